package imageload

/** Options of one image load, handed through to decoders and encoders. */
class LoadOptions
