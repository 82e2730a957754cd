/*
 * Holds a winning bid's price and the sender that reports its win.
 */
package ad

/** Tells an ad's [sender] that its bid won, at price [cpm]. */
class WinNotifier(@JvmField val sender: Sender, @JvmField val cpm: Double) {
    fun interface Sender {
        fun sendWinNotification(price: Int)
    }
}
