/*
 * Both functions share the view's tag: watchRow stores the watcher there, and dropRowWatcher
 * removes whatever TextWatcher it finds while ignoring any other tag value.
 */
package watcher

import android.text.TextWatcher
import android.widget.EditText

/** Takes off the watcher that [watchRow] put on this reused row field, so it stops writing into the bean shown before. */
fun EditText.dropRowWatcher() {
    (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
}

/** Adds [watcher] as this row field's one watcher, the one [dropRowWatcher] takes off at the next bind. */
fun EditText.watchRow(watcher: TextWatcher) {
    tag = watcher
    addTextChangedListener(watcher)
}
