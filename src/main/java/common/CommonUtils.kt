/*
 * Groups static helpers in a companion object, exposed to Java through @JvmStatic and @JvmField:
 * cached preferences, package version lookup, AES-CBC encryption, reflection probes, bitmap sizing
 * and gallery export, toasts, ad eCPM debug logging and an intent check. The only state the
 * helpers share is the lazily created preferences handle. Toast helpers post work to the main
 * handler held by AppHolder, so they can be called from any thread. Many helpers log a failure and
 * return an empty, null or false result instead of throwing. The abstract class also offers
 * overridable hooks whose bodies do nothing.
 */
package common














import config.DebugConfig

import securelog.SecureLog

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dream.baselib.utils.AppHolder
import com.huawei.secure.android.common.intent.SafeIntent
import com.orhanobut.logger.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

abstract class CommonUtils {

    companion object {

        @JvmField
        var toast: Toast? = null

        /**
         * Cache behind getPrefs; once set, it is reused for the rest of the process.
         */
        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var debugEnabled: Boolean = false

        /**
         * Synchronized so that two threads calling at once cannot both see null and create the
         * handle twice. The Context is only used on the first call and ignored after that. The
         * preferences live in device-protected storage, so they can be read before the user
         * unlocks the device.
         */
        @JvmStatic
        @Synchronized
        fun getPrefs(context: Context): SharedPreferences {
            if (prefs == null) {
                prefs = context.createDeviceProtectedStorageContext()
                    .getSharedPreferences("aegis", Context.MODE_PRIVATE)
            }
            return prefs!!
        }

        @JvmStatic
        fun getVersionName(applicationId: String): String? {
            val context = com.brarotro.bfytb.AppHelper.appContext
            if (context != null) {
                try {
                    return context.getPackageManager().getPackageInfo(applicationId, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    DebugConfig.warn("h", "getVersion NameNotFoundException : " + e.message)
                    return ""
                } catch (e: Exception) {
                    DebugConfig.warn("h", "getVersion: " + e.message)
                    return ""
                } catch (th: Throwable) {
                    DebugConfig.warn("h", "throwable")
                    return ""
                }
            }
            return ""
        }

        @JvmStatic
        fun encryptAesCbc(content: ByteArray?, key: ByteArray): ByteArray {
            var encrypted: ByteArray
            val iv = com.brarotro.bfytb.AppHelper.getSecureRandomBytes(16)
            if (content == null) {
                DebugConfig.log("CBC", "encrypt 6 content is null")
                encrypted = ByteArray(0)
            } else if (content.isEmpty()) {
                DebugConfig.log("CBC", "encrypt 6 content length is 0")
                encrypted = ByteArray(0)
            } else if (key.size < 16) {
                DebugConfig.log("CBC", "encrypt 6 key length is error")
                encrypted = ByteArray(0)
            } else if (iv.size < 16) {
                DebugConfig.log("CBC", "encrypt 6 iv length is error")
                encrypted = ByteArray(0)
            } else {
                val secretKeySpec = SecretKeySpec(key, "AES")
                encrypted = try {
                    val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(iv))
                    instance.doFinal(content)
                } catch (e: NoSuchAlgorithmException) {
                    DebugConfig.log("CBC", "NoSuchAlgorithmException: " + e.message)
                    ByteArray(0)
                } catch (e: NoSuchPaddingException) {
                    DebugConfig.log("CBC", "NoSuchPaddingException: " + e.message)
                    ByteArray(0)
                } catch (e: InvalidKeyException) {
                    DebugConfig.log("CBC", "InvalidKeyException: " + e.message)
                    ByteArray(0)
                } catch (e: InvalidAlgorithmParameterException) {
                    DebugConfig.log("CBC", "InvalidAlgorithmParameterException: " + e.message)
                    ByteArray(0)
                } catch (e: IllegalBlockSizeException) {
                    DebugConfig.log("CBC", "IllegalBlockSizeException: " + e.message)
                    ByteArray(0)
                } catch (e: BadPaddingException) {
                    DebugConfig.log("CBC", "BadPaddingException: " + e.message)
                    ByteArray(0)
                }
            }
            // The IV is prepended to the cipher text
            return iv + encrypted
        }

        @JvmStatic
        fun newInstanceByReflect(str: String): Any? {
            val result = runCatching {
                val declaredConstructor = Class.forName(str).getDeclaredConstructor()
                declaredConstructor.isAccessible = true
                declaredConstructor.newInstance()
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                val message = "reflecConstructorObj: 类 $str 失败 $error "
                if (DebugConfig.enabled) {
                    Logger.t("ReflectUtils").d(message)
                }
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun getBitmapSize(bitmap: Bitmap): Int {
            if (bitmap.isRecycled()) {
                throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.getWidth()} x ${bitmap.getHeight()}] + ${bitmap.getConfig()}")
            }
            try {
                return bitmap.getAllocationByteCount()
            } catch (e: Exception) {
                return bitmap.getWidth() * bitmap.getHeight() * getBytesPerPixel(bitmap.getConfig())
            }
        }

        @JvmStatic
        fun shareBitmap(context: Context, bitmap: Bitmap) {
            var uri: Uri? = null
            try {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                // From API 29 the app-specific pictures directory is used; older versions write to
                // the shared public pictures directory.
                val storageDir =
                    if (Build.VERSION.SDK_INT >= 29) context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                val createTempFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
                FileOutputStream(createTempFile).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                }
                MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    createTempFile.absolutePath,
                    createTempFile.getName(),
                    null
                )
                uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    createTempFile
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (uri == null) {
                return
            }
            val intent = Intent("android.intent.action.SEND")
            intent.setType("image/*")
            intent.putExtra("android.intent.extra.STREAM", uri)
            // setFlags replaces all flags with the read grant, so the receiving app can open the
            // content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "名片"))
        }

