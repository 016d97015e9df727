/*
 * Click listener whose onClick does nothing. The constructor ignores its adapter argument.
 */
package app.ui.adapter.footer;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(BaseFooterAdapter baseFooterAdapter) {
    }

    @Override
    public void onClick(View view) {
    }
}
