package scan;

import java.util.List;

/**
 * Receives what a scan found, on the main thread.
 */
public interface ResultCallback<T> {
    /**
     * BigFileTask always passes a list, empty when no file qualifies.
     */
    void onResult(List<T> result);
}
