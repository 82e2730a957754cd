/*
 * Adapts the ByteDance ad SDK, with mediation, to the app's AdProvider interface as a process-wide
 * singleton. preInit caches the screen size, and init configures and starts the SDK. Every show
 * method returns false until isInit is true. Otherwise it builds an AdSlot from the location id
 * that AdController gives for its ad type, hands it to a native loader with a listener, and
 * returns true once the request is sent, not when an ad appears. Splash and info-stream requests
 * are instead posted as runnables onto a view and load later.
 */
package ad.listener

import android.app.Activity
import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import com.brarotro.bfytb.AppUtils.Companion.getUmengChannel
import com.brarotro.bfytb.AppHelper.Companion.findContainerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.dream.baselib.utils.LogUtils
import com.dream.baselib.utils.SpUtils
import com.dream.baselib.utils.AppHolder
import callback.SplashLoadCallback
import com.dream.common.adn.AdCallbackHolder
import com.dream.common.adn.AdConfig.AdType
import com.dream.common.adn.AdController
import com.dream.common.adn.AdProvider
import com.dream.common.adn.HalfScreenCallback
import com.orhanobut.logger.Logger
import config.DebugConfig
import org.json.JSONException
import org.json.JSONObject

class GromoreAdnManager : AdProvider {
    val TAG = "GromoreAdnManager"
    /**
     * Read by init and by each show method as the gate; no code in this class assigns it.
     */
    var isInit = false
    /**
     * Assigned only in init after the early-return check, so reading it before init has got that
     * far throws UninitializedPropertyAccessException.
     */
    lateinit var androidIdStr: String
    val mutableMapOf: MutableMap<String, Any> by lazy {
        mutableMapOf<String, Any>("installUninstallListen" to "0")
    }

    companion object {
        // 屏幕宽度
        var screenWidth = 0

        // 屏幕高度
        var screenHeight = 0

        // 单例实例（线程安全版本）
        @JvmStatic
        @Volatile
        private var sharedInstance: GromoreAdnManager? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second null check inside synchronized stops two threads that both saw null from
         * creating two managers.
         */
        val instance: GromoreAdnManager
            get() {
                return sharedInstance ?: synchronized(this) {
                    sharedInstance ?: GromoreAdnManager().also { sharedInstance = it }
                }
            }
    }

    /**
     * 构建广告配置
     */
    private fun buildAdConfig(isDebug: Boolean, context: Context) = TTAdConfig.Builder()
        .appId(AdController.adLocationData.adId)
        .appName(
            try {
                // Looks up this package's label; any exception, such as the package not being
                // found, gives an empty app name instead of aborting the config build.
                context.packageManager.run {
                    getApplicationLabel(getApplicationInfo(context.packageName, 0)).toString()
                }
            } catch (e: Exception) {
                ""
            }
        )
        .useMediation(true)
        .debug(isDebug)
        .themeStatus(0)
        .supportMultiProcess(false)
        .setMediationConfig(mediationConfig)
        .customController(GromoreCustomController(this@GromoreAdnManager))
        .build()


