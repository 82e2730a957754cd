/*
 * Masks sensitive text by replacing runs of letters, digits and CJK ideographs with "*"; warn logs
 * under a tag with a fixed prefix.
 */
package securelog

import android.util.Log
import java.util.regex.Pattern

/** The security component's log: warnings always, formatted messages for info lines. */
object SecureLog {
    val pattern: Pattern = Pattern.compile("[0-9a-zA-Z\\u4e00-\\u9fa5]*")

    fun format(msg: String, sensitive: Boolean): String = if (sensitive) msg.replace(pattern.toRegex(), "*") else msg

    fun warn(tag: String, msg: String) {
        Log.w("SecurityComp10105308: $tag", msg)
    }
}
