package common

import app.ads.bridge.CallbackRouter
import bridge.IndexedCodec

import fetch.FetchBehaviorContinuation

import loader.AssetLoader
import loader.ContentLoaderFactory
import loader.Encoder
import loader.FileLoaderFactory
import loader.ImageUrl
import loader.Loader
import loader.PassThroughLoaderFactory
import loader.ResourceLoader
import loader.ResourceUriLoaderFactory

import decoder.AppGlobals
import decoder.BackupCallback
import decoder.BitmapResourceEncoder
import decoder.DrawableDecoder
import decoder.FetchPolicyLinksContinuation
import decoder.FetchSwitchContinuation
import decoder.FrameBitmapDecoder
import decoder.PlatformBitmapDecoder
import decoder.UploadEarningsContinuation
import decoder.VideoBitmapDecoder

import listener.ListenerFactory
import listener.ListenerFactoryTwo

import gif.GifBufferDecoder
import gif.GifStreamDecoder

import initializer.IndexedInitializer

import animation.AnimationFactory
import animation.UriDrawableLoader

import rewind.Parser

import media.MediaStoreLoader
import media.UrlLoader

import app.popup.FileScanRequest

import okhttp.Module

import gifdecoder.GifFrameDecoder

import debug.DebugConfig

import securelog.SecureLog

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.dream.baselib.utils.AppHolder
import com.brarotro.bfytb.App
import com.huawei.secure.android.common.intent.SafeIntent
import com.orhanobut.logger.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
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

/**
 * Base for a Glide module whose companion holds shared app helpers. Subclasses override the no-op
 * hooks at the bottom.
 */
abstract class CommonUtils {