    private fun getCustomLocalConfig(localConfig: String?): JSONObject? {
        if (TextUtils.isEmpty(localConfig)) {
            return null
        }
        try {
            return JSONObject(localConfig)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A new MediationConfig is built on each read, so the channel is looked up again every time
     * buildAdConfig runs.
     */
    private val mediationConfig: MediationConfig
        /**
         * 获取 MediationConfig
         */
        get() = MediationConfig.Builder()
            .setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment)
            .build()

    // 可以通过该api->MediationConfigUserInfoForSegment设置channel
    private val mediationConfigUserInfoForSegment: MediationConfigUserInfoForSegment
        /**
         * 数据设置配置
         */
        get() {
            val userInfoForSegment =
                MediationConfigUserInfoForSegment()
            // The channel is whatever getUmengChannel returns for the application context.
            val channel = getUmengChannel(AppHolder.getContext())
            userInfoForSegment.setChannel(channel)
            return userInfoForSegment
        }


    override fun init(context: Context, isDebug: Boolean, callback: (Boolean) -> Unit) {
        // isInit is not set in this method; this and callback go to InitCallback. Without ad
        // placements there is no app id, so init fails at once.
        if (isInit || !AdController.hasAdLocation) {
            callback(isInit)
            return
        }
        androidIdStr = SpUtils.getString("android_id")
        if (DebugConfig.enabled)
            Logger.t(TAG).d("init: start ")
        // TTAdSdk.init must receive the config before start is called; start then reports the
        // outcome through InitCallback.
        val config = buildAdConfig(isDebug, context)
        TTAdSdk.init(
            context,
            config
        )
        TTAdSdk.start(InitCallback(this, callback))
    }


    override fun preInit(context: Context) {
        if (DebugConfig.enabled) {
            Logger.t(TAG).e("preInit: I am G")
        }
        // Both sizes are pixels of the default display, kept in the companion so they are shared
        // across the process and replaced by each preInit call.
        screenWidth = (context.getSystemService(WINDOW_SERVICE) as WindowManager)
            .run {
                val displayMetrics = DisplayMetrics()
                defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }
        screenHeight = (context.getSystemService(WINDOW_SERVICE) as WindowManager)
            .run {
                val displayMetrics = DisplayMetrics()
                defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            }
    }


    override fun showBannerAd(
        key: String,
        act: Activity,
        container: ViewGroup?,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        if (!isInit) {
            return false
        }
        // With no container supplied, the view returned by findContainerView(act) is used.
        val container = container ?: findContainerView(act)
        // These are the container's current layout sizes in px; before it has been laid out both
        // are 0, and those zeros are what setImageAcceptedSize receives.
        val height = container.height
        val width = container.width

        if (DebugConfig.enabled)
            Logger.t("BannerAd").d("loadBannerAd:  ${height} $width ")

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        LogUtils.instance.log("BannerAd", "gromore request loadBanner  ")
        // Banner looks up its location with an empty key, so the key argument does not choose the
        // placement here.
        val adSlot = AdSlot.Builder()
            .setCodeId(AdController.getAdLocationId(AdType.BANNER, ""))
            .setImageAcceptedSize(container.width, container.height)//单位px，不要传入dp
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        "show_adn_load_error_detail",
                        true
                    ) //设置是否打印ADN报错详细信息
                    .build()
            )
            .build()
        // The container is handed over inside a Ref.ObjectRef so the listener holds a reference it
        // can reassign; the callback is passed on as is and may be null.
        mTTAdNative.loadBannerExpressAd(
            adSlot,
            BannerAdListener(
                container = kotlin.jvm.internal.Ref.ObjectRef<ViewGroup?>().apply { element = container },
                activity = act,
                callback = callback,
            )
        )
        return true
    }

    override fun showFullScreenAd(
        key: String,
        act: Activity,
        adCallback: SplashLoadCallback?,
    ): Boolean {
        if (!isInit) {
            return false
        }
        LogUtils.instance.log("SplashAd", "gromore request loadSplash  ")
        if (DebugConfig.enabled)
            Logger.t("SplashAd").d("loadShowSplashAd:  ")
        // The splash load runs in a runnable posted to the container view, so it happens later on
        // the UI thread, and the true returned here does not mean an ad loaded.
        findContainerView(act).post(SplashAdPost(act, adCallback))
        return true
    }


    override fun showHalfScreenAd(
        key: String,
        act: Activity,
        callback: HalfScreenCallback?
    ): Boolean {
        if (!isInit) {
            return false
        }
        if (DebugConfig.enabled)
            Logger.t("HalfScreenAd").d("loadInterstitialFullAd: 实际类型${act::class.java.name} ")
        // Stores the request time in the shared startTime, which HalfScreenAdListener subtracts in
        // its cache log; a second half-screen request overwrites it.
        startTime = System.currentTimeMillis()
        LogUtils.instance.log("HalfScreenAd", "gromore request loadHalf  ")
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        // Unlike banner and video, this slot uses the caller's key to pick the location id, and it
        // asks for vertical orientation with sound on.
        val adSlot = AdSlot.Builder()
            .setCodeId(AdController.getAdLocationId(AdType.HALF, key))
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder()
                .setMuted(false).build())
            .build()
        mTTAdNative.loadFullScreenVideoAd(
            adSlot,
            HalfScreenAdListener(key, act)
        )
        return true
    }


    override fun showInforStreamAd(
        key: String,
        act: Activity,
        container: ViewGroup?,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        if (!isInit) {
            return false
        }
        LogUtils.instance.log("InforStreamAd", "gromore request loadInfoStream  ")
        val container = container ?: findContainerView(act)
        val height = container.height
        if (DebugConfig.enabled)
            Logger.t("InforStreamAd").d("loadNativeAd:height1: $height  ")
        // Loading is posted to the container, so it runs on a later UI-thread pass, when the
        // height logged above may no longer be 0.
        container.post(InfoStreamPost(act, container, callback))
        return true
    }

    override fun showMotivationalVideoAd(
        key: String,
        act: Activity,
        callback: AdCallbackHolder?,
    ): Boolean {
        if (!isInit) {
            return false
        }
        // Cleared before each new video so a value left true by an earlier ad does not carry into
        // this request.
        RewardState.rewarded = false
        LogUtils.instance.log("MotivationalVideoAd", "gromore request loadVideo  ")
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(act)
        val adSlot = AdSlot.Builder()
            .setCodeId(AdController.getAdLocationId(AdType.VIDEO, ""))
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).build())
            .build()
        mTTAdNative.loadRewardVideoAd(
            adSlot,
            RewardVideoAdListener(key, act, callback)
        )
        return true
    }


}
