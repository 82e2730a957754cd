/*
 * Handles taps on the add-card screen. The [caseId] given at construction picks the action, so
 * each button gets its own handler instance. Cases 1 to 3 append a blank row to the phone, email
 * or company adapter, and case 0 asks the activity to pick an image. Case 4 either asks for
 * confirmation or leaves at once. Every other id checks the form and saves it, either directly or
 * through a rewarded-video popup whose callback is a DeferredAction of kind 0.
 */
package com.brarotro.bfytb

import android.view.View
import callbacks.DiscardEditListener
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.bean.CompanyBean
import com.brarotro.bfytb.bean.EmailBean
import com.brarotro.bfytb.bean.PhoneBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.jalrotia.sdjfjsgj.splash.utils.WarmReminderUtils
import com.lxj.xpopup.core.PopupInfo
import common.CommonUtils

class AddCardActionHandler(
    val activity: AddCardActivity,
    val caseId: Int,
) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        // The cast throws ClassCastException if the argument is not a View, even though no branch
        // uses the view afterwards.
        view as View
        when (caseId) {
            0 -> {
                activity.requestImagePick()
            }
            1 -> {
                activity.phoneAdapter.addData(PhoneBean("1", ""))
            }
            2 -> {
                activity.emailAdapter.addData(EmailBean("1", ""))
            }
            3 -> {
                activity.companyAdapter.addData(CompanyBean("", "", ""))
            }
            4 -> {
                // When itemID differs from the literal "itemID", a confirmation popup is shown
                // instead of closing straight away.
                if (activity.itemID != "itemID") {
                    // Ask before discarding the edited card
                    val settings = PopupInfo()
                    settings.dismissOnBackPressed = true
                    settings.dismissOnTouchOutside = true
                    settings.autoDismiss = true
                    settings.blurBackground = false
                    settings.anchorView = null
                    settings.lightStatusBar = false
                    settings.lightNavigationBar = false
                    settings.destroyOnDismiss = false
                    settings.requestFocus = true
                    val popup: BasePopupView = WarmReminderUtils(
                        activity,
                        "1",
                        "您要放弃编辑吗？放弃将不保存信息",
                        DiscardEditListener(activity, 17),
                    )
                    // The settings are attached before show(), so the popup opens with these
                    // options and stays alive after dismissal because destroyOnDismiss is false.
                    popup.popupInfo = settings
                    popup.show()
                } else {
                    // Posts "4" on the "toFragment" channel before finishing, so whatever observes
                    // that key gets the value as this screen closes.
                    LiveEventBus.get<Any>("toFragment").post("4")
                    activity.finish()
                }
            }
            else -> {
                // Checks run in the order name, phone, position. The first empty field shows a
                // toast and returns, so nothing is saved and later fields are not checked.
                val name = activity.getBinding().numberInput.text.toString()
                if (name.isEmpty()) {
                    CommonUtils.showToastOnMainThread(activity, 0, "请输入姓名")
                    return
                }

                // Only the first row is checked; with every row deleted the phone is missing too.
                if (activity.phoneAdapter.data.isEmpty() || (activity.phoneAdapter.data[0] as PhoneBean).mContext.isEmpty()) {
                    CommonUtils.showToastOnMainThread(activity, 0, "请输入电话")
                    return
                }

                // Only the zhiwei field of the first company row is checked.
                if ((activity.companyAdapter.data[0] as CompanyBean).zhiwei.isEmpty()) {
                    CommonUtils.showToastOnMainThread(activity, 0, "请输入职位")
                    return
                }

                // When the "motivational_car_add" key is on, nothing is saved here. The popup is
                // anchored to bntBaocun and gets a kind-0 DeferredAction that carries the name.
                if (AdManager.queryKeyState("motivational_car_add")) {
                    activity.lookVideoPopup.apply {
                        showPopup(activity.getBinding().bntBaocun)
                        callback = DeferredAction(
                            kind = 0,
                            target = activity,
                            argument = name,
                        )::invoke
                    }
                } else {
                    // Without that key, the card is saved under the entered name and the screen
                    // closes right away.
                    activity.saveCard(name)
                    activity.finish()
                }
            }
        }
    }
}
