package callbacks

import com.brarotro.bfytb.AddCardActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import renrarex.PrivacyConfig

/** Confirmed "give up editing" on AddCardActivity: tells the card screens and closes. */
class ActivityAction(val activity: AddCardActivity, val kind: Int) : PrivacyConfig {
    override fun onDelete() {
        LiveEventBus.get<Any>("toFragment").post("4")
        activity.finish()
    }
}
