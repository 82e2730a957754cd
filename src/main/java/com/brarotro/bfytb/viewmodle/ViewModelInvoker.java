/*
 * Adapts MainViewModel's static result handlers to the Kotlin Function1 callback type, so this one
 * class can stand in for thirteen different callbacks. The selector, fixed at construction, picks
 * the handler. That handler receives the callback argument cast to the type it expects, and its
 * return value goes back to the caller unchanged.
 */
package com.brarotro.bfytb.viewmodle;

import com.brarotro.bfytb.bean.ChatBean;
import com.brarotro.bfytb.bean.FileData;
import com.brarotro.bfytb.bean.TopTypeBean;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches a single-argument callback to the MainViewModel handler chosen by {@code selector}.
 */
public final class ViewModelInvoker implements Function1 {
    /**
     * Values 0 to 11 each pick a specific handler. Any other value, negatives included, falls
     * through to the file-list error handler.
     */
    public final int selector;
    public final MainViewModel model;

    public ViewModelInvoker(MainViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object result) {

        // The cast runs before the handler is called, so a mismatched argument throws
        // ClassCastException. For example, selector 9 given a String fails. A null argument passes
        // every cast.
        switch (this.selector) {
            case 0:
                return MainViewModel.emoTypeLoaded(this.model, (TopTypeBean) result);
            case 1:
                return MainViewModel.getEmoListError(this.model, (String) result);
            case 2:
                return MainViewModel.deleteChatSuccess(this.model, (String) result);
            case 3:
                return MainViewModel.deleteChatError(this.model, (String) result);
            case 4:
                return MainViewModel.getEmoTypeError(this.model, (String) result);
            case 5:
                return MainViewModel.getUserIdSuccess(this.model, (String) result);
            case 6:
                return MainViewModel.getUserIdError(this.model, (String) result);
            case 7:
                return MainViewModel.addChatSuccess(this.model, (String) result);
            case 8:
                return MainViewModel.addChatError(this.model, (String) result);
            case 9:
                return MainViewModel.chatListLoaded(this.model, (ChatBean) result);
            case 10:
                return MainViewModel.getChatListError(this.model, (String) result);
            case 11:
                return MainViewModel.fileListLoaded(this.model, (FileData) result);
            default:
                return MainViewModel.getFileListError(this.model, (String) result);
        }
    }
}
