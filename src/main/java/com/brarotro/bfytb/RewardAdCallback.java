package com.brarotro.bfytb;

import com.dream.common.adn.AdCallbackHolder;

import java.util.ArrayList;

/**
 * Carries the same items and index that were handed to the ad call, so any path here dispatches
 * the original selection.
 */
public final class RewardAdCallback implements AdCallbackHolder {
    public final MainActivity activity;
    public final int index;
    public final ArrayList items;

    public RewardAdCallback(MainActivity activity, ArrayList items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override // com.dream.common.adn.AdCallbackHolder
    public final void onRewardResult(boolean rewarded) {
        int index = this.index;
        ArrayList items = this.items;
        MainActivity activity = this.activity;
        // A granted reward gives the same dispatch and four broadcasts as the no-ad fallback. A
        // refused one asks again through the backup's ad gate.
        if (rewarded) {
            activity.dispatchByTab(items, index);
            activity.sendBroadcastMessage(1);
            activity.sendBroadcastMessage(2);
            activity.sendBroadcastMessage(3);
            activity.sendBroadcastMessage(4);
            return;
        }
        activity.backupWithAdGate(items, index);
    }

    @Override // com.dream.common.adn.AdCallbackHolder
    public final void onAdResult(boolean shown) {
        // True returns with no action. Only false runs the dispatch and broadcasts.
        if (shown) {
            return;
        }
        MainActivity mainActivity = this.activity;
        mainActivity.dispatchByTab(this.items, this.index);
        mainActivity.sendBroadcastMessage(1);
        mainActivity.sendBroadcastMessage(2);
        mainActivity.sendBroadcastMessage(3);
        mainActivity.sendBroadcastMessage(4);
    }

    @Override // com.dream.common.adn.AdCallbackHolder
    public final void onAdShown() {
    }

    /** AdSaveTask dispatches itself when no video is shown, so nothing runs here. */
    @Override // com.dream.common.adn.AdCallbackHolder
    public final void onNotShown() {
    }
}
