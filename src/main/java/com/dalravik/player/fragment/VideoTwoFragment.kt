/*
 * Shows the videos extracted from the downloads the shared MainViewModel publishes, in a
 * three-column grid. The adapter and dataList are public so the load steps in TwoLoadCoroutines
 * can fill dataList through DownloadResultsLoader, with ShowPopupAction and dismissPopup around
 * it; targetPath decides which download paths count.
 */
package com.dalravik.player.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.TargetCallback
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.LiveDataDispatchObserver
import com.brarotro.bfytb.adapter.VideoTwoAdapter
import com.brarotro.bfytb.databinding.FragmentVideoBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import util.ExtractedFile

/**
 * 我的备份-视频: the videos in the downloaded "video_wx" (type 2) or "video_qq" backups.
 */
class VideoTwoFragment : BaseFragment<FragmentVideoBinding>() {

    val adapter = VideoTwoAdapter()
    val dataList = ArrayList<ExtractedFile>()
    /**
     * Read on each access: missing arguments or any type other than 2 give "video_qq".
     */
    val targetPath get() = if (arguments?.getInt("type") == 2) "video_wx" else "video_qq"
    /**
     * activityViewModels shares one MainViewModel with the host activity and its other fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()

    fun getVideoAdapter() = adapter

    override fun initView() {
        binding.videoRv.layoutManager = GridLayoutManager(context, 3)
        binding.videoRv.adapter = adapter
        // Creates the loading popup before the observers start; ShowPopupAction skips showing when
        // none is set.
        initPopup()
    }

    override fun observeData() {
        // A new TargetCallback of kind 15 is made for each emission and called with the downloads
        // value.
        viewModel.get_downloads().observe(viewLifecycleOwner) { TargetCallback(this, 15)(it) }
        // Observed with viewLifecycleOwner, so "toFragment" events stop once the view is
        // destroyed.
        LiveEventBus.get<Any>("toFragment").observe(viewLifecycleOwner, LiveDataDispatchObserver(this, 8))
    }
}