    companion object {

        @JvmField
        var toast: Toast? = null

        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var debugEnabled: Boolean = false

        /**
         * Synchronized, so two threads racing on first use never open two instances. The first
         * caller's context decides the storage; later contexts are ignored.
         */
        @JvmStatic
        @Synchronized
        fun getPrefs(context: Context): SharedPreferences {
            if (prefs == null) {
                // Device-protected storage can be read before the user first unlocks the device
                // (Direct Boot). This call needs API 24.
                prefs = context.createDeviceProtectedStorageContext()
                    .getSharedPreferences("aegis", Context.MODE_PRIVATE)
            }
            return prefs!!
        }

        /**
         * Returns "" when the context is null, the package isn't installed, or any Throwable is
         * raised. The result can still be null, because PackageInfo.versionName may be null.
         */
        @JvmStatic
        fun getVersionName(applicationId: String): String? {
            val context = com.bumptech.glide.oOoOu15eoOoOue53u15e.oOooOęoOooOၑę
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

        /**
         * Builds the Glide registry by hand. Within one bucket, entries are tried in the order
         * they are appended, so moving a line changes which decoder or loader wins for a model and
         * data pair.
         */
        @JvmStatic
        fun buildRegistry(
            glide: Glide,
            list: List<*>,
            glideModule: CommonUtils?
        ): Registry {
            val bitmapPool = glide.bitmapPool
            val glideContext = glide.glideContext
            val applicationContext = glideContext.getApplicationContext()
            val experiments = glideContext.experiments
            val registry = Registry()
            // The default header parser goes in first so it is consulted before the API 27+ parser
            // added below.
            val defaultParser = BackupCallback()
            val parserRegistry = registry.imageHeaderParserRegistry
            synchronized(parserRegistry) {
                parserRegistry.entries.add(defaultParser)
            }
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 27) {
                val exifParser = FetchPolicyLinksContinuation()
                val exifParserRegistry = registry.imageHeaderParserRegistry
                synchronized(exifParserRegistry) {
                    exifParserRegistry.entries.add(exifParser)
                }
            }
            val resources = applicationContext.getResources()
            val imageHeaderParsers = registry.getImageHeaderParsers()
            val arrayPool = glide.arrayPool
            val gifBufferDecoder = GifBufferDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool)
            val parcelVideoDecoder = VideoBitmapDecoder(bitmapPool, IndexedInitializer(11))
            val downsampler = UploadEarningsContinuation(
                registry.getImageHeaderParsers(),
                resources.getDisplayMetrics(),
                bitmapPool,
                arrayPool
            )
            val byteBufferBitmapDecoder: FetchBehaviorContinuation
            val streamBitmapDecoder: FetchBehaviorContinuation
            // Platform decoders are used only on API 28+ and only when that experiment class is
            // enabled in the Glide context. Otherwise both paths go through the downsampler.
            if (sdkInt >= 28 && experiments.oOooOęoOooOၑę.containsKey(com.bumptech.glide.oOoOu15eoOoOue53u15e::class.java)) {
                streamBitmapDecoder = PlatformBitmapDecoder(1)
                byteBufferBitmapDecoder = PlatformBitmapDecoder(0)
            } else {
                byteBufferBitmapDecoder = AppGlobals(downsampler, 0)
                streamBitmapDecoder = DrawableDecoder(2, downsampler, arrayPool)
            }
            // Appended before the GIF entries in the same "Animation" bucket, so on API 28+ these
            // decoders get the first try at InputStream and ByteBuffer sources.
            if (sdkInt >= 28) {
                registry.append(
                    "Animation",
                    InputStream::class.java,
                    Drawable::class.java,
                    AnimationFactory(
                        1,
                        CallbackRouter(
                            7,
                            imageHeaderParsers,
                            arrayPool
                        )
                    )
                )
                registry.append(
                    "Animation",
                    ByteBuffer::class.java,
                    Drawable::class.java,
                    AnimationFactory(
                        0,
                        CallbackRouter(
                            7,
                            imageHeaderParsers,
                            arrayPool
                        )
                    )
                )
            }
            val drawableDecoderCompat = UriDrawableLoader(applicationContext)
            val bitmapEncoder = BitmapResourceEncoder(arrayPool)
            val bitmapBytesTranscoder = ListenerFactory()
            val gifBytesTranscoder = ListenerFactoryTwo(1)
            val contentResolver = applicationContext.getContentResolver()
            registry.append(ByteBuffer::class.java, Encoder(2))
            registry.append(InputStream::class.java, IndexedCodec(arrayPool, 5))
            registry.append("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            registry.append("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            val fingerprint = Build.FINGERPRINT
            // Skipped under Robolectric, whose fingerprint is the literal "robolectric", so JVM
            // tests don't reach the ParcelFileDescriptor bitmap path.
            if ("robolectric" != fingerprint) {
                registry.append(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    AppGlobals(downsampler, 1)
                )
            }
            registry.append(
                "Bitmap",
                AssetFileDescriptor::class.java,
                Bitmap::class.java,
                VideoBitmapDecoder(bitmapPool, IndexedInitializer(8))
            )
            registry.append("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelVideoDecoder)
            val passThrough = PassThroughLoaderFactory.INSTANCE
            registry.append(Bitmap::class.java, Bitmap::class.java, passThrough)
            registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, FetchSwitchContinuation(0))
            registry.append(Bitmap::class.java, bitmapEncoder)
            registry.append(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                DrawableDecoder(resources, byteBufferBitmapDecoder)
            )
            registry.append(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java,
                DrawableDecoder(resources, streamBitmapDecoder)
            )
            registry.append(
                "BitmapDrawable",
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                DrawableDecoder(resources, parcelVideoDecoder)
            )
            registry.append(BitmapDrawable::class.java, CallbackRouter(5, bitmapPool, bitmapEncoder))
            registry.append(
                "Animation",
                InputStream::class.java,
                GifDrawable::class.java,
                GifStreamDecoder(imageHeaderParsers, gifBufferDecoder, arrayPool)
            )
            registry.append("Animation", ByteBuffer::class.java, GifDrawable::class.java, gifBufferDecoder)
            registry.append(GifDrawable::class.java, IndexedInitializer(13))
            registry.append(GifFrameDecoder::class.java, GifFrameDecoder::class.java, passThrough)
            registry.append(
                "Bitmap",
                GifFrameDecoder::class.java,
                Bitmap::class.java,
                FrameBitmapDecoder(bitmapPool)
            )
            registry.append("legacy_append", Uri::class.java, Drawable::class.java, drawableDecoderCompat)
            registry.append(
                "legacy_append",
                Uri::class.java,
                Bitmap::class.java,
                DrawableDecoder(1, drawableDecoderCompat, bitmapPool)
            )
            registry.register(Parser(0))
            registry.append(File::class.java, ByteBuffer::class.java, PassThroughLoaderFactory(3))
            registry.append(File::class.java, InputStream::class.java, FileLoaderFactory(Encoder(5)))
            registry.append("legacy_append", File::class.java, File::class.java, FetchSwitchContinuation(2))
            registry.append(File::class.java, ParcelFileDescriptor::class.java, FileLoaderFactory(Encoder(4)))
            registry.append(File::class.java, File::class.java, passThrough)
            registry.register(com.bumptech.glide.load.data.O0o0ou16fO0o0ou37bu16f_2(arrayPool))
            // Same Robolectric guard as the ParcelFileDescriptor decoder above.
            if ("robolectric" != fingerprint) {
                registry.register(Parser(2))
            }
            val context = applicationContext
            val streamResourceLoader = ResourceLoader(context, 2)
            val assetResourceLoader = ResourceLoader(context, 0)
            val drawableResourceLoader = ResourceLoader(context, 1)
            // Resource ids may arrive boxed or primitive, so every Int loader below is registered
            // for both the primitive class and the object class.
            val intType = Int::class.javaPrimitiveType!!
            registry.append(intType, InputStream::class.java, streamResourceLoader)
            registry.append(Int::class.javaObjectType, InputStream::class.java, streamResourceLoader)
            registry.append(intType, AssetFileDescriptor::class.java, assetResourceLoader)
            registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, assetResourceLoader)
            registry.append(intType, Drawable::class.java, drawableResourceLoader)
            registry.append(Int::class.javaObjectType, Drawable::class.java, drawableResourceLoader)
            registry.append(Uri::class.java, InputStream::class.java, ResourceLoader(context, 5))
            registry.append(Uri::class.java, AssetFileDescriptor::class.java, ResourceLoader(context, 4))
            val uriResourceLoader = ResourceUriLoaderFactory(resources, 2)
            val assetUriResourceLoader = ResourceUriLoaderFactory(resources, 0)
            val streamUriResourceLoader = ResourceUriLoaderFactory(resources, 1)
            registry.append(Int::class.javaObjectType, Uri::class.java, uriResourceLoader)
            registry.append(intType, Uri::class.java, uriResourceLoader)
            registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, assetUriResourceLoader)
            registry.append(intType, AssetFileDescriptor::class.java, assetUriResourceLoader)
            registry.append(Int::class.javaObjectType, InputStream::class.java, streamUriResourceLoader)
            registry.append(intType, InputStream::class.java, streamUriResourceLoader)
            registry.append(String::class.java, InputStream::class.java, Loader(0))
            registry.append(Uri::class.java, InputStream::class.java, Loader(0))
            registry.append(String::class.java, InputStream::class.java, PassThroughLoaderFactory(6))
            registry.append(String::class.java, ParcelFileDescriptor::class.java, PassThroughLoaderFactory(5))
            registry.append(String::class.java, AssetFileDescriptor::class.java, PassThroughLoaderFactory(4))
            registry.append(Uri::class.java, InputStream::class.java, AssetLoader(context.getAssets(), 1))
            registry.append(Uri::class.java, AssetFileDescriptor::class.java, AssetLoader(context.getAssets(), 0))
            registry.append(Uri::class.java, InputStream::class.java, ResourceLoader(context, 6))
            registry.append(Uri::class.java, InputStream::class.java, ResourceLoader(context, 7))
            // On API 29+ the MediaStore loaders are appended ahead of the content-resolver
            // loaders, so they get the first chance at Uri sources.
            if (sdkInt >= 29) {
                registry.append(
                    Uri::class.java,
                    InputStream::class.java,
                    MediaStoreLoader(
                        context,
                        InputStream::class.java
                    )
                )
                registry.append(
                    Uri::class.java,
                    ParcelFileDescriptor::class.java,
                    MediaStoreLoader(
                        context,
                        ParcelFileDescriptor::class.java
                    )
                )
            }
            registry.append(Uri::class.java, InputStream::class.java, ContentLoaderFactory(contentResolver, 2))
            registry.append(Uri::class.java, ParcelFileDescriptor::class.java, ContentLoaderFactory(contentResolver, 1))
            registry.append(Uri::class.java, AssetFileDescriptor::class.java, ContentLoaderFactory(contentResolver, 0))
            registry.append(Uri::class.java, InputStream::class.java, PassThroughLoaderFactory(7))
            registry.append(URL::class.java, InputStream::class.java, UrlLoader())
            registry.append(Uri::class.java, File::class.java, ResourceLoader(context, 3))
            registry.append(ImageUrl::class.java, InputStream::class.java, Loader(1))
            registry.append(ByteArray::class.java, ByteBuffer::class.java, PassThroughLoaderFactory(1))
            registry.append(ByteArray::class.java, InputStream::class.java, PassThroughLoaderFactory(2))
            registry.append(Uri::class.java, Uri::class.java, passThrough)
            registry.append(Drawable::class.java, Drawable::class.java, passThrough)
            registry.append("legacy_append", Drawable::class.java, Drawable::class.java, FetchSwitchContinuation(1))
            registry.register(Bitmap::class.java, BitmapDrawable::class.java, IndexedCodec(resources, 7))
            registry.register(Bitmap::class.java, ByteArray::class.java, bitmapBytesTranscoder)
            registry.register(
                Drawable::class.java,
                ByteArray::class.java,
                FileScanRequest(7, bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder)
            )
            registry.register(GifDrawable::class.java, ByteArray::class.java, gifBytesTranscoder)
            val byteBufferVideoDecoder = VideoBitmapDecoder(bitmapPool, IndexedInitializer(9))
            registry.append("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
            registry.append(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                DrawableDecoder(resources, byteBufferVideoDecoder)
            )
            // Each listed module triggers one registration. AbstractMethodError here means a Glide
            // v3 module is on the classpath, and it is rethrown naming that module's class.
            for (next in list as List<OkHttpGlideModule>) {
                try {
                    registry.O0OooūO0Oooېū(Module())
                } catch (e: AbstractMethodError) {
                    throw IllegalStateException(
                        "Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + next.javaClass.name,
                        e
                    )
                }
            }
            // The custom module runs last, so its entries come after every default registered
            // above.
            glideModule?.registerComponents(context, glide, registry)
            return registry
        }

