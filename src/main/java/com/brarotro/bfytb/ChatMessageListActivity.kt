/*
 * Opens the system content picker for any image, returns its uri, and closes at once.
 */
package com.brarotro.bfytb

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/** Lets the user pick a chat screenshot; returns RESULT_OK with its uri in the extra "url". */
class ChatMessageListActivity : AppCompatActivity() {
    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) setResult(RESULT_OK, Intent().putExtra("url", uri.toString()))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the pending picker result is redelivered, so the picker is not launched
        // a second time.
        if (savedInstanceState == null) picker.launch("image/*")
    }
}
