/*
 * Handles a click in the card-switch popup: mode 0 closes it, and any other mode opens
 * AddCardActivity with fixed extras.
 */
package popup

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brarotro.bfytb.AddCardActivity
import com.jalrotia.sdjfjsgj.splash.utils.SwitchCardUtils

class SwitchCardClickHandler(
    @JvmField val utils: SwitchCardUtils,
    @JvmField val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                utils.dismiss()
            }
            else -> {
                // This throws if mContext is null, and on this path the popup stays open.
                val context = utils.mContext!!
                val intent = Intent(context, AddCardActivity::class.java)
                val bundle = Bundle()
                bundle.putString("itemID", "itemID")
                bundle.putString("mType", "2")
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
