/*
 * Click handler that calls showResultView on the stored ShowBigFileActivity for any click,
 * whichever view sent it.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class ShowBigFileClickListener
  implements View.OnClickListener
{
  public final ShowBigFileActivity activity;

  public ShowBigFileClickListener(ShowBigFileActivity paramShowBigFileActivity)
  {
    this.activity = paramShowBigFileActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.showResultView();
  }
}
