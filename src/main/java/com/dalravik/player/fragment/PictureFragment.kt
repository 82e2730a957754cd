/*
 * Shows images in a three-column grid in one of two modes picked by the "type" argument. Types 1
 * and 3 query MediaStore for all images, keep those whose relative path contains "WeiXin" (type 1)
 * or "QQ" (type 3), and flag those whose id is in the saved list. Any other type shows only the
 * list saved as JSON in shared preferences under "image_wx" (type 2) or "image_qq". The adapter
 * must exist before either path runs. A local broadcast clears the selection and reruns the scan
 * whatever the type.
 */
package com.dalravik.player.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.brarotro.bfytb.AppUtils
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.JsonUtils
import com.brarotro.bfytb.adapter.PictureAdapter
import com.brarotro.bfytb.MainActivity
import com.brarotro.bfytb.PictureSelectionBinder
import com.brarotro.bfytb.databinding.FragmentPictureBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import com.orhanobut.logger.Logger
import config.DebugConfig
import app.storage.MediaContext
import storage.FileType

class PictureFragment : BaseFragment<FragmentPictureBinding>() {

    var type: Int = 0

    override fun initView() {

        val intentFilter = IntentFilter("com.example.MY_CUSTOM_ACTION")
        // Throws if the fragment has no arguments; a bundle without "type" gives 0, which falls
        // into the saved-list branch and reads "image_qq".
        type = arguments?.getInt("type")!!
        context?.let {
            // Registered here and unregistered in onDestroy, so the receiver lives from view setup
            // until the fragment is destroyed.
            LocalBroadcastManager.getInstance(it).registerReceiver(broadcastReceiver, intentFilter)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)

        // Throws when the fragment is detached; the adapter has to be assigned here before the
        // listener, the selection binder and loadImages touch the lateinit field.
        adapter = context?.let { PictureAdapter(it) }!!
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        adapter.onItemClickListener = GridItemClickListeners(this, 27)
        (activity as? MainActivity)?.let { PictureSelectionBinder(it, it.binding).bindSelection(adapter.selectedItems, adapter) }
        // Only types 1 and 3 scan the device; every other value shows what was saved earlier.
        if (type == 1 || type == 3) {           // 扫描
            loadImages()
        } else {
            // 已备份
            val key = if (type == 2) {
                "image_wx"
            } else {
                "image_qq"
            }

            // A missing key and an empty stored string both lead to an empty list, as does JSON
            // that fails to parse, which is only logged when debugging is on.
            val json = AppUtils.sharedPreferences.getString(key, "") ?: ""
            val list = if (json.isNotEmpty()) {
                try {
                    JsonUtils.parseList(json, FileInfo::class.java)
                } catch (e: Exception) {
                    if (DebugConfig.enabled) {
                        Logger.e(e, "解析列表失败: $key")
                    }
                    emptyList<FileInfo>()
                }
            } else {
                emptyList<FileInfo>()
            }
            // With no saved entries the adapter keeps the items it already had, so the loops below
            // then run over those.
            if (list.isNotEmpty()) {
                val fileList = list as ArrayList<FileInfo>
                adapter.items = fileList
                adapter.notifyDataSetChanged()
            }
            // Every entry in this view is flagged as shown and as backed up, whether or not it
            // came from the saved list.
            adapter.items!!.forEach {
                it.setShow(true)
            }
            adapter.notifyDataSetChanged()
            adapter.items!!.forEach {
                it.setBeifen(true)
            }
            adapter.notifyDataSetChanged()
            // The empty view replaces the grid when the adapter has no rows.
            if (adapter.itemCount <= 0) {
                binding.secondaryLayout.visibility = View.VISIBLE
            } else {
                binding.secondaryLayout.visibility = View.GONE
            }

        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initObserver() {

    }

    override fun initTitle() {

    }

    fun loadImages() {
        // Requires an attached activity; the resolver comes from the MediaContext target.
        val mediaContext = context?.let { MediaContext(requireActivity(), 0) }!!
        val imageList = mutableListOf<FileInfo>()
        val resolver = (mediaContext.target as FragmentActivity).contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.RELATIVE_PATH
        )
        try {
            // No selection is passed, so every external image is returned, newest DATE_MODIFIED
            // first; a null cursor adds nothing.
            resolver.query(
                uri,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Column indices are looked up once, before the loop, and reused for every
                    // row.
                    val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                    val dateColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
                    val mimeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                    val pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)
                    do {
                        val id = cursor.getLong(idColumn)
                        val name = cursor.getString(nameColumn)
                        val size = cursor.getLong(sizeColumn)
                        val date = cursor.getLong(dateColumn)
                        val mime = cursor.getString(mimeColumn)
                        val path = cursor.getString(pathColumn)

                        val fileInfo = FileInfo(
                            id,
                            name,
                            size,
                            date,
                            mime,
                            path,
                            FileType.IMAGE
                        )
                        imageList.add(fileInfo)
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged; rows read before it stay in imageList and still go
            // through the filter below.
            Log.e("FileScanner", "扫描图片时出错: ${e.message}")
        }
        val result = imageList.filter {
            // The match is a case-sensitive substring test, so "Pictures/WeiXin/" counts but
            // "pictures/weixin/" does not.
            val inWeiXin = "WeiXin" in it.path
            val inQQ = "QQ" in it.path
            // Types 1 and 2 keep WeiXin paths; every other type, including 3, keeps QQ paths.
            if (type == 1 || type == 2) {
                inWeiXin
            } else inQQ
        }.toCollection(ArrayList())
        // The key follows the same type split as the path filter, so WeiXin scans compare against
        // "image_wx" and QQ scans against "image_qq".
        val key = if (type == 1 || type == 2) {
            "image_wx"
        } else {
            "image_qq"
        }

        val json = AppUtils.sharedPreferences.getString(key, "") ?: ""
        val list = if (json.isNotEmpty()) {
            try {
                JsonUtils.parseList(json, FileInfo::class.java)
            } catch (e: Exception) {
                if (DebugConfig.enabled) {
                    Logger.e(e, "解析列表失败: $key")
                }
                emptyList<FileInfo>()
            }
        } else {
            emptyList<FileInfo>()
        }
        // Compares every scanned image with every saved entry by id; a scanned id 42 matching a
        // saved id 42 is flagged as backed up, and unmatched items keep their default flag.
        result.forEach { item ->
            list.forEach { saved ->
                if (item.id == saved.id) {
                    item.setBeifen(true)
                }
            }
        }

        // Replaces the adapter's items with the filtered scan, dropping anything shown before.
        adapter.items = result
        adapter.notifyDataSetChanged()

        if (result.size <= 0) {
            binding.secondaryLayout.visibility = View.VISIBLE
        } else {
            binding.secondaryLayout.visibility = View.GONE
        }

        Log.e("扫描的图片：", "${result.size}张图片")
    }

    lateinit var adapter: PictureAdapter

    /**
     * The "message" extra is only logged; receipt clears the selection and item checkmarks, then
     * reruns the scan, which replaces the items again.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getIntExtra("message", 0)
            adapter.let {
                it.selectedItems.clear()
                it.items!!.forEach { item ->
                    item.setSelect(false)
                }
                it.notifyDataSetChanged()
            }
            loadImages()
            Log.d("BroadcastReceiver", "收到广播: $message")
        }
    }


    /**
     * Unregisters the receiver added in initView; without this the receiver would outlive the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver)
        }
    }

}

// fragment_picture's list and empty view under the names this screen uses.
private val FragmentPictureBinding.recyclerView get() = picRv
private val FragmentPictureBinding.secondaryLayout get() = pictureEdit
