/*
 * Adapter base that adds one footer row after the data rows while footerVisible is set. The flags
 * choose the footer's view type and the click listener bound to it. errorVisible wins, then
 * endVisible, then manual-load mode before loadDone, and otherwise the loading state. Subclasses
 * supply getDataCount and create the row views, using resolveLayoutId and inflateView as helpers.
 */
package app.ui.adapter.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseItemAdapter;
import app.ui.adapter.ItemViewHolder;

import java.util.List;

public abstract class BaseFooterAdapter<T, VH extends ItemViewHolder> extends BaseItemAdapter<T, VH> {
    /**
     * Listener that ignores clicks, given to footers that should not react to a tap.
     */
    public View.OnClickListener defaultClickListener = new EmptyClickListener(this);
    public boolean endVisible;
    public int endLayoutId;
    public boolean errorVisible;
    public int errorLayoutId;
    /**
     * In this class and FooterAdapter it is given only to the error and manual-load footers.
     */
    public View.OnClickListener footerClickListener;
    public boolean footerVisible;
    public LayoutInflater inflater;
    public int loadingLayoutId;
    public boolean loadDone;
    public boolean manualLoadEnabled;
    public int manualLayoutId;

    public BaseFooterAdapter(Context context, List<T> list) {
        super(context, list);
    }

    public abstract int getDataCount();

    // Footer view types: -3001 loading, -3002 manual load, -3003 error, -3004 end.
    @Override
    public int getItemViewType(int i) {
        if (i < getDataCount()) {
            return getItemType(i);
        }
        // Since footerVisible is true at this point, the test reduces to i == getDataCount(). With
        // 5 data rows, the footer sits at position 5.
        if (this.footerVisible && i + 1 == getDataCount() + (this.footerVisible ? 1 : 0)) {
            if (this.errorVisible) {
                return -3003;
            }
            if (this.endVisible) {
                return -3004;
            }
            return (!this.manualLoadEnabled || this.loadDone) ? -3001 : -3002;
        } else {
            return i - getDataCount();
        }
    }

    @Override
    public int getItemCount() {
        return getDataCount() + (this.footerVisible ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        View view;
        View.OnClickListener onClickListener;
        if (i < getDataCount()) {
            bindItem(i, (ItemViewHolder) viewHolder, this.items.get(i));
        } else if (this.footerVisible && i + 1 == getDataCount() + (this.footerVisible ? 1 : 0)) {
            if (this.errorVisible) {
                view = viewHolder.itemView;
                onClickListener = this.footerClickListener;
            } else if (this.endVisible) {
                view = viewHolder.itemView;
                onClickListener = this.defaultClickListener;
            } else if (this.manualLoadEnabled && !this.loadDone) {
                view = viewHolder.itemView;
                onClickListener = this.footerClickListener;
            } else if (this.loadDone) {
                view = viewHolder.itemView;
                onClickListener = this.defaultClickListener;
            } else {
                view = viewHolder.itemView;
                onClickListener = this.defaultClickListener;
            }
            // Setting the listener on every bind picks up a footerClickListener that was assigned
            // after the footer view was created.
            view.setOnClickListener(onClickListener);
        }
    }

    public final int resolveLayoutId(Context context, int i, int i2) {
        // Reads one attribute from the current theme. getResourceId returns i2 when the theme
        // leaves the attribute unset.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{i});
        try {
            i = obtainStyledAttributes.getResourceId(0, i2);
            return i;
        } finally {
            // Recycling in finally returns the TypedArray even if the lookup throws.
            obtainStyledAttributes.recycle();
        }
    }

    public View inflateView(int i, ViewGroup viewGroup) {
        if (this.inflater == null) {
            // The inflater is taken from the first parent's context and reused afterwards.
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        // attachToRoot is false because RecyclerView attaches row views itself.
        return this.inflater.inflate(i, viewGroup, false);
    }
}
