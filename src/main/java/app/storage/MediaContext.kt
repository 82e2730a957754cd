package app.storage

/** Wraps the object a media task works on; [kind] tells the tasks apart. */
class MediaContext(@JvmField val target: Any, @JvmField val kind: Int)
