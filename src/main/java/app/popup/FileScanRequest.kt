/*
 * Holds one backup run's activity plus the mutable listener, list name and selected files that
 * TempZipCreator reads while zipping and uploading.
 */
package app.popup

import android.app.Activity
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import com.dream.common.utils.ProgressListener

/** One backup run: the selected [files], the backed-up list they join ([pathType]) and who follows the upload. */
class FileScanRequest(val activity: Activity) {
    var listener: ProgressListener? = null
    var pathType: String = ""
    var files: List<FileInfo> = emptyList()
}
