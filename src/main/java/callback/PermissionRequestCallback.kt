/*
 * Receives the outcome of a permission request with granted and denied lists.
 */
package callback

/** The result of a runtime permission request: whether all were granted, and which were or were not. */
interface PermissionRequestCallback {
    fun onPermissionResult(isAllGranted: Boolean, grantedList: ArrayList<*>, deniedList: ArrayList<*>)
}