        /**
         * Output layout is the 16-byte IV followed by the ciphertext. With 20 bytes of content,
         * PKCS5 padding gives 32 bytes of ciphertext, so the result is 48 bytes.
         */
        @JvmStatic
        fun encryptAesCbc(content: ByteArray?, key: ByteArray): ByteArray {
            var encrypted: ByteArray
            // A fresh IV is generated on every call, so encrypting the same input twice gives
            // different output.
            val iv = com.bumptech.glide.oOoOu15eoOoOue53u15e.O00ooťO00ooӂť(16)
            // On null or empty content, a key under 16 bytes, a short IV, or any cipher exception,
            // encrypted stays empty. The return value is then just the 16-byte IV, and callers can
            // only detect failure by that length.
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
                // A key of 16 bytes or more that isn't a valid AES length (16, 24 or 32) passes
                // the size check. It then fails in init with InvalidKeyException and yields the
                // empty case.
                val secretKeySpec = SecretKeySpec(key, "AES")
                encrypted = try {
                    val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    instance.init(1, secretKeySpec, IvParameterSpec(iv))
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

        /**
         * Returns null on any failure: class not found, no no-arg constructor, or the constructor
         * throws. Failures are logged only in debug builds.
         */
        @JvmStatic
        fun newInstanceByReflect(str: String): Any? {
            val result = runCatching {
                val declaredConstructor = Class.forName(str).getDeclaredConstructor()
                // Allows private no-arg constructors to be invoked.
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

        /**
         * Throws for a recycled bitmap. Otherwise it prefers the real allocation size.
         */
        @JvmStatic
        fun getBitmapSize(bitmap: Bitmap): Int {
            if (bitmap.isRecycled()) {
                throw IllegalStateException("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.getWidth()} x ${bitmap.getHeight()}] + ${bitmap.getConfig()}")
            }
            try {
                return bitmap.getAllocationByteCount()
            } catch (e: Exception) {
                // Fallback estimate. For example, 100 x 50 in ARGB_8888 is 100 * 50 * 4 = 20000
                // bytes.
                return bitmap.getWidth() * bitmap.getHeight() * getBytesPerPixel(bitmap.getConfig())
            }
        }

        @JvmStatic
        fun shareBitmap(context: Context, bitmap: Bitmap) {
            var uri: Uri? = null
            try {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                // On API 29+ the app-specific Pictures directory is used, which needs no storage
                // permission. Earlier versions write to the shared public Pictures directory.
                val storageDir =
                    if (Build.VERSION.SDK_INT >= 29) context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                // createTempFile adds a random suffix, so two shares within the same second still
                // get distinct files.
                val createTempFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
                FileOutputStream(createTempFile).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                }
                // Also copies the image into the MediaStore gallery, separately from the shared
                // file.
                MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    createTempFile.absolutePath,
                    createTempFile.getName(),
                    null as String?
                )
                // The authority must match the FileProvider declared in the manifest as
                // "<package>.fileprovider".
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
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URI.
            intent.setFlags(1)
            context.startActivity(Intent.createChooser(intent, "名片"))
        }

        /** Inserts [bitmap] into the gallery (MediaStore Pictures) and tells the user. */
        @JvmStatic
        fun saveBitmap(context: Context, bitmap: Bitmap) {
            val title = "card_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val url = try {
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, title, null as String?)
            } catch (e: Exception) {
                null
            }
            showToastOnMainThread(context, 0, if (url != null) "已保存到相册" else "保存失败")
        }

        /**
         * ALPHA_8 is 1 byte per pixel, RGB_565 and ARGB_4444 are 2, and RGBA_F16 is 8 on API 26+.
         * Everything else is 4, including null, ARGB_8888 and HARDWARE.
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
            // The SDK check comes first so the HARDWARE constant, added in API 26, is never read
            // on older versions.
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        /**
         * Posted to the main handler, so this can be called from any thread.
         */
        @JvmStatic
        fun showToastMessage(message: String) {
            AppHolder.mainHandler.value.post(androidx.profileinstaller.WriteOrToastTask(AppHolder.app, message, 1))
        }

        /**
         * Class.forName also runs the class's static initializers when found. Any failure returns
         * false and is logged only in debug builds.
         */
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

        /**
         * Every getter is read even when debug logging is off. Only the Logger output is gated.
         */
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
                val pattern = SecureLog.pattern
                if (!TextUtils.isEmpty("safe intent")) {
                    Log.i("SecurityComp10105308: " + "IntentUtils", SecureLog.format("safe intent", false))
                }
                // SafeIntent performs its own check for unreadable extras.
                hasBomb = intent.hasIntentBomb()
            } else {
                try {
                    // Reading any extra forces the extras bundle to be unparcelled. Malformed
                    // extras throw here, leaving hasBomb true.
                    intent.getStringExtra("ANYTHING")
                    hasBomb = false
                } catch (ignore: Exception) {
                }
            }
            if (hasBomb) {
                SecureLog.warn("IntentUtils", "hasIntentBomb")
            }
            return hasBomb
        }

        @JvmStatic
        fun showToastOnMainThread(app: Context, messageResId: Int, text: String) {
            val application: App = AppHolder.app
            AppHolder.mainHandler.value.post(androidx.profileinstaller.WriteOrToastTask(app, text, messageResId))
        }

        /**
         * The memory cache, disk cache and call factory are lazy and are built on first use, not
         * when this returns. Component lists start empty.
         */
        @JvmStatic
        fun createImageLoader(context: Context): coil.O0ooou177O0ooou640u177_2 {
            val builder = coil.O0o0ou16fO0o0ou37bu16f_2(context)
            val memoryCacheLazy = lazy(coil.O0Oo0u169O0Oo0uc92u169_2(builder))
            val diskCacheLazy = lazy(coil.O0Ooou16bO0Ooou6d0u16b_2(builder))
            val callFactoryLazy = lazy(coil.O0o00u16cO0o00u339u16c_2.INSTANCE)
            val eventListenerFactory = coil.O0O0ou166O0O0ou8bcu166_2.Companion
            val components = coil.oOoOu15eoOoOue53u15e(
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList()
            )
            val options = builder.oOoOŞoOoO๓Ş
            val builderContext = builder.oOooOęoOooOၑę
            val defaults = builder.oOoooĚoOoooюĚ
            return coil.O0ooou177O0ooou640u177_2(
                builderContext,
                defaults,
                memoryCacheLazy,
                diskCacheLazy,
                callFactoryLazy,
                components,
                options
            )
        }
    }

    /**
     * Default hooks are no-ops. registerComponents is invoked at the end of buildRegistry with the
     * registry it returns.
     */
    open fun onCreate() {
    }

    open fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
    }

    open fun release() {
    }
}
