/*
 * Reacts to results and button presses on the backup message screen, chosen by caseIndex. The
 * cases load the chat list into the adapter, handle the outcome of a delete, close the activity,
 * or start a batch delete behind a confirmation popup. A successful delete calls getChatList again
 * to reload the list. Every case works on state owned by the activity: its adapter, binding views
 * and viewModel.
 */
package com.brarotro.bfytb

import android.view.View
import android.widget.Toast
import callbacks.ChatRecordCallback
import com.brarotro.bfytb.bean.ChatBean
import app.popup.MessageActionPopup
import common.CommonUtils

class ChatListActionHandler
    (val activity: MyBackupMessageActivity, val caseIndex: Int) : ((Any?) -> Unit) {
        override fun invoke(value: Any?) {
            when(caseIndex){
                0->{
                    // value must be a ChatBean here; any other type throws ClassCastException.
                    val result=value as ChatBean
                    activity.chatMagessAdapter.setList(result.list)
                    // An empty list shows zanwuLayout and hides bntPiliang. Any other size does
                    // the reverse, so the two views are never visible together.
                    if (result.list.size<=0){
                        activity.binding.zanwuLayout.visibility=View.VISIBLE
                        activity.binding.bntPiliang.visibility=View.GONE
                    }else{
                        activity.binding.zanwuLayout.visibility=View.GONE
                        activity.binding.bntPiliang.visibility=View.VISIBLE
                    }
                    // The listener is attached again on each load, so the callback is built with
                    // the latest ChatBean.
                    activity.chatMagessAdapter.setOnItemClickListener(ChatRecordCallback(18, activity, result))
                }
                1->{
                    // Only the exact string "true" counts as success. Any other string, such as
                    // "True", shows the failure toast. A value that is not a String throws
                    // ClassCastException.
                    val result=value as String
                    if (result=="true"){
                        activity.viewModel.getChatList()
                        CommonUtils.showToastOnMainThread(activity,Toast.LENGTH_SHORT,"删除成功")
                    }else{
                        CommonUtils.showToastOnMainThread(activity,Toast.LENGTH_SHORT,"删除失败")
                    }

                }
                2->{
                    activity.finish()
                }
                else->{
                    val ids = activity.chatMagessAdapter.selectedIds
                    // With nothing selected, no popup opens and only a toast is shown.
                    if (ids.size > 0) {
                        val popup = MessageActionPopup(activity)
                        popup.showPopup(activity.binding.icAll)
                        // The popup callback ignores its argument and runs DeferredAction with
                        // code 2 on ids, so the batch delete waits for the popup to fire.
                        popup.callback = { DeferredAction(2, activity, ids)() }
                    } else {
                        CommonUtils.showToastOnMainThread(activity, Toast.LENGTH_SHORT,"请选择需要删除的记录")
                    }
                }
            }
        }

    }
