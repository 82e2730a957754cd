package com.jalrotia.sdjfjsgj.splash.utils

import com.lxj.xpopup.core.PopupInfo

// The decompiled names SwitchCardUtils and WarmReminderUtils use for two PopupInfo flags.
internal var PopupInfo.oOooOęoOooOၑę: Boolean
    get() = dismissOnBackPressed
    set(value) {
        dismissOnBackPressed = value
    }

internal var PopupInfo.oOoooĚoOoooюĚ: Boolean
    get() = dismissOnTouchOutside
    set(value) {
        dismissOnTouchOutside = value
    }
