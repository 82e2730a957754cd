package cache

import chain.Chain

import backup.BackupCallback
import backup.FetchBehaviorContinuation

import androidx.tracing.Trace

import coil.disk.DiskLruCache
import coil.util.O0O0ou166O0O0ou8bcu166_2

import com.bumptech.glide.Glide

import java.io.File
import java.io.IOException

import okio.Path

import provider.Provider

import registry.Registry

/**
 * Shared implementation for several roles; the constructor used decides what
 * [owner], [entry] and [written] hold. [done] marks a closed editor, or a
 * registry initialization in progress for [get].
 */
class Editor : Provider<Any?> {
    /**
     * For get() this is a reentrancy guard. For a DiskLruCache editor it is set once complete has
     * run.
     */
    @JvmField
    var done: Boolean = false
    @JvmField
    val owner: Any?
    @JvmField
    val entry: Any?
    @JvmField
    val written: Any?

    constructor(chain: Chain?, callback: BackupCallback?) {
        owner = FetchBehaviorContinuation(this, 0)
        this.written = chain
        this.entry = callback
    }

    constructor(glideModule: Glide?, modules: List<*>?, registry: Registry?) {
        entry = glideModule
        written = modules
        owner = registry
    }

    override fun get(): Any? {
        // A nested call while a registry is being built throws instead of recursing.
        if (done) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection("Glide registry")
        done = true
        try {
            return Registry.createRegistry(entry as Glide?, written as List<*>?, owner as Registry?)
        } finally {
            // The finally block resets the flag even when createRegistry throws, so a later call
            // can try again.
            done = false
            Trace.endSection()
        }
    }

    constructor(cache: DiskLruCache, entry: DiskLruCache.Entry) {
        owner = cache
        this.entry = entry
        // Two written flags, one per value index.
        written = BooleanArray(2)
    }

    constructor(editorOwner: AppGlobals, diskEntry: DiskEntry) {
        this.owner = editorOwner
        this.entry = diskEntry
        val readable = diskEntry.readable
        // A readable entry gets no flags array, while a new entry tracks one flag per value.
        val source: BooleanArray? = if (readable) null else BooleanArray(editorOwner.valueCount)
        this.written = source
    }

    fun getFile(): File? {
        synchronized(owner as AppGlobals) {
            // Only the entry's current editor may touch its files.
            if ((entry as DiskEntry).currentEditor !== this) throw IllegalStateException()
            // Only an entry that is not yet readable marks slot 0 as written.
            if (!(entry as DiskEntry).readable) (written as BooleanArray)[0] = true
            val f = (entry as DiskEntry).files.get(0)
            (owner as AppGlobals).directory.mkdirs()
            return f
        }
    }

    @Throws(IOException::class)
    fun newSink(index: Int): Path {
        synchronized(owner as DiskLruCache) {
            if (done) throw IllegalStateException("editor is closed")
            (written as BooleanArray).set(index, true)
            val path = (entry as DiskLruCache.Entry).dirtyFiles.get(index)
            val fileSystem = (owner as DiskLruCache).fileSystem
            // An empty dirty file is created if absent, so the returned path exists. The sink is
            // closed at once.
            if (!fileSystem.exists(path)) O0O0ou166O0O0ou8bcu166_2.closeQuietly(fileSystem.sink(path))
            return path
        }
    }

    fun abort() {
        AppGlobals.setEditor(owner as AppGlobals, this, false as Boolean)
    }

    @Throws(IOException::class)
    fun complete(success: Boolean) {
        synchronized(owner as DiskLruCache) {
            if (done) throw IllegalStateException("editor is closed")
            // Only the current editor hands off to the cache. A detached editor just marks itself
            // closed.
            if ((entry as DiskLruCache.Entry).currentEditor == this) DiskLruCache.oOooOęoOooOၑę(
                owner as DiskLruCache,
                this,
                success
            )
            // After this, newSink and complete throw "editor is closed".
            done = true
        }
    }
}
