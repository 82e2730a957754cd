/*
 * Shows video files in a three-column grid whose source depends on the type held in the arguments.
 * Types 1 and 3 scan the device's videos, keep those whose relative path contains a folder marker,
 * and set beifen on the ones whose id is in a JSON list saved in shared preferences. Other types
 * show that saved list directly, with show and beifen set on every entry. A local broadcast clears
 * the selection and rescans. The receiver is registered in initViews and unregistered in
 * onDestroy, and the adapter must exist before loadVideos runs.
 */
package com.dalravik.player.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.JsonUtils
import com.brarotro.bfytb.MainActivity
import com.brarotro.bfytb.SelectionBinder
import com.brarotro.bfytb.VideoSelectionBinder
import com.brarotro.bfytb.adapter.VideoAdapter
import com.brarotro.bfytb.databinding.FragmentVideoBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import com.brarotro.bfytb.viewmodle.MainViewModel
import com.orhanobut.logger.Logger
import config.DebugConfig
import storage.MediaHelper
import storage.FileType

class VideoFragment constructor(type:Int, binder: SelectionBinder?) : BaseFragment<FragmentVideoBinding>()  {
    /** The system restores the fragment through this one: the type comes back in its arguments, the binder is made for the new MainActivity. */
    constructor() : this(0, null)
    /**
     * Putting type into the arguments lets it survive recreation; the no-argument constructor
     * passes 0 here.
     */
    init { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * This reads the arguments on each access, and the init block always sets them, so
     * requireArguments has a bundle to return.
     */
    val type get() = requireArguments().getInt("type")
    /**
     * This is first touched in initViews. When no binder was passed, the host activity must be a
     * MainActivity or the cast throws.
     */
    private val selectionBinder: SelectionBinder by lazy { binder ?: (requireActivity() as MainActivity).let { VideoSelectionBinder(it, it.binding) } }
    private val viewModel by activityViewModels<MainViewModel>()
    lateinit var adapter: VideoAdapter
    private var videoFiles = mutableListOf<FileInfo>()

    /**
     * This listens for the custom action registered in initViews. It re-runs loadVideos even for
     * types that first loaded from the saved list.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The extra is only logged and defaults to 0 when absent.
            val receivedMessage = intent.getIntExtra("message",0)
            // Clearing first means the reloaded list starts with nothing selected.
            adapter.clearSelection()
            loadVideos()

            // 在这里处理收到的广播信息
            Log.d(
                "BroadcastReceiver",
                "收到广播: $receivedMessage"
            )
        }
    }


    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initParams() {

    }

    override fun initViews() {
        // 注册BroadcastReceiver
        val intentFilter = IntentFilter("com.example.MY_CUSTOM_ACTION")
        // Registration is skipped when the fragment has no context.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(broadcastReceiver, intentFilter)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.itemAnimator = null
        adapter = context?.let { VideoAdapter(it) }!!
        binding.recyclerView.adapter = adapter
        // This connects the adapter's selected set to the binder, which needs the adapter created
        // just above.
        selectionBinder.bindSelection(adapter.selectedFiles, adapter)
        adapter.onItemClickListener = GridItemClickListeners.ItemClickListener { view, position ->

        }
        // Types 1 and 3 scan the device. Any other type, including the default 0, reads the saved
        // list.
        if (type == 1 || type == 3) {
            // 加载视频
            loadVideos()
        } else {
            // 从SharedPreferences加载列表
            val key = if (type == 2) "video_wx" else "video_qq"
            // A missing key gives an empty string, which leads to an empty list with no parsing.
            val jsonString = AppUtils.sharedPreferences.getString(key, "") ?: ""
            val fileList: List<FileInfo> = if (jsonString.isNotEmpty()) {
                try {
                    JsonUtils.fromJson(jsonString, FileInfo::class.java)
                } catch (e: Exception) {
                    // A parse failure yields an empty list and is logged only when
                    // DebugConfig.enabled is on.
                    if (DebugConfig.enabled) Logger.e(e, "解析列表失败: $key")
                    listOf()
                }
            } else {
                listOf()
            }

            // 更新适配器
            if (fileList.isNotEmpty()) {
                // This relies on JsonUtils.fromJson returning an ArrayList; an empty parse leaves
                // the adapter's previous files in place.
                adapter.files = fileList as ArrayList<FileInfo>
                adapter.notifyDataSetChanged()
            }
            for (item in adapter.files!!) {
                item.show = true
            }
            adapter.notifyDataSetChanged()
            for (item in adapter.files!!) {
                item.beifen = true
            }
            adapter.notifyDataSetChanged()
            // The secondary layout shows only when the adapter has no items.
            if(adapter.itemCount>0){
                binding.secondaryLayout.visibility = View.GONE
            }else{
                binding.secondaryLayout.visibility = View.VISIBLE
            }
        }

    }

    fun loadVideos() {
        val mediaHelper = context?.let { MediaHelper(requireActivity(), 0) }!!
        val videoList = mutableListOf<FileInfo>().apply {
            val contentResolver = (mediaHelper.activity as FragmentActivity).contentResolver

            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.MediaColumns.RELATIVE_PATH,
                MediaStore.Video.VideoColumns.DURATION
            )

            try {
                // Rows come back newest-modified first. A null cursor or an empty result leaves
                // videoList empty.
                contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // Indexes are looked up once, and the do-while then reads every row,
                        // starting from the first.
                        val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                        val nameColumn = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                        val sizeColumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                        val dateColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
                        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                        val pathColumn = cursor.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH)
                        val durationColumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)

                        do {
                            val id = cursor.getLong(idColumn)
                            val name = cursor.getString(nameColumn)
                            val size = cursor.getLong(sizeColumn)
                            val date = cursor.getLong(dateColumn)
                            val mimeType = cursor.getString(mimeTypeColumn)
                            val path = cursor.getString(pathColumn)
                            val duration = cursor.getLong(durationColumn)
                            val fileInfo = FileInfo(id, name, size, date, mimeType, path, FileType.VIDEO)
                            // Duration is set after construction because FileInfo's constructor
                            // call here does not take it.
                            fileInfo.duration = duration
                            add(fileInfo)
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
                // The error is only logged, and videoList keeps whatever rows were added before
                // the failure.
                Log.e("FileScanner", "扫描视频时出错: ${e.message}")
            }
        }
        // This is a case-sensitive substring match on the relative path. Types 1 and 2 keep
        // "WeiXin" paths, and every other type keeps "QQ" paths.
        val filteredVideoList = videoList.filter { file ->
            file.path.contains(if (type == 1 || type == 2) "WeiXin" else "QQ")
        }.toCollection(ArrayList())
        // The key depends on the type: type 3 uses "video_qq" and filters on "QQ", while type 1
        // uses "video_wx" with "WeiXin".
        val key = if (type == 1 || type == 2) "video_wx" else "video_qq"
        val jsonString = AppUtils.sharedPreferences.getString(key, "") ?: ""
        val fileList: List<FileInfo> = if (jsonString.isNotEmpty()) {
            try {
                JsonUtils.fromJson(jsonString, FileInfo::class.java)
            } catch (e: Exception) {
                if (DebugConfig.enabled) Logger.e(e, "解析列表失败: $key")
                listOf()
            }
        } else {
            listOf()
        }
        // Each scanned item is compared with every saved entry by id. For example, if scanned ids
        // are 5 and 9 and the saved ids are 9 and 12, only item 9 gets beifen set.
        for (item in filteredVideoList) {
            for (stored in fileList) {
                if (item.id == stored.id) {
                    item.beifen = true
                }
            }
        }
        // The filtered list fully replaces the adapter's list, so earlier items and their flags
        // are dropped.
        adapter.files = filteredVideoList
        adapter.notifyDataSetChanged()

        if(filteredVideoList.size>0){
            binding.secondaryLayout.visibility = View.GONE
        }else{
            binding.secondaryLayout.visibility = View.VISIBLE
        }
        Log.e("扫描的图片：", "${filteredVideoList.size}个视频")
    }

    override fun initListeners() {

    }

    override fun initObservers() {

    }

    override fun initOthers() {

    }

    /**
     * The receiver is unregistered only when a context is still attached.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 注销BroadcastReceiver
        if (context != null) {
            context?.let {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
            }
        }
    }

}

// fragment_video's list under the name this screen uses.
private val FragmentVideoBinding.recyclerView get() = videoRv
