/*
 * Shows a media list for one of four sources, picked by the launching intent's "type" extra, and
 * backs up the items the user selects. initView sets titles and buttons for the source and loads
 * PictureFragment with the same type, and the tab order in initTabs fixes the position that
 * dispatchByTab later maps to a media kind. A backup runs startBackup, which creates the loading
 * popup, then backupWithAdGate, which either shows a rewarded-ad popup or calls dispatchByTab at
 * once. dispatchByTab moves the work to Dispatchers.IO, where processSelectedFiles copies each
 * selected item into app storage and passes the list of copied paths to TempZipCreator. The popup
 * reference in mLoadingPopup is shared by these steps and by delayedTask, and onActivityResult
 * sends local broadcasts so listeners reload after a system delete.
 */
package com.brarotro.bfytb

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backup.BackupAdPopup
import app.popup.FileScanRequest
import com.brarotro.bfytb.utils.file.FileChecks
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.AppHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.databinding.ActivityMainBinding
import com.dalravik.player.fragment.PictureFragment
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import common.CommonUtils
import app.storage.TempZipCreator
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * The screen state is the source code in mSourceApp and the loading popup in mLoadingPopup, and
 * the tab list and fragment are set up by the base class hooks.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Holds the intent's "type" extra, or 0 when it is absent; 0 matches no branch in initView, so
     * the title and buttons keep their layout defaults.
     */
    var mSourceApp = 0
    /**
     * Stays null until startBackup() runs, so the ?. calls in dispatchByTab, processSelectedFiles
     * and delayedTask do nothing before that; each startBackup() call replaces the earlier popup.
     */
    var mLoadingPopup: LoadingPopupView? = null
    /**
     * Read once when the activity object is built, and used by switchFragment for every
     * transaction.
     */
    private val mFragmentManager = supportFragmentManager


    override fun initView() {
        // Sources 1 and 3 list files that can be backed up, and sources 2 and 4 list existing
        // backups, which have export buttons and no backup button.
        mSourceApp = intent.getIntExtra("type", 0)
        when (mSourceApp) {
            1 -> {
                binding.textView4.text = "微信文件"
                setBackupButtons()
                // Each file source passes its own ad key, and no listener is given.
                AdManager.showHalfScreenAd("interstitial_wx_file", this, null)
            }

            2 -> {
                binding.textView4.text = "我的备份-微信"
                setExportButtons()
                // The backup screens hide the backup button, which is also the anchor view for
                // BackupAdPopup.
                binding.bntBackup.visibility = View.GONE
                binding.textView1.visibility = View.GONE
            }

            3 -> {
                binding.textView4.text = "QQ文件"
                setBackupButtons()
                AdManager.showHalfScreenAd("interstitial_qq_file", this, null)
            }

            4 -> {
                binding.textView4.text = "我的备份-QQ"
                setExportButtons()
                binding.bntBackup.visibility = View.GONE
                binding.textView1.visibility = View.GONE
            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }
        // The fragment gets the same source code through its arguments, so it and this activity
        // read the same "type" value.
        val pictureFragment = PictureFragment()
        val bundle = Bundle()
        bundle.putInt("type", mSourceApp)
        pictureFragment.arguments = bundle
        switchFragment(pictureFragment)
    }

    override fun initObserver() {


    }

    override fun initTabs() {
        binding.tabLayout.run {
            // The order of the tabs sets the position that dispatchByTab receives: 0 images, 1
            // video, 2 audio, 3 files.
            addTab(newTab().apply { setText("图片") })
            addTab(newTab().apply { setText("视频") })
            addTab(newTab().apply { setText("音频") })
            addTab(newTab().apply { setText("文件") })


            // Tab changes are handled by MainTabListener, which gets this activity and the
            // binding.
            addOnTabSelectedListener(MainTabListener(this@MainActivity, binding))
        }
    }


    override fun getBottomLayout(): View {
        return binding.bottomLayout
    }

    override fun getMainLayout(): View {
        return binding.main
    }

    /**
     * Only the no-argument startBackup runs here, so the popup is created but not shown and no
     * files are dispatched.
     */
    override fun onBackupRequested() {
        startBackup()
    }

    override fun startBackup() {
        // asLoading only builds the popup; it is first shown by dispatchByTab or
        // processSelectedFiles.
        val loadingPopup = XPopup.Builder(this).asLoading()
        mLoadingPopup = loadingPopup
        loadingPopup.setTitle("备份中")
    }

    /** The backup button's entry: creates the popup, then goes through the reward gate. */
    fun startBackup(selectedFiles: ArrayList<FileInfo>?, pos: Int) {
        // The popup must exist before the gate runs, because dispatchByTab shows mLoadingPopup at
        // once and a null reference would show nothing.
        startBackup()
        backupWithAdGate(selectedFiles, pos)
    }

    /** The rewarded video was not watched to the end, so nothing is backed up. */
    fun handleUnrewardedResult(selectedFiles: ArrayList<FileInfo>?, pos: Int) {
        // delayedTask is run directly on the calling thread, so the popup is dismissed before the
        // toast is posted.
        delayedTask.run()
        CommonUtils.showToastOnMainThread(this, 0, "需要看完视频才能备份")
    }


    /**
     * For each selected item, copies or locates the file by the media code in mType, adding one
     * entry to copiedPaths in the same order as list; the entry is null when the copy fails. It
     * then shows the popup and hands copiedPaths to TempZipCreator, with a FileScanRequest that
     * carries pathType and a copy of list. The list must not be null, because list!! throws. The
     * method does blocking file I/O, so dispatchByTab calls it inside a Dispatchers.IO block.
     */
    fun processSelectedFiles(
        list: ArrayList<FileInfo>?, mType: String,
        pathType: String
    ) {
        // Starts at 0 and is handed to UploadArgs; nothing in this method changes it.
        val sentBytes = Ref.LongRef()
        // Entries can be null, so a failed item still takes its place and the indexes stay aligned
        // with list.
        val copiedPaths = ArrayList<String?>()
        for (fileInfo in list!!) {
            when (mType) {
                "1" -> {
                    // Builds the MediaStore image URI from the item's id, e.g. id 42 gives the
                    // images URI ending in "/42".
                    val file = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        fileInfo.id
                    )

                    var imagePath: String? = null
                    var copiedPath: String? = null
                    if (file != null) {
                        if (file.scheme == ContentResolver.SCHEME_FILE) {
                            // 如果是文件URI，直接获取路径
                            imagePath = file.path
                        } else if (file.scheme == ContentResolver.SCHEME_CONTENT) {
                            // 如果是内容URI，从MediaStore获取路径
                            val projection = arrayOf(MediaStore.MediaColumns.DATA)
                            // imagePath stays null when the query gives no cursor or no row, and
                            // then the URI stream branch below is used.
                            val cursor = this.contentResolver.query(file, projection, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndexOrThrow(
                                    MediaStore.MediaColumns.DATA
                                )
                                imagePath = cursor.getString(columnIndex)
                            }
                            cursor?.close()
                        }
                        // 源文件可用时从文件复制到应用私有目录，否则从URI复制
                        if(imagePath!=null&&FileChecks.isReadableFile(imagePath)){
                            // A readable path that no longer exists leaves copiedPath null; the
                            // URI fallback is not tried in that case.
                            val sourceFile = File(imagePath)
                            if (sourceFile.exists()) {
                                val imagesDir = File(this.filesDir, "images")
                                // mkdirs runs only when the folder is missing, and if it cannot be
                                // made the item's entry stays null.
                                if (imagesDir.exists() || imagesDir.mkdirs()) {
                                    // Names the copy from the time, the item's id and the source
                                    // extension, e.g. "/x/IMG_1.png" with id 7 at time 1000 gives
                                    // "img_1000_7.png". ".jpg" is used when the file name has no dot.
                                    val destFile = File(imagesDir, "img_" + System.currentTimeMillis() + "_" + fileInfo.id +
                                            (if (sourceFile.name.contains(".")) sourceFile.name.substring(
                                                sourceFile.name.lastIndexOf(".")
                                            ) else ".jpg"))
                                    // If the copy fails, the partial file is deleted and
                                    // copiedPath stays null, so an incomplete copy is never
                                    // listed.
                                    try {
                                        FileInputStream(sourceFile).use { fis ->
                                            FileOutputStream(destFile).use { fos ->
                                                val buffer = ByteArray(1024)
                                                var length: Int
                                                // read returns -1 at the end of the stream, which
                                                // stops the loop; a read of 0 also stops it.
                                                while ((fis.read(buffer).also { length = it }) > 0) {
                                                    fos.write(buffer, 0, length)
                                                }
                                            }
                                        }
                                        copiedPath = destFile.absolutePath
                                    } catch (e: Exception) {
                                        Log.e("UriToPathUtil", "Error copying file", e)
                                        if (destFile.exists()) {
                                            destFile.delete()
                                        }
                                    }
                                }
                            }
                        }else{
                            // Used when no path came from MediaStore or the path is not readable:
                            // the bytes are streamed from the content URI.
                            val imagesDir = File(this.filesDir, "images")
                            if (imagesDir.exists() || imagesDir.mkdirs()) {
                                var fileName: String? = null
                                if (file.scheme == ContentResolver.SCHEME_CONTENT) {
                                    try {
                                        this.contentResolver.query(file, null, null, null, null)
                                            .use { cursor ->
                                                if (cursor != null && cursor.moveToFirst()) {
                                                    val displayNameIndex = cursor.getColumnIndex(
                                                        MediaStore.MediaColumns.DISPLAY_NAME
                                                    )
                                                    if (displayNameIndex != -1) {
                                                        fileName = cursor.getString(displayNameIndex)
                                                    }
                                                }
                                            }
                                    } catch (e: Exception) {
                                        Log.e("UriToPathUtil", "Error getting file name", e)
                                    }
                                }
                                // Names are tried in this order: the display name, then the URI's
                                // last segment, which for this URI is the item id, so id 42
                                // without a display name gives "42_42".
                                if (fileName == null) {
                                    fileName = if (file.lastPathSegment != null) file.lastPathSegment else "img_" + System.currentTimeMillis() + "_" + fileInfo.id + ".jpg"
                                }

                                // The id keeps two items with one display name apart.
                                val destFile = File(imagesDir, fileInfo.id.toString() + "_" + fileName)
                                try {
                                    // Kotlin's use accepts a null stream, so a stream that cannot
                                    // be opened gives a null path instead of an exception.
                                    copiedPath = this.contentResolver.openInputStream(file).use { `is` ->
                                        FileOutputStream(destFile).use { fos ->
                                            if (`is` != null) {
                                                val buffer = ByteArray(1024)
                                                var length: Int
                                                while ((`is`.read(buffer).also { length = it }) > 0) {
                                                    fos.write(buffer, 0, length)
                                                }
                                                destFile.absolutePath
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.e("UriToPathUtil", "Error copying from URI", e)
                                    if (destFile.exists()) {
                                        destFile.delete()
                                    }
                                }
                            }
                        }

                    }
                    // One entry is added per image item, null or not, to keep copiedPaths in step
                    // with list.
                    copiedPaths.add(copiedPath)
                    Log.e(TAG, "observeData: ===============image$copiedPath")
                }

                "2" -> {
                    val videoUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        fileInfo.id
                    )
                    var newVideoPath: String? = null
                    if (videoUri == null) {
                        Log.e("VideoUtils", "Context or URI is null")
                    } else {
                        // 获取应用的外部存储目录
                        val storageDir =
                            this.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: File(
                                this.filesDir,
                                "videos"
                            )
                        // If the folder cannot be made, nothing is copied and the entry added
                        // below is null.
                        if (!storageDir.exists() && !storageDir.mkdirs()) {
                            Log.e("VideoUtils", "Failed to create storage directory")
                        } else {
                            // 生成唯一文件名
                            var originalFileName: String? = null
                            if (videoUri.scheme == ContentResolver.SCHEME_CONTENT) {
                                try {
                                    this.contentResolver.query(videoUri, null, null, null, null)
                                        .use { cursor ->
                                            if (cursor != null && cursor.moveToFirst()) {
                                                val displayNameIndex = cursor.getColumnIndex(
                                                    MediaStore.MediaColumns.DISPLAY_NAME
                                                )
                                                if (displayNameIndex != -1) {
                                                    originalFileName = cursor.getString(displayNameIndex)
                                                }
                                            }
                                        }
                                } catch (e: Exception) {
                                    Log.e("VideoUtils", "Error getting file name", e)
                                }
                            }
                            // The last segment of this URI is the numeric id, which has no dot, so
                            // the next check replaces it with a ".mp4" name.
                            if (originalFileName == null) {
                                originalFileName = videoUri.lastPathSegment
                            }
                            // After this check the name always contains a dot, so lastIndexOf(".")
                            // below is at least 0 and substring cannot throw.
                            if (originalFileName == null || !originalFileName!!.contains(".")) {
                                originalFileName = "video_" + System.currentTimeMillis() + ".mp4"
                            }

                            // Only the extension of the original name is kept, e.g. "clip.mov"
                            // becomes "video_<millis>_<id>.mov".
                            val fileExtension =
                                originalFileName!!.substring(originalFileName!!.lastIndexOf("."))
                            val newFileName = "video_" + System.currentTimeMillis() + "_" + fileInfo.id + fileExtension
                            val destinationFile = File(storageDir, newFileName)

                            // 复制文件
                            try {
                                // The video is always streamed from the URI; unlike images and
                                // audio, no file path is looked up first.
                                newVideoPath = this.contentResolver.openInputStream(videoUri).use { inputStream ->
                                    FileOutputStream(destinationFile).use { outputStream ->
                                        if (inputStream == null) {
                                            Log.e("VideoUtils", "Failed to open input stream from URI")
                                            null
                                        } else {
                                            // Uses an 8 KB buffer, as the audio branch does; the
                                            // image branch uses 1 KB.
                                            val buffer = ByteArray(8192)
                                            var bytesRead: Int
                                            while ((inputStream.read(buffer).also { bytesRead = it }) > 0) {
                                                outputStream.write(buffer, 0, bytesRead)
                                            }
                                            Log.d(
                                                "VideoUtils",
                                                "Video saved successfully at: " + destinationFile.absolutePath
                                            )
                                            destinationFile.absolutePath
                                        }
                                    }
                                }
                            } catch (e: IOException) {
                                Log.e("VideoUtils", "Error saving video", e)
                                if (destinationFile.exists()) {
                                    destinationFile.delete()
                                }
                            }
                        }
                    }
                    copiedPaths.add(newVideoPath)
                }

                "3" -> {
                    // An empty name gives the root of shared external storage.
                    val rootDir = Environment.getExternalStoragePublicDirectory("").absolutePath
                    // Files are not copied; the original path is added. This relies on
                    // fileInfo.path ending in "/", e.g. root "/r", path "Download/" and name
                    // "a.txt" give "/r/Download/a.txt".
                    copiedPaths.add(rootDir + "/" + fileInfo.path + fileInfo.name)
                    Log.e(
                        TAG,
                        "observeData: ===============file" + rootDir + fileInfo.path + fileInfo.name
                    )
                }

                "4" -> {
                    // Audio follows the image steps, with an "audio" folder, an 8 KB buffer and a
                    // ".mp3" default extension.
                    val file = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        fileInfo.id
                    )

                    var audioPath: String? = null
                    var copiedPath: String? = null
                    if (file != null) {
                        if (file.scheme == ContentResolver.SCHEME_FILE) {
                            // 如果是文件URI，直接获取路径
                            audioPath = file.path
                        } else if (file.scheme == ContentResolver.SCHEME_CONTENT) {
                            // 如果是内容URI，从MediaStore获取路径
                            val projection = arrayOf(MediaStore.MediaColumns.DATA)
                            // audioPath stays null when the query gives no cursor or no row, and
                            // then the URI stream branch below is used.
                            val cursor = this.contentResolver.query(file, projection, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndexOrThrow(
                                    MediaStore.MediaColumns.DATA
                                )
                                audioPath = cursor.getString(columnIndex)
                            }
                            cursor?.close()
                        }
                        // 源文件可用时从文件复制到应用私有目录，否则从URI复制
                        if(audioPath != null&&FileChecks.isReadableFile(audioPath)){
                            val sourceFile = File(audioPath)
                            if (sourceFile.exists()) {
                                val audioDir = File(this.filesDir, "audio")
                                // If the folder cannot be made, the item's entry stays null.
                                if (audioDir.exists() || audioDir.mkdirs()) {
                                    // e.g. "/x/song.flac" with id 7 at time 1000 gives
                                    // "audio_1000_7.flac". ".mp3" is used when the file name has no dot.
                                    val destFile = File(audioDir, "audio_" + System.currentTimeMillis() + "_" + fileInfo.id +
                                            (if (sourceFile.name.contains(".")) sourceFile.name.substring(
                                                sourceFile.name.lastIndexOf(".")
                                            ) else ".mp3"))
                                    try {
                                        FileInputStream(sourceFile).use { fis ->
                                            FileOutputStream(destFile).use { fos ->
                                                val buffer = ByteArray(8192)
                                                var length: Int
                                                while ((fis.read(buffer).also { length = it }) > 0) {
                                                    fos.write(buffer, 0, length)
                                                }
                                            }
                                        }
                                        copiedPath = destFile.absolutePath
                                    } catch (e: Exception) {
                                        // On a failed copy the partial file is deleted and
                                        // copiedPath stays null.
                                        Log.e("AudioUtils", "Error copying audio file", e)
                                        if (destFile.exists()) {
                                            destFile.delete()
                                        }
                                    }
                                }
                            }
                        }else{
                            // Used when no readable path was found, so the bytes are streamed from
                            // the content URI.
                            val audioDir = File(this.filesDir, "audio")
                            if (audioDir.exists() || audioDir.mkdirs()) {
                                var fileName: String? = null
                                if (file.scheme == ContentResolver.SCHEME_CONTENT) {
                                    try {
                                        this.contentResolver.query(file, null, null, null, null)
                                            .use { cursor ->
                                                if (cursor != null && cursor.moveToFirst()) {
                                                    val displayNameIndex = cursor.getColumnIndex(
                                                        MediaStore.MediaColumns.DISPLAY_NAME
                                                    )
                                                    if (displayNameIndex != -1) {
                                                        fileName = cursor.getString(displayNameIndex)
                                                    }
                                                }
                                            }
                                    } catch (e: Exception) {
                                        Log.e("AudioUtils", "Error getting file name", e)
                                    }
                                }
                                if (fileName == null) {
                                    fileName = file.lastPathSegment
                                }
                                // Names without a dot are replaced, so e.g. a display name "voice"
                                // with id 7 at time 1000 gives "7_audio_1000_7.mp3".
                                if (fileName == null || !fileName!!.contains(".")) {
                                    fileName = "audio_" + System.currentTimeMillis() + "_" + fileInfo.id + ".mp3"
                                }

                                // The id prefix keeps two items with the same display name apart.
                                val destFile = File(audioDir, fileInfo.id.toString() + "_" + fileName)
                                try {
                                    copiedPath = this.contentResolver.openInputStream(file).use { `is` ->
                                        FileOutputStream(destFile).use { fos ->
                                            if (`is` != null) {
                                                val buffer = ByteArray(8192)
                                                var length: Int
                                                while ((`is`.read(buffer).also { length = it }) > 0) {
                                                    fos.write(buffer, 0, length)
                                                }
                                                destFile.absolutePath
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Log.e("AudioUtils", "Error copying audio from URI", e)
                                    if (destFile.exists()) {
                                        destFile.delete()
                                    }
                                }
                            }
                        }

                    }
                    // Added even when null, like the other branches, so copiedPaths and list keep
                    // the same length.
                    copiedPaths.add(copiedPath)
                }
            }
        }
        // Posted to the UI thread because this method runs on a background thread.
        runOnUiThread { mLoadingPopup?.show() }
        // The request carries the listener, the path type and a fresh copy of list, so later
        // changes to list do not reach it.
        val request = FileScanRequest(this)
        val uploadArgs = UploadArgs(this, mType, sentBytes)
        request.listener = uploadArgs
        request.pathType = pathType
        request.files = ArrayList(list)
        // TempZipCreator gets copiedPaths in list order, so index i matches request.files[i].
        TempZipCreator(request).execute(copiedPaths)

    }


    /**
     * Maps a tab position to a media code and path type and runs processSelectedFiles in a block
     * passed to AppHolder.launch with Dispatchers.IO.
     */
    fun dispatchByTab(selectedFiles: ArrayList<FileInfo>?, pos: Int) {
        // The copies are made off the UI thread, with the popup showing, from a copy of the
        // selection that the refresh broadcasts sent after this call cannot empty.
        runOnUiThread { mLoadingPopup?.show() }
        // A null selection stays null, and processSelectedFiles then throws at list!!.
        val files = selectedFiles?.let { ArrayList(it) }
        AppHolder.launch(Dispatchers.IO) {
        // A position outside 0 to 3 matches no branch, so nothing is copied and the popup shown
        // above stays up.
        when (pos) {
            // The media codes do not follow the tab order: e.g. tab 2 from source 1 gives code "4"
            // and "audio_wx". Any source but 1 gets the "_qq" suffix.
            0 -> processSelectedFiles(files, "1", if (mSourceApp == 1) "image_wx" else "image_qq")
            1 ->  processSelectedFiles(files, "2", if (mSourceApp == 1) "video_wx" else "video_qq")
            2 ->  processSelectedFiles(files, "4", if (mSourceApp == 1) "audio_wx" else "audio_qq")
            3 ->  processSelectedFiles(files, "3", if (mSourceApp == 1) "file_wx" else "file_qq")
        }
        }
    }

    /** 激励广告开关控制备份 */
    fun backupWithAdGate(selectedFiles: ArrayList<FileInfo>?, pos: Int) {
        // The remote key state decides the path: when it is on, the popup is anchored to the
        // backup button and AdSaveTask gets the selection and position; when it is off,
        // dispatchByTab runs at once.
        if (AdManager.queryKeyState("motivational_video_backup")) {
            BackupAdPopup(this).apply {
                showPopup(binding.bntBackup)
                setCallback(AdSaveTask(this@MainActivity, selectedFiles, pos))
            }
        } else {
            // 不拉广告，直接备份
            dispatchByTab(selectedFiles, pos)
        }
    }
    /**
     * Dismisses the popup when run, and is called directly by handleUnrewardedResult; with a null
     * popup it does nothing.
     */
    private val delayedTask = Runnable { mLoadingPopup?.dismiss() }


    /**
     * The broadcast goes only to receivers in this process, through LocalBroadcastManager, with
     * the value in the "message" extra.
     */
    fun sendBroadcastMessage(value: Int) {

        // 创建一个Intent对象，用来发送广播
        val intent = Intent("com.example.MY_CUSTOM_ACTION")
        intent.putExtra("message", value)

        // 使用LocalBroadcastManager来发送广播
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

    }


    /**
     * Sets the action buttons for sources 1 and 3: permanent delete and backup.
     */
    fun setBackupButtons() {
        binding.imageView1.setImageResource(R.drawable.liaotian_guanbi)
        binding.textView2.text = "永久删除"
        binding.imageView2.setImageResource(R.drawable.zhufu_xiazai)
        binding.textView3.text = "备份"
    }

    /**
     * Sets the action buttons for sources 2 and 4: delete and export.
     */
    fun setExportButtons() {
        binding.imageView1.setImageResource(R.drawable.wode_shanchu)
        binding.textView2.text = "删除"
        binding.imageView2.setImageResource(R.drawable.wode_google)
        binding.textView3.text = "导出"
    }

    /**
     * replace removes any fragment already in the container. commit only schedules the change, so
     * the new fragment is attached later on the main thread.
     */
    fun switchFragment(fragment: BaseFragment<*>) {
        val transaction: FragmentTransaction = mFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    /**
     * Any result arrives here first, and only request code 0 is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("MainActivity", "onActivityResult: requestCode=$requestCode, resultCode=$resultCode")
        // Request code 0 (the system's delete confirmation) makes all four values 1 to 4 go out,
        // one broadcast each, so every listener refreshes; only a confirmed delete is reported.
        if (requestCode == 0 ) {
            sendBroadcastMessage(1)
            sendBroadcastMessage(2)
            sendBroadcastMessage(3)
            sendBroadcastMessage(4)
            // The refresh broadcasts go out even when the delete was cancelled; only RESULT_OK
            // adds the success toast.
            if (resultCode == RESULT_OK) Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * RESULT_FIRST_USER is the first result code open to apps, so FLAG_HOME cannot be confused
     * with RESULT_OK or RESULT_CANCELED.
     */
    companion object {
        /** The result a screen gives when the user should land back on this list. */
        const val FLAG_HOME = RESULT_FIRST_USER
    }
}
