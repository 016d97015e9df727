/*
 * Base activity for the big-file screens. Subclasses supply the layout id and the immersive choice
 * that onCreate reads before it inflates the layout. It also has helpers that write plain text or
 * a formatted file size into a TextView looked up by id.
 */
package app.bigfile.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseBigFileActivity extends AppCompatActivity {
  
    /**
     * The id must name a TextView or the cast throws; the size is formatted by FormatUtils for the
     * current locale.
     */
    public void setSizeText(int view_resid, long size) {
        ((TextView) findViewById(view_resid)).setText(FormatUtils.formatFileSize(this, size));
    }

    public void setTextValue(int view_resid, String text) {
        ((TextView) findViewById(view_resid)).setText(text);
    }

    public abstract int getLayoutId();

    public abstract boolean isImmersiveMode();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are applied when isImmersiveMode returns false, and must be set before
        // setContentView.
        if (!isImmersiveMode()) {
            // no title bar, full screen, sticky immersive on newer devices
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            // OR-ing into the decor view's current flags keeps any visibility bits already set and
            // only adds new ones.
            int flags = getWindow().getDecorView().getSystemUiVisibility() | 4;
            // The extra bit is added only on API level 18 and above, so older devices get the
            // plain full-screen flag.
            if (Build.VERSION.SDK_INT >= 18) {
                flags |= 4096;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
        setContentView(getLayoutId());
    }
}
