/*
 * Reports only yes or no; it does not say which permissions were involved.
 */
package listener

/** Result of a permission screen that reports only granted or not. */
interface OnPermissionListener {
    fun onGranted()
    fun onDenied()
}
