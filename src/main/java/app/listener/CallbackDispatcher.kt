/*
 * Routes callbacks from several listener interfaces to the single object held in target, casting
 * it to the type the callback or kind requires; a mismatched target throws ClassCastException.
 * Permission results either start an image picker or a GIF download, or store the current time
 * under KEY_PERMISSION_DENIED_TIME in SpUtils. In every permission case the shared
 * AppPermissionHelper.dialog is then dismissed if it is set. Insets callbacks pad the view by the
 * status-bar insets. Tab setup labels tabs from a list of Top, and text-scan failures launch a
 * continuation on the main dispatcher and log the error.
 */
package app.listener

import android.app.Dialog
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import config.DebugConfig
import callback.PermissionRequestCallback
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.utils.AppPermissionHelper
import com.dream.baselib.utils.SpUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brarotro.bfytb.AddCardActivity
import com.brarotro.bfytb.App
import com.brarotro.bfytb.ChatMessageBackupActivity
import com.brarotro.bfytb.MoreDetailsActivity
import com.brarotro.bfytb.IdentifyFailureContinuation
import com.brarotro.bfytb.bean.Top
import com.dalravik.player.fragment.BusinessCardFragment
import com.huawei.hms.network.embedded.m9
import com.huawei.hms.network.embedded.z8
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One callback object for many listener types; `kind` selects what `target` is and how it is handled.
class CallbackDispatcher(
    public final val target: Any,
    public final val kind: Int,
) : PermissionRequestCallback, OnApplyWindowInsetsListener, m9.b, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * This callback requires target to be an m9; with any other object the cast throws
     * ClassCastException.
     */
    public final override fun create(response: z8): m9 {
        return m9.a(target as m9, response)
    }

    public final override fun onPermissionResult(
        isAllGranted: Boolean,
        grantedList: ArrayList<*>,
        deniedList: ArrayList<*>,
    ) {
        // Every branch assigns this and returns early when it is null, so the dismiss at the end
        // runs only on a non-null dialog.
        var alertDialog: Dialog?
        when (kind) {
            // Kind 11 expects an AddCardActivity; on grant, the gallery picker result returns to
            // that activity's onActivityResult under its REQUEST_PICK_IMAGE code.
            11 -> {
                if (isAllGranted) {
                    val activity = target as AddCardActivity
                    activity.startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), activity.REQUEST_PICK_IMAGE
                    )
                } else {
                    // Each denial overwrites the stored epoch milliseconds, so only the most
                    // recent denial time is kept.
                    SpUtils.put(
                        "KEY_PERMISSION_DENIED_TIME",
                        System.currentTimeMillis()
                    )
                }
                alertDialog = AppPermissionHelper.dialog
                if (alertDialog == null) {
                    return
                }
            }

            // Kind 13 expects a MoreDetailsActivity and starts the GIF download only when every
            // permission was granted.
            13 -> {
                if (isAllGranted) {
                    (target as MoreDetailsActivity).downloadGif()
                } else {
                    SpUtils.put(
                        "KEY_PERMISSION_DENIED_TIME",
                        System.currentTimeMillis()
                    )
                }
                alertDialog = AppPermissionHelper.dialog
                if (alertDialog == null) {
                    return
                }
            }

            else -> {
                // Any other kind value, including 4, takes this branch and requires target to be a
                // BusinessCardFragment.
                if (isAllGranted) {
                    val fragment = target as BusinessCardFragment
                    // App.showSplashOnForeground is cleared before the picker starts; only this fragment
                    // branch does so.
                    App.showSplashOnForeground = false
                    // Starting from the fragment sends the result to the fragment's
                    // onActivityResult with pickImageRequestCode, not to its host activity.
                    fragment.startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), fragment.pickImageRequestCode
                    )
                    alertDialog = AppPermissionHelper.dialog
                    if (alertDialog == null) {
                        return
                    }
                } else {
                    SpUtils.put(
                        "KEY_PERMISSION_DENIED_TIME",
                        System.currentTimeMillis()
                    )
                    alertDialog = AppPermissionHelper.dialog
                    if (alertDialog == null) {
                        return
                    }
                }
            }
        }
        // The dialog is dismissed whether permissions were granted or denied.
        alertDialog.dismiss()
    }

    /**
     * This is not an interface override and ignores kind; callers invoke it directly with target
     * set to a ChatMessageBackupActivity.
     */
    public final fun onScanTextError(exception: Exception) {
        val activity = target as ChatMessageBackupActivity
        // Launching in the activity's lifecycleScope cancels the continuation if the activity is
        // destroyed first.
        activity.lifecycleScope.launch(
            Dispatchers.Main,
            block = IdentifyFailureContinuation(activity, null)
        )
        // If exception.message is null, the logged text ends in "null".
        val message = "scanImageText:识别失败 ${exception.message}"
        Log.e(activity.TAG, message)
    }

    public final override fun onApplyWindowInsets(
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val royalAssistant: WindowInsetsCompat
        // Both branches behave the same; kind only decides whether target is read as a
        // BaseActivity (4) or a BaseFragment, whose TAG is used for logging.
        when (kind) {
            4 -> {
                val insets: Insets =
                    windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
                val activity = target as BaseActivity<*>
                val message = "setOnApplyWindowInsetsListener: $insets "
                if (DebugConfig.enabled) {
                    val logConfig = Logger.t(activity.TAG)
                    // An empty array is passed so the message is logged with no format arguments.
                    logConfig.d(message, *arrayOfNulls<Any>(0))
                }
                // Padding is replaced rather than added to: with a 24 px status bar at the top,
                // the view gets top padding 24 and its earlier padding is lost.
                view.setPadding(
                    insets.left,
                    insets.top,
                    insets.right,
                    insets.bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                royalAssistant = windowInsetsCompat
            }

            else -> {
                val insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
                val fragment = target as BaseFragment<*>
                val message2 = "setOnApplyWindowInsetsListener: $insets2 "
                if (DebugConfig.enabled) {
                    val logConfig2 = Logger.t(fragment.TAG)
                    logConfig2.d(message2, *arrayOfNulls<Any>(0))
                }
                view.setPadding(
                    insets2.left,
                    insets2.top,
                    insets2.right,
                    insets2.bottom
                )
                royalAssistant = windowInsetsCompat
            }
        }
        return royalAssistant
    }

    public final override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        // Target must be a list of Top indexed by tab position; a position past its end throws
        // IndexOutOfBoundsException.
        tab.setText(((target as List<*>)[i] as Top).name)
    }
}
