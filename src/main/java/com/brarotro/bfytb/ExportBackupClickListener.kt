/*
 * Handles taps on the backup/export area, with the type field picking the backup kind. A non-empty
 * selection goes to activity.startBackup only when the activity's mSourceApp is 1 or 3. For any
 * other source app, a toast is shown and nothing is started. An empty selection always ends in a
 * prompt toast, worded for backup or export depending on the source app.
 */
package com.brarotro.bfytb

import android.view.View
import com.brarotro.bfytb.utils.FileScanners.FileInfo
import common.CommonUtils

/**
 * 导出备份点击事件
 */
class ExportBackupClickListener(private var activity: MainActivity, private var list: ArrayList<FileInfo>, private var type: Int) :
    View.OnClickListener {

    /**
     * Type maps to the backup kind: 0 gives 1, 1 gives 2, any other value gives 3.
     * Type 3, the pictures, gives 0.
     */
    override fun onClick(v: View?) {
        // The when tests 0, 1 and 3 before else, so only values outside those three reach the
        // document branch.
        when (type) {
            //视频
            0-> {
                // mSourceApp 1 or 3 takes the backup path. Any other value takes the
                // export-message path below.
                if (activity.mSourceApp == 1 || activity.mSourceApp == 3) {
                    if (list.size > 0) {
                        activity.startBackup(list, 1);
                    } else {
                        CommonUtils.showToastOnMainThread(activity, 1, "请选择需要备份的文件")
                    }
                } else {
                    // Here the list is only checked for size. The export message is shown without
                    // calling into the activity.
                    if (list.size > 0) {
                        CommonUtils.showToastOnMainThread(activity, 1, "以导出")

                    } else {
                        CommonUtils.showToastOnMainThread(activity, 1, "请选择需要导出的文件")
                    }

                }
            }
            //音频
            1-> {

                if (activity.mSourceApp == 1 || activity.mSourceApp == 3) {
                    if (list.size > 0) {
                        activity.startBackup(list, 2);
                    } else {
                        CommonUtils.showToastOnMainThread(activity, 1, "请选择需要备份的文件")
                    }
                } else {
                    if (list.size > 0) {
                        CommonUtils.showToastOnMainThread(activity, 1, "以导出")

                    } else {
                        CommonUtils.showToastOnMainThread(activity, 1, "请选择需要导出的文件")
                    }

                }

            }
            //图片
            3 -> {
                // The picture branch folds the same two-level check into single expressions. For
                // example, a 4-item list with mSourceApp 3 calls startBackup(list, 0).
                if (activity.mSourceApp == 1 || activity.mSourceApp == 3) {
                    if (list.size > 0) activity.startBackup(list, 0) else CommonUtils.showToastOnMainThread(activity, 1, "请选择需要备份的文件")
                } else {
                    CommonUtils.showToastOnMainThread(activity, 1, if (list.size > 0) "以导出" else "请选择需要导出的文件")
                }
            }
            //文件
            else-> {

                // Reached for type 2 from FileSelectionBinder and for any other unlisted type,
                // giving backup kind 3.
                if (activity.mSourceApp == 1 || activity.mSourceApp == 3) {
                    if (list.size > 0) {
                        activity.startBackup(list, 3);
                    } else {
                        CommonUtils.showToastOnMainThread(activity, 1, "请选择需要备份的文件")
                    }
                } else {
                    if (list.size > 0) {
                        CommonUtils.showToastOnMainThread(activity, 1, "以导出")

                    } else {
                        CommonUtils.showToastOnMainThread(activity, 1, "请选择需要导出的文件")
                    }

                }
            }

        }

    }
}
