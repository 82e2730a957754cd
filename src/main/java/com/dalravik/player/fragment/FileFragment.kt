/*
 * Loads document rows for one backup type into a FileAdapter and keeps the adapter's selection
 * bound to the activity through FileSelectionBinder. loadFiles either merges the saved JSON list
 * from shared preferences with a fresh MediaStore scan or shows the saved list alone. A local
 * broadcast re-runs it after clearing the selection; the receiver is registered in initView and
 * removed in onDestroy.
 */
package com.dalravik.player.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarotro.bfytb.FileSelectionBinder
import com.brarotro.bfytb.MainActivity
import com.brarotro.bfytb.adapter.FileAdapter
import com.brarotro.bfytb.databinding.FragmentFileBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.JsonUtils
import storage.MediaHelper

/**
 * Documents (any file that is not an image, video or audio): type 1 and 3 scan MediaStore under the
 * WeChat ("WeiXin") or QQ paths, other types show the saved backed-up list. Types 1 and 2 use
 * "file_wx", the rest "file_qq". Broadcast 4 (a delete) reloads it.
 */
class FileFragment(type: Int, binder: FileSelectionBinder?) : BaseFragment<FragmentFileBinding>() {
    /** The system restores the fragment through this one: the type comes back in its arguments, the binder is made for the new MainActivity. */
    constructor() : this(0, null)
    /**
     * Keeping the type in arguments rather than a field is what lets it come back after
     * re-creation; type reads it from there on every access.
     */
    init { arguments = Bundle().apply { putInt("type", type) } }
    val type get() = requireArguments().getInt("type")
    /**
     * Lazy, so requireActivity is only called once the fragment is attached; a null binder casts
     * the host to MainActivity, which throws ClassCastException under any other host.
     */
    private val selectionBinder: FileSelectionBinder by lazy { binder ?: (requireActivity() as MainActivity).let { FileSelectionBinder(it, it.binding) } }
    lateinit var adapter: FileAdapter

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getIntExtra("message", 0)
            // Only message 4 reloads, other values are just logged; the selection is cleared first
            // so none carries over onto the reloaded rows.
            if (message == 4) {
                adapter.clearSelection()
                loadFiles()
            }
            Log.d("BroadcastReceiver", "收到广播: $message")
        }
    }

    override fun initView() {
        context?.let {
            // Registered with LocalBroadcastManager, so only in-process broadcasts with this
            // action reach the receiver.
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, IntentFilter("com.example.MY_CUSTOM_ACTION"))
        }
        adapter = FileAdapter()
        adapter.items = ArrayList()
        // Both lists are set before bindSelection, which receives this same selectedItems list.
        adapter.selectedItems = ArrayList()
        binding.fileRv.layoutManager = LinearLayoutManager(context)
        binding.fileRv.adapter = adapter
        selectionBinder.bindSelection(adapter.selectedItems, adapter)
        loadFiles()
    }

    fun loadFiles() {
        // Types 1 and 2 share "file_wx"; every other type, 0 included, uses "file_qq".
        val key = if (type == 1 || type == 2) "file_wx" else "file_qq"
        // getString can return null even with a default, so ?: "" keeps the parser input non-null.
        val saved = JsonUtils.parseListSafe(AppUtils.sharedPreferences.getString(key, "") ?: "", FileInfo::class.java)
        // Worked case: type 3 scans the "QQ" path and flags a scanned row isBeifen when its id is
        // in the "file_qq" list; type 2 skips the scan and marks every "file_wx" row shown and
        // isBeifen.
        val files = if (type == 1 || type == 3) {
            // A hash set makes each id check constant time instead of a walk over the saved list
            // per row.
            val savedIds = saved.map { it.id }.toHashSet()
            scanDocuments().onEach { it.isBeifen = it.id in savedIds }
        } else {
            saved.onEach {
                it.isShow = true
                it.isBeifen = true
            }
        }
        // Copied into a new ArrayList so the adapter holds its own list, then notifyDataSetChanged
        // redraws every row.
        adapter.items = ArrayList(files)
        adapter.notifyDataSetChanged()
        // titleLayout shows only when there are no rows.
        binding.titleLayout.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun scanDocuments(): List<FileInfo> {
        // Only type 1 scans "WeiXin"; type 3 and any other type reaching here scan "QQ". The scan
        // runs synchronously on the calling thread.
        val list = MediaHelper(requireActivity(), 0).scanDocuments(if (type == 1) "WeiXin" else "QQ")
        Log.e("扫描的文档：", "${list.size}个文档")
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView; the fragment is still attached during onDestroy,
        // so context is available.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver) }
    }
}
