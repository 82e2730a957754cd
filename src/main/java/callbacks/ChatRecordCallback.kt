/*
 * Serves one chat record both as an export callback, delegated to a CallbackRouter built from the
 * same kind, activity and payload, and as a list row click handler that opens ChatMessageActivity.
 */
package callbacks

import android.content.Intent
import android.view.View
import app.ads.bridge.CallbackRouter
import com.brarotro.bfytb.ChatMessageActivity
import com.brarotro.bfytb.bean.ChatBean
import com.brarotro.bfytb.bean.ChatMagessBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dream.baselib.base.BaseActivity
import export.ExportCallback

/**
 * Kind 17: the export result of one record ([payload] is the ChatMagessBean), handled as CallbackRouter's export.
 * Kind 18: a tapped row of the backup list ([payload] is the ChatBean) → ChatMessageActivity with its prefix.
 */
class ChatRecordCallback(val kind: Int, val activity: BaseActivity<*>, val payload: Any?) :
    ExportCallback by CallbackRouter(kind, activity, payload), OnItemClickListener {

    /**
     * Used as kind 18: payload must be a ChatBean and the tapped row's data a ChatMagessBean, or
     * the casts throw ClassCastException.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(activity, ChatMessageActivity::class.java)
        intent.putExtra("item", adapter.data[position] as ChatMagessBean)
        intent.putExtra("prefix", (payload as ChatBean).prefix)
        activity.startActivity(intent)
    }
}
