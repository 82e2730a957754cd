package app.ads.bridge

/** Type of the adapters' relay fields; nothing is relayed through it. */
class AdEventRelay
