/*
 * Exposes the uninstall-shortcut flag and clears it on refresh.
 */
package com.dream.common.manager

import android.app.Application

/** App-wide state that the ad layer reads. */
object ManagerContext {
    /**
     * Read live on each access, so it follows later changes to the flag.
     */
    val uninstallRetain: Boolean
        get() = UninstallRetainManager.fromUninstallShortcut

    /** Ends the uninstall-shortcut mode once the app has been left. */
    @JvmStatic
    fun refresh(app: Application) {
        UninstallRetainManager.fromUninstallShortcut = false
    }
}
