/*
 * Shows audio files in a list for one source, chosen by an integer type kept in the fragment
 * arguments. Types 1 and 3 scan device audio whose path matches the source and mark files whose id
 * is in a JSON list saved in shared preferences. Other types show only that saved list. The
 * receiver is registered in initData and unregistered in onDestroy, and a local broadcast with
 * message 3 reloads the scanned list. Item clicks open a play popup, and the selection binder
 * watches the adapter's selected items.
 */
package com.dalravik.player.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View

import app.logging.ValueLog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import storage.MediaHelper

import config.AppConfig

import com.brarotro.bfytb.AppUtils
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.JsonUtils
import com.brarotro.bfytb.AudioSelectionBinder
import com.brarotro.bfytb.MainActivity
import com.brarotro.bfytb.adapter.AudioAdapter
import com.brarotro.bfytb.databinding.FragmentAudioBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import com.orhanobut.logger.Logger

class AudioFragment (
    type: Int,
    binder: AudioSelectionBinder?
) : BaseFragment<FragmentAudioBinding>() {
    /** The system restores the fragment through this one: the type comes back in its arguments, the binder is made for the new MainActivity. */
    constructor() : this(0, null)
    /**
     * The type goes into the arguments so that it survives recreation. The no-argument constructor
     * stores 0 here.
     */
    init { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * requireArguments throws if the arguments were never set.
     */
    val type get() = requireArguments().getInt("type")
    /**
     * This is built on first use in initData. With no binder passed in, the host activity must be
     * a MainActivity, or the cast throws.
     */
    private val selectionBinder: AudioSelectionBinder by lazy { binder ?: (requireActivity() as MainActivity).let { AudioSelectionBinder(it, it.binding) } }
    lateinit var  adapter: AudioAdapter
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getIntExtra("message",0)
            // Only message 3 triggers a reload. Any other value is just logged.
            if(message == 3){
                adapter.refresh()
                loadAudioFiles()
            }
            ValueLog.log(message, "收到广播: ", "BroadcastReceiver");
        }
    }

    override fun initView() {

    }

    override fun initData() {
        // 注册广播接收器
        val intentFilter = IntentFilter("com.example.MY_CUSTOM_ACTION")
        // Registration is skipped when the fragment has no context, and onDestroy unregisters the
        // receiver the same way.
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, intentFilter) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = AudioAdapter(context!!)
        binding.recyclerView.adapter = adapter
        val items = adapter.selectedItems;
        // The binder gets the adapter's own selectedItems collection, so selections made in the
        // adapter are seen through it.
        selectionBinder.bindSelection(items,adapter);
        adapter.setOnItemClickListener(AudioAdapter.OnItemClickListener{ info ->
            val member = info[0]
            context?.let { PlayPopupWindow(it).showAtLocation(it,member,0) }

        })
        // Type 3 also scans, but it reads the audio_qq key because loadAudioFiles picks audio_wx
        // only for types 1 and 2.
        if(type == 1|| type==3){
            loadAudioFiles()
        }else{
            // 从 SharedPreferences 加载数据
            val sharedPreferences = AppUtils.sharedPreferences
            // Types 1 and 3 never reach this branch, so type 2 reads audio_wx and every other
            // type, including the default 0, reads audio_qq.
            val key = if (type == 2) "audio_wx" else "audio_qq"
            val jsonString = sharedPreferences.getString(key, "") ?: ""
            // An empty string and a parse failure both give an empty list, and then the adapter
            // keeps whatever list it already holds.
            val infoList = if (jsonString.isNotEmpty()) {
                try {
                    JsonUtils.fromJson(jsonString, FileInfo::class.java)
                } catch (e: Exception) {
                    if (AppConfig.isDebug){
                        Logger.e(e, "解析列表失败: $key")
                    }
                    emptyList()
                }
            } else {
                emptyList()
            }
            if (infoList.isNotEmpty()) {
                adapter.setList(infoList as ArrayList<FileInfo>)
                adapter.notifyDataSetChanged()
            }
            // Every item shown here came from the saved list, so each one is flagged show and
            // beifen.
            for (info in adapter.getList()) {
                info.show = true
            }
            adapter.notifyDataSetChanged()
            for (info in adapter.getList()) {
                info.beifen = true
            }
            adapter.notifyDataSetChanged()
            if (adapter.getItemCount() <= 0) {
                binding.emptyView.setVisibility(View.VISIBLE)
            } else {
                binding.emptyView.setVisibility(View.GONE)
            }
            return
        }

    }

    override fun initListener() {
    }

    fun loadAudioFiles() {
        val scanner = context?.let { MediaHelper(requireActivity(), 0) }
        // Types 1 and 2 keep paths containing "WeiXin" and all others keep "QQ". For example, type
        // 3 keeps .../QQ/a.mp3 and drops .../WeiXin/b.mp3.
        val allAudioFiles = scanner!!.scanAudioFiles().filter { it.path.contains(if (type == 1 || type == 2) "WeiXin" else "QQ") }.toCollection(ArrayList())
        val sharedPreferences = AppUtils.sharedPreferences
        val key = if (type == 1 || type == 2) "audio_wx" else "audio_qq"
        val jsonString = sharedPreferences.getString(key, "") ?: ""
        val infoList = if (jsonString.isNotEmpty()) {
            try {
                JsonUtils.fromJson(jsonString, FileInfo::class.java)
            } catch (e: Exception) {
                if (AppConfig.isDebug){
                    Logger.e(e, "解析列表失败: $key")
                }
                emptyList()
            }
        } else {
            emptyList()
        }
        // 已在备份列表中的音频标记为已备份
        for (photo in allAudioFiles) {
            for (item in infoList) {
                if (photo.id == item.id) {
                    photo.beifen = true
                }
            }
        }
        // The scanned list replaces the adapter's contents, so marks set on the previous list are
        // not carried over.
        adapter.setList(allAudioFiles)
        adapter.notifyDataSetChanged()
        // The empty view follows the scan result size, not the saved list.
        if (allAudioFiles.size <= 0) {
            binding.emptyView.setVisibility(View.VISIBLE)
        } else {
            binding.emptyView.setVisibility(View.GONE)
        }
        Log.e("扫描的图片：", "${allAudioFiles.size}个音频")
    }

    override fun initTitle() {
    }

    override fun initOther() {
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver) }
    }
}

// fragment_audio's empty view under the name this screen uses.
private val FragmentAudioBinding.emptyView get() = xh
