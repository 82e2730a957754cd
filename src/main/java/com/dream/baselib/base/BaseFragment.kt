package com.dream.baselib.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.listener.CallbackDispatcher
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Base of every tab and page fragment: inflates [binding] from the type argument, shows
 * [getViewModel]'s loading and messages, calls the set-up hooks when the view is made, and
 * [onLazyLoad] on the first resume.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    val TAG: String = javaClass.simpleName
    lateinit var binding: VB
    lateinit var mContext: Context
    var popupView: BasePopupView? = null
    private var loaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(javaClass, inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, CallbackDispatcher(this, 0))
        getViewModel()?.let { viewModel ->
            viewModel.loading.observe(viewLifecycleOwner) { FragmentCallback(this, 0)(it) }
            viewModel.error.observe(viewLifecycleOwner) { FragmentCallback(this, 1)(it) }
            viewModel.success.observe(viewLifecycleOwner) { FragmentCallback(this, 1)(it) }
        }
        initParams()
        initTitle()
        initView()
        initViews()
        onViewReady()
        initAllCardList()
        observeEvents()
        observeData()
        initObserver()
        initObservers()
        bindListeners()
        bindClickListeners()
        initListener()
        initListeners()
        initData()
        onLoadData()
        initOther()
        initOthers()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        popupView?.dismiss()
        loaded = false
        super.onDestroyView()
    }

    /** The loading popup shown while the view model loads. */
    fun initPopup() {
        popupView = XPopup.Builder(mContext).dismissOnTouchOutside(false).asLoading().apply { setTitle("加载中...") }
    }

    open fun getViewModel(): BaseViewModel? = null

    open fun initParams() {}
    open fun initTitle() {}
    open fun initView() {}
    open fun initViews() {}
    open fun onViewReady() {}
    open fun initAllCardList() {}
    open fun observeEvents() {}
    open fun observeData() {}
    open fun initObserver() {}
    open fun initObservers() {}
    open fun bindListeners() {}
    open fun bindClickListeners() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun initData() {}
    open fun onLoadData() {}
    open fun initOther() {}
    open fun initOthers() {}
    open fun onLazyLoad() {}
}
