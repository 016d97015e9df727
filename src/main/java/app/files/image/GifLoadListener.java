package app.files.image;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import app.bigfile.ui.MyFile;

import c.c.a.c.b.A;
import c.c.a.g.a.h_2;

/**
 * Load listener for GIF thumbnails. When the load was not scaled, a failure falls back to the
 * audio-cover loader.
 */
public final class GifLoadListener implements c.c.a.g.e_2 {
    public final Context context;
    public final boolean deferred;
    public final Handler handler;
    public final MyFile file;
    public final ImageView imageView;
    public final int roundedRadius;
    public final ImageLoadCallback callback;

    public GifLoadListener(boolean scaleThumbnails, Handler handler, MyFile mediaFile, Context context, ImageView imageView, int roundedRadius, ImageLoadCallback callback) {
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
        // Unlike the bitmap path, scaled loads do call onFailure here. Neither branch sets
        // iconloadFailed, so the load is tried again on the next bind.
        if (!this.deferred) {
            this.handler.post(new GifIconRunnable(this));
            return true;
        } else {
            this.callback.onFailure();
            return true;
        }
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, c.c.a.c.a_2 dataSource, boolean isFirstResource) {
        c.c.a.c.d.e.c_2 gifDrawable = (c.c.a.c.d.e.c_2) resource;
        if (this.callback != null) {
            this.callback.onSuccess();
        }
        return false;
    }
}
