// Stand-in for XPopup's popup base (com.lxj.xpopup.core.BasePopupView): a full-window overlay on the activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.FullScreenPopupView;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private boolean created;

    public BasePopupView(Context context) { super(context); }

    /** Layout inflated as the content on first show; 0 when the content is added in code. */
    protected int getImplLayoutId() { return 0; }

    /** Called once, after the content is inflated and the popup attached. */
    protected void onCreate() {}

    /** Upper bounds for the content size in px; 0 means no bound. */
    protected int getMaxWidth() { return 0; }

    protected int getMaxHeight() { return 0; }

    public View getPopupContentView() { return getChildCount() > 0 ? getChildAt(0) : null; }

    /**
     * Attaches straight to the activity's decor view with no show animation, whereas XPopup
     * animates the popup in.
     */
    public void show() {
        if (popupStatus == PopupStatus.Show) return;
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup decor = (ViewGroup) ((Activity) c).getWindow().getDecorView();
        if (getChildCount() == 0 && getImplLayoutId() != 0) {
            addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
        }
        View content = getPopupContentView();
        if (content != null) place((LayoutParams) content.getLayoutParams());
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupStatus = PopupStatus.Show;
        if (popupInfo.requestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (!created) {
            created = true;
            onCreate();
        }
    }

    /**
     * Removes the popup at once, with no animation and no dismiss callback, whereas XPopup
     * animates out first and then notifies its callback.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        if (popupInfo.destroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    private void place(LayoutParams lp) {
        View anchor = popupInfo.anchorView;
        if (this instanceof FullScreenPopupView) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else if (this instanceof BottomPopupView) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        } else if (this instanceof AttachPopupView && anchor != null) {
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.leftMargin = at[0];
            lp.topMargin = at[1] + anchor.getHeight();
        } else {
            lp.gravity = Gravity.CENTER;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        View content = getPopupContentView();
        int mw = getMaxWidth(), mh = getMaxHeight();
        if (content == null || !(mw > 0 && content.getMeasuredWidth() > mw || mh > 0 && content.getMeasuredHeight() > mh)) return;
        int w = mw > 0 ? Math.min(mw, content.getMeasuredWidth()) : content.getMeasuredWidth();
        int h = mh > 0 ? Math.min(mh, content.getMeasuredHeight()) : content.getMeasuredHeight();
        content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View content = getPopupContentView();
            Rect r = new Rect();
            if (content != null) content.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
        return true;
    }
}
