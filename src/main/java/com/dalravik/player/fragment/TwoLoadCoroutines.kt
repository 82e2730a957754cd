package com.dalravik.player.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarotro.bfytb.R
import com.dream.baselib.network.upload.DownloadResult
import com.brarotro.bfytb.databinding.FragmentAudioBinding
import com.brarotro.bfytb.databinding.FragmentFileBinding
import com.brarotro.bfytb.databinding.FragmentPictureBinding
import com.brarotro.bfytb.databinding.FragmentVideoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One step the Two fragments run around an unzip: show the popup, unzip the matches, dismiss it. */
typealias TwoLoadStep = suspend CoroutineScope.() -> Unit

fun PictureTwoBeforeLoadCoroutine(fragment: PictureTwoFragment, c: Any?): TwoLoadStep = { fragment.popupAction() }
fun PictureTwoMatchedResultsCoroutine(list: List<DownloadResult>, fragment: PictureTwoFragment, c: Any?): TwoLoadStep =
    { fragment.observeResults(list, fragment.dataList) }
fun PictureTwoAfterLoadCoroutine(fragment: PictureTwoFragment, c: Any?): TwoLoadStep = { fragment.dismissPopup() }

fun AudioTwoBeforeLoadCoroutine(fragment: AudioTwoFragment, c: Any?): TwoLoadStep = { fragment.popupView?.show() }
fun AudioTwoMatchedResultsCoroutine(list: List<DownloadResult>, fragment: AudioTwoFragment, c: Any?): TwoLoadStep =
    { fragment.observeResults(list, fragment.dataList) }
fun AudioTwoAfterLoadCoroutine(fragment: AudioTwoFragment, c: Any?): TwoLoadStep = { fragment.popupView?.dismiss() }

fun FileTwoBeforeLoadCoroutine(fragment: FileTwoFragment, c: Any?): TwoLoadStep = { fragment.popupView?.show() }
fun FileTwoMatchedResultsCoroutine(list: List<DownloadResult>, fragment: FileTwoFragment, c: Any?): TwoLoadStep =
    { fragment.observeResults(list, fragment.dataList) }
fun FileTwoAfterLoadCoroutine(fragment: FileTwoFragment, c: Any?): TwoLoadStep = { fragment.popupView?.dismiss() }

fun VideoTwoBeforeLoadCoroutine(fragment: VideoTwoFragment, c: Any?): TwoLoadStep = { DismissPopupAction(fragment).dismiss() }
fun VideoTwoMatchedResultsCoroutine(list: List<DownloadResult>, fragment: VideoTwoFragment, c: Any?): TwoLoadStep =
    { DownloadResultsLoader(list, fragment).load() }
fun VideoTwoAfterLoadCoroutine(fragment: VideoTwoFragment, c: Any?): TwoLoadStep = { fragment.dismissPopup() }

/** The calls the Two branches of room.oOoOu15eoOoOue53u15e make: launch a step, match a download's path. */
object TwoLoadLauncher {
    fun `O0o00ŬO0o00̹Ŭ`(scope: CoroutineScope, context: Any?, start: Any?, block: TwoLoadStep, mask: Int) =
        scope.launch(block = block)

    fun `O0oOoųO0oOoৈų`(filePath: String, targetPath: String) = filePath.contains(targetPath)
}

/** The names the Two code uses for views of the layouts it shares: notLayout is the empty view. */
val FragmentPictureBinding.notLayout: View get() = pictureEdit
val FragmentVideoBinding.notLayout: View get() = secondaryLayout
val FragmentAudioBinding.notLayout: View get() = xh
val FragmentFileBinding.notLayout: View get() = titleLayout
val FragmentFileBinding.fileList: RecyclerView get() = fileRv
val FragmentFileBinding.bntBackup: View get() = root.findViewById(R.id.bntBackup)
