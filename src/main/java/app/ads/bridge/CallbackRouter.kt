/*
 * Routes callbacks from many unrelated APIs through one class, where the integer kind decides what
 * the two untyped slots, target and payload, hold. The constructors fill those slots: kind 4 gets
 * a key-to-lock map and a lock pool, kind 10 an atomic reference and an array map, kind 11 a
 * bucket list and a bucket map, kind 9 a map and a source provider, and other kinds of the
 * kind-only constructor a list head entry and a key map. Each method casts target and payload to
 * the types it needs, so it must be called on an instance built with matching slots; a mismatch
 * fails with ClassCastException.
 */
package app.ads.bridge

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import bitmaps.AnimatedDrawableResource
import bitmaps.BitmapFileEncoder
import bitmaps.BufferedStream
import bitmaps.DecodeListener
import bitmaps.PooledBitmapResource
import callback.PermissionRequestCallback
import com.bumptech.glide.load.data.DataFetcher
import com.dream.baselib.utils.AppHolder
import com.dream.common.adn.AdCallbackHolder
import com.dream.common.utils.UploadFinishedTask
import com.dream.common.utils.UploadRegistry
import com.dream.common.utils.UploadStatusListener
import com.brarotro.bfytb.AddCardActivity
import com.brarotro.bfytb.ChatMessageActivity
import com.brarotro.bfytb.ChatMessageBackupActivity
import com.brarotro.bfytb.EditorCardActivity
import com.brarotro.bfytb.ExportPageActivity
import com.brarotro.bfytb.MediaScanListener
import com.brarotro.bfytb.MoreDetailsActivity
import com.brarotro.bfytb.MyBackupMessageActivity
import com.brarotro.bfytb.bean.ChatMagessBean
import com.brarotro.bfytb.databinding.ActivityEditorCardBinding
import com.orhanobut.logger.Logger
import com.brarotro.bfytb.permission.PermissionRequest
import com.brarotro.bfytb.permission.PermissionTask
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.umeng.commonsdk.listener.OnGetOaidListener
import decode.HeaderDecodedListener
import disklock.KeyLock
import disklock.KeyLockPool
import engine.FetchGenerator
import engine.HeldResource
import engine.JobRunReason
import engine.SourceFetchGenerator
import export.ExportCallback
import imageload.EncodeMode
import imageload.LoadOptions
import imageload.ResultEncoder
import common.CommonUtils as ImageUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import loaders.ModelLoadData
import config.DebugConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import perms.PermissionGroups
import pool.LinkedEntry
import pool.PoolKey
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import registry.RegistryEntry
import sources.SourceProvider
import util.Checks
import util.ExceptionRecord
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements all nine listed interfaces so one instance can be handed to any of those APIs; which
 * overrides are meaningful depends on how the instance was built.
 */
