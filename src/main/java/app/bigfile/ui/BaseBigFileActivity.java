package app.bigfile.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Base screen that optionally goes full screen before inflating the layout given by the subclass.
 */
public abstract class BaseBigFileActivity extends a.b.a.m {
  
    public void setSizeText(int view_resid, long size) {
        ((TextView) findViewById(view_resid)).setText(FormatUtils.formatFileSize(this, size));
    }

    public void setTextValue(int view_resid, String text) {
        ((TextView) findViewById(view_resid)).setText(text);
    }

    public abstract int getLayoutId();

    public abstract boolean isImmersive();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are applied when isImmersive returns false, and must be set before
        // setContentView.
        if (!isImmersive()) {
            // no title bar, full screen, sticky immersive on newer devices
            d(1);
            int flags = getWindow().getDecorView().getSystemUiVisibility() | 4;
            if (Build.VERSION.SDK_INT >= 18) {
                // Immersive-sticky is added only at API 18 or higher, where the flag is honoured.
                flags |= 4096;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
        setContentView(getLayoutId());
    }
}
