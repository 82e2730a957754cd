/*
 * Static helpers, exposed to Java through @JvmStatic, for package and process queries, Okio
 * directory cleanup, hex and stream conversion, quiet closing, region lookup and ad adapter
 * loading. The lateinit sharedPreferences lives here and must be assigned before AppHelper's cache
 * methods use it. AppHelper.generateRandomString relies on bytesToHex, and hexToBytes reverses it
 * for even-length input. loadGdtAdapter reads a slot's extras, sets DebugConfig.canLog, and then
 * either sends a request map to the v2 plugin loader or falls back to the listener's origin
 * loader. Most helpers turn failures into empty, zero or false results instead of throwing.
 */
package com.brarotro.bfytb

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper
import com.orhanobut.logger.Logger
import config.DebugConfig
import coroutine.CompletableCoroutine
import java.io.BufferedReader
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.util.Locale
import java.util.function.Function
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutine.CompletedExceptionally
import coroutine.CompletionStates
import loader.OriginLoaderListener
import okio.FileSystem
import okio.Path
import region.Region
import common.CommonUtils

/**
 * Subclasses implement only the abstract method below. All the helpers are companion statics that
 * need no instance.
 */
abstract class AppUtils {

    abstract fun `O0oOoųO0oOoৈų`(code: Int)

