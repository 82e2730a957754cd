/*
 * Supplies CreationExtras for a view model lookup from an optional producer or the host activity's
 * defaults; as a Function0 it fits any () -> CreationExtras slot.
 */
package com.dalravik.player.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class NullableActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * requireActivity throws if the fallback runs while the fragment is detached.
     */
    override fun invoke(): CreationExtras {
        // A supplied producer that returns null also falls back to the activity's default creation
        // extras.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
