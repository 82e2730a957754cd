/*
 * Handles taps on the delete button. A non-empty selection opens a confirmation popup anchored to
 * that button. MediaDeleteAction runs with the list and adapter only when the popup fires its
 * callback. An empty selection shows a toast instead.
 */
package com.brarotro.bfytb

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.MediaDeleteAction
import app.popup.MessageActionPopup
import com.brarotro.bfytb.adapter.AudioAdapter
import com.brarotro.bfytb.adapter.FileAdapter
import com.brarotro.bfytb.adapter.VideoAdapter
import com.brarotro.bfytb.databinding.ActivityMainBinding
import com.brarotro.bfytb.utils.FileScanners.FileInfo

/**
 * 删除点击事件
 */
class DeleteClickListener(private val list: ArrayList<FileInfo>, private var activity: MainActivity, private var binding: ActivityMainBinding, private var adapter: RecyclerView.Adapter<*>, private var type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 sends code 1 with a VideoAdapter and type 1 sends code 2 with an AudioAdapter.
        // Any other value sends code 3 with a FileAdapter. FileSelectionBinder passes 2, so it
        // lands in the last branch.
        when (type) {
            //视频
            0-> {
                if (list.size > 0) {
                    val popup = MessageActionPopup(activity)
                    popup.showPopup(binding.bntDelete)
                    // This cast throws ClassCastException if the adapter does not match type, so
                    // callers must pass them as a matching pair.
                    val videoAdapter = adapter as VideoAdapter
                    // Nothing is deleted until the popup invokes this callback. The lambda holds
                    // the same list instance the binder supplied, so the action sees the list as
                    // it is at that moment.
                    popup.callback = MessageActionPopup.MessageActionCallBack {
                        MediaDeleteAction(1, list, activity, videoAdapter).invoke()
                    }
                } else {

                    Toast.makeText(activity, "请选择需要删除的文件", Toast.LENGTH_SHORT).show()

                }
            }
            //音频
            1-> {
                if (list.size > 0) {
                    val popup = MessageActionPopup(activity)
                    popup.showPopup(binding.bntDelete)
                    // Same check-popup-callback sequence as the video branch, differing only in
                    // the cast and the code 2.
                    val audioAdapter = adapter as AudioAdapter
                    popup.callback = MessageActionPopup.MessageActionCallBack {
                        MediaDeleteAction(2, list, activity, audioAdapter).invoke()
                    }

                } else {
                    Toast.makeText(activity, "请选择需要删除的文件", Toast.LENGTH_SHORT).show()
                }
            }
            //文件
            else-> {
                if (list.size > 0) {
                    val popup = MessageActionPopup(activity)
                    popup.showPopup(binding.bntDelete)
                    // Reached for type 2 and any unlisted type, so the adapter must be a
                    // FileAdapter here.
                    val fileAdapter = adapter as FileAdapter
                    popup.callback = MessageActionPopup.MessageActionCallBack {
                        MediaDeleteAction(3, list, activity, fileAdapter).invoke()
                    }
                } else {

                    Toast.makeText(activity, "请选择需要删除的文件", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }
}
