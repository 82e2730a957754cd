/*
 * In-memory flags and a screen resolver for the uninstall-retention flow, reset on each process
 * start.
 */
package com.dream.common.manager

/**
 * Whether this start came from the uninstall shortcut, and which screen the retention page goes
 * on to when the user stays.
 */
object UninstallRetainManager {
    /**
     * Cleared by ManagerContext.refresh.
     */
    var fromUninstallShortcut: Boolean = false
    var entryHandled: Boolean = false
    var resolver: () -> Class<*> = { Any::class.java }
}
