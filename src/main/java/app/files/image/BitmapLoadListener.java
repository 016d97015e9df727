package app.files.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import app.bigfile.ui.MyFile;

import c.c.a.c.b.A;
import c.c.a.g.a.h_2;

/**
 * Load listener for bitmap thumbnails, with the same fallback rule as the GIF listener.
 */
public final class BitmapLoadListener implements c.c.a.g.e_2 {
    public final Context context;
    public final boolean deferred;
    public final Handler handler;
    public final MyFile file;
    public final ImageView imageView;
    public final int roundedRadius;
    public final ImageLoadCallback callback;

    public BitmapLoadListener(boolean scaleThumbnails, Handler handler, MyFile mediaFile, Context context, ImageView imageView, int roundedRadius, ImageLoadCallback callback) {
        this.deferred = scaleThumbnails;
        this.handler = handler;
        this.file = mediaFile;
        this.context = context;
        this.imageView = imageView;
        this.roundedRadius = roundedRadius;
        this.callback = callback;
    }

    @Override
    public boolean a(A e, Object model, h_2 target, boolean isFirstResource) {
        // When the load was scaled, returning false leaves error handling to the loader, and
        // callback.onFailure is never called on this path.
        if (!this.deferred) {
            this.handler.post(new BitmapIconRunnable(this));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, c.c.a.c.a_2 dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        if (this.callback != null) {
            this.callback.onSuccess();
        }
        return false;
    }
}
