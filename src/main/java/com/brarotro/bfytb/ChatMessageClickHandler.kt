/*
 * Routes the results and clicks of ChatMessageActivity through one callback, where caseIndex,
 * fixed at construction, picks the branch on each invoke. Cases 0 and 1 turn a backup or delete
 * result string into success or failure feedback. Case 3 starts a text export whose result goes to
 * CallbackRouter case 18. Any other index sends a delete request. The branches read the activity's
 * dialog, dialog2, item, deleteIds and viewModel directly, so these must be ready before invoke.
 */
package com.brarotro.bfytb

import android.content.Intent
import android.os.Environment
import android.view.View
import com.brarotro.bfytb.bean.DeleteChatBean
import storage.MediaHelper as FileSaver
import app.ads.bridge.CallbackRouter
import common.CommonUtils

class ChatMessageClickHandler(
    private val activity: ChatMessageActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws if the value is null or not a String. Only the exact text "true"
                // counts as success, so any other string takes the failure branch.
                val result = value as String
                if (result == "true") {
                    activity.dialog.dismiss()

                    // On success the backup list screen opens and this screen finishes, and the
                    // toast is then sent through the main-thread helper with the finished activity
                    // as its context.
                    activity.startActivity(
                        Intent(
                            activity,
                            MyBackupMessageActivity::class.java
                        )
                    )
                    activity.finish()
                    CommonUtils.showToastOnMainThread(
                        activity,
                        0,
                        "备份成功"
                    )
                } else {
                    activity.dialog.dismiss()
                    CommonUtils.showToastOnMainThread(
                        activity,
                        0,
                        "备份失败"
                    )
                }
            }

            1 -> {
                val result = value as String
                if (result == "true") {
                    CommonUtils.showToastOnMainThread(
                        activity,
                        0,
                        "删除成功"
                    )
                    activity.finish()
                } else {
                    CommonUtils.showToastOnMainThread(
                        activity,
                        0,
                        "删除失败"
                    )
                }
            }

            2 -> {
                activity.finish()
            }

            3 -> {
                // dialog2 is shown before the save starts, and nothing in this class dismisses it.
                activity.dialog2.show()
                FileSaver.saveTextFile(
                    (activity),
                    activity.item.content,
                    activity.item.contact,
                    Environment.DIRECTORY_DOCUMENTS,
                    callback = CallbackRouter(
                        18,
                        (activity),
                        activity.item
                    )
                )
            }

            else -> {
                val view = value as View
                // deleteIds is only appended to here, never cleared, so the delete request carries
                // every id added so far.
                activity.deleteIds.add(activity.item.id.toInt())
                activity.viewModel.deleteChat(DeleteChatBean(activity.deleteIds))
            }
        }
    }
}
