/*
 * Builds the XPopup delete confirm for an own card, handing DeleteCardListener the adapter and the
 * card bean. keepSelection reads "card_counts" from AppUtils.sharedPreferences but writes the new
 * index through the caller's editor.
 */
package helper

import android.app.Activity
import android.content.SharedPreferences
import com.brarotro.bfytb.AppUtils
import com.brarotro.bfytb.adapter.CardAdapter
import com.brarotro.bfytb.bean.MyBusinessCardBean
import com.jalrotia.sdjfjsgj.splash.utils.WarmReminderUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref
import popup.DeleteCardListener

/** Builds the delete confirm for a row of the own-card list in [adapter]. */
class CardHelper(val adapter: CardAdapter) {

    fun createDeleteDialog(activity: Activity, bean: MyBusinessCardBean, position: Int): BasePopupView {
        val adapterRef = Ref.ObjectRef<CardAdapter>()
        adapterRef.element = adapter
        return XPopup.Builder(activity)
            .asCustom(WarmReminderUtils(activity, "1", "确定删除这张名片吗？", DeleteCardListener(adapterRef, bean)))
    }

    companion object {
        /**
         * Keeps "card_counts" on the same own card after the card at [removedAt] is removed
         * (the removed selected card falls back to the first); returns the index written.
         */
        fun keepSelection(editor: SharedPreferences.Editor, removedAt: Int): Int {
            // A missing or non-numeric stored value counts as 0.
            val selected = (AppUtils.sharedPreferences.getString("card_counts", "0") ?: "0").toIntOrNull() ?: 0
            // Example with selected 3: removedAt 1 gives 2, removedAt 3 gives 0, and removedAt 5
            // or -1 leaves 3.
            val kept = if (removedAt in 0 until selected) selected - 1 else if (removedAt == selected) 0 else selected
            // This only queues the value in the editor; nothing is stored until the caller applies
            // or commits it.
            editor.putString("card_counts", kept.toString())
            return kept
        }
    }
}
