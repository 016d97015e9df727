/*
 * Glide listener for the GIF branch of ImageLoader.load. When an unscaled load fails, it posts a
 * GifIconRunnable that retries through loadThumbnail. On success it notifies the callback, if one
 * is set, and lets Glide show the GifDrawable.
 */
package app.files.image;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import app.bigfile.ui.MyFile;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GifLoadListener implements RequestListener {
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
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // As on the bitmap path, scaled loads call onFailure here. Neither branch sets
        // iconloadFailed itself; the callback does.
        if (!this.deferred) {
            // The retry goes through the handler, not this callback, and returning true tells
            // Glide the failure is already handled.
            this.handler.post(new GifIconRunnable(this));
            return true;
        } else {
            this.callback.onFailure();
            // Unlike the bitmap listener's scaled branch, this one also returns true, so Glide
            // treats the failure as handled.
            return true;
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        GifDrawable gifDrawable = (GifDrawable) resource;
        // A null callback is allowed on success, and returning false lets Glide put the
        // GifDrawable into the target view.
        if (this.callback != null) {
            this.callback.onSuccess();
        }
        return false;
    }
}
