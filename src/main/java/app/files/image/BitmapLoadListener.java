/*
 * Glide listener for the non-GIF branch of ImageLoader.load. When an unscaled load fails, it posts
 * a BitmapIconRunnable that retries through loadThumbnail. On success it notifies the callback, if
 * one is set, and lets Glide place the bitmap.
 */
package app.files.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import app.bigfile.ui.MyFile;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BitmapLoadListener implements RequestListener {
    public final Context context;
    /**
     * Holds the constructor's scaleThumbnails value, which is true when the request was resized to
     * thumbnailSize.
     */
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
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // When the load was scaled, callback.onFailure is called and returning false leaves the
        // rest of the error handling to the loader.
        if (!this.deferred) {
            // The retry goes through the handler, not this callback, and returning true tells
            // Glide the failure is already handled.
            this.handler.post(new BitmapIconRunnable(this));
            return true;
        } else {
            this.callback.onFailure();
            return false;
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // A null callback is allowed on success, and returning false lets Glide put the bitmap
        // into the target view.
        if (this.callback != null) {
            this.callback.onSuccess();
        }
        return false;
    }
}
