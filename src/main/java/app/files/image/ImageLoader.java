package app.files.image;

import a.r.Q;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import app.audiocover.AudioModel;
import app.bigfile.ui.MyFile;

import c.c.a.c.d.a.v;
import c.c.a.c.m;

import java.util.HashMap;

/**
 * Set to one third of the screen width on first use; -1 means not yet measured.
 */
public class ImageLoader {
    public static int thumbnailSize = -1;

    static {
        int[] overlayColors = {-41635, 3690495, 3728895, -12228729, -13041808, -19912};
        new HashMap<>();
    }

    public static void loadThumbnail(Context context, ImageView imageView, boolean scaleThumbnails, MyFile file, int roundedRadius, ImageLoadCallback callback) {
        // Runs only when Q.a(context) is true; otherwise nothing is loaded and the callback is not
        // called.
        if (Q.a(context)) {
            if (file == null) {
                return;
            }
            if (file.iconloadFailed) {
                callback.onFailure();
                return;
            }
            c.c.a.g.f_2 options = (c.c.a.g.f_2) new c.c.a.g.f_2().a(new m[]{new c.c.a.c.d.a.g_2(), new v(roundedRadius)}).a(c.c.a.c.b_2.PREFER_RGB_565);
            options.b(android.R.color.white);
            options.a(false);
            if (scaleThumbnails) {
                options.a(thumbnailSize);
            }
            // Loads through AudioModel built from the file path, with rounded-corner transforms
            // and white as the second option setting.
            c.c.a.e_2.c(context).a().a(new AudioModel(file.path)).a_6(options).a(new ThumbnailLoadListener(callback, file)).a(imageView);
        }
    }

    /**
     * Entry point for gallery items. It rejects file types without previews before touching the
     * loader.
     */
    public static void loadThumbnail(Context context, ImageView imageView, boolean scaleThumbnails, MyFile file, int roundedRadius, ImageLoadCallback callback, Handler handler) {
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
            // Types 6, 4 and 0 all end up with noThumbnail true.
            noThumbnail = fileType == 4 || fileType == 0;
        }
        if (noThumbnail) {
            callback.onFailure();
            return;
        }
        if (Q.a(context)) {
            if (thumbnailSize == -1) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // Measured once and shared by every later call. Example: a 1080 px wide screen
                // gives 360.
                thumbnailSize = metrics.widthPixels / 3;
            }
            if (file.iconloadFailed) {
                callback.onFailure();
                return;
            }
            m[] transformations;
            // A radius of 0 skips the corner transform and keeps only the first transform.
            if (roundedRadius != 0) {
                transformations = new m[]{new c.c.a.c.d.a.g_2(), new v(roundedRadius)};
            } else {
                transformations = new m[]{new c.c.a.c.d.a.g_2()};
            }
            c.c.a.g.f_2 options = (c.c.a.g.f_2) new c.c.a.g.f_2().a(transformations).a(c.c.a.c.b_2.PREFER_RGB_565);
            options.a(false);
            if (scaleThumbnails) {
                options.a(thumbnailSize);
            }
            String extension = file.getExtension();
            if (extension != null) {
                // The extension is lower-cased so "GIF" and "gif" both take the animated path.
                extension = extension.toLowerCase();
            } else {
                extension = "";
            }
            if ("gif".equals(extension)) {
                c.c.a.e_2.c(context).b().a(file.path).a_6(options).a(new GifLoadListener(scaleThumbnails, handler, file, context, imageView, roundedRadius, callback)).a(imageView);
            } else {
                c.c.a.e_2.c(context).a().a(file.path).a_6(options).a(new BitmapLoadListener(scaleThumbnails, handler, file, context, imageView, roundedRadius, callback)).a(imageView);
            }
        }
    }
}
