/*
 * Runs the startup screen: it records whether launch came from the uninstall shortcut, builds the
 * progress job, then routes through privacy consent. Consent comes from a stored MMKV flag and the
 * in-memory PrivacyState. Without the stored flag, a privacy popup that cannot be dismissed by
 * touching outside is shown first. navigateToNext is the shared exit. It cancels the progress job,
 * then opens the uninstall-retain page, opens home, or just closes the splash.
 */
package com.brarotro.bfytb

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.dispatch.TargetAction
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppHolder
import com.dream.baselib.utils.SpUtils
import com.dream.common.manager.UninstallRetainManager
import com.dream.common.privacy.AgreePrivacyInit
import com.dream.common.privacy.PrivacyState
import com.dream.common.privacy.PrivacyXPopup
import com.dream.common.ui.activity.UninstallRetainActivity
import com.brarotro.bfytb.databinding.ActivitySplashBinding
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import config.DebugConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 启动页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * The progress bar's max equals this value, so a 10 ms tick covers it in 150 steps.
     */
    val progressDurationMs = 1500L
    val progressTickMs = 10L
    /**
     * navigateToNext cancels this job, so startProgressAnimation must run before any navigation.
     * initData keeps that order by calling it before gotoAction.
     */
    lateinit var progressJob: Job

    override fun setupViews() {
        // 无需额外View配置
    }

    override fun observeEvents() {
        // 无需观察事件
    }

    override fun initData() {
        // 设置进度条最大值（1500毫秒）
        binding.progressBar.max = progressDurationMs.toInt()

        // 处理从卸载快捷方式进入时携带的标记
        val resolver = { HomeActivity::class.java }
        val entryIntent = intent
        // Comparing with true turns a null intent or a missing extra into false.
        val fromShortcutFlag =
            entryIntent?.getBooleanExtra("com.dream.common.action.UNINSTALL_SHORTCUT", false) == true

        fromShortcutFlag.also { isShortcut ->
            if (DebugConfig.enabled) {
                Logger.t("UninstallRetainManager").d("handleEntryIntent fromUninstallShortcut:  $isShortcut")
            }
            // entryHandled 一旦为 true 便保持不变
            UninstallRetainManager.fromUninstallShortcut = isShortcut
            UninstallRetainManager.entryHandled = UninstallRetainManager.entryHandled || isShortcut
        }
        // Gives the retain manager HomeActivity as the class to resolve.
        UninstallRetainManager.resolver = resolver

        // 启动进度动画
        startProgressAnimation()

        //隐私
        val gotoAction: () -> Unit = {
            SpUtils.mmkv!!.let{
                // The stored flag records consent that persists across launches. PrivacyState
                // records whether agreement has already been applied in this process.
                if(it.decodeBool("privacy_agreed", false)){
                    if(PrivacyState.isPrivacyAgreed){
                        // 直接进入下一页
                        navigateToNext()
                    } else {
                        // Consent is stored but not yet applied, so agreement initialisation runs
                        // through AppHolder instead of going straight on.
                        AppHolder.launch(block = AgreePrivacyInit(TargetAction(this, 9), null))
                    }
                }else{
                    //第一次弹出隐私
                    XPopup.Builder(this@SplashActivity).dismissOnTouchOutside(false).asCustom(
                        PrivacyXPopup(this@SplashActivity, TargetAction(this, 9))
                    ).show()
                }
            }
        }

        gotoAction()
    }

    override fun initTitleBar() {
    }

    override fun initStatusBar() {
    }

    /**
     * 启动进度条动画
     */
    private fun startProgressAnimation() {
        // start = CoroutineStart.LAZY 表示协程创建后不会立即启动，需要手动调用 start() 或 join()
        progressJob = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // 每 progressTickMs 毫秒增加一次进度
            while (binding.progressBar.progress < progressDurationMs) {
                delay(progressTickMs)
                // Progress grows by progressTickMs. From 1490 the next value is 1500, which
                // reaches the limit, so the bar resets and navigation runs instead of storing
                // 1500.
                val next = binding.progressBar.progress + progressTickMs
                if (next >= progressDurationMs) {
                    // 进度达到最大值时重置进度并跳转
                    binding.progressBar.progress = 0
                    navigateToNext()
                    // The break stops the loop after navigation, so navigateToNext is not called a
                    // second time.
                    break
                }
                binding.progressBar.progress = next.toInt()
            }
        }
    }

    /**
     * 跳转至首页
     * 若来自快捷方式，则跳转至卸载挽留页面
     */
    fun navigateToNext() {
        // A cancelled job stops at its next delay, so the progress loop cannot navigate again
        // after another path has navigated.
        progressJob.cancel()

        // 首页
        val entryType = intent.getStringExtra("type")
        if (DebugConfig.enabled) {
            Logger.t(TAG).d("intoHome: $entryType ")
        }
        // This flag is set in initData from the shortcut extra on the launch intent.
        if (UninstallRetainManager.fromUninstallShortcut) {
            if (DebugConfig.enabled) {
                Logger.t("UninstallRetainManager").d("navigateToRetain:  ")
            }
            // The intent adds NEW_TASK and CLEAR_TOP before starting the retain activity.
            startActivity(Intent(this, UninstallRetainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        } else {
            // For the "Foreground" entry type home is not started, and the splash only finishes.
            if (entryType != "Foreground") {
                startActivity(Intent(this, HomeActivity::class.java))
            }
        }
        finish()
    }
}
