package callbacks

import android.content.Intent
import android.view.View
import com.brarotro.bfytb.ChatMessageActivity
import com.brarotro.bfytb.ExportPageActivity
import com.brarotro.bfytb.MyBackupMessageActivity
import com.brarotro.bfytb.bean.ChatBean
import com.brarotro.bfytb.bean.ChatMagessBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dream.baselib.base.BaseActivity
import common.CommonUtils
import export.ExportCallback

/**
 * Kind 17: export result of one record ([payload] is the ChatMagessBean) → ExportPageActivity.
 * Kind 18: a tapped row of the backup list ([payload] is the ChatBean) → ChatMessageActivity with its prefix.
 */
class IndexedCallback(val kind: Int, val activity: BaseActivity<*>, val payload: Any?) : ExportCallback, OnItemClickListener {

    override fun onSuccess(filePath: String) {
        dismissExportDialog()
        val intent = Intent(activity, ExportPageActivity::class.java)
        intent.putExtra("mPath", filePath)
        intent.putExtra("item", payload as ChatMagessBean)
        activity.startActivity(intent)
    }

    override fun onErrorMessage(errorMessage: String) {
        dismissExportDialog()
        CommonUtils.showToastOnMainThread(activity, 0, "导出失败")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(activity, ChatMessageActivity::class.java)
        intent.putExtra("item", adapter.data[position] as ChatMagessBean)
        intent.putExtra("prefix", (payload as ChatBean).prefix)
        activity.startActivity(intent)
    }

    private fun dismissExportDialog() {
        when (activity) {
            is MyBackupMessageActivity -> activity.exportDialog?.dismiss()
            is ChatMessageActivity -> activity.exportDialog?.dismiss()
        }
    }
}
