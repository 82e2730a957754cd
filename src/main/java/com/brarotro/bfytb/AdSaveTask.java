/*
 * Runs as a Kotlin no-argument function that, for kind 0, asks AdManager to show the backup
 * rewarded video with a RewardAdCallback bound to the same activity, items and index. If the show
 * call returns false, it dispatches the items by tab and sends broadcasts 1 through 4 itself;
 * otherwise the callback's result handlers take over. Every path returns Unit.
 */
package com.brarotro.bfytb;

import com.dream.common.adn.AdManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the backup's rewarded video and dispatches the selection when no video is shown.
 */
public final class AdSaveTask implements Function0 {
    /**
     * Selects the branch in invoke; the only constructor sets it to 0, so any other value falls to
     * the default and does nothing.
     */
    public final int kind;
    public final Object owner;
    public final List list;
    public final int index;

    public AdSaveTask(MainActivity activity, ArrayList items, int index) {
        this.kind = 0;
        this.owner = activity;
        this.list = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final List list = this.list;
        final int index = this.index;
        final Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    AdManager manager = AdManager.INSTANCE;
                    MainActivity activity = (MainActivity) owner;
                    ArrayList items = (ArrayList) list;
                    // Without a rewarded video to show, the result is handed out directly
                    if (!manager.showMotivationalVideoAd("motivational_video_backup", activity,
                            new RewardAdCallback(activity, items, index))) {
                        activity.dispatchByTab(items, index);
                        activity.sendBroadcastMessage(1);
                        activity.sendBroadcastMessage(2);
                        activity.sendBroadcastMessage(3);
                        activity.sendBroadcastMessage(4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
