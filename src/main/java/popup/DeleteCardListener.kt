/*
 * On confirm, removes one card from the adapter, saves the remaining cards as JSON under "myCard",
 * resets the selection, redraws the list and posts "4" on "toFragment".
 */
package popup

import com.brarotro.bfytb.AppUtils
import com.dream.baselib.utils.JsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import helper.CardHelper
import kotlin.jvm.internal.Ref

class DeleteCardListener(
    @JvmField val adapterRef: Ref.ObjectRef<com.brarotro.bfytb.adapter.CardAdapter>,
    @JvmField val bean: com.brarotro.bfytb.bean.MyBusinessCardBean
) : ConfirmListener {
    override fun onConfirm() {
        // The index is read before removal because afterwards the bean is no longer in the list;
        // it is -1 if the bean was absent.
        val removedAt = adapterRef.element.data.indexOf(bean)
        adapterRef.element.remove(bean)
        val list = adapterRef.element.data
        // Persist the remaining cards
        val json = JsonUtils.toJson(list)
        val editor = AppUtils.sharedPreferences.edit()
        editor.putString("myCard", json)
        // keepSelection gets the editor before apply(), so any writes it makes are saved in the
        // same commit.
        adapterRef.element.selectedPosition = CardHelper.keepSelection(editor, removedAt)
        editor.apply()
        adapterRef.element.notifyDataSetChanged()
        LiveEventBus.get<Any>("toFragment").post("4")
    }
}
