/*
 * Recolours the contact form's submit button on each text change: blue once the text is longer
 * than five characters, grey otherwise, with the same 24f corner value.
 */
package com.dream.common.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.dream.common.databinding.ActivityContactUsBinding
import viewutils.setRoundBackground

class ContactTextWatcher(val binding: ActivityContactUsBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val len = s.length
        val btn = binding.btnSubmit
        // For example, five characters stay grey, a sixth turns the button blue, and deleting back
        // to five restores grey.
        if (len > 5) {
            btn.setRoundBackground("#4285F4", 24f, null)
        } else {
            btn.setRoundBackground("#C8C8C9", 24f, null)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
