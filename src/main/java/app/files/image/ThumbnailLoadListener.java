/*
 * Glide listener for loadThumbnail requests: on failure it calls onFailure and sets iconloadFailed
 * so later loads of the file fail at once, and on success it calls onSuccess when a callback is
 * set.
 */
package app.files.image;

import android.graphics.Bitmap;

import app.bigfile.ui.MyFile;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ThumbnailLoadListener implements RequestListener {

    public final ImageLoadCallback callback;
    public final MyFile file;

    public ThumbnailLoadListener(ImageLoadCallback callback, MyFile myFile) {
        this.callback = callback;
        this.file = myFile;
    }

    @Override
    public boolean onLoadFailed(GlideException a, Object model, Target target, boolean isFirstResource) {
        this.callback.onFailure();
        this.file.iconloadFailed = true;
        // Returning true tells Glide the failure is handled, so it is not passed on to the target.
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap resource2 = (Bitmap) resource;
        if (this.callback != null) {
            this.callback.onSuccess();
        }
        // Returning false lets Glide put the bitmap into the target view.
        return false;
    }
}
