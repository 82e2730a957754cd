/*
 * Profile screen that shows the app version and an eight-digit device ID, and opens a popup or
 * dialog from each of its rows. initView reads versionName and falls back to an empty string when
 * the package is not found. It then derives the ID from the Android ID and shows "00000000" on any
 * failure. Row callbacks are MinFragmentActionLambda instances with indexes 0 to 3, each holding
 * this fragment. The binding's views are reached through private aliases named for this screen.
 */
package com.dalravik.player.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.brarotro.bfytb.databinding.FragmentMinBinding
import com.brarotro.bfytb.popup.FirstPopup
import com.brarotro.bfytb.popup.MyTipsPopup
import com.brarotro.bfytb.popup.PopupWfq
import com.brarotro.bfytb.utils.showPrivacyMenuDialog
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import kotlin.text.HexFormat
import kotlin.text.hexToLong
import com.dream.baselib.utils.LogUtils
import click.ViewClickUtils

class MinFragment : BaseFragment<FragmentMinBinding>() {

    /**
     * HexFormat and hexToLong are experimental in the standard library and need this opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun initView() {
        val context: Context = requireActivity()
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        binding.subtitleText.text = "v$versionName"

        // 获取安卓设备的ID
        val idContext: Context = requireActivity()
        // Shown when the ID is empty or any step below fails.
        var androidId8 = "00000000"
        try {
            val androidId = try {
                // A null result fails the !!, and that or any other error gives an empty ID.
                Settings.Secure.getString(idContext.contentResolver, "android_id")!!
            } catch (e: Exception) {
                ""
            }
            // The id is cut or zero-padded to 8 hex digits, then its last 8 decimal digits are shown. "1a2b3c4d5e"
            // becomes "1a2b3c4d", which is 439041101. "abc" becomes "00000abc", which is 2748. The
            // largest value, "ffffffff", is 4294967295 and fits in a Long.
            var id = androidId.replace("-", "")
            if (id.length != 0) {
                if (id.length < 8) {
                    id = id.padStart(8, '0')
                } else if (id.length > 8) {
                    id = id.substring(0, 8)
                }
                // Non-hex characters make this throw, and the outer catch then keeps the default.
                val value = id.hexToLong(HexFormat.Default).toULong()
                val message = "get8DigitAndroidId:  $value"
                // Logged only while LogUtils.isDebug is true.
                if (LogUtils.isDebug) {
                    Logger.t("AndroidIdHelper").d(message)
                }
                // Keeps the last eight decimal digits, padded with zeros: 4294967295 gives
                // "94967295" and 2748 gives "00002748".
                androidId8 = (value % 100000000u).toString().padStart(8, '0')
            }
        } catch (e: Exception) {
        }
        binding.titleText.text = "ID:$androidId8"
        // Requested after both texts are set.
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_4", requireActivity(), null)
    }

    override fun onViewReady() {
    }

    override fun observeData() {
    }

    override fun onLoadData() {
    }

    override fun bindListeners() {
        ViewClickUtils.setOnClick(binding.bntPhone){
            val pop = PopupWfq(mContext)
            pop.onCopy = MinFragmentActionLambda(this, 0)
            XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show()
        }
        ViewClickUtils.setOnClick(binding.bntYijian){
            val pop = MyTipsPopup(mContext)
            pop.onFeedback = MinFragmentActionLambda(this, 1)
            XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show()
        }

        // With no context the call is skipped and the tap does nothing.
        ViewClickUtils.setOnClick(binding.bntYinsi){
            context?.showPrivacyMenuDialog(MinFragmentActionLambda(this, 2))
        }
        ViewClickUtils.setOnClick(binding.subtitleText, MinFragmentActionLambda(this, 3))
        ViewClickUtils.setOnClick(binding.bntBnaben){
           // Only outside taps are blocked here; the back press keeps the builder's default.
           FirstPopup(mContext).apply {
               XPopup.Builder(mContext)
                   .dismissOnTouchOutside(false)
                   .asCustom(this)
                   .show()
           }
        }
    }
}

// fragment_min's rows and texts under the names this screen uses.
private val FragmentMinBinding.titleText get() = userName
/**
 * Despite the field names, the user name field shows the ID and the phone field shows the version.
 */
private val FragmentMinBinding.subtitleText get() = userPhone
private val FragmentMinBinding.bntPhone get() = minFile
private val FragmentMinBinding.bntYijian get() = minMusic
private val FragmentMinBinding.bntYinsi get() = minPicture
private val FragmentMinBinding.bntBnaben get() = minVideo
