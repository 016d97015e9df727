/*
 * Row holder that caches child views by id, so repeated binds skip findViewById.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder implements Holder<ItemViewHolder> {
    public View itemView;
    public final SparseArray<View> viewCache = new SparseArray();

    public ItemViewHolder(Context context, View view) {
        super(view);
        this.itemView = view;
        // The view is tagged with its holder so code that has only the view can recover it.
        this.itemView.setTag(this);
    }

    public Object setText(int i, String s) {
        ((TextView) findViewCached(i)).setText(s);
        return this;
    }

    public final <T extends View> T findViewCached(int i) {
        View view = (View) this.viewCache.get(i);
        // A miss searches the row. An id that is not found stays uncached and is searched again on
        // the next call.
        if (view == null) {
            view = this.itemView.findViewById(i);
            this.viewCache.put(i, view);
        }
        return (T) view;
    }
}
