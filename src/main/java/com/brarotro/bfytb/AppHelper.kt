/*
 * Static helpers, exposed to Java through @JvmStatic, for AES-CBC encryption, secure random bytes
 * and strings, JSON objects cached in AppUtils.sharedPreferences, URL hosts, compiled manifest
 * parsing, reflective Glide module creation, immutable collection copies, and pixel and scale
 * math. The only shared state is appContext, filled once by initAppContext, and the preferences
 * owned by AppUtils, which must be assigned before the cache methods run. generateRandomString
 * passes getSecureRandomBytes through AppUtils.bytesToHex. Most helpers return "", null or an
 * empty array on failure, while parseManifest and createGlideModule throw instead.
 */
package com.brarotro.bfytb

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import android.webkit.URLUtil
import coil.size.Scale
import manifest.ApplicationEntry
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.dream.baselib.utils.JsonUtils
import com.dream.common.api.model.BehaviorResponse
import com.dream.common.api.model.PolicyLinksResponse
import com.orhanobut.logger.Logger
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Base64
import java.util.Collections
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.max
import kotlin.math.min

abstract class AppHelper {
    companion object {
        /**
         * Null until initAppContext stores an application context. It is public and mutable, so
         * callers must handle the null case.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Encrypts UTF-8 text with AES in CBC mode with PKCS5 padding and returns the ciphertext
         * as Base64. Example: 20 bytes of text pad to 32 bytes of ciphertext, which encode to 44
         * characters.
         */
        @JvmStatic
        fun encryptAesCbc(strToEncrypt: String, secret: String, iv: String): String {
            return try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // The key's UTF-8 bytes must be 16, 24 or 32 long and the IV must be 16 bytes.
                // Otherwise init throws and the method returns "".
                val secretKeySpec = SecretKeySpec(secret.toByteArray(Charset.forName("UTF-8")), "AES")
                // Kotlin's toByteArray defaults to UTF-8, so the IV is encoded the same way as the
                // key. A 16-character ASCII IV gives the 16 bytes CBC needs.
                val ivParameterSpec = IvParameterSpec(iv.toByteArray())
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
                // Even empty input pads to one 16-byte block, which is 24 Base64 characters. So a
                // result of "" only ever means failure.
                val encryptedData = cipher.doFinal(strToEncrypt.toByteArray(Charset.forName("UTF-8")))
                // Both branches give the same single-line Base64: java.util's encoder never wraps,
                // and NO_WRAP stops the Android one from doing so.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Base64.getEncoder().encodeToString(encryptedData)
                } else android.util.Base64.encodeToString(encryptedData, android.util.Base64.NO_WRAP)
            } catch (e: Exception) {
                // Failures are printed to standard output rather than through the logging helpers
                // the other methods use.
                println("Error while encrypting (CBC compatible): $e")
                ""
            }
        }
        /**
         * 获取一个安全随机数
         */
        @JvmStatic
        fun getSecureRandomBytes(length: Int): ByteArray {
            // A negative length throws here, outside the try blocks, rather than returning an
            // empty array.
            val bytes = ByteArray(length)
            // Stays null when the strong generator is skipped or unavailable, and the second try
            // takes that as its signal to fall back.
            var random: SecureRandom? = null
            // On API 26+ the platform's strong generator is tried first. If it is not there or the
            // API is older, SHA1PRNG is used instead.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    random = SecureRandom.getInstanceStrong()
                }
            } catch (e: NoSuchAlgorithmException) {
                logging.UtilLog.log(
                    "EncryptUtil",
                    "getSecureRandomBytes: NoSuchAlgorithmException"
                )
            }
            try {
                if (random == null) {
                    //使用SHA1PRNG算法
                    random = SecureRandom.getInstance("SHA1PRNG")
                }
                // With length 0 the success result is also empty, so an empty array signals
                // failure only when a positive length was asked for.
                random.nextBytes(bytes)
                return bytes
            } catch (e: NoSuchAlgorithmException) {
                logging.UtilLog.log(
                    "EncryptUtil",
                    "getSecureRandomBytes getInstance: NoSuchAlgorithmException"
                )
            } catch (e: Exception) {
                logging.UtilLog.log(
                    "EncryptUtil",
                    "getSecureRandomBytes getInstance: exception : " + e.message
                )
            }
            // On failure the result is empty, not `length` bytes long, so callers must check its
            // size.
            return ByteArray(0)
        }
        /**
         * 生成一个安全随机字符串
         * @param size 源随机数长度
         */
        @JvmStatic
        fun generateRandomString(size: Int): String {
            // Each random byte becomes two lower-case hex digits, so size 16 gives 32 characters.
            // If random generation fails, the bytes are empty and the result is "".
            return AppUtils.bytesToHex(getSecureRandomBytes(size))
        }
        /**
         * Loads the BehaviorResponse cached as JSON under the BEHAVIOR key, using the same steps
         * as getPrivacyPolicy.
         */
        @JvmStatic
        fun getBehaviorResponse(): BehaviorResponse? {
            // AppUtils.sharedPreferences is lateinit, so calling this before it is assigned throws
            // UninitializedPropertyAccessException rather than returning null.
            var strPrivacy = ""
            // A missing key and a null value both become "", which skips parsing. Bad JSON also
            // gives null and is logged only in debug builds.
            strPrivacy = AppUtils.sharedPreferences.getString("BEHAVIOR", "") ?: ""
            var privacyResponse: BehaviorResponse? = null
            if (strPrivacy.isNotEmpty()) {
                //判读json
                try {
                    privacyResponse =
                        JsonUtils.gson.value.fromJson(strPrivacy, BehaviorResponse::class.java)
                } catch (e: Exception) {
                    if (logging.UtilLog.isDebug()) {
                        Logger.e(e, "解析对象失败: BEHAVIOR")
                    }
                }
            }
            return privacyResponse
        }

        @JvmStatic
        fun getHostByUri(url: String?): String? {
            // Null or empty input comes back unchanged, so null stays null. A URL that is not http
            // or https, or is malformed, yields "" instead.
            if (url.isNullOrEmpty()) {
                Log.i("UriUtil", logging.UriUtilLog.formatMessage("url is null"))
                return url
            }
            try {

                if (!URLUtil.isNetworkUrl(url)) {
                    logging.UriUtilLog.printLog(
                        "UriUtil",
                        "url don't starts with http or https"
                    )
                    return ""
                }
                val newUrl = url.replace(Regex("[\\\\#]"), "/")
                val uri = URL(newUrl)
                return uri.host
            } catch (e: MalformedURLException) {
                logging.UriUtilLog.printLog(
                    "UriUtil",
                    "getHostByURI error  MalformedURLException : " + e.message
                )
            }
            return ""
        }
        /**
         * 本地缓存隐私条款对象
         */
        @JvmStatic
        fun getPrivacyPolicy(): PolicyLinksResponse? {
            // Throws UninitializedPropertyAccessException if AppUtils.sharedPreferences has not
            // been assigned yet.
            var strPrivacy = ""
            // A missing key and a null value both become "", which skips parsing. Bad JSON also
            // gives null and is logged only in debug builds.
            strPrivacy = AppUtils.sharedPreferences.getString("PRIVACY_POLICY", "") ?: ""
            var privacyResponse: PolicyLinksResponse? = null
            if (strPrivacy.isNotEmpty()) {
                //判读json
                try {
                    privacyResponse =
                        JsonUtils.gson.value.fromJson(strPrivacy, PolicyLinksResponse::class.java)
                } catch (e: Exception) {
                    if (logging.UtilLog.isDebug()) {
                        Logger.e(e, "解析对象失败: PRIVACY_POLICY")
                    }
                }
            }
            return privacyResponse
        }
        /**
         * 本地缓存隐私条款对象
         */
        @JvmStatic
        fun savePrivacyPolicy(config: PolicyLinksResponse) {
            // The object is serialized with JsonUtils and stored under the same PRIVACY_POLICY key
            // that getPrivacyPolicy reads back.
            val json = JsonUtils.toJson(config)
            val editor: SharedPreferences.Editor = AppUtils.sharedPreferences.edit()
            editor.putString("PRIVACY_POLICY", json)
            // apply updates the in-memory values at once and writes to disk in the background.
            // Write failures are not reported.
            editor.apply()

        }

        @JvmStatic
        fun isMediaUri(uri: Uri?) =
            uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority

        /**
         * Parses the compiled AndroidManifest.xml opened through
         * AssetManager.openXmlResourceParser, whose first argument is an asset cookie, into a
         * ManifestInfo. The result holds the package name, the application, the permissions, the
         * queried packages and the components.
         */
        @JvmStatic
        @Throws(
            XmlPullParserException::class,
            IOException::class
        )
        fun parseManifest(context: Context, resId: Int): com.brarotro.bfytb.bean.ManifestInfo {
            // Every list starts empty, so a manifest with none of a tag still gives an empty list
            // rather than null.
            val manifestInfo = com.brarotro.bfytb.bean.ManifestInfo().apply {
                packageName = ""
                usesPermissions = ArrayList()
                queries = ArrayList()
                activities = ArrayList()
                services = ArrayList()
                receivers = ArrayList()
            }
            // `use` closes the parser even when next() throws. Parse errors propagate to the
            // caller as the declared exceptions.
            context.assets.openXmlResourceParser(resId, "AndroidManifest.xml").use { parser ->
                while (true) {
                    // The current event is checked before advancing. Tags are matched by name
                    // alone at any depth, in document order.
                    if (parser.eventType == XmlPullParser.START_TAG) {
                        // Each if below is independent rather than else-if, so the tag name is
                        // tested against every branch.
                        val tagName = parser.name
                        if (manifest.ManifestTags.matches(
                                "manifest",
                                tagName
                            )
                        ) {
                            // A manifest tag without a package attribute leaves "" rather than
                            // null.
                            manifestInfo.packageName = parser.getAttributeValue(null, "package")
                                ?: ""
                        }
                        if (manifest.ManifestTags.matches(
                                "uses-sdk",
                                tagName
                            )
                        ) {
                            val minSdkVersion = parser.getAttributeIntValue(
                                "http://schemas.android.com/apk/res/android",
                                "minSdkVersion", 0
                            )
                        }
                        if (manifest.ManifestTags.matches(
                                "uses-permission",
                                tagName
                            )
                            || manifest.ManifestTags.matches(
                                "uses-permission-sdk-23",
                                tagName
                            )
                            || manifest.ManifestTags.matches("uses-permission-sdk-m", tagName)
                        ) {
                            // Unlike the other entries, a permission with no name keeps a null
                            // name, because there is no elvis fallback here.
                            manifestInfo.usesPermissions.add(manifest.UsesPermissionEntry()
                                .also { permission ->
                                    permission.name = parser.getAttributeValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "name"
                                    )
                                    // A missing maxSdkVersion is read as Int.MAX_VALUE, meaning no
                                    // upper limit. A missing usesPermissionFlags is read as 0.
                                    permission.maxSdkVersion = parser.getAttributeIntValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "maxSdkVersion", Int.MAX_VALUE
                                    )
                                    permission.usesPermissionFlags =
                                        parser.getAttributeIntValue(
                                            "http://schemas.android.com/apk/res/android",
                                            "usesPermissionFlags", 0
                                        )
                                })
                        }
                        // Any tag named package counts, wherever it sits, and is added in document
                        // order. One without a name adds "".
                        if (manifest.ManifestTags.matches("package", tagName)) {
                            manifestInfo.queries.add(
                                parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                            )
                        }
                        // If several application tags appear, each one replaces the previous one,
                        // so only the last is kept.
                        if (manifest.ManifestTags.matches("application", tagName)) {
                            val applicationInfo = ApplicationEntry().apply {
                                name = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                                requestLegacyExternalStorage =
                                    parser.getAttributeBooleanValue(
                                        "http://schemas.android.com/apk/res/android",
                                        "requestLegacyExternalStorage", false
                                    )
                            }
                            manifestInfo.application = applicationInfo
                        }
                        // Aliases go into the same list as real activities, so the two cannot be
                        // told apart afterwards.
                        if (manifest.ManifestTags.matches("activity", tagName)
                            || manifest.ManifestTags.matches("activity-alias", tagName)
                        ) {
                            manifestInfo.activities.add(manifest.ActivityEntry().apply {
                                name = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                                supportsPictureInPicture = parser.getAttributeBooleanValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "supportsPictureInPicture", false
                                )
                            })
                        }
                        if (manifest.ManifestTags.matches("service", tagName)) {
                            manifestInfo.services.add(manifest.ServiceEntry().apply {
                                // A missing name becomes "", while a missing permission is left
                                // null.
                                name = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                                permission = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "permission"
                                )
                            })
                        }
                        if (manifest.ManifestTags.matches("receiver", tagName)) {
                            manifestInfo.receivers.add(manifest.ReceiverEntry().apply {
                                name = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "name"
                                ) ?: ""
                                permission = parser.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "permission"
                                )
                            })
                        }
                    }
                    // The only normal exit is END_DOCUMENT, which ends the loop.
                    if (parser.next() == XmlPullParser.END_DOCUMENT) {
                        // Returning from inside use still closes the parser before the result
                        // reaches the caller.
                        return manifestInfo
                    }
                }
            }
        }


        /**
         * Loads a class by name through reflection and returns a new instance of it, which must be
         * an OkHttpGlideModule.
         */
        @JvmStatic
        fun createGlideModule(className: String): OkHttpGlideModule {
            // A class that cannot be found gives IllegalArgumentException. A class of the wrong
            // type gives RuntimeException at the check below.
            val clazz: Class<*> = try {
                // Class.forName with only a name also initializes the class, so its static
                // initializers run here.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                // The class needs an accessible no-argument constructor. Reflective failures are
                // wrapped in a RuntimeException naming the class.
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                rethrowAsRuntime(
                    clazz,
                    e
                )
            } catch (e: IllegalAccessException) {
                rethrowAsRuntime(
                    clazz,
                    e
                )
            } catch (e: NoSuchMethodException) {
                rethrowAsRuntime(
                    clazz,
                    e
                )
            } catch (e: InvocationTargetException) {
                rethrowAsRuntime(
                    clazz,
                    e
                )
            }
            // module is typed Any because reflection returns an unchecked object. This check also
            // smart-casts it for the return.
            if (module !is OkHttpGlideModule) {
                throw RuntimeException(
                    "Expected instanceof GlideModule, but found: "
                            + module
                )
            }
            return module
        }

        /**
         * Returns Nothing, so the catch branches above type-check as the value of the try
         * expression without a dummy result.
         */
        @JvmStatic
        fun rethrowAsRuntime(
            clazz: Class<*>,
            e: ReflectiveOperationException
        ): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
        }
        @JvmStatic
        fun <T> toImmutableList(list: List<T>): List<T> {
            // Lists with two or more items are copied before wrapping, so later changes to the
            // input do not show through.
            return when (list.size) {
                // Empty and single-item inputs get Kotlin's read-only lists instead of a wrapped
                // copy. Example: [x] returns listOf(x), which does not follow later changes to the
                // input.
                0 -> emptyList()
                1 -> listOf(list.first())
                else -> Collections.unmodifiableList(list.toList())
            }
        }

        /**
         * Uses the same size-based handling as toImmutableList: an empty map, a single-entry map,
         * or an unmodifiable copy for larger maps.
         */
        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
            return when (map.size) {
                0 -> emptyMap()
                // toMap copies into an insertion-ordered map, so iteration order is kept.
                1 -> map.entries.first().toPair().let { (key, value) -> mapOf(key to value) }
                else -> Collections.unmodifiableMap(map.toMap())
            }
        }


        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Adding 0.5 rounds to the nearest pixel only for non-negative dp. For example, 10dp
            // at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26. For -10dp the same
            // step gives -25.75, which truncates to -25.
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Returns the ratio that scales a source size to a target. Example: 200x100 into 100x100
         * gives 0.5 for width and 1.0 for height. FILL takes 1.0 so the image covers the target,
         * and FIT takes 0.5 so it fits inside. A source side of 0 gives Infinity from double
         * division, not an exception.
         */
        @JvmStatic
        fun computeScaleFactor(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            scale: Scale
        ):Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale) {
                Scale.FILL -> max(widthPercent, heightPercent)
                Scale.FIT -> min(widthPercent, heightPercent)
            }
        }
        @JvmStatic
        fun initAppContext(context: Context?) {
            // The first non-null context wins and later calls change nothing. The application
            // context is stored so no Activity is held.
            if (context != null && appContext == null) {
                appContext = context.applicationContext
            }
        }

        /**
         * Looks up the view whose id is named "container" in the activity's package and logs its
         * height in debug builds.
         */
        @SuppressLint("DiscouragedApi")
        @JvmStatic
        fun findContainerView(act: Activity): ViewGroup {
            val container: ViewGroup
            // The id is looked up by name at runtime. If no "container" view exists, the null
            // result fails when it is assigned to this non-null ViewGroup.
            container = act.findViewById<ViewGroup>(
                act.resources.getIdentifier("container", "id", act.packageName)
            )

            // Before the first layout pass the height is 0, so an early call logs 0.
            val message = "activityFindView: " + container.height + " "
            if (logging.UtilLog.isDebug()) {
                Logger.t("AdUtils")
                    .d(message)
            }
            return container

        }
    }
}
