/*
 * Holds one shared, nullable instance, which this class never creates itself.
 */
package com.brarotro.bfytb.dialog

/** The one tip dialog manager, made on first use by TipDialogProvider. */
class TipDialogManager {
    companion object {
        @JvmField
        var instance: TipDialogManager? = null
    }
}
