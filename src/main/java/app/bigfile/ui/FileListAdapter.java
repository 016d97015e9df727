/*
 * Footer-capable adapter that renders category groups as rows, using a layout id chosen by the
 * caller. The same id also decides which decorations are applied. Each bound row shows the icon,
 * name, file count, formatted total size and an optional path, and its clickable area opens the
 * group through ItemOpenClickListener. Views missing from the chosen layout are skipped by null
 * checks. The clickablearea view, and for extension_item the topcolor view, are used without a
 * check, so those layouts must contain them.
 */
package app.bigfile.ui;

import android.content.Context;

import app.ui.adapter.Holder;
import app.ui.adapter.ItemViewHolder;
import app.ui.adapter.footer.FooterAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.palette.PaletteColorPicker;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import java.util.List;

public class FileListAdapter extends FooterAdapter {

    public final ShowBigFileActivity activity;
    /**
     * This layout is inflated for every row, and it is compared against type_item_new and
     * extension_item to choose the per-layout decoration.
     */
    public final int layoutId;

    public FileListAdapter(ShowBigFileActivity showBigFileActivity, Context context, List list, int layoutId) {
        super(context, list);
        activity = showBigFileActivity;
        this.layoutId = layoutId;
    }

    @Override
    public void bindItem(int i, Holder viewHolder, Object object) {
        BigFileCategories.CategoryGroup categoryGroup = (BigFileCategories.CategoryGroup) object;
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // The icon is set only when the group has a nonzero icon resource and the layout has an
        // icon view. An iconRes of 0 means there is no resource.
        if(categoryGroup.iconRes != 0 && holder.findViewCached(R.id.icon) != null) {
            ImageView iconView = holder.findViewCached(R.id.icon);
            iconView.setImageResource(categoryGroup.iconRes);
        }
        // A group with a null name falls back to its string resource labelRes.
        if(categoryGroup.name != null) holder.setText(R.id.name, categoryGroup.name);
        else ((TextView) holder.findViewCached(R.id.name)).setText(categoryGroup.labelRes);
        // For a fileCount of 12 the num view shows "12". The appended empty string leaves the
        // value unchanged.
        String numString = Integer.toString(categoryGroup.fileCount) + "";
        holder.setText(R.id.num, numString);
        holder.setText(R.id.size, FormatUtils.formatFileSize(activity, categoryGroup.totalSize));
        if(holder.findViewCached(R.id.path) != null) {
            TextView textView = holder.findViewCached(R.id.path);
            textView.setText(categoryGroup.key);
        }
        View topColorView = holder.findViewCached(R.id.topcolor);
        if(layoutId == R.layout.type_item_new && topColorView != null) {
            // The strip colour is read from tabColors at the row position, so tabColors needs an
            // entry for every row shown with this layout.
            topColorView.setBackgroundColor(activity.tabColors[i]);
        }
        if(holder.findViewCached(R.id.typeicon) != null) {
            ImageView imageView = holder.findViewCached(R.id.typeicon);
            // Unlike the icon view above, typeicon is set even when iconRes is 0.
            imageView.setImageResource(categoryGroup.iconRes);
        }
        holder.findViewCached(R.id.clickablearea).setOnClickListener(new ItemOpenClickListener(this, categoryGroup));
        // Extension rows take their strip colour from PaletteColorPicker, keyed by the group name,
        // instead of from tabColors.
        if(layoutId == R.layout.extension_item) {
            View topColorView2 = holder.findViewCached(R.id.topcolor);
            int pickColor = PaletteColorPicker.pickColor(activity, categoryGroup.name);
            topColorView2.setBackgroundColor(pickColor);
        }
    }


    @Override
    public int getItemLayout(int i) {
        return layoutId;
    }

    @Override
    public int getItemType(int i) {
        return 1;
    }

}
