/*
 * Loads file thumbnails into image views with Glide. load turns away files already marked failed
 * and types that have no thumbnail. It measures a thumbnail size once from the screen width, then
 * routes GIFs and all other files to separate listeners. When an unscaled load fails, those
 * listeners retry through loadThumbnail, which requests an AudioModel for the path and marks the
 * file failed on error. Later calls for that file then fail at once.
 */
package app.files.image;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import app.audiocover.AudioModel;
import app.bigfile.ui.MyFile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

public class ImageLoader {
    /**
     * -1 until load first measures the display, then a third of its width in pixels; a
     * 1080-pixel-wide screen gives 360.
     */
    public static int thumbnailSize = -1;

    static {
        int[] overlayColors = {-41635, 3690495, 3728895, -12228729, -13041808, -19912};
        new HashMap<>();
    }

    public static void loadThumbnail(Context context, ImageView imageView, boolean scaleThumbnails, MyFile file, int roundedRadius, ImageLoadCallback callback) {
        // Runs only when canLoad(context) is true; otherwise nothing is loaded and the callback is not
        // called.
        if (canLoad(context)) {
            if (file == null) {
                return;
            }
            // A file already marked failed by an earlier ThumbnailLoadListener goes straight to
            // onFailure.
            if (file.iconloadFailed) {
                callback.onFailure();
                return;
            }
            // The image is center-cropped, then its corners are rounded, and it is decoded as
            // RGB_565; a white placeholder shows until the load ends.
            RequestOptions options = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(roundedRadius)}).format(DecodeFormat.PREFER_RGB_565);
            options.placeholder(android.R.color.white);
            options.skipMemoryCache(false);
            if (scaleThumbnails) {
                // Passing a single size to override requests a square of thumbnailSize pixels on
                // each side.
                options.override(thumbnailSize);
            }
            // The request model is an AudioModel built from the file path, not the path itself,
            // and ThumbnailLoadListener reports the result and marks the file on failure.
            Glide.with(context).asBitmap().load(new AudioModel(file.path)).apply(options).addListener(new ThumbnailLoadListener(callback, file)).into(imageView);
        }
    }

    /**
     * Checks run in this order: a null file returns silently, a failed file or a no-thumbnail type
     * calls onFailure, and a context that cannot load does nothing at all.
     */
    public static void load(Context context, ImageView imageView, boolean scaleThumbnails, MyFile file, int roundedRadius, ImageLoadCallback callback, Handler handler) {
        if (file == null) {
            return;
        }
        if (file.iconloadFailed) {
            callback.onFailure();
            return;
        }
        // File types 0, 4 and 6 get no thumbnail
        int fileType = file.fileType;
        boolean noThumbnail = true;
        if (fileType != 6) {
            // Type 6 keeps noThumbnail true, and every other type is tested against 4 and 0, so
            // type 2 gives false and is loaded.
            noThumbnail = fileType == 4 || fileType == 0;
        }
        if (noThumbnail) {
            callback.onFailure();
            return;
        }
        if (canLoad(context)) {
            // Measured only on the first call that gets here; the static value then serves every
            // later load and loadThumbnail call.
            if (thumbnailSize == -1) {
                // "window" is the name of the window manager system service.
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                thumbnailSize = metrics.widthPixels / 3;
            }
            if (file.iconloadFailed) {
                callback.onFailure();
                return;
            }
            Transformation[] transformations;
            // A radius of 0 skips RoundedCorners and leaves a plain center crop.
            if (roundedRadius != 0) {
                transformations = new Transformation[]{new CenterCrop(), new RoundedCorners(roundedRadius)};
            } else {
                transformations = new Transformation[]{new CenterCrop()};
            }
            RequestOptions options = new RequestOptions().transforms(transformations).format(DecodeFormat.PREFER_RGB_565);
            options.skipMemoryCache(false);
            if (scaleThumbnails) {
                options.override(thumbnailSize);
            }
            String extension = file.getExtension();
            if (extension != null) {
                // Lower-casing lets "GIF" and "gif" both take the animated path.
                extension = extension.toLowerCase();
            } else {
                extension = "";
            }
            // GIFs load as GifDrawable through GifLoadListener, and everything else decodes as a
            // Bitmap through BitmapLoadListener; each listener stores the arguments a retry
            // through loadThumbnail needs.
            if ("gif".equals(extension)) {
                Glide.with(context).asGif().load(file.path).apply(options).addListener(new GifLoadListener(scaleThumbnails, handler, file, context, imageView, roundedRadius, callback)).into(imageView);
            } else {
                Glide.with(context).asBitmap().load(file.path).apply(options).addListener(new BitmapLoadListener(scaleThumbnails, handler, file, context, imageView, roundedRadius, callback)).into(imageView);
            }
        }
    }

    /**
     * A finishing or destroyed Activity can no longer load: Glide would refuse it.
     */
    public static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an Activity only has to be non-null.
        return context != null;
    }
}
