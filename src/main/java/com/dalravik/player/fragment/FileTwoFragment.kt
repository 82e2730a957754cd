package com.dalravik.player.fragment

import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.brarotro.bfytb.adapter.FileTwoAdapter
import com.brarotro.bfytb.bean.MessageBean
import com.brarotro.bfytb.databinding.FragmentFileBinding
import com.brarotro.bfytb.event.OnDownloadEvent
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 文件两级列表
 */
class FileTwoFragment(val type: Int) : BaseFragment<FragmentFileBinding>() {

    lateinit var adapter: FileTwoAdapter
    private val viewModel: MainViewModel by activityViewModels()

    private val items = ArrayList<Any>()
    /**
     * Type 2 follows "file_wx" events; every other type falls back to "file_qq".
     */
    private val fileTag = if (type == 2) "file_wx" else "file_qq"

    override fun initView() {
        // 初始化列表
        val fileBinding = binding!!
        fileBinding.fileList.layoutManager = LinearLayoutManager(context)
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
        // Any "toFragment" post redraws the list, whatever its payload.
        LiveEventBus.get<Any>("toFragment").observeForever {
            adapter.notifyDataSetChanged()
        }
        viewModel.get_dowlon().observe(this) { event ->
            when (event) {
                is OnDownloadEvent.Downloaded -> {}
                is OnDownloadEvent.AllDownLoadFinish -> {
                    // Only finished downloads carrying this fragment's tag refill the list; other
                    // tags are ignored.
                    if (event.tag == fileTag) {
                        items.clear()
                        items.addAll(event.data)
                        adapter.setItems(items)
                        // Flattened list of each parent followed by its children; two parents with
                        // 2 and 1 children give 5 rows. Every item must be a MessageBean or the
                        // cast throws.
                        var expendData = mutableListOf<Any>()
                        items.forEach { i ->  //二级展开
                            expendData.add(i)
                            expendData.addAll((i as MessageBean).list)
                        }
                        adapter.setExpendItems(expendData)
                    }
                }
                is OnDownloadEvent.DownloadSuccess -> {}
                else -> {}
            }
        }
    }

    override fun bindListeners() {
        binding!!.bntBackup.setOnClickListener {
            // Backup needs at least one selected item; otherwise a toast asks for a selection.
            if (adapter.selectedItems.size == 0) {
                Toast.makeText(requireContext(), "请选择文件", Toast.LENGTH_SHORT).show()
            } else {
                loadingPopup?.show()
            }
        }
    }


    /**
     * The loading popup is built here and stored, but only shown by the backup button.
     */
    override fun onLoadData() {
        XPopup.Builder(requireActivity())
            .hasShadowBg(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
            .also { loadingPopup = it }
            .setTitle("加载中")
    }

}
