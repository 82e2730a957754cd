/*
 * Bottom sheet that edits a chat record's contact name and message before it is backed up. It
 * prefills both fields from the "item" argument. It reports the user's choice only through
 * clickCallBack, which the caller must set. The sheet never dismisses itself: both buttons rely on
 * the callback's dismiss.
 */
package com.brarotro.bfytb

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.brarotro.bfytb.bean.ChatMagessBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.CommonUtils

/** Bottom sheet asking the contact name and the message of the record to back up. */
class ChatMessageBottomDialog : BottomSheetDialogFragment() {

    /**
     * add receives the trimmed name and the untrimmed message. dismiss is asked for on both cancel
     * and after a successful add.
     */
    interface ClickCallBack {
        fun add(name: String, msg: String)

        fun dismiss()
    }

    /**
     * While this is null, neither button has any effect, so the sheet stays open.
     */
    var clickCallBack: ClickCallBack? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_chat_message_bottom, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument must be a ChatMagessBean; newInstance guarantees it.
        val item = requireArguments().getParcelable<Parcelable>("item") as ChatMagessBean
        val name = view.findViewById<EditText>(R.id.ed_backup_name)
        val message = view.findViewById<EditText>(R.id.ed_backup_message)
        name.setText(item.contact)
        message.setText(item.content)
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { clickCallBack?.dismiss() }
        view.findViewById<View>(R.id.tv_sure).setOnClickListener {
            // A name made only of spaces counts as empty: it shows the toast and keeps the sheet
            // open with no callback.
            if (name.text.isBlank()) {
                CommonUtils.showToastOnMainThread(requireContext(), 0, "请输入联系人")
                return@setOnClickListener
            }
            clickCallBack?.add(name.text.toString().trim(), message.text.toString())
            clickCallBack?.dismiss()
        }
    }

    companion object {
        fun newInstance(item: ChatMagessBean, prefix: String) = ChatMessageBottomDialog().apply {
            arguments = Bundle().apply {
                putParcelable("item", item)
                putString("prefix", prefix)
            }
        }
    }
}
