package app.files.image;

/**
 * Receives the outcome of one image load: onFailure or onSuccess.
 */
public interface ImageLoadCallback {
    void onFailure();

    void onSuccess();
}
