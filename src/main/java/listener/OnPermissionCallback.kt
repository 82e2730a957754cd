/*
 * Each outcome carries a list of permission names plus one flag, allGranted or neverAsk.
 */
package listener

/** Result of a permission request: the granted ones (and whether that is all), the refused ones. */
interface OnPermissionCallback {
    fun onGranted(permissions: ArrayList<String>, allGranted: Boolean)
    fun onDenied(permissions: ArrayList<String>, neverAsk: Boolean)
}