class CallbackRouter : StrongCache, DataFetcher.DataCallback<Any>, ResultEncoder, DecodeListener,
    OnGetOaidListener, CosXmlResultListener, AdCallbackHolder, Callback, ExportCallback {

    /**
     * Fixed at construction; picks the slot layout in the kind-only constructor and the branch
     * taken by toString, onRewardResult and onAdResult.
     */
    @JvmField
    val kind: Int
    /**
     * First untyped slot; depending on kind it holds, for example, a continuation, a list head
     * entry, a lock map, a task or an activity.
     */
    @JvmField
    var target: Any? = null
    /**
     * Second untyped slot, read together with target; for example an AtomicBoolean guard, a key
     * map, a lock pool, a listener or a permission list.
     */
    @JvmField
    var payload: Any? = null

    /**
     * For example kind 1 takes the else branch: a head entry with a null key plus an empty key
     * map, the layout that takeValue, putValue, evictLeastRecent and the kind 1 toString read.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                this.target = HashMap<Any, Any>()
                this.payload = KeyLockPool(0)
            }
            10 -> {
                this.target = AtomicReference<Any>()
                this.payload = ArrayMap<Any, Any>()
            }
            11 -> {
                this.target = ArrayList<Any>()
                this.payload = HashMap<Any, Any>()
            }
            else -> {
                this.target = LinkedEntry(null)
                this.payload = HashMap<Any, Any>()
            }
        }
    }
    /**
     * Stores both slots as given, for kinds whose slot contents the caller supplies.
     */
    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }
    /**
     * The generator goes into payload and the second argument into target; onDataReady and
     * onLoadFailed read them back as SourceFetchGenerator and ModelLoadData.
     */
    constructor(generator: FetchGenerator, target: Any?, kind: Int) {
        this.kind = kind
        this.payload = generator
        this.target = target
    }
    /**
     * Leaves target and payload null, the starting state addTaskToChain needs for a fresh chain.
     */
    constructor(kind: Int, isJava: Boolean) {
        this.kind = kind
    }
    /**
     * Kind 9 pairs an empty map in target with the given source provider in payload.
     */
    constructor(source: SourceProvider) {
        this.kind = 9
        this.target = HashMap<Any, Any>()
        this.payload = source
    }

    /** Kind 22: the activity that asks for permissions. */
    var activity: FragmentActivity?
        get() = target as FragmentActivity?
        set(value) {
            // Writes straight into target, replacing whatever that slot held.
            target = value
        }

    override fun onGetOaid(id: String?) {
        val cont = target as CancellableContinuation<String>
        // A continuation that was cancelled or already resumed is not resumed again; the callback
        // just returns.
        if (!cont.isActive) {
            println("Continuation is no longer active. Ignoring callback.")
            return
        }
        // The AtomicBoolean in payload lets only the first callback through: compareAndSet turns
        // false into true once, so later calls find true and do nothing. A null id resumes with an
        // empty string instead of null.
        with((payload as AtomicBoolean)) {
            if (compareAndSet(false, true)) {
                if (id == null) {
                    cont.resumeWith(Result.success(""))
                    return
                }
                cont.resumeWith(Result.success(id))
            }
        }
    }

    override fun onSetupFinished() {}

    /**
     * Acts only when the task has recorded an error. A non-null bitmap is handed to `bitmapPool`
     * first, and then the error is rethrown.
     */
    override fun onDecodeComplete(bitmapPool: BitmapPool, data: Bitmap?) {
        val task = payload as ExceptionRecord
        val e = task.error
        if (e != null) {
            if (data != null) {
                bitmapPool.put(data)
            }
            throw e
        }
    }

    override fun onBoundsObtained() {
        val stream = target as BufferedStream
        // Updates the mark limit while holding the stream's own monitor, so the change does not
        // interleave with other code synchronized on that stream.
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun onLoadFailed(e: Exception) {
        val data = payload as SourceFetchGenerator
        val it = target as ModelLoadData
        val current = data.loadingData
        // Identity check: the failure is reported only if this load data is still the one the
        // generator is loading; callbacks from an earlier load are dropped.
        if (current != null && current === it) {
            val callback = data.callback
            val originalKey = data.originalKey
            val fetcher = it.fetcher
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    override fun onDataReady(result: Any?) {
        val data = payload as SourceFetchGenerator
        val it = target as ModelLoadData
        val current = data.loadingData
        // Same identity check as onLoadFailed, so a late result from a replaced load is ignored.
        if (current != null && current === it) {
            val cacheStrategy = data.helper.cacheStrategy
            // Non-null data whose source the cache strategy accepts is parked in dataToCache and
            // the job is rescheduled onto the source service instead of being delivered now.
            if (result != null && cacheStrategy.isDataCacheable(it.fetcher.dataSource)) {
                data.dataToCache = result
                data.callback.reschedule(JobRunReason.SWITCH_TO_SOURCE_SERVICE)
                return
            }
            val callback = data.callback
            val sourceKey = it.sourceKey
            val fetcher = it.fetcher
            // Otherwise the result, null included, goes straight to the callback with the
            // fetcher's source key first and the generator's original key last.
            callback.onDataFetcherReady(sourceKey, result, fetcher, fetcher.dataSource, data.originalKey)
        }
    }

    override fun encode(data: Any, file: File, options: LoadOptions): Boolean {
        // Unwraps the bitmap of the held drawable; the cast fails if the resource is not a
        // BitmapDrawable.
        val bitmap = ((data as HeldResource).get() as BitmapDrawable).bitmap
        val pool = target as BitmapPool
        val resource = PooledBitmapResource(pool, bitmap)
        // The bitmap is wrapped with the pool from target and the write is delegated to the
        // encoder in payload, whose return value is passed through.
        return (payload as BitmapFileEncoder).encode(resource, file, options)
    }

    override fun encodeMode(options: LoadOptions): EncodeMode {
        // Returns the same mode for any options.
        return EncodeMode.TRANSFORMED
    }

    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        if (DebugConfig.enabled) {
            Logger.t("OssUtils").d("文件上传成功")
        }
        // target holds the key the upload was registered under; removing it marks the upload as
        // finished before the completion task is launched with the listener from payload.
        UploadRegistry.uploading.remove(target as String?)
        AppHolder.launch(block = UploadFinishedTask(payload as UploadStatusListener, null))
    }

    override fun onFail(request: CosXmlRequest, e: CosXmlClientException?, e1: CosXmlServiceException?) {
        // A client exception wins when both are given; with neither a generic message is used.
        val errorMessage = when {
            e != null -> "客户端异常: ${e.message}"
            e1 != null -> "服务端异常: ${e1.message}"
            else -> "未知异常"
        }
        // Clears the upload entry and reports status -1 to the listener; the error is logged only
        // when DebugConfig.enabled is set.
        UploadRegistry.uploading.remove(target as String?)
        (payload as UploadStatusListener).onStatus(-1)
        val message = "文件上传失败: $errorMessage"
        if (DebugConfig.enabled) {
            Logger.t("OssUtils").e(message)
        }
    }

    private fun onInit() {

    }

    private fun onCancel() {

    }

    // Takes a pooled value for the key and moves its entry to the front of the list
    fun takeValue(key: PoolKey): Any? {
        // payload maps each key to its entry and target is the head of a doubly linked list. An
        // existing key calls offer() on the passed-in key, since the stored entry already holds an
        // equal one.
        val keyToEntry = payload as HashMap<PoolKey, LinkedEntry>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            keyToEntry[key] = entry
        } else {
            key.offer()
        }
        // Unlinks the entry and relinks it right after head, so the most recently requested key
        // sits at the front and evictLeastRecent, which starts from head.prev, reaches it last.
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        val head = target as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = values?.size ?: 0
        // Values come off the end of the list: with values [a, b], b is returned and [a] stays. An
        // entry without values stays in the list and null is returned.
        if (size > 0) {
            return entry.values.removeAt(size - 1)
        }
        return null
    }

    // Stores a value for the key, adding a new entry at the back of the list when needed
    fun putValue(key: PoolKey, value: Any?) {
        // Unlike takeValue, a new key is appended just before head, at the back, and an existing
        // entry keeps its place, so puts do not count as use.
        val keyToEntry = payload as HashMap<PoolKey, LinkedEntry>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            val head = target as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            keyToEntry[key] = entry
        } else {
            key.offer()
        }
        // The value list is created on the first put for the entry.
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    fun evictLeastRecent(): Any? {
        val head = target as LinkedEntry
        // Walks backward from head.prev, the least recently requested key, and returns the last
        // value of the first entry that has one; reaching head again returns null. Example: head,
        // A[x], B[] evicts nothing from B, drops B, then returns x from A.
        var last = head.prev
        while (true) {
            if (last == head) {
                return null
            }
            var removed: Any? = null
            val values = last.values
            val size = values?.size ?: 0
            if (size > 0) {
                removed = last.values.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }

            // Unlink the empty entry and drop it from the key map
            last.prev.next = last.next
            last.next.prev = last.prev

            val key = last.key
            (payload as HashMap<PoolKey, LinkedEntry>).remove(key)
            key.offer()

            // last.prev still points into the list after the unlink, so the walk goes on with the
            // next older entry.
            last = last.prev
        }
    }

    fun release(safeKey: String) {
        // The holder count and map update happen under this object's monitor; the key lock itself
        // is unlocked after leaving it.
        val writeLock = synchronized(this) {
            val found = (target as HashMap<String, KeyLock>)[safeKey]
            Checks.checkNotNull(found, "Argument must not be null")
            val lock = found as KeyLock
            val holders = lock.interestedThreads
            // Releasing more often than acquired throws instead of letting the count go negative.
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${lock.interestedThreads}"
                )
            }
            lock.interestedThreads = holders - 1
            // At zero holders the lock leaves the map and is returned to the pool queue in
            // payload, which keeps at most 10 spare locks; extra ones are dropped.
            if (lock.interestedThreads == 0) {
                val removed = (target as HashMap<String, KeyLock>).remove(safeKey) as KeyLock
                // The removed object must be the same lock just counted down, otherwise the map
                // and the counts disagree and it throws.
                if (removed != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $safeKey"
                    )
                }
                val pool = payload as KeyLockPool
                synchronized(pool.queue) {
                    if (pool.queue.size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
            lock
        }
        // The lock is unlocked after being returned to the pool, outside synchronized(this), so
        // this monitor is not held during the unlock.
        writeLock.lock.unlock()
    }

    fun addTaskToChain(task: PermissionTask) {
        // Builds a singly linked chain: target keeps the first task added and payload the current
        // tail. Adding A then B gives target A, A.next B, payload B.
        if (target == null) {
            target = task
        }
        val tail = payload as PermissionTask?
        if (tail != null) {
            tail.next = task
        }
        payload = task
    }

    @Synchronized
    fun getAssignableValues(requestType: Class<*>, payloadType: Class<*>): ArrayList<Any?> {
        // target is the ordered bucket list and payload maps bucket names to entries; buckets are
        // visited in list order, so earlier buckets' classes come first.
        val ret = ArrayList<Any?>()
        val keys = target as ArrayList<String>
        for (key in keys) {
            val models = (payload as HashMap<String, List<RegistryEntry>>)[key] ?: continue
            for (model in models) {
                // Matches when the entry's data class accepts requestType and its resource class
                // is assignable to payloadType; the contains check skips resource classes already
                // collected.
                if (model.dataClass.isAssignableFrom(requestType) && payloadType.isAssignableFrom(model.resourceClass)
                    && !ret.contains(model.resourceClass)
                ) {
                    ret.add(model.resourceClass)
                }
            }
        }
        return ret
    }

    @Synchronized
    fun getOrCreateEntries(bucket: String): MutableList<Any?> {
        // Adds the bucket name once, at the end of the order list, and returns the live list
        // stored in the map, so callers append to it directly; both run under this object's
        // monitor like getAssignableValues.
        val buckets = target as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = payload as HashMap<String, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    fun createPermissionRequest(permissions: List<String>): PermissionRequest {
        val waitExplainList = LinkedHashSet<String>()
        val dangerousPermissionList = LinkedHashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        // payload holds an optional fragment and target an optional activity; the target SDK comes
        // from the activity if set, otherwise from the fragment, which must be attached, and with
        // both null the !! throws.
        val fragment = payload as Fragment?
        val activity = target as FragmentActivity?
        val targetSdkVersion = if (activity != null) {
            activity.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        // Permissions in the special group go to the special set, the rest to the normal set;
        // LinkedHashSet keeps input order and drops duplicates.
        for (permission in permissions) {
            if (PermissionGroups.special.contains(permission)) {
                dangerousPermissionList.add(permission)
            } else {
                waitExplainList.add(permission)
            }
        }
        // Background location moves to the normal set on Android 10, and on Android 11 when the
        // app targets below 11.
        if (dangerousPermissionList.contains("android.permission.ACCESS_BACKGROUND_LOCATION") &&
            (sdkInt == Build.VERSION_CODES.Q || (sdkInt == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R))
        ) {
            dangerousPermissionList.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
            waitExplainList.add("android.permission.ACCESS_BACKGROUND_LOCATION")
        }
        // Notification permission moves to the normal set on Android 13 or later when the app
        // targets API 33 or higher.
        if (dangerousPermissionList.contains("android.permission.POST_NOTIFICATIONS") &&
            sdkInt >= Build.VERSION_CODES.TIRAMISU && targetSdkVersion >= 33
        ) {
            dangerousPermissionList.remove("android.permission.POST_NOTIFICATIONS")
            waitExplainList.add("android.permission.POST_NOTIFICATIONS")
        }
        val pendingRequest = PermissionRequest()
        // The other request fields start at -1 and empty sets before the activity, fragment and
        // the two permission sets are filled in.
        pendingRequest.`oOoOŞoOoO๓Ş` = -1
        pendingRequest.`O0OOoŨO0OOoચŨ` = LinkedHashSet()
        pendingRequest.`O0Oo0ũO0Oo0ಒũ` = LinkedHashSet()
        pendingRequest.`O0OooūO0Oooېū` = LinkedHashSet()
        pendingRequest.`O0o00ŬO0o00̹Ŭ` = LinkedHashSet()
        pendingRequest.`O0o0oůO0o0oͻů` = LinkedHashSet()
        pendingRequest.`O0oO0űO0oO0ƙű` = LinkedHashSet()
        pendingRequest.`O0oOOŲO0oOOࢲŲ` = LinkedHashSet()
        if (activity != null) {
            pendingRequest.activity = activity
        }
        // Without an activity the fragment's host activity is used; requireActivity throws if the
        // fragment is detached.
        if (activity == null && fragment != null) {
            pendingRequest.activity = fragment.requireActivity()
        }
        pendingRequest.fragment = fragment
        pendingRequest.normalPermissions = waitExplainList
        pendingRequest.specialPermissions = dangerousPermissionList
        return pendingRequest
    }

    /** Asks the activity for the permissions and tells [callback] which were granted. */
    fun onResult(callback: PermissionRequestCallback) {
        // target must be the activity and payload the permission list; each entry is turned into a
        // string with toString.
        val activity = target as FragmentActivity
        val permissions = (payload as List<*>).map { it.toString() }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registers on the activity's result registry under a key built from kind; the callback
        // unregisters the launcher, so each registration serves one result.
        launcher = activity.activityResultRegistry.register(
            "permission_request_$kind",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = ArrayList(result.filterValues { it }.keys)
            val denied = ArrayList(result.filterValues { !it }.keys)
            // Success means nothing was denied; the granted and denied lists come from splitting
            // the result map by its values.
            callback.onPermissionResult(denied.isEmpty(), granted, denied)
        }
        launcher.launch(permissions.toTypedArray())
    }

    override fun onFailure(call: Call, e: IOException) {
        val activity = target as MoreDetailsActivity
        // OkHttp calls this off the main thread, so the toast is posted to the UI thread.
        activity.runOnUiThread {
            Toast.makeText(activity, "Failed to download GIF: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val activity = target as MoreDetailsActivity
        // Only a successful response with a body is saved; otherwise the response is closed and a
        // failure toast shown.
        if (response.isSuccessful && response.body != null) {
            val body = response.body
            val inputStream: InputStream = body!!.byteStream()
            var success = false

            try {
                // 创建存储路径
                val downloadsDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
                // Files go into a GIFs folder under the public Pictures directory, created when
                // missing.
                val gifDir = File(downloadsDir, "GIFs")
                if (!gifDir.exists()) gifDir.mkdirs()

                // 生成文件名
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                // The name is GIF_ plus the current time as yyyyMMdd_HHmmss; a second save within
                // the same second writes to the same file.
                val file = File(gifDir, "GIF_$timeStamp.gif")

                // 写入文件
                FileOutputStream(file).use { fos ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // Copies in 4096-byte chunks until read returns -1 at end of stream.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        fos.write(buffer, 0, bytesRead)
                    }
                    fos.flush()
                }

                // 通知媒体库（使文件在相册中可见）
                MediaScannerConnection.scanFile(
                    activity,
                    arrayOf(file.absolutePath),
                    arrayOf("image/gif"),
                    MediaScanListener()
                )

                // Reached only if creating, writing and starting the scan all succeed; any
                // exception leaves success false and selects the failure toast.
                success = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

            activity.runOnUiThread {
                if (success) {
                    Toast.makeText(activity, "GIF saved successfully!", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(activity, "Failed to save GIF.", Toast.LENGTH_LONG).show()
                }
            }

            inputStream.close()
        } else {
            response.close()
            activity.runOnUiThread {
                Toast.makeText(activity, "Failed to download GIF.", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun toString(): String {
        // Kind 1 prints entries from front to back as {key:count}, e.g. GroupedLinkedMap( {k1:2},
        // {k2:0} ), and with no entries GroupedLinkedMap(  ). Kind 20 prints the name in target
        // and the version in payload; other kinds use the default.
        when {
            kind == 1 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                var hasElements = false

                val head = target as LinkedEntry
                var current = head.next

                while (current != target) {
                    hasElements = true
                    sb.append('{').append(current!!.key).append(':').append(current.values?.size ?: 0).append("}, ")
                    current = current.next
                }

                if (hasElements) {
                    // 移除最后的 ", "
                    sb.setLength(sb.length - 2)
                }

                sb.append(" )")
                return sb.toString()
            }
            kind == 20 -> {
                return "RomInfo{name=${target as String?}, version=${payload as String?}}"
            }
        }
        return super.toString()
    }

    override fun onErrorMessage(errorMessage: String) {
        // Closes the export dialog, if the screen in target has one.
        exportDialog()?.dismiss()
    }

    override fun onSuccess(filePath: String) {
        // target is the exporting activity and payload the exported chat item; the path and item
        // reach the export page under the keys mPath and item.
        exportDialog()?.dismiss()
        with((target as android.app.Activity)) {
            val intent = Intent(this, ExportPageActivity::class.java)
            val bundle = Bundle()
            bundle.putString("mPath", filePath)
            bundle.putParcelable(
                "item",
                this@CallbackRouter.payload as ChatMagessBean?
            )
            intent.putExtras(bundle)
            startActivity(intent)
            Log.e("CallbackRouter", "onSuccess: path:$filePath")
        }
    }

    /** The export dialog of the screen that exports (kind 18). */
    private fun exportDialog(): Dialog? = when (val screen = target) {
        is MyBackupMessageActivity -> screen.exportDialog
        is ChatMessageActivity -> screen.exportDialog
        else -> null
    }

    override fun onRewardResult(granted: Boolean) {
        // Kind 14 saves the card code from `payload` and closes the screen. Kind 15 captures the
        // card layout and shares it. When the reward is not granted, both show the video popup
        // anchored to their button.
        when (kind) {
            14 -> {
                val activity = target as AddCardActivity
                if (granted) {
                    activity.saveCard(payload as String)
                    activity.finish()
                } else {
                    val popup = activity.lookVideoPopup
                    val view: TextView = activity.binding.bntBaocun
                    popup.showPopup(view)
                }
            }
            15 -> {
                val binding = payload as ActivityEditorCardBinding
                val editor = target as EditorCardActivity
                if (granted) {
                    val layout: LinearLayout = binding.myCard
                    val bitmap = editor.captureView(layout)
                    ImageUtils.shareBitmap(editor, bitmap!!)
                } else {
                    val popup = editor.lookVideoPopup
                    val view: TextView = binding.bntShare
                    popup.showPopup(view)
                }
            }
            // Kind 19: the chat-backup gate; the earned reward opens the screenshot picker.
            19 -> if (granted) (target as ChatMessageBackupActivity).toIdentify()
        }
    }

    override fun onAdResult(status: Boolean) {
        // Acts on a false status only, doing what a granted reward does: kind 14 saves the code
        // and finishes, 15 shares the captured card, 19 opens the picker; true does nothing, and
        // bitmap!! throws if captureView returns null.
        when (kind) {
            14 -> {
                if (!status) {
                    val activity = target as AddCardActivity
                    val code = payload as String
                    activity.saveCard(code)
                    activity.finish()
                }
            }
            15 -> {
                if (!status) {
                    val binding = payload as ActivityEditorCardBinding
                    val layout = binding.myCard
                    val editor = target as EditorCardActivity
                    val bitmap = editor.captureView(layout)
                    ImageUtils.shareBitmap(editor, bitmap!!)
                }
            }
            19 -> if (!status) (target as ChatMessageBackupActivity).toIdentify()
        }
        return
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: LoadOptions
        ): AnimatedDrawableResource {
            // Decodes through a header listener built from the requested size and options; any
            // drawable that is not an AnimatedImageDrawable, such as a still image, is rejected
            // with an IOException.
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderDecodedListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return AnimatedDrawableResource(drawable, 2)
        }
    }

}
