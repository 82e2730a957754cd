package com.brarotro.bfytb

/** Keys of LiveEventBus channels. */
object ConstKey {
    /** The collected cards read by SearchActivity. */
    const val TO_CARD = "toCard"
}
