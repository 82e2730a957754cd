package com.dalravik.player.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.oOoOu15eoOoOue53u15e
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.LiveDataDispatchObserver
import com.brarotro.bfytb.adapter.FileTwoAdapter
import com.brarotro.bfytb.databinding.FragmentFileBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import unnamed.FileItem

/**
 * 我的备份-文件: the files in the downloaded "file_wx" (type 2) or "file_qq" backups.
 */
class FileTwoFragment : BaseFragment<FragmentFileBinding>() {

    lateinit var adapter: FileTwoAdapter
    private val viewModel: MainViewModel by activityViewModels()

    val items = ArrayList<FileItem>()
    /**
     * Type 2 follows "file_wx" backups; every other type falls back to "file_qq".
     */
    val fileTag get() = if (arguments?.getInt("type") == 2) "file_wx" else "file_qq"

    override fun initView() {
        // 初始化列表
        val fileBinding = binding!!
        fileBinding.fileRv.layoutManager = LinearLayoutManager(context)
        adapter = FileTwoAdapter()
        fileBinding.fileRv.adapter = adapter
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeData() {
        // "all_ok" / "all_no" posts select or clear every row.
        LiveEventBus.get<Any>("toFragment").observe(viewLifecycleOwner, LiveDataDispatchObserver(this, 6))
        // Only downloads whose path holds fileTag are unzipped into the list.
        viewModel.get_dowlon().observe(viewLifecycleOwner) { oOoOu15eoOoOue53u15e(this, 13)(it) }
    }

    /**
     * The loading popup is built here and stored; it shows while the downloads are unzipped.
     */
    override fun onLoadData() {
        XPopup.Builder(requireActivity())
            .hasShadowBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
            .also { popupView = it }
            .setTitle("加载中")
    }

}
