/*
 * Handles a click in the reminder popup: every mode closes it, and only mode 0 first calls the
 * listener's onConfirm.
 */
package popup

import android.view.View
import com.jalrotia.sdjfjsgj.splash.utils.WarmReminderUtils

class WarmReminderClickHandler(
    @JvmField val reminderUtils: WarmReminderUtils,
    @JvmField val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            // Mode 0 notifies the listener before dismissing
            0 -> {
                // If no listener is set, the call is skipped and the popup still closes.
                reminderUtils.mOnItemClickListener?.onConfirm()
                reminderUtils.dismiss()
            }
            else -> {
                reminderUtils.dismiss()
            }
        }
    }
}
