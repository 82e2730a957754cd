/*
 * Drives activity set-up as one fixed sequence. onCreate records the activity in AppStateManager's
 * stack, inflates the binding by walking the class chain for its type argument, attaches an insets
 * listener to the first view a subclass supplies, and hooks the first available view model's
 * loading, error and success streams. It then calls every open hook in a set order. onDestroy
 * dismisses any popup and takes the activity's entry out of the stack again.
 */
package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.dispatch.TargetCallback
import androidx.viewbinding.ViewBinding
import app.listener.CallbackDispatcher
import app.monitor.AppStateManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: inflates [binding] from the type argument, pads the root view by the
 * status bar, shows [getViewModel]'s loading and messages, and calls the set-up hooks in order.
 * Each screen overrides the hooks it needs.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    val TAG: String = javaClass.simpleName
    lateinit var binding: VB
    /**
     * Null until initPopup runs; onDestroy dismisses it when set.
     */
    var popupView: BasePopupView? = null

    companion object {
        @JvmField
        var popupFlag: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held weakly, so the stack does not keep a finished activity alive; onDestroy removes the
        // entry.
        AppStateManager.activityStack.add(WeakReference(this))
        // binding is set before setContentView and before any hook, so every hook can use it.
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        // The first non-null view wins, tried in this order; if all four are null no insets
        // listener is attached.
        val insetsView = getRootView() ?: getMainLayout() ?: getRootLayout() ?: contentView
        insetsView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, CallbackDispatcher(this, 4)) }
        (getViewModel() ?: baseViewModel ?: createViewModel() ?: mainViewModel)?.let { viewModel ->
            viewModel.loading.observe(this) { ActivityCallback(this, 0)(it) }
            // error and success both go to callback kind 1, so they are handled the same way.
            viewModel.error.observe(this) { ActivityCallback(this, 1)(it) }
            viewModel.success.observe(this) { ActivityCallback(this, 1)(it) }
        }
        // Hooks run in this fixed order, parameters and views first, then observers and listeners,
        // data, and the ad hooks last, so each hook can use what earlier ones set up.
        initParams()
        initStatusBar()
        initTitleBar()
        initToolbar()
        initTitle()
        setupViews()
        initView()
        initTabs()
        initAdapter()
        observeEvents()
        observeData()
        initObserver()
        initListener()
        initClick()
        bindClickListeners()
        init()
        initData()
        initOther()
        onReadyHook()
        onSetupFinished()
        initAd()
        showAd()
        onShowAd()
        showInterstitialAd()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the loading popup does not outlive the window.
        popupView?.dismiss()
        // removeAll checks every entry; an entry goes only when callback kind 2 answers exactly
        // true, so a null or false answer keeps it.
        AppStateManager.activityStack.removeAll { ActivityCallback(this, 2)(it) == true }
        super.onDestroy()
    }

    /** The loading popup shown while the view model loads. */
    fun initPopup() {
        // Outside taps do not dismiss it, so only code closes it.
        popupView = XPopup.Builder(this).dismissOnTouchOutside(false).asLoading().apply { setTitle("加载中...") }
    }

    /**
     * These four providers are tried in this order in onCreate; overriding any one is enough to
     * get the loading and message observers.
     */
    open fun getViewModel(): BaseViewModel? = null
    open val baseViewModel: BaseViewModel? get() = null
    open val mainViewModel: BaseViewModel? get() = null
    open fun createViewModel(): BaseViewModel? = null

    open fun getRootView(): View? = null
    open fun getMainLayout(): View? = null
    open fun getRootLayout(): View? = null
    open val contentView: View? get() = null
    open fun getBottomView(): View? = null
    open fun getBottomLayout(): View? = null
    open fun getNextView(): View? = null

    /**
     * Every hook defaults to doing nothing, so subclasses override only what they use;
     * onBackupRequested and startBackup are not called from onCreate.
     */
    open fun initParams() {}
    open fun initStatusBar() {}
    open fun initTitleBar() {}
    open fun initToolbar() {}
    open fun initTitle() {}
    open fun setupViews() {}
    open fun initView() {}
    open fun initTabs() {}
    open fun initAdapter() {}
    open fun observeEvents() {}
    open fun observeData() {}
    open fun initObserver() {}
    open fun initListener() {}
    open fun initClick() {}
    open fun bindClickListeners() {}
    open fun init() {}
    open fun initData() {}
    open fun initOther() {}
    open fun onReadyHook() {}
    open fun onSetupFinished() {}
    open fun initAd() {}
    open fun showAd() {}
    open fun onShowAd() {}
    open fun showInterstitialAd() {}
    open fun onBackupRequested() {}
    open fun startBackup() {}
}

/** Inflates the binding class that [type] names as its type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(type: Class<*>, inflater: LayoutInflater): VB {
    // Walks up from the runtime class. Example: for B : A and A : BaseActivity<FooBinding>, B's
    // superclass A is not parameterized, so the loop moves to A, whose generic superclass yields
    // FooBinding.
    var current: Class<*>? = type
    while (current != null) {
        val argument = (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
        // The matched class goes to TargetCallback kind 18 with the inflater, and the result is
        // cast unchecked to VB.
        if (argument != null) return TargetCallback(inflater, 18)(argument) as VB
        current = current.superclass
    }
    // Reached when no class up the chain names a ViewBinding type argument, such as a raw
    // subclass.
    throw IllegalStateException("No ViewBinding type argument on ${type.name}")
}
