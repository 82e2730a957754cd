/*
 * Click handler for search results whose behaviour depends on the constructor that built it. One
 * carrying a card bean opens that card in EditorCardActivity. One without a bean moves the
 * adapter's selection to the clicked row.
 */
package app.contact.watcher;

import android.content.Intent;
import android.view.View;

import com.brarotro.bfytb.EditorCardActivity;
import com.brarotro.bfytb.adapter.SearchAdapter;
import com.brarotro.bfytb.bean.MyBusinessCardBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks of a SearchAdapter row: with a bean, its "more" icon opens the card's detail; without,
 * the row becomes the selected one.
 */
public final class SearchCardListener implements Function1<View, Unit> {
    public final BaseViewHolder holder;
    public final SearchAdapter adapter;
    public final MyBusinessCardBean bean;

    public SearchCardListener(BaseViewHolder holder, SearchAdapter adapter, MyBusinessCardBean bean) {
        this.holder = holder;
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * The null bean makes invoke take its selection branch.
     */
    public SearchCardListener(SearchAdapter adapter, BaseViewHolder holder) {
        this(holder, adapter, null);
    }

    public final Unit invoke(View view) {
        if (this.bean != null) {
            Intent intent = new Intent(view.getContext(), EditorCardActivity.class);
            // The card's uId and mType "1" are the extras passed to EditorCardActivity.
            intent.putExtra("itemID", this.bean.getUId());
            intent.putExtra("mType", "1");
            view.getContext().startActivity(intent);
        } else {
            // getLayoutPosition gives the row's position as currently laid out;
            // notifyDataSetChanged redraws every row, so the previous selection is redrawn as
            // well.
            this.adapter.setSelectedPosition(this.holder.getLayoutPosition());
            this.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
