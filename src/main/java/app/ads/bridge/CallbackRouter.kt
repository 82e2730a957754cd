package app.ads.bridge

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.media.MediaScannerConnection
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import callback.ItemListenerContract
import com.dream.baselib.utils.AppHolder
import com.dream.common.adn.AdCallbackHolder
import com.dream.common.utils.UploadFinishedTask
import com.dream.common.utils.UploadRegistry
import com.dream.common.utils.UploadStatusListener
import com.brarotro.bfytb.AddCardActivity
import com.brarotro.bfytb.ChatMessageActivity
import com.brarotro.bfytb.ChatMessageBackupActivity
import com.brarotro.bfytb.EditorCardActivity
import com.brarotro.bfytb.ExportPageActivity
import com.brarotro.bfytb.MoreDetailsActivity
import com.brarotro.bfytb.MyBackupMessageActivity
import com.brarotro.bfytb.bean.ChatMagessBean
import com.brarotro.bfytb.databinding.ActivityAddCardBinding
import com.brarotro.bfytb.databinding.ActivityEditorCardBinding
import com.orhanobut.logger.Logger
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.umeng.commonsdk.listener.OnGetOaidListener
import export.ExportCallback
import common.CommonUtils as ImageUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import logging.LogSwitch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One object serves many callback roles, and `kind` picks the role. `target` and `payload` mean
 * different things per role, so each method casts them to the types that role stores.
 */