    companion object {

        // Each lookup fails (NullPointerException for a missing instance, ClassCastException otherwise)
        // and falls through to the other one once; that one falls through no further.
        @JvmStatic
        fun findAmapNavigationManager(fallback: Boolean = true) {
            try {
                if (CommonUtils.newInstanceByReflect("com.dream.navigation.amap.AmapNavigationManager") == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            } catch (e: Exception) {
                if (fallback) findHuaweiNavigationManager(false)
            }
        }

        @JvmStatic
        fun findHuaweiNavigationManager(fallback: Boolean = true) {
            try {
                if (CommonUtils.newInstanceByReflect("com.dream.navigation.huawei.HuaweiNavigationManager") == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            } catch (e: Exception) {
                if (fallback) findAmapNavigationManager(false)
            }
        }

        // Must be assigned before any read, because a read before that throws
        // UninitializedPropertyAccessException. AppHelper reads and writes its cached policy and
        // behavior JSON through it.
        @JvmStatic
        lateinit var sharedPreferences: SharedPreferences

        // Deletes the children of a directory recursively; the first failure is thrown at the end.
        @JvmStatic
        fun deleteContents(fileSystem: FileSystem, fileOrDirectory: Path) {
            // A directory that no longer exists counts as already emptied.
            val entries = try {
                fileSystem.list(fileOrDirectory)
            } catch (_: FileNotFoundException) {
                // 如果directory 早被删除了，不用做
                return
            }
            // Only the entries inside fileOrDirectory are removed. The directory itself is left
            // for the caller.
            var firstException: IOException? = null
            for (entry in entries) {
                try {
                    // Children are removed first, because a directory has to be empty before it
                    // can be deleted.
                    if (fileSystem.metadata(entry).isDirectory) deleteContents(
                        fileSystem,
                        entry
                    )
                    // If clearing a subdirectory threw, this delete is skipped and the nested
                    // failure is recorded below, so that subdirectory stays in place.
                    fileSystem.delete(entry)
                } catch (ioException: IOException) {
                    // Deleting continues after a failure so the other entries are still removed.
                    // Only the first exception is kept.
                    if (firstException == null) firstException = ioException
                }
            }
            if (firstException != null) throw firstException
        }

        // Replaces all leading slashes with a single one.
        @JvmStatic
        fun withSingleLeadingSlash(path: String) : String{
            var slashCount = 0
            val n = path.length
            // A path with no leading slash still gets one: "a" gives "/a", "//a" gives "/a", and
            // "" gives "/".
            while (slashCount < n && path[slashCount] == '/') {
                slashCount++
            }
            return "/" + path.substring(slashCount)
        }

        // Returns the app's version code, or 0 if the package is not found.
        @JvmStatic
        fun getVersionCode(context: Context): Long {
            try {
                val packageManager = context.packageManager
                // Flags 0 asks for no extra package data, since only the version fields are read.
                val appInfo = packageManager.getPackageInfo(context.packageName, 0)
                // longVersionCode exists from API 28. Older releases only have the int
                // versionCode.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    appInfo.longVersionCode
                } else {
                    appInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return 0
            }
        }

        // Reads an application meta-data value as text; a missing bundle or key gives "null", a failure "".
        @JvmStatic
        fun getMetaData(context: Context, name: String): String {
            try {
                val info = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                val bundle = info.metaData
                // bundle.get returns the stored value with whatever type it has, so numbers and
                // booleans come back as text: an integer 5 gives "5" and true gives "true".
                val code = bundle?.get(name).toString()
                if (DebugConfig.enabled) {
                    Logger.t("AppUtils").d("getMetaData:" + name + "  " + code + " ")
                }
                return code
            } catch (e: Exception) {
                if (DebugConfig.enabled) {
                    Logger.t("AppUtils").e("getMetaData:name " + name + "  " + e)
                }
                return ""
            }
        }

        // Maps a region code, or else a connect host, to its region.
        @JvmStatic
        fun getRegion(regionStr: String?, hmsUrl: String?): Region {
            // A non-null region code wins even when it is unknown: an unmatched code gives DEFAULT
            // without looking at hmsUrl.
            if (regionStr != null) {
                // Codes are matched exactly and case-sensitively, so "cn" gives DEFAULT.
                return when (regionStr) {
                    "CN" -> Region.CHINA
                    "DE" -> Region.GERMANY
                    "RU" -> Region.RUSSIA
                    "SG" -> Region.SINGAPORE
                    else -> Region.DEFAULT
                }
            } else if (hmsUrl != null) {
                // These are substring matches anywhere in the host URL.
                if (hmsUrl.contains("connect-drcn")) {
                    // Example: a host containing "connect-drru" fails the first two checks and
                    // gives RUSSIA. With both arguments null, the result is DEFAULT.
                    return Region.CHINA
                } else if (hmsUrl.contains("connect-dre")) {
                    return Region.GERMANY
                } else if (hmsUrl.contains("connect-drru")) {
                    return Region.RUSSIA
                } else if (hmsUrl.contains("connect-dra")) {
                    return Region.SINGAPORE
                }
            }
            return Region.DEFAULT
        }

        // Returns the UMENG_CHANNEL meta-data value.
        @JvmStatic
        fun getUmengChannel(context: Context): String {
            // A missing UMENG_CHANNEL entry gives the text "null", not an empty string.
            return getMetaData(context, "UMENG_CHANNEL")
        }

        // Parses a hex string into bytes; empty on bad input.
        @JvmStatic
        fun hexToBytes(hexString: String?): ByteArray {
            // TextUtils.isEmpty is true for both null and "", so the !! below never sees null.
            if (TextUtils.isEmpty(hexString)) {
                return ByteArray(0)
            }
            var hexStringUpper: String = ""
            try {
                // Locale.ENGLISH keeps locale-specific casing rules from changing the letters.
                hexStringUpper = hexString!!.uppercase(Locale.ENGLISH)
            } catch (e: Throwable) {
                DebugConfig.logError(
                    "HexUtil",
                    "hex string toUpperCase exception : " + e.message
                )
                return ByteArray(0)
            }
            // With an odd length the last character is dropped, so "ABC" yields a single byte.
            val length = hexStringUpper.length / 2
            val result = ByteArray(length)
            try {
                val hexChars = hexStringUpper.toByteArray()
                for (i in 0 until length) {
                    val pos = i * 2
                    val hexStr = String(byteArrayOf(hexChars[pos]))
                    // Each digit is decoded on its own. For "A5", 'A' gives 10 shl 4 = 160 and '5'
                    // gives 5, so 160 or 5 = 165, stored as byte -91. A non-hex character makes
                    // Byte.decode throw NumberFormatException, which returns an empty array.
                    val firstByte = java.lang.Byte.decode("0x$hexStr").toInt() shl 4
                    val secondStr = String(byteArrayOf(hexChars[pos + 1]))
                    // pos + 1 always stays in range because length was halved, so an odd trailing
                    // character is never read.
                    val secondByte = java.lang.Byte.decode("0x$secondStr").toInt()
                    result[i] = (firstByte or secondByte).toByte()
                }
                return result
            } catch (e: NumberFormatException) {
                DebugConfig.logError(
                    "HexUtil",
                    "hex string 2 byte array exception : " + e.message
                )
                return ByteArray(0)
            }
        }

        // Tells whether the current process is the app's main one. Any exception in the checks
        // below, such as a failed package lookup, switches to reading /proc/<pid>/cmdline.
        @JvmStatic
        fun isMainProcess(context: Context): Boolean {
            try {
                //优先使用高低版本进行的判断
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    var processName = ""
                    try {
                        processName = context.packageName ?: ""
                    } catch (e: Exception) {
                    }
                    // On API 28 and later, the current process name is compared with the package
                    // name, which is the default name of the main process.
                    return processName == Application.getProcessName()
                }
                //获取当前进程id
                val pid = android.os.Process.myPid()
                // A missing ActivityManager returns false rather than falling back to /proc.
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                        ?: return false
                // A null process list is treated as not the main process.
                val appProcesses = activityManager.runningAppProcesses ?: return false
                val packageName = context.packageName
                val activityInfo = context.packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
                // This is the process name configured for the application, which the main process
                // runs under.
                val processName = activityInfo.processName
                // These two lists feed only the debug log below.
                val appProcessStr = appProcesses.map { process -> process.processName }
                val pidAll = appProcesses.map { process -> process.pid }
                if (DebugConfig.enabled) {
                    Logger.t("AppUtils").d("isMainProcess:  " + appProcessStr + "  " + pidAll + "   " + processName + " " + pid)
                }
                // This is only true when the current pid is listed under that process name.
                val mainProcess = appProcesses.any { it.pid == pid && processName == it.processName }
                if (DebugConfig.enabled) {
                    Logger.t("AppUtils").d("isMainProcess: " + mainProcess + " ")
                }
                return mainProcess
            } catch (e: Exception) {
                e.printStackTrace()
                // Fall back to the process name in /proc
                var process: String? = null
                try {
                    // cmdline is NUL-terminated. Trimming characters up to ' ' removes trailing
                    // NULs as well as whitespace before the comparison.
                    BufferedReader(FileReader("/proc/" + android.os.Process.myPid() + "/cmdline")).use { reader ->
                        process = reader.readLine()?.trim { it <= ' ' }
                    }
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
                var processName = ""
                try {
                    processName = context.packageName ?: ""
                } catch (e: Exception) {
                }
                if (DebugConfig.enabled) {
                    Logger.t("AppUtils").d("isMainProcessLow: $process ")
                }
                // If cmdline could not be read, process stays null and the result is false.
                return processName == process
            }
        }

        // Checks that the zoom levels are in ascending order.
        @JvmStatic
        fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
            // The comparisons are strict, so equal zoom levels are rejected.
            require(minZoom < midZoom) {
                "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
            }
            require(midZoom < maxZoom) {
                "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
            }
        }

        // Runs the block undispatched and completes the coroutine with its result.
        @JvmStatic
        fun startUndispatchedOrReturn(interceptor: CompletableCoroutine, chain: CompletableCoroutine, block: Function2<CompletableCoroutine, CompletableCoroutine, Any?>): Any? {
            val createCoroutineResult = try {
                // The block receives chain first and interceptor second, the reverse of this
                // method's parameter order.
                block(chain, interceptor)
            } catch (e: Throwable) {
                // A throw from the block is wrapped as a state object, so it goes through
                // completeWithState just like a normal return value.
                CompletedExceptionally(e, false)
            }
            // If the block suspended, the coroutine is left uncompleted and the suspension marker
            // goes back to the caller. Completion then happens when the block resumes.
            if (createCoroutineResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // Only interceptor is completed here. chain is only handed to the block.
            val result = interceptor.completeWithState(createCoroutineResult)
            // When completeWithState answers with this marker, the caller is told to suspend, not
            // given a value.
            if (result === CompletionStates.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            // A failure state is rethrown as the exception it holds, not returned.
            if (result is CompletedExceptionally) throw result.cause
            return CompletionStates.unboxState(result)
        }


        @JvmStatic
        @Throws(IOException::class)
        fun readToString(stream: InputStream): String {
            // Output is collected in memory, so the whole stream content must fit there.
            val writer = StringWriter()
            // The stream is never closed here; it remains the caller's to close.
            val reader: Reader? = InputStreamReader(stream, "UTF-8")
            // The text is read in chunks of 4096 chars.
            val buffer = CharArray(1024 * 4)
            // Starts at 0 only so that the loop is entered. read returns -1 at the end of the
            // stream.
            var charsRead: Int? = 0
            while (charsRead != -1) {
                charsRead = reader?.read(buffer)
                if (-1 == charsRead) {
                    break
                }
                // Only the count actually read is written, so a final partial chunk adds no stale
                // characters. Example: 5000 chars arrive as 4096 and then 904.
                writer.write(buffer, 0, charsRead!!)
            }
            return writer.toString()
        }

        // Lower-case hex of the bytes; empty for null or empty input.
        @JvmStatic
        fun bytesToHex(bytes: ByteArray?): String {
            if (bytes == null || bytes.isEmpty()) {
                return ""
            }
            val stringBuilder = java.lang.StringBuilder()
            for (i in bytes.indices) {
                // Masking with 0xFF makes negative bytes print as two unsigned digits: -91 becomes
                // 165, which prints as "a5".
                val temp: String = (bytes[i].toInt() and 0xFF).toString(16)
                // Single digits are padded so every byte takes two characters: 10 gives "0a".
                if (temp.length == 1) {
                    stringBuilder.append('0')
                }
                stringBuilder.append(temp)
            }
            return stringBuilder.toString()
        }

        // Loads the GDT adapter through the plugin loader when requested, else uses the original loader.
        @JvmStatic
        fun loadGdtAdapter(
            context: Context?,
            slotValueSet: MediationAdSlotValueSet?,
            shouCompletableFutureV2: Function<SparseArray<Any?>, Any?>?,
            adnAdapterBridge: AdnAdapterBaseFunction?,
            listener: OriginLoaderListener
        ) {
            // A missing key gives null, and missing extras give "". Neither one matches the v2
            // load type.
            val loadType = if (slotValueSet != null && slotValueSet.extraObject != null) {
                // This hard cast throws ClassCastException if load_type holds a non-string.
                // load_can_log below uses a safe cast that falls back to false instead.
                slotValueSet.extraObject["load_type"] as String?
            } else ""
            val isV2 =
                TextUtils.equals(loadType, "load_plugin_gdt_adapter_v2") && shouCompletableFutureV2 != null
            val value: Boolean
            if (slotValueSet != null && slotValueSet.extraObject != null) {
                value = slotValueSet.extraObject["load_can_log"] as? Boolean ?: false
            } else {
                value = false
            }
            // This sets a global flag as a side effect, before any loading takes place.
            DebugConfig.canLog = value
            var loadPluginAdnSdkSuccess = false
            if (isV2) {
                // If context is null, no request is sent and loadPluginAdnSdkSuccess stays false.
                if (context != null && shouCompletableFutureV2 != null) {
                    val pluginLoadRequest = SparseArray<Any?>()
                    pluginLoadRequest.put(-99999987, 20000)
                    pluginLoadRequest.put(-99999985, null)
                    pluginLoadRequest.put(
                        10010,
                        if (adnAdapterBridge is AdnAdapterBridgeWrapper) adnAdapterBridge.bridge else adnAdapterBridge
                    )
                    pluginLoadRequest.put(10011, "gdt")
                    pluginLoadRequest.put(10000, context)
                    // The return value of apply is ignored, and only a normal return marks
                    // success.
                    shouCompletableFutureV2.apply(pluginLoadRequest)
                    // The flag is set only after apply returns. If apply throws, the exception
                    // propagates and the listener is not called.
                    loadPluginAdnSdkSuccess = true
                }
            }
            // The origin loader is also used on the v2 path when context is null.
            if (!isV2 || !loadPluginAdnSdkSuccess) {
                listener.useOriginLoader()
            }

        }

        @JvmStatic
        fun closeSecure(
            closeable: Closeable?
        ) {
            // A null closeable is ignored. Only IOException from close is swallowed; any other
            // exception propagates.
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (e: IOException) {
                DebugConfig.logWarning("IOUtil", "closeSecure IOException");
            }
        }
    }
}
