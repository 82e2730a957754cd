package belteRio

/** The one tip dialog manager, made on first use by TipDialogProvider. */
class TipDialogManager {
    companion object {
        @JvmField
        var instance: TipDialogManager? = null
    }
}
