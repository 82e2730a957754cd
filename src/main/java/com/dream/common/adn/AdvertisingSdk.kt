package com.dream.common.adn

/** Finds the ad SDK's [AdProvider] by class name, so the app builds with whichever SDK is present. */
object AdvertisingSdk {
    enum class Vendor { VENDOR_GRO, VENDOR_TAKU }

    object Advertising {
        var advertising: AdProvider? = null

        fun instance() = this

        fun loadAdvertising(className: String): AdProvider? =
            Class.forName(className).getDeclaredConstructor().newInstance() as? AdProvider
    }
}
