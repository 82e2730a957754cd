/*
 * Shows the pictures extracted from the downloads the shared MainViewModel publishes, in a
 * three-column grid. The adapter and dataList are public so the load steps in TwoLoadCoroutines
 * can show the popup, feed matched downloads into dataList and dismiss it; targetPath decides
 * which download paths count.
 */
package com.dalravik.player.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.TargetCallback
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.LiveDataDispatchObserver
import com.brarotro.bfytb.adapter.PictureTwoAdapter
import com.brarotro.bfytb.databinding.FragmentPictureBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import util.ExtractedFile

/**
 * 我的备份-图片: the pictures in the downloaded "image_wx" (type 2) or "image_qq" backups.
 */
class PictureTwoFragment : BaseFragment<FragmentPictureBinding>() {

    val adapter = PictureTwoAdapter()
    val dataList = ArrayList<ExtractedFile>()
    /**
     * Read on each access: missing arguments or any type other than 2 give "image_qq".
     */
    val targetPath get() = if (arguments?.getInt("type") == 2) "image_wx" else "image_qq"
    /**
     * activityViewModels shares one MainViewModel with the host activity and its other fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()

    fun getPictureAdapter() = adapter

    override fun initView() {
        binding.picRv.layoutManager = GridLayoutManager(context, 3)
        binding.picRv.adapter = adapter
        // Creates the loading popup before the observers start, since the picture load steps show
        // and dismiss it.
        initPopup()
    }

    override fun observeData() {
        // A new TargetCallback of kind 14 is made for each emission and called with the downloads
        // value.
        viewModel.get_downloads().observe(viewLifecycleOwner) { TargetCallback(this, 14)(it) }
        // Observed with viewLifecycleOwner, so "toFragment" events stop once the view is
        // destroyed.
        LiveEventBus.get<Any>("toFragment").observe(viewLifecycleOwner, LiveDataDispatchObserver(this, 7))
    }
}
