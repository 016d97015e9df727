package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid by 2 dp, the outer edges too when includeEdge, and paints the spaces
 * in the given colour.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;
    public final Paint paint = new Paint();

    public GridSpacingDecoration(Context context, int spanCount, int color, boolean includeEdge) {
        this.spanCount = spanCount;
        // 2 dp in pixels, rounded, for example 6 px at density 3 or 3 px at density 1.5.
        this.spacing = Math.round(2 * context.getResources().getDisplayMetrics().density);
        this.includeEdge = includeEdge;
        this.paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes every item takes one span; a wider item would shift the columns that follow it.
        int column = position % this.spanCount;
        // Each column gives up the same width, so all cells stay equally wide.
        if (this.includeEdge) {
            // With 3 columns and spacing 6, left/right are 6/2, 4/4 and 2/6: each column gives up
            // 8, and each inner gap is 2+4=6.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            // Only the first row gets top spacing; every other row is spaced by the bottom of the
            // row above it.
            outRect.top = position < this.spanCount ? this.spacing : 0;
        } else {
            // With 3 columns and spacing 6, left/right are 0/4, 2/2 and 4/0: each column gives up
            // 4, and each gap is 4+2=6.
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            // Outer edges get nothing, so only the rows after the first get a top gap.
            outRect.top = position >= this.spanCount ? this.spacing : 0;
        }
        outRect.bottom = this.includeEdge ? this.spacing : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Decorated bounds include the offsets above, so each rect covers the cell plus its
        // spacing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // the cell itself is drawn over this, so only its spacing stays painted
            canvas.drawRect(layoutManager.getDecoratedLeft(child), layoutManager.getDecoratedTop(child), layoutManager.getDecoratedRight(child), layoutManager.getDecoratedBottom(child), this.paint);
        }
    }
}
