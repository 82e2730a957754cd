/*
 * Runs a deferred step as a no-argument function, where [kind] decides how [target] and [argument]
 * are cast and used. Kinds 0 and 1 start a rewarded video ad for the add-card or editor-card
 * screen. They pass a CallbackRouter holding the activity and either the name or the binding. Kind
 * 2 asks the backup screen's view model to delete chats. Handled kinds return Unit, and any other
 * kind returns null.
 */
package com.brarotro.bfytb

import app.ads.bridge.CallbackRouter
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.bean.DeleteChatBean
import com.brarotro.bfytb.databinding.ActivityEditorCardBinding
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.ws.RealWebSocket

// Action run later; [kind] selects what is done with [target] and [argument]
class DeferredAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // These casts throw ClassCastException if target or argument do not match the
                // types this kind expects.
                val name = argument as String
                val activity = target as AddCardActivity
                AdManager.showMotivationalVideoAd(
                    "motivational_car_add",
                    activity,
                    CallbackRouter(14, activity, name),
                )
                Unit
            }
            1 -> {
                val binding = argument as ActivityEditorCardBinding
                val activity = target as EditorCardActivity
                AdManager.showMotivationalVideoAd(
                    "motivational_car_detail",
                    activity,
                    CallbackRouter(15, activity, binding),
                )
                Unit
            }
            2 -> {
                val model = (target as MyBackupMessageActivity).mainViewModel
                val list = argument as ArrayList<*>
                // The list is passed unchanged into DeleteChatBean, and its elements are not
                // checked here.
                model.deleteChat(DeleteChatBean(list))
                Unit
            }
            else -> null
        }
    }
}
