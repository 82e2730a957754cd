/*
 * Runs one of three actions on a single chat record, chosen by caseIndex each time the handler is
 * invoked: save its text to a file, ask for confirmation, or delete it. Case 1 chains to the
 * delete by installing a new handler with case 2 as the popup's callback, so the delete runs only
 * when the popup fires that callback.
 */
package com.brarotro.bfytb

import android.os.Environment
import callbacks.ChatRecordCallback
import com.brarotro.bfytb.bean.ChatMagessBean
import com.brarotro.bfytb.bean.DeleteChatBean
import app.popup.MessageActionPopup
import storage.MediaHelper

class ChatDeleteActionHandler(val activity: MyBackupMessageActivity, val bean: ChatMagessBean, val caseIndex: Int) : (() -> Unit){

        override fun invoke() {
            when(caseIndex){
                0->{
                    activity.dialog2.show()
                    // dialog2 is shown before the save starts. The content is saved with the
                    // contact as the file name in the Documents directory, and ChatRecordCallback
                    // with code 17 receives the result.
                    MediaHelper.saveTextFile(activity, bean.content, bean.contact, Environment.DIRECTORY_DOCUMENTS, ChatRecordCallback(17, activity, bean))
                }
                1->{
                    val chatPopup = MessageActionPopup(activity)
                    chatPopup.showPopup(activity.binding.icAll)
                    chatPopup.callback = ChatDeleteActionHandler(activity, bean,2)
                }
                else->{
                    // Clearing first makes the delete request carry only this bean's id and drops
                    // any earlier selection held in the activity's shared list.
                    activity.selectedIds.clear()
                    activity.selectedIds.add(bean.id.toInt())
                    activity.viewModel.deleteChat(
                        DeleteChatBean(
                            activity.selectedIds
                        )
                    )
                }
            }

        }
    }
