/*
 * Footer adapter whose data count is the size of the item list. Footer views come from layouts
 * resolved against the parent's theme, and data rows come from getItemLayout. Every view is
 * wrapped in a plain ItemViewHolder.
 */
package app.ui.adapter.footer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AttrIds;
import app.ui.adapter.ItemViewHolder;
import app.ui.adapter.LayoutIds;

import java.util.List;

public abstract class FooterAdapter<T> extends BaseFooterAdapter<T, ItemViewHolder> {
    public FooterAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    public int getDataCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView;
        // i2 is 1 for the four footer view types (-3001 to -3004) and 0 for data types.
        int i2 = (!(i == -3001 || i == -3002 || i == -3003) && i != -3004) ? 0 : 1;
        if (i2 != 0) {
            Context context = viewGroup.getContext();
            // Zero means not resolved yet, so each footer layout is looked up once, and a nonzero
            // id set beforehand is kept.
            if (this.loadingLayoutId == 0) {
                this.loadingLayoutId = resolveLayoutId(context, AttrIds.auto_adapter_loading_layout, LayoutIds.default_loading_layout);
            }
            if (this.manualLayoutId == 0) {
                this.manualLayoutId = resolveLayoutId(context, AttrIds.auto_adapter_manual_layout, LayoutIds.default_manual_layout);
            }
            if (this.endLayoutId == 0) {
                this.endLayoutId = resolveLayoutId(context, AttrIds.auto_adapter_end_layout, LayoutIds.default_end_layout);
            }
            if (this.errorLayoutId == 0) {
                this.errorLayoutId = resolveLayoutId(context, AttrIds.auto_adapter_error_layout, LayoutIds.default_error_layout);
            }
            View.OnClickListener onClickListener;
            // The layout is chosen from the current flags, not from the view type i. The order is
            // the same as in getItemViewType, so the two agree while the flags stay unchanged.
            if (this.errorVisible) {
                inflateView = inflateView(this.errorLayoutId, viewGroup);
                onClickListener = this.footerClickListener;
            } else if (this.endVisible) {
                inflateView = inflateView(this.endLayoutId, viewGroup);
                onClickListener = this.defaultClickListener;
            } else if (!this.manualLoadEnabled || this.loadDone) {
                inflateView = inflateView(this.loadingLayoutId, viewGroup);
                onClickListener = this.defaultClickListener;
            } else {
                inflateView = inflateView(this.manualLayoutId, viewGroup);
                onClickListener = this.footerClickListener;
            }
            inflateView.setOnClickListener(onClickListener);
        } else {
            // For data rows the view type is passed straight to getItemLayout.
            inflateView = inflateView(getItemLayout(i), viewGroup);
        }
        return new ItemViewHolder(this.context, inflateView);
    }
}