        /** Inserts [bitmap] into the gallery (MediaStore Pictures) and tells the user. */
        @JvmStatic
        fun saveBitmap(context: Context, bitmap: Bitmap) {
            val title = "card_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val url = try {
                // insertImage can signal failure either by returning null or by throwing. Both
                // paths end in the failure toast.
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, title, null)
            } catch (e: Exception) {
                null
            }
            showToastOnMainThread(context, 0, if (url != null) "已保存到相册" else "保存失败")
        }

        /**
         * Defaults to 4 bytes, which covers ARGB_8888 and a null config. ALPHA_8 gives 1, RGB_565
         * and ARGB_4444 give 2, and RGBA_F16 gives 8 on API 26 and above.
         */
        private fun getBytesPerPixel(config: Bitmap.Config?): Int {
            var i = 4
            if (config == Bitmap.Config.ALPHA_8) {
                i = 1
            } else if (!(config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444)) {
                if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
                    i = 8
                }
            } else {
                i = 2
            }
            return i
        }

        @TargetApi(26)
        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        @JvmStatic
        fun showToastMessage(message: String) {
            AppHolder.mainHandler.value.post(common.toast.WriteOrToastTask(AppHolder.app, message, 1))
        }

        @JvmStatic
        fun classExists(className: String): Boolean {
            val result = runCatching { Class.forName(className) }
            val error = result.exceptionOrNull()
            if (error != null) {
                val message = "findClass: $error"
                if (DebugConfig.enabled) {
                    Logger.t("ReflectUtils").e(message)
                }
            }
            return result.isSuccess
        }

        @JvmStatic
        fun logEcpmInfo(tag: String, ecpm: MediationAdEcpmInfo) {
            // 提取MediationAdEcpmInfo的各个属性
            val sdkName = ecpm.getSdkName()
            val customSdkName = ecpm.getCustomSdkName()
            val slotId = ecpm.getSlotId()
            val levelTag = ecpm.getLevelTag()
            val ecpmPrice = ecpm.getEcpm()
            val reqBiddingType = ecpm.getReqBiddingType()
            val errorMsg = ecpm.getErrorMsg()
            val requestId = ecpm.getRequestId()
            val ritType = ecpm.getRitType()
            val segmentId = ecpm.getSegmentId()
            val channel = ecpm.getChannel()
            val subChannel = ecpm.getSubChannel()
            val abTestId = ecpm.getAbTestId()
            val scenarioId = ecpm.getScenarioId()
            val customData = ecpm.getCustomData()

            // 构建日志信息
            val logInfo = "logEcpmInfo:  " + """
            SDK名称(getSdkName): $sdkName
            自定义XADN名称(getCustomSdkName): $customSdkName
            代码位ID(getSlotId): $slotId
            多阶底价标签(getLevelTag): $levelTag
            价格(getEcpm): $ecpmPrice//单位分
            bidding类型(getReqBiddingType): $reqBiddingType
            错误信息(getErrorMsg): $errorMsg
            请求标识(getRequestId): $requestId
            代码位类型(getRitType): $ritType
            流量分组ID(getSegmentId): $segmentId
            渠道(getChannel): $channel
            子渠道(getSubChannel): $subChannel
            AB测试ID(getAbTestId): $abTestId
            场景ID(getScenarioId): $scenarioId
            自定义参数(getCustomData): $customData
        """.trimIndent()

            // 输出日志
            if (DebugConfig.enabled) {
                Logger.t(tag).d(logInfo)
            }
        }

        @JvmStatic
        fun isIntentSafe(intent: Intent?): Boolean {
            var hasBomb = true
            if (intent == null) {
                SecureLog.warn("IntentUtils", "intent is null")
            } else if (intent is SafeIntent) {
                if (!TextUtils.isEmpty("safe intent")) {
                    Log.i("SecurityComp10105308: " + "IntentUtils", SecureLog.format("safe intent", false))
                }
                // For a SafeIntent, its own hasIntentBomb result decides.
                hasBomb = intent.hasIntentBomb()
            } else {
                try {
                    // Reading any extra forces the extras Bundle to be unpacked. If that throws,
                    // hasBomb stays true and the intent is reported unsafe.
                    intent.getStringExtra("ANYTHING")
                    hasBomb = false
                } catch (ignore: Exception) {
                }
            }
            if (hasBomb) {
                SecureLog.warn("IntentUtils", "hasIntentBomb")
            }
            return !hasBomb
        }

        @JvmStatic
        fun showToastOnMainThread(app: Context, messageResId: Int, text: String) {
            AppHolder.mainHandler.value.post(common.toast.WriteOrToastTask(app, text, messageResId))
        }
    }

    /**
     * Default hooks are no-ops.
     */
    open fun onCreate() {
    }

    /**
     * Receives the Glide instance and its Registry, so an override can add its own components to
     * it.
     */
    open fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
    }

    /**
     * Nothing in the class calls release itself, so a subclass that overrides it relies on its own
     * callers to invoke it.
     */
    open fun release() {
    }
}
