package app.monitor

/** The background-switch handler that App hands to ModeObserver, which runs as mode 0 for it. */
class BackgroundSwitchHandler(@JvmField val kind: Int)
