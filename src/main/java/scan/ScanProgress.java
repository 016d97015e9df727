package scan;

import android.app.Activity;

/**
 * How a scan tells the screen that started it that it begins (onScanStart) and that it is over
 * (reset).
 */
public abstract class ScanProgress {

    /**
     * The base constructor keeps neither the activity nor the interval.
     */
    public ScanProgress(Activity activity, int updateInterval) {
    }

    public abstract void onScanStart();

    public abstract void reset();
}
