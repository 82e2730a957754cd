package callback

/** The answer to a permission request. */
interface ItemListenerContract {
    fun onPermissionResult(isAllGranted: Boolean, grantedList: ArrayList<*>, deniedList: ArrayList<*>)
}
