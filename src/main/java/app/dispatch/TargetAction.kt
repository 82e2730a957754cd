/*
 * Runs one of several no-argument actions on an owner object chosen by index. The actions are:
 * opening this app's settings page from three different screens, starting the splash screen when
 * the app returns to the foreground, showing the rewarded video before a card type is saved, and
 * starting the splash screen's full-screen ad. The owner and index are fixed at construction and
 * used together only when invoke runs.
 */
package app.dispatch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import com.dream.baselib.utils.SpUtils
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.AddCardActivity
import com.brarotro.bfytb.App
import com.brarotro.bfytb.MoreDetailsActivity
import com.brarotro.bfytb.ReplaceActivity
import com.brarotro.bfytb.SplashActivity
import com.dalravik.player.fragment.BusinessCardFragment
import com.orhanobut.logger.Logger

import ads.AdCallback

import config.AppConfig

// 按索引分派到对应的无参回调，目标对象由构造时传入
class TargetAction(
    @JvmField val owner: Any?,
    @JvmField val index: Int
) : Function0<Any?> {
    
    override fun invoke(): Any? {
        // The index picks both the call and the type the target is cast to. A mismatched pair
        // fails with ClassCastException only when invoked, not at construction. Indices other than
        // 5 to 10 fall to the else branch.
        return when (index) {
            // Branches 5, 7 and 10 yield the result of startActivity, which is Unit.
            5 -> {
                val target = owner as AddCardActivity
                // Opens the system app-details settings page for this app, addressed by a
                // "package" scheme URI.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", target.packageName, null)
                intent.data = uri
                target.startActivity(intent)
            }
            6 -> {
                val target = owner as App
                //前台
                if (AppConfig.isDebug) {
                    // The empty array fills Logger's vararg parameter, so the message is logged as
                    // it stands.
                    Logger.t("TAG").d("onCreate:  onForeground----------------", *emptyArray<Any>())
                }
                // All three must hold. A missing "privacy_agreed" value counts as false, and mmkv
                // must already be set or the !! throws.
                if (SpUtils.mmkv!!.decodeBool("privacy_agreed", false) && AdManager.queryKeyState("bg_splash_ad") && App.showSplashOnForeground) {
                    val intent = Intent(target, SplashActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("type", "Foreground")
                    intent.putExtras(bundle)
                    // Starting an activity from a non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    target.startActivity(intent)
                }
                // Unit is returned whether or not the splash screen was started.
                Unit
            }
            7 -> {
                // Builds the same settings intent as index 5, from MoreDetailsActivity's package
                // name.
                val target = owner as MoreDetailsActivity
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", target.packageName, null)
                intent.data = uri
                target.startActivity(intent)
            }
            8 -> {
                val target = owner as ReplaceActivity
                // AdCallback kind 21 sends the reward result to ReplaceActivity, which saves the
                // card type when the reward is granted.
                AdManager.showMotivationalVideoAd("motivational_car_type", target, AdCallback(target, 21))
                Unit
            }
            9 -> {
                val target = owner as SplashActivity
                // The progress job starts before the ad is requested, so it runs while the ad
                // loads; AdCallback cancels it once the ad has loaded.
                target.progressJob.start()
                // If showFullScreenAd returns false, navigateToNext runs here at once. Otherwise
                // this branch leaves navigation to the ad callback.
                if (!AdManager.showFullScreenAd("splash_ad", target, AdCallback(target, 23))) {
                    target.navigateToNext()
                }
                Unit
            }
            10 -> {
                val target = owner as BusinessCardFragment
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val uri: Uri = Uri.fromParts("package", target.requireActivity().packageName, null)
                intent.data = uri
                target.startActivity(intent)
            }
            else -> Unit
        }
    }
}
