package com.dream.common.adn

object AdConfig {
    /** The ad formats; [type] names the format in logs. */
    enum class AdType(val type: String) {
        BANNER("banner"), SPLASH("splash"), VIDEO("video"), HALF("half"), INFOSTREAM("infoStream")
    }
}
