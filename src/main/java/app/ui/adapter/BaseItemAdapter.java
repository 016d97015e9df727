package app.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter holding a list of items plus the context given at construction.
 */
public abstract class BaseItemAdapter<T, VH extends ItemViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<T> items;

    public BaseItemAdapter(Context context, List<T> list) {
        // A null list becomes an empty one, so items is never null.
        if (list == null) {
            list = new ArrayList();
        }
        this.items = list;
        this.context = context;
    }

    /**
     * Called only for positions inside the data range.
     */
    public abstract void bindItem(int i, Holder holder, T t);

    // Layout resource inflated for the given view type.
    public abstract int getItemLayout(int i);

    // View type of the data item at the given position.
    public abstract int getItemType(int i);
}
