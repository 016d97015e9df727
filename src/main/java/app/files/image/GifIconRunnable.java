/*
 * Retries a failed GIF load on the handler posted by GifLoadListener, logging the file and calling
 * ImageLoader.loadThumbnail with the listener's stored arguments.
 */
package app.files.image;

import app.bigfile.ui.Logger;

public class GifIconRunnable implements Runnable {
    public final GifLoadListener owner;

    public GifIconRunnable(GifLoadListener gifLoadListener) {
        this.owner = gifLoadListener;
    }

    @Override
    public void run() {
        Logger.debug("showmusic icon" + this.owner.file);
        ImageLoader.loadThumbnail(this.owner.context, this.owner.imageView, this.owner.deferred, this.owner.file, this.owner.roundedRadius, this.owner.callback);
    }
}
