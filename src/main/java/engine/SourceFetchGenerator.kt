/*
 * The generator keeps the helper, whose cacheStrategy governs caching, and the callback it reports
 * to. Mutable fields hold the current load, its original key and data awaiting the disk cache. The
 * callback gives the load job three results: ready data with its keys, a failure with its
 * exception, or a rerun with a JobRunReason.
 */
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import loaders.ModelLoadData

/** Fetches a model's data from its source and reports to [callback]; cacheable data waits in [dataToCache]. */
class SourceFetchGenerator(@JvmField val helper: DecodeHelper, @JvmField val callback: FetcherReadyCallback) : FetchGenerator {
    @JvmField
    var loadingData: ModelLoadData? = null
    @JvmField
    var originalKey: Key? = null
    @JvmField
    var dataToCache: Any? = null
}

/** What a load job knows about how its data may be cached. */
class DecodeHelper(@JvmField val cacheStrategy: DiskCacheStrategy)

/** Why a load job runs again. */
enum class JobRunReason {
    SWITCH_TO_SOURCE_SERVICE
}

/** The load job's side of a fetch: data ready, fetch failed, or run again. */
interface FetcherReadyCallback {
    fun onDataFetcherReady(sourceKey: Key, data: Any?, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Key?)

    fun onDataFetcherFailed(attemptedKey: Key?, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource)

    fun reschedule(reason: JobRunReason)
}
