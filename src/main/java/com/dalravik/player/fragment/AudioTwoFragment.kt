/*
 * Lists extracted audio files from the downloads the shared MainViewModel publishes. The adapter
 * and dataList live on the fragment so the load steps in TwoLoadCoroutines can reach them: they
 * show popupView, feed matched downloads into dataList through observeResults, then dismiss it.
 * targetPath decides which download paths count.
 */
package com.dalravik.player.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.TargetCallback
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.LiveDataDispatchObserver
import com.brarotro.bfytb.adapter.AudioTwoAdapter
import com.brarotro.bfytb.databinding.FragmentAudioBinding
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import util.ExtractedFile

/**
 * 我的备份-音频: the audio in the downloaded "audio_wx" (type 2) or "audio_qq" backups.
 */
class AudioTwoFragment : BaseFragment<FragmentAudioBinding>() {

    val adapter = AudioTwoAdapter()
    val dataList = ArrayList<ExtractedFile>()
    /**
     * Read on each access: missing arguments or any type other than 2 give "audio_qq".
     */
    val targetPath get() = if (arguments?.getInt("type") == 2) "audio_wx" else "audio_qq"
    /**
     * activityViewModels shares one MainViewModel with the host activity and its other fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()

    fun getAudioAdapter() = adapter

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Creates popupView before the observers start; the load steps call popupView?., so
        // without it they load with no popup.
        initPopup()
    }

    override fun observeData() {
        // A new TargetCallback of kind 10 is made for each emission and called with the downloads
        // value.
        viewModel.get_downloads().observe(viewLifecycleOwner) { TargetCallback(this, 10)(it) }
        // Observed with viewLifecycleOwner, so "toFragment" events stop arriving once the view is
        // destroyed.
        LiveEventBus.get<Any>("toFragment").observe(viewLifecycleOwner, LiveDataDispatchObserver(this, 4))
    }
}
