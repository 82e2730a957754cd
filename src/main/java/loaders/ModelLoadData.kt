package loaders

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher

/** One load of a model: the key of its source and the fetcher that reads it. */
class ModelLoadData(@JvmField val sourceKey: Key, @JvmField val fetcher: DataFetcher<*>)
