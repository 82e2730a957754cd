/*
 * Handles taps in the own-card list. The tapped row becomes selected and all rows redraw, its
 * position is saved under "card_counts" with apply, "4" goes out on LiveEventBus's "toFragment"
 * channel, and the popup closes.
 */
package popup

import android.view.View
import com.brarotro.bfytb.AppUtils
import com.brarotro.bfytb.adapter.CardAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalrotia.sdjfjsgj.splash.utils.SwitchCardUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/** A tap on an own card makes it the shown card ("card_counts"), tells the card tab and closes. */
class SwitchCardItemListener(val switchCardUtils: SwitchCardUtils, val cardAdapter: CardAdapter) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        cardAdapter.selectedPosition = position
        // Redraws every row so the previously selected row is rebound too.
        cardAdapter.notifyDataSetChanged()
        AppUtils.sharedPreferences.edit().putString("card_counts", position.toString()).apply()
        LiveEventBus.get<Any>("toFragment").post("4")
        switchCardUtils.dismiss()
    }
}
