/*
 * Shows a file list in a RecyclerView whose kind comes from the "type" argument: 2 selects the
 * "file_wx" tag and any other value selects "file_qq". The view model is shared with the host
 * activity. Its downloads and the "toFragment" bus events reach callbacks only while the view is
 * alive, and bus events also redraw the list. The backup button shows the loading popup that
 * onLoadData stores, once at least one item is selected.
 */
package com.dalravik.player.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.brarotro.bfytb.adapter.FileTwoAdapter
import com.brarotro.bfytb.bean.MessageBean
import com.brarotro.bfytb.databinding.FragmentFileBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import app.dispatch.TargetCallback
import com.dream.baselib.utils.LiveDataDispatchObserver
import util.ExtractedFile

/**
 * 文件两级列表
 */
class FileTwoFragment(type: Int) : BaseFragment<FragmentFileBinding>() {
    /** The system restores the fragment through this one; the type comes back in its arguments. */
    constructor() : this(0)
    /**
     * Runs for both constructors, so a restored fragment first gets type 0, and the saved
     * arguments are then set over it.
     */
    init { arguments = Bundle().apply { putInt("type", type) } }
    val type get() = requireArguments().getInt("type")

    lateinit var adapter: FileTwoAdapter
    private val viewModel: MainViewModel by activityViewModels()

    private val items = ArrayList<Any>()
    /**
     * Re-read on every access, so 0, 1 or 3 all give "file_qq".
     */
    private val fileTag get() = if (type == 2) "file_wx" else "file_qq"

    /** The entries unzipped from the downloads whose path holds [targetPath]. */
    val dataList = ArrayList<ExtractedFile>()
    val targetPath get() = fileTag
    private var loadingPopup by this::popupView

    fun getFileAdapter() = adapter

    override fun initView() {
        // 初始化列表
        val fileBinding = binding!!
        fileBinding.fileList.layoutManager = LinearLayoutManager(context)
        // The !! throws when the fragment has no context.
        adapter = context?.let { FileTwoAdapter(it) }!!
        fileBinding.fileList.adapter = adapter
    }

    override fun onViewReady() {
        binding!!.bntBackup.visibility = View.VISIBLE
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeData() {
        LiveEventBus.get<Any>("toFragment").observe(viewLifecycleOwner) {
            // Redraws every row, since the event payload is not used here.
            adapter.notifyDataSetChanged()
        }
        LiveEventBus.get<Any>("toFragment").observe(viewLifecycleOwner, LiveDataDispatchObserver(this, 6))
        viewModel.get_downloads().observe(viewLifecycleOwner) { event ->
            TargetCallback(this, 13)(event)
        }
    }

    override fun bindListeners() {
        binding!!.bntBackup.setOnClickListener {
            if (adapter.selectedItems.size == 0) {
                Toast.makeText(requireContext(), "请选择文件", Toast.LENGTH_SHORT).show()
            } else {
                // The call is null-safe, so nothing shows if the popup has not been built yet.
                loadingPopup?.show()
            }
        }
    }


    /**
     * The loading popup is built here and stored; the backup button and each unzip show it.
     */
    override fun onLoadData() {
        // Back presses and outside taps cannot close it, so it stays until code dismisses it.
        XPopup.Builder(requireActivity())
            .hasShadowBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
            .also { loadingPopup = it }
            .setTitle("加载中")
    }

}
