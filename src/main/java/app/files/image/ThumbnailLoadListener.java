package app.files.image;

import android.graphics.Bitmap;

import app.bigfile.ui.MyFile;

import c.c.a.c.b.A;
import c.c.a.g.a.h_2;

/**
 * Handles the result for audio-cover loads. A failure is recorded on the file so later binds skip
 * straight to onFailure.
 */
public final class ThumbnailLoadListener implements c.c.a.g.e_2 {

    public final ImageLoadCallback callback;
    public final MyFile file;

    public ThumbnailLoadListener(ImageLoadCallback callback, MyFile myFile) {
        this.callback = callback;
        this.file = myFile;
    }

    @Override
    public boolean a(A a, Object model, h_2 target, boolean isFirstResource) {
        this.callback.onFailure();
        this.file.iconloadFailed = true;
        // Returning true tells the loader the failure is handled, so it does not set its own error
        // image.
        return true;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, c.c.a.c.a_2 dataSource, boolean isFirstResource) {
        Bitmap resource2 = (Bitmap) resource;
        if (this.callback != null) {
            this.callback.onSuccess();
        }
        // Returning false lets the loader put the image into the target itself.
        return false;
    }
}
