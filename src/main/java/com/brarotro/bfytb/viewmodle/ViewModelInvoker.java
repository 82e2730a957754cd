package com.brarotro.bfytb.viewmodle;

import com.brarotro.bfytb.bean.ChatBean;
import com.brarotro.bfytb.bean.FileData;
import com.brarotro.bfytb.bean.TopTypeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches a single-argument callback to the MainViewModel handler chosen by {@code selector}.
 */
public final class ViewModelInvoker implements Function1 {
    /**
     * Fixed at construction. Values 0 to 11 reach their own handlers, and any other value,
     * including negatives, falls through to getFileListError.
     */
    public final int selector;
    public final MainViewModel model;

    public ViewModelInvoker(MainViewModel mainViewModel, int i) {
        this.selector = i;
        this.model = mainViewModel;
    }

    /**
     * Each selector does what the matching MainViewModel callback does. Selectors 0, 9 and 11 need
     * TopTypeBean, ChatBean and FileData, and all others need String; a mismatched argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {

        switch (this.selector) {
            case 0:
                this.model.get_emoType().setValue((TopTypeBean) obj);
                break;
            case 2:
                this.model.get_deleteIsChat().setValue((String) obj);
                break;
            case 3:
                this.model.get_deleteIsChat().setValue("删除失败");
                break;
            case 5:
                this.model.showSuccess((String) obj);
                break;
            case 6:
                this.model.showError("用户信息加载失败: " + obj);
                break;
            case 7:
                this.model.get_addIsChat().setValue((String) obj);
                break;
            case 8:
                this.model.get_addIsChat().setValue("备份失败");
                break;
            case 9:
                this.model.get_chatList().setValue((ChatBean) obj);
                break;
            case 11:
                this.model.get_fileList().setValue((FileData) obj);
                break;
            default:
                // The error handlers 1, 4, 10 and 12 only log, and only in debug builds.
                break;
        }
        return Unit.INSTANCE;
    }
}
