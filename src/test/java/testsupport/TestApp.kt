package testsupport

import app.monitor.AppStateManager
import com.dream.baselib.utils.SpUtils
import com.dream.common.privacy.PrivacyState
import common.CommonUtils
import server.StandInServer

/** The stand-in server, started once per sandbox; App reads its address from "bfytb.baseUrl", set anew on each use. */
object TestServer {
    private val started: String by lazy { StandInServer.start(0) }
    val baseUrl: String get() = started.also { System.setProperty("bfytb.baseUrl", it) }
}

/** Clears what App.onCreate keeps for the process, so the next test's App sets itself up again. */
fun resetAppState() {
    CommonUtils.debugEnabled = false
    SpUtils.mmkv = null
    PrivacyState.isPrivacyAgreed = false
    AppStateManager.activityCount = 0
    AppStateManager.isInBackground = false
    AppStateManager.activityStack.clear()
}

/** Runs the main looper, with time passing, until [condition] holds or [timeoutMs] is spent. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    val end = System.currentTimeMillis() + timeoutMs
    // The condition is checked before any pumping, so one that already holds returns at once. Each
    // pass advances the looper clock 20 ms and sleeps 5 ms, so the default 5000 ms of wall time
    // allows at most 1000 passes, up to 20 s of looper time, before check throws
    // IllegalStateException.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        looper.idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(5)
    }
}
