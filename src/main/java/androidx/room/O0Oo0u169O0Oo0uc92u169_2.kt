package androidx.room

/** The background-switch handler that App hands to ModeObserver, which runs as mode 0 for it. */
class O0Oo0u169O0Oo0uc92u169_2(@JvmField val kind: Int)
