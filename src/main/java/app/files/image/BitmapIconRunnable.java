/*
 * Retries a failed bitmap load on the handler posted by BitmapLoadListener, logging the file and
 * calling ImageLoader.loadThumbnail with the listener's stored arguments.
 */
package app.files.image;

import app.bigfile.ui.Logger;

public class BitmapIconRunnable implements Runnable {
    public final BitmapLoadListener owner;

    public BitmapIconRunnable(BitmapLoadListener bitmapLoadListener) {
        this.owner = bitmapLoadListener;
    }

    @Override
    public void run() {
        Logger.debug("showmusic icon" + this.owner.file);
        ImageLoader.loadThumbnail(this.owner.context, this.owner.imageView, this.owner.deferred, this.owner.file, this.owner.roundedRadius, this.owner.callback);
    }
}
