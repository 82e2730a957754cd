/*
 * On confirmation, posts the string "4" to every observer of the "toFragment" event channel, and
 * only then finishes the given activity.
 */
package callbacks

import com.brarotro.bfytb.AddCardActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import popup.ConfirmListener

/** Confirmed "give up editing" on AddCardActivity: tells the card screens and closes. */
class DiscardEditListener(val activity: AddCardActivity, val kind: Int) : ConfirmListener {
    override fun onConfirm() {
        LiveEventBus.get<Any>("toFragment").post("4")
        activity.finish()
    }
}
