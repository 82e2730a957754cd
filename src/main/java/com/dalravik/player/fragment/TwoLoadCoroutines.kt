/*
 * Builds the three suspend steps each Two fragment runs around an unzip and gives them the common
 * TwoLoadStep type, so one launcher can start any of them. TwoLoadLauncher.launch starts a step in
 * the given scope, and contains matches a download path against a fragment's targetPath. The
 * binding extensions at the end give the four shared layouts common view names.
 */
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

/**
 * Each builder returns the lambda without running it; work starts only when it is launched.
 */
fun PictureTwoBeforeLoadCoroutine(fragment: PictureTwoFragment, continuation: Any?): TwoLoadStep = { fragment.popupAction() }
/**
 * The lambda captures list by reference, so it sees the list as it stands when the step runs.
 */
fun PictureTwoMatchedResultsCoroutine(list: List<DownloadResult>, fragment: PictureTwoFragment, continuation: Any?): TwoLoadStep =
    { fragment.observeResults(list, fragment.dataList) }
fun PictureTwoAfterLoadCoroutine(fragment: PictureTwoFragment, continuation: Any?): TwoLoadStep = { fragment.dismissPopup() }

/**
 * Audio and File use popupView?., so a popup that was never created is skipped; Video goes through
 * ShowPopupAction, which does the same.
 */
fun AudioTwoBeforeLoadCoroutine(fragment: AudioTwoFragment, continuation: Any?): TwoLoadStep = { fragment.popupView?.show() }
fun AudioTwoMatchedResultsCoroutine(list: List<DownloadResult>, fragment: AudioTwoFragment, continuation: Any?): TwoLoadStep =
    { fragment.observeResults(list, fragment.dataList) }
fun AudioTwoAfterLoadCoroutine(fragment: AudioTwoFragment, continuation: Any?): TwoLoadStep = { fragment.popupView?.dismiss() }

fun FileTwoBeforeLoadCoroutine(fragment: FileTwoFragment, continuation: Any?): TwoLoadStep = { fragment.popupView?.show() }
fun FileTwoMatchedResultsCoroutine(list: List<DownloadResult>, fragment: FileTwoFragment, continuation: Any?): TwoLoadStep =
    { fragment.observeResults(list, fragment.dataList) }
fun FileTwoAfterLoadCoroutine(fragment: FileTwoFragment, continuation: Any?): TwoLoadStep = { fragment.popupView?.dismiss() }

fun VideoTwoBeforeLoadCoroutine(fragment: VideoTwoFragment, continuation: Any?): TwoLoadStep = { ShowPopupAction(fragment).show() }
/**
 * Video reads its results through DownloadResultsLoader instead of observeResults.
 */
fun VideoTwoMatchedResultsCoroutine(list: List<DownloadResult>, fragment: VideoTwoFragment, continuation: Any?): TwoLoadStep =
    { DownloadResultsLoader(list, fragment).load() }
fun VideoTwoAfterLoadCoroutine(fragment: VideoTwoFragment, continuation: Any?): TwoLoadStep = { fragment.dismissPopup() }

/** The calls the Two branches of app.dispatch.TargetCallback make: launch a step, match a download's path. */
object TwoLoadLauncher {
    /**
     * Returns the Job of the started step, so callers can wait on or cancel it.
     */
    fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: TwoLoadStep, mask: Int) =
        scope.launch(block = block)

    /**
     * Plain substring match: with targetPath "image_wx", the path /data/x/image_wx/1.jpg matches,
     * and so does any path that merely contains that text, such as one with image_wx_old.
     */
    fun contains(filePath: String, targetPath: String) = filePath.contains(targetPath)
}

/** The names the Two code uses for views of the layouts it shares: notLayout is the empty view. */
val FragmentPictureBinding.notLayout: View get() = pictureEdit
val FragmentVideoBinding.notLayout: View get() = secondaryLayout
val FragmentAudioBinding.notLayout: View get() = xh
val FragmentFileBinding.notLayout: View get() = titleLayout
/**
 * fileList and notLayout on the file layout are fileRv and titleLayout, the same views
 * FileFragment uses directly.
 */
val FragmentFileBinding.fileList: RecyclerView get() = fileRv
/**
 * Looked up by id on every access rather than read from a binding field; the layout must contain
 * bntBackup, or the null result fails against the non-null View type.
 */
val FragmentFileBinding.bntBackup: View get() = root.findViewById(R.id.bntBackup)