class CallbackRouter : OnGetOaidListener, CosXmlResultListener, AdCallbackHolder, Callback, ExportCallback {

    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null
    @JvmField
    var payload: Any? = null

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }
    /**
     * Leaves `target` and `payload` null, so callers must set them before any method that casts
     * them.
     */
    constructor(kind: Int, isJava: Boolean) {
        this.kind = kind
    }

    /** Kind 22: the activity that asks for permissions. */
    var activity: FragmentActivity?
        get() = target as FragmentActivity?
        set(value) {
            target = value
        }

    override fun onGetOaid(id: String?) {
        val cont = target as CancellableContinuation<String>
        if (!cont.isActive) {
            println("Continuation is no longer active. Ignoring callback.")
            return
        }
        // The flag makes sure the continuation is resumed at most once, even if the listener fires
        // again, because a continuation cannot be resumed twice.
        with((payload as AtomicBoolean)) {
            if (compareAndSet(false, true)) {
                // A null id is delivered as an empty string, so the continuation always gets a
                // non-null String.
                if (id == null) {
                    cont.resumeWith(Result.success(""))
                    return
                }
                cont.resumeWith(Result.success(id))
            }
        }
    }

    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        if (LogSwitch.enabled) {
            Logger.t("OssUtils").d("文件上传成功")
        }
        // Both success and failure remove the upload key, so a finished upload is never left
        // registered.
        UploadRegistry.uploading.remove(target as String?)
        AppHolder.launch(block = UploadFinishedTask(payload as UploadStatusListener, null))
    }

    override fun onFail(request: CosXmlRequest, e: CosXmlClientException?, e1: CosXmlServiceException?) {
        val errorMessage = when {
            e != null -> "客户端异常: ${e.message}"
            e1 != null -> "服务端异常: ${e1.message}"
            else -> "未知异常"
        }
        UploadRegistry.uploading.remove(target as String?)
        (payload as UploadStatusListener).onStatus(-1)
        val message = "文件上传失败: $errorMessage"
        if (LogSwitch.enabled) {
            Logger.t("OssUtils").e(message)
        }
    }

    /** Kind 22: the permissions to ask for; [onResult] asks. */
    fun createPermissionRequest(permissions: List<String>): CallbackRouter {
        payload = permissions
        return this
    }

    /** Asks the activity for the permissions and tells [callback] which were granted. */
    fun onResult(callback: ItemListenerContract) {
        val activity = target as FragmentActivity
        val permissions = (payload as List<*>).map { it.toString() }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_request_$kind",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = ArrayList(result.filterValues { it }.keys)
            val denied = ArrayList(result.filterValues { !it }.keys)
            callback.onPermissionResult(denied.isEmpty(), granted, denied)
        }
        launcher.launch(permissions.toTypedArray())
    }

    override fun onFailure(call: Call, e: IOException) {
        val callback = target as MoreDetailsActivity
        callback.runOnUiThread {
            Toast.makeText(callback, "Failed to download GIF: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // This runs on the HTTP client's worker thread, so every Toast is posted through
        // runOnUiThread.
        val callback = target as MoreDetailsActivity
        if (response.isSuccessful && response.body != null) {
            val body = response.body
            val inputStream: InputStream = body!!.byteStream()
            var success = false

            try {
                // 创建存储路径
                val downloadsDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
                // The file name has one-second resolution, so two saves in the same second share a
                // name and the later one overwrites the earlier.
                val gifDir = File(downloadsDir, "GIFs")
                if (!gifDir.exists()) gifDir.mkdirs()

                // 生成文件名
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                val file = File(gifDir, "GIF_$timeStamp.gif")

                // 写入文件
                val fos = FileOutputStream(file)
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    fos.write(buffer, 0, bytesRead)
                }
                fos.flush()
                fos.close()

                // 通知媒体库（使文件在相册中可见）
                MediaScannerConnection.scanFile(
                    callback,
                    arrayOf(file.absolutePath),
                    arrayOf("image/gif")
                ) { _, _ -> }

                success = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

            callback.runOnUiThread {
                if (success) {
                    Toast.makeText(callback, "GIF saved successfully!", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(callback, "Failed to save GIF.", Toast.LENGTH_LONG).show()
                }
            }

            // The body stream is closed on both the success and failure paths, after the result
            // Toast has been posted.
            inputStream.close()
        } else {
            callback.runOnUiThread {
                Toast.makeText(callback, "Failed to download GIF.", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun toString(): String {
        when {
            kind == 20 -> {
                return "RomInfo{name=${target as String?}, version=${payload as String?}}"
            }
        }
        return super.toString()
    }

    /** The export dialog of the screen that exports (kind 18). */
    private fun exportDialog(): Dialog? = when (val screen = target) {
        is MyBackupMessageActivity -> screen.exportDialog
        is ChatMessageActivity -> screen.exportDialog
        else -> null
    }

    override fun onErrorMessage(errorMessage: String) {
        exportDialog()?.dismiss()
    }

    override fun onSuccess(filePath: String) {
        exportDialog()?.dismiss()
        with((target as android.app.Activity)) {
            val intent = Intent(this, ExportPageActivity::class.java)
            val bundle = Bundle()
            bundle.putString("mPath", filePath)
            // `payload` may be null, in which case the item extra is stored as null.
            bundle.putParcelable(
                "item",
                this@CallbackRouter.payload as ChatMagessBean?
            )
            intent.putExtras(bundle)
            startActivity(intent)
            Log.e("CallbackRouter", "onSuccess: path:$filePath")
        }
    }

    override fun onRewardResult(granted: Boolean) {
        // Kind 14 saves the card code from `payload` and closes the screen. Kind 15 captures the
        // card layout and shares it. When the reward is not granted, both show the video popup
        // anchored to their button.
        when (kind) {
            14 -> {
                val adapter = target as AddCardActivity
                if (granted) {
                    adapter.saveCard(payload as String)
                    adapter.finish()
                } else {
                    val popup = adapter.lookVideoPopup
                    val view: TextView = (adapter.binding as ActivityAddCardBinding).bntBaocun
                    popup.showPopup(view)
                }
            }
            15 -> {
                val binding = payload as ActivityEditorCardBinding
                val editor = target as EditorCardActivity
                if (granted) {
                    val layout: LinearLayout = binding.myCard
                    val bitmap = editor.captureView(layout)
                    // A null capture throws at the `!!`.
                    ImageUtils.shareBitmap(editor, bitmap!!)
                } else {
                    val popup = editor.lookVideoPopup
                    val view: TextView = binding.bntShare
                    popup.showPopup(view)
                }
            }
            // Kind 19: the chat-backup gate; the earned reward opens the screenshot picker.
            19 -> if (granted) (target as ChatMessageBackupActivity).toIdentify()
        }
    }

    override fun onAdResult(status: Boolean) {
        // Runs only when status is false, and then repeats the same save or share as a granted
        // reward.
        when (kind) {
            14 -> {
                if (!status) {
                    val adapter = target as AddCardActivity
                    val code = payload as String
                    adapter.saveCard(code)
                    adapter.finish()
                }
            }
            15 -> {
                if (!status) {
                    val binding = payload as ActivityEditorCardBinding
                    val layoutParams = binding.myCard
                    val editor = target as EditorCardActivity
                    val bitmap = editor.captureView(layoutParams)
                    ImageUtils.shareBitmap(editor, bitmap!!)
                }
            }
            19 -> if (!status) (target as ChatMessageBackupActivity).toIdentify()
        }
        return
    }

}
