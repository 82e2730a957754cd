/*
 * LiveData observer whose action on each Boolean change depends on the fixed mode. Mode 1 passes
 * the value to AdManager.updateRiskFlag. Any mode other than 0 or 1 refreshes ManagerContext with
 * the application from AppHolder.
 */
package com.dream.baselib.utils;

import androidx.lifecycle.Observer;

import com.dream.common.adn.AdManager;
import com.dream.common.manager.ManagerContext;
import com.brarotro.bfytb.App;

public final class ModeObserver implements Observer {
    public final int mode;

    public ModeObserver(int mode) {
        this.mode = mode;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast runs before the switch, in every mode, so a non-Boolean value throws
        // ClassCastException. Null passes through the cast.
        Boolean value = (Boolean) obj;
        switch (this.mode) {
            case 0:
                // Mode 0 only reads App.Companion and discards it.
                Object companion = App.Companion;
                return;
            case 1:
                AdManager.INSTANCE.updateRiskFlag(value);
                return;
            default:
                ManagerContext.refresh(AppHolder.getApp());
                return;
        }
    }

    /**
     * The source argument is not used. This constructor always gives mode 0.
     */
    public ModeObserver(app.monitor.BackgroundSwitchHandler source) {
        this.mode = 0;
    }
}
