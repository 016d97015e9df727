/*
 * Drives a screen that lists large files and deletes the ones the user picks. Once read permission
 * is granted, a background scan starts. Its onResult builds a BigFileCategories model, a tabbed
 * ViewPager of file and group lists, and banner ads. Ticked files go into selectedFiles, and the
 * badge, size text and confirm bar are all worked out from that list. Opening a group pushes a
 * NavEntry and raises navDepth, and navigateBack lowers both together. onBackPressed unwinds in a
 * fixed order: the file detail sheet, then the confirm bar, then group levels, then exit.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.bigfile.ui.*;
import app.palette.PaletteColorPicker;
import app.ui.adapter.Holder;
import app.ui.adapter.ItemViewHolder;
import app.ui.adapter.footer.FooterAdapter;
import app.files.image.ImageLoader;
import scan.BigFileTask;
import scan.ResultCallback;
import scan.ScanTask;
import ui.ChoiceSetting;
import ui.GridSpacingDecoration;
import ui.SortDialogClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements ResultCallback so the BigFileTask started in onReadPermissionGranted can hand its
 * scanned file list back through onResult.
 */
public class ShowBigFileActivity extends PermissionActivity implements ResultCallback<MyFile> {
    /**
     * Static, so it is shared by every instance. The static block and onCreate both set it to
     * false, and onCreate calls reload only while it is false.
     */
    public static boolean firstLaunch;
    /**
     * Static list of the latest scan results. onResult replaces it on every delivery, and
     * resortAll sorts it in place.
     */
    public static List<MyFile> allFiles;
    public static boolean loadingFlag;
    /**
     * Decides whether the type page and its tab title exist. setupPagers and setupTabs both read
     * it, so it must keep the same value between those two calls, or the tab titles stop lining up
     * with the pages.
     */
    public static boolean showTypeTab;
    /**
     * Chosen when setupFileList runs: true gives a three-column grid and false a vertical list.
     * bindFileItem also passes it to ImageLoader.
     */
    public static boolean gridMode;
    /**
     * Stays null until the first onResult. onResult uses that null to tell the first scan
     * delivery, which builds all the views, from later ones, which only re-sort.
     */
    public BigFileCategories fileData;
    /**
     * One NavEntry per opened group level. openGroup appends and navigateBack removes the last, so
     * its size moves together with navDepth.
     */
    public List<NavEntry> navStack;
    /**
     * Number of group levels currently open. onBackPressed calls navigateBack only while this is
     * above zero, which keeps navStack from being popped when it is empty.
     */
    public int navDepth;
    /**
     * The group most recently passed to openGroup. It is kept even after navigating back.
     */
    public BigFileCategories.CategoryGroup lastOpenedGroup;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public RecyclerView allFilesList;
    public RecyclerView typeList;
    public RecyclerView newFileList;
    public RecyclerView extensionList;
    public RecyclerView dirList;
    public RecyclerView subList;
    public RecyclerView fileSubList;
    public FooterAdapter allFilesAdapter;
    public FooterAdapter newFileAdapter;
    public FooterAdapter subAdapter;
    public FooterAdapter fileSubAdapter;
    /**
     * subGroup and fileSubGroup remember the groups shown in the two drill-down lists, so that
     * resortAll can re-sort them. They are not cleared on navigateBack, so a closed list keeps
     * being sorted.
     */
    public BigFileCategories.CategoryGroup subGroup;
    public BigFileCategories.CategoryGroup fileSubGroup;
    public ScanTask scanTask;
    public int[] tabColors;
    /**
     * True between showConfirmBar and hideConfirmBar. onBackPressed reads it to close the confirm
     * bar before undoing any group navigation.
     */
    public boolean confirmMode;
    public FooterAdapter confirmAdapter;

    /**
     * Files the user has ticked. updateSelectionBar, showConfirmBar and deleteSelectedFiles all
     * read this one list, and setupConfirmList shows this same list object.
     */
    public List<MyFile> selectedFiles;
    public q.rorbin.badgeview.Badge cleanBadge;
    public boolean isOpening;
    /**
     * True while the file detail sheet is up. It gives that sheet first claim on the back button.
     */
    public boolean bottomInfoShown;
    /**
     * Video length per file, in milliseconds. A stored 0 means no length is shown, and a missing
     * key means none has been looked up yet. It is synchronized because MetadataTask writes it
     * from a background thread while bindFileItem reads it on the UI thread.
     */
    public Map<MyFile, Long> durationCache;
    /**
     * Created in the constructor, so it posts to the thread that built the activity. ImageLoader
     * receives it for its callbacks.
     */
    public Handler handler;
    /**
     * Created in onCreate. onResult calls getSavedChoice on it, so a scan result must not arrive
     * before onCreate has run.
     */
    public ChoiceSetting sortHelper;

    static {
        ShowBigFileActivity.firstLaunch = false;
        ShowBigFileActivity.allFiles = new ArrayList<MyFile>();
        ShowBigFileActivity.loadingFlag = false;
        ShowBigFileActivity.showTypeTab = true;
        ShowBigFileActivity.gridMode = false;
    }

    /**
     * The lists and the cache are created here, before any scan, so selection and binding code
     * never finds them null.
     */
    public ShowBigFileActivity() {
        this.navStack = new ArrayList<NavEntry>();
        this.tabColors = new int[] { -765666, -10066177, -44462, -688361, -9920712, -13395457, -8497214 };
        this.selectedFiles = new ArrayList<MyFile>();
        // The map is wrapped for thread safety because of the background writes in
        // MetadataTask.doInBackground.
        this.durationCache = Collections.synchronizedMap(new HashMap<MyFile, Long>());
        this.handler = new Handler();
    }

    /**
     * Static bridge that lets code holding only the activity reference open the store page.
     */
    public static void openAppStoreFor(final ShowBigFileActivity activity) {
        activity.openStorePage();
    }

    /**
     * Refreshes the badge, the total size and the tab count from the current selection. For
     * example, three ticked files of 10, 20 and 30 MB set the badge to 3 and the delete text to
     * about 60 MB. An empty selection hides the text and clears the badge.
     */
    public static void updateSelectionBar(final ShowBigFileActivity activity) {
        final List<MyFile> selected = activity.selectedFiles;
        if (selected != null) {
            if (selected.size() > 0) {
                activity.updateCleanBadge(activity.selectedFiles.size());
                long totalSize = 0L;
                // Sums the raw byte sizes. Unlike showConfirmBar, this loop does not skip null
                // entries.
                for (final MyFile myFile : activity.selectedFiles) {
                    totalSize += myFile.size;
                }
                activity.setSizeText(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.deletetext, totalSize);
                activity.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.deletetext).setVisibility(View.VISIBLE);
            }
            else {
                activity.updateCleanBadge(0);
                activity.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.deletetext).setVisibility(View.GONE);
            }
        }
        // The count on tab 0 follows the size of the selectedCategory files list. Wider numbers
        // get a bigger margin: 150 files use 15, 42 files use 12, and 7 files keep the default
        // margin. A count of 0 leaves the current message unchanged.
        if (activity.fileData.selectedCategory.files.size() > 0) {
            activity.tabLayout.showMsg(0, activity.fileData.selectedCategory.files.size());
            if (activity.fileData.selectedCategory.files.size() >= 100) {
                activity.tabLayout.setMsgMargin(0, 15.0f, 5.0f);
            }
            else if (activity.fileData.selectedCategory.files.size() >= 10) {
                activity.tabLayout.setMsgMargin(0, 12.0f, 5.0f);
            }
        }
    }

    /**
     * Deletes the selection before the reveal starts, so the result view appears only after the
     * files and media rows have been removed. The lottie view is hidden so it does not show
     * through the revealed panel.
     */
    public void showResultView() {
        this.deleteSelectedFiles();
        ((LottieAnimationView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.lottieviewresult)).setVisibility(View.INVISIBLE);
        final View bigfileresult = this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bigfileresult);
        this.revealView(bigfileresult, new ScanResultAnimatorListener(this));
    }

    /**
     * Swaps the main list and bottom card for the confirm list and confirm bar. The bar shows the
     * summed size of the selection, skipping null entries. For example, files of 1.5 GB and 500 MB
     * show as about 2 GB.
     */
    public void showConfirmBar() {
        this.confirmMode = true;
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.recyclerView).setVisibility(View.GONE);
        ((ViewGroup)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.selected_confirm_recycleview).getParent()).setVisibility(View.VISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomcard).setVisibility(View.INVISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.confirmbottom).setVisibility(View.VISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.titlebar).setVisibility(View.INVISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.confirmbar).setVisibility(View.VISIBLE);
        final TextView confirmbarsize = (TextView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.confirmbarsize);
        long currentSize = 0L;
        if (this.selectedFiles != null) {
            for (final MyFile myFile : this.selectedFiles) {
                if (myFile != null) {
                    currentSize += myFile.size;
                }
            }
        }
        confirmbarsize.setText(FormatUtils.formatFileSize(this, currentSize));
        // The confirm list gets the same selectedFiles object rather than a copy, so it shows
        // exactly what deleteSelectedFiles will act on.
        this.setupConfirmList(this.selectedFiles, (RecyclerView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.selected_confirm_recycleview));
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("fuck");
        final ViewGroup bottomView = (ViewGroup)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.select_bottomad2);
        // Clearing the container first means opening the confirm bar again replaces the banner
        // instead of stacking a second one.
        bottomView.removeAllViews();
        bottomView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Undoes one level of openGroup. The drill-down levels are checked from the deepest one up. If
     * the file sub-list was visible, only it is hidden. Otherwise the sub-list is hidden. When
     * neither is visible any more, the title bar goes back to the app name and icon.
     */
    public void navigateBack() {
        final TextView titleView = (TextView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.title);
        // Both counters drop before any view changes. The caller must make sure navStack is not
        // empty, which onBackPressed does through its navDepth check.
        --this.navDepth;
        this.navStack.remove(this.navStack.size() - 1);
        final ViewGroup fileSubContainer = (ViewGroup)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.file_sub_recycleview).getParent();
        final ViewGroup subContainer = (ViewGroup)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.sub_recycleview).getParent();
        if (fileSubContainer.getVisibility() == View.VISIBLE) {
            fileSubContainer.setVisibility(View.GONE);
            // With exactly one entry left, the sub-list level becomes current again, so its
            // check-all box and title are restored from that entry.
            if (this.navStack.size() == 1) {
                final NavEntry firstEntry = this.navStack.get(0);
                final BigFileCategories.CategoryGroup categoryGroup = firstEntry.group;
                final CheckBox checkAll = (CheckBox)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.checkall);
                checkAll.setVisibility(View.VISIBLE);
                // The check state is set while the temporary listener is attached, so the group
                // listener installed right after does not react to this change made in code.
                checkAll.setOnCheckedChangeListener(new SilentCheckListener(this));
                checkAll.setChecked(firstEntry.isTopLevel);
                checkAll.setOnCheckedChangeListener(new GroupCheckListener(this, firstEntry));
                if (categoryGroup.labelRes != 0) {
                    titleView.setText(categoryGroup.labelRes);
                }
                else {
                    titleView.setText((CharSequence)categoryGroup.name);
                }
            }
        }
        else if (subContainer.getVisibility() == View.VISIBLE) {
            subContainer.setVisibility(View.GONE);
        }
        // Both containers gone means the user is back at the tab pages. The back arrow and
        // check-all box are hidden and the default title is restored.
        if (fileSubContainer.getVisibility() == View.GONE && subContainer.getVisibility() == View.GONE) {
            this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.back).setVisibility(View.GONE);
            ((CheckBox)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.checkall)).setVisibility(View.GONE);
            titleView.setText(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.app_name);
            ((ImageView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.titleicon)).setImageResource(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.drawable.file);
            this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.titleicon).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarting goes through the permission check inherited from PermissionActivity, not straight
     * to the scan.
     */
    public void reload() {
        this.checkPermissions();
    }

    /**
     * Styles the tab strip and builds the titles in the same conditional order as setupPagers.
     * That order is: the selectedCategory tab, all files, type, directory, extension. It must run
     * after setupPagers, because setViewPager needs the pager.
     */
    public void setupTabs() {
        (this.tabLayout = (SlidingTabLayout) this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.tl_3)).setTextSelectColor(-39373);
        this.tabLayout.setTextUnselectColor(-3619902);
        this.tabLayout.setIndicatorCornerRadius(5.0f);
        this.tabLayout.setIndicatorHeight(3.0f);
        this.tabLayout.setTextsize(16.0f);
        this.tabLayout.setIndicatorColor(-39373);
        this.tabLayout.setTextBold(1);
        final List<String> tabTitles = new ArrayList<String>();
        // Added only when the selectedCategory group has files, matching the page that setupPagers
        // adds under the same test.
        if (this.fileData.selectedCategory.fileCount > 0) {
            tabTitles.add((String) this.getText(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.newfile));
        }
        tabTitles.add((String) this.getText(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.allfiles));
        if (ShowBigFileActivity.showTypeTab) {
            tabTitles.add((String) this.getText(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.type));
        }
        tabTitles.add((String) this.getText(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.dir));
        tabTitles.add((String) this.getText(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.extension));
        this.tabLayout.setViewPager(this.viewPager, (String[])tabTitles.toArray(new String[0]));
        this.tabLayout.setCurrentTab(0);
        // Puts the file count on the first tab with the same margin thresholds as
        // updateSelectionBar. For example, 12 files get margin 12.
        if (this.fileData.selectedCategory.fileCount > 0) {
            this.tabLayout.showMsg(0, this.fileData.selectedCategory.fileCount);
            if (this.fileData.selectedCategory.fileCount >= 100) {
                this.tabLayout.setMsgMargin(0, 15.0f, 5.0f);
            }
            else if (this.fileData.selectedCategory.fileCount >= 10) {
                this.tabLayout.setMsgMargin(0, 12.0f, 5.0f);
            }
        }
    }

    /**
     * Builds the pages in the order setupTabs expects. Each page is the parent of its
     * RecyclerView. The two optional pages use the same conditions as the tab titles.
     */
    public void setupPagers() {
        this.viewPager = (ViewPager)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.viewpager);
        final LayoutInflater layoutInflater = this.getLayoutInflater();
        // The same layout is inflated five times. Each findViewById therefore returns the
        // RecyclerView from its own inflated copy, never one shared view.
        final View view = layoutInflater.inflate(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.recyclerview, null);
        this.allFilesList = (RecyclerView)view.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.recyclerView);
        final View view2 = layoutInflater.inflate(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.recyclerview, null);
        this.typeList = (RecyclerView)view2.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.recyclerView);
        final View view3 = layoutInflater.inflate(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.recyclerview, null);
        this.newFileList = (RecyclerView)view3.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.recyclerView);
        final View view4 = layoutInflater.inflate(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.recyclerview, null);
        this.extensionList = (RecyclerView)view4.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.recyclerView);
        final View view5 = layoutInflater.inflate(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.recyclerview, null);
        this.dirList = (RecyclerView)view5.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.recyclerView);
        final ArrayList<ViewGroup> viewList = new ArrayList<ViewGroup>();
        if (this.fileData.selectedCategory.fileCount > 0) {
            viewList.add((ViewGroup)this.newFileList.getParent());
        }
        viewList.add((ViewGroup)this.allFilesList.getParent());
        if (ShowBigFileActivity.showTypeTab) {
            viewList.add((ViewGroup)this.typeList.getParent());
        }
        viewList.add((ViewGroup)this.dirList.getParent());
        viewList.add((ViewGroup)this.extensionList.getParent());
        // The list holds only the pages that pass their conditions, so its order sets which tab
        // index each page has.
        final PageViewAdapter pageViewAdapter = new PageViewAdapter(this, viewList);
        this.viewPager.setAdapter(pageViewAdapter);
    }

    /**
     * Pulses the clean button from normal size to 1.2 times and back in 550 ms.
     */
    public void animateCleanButton() {
        final PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.0f, 1.2f, 1.0f });
        final PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.0f, 1.2f, 1.0f });
        ObjectAnimator.ofPropertyValuesHolder(this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.cleanbutton), new PropertyValuesHolder[] { ofFloat, ofFloat2 }).setDuration(550L).start();
    }

    /**
     * Counts calls in the "setting" preferences and shows a rating dialog at most once. The stored
     * count goes 0 to 1, then 1 to 2, then 2 to 3. The third call is the first with n above 2, so
     * it shows the dialog.
     */
    public void showRateDialogIfNeeded() {
        final SharedPreferences sharedPreferences = this.getSharedPreferences("setting", 0);
        final int succcount = sharedPreferences.getInt("succcount", 0);
        final int n = succcount + 1;
        sharedPreferences.edit().putInt("succcount", n).apply();
        // The shown flag is saved before the dialog opens. The dialog is never offered again, even
        // if it is dismissed without a rating.
        if (n > 2 && !sharedPreferences.getBoolean("rateshowed", false)) {
            sharedPreferences.edit().putBoolean("rateshowed", true).apply();
            final Dialog dialog = new Dialog(this, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.style.myBackgroundStyle2);
            dialog.requestWindowFeature(1);
            final View inflate = LayoutInflater.from(this).inflate(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.cache_rate_us_dialog, null);
            dialog.setContentView(inflate);
            final RatingBar ratingBar = (RatingBar)inflate.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.ratingBar);
            ratingBar.setNumStars(5);
            ratingBar.setStepSize(1.0f);
            ratingBar.setMax(5);
            // RatingDialogListener receives the dialog so that it can close it after a rating is
            // picked.
            ratingBar.setOnRatingBarChangeListener(new RatingDialogListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * Wraps the list in a GridItemAdapter, which also gets the int array passed through, and
     * returns it so callers can keep it. The layout follows gridMode at the moment of the call, so
     * lists built earlier do not change when the flag changes.
     */
    public FooterAdapter setupFileList(final List<MyFile> list, final RecyclerView recyclerView, final int[] array) {
        final GridItemAdapter noHeaderAdapter = new GridItemAdapter(this, this, list, array);
        if (!ShowBigFileActivity.gridMode) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }
        else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // The spacing decoration is added only to a RecyclerView that has none, so setting up
            // the same list again does not add the spacing twice.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingDecoration(this, 3, -16777216, true));
            }
        }
        recyclerView.setAdapter(noHeaderAdapter);
        return noHeaderAdapter;
    }

    /**
     * Shows the view with a circular reveal from its bottom-right corner, running 800 ms. The end
     * radius is the view's diagonal: for example, 300 by 400 pixels gives 500. The parent is made
     * visible first so the revealed view can be seen.
     */
    @TargetApi(21)
    public void revealView(final View view, final Animator.AnimatorListener animatorListener) {
        try {
            // On API 21 and up the framework animator is used and the listener is attached
            // directly.
            if (Build.VERSION.SDK_INT >= 21) {
                ((View)view.getParent()).setVisibility(View.VISIBLE);
                final Animator animator = ViewAnimationUtils.createCircularReveal(view, view.getWidth(), view.getHeight(), 0.0f, (float)Math.hypot((double)view.getWidth(), (double)view.getHeight()));
                view.setVisibility(View.VISIBLE);
                animator.setDuration(800L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(animatorListener);
                animator.start();
            }
            else {
                ((View)view.getParent()).setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                final float radius = (float)Math.hypot((double)view.getWidth(), (double)view.getHeight());
                // pre-Lollipop fallback for the circular reveal
                final io.codetail.animation.SupportAnimator supportAnimator = io.codetail.animation.ViewAnimationUtils.createCircularReveal(view, view.getWidth(), view.getHeight(), 0.0f, radius);
                supportAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                supportAnimator.setDuration(800);
                // The support animator has its own listener type, so the framework listener is
                // wrapped in an adapter.
                supportAnimator.addListener(new AnimatorCallbackAdapter(this, animatorListener));
                supportAnimator.start();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds a banner to the child with id n inside viewGroup. The child is not cleared first, so
     * each call adds another banner.
     */
    public void addBannerAd(final ViewGroup viewGroup, final AdSize adSize, final int n, final String adUnitId) {
        final AdView adView = new AdView(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        ((ViewGroup)viewGroup.findViewById(n)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Refreshes a list only when both it and its adapter exist, so lists that have not been set up
     * yet are skipped.
     */
    public final void notifyAdapterChanged(final RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Opens one drill-down level. When subFile is true, the group goes into the file sub-list with
     * the array {0, 1, 2}. Otherwise it goes into the sub-list with {0, 1}. Each case also
     * replaces its own bottom banner. The NavEntry is pushed while navDepth rises, and the header
     * switches to the group's label and icon.
     */
    public void openGroup(final BigFileCategories.CategoryGroup lastOpenedGroup, final boolean subFile) {
        this.lastOpenedGroup = lastOpenedGroup;
        this.isOpening = false;
        // Raised here and lowered in navigateBack, in step with the navStack push below.
        ++this.navDepth;
        RecyclerView subList;
        NavEntry navEntry;
        if (subFile) {
            this.fileSubList = (RecyclerView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.file_sub_recycleview);
            // The array is passed through setupFileList into the adapter, which hands it on to the
            // item checkbox listener.
            this.fileSubAdapter = this.setupFileList(lastOpenedGroup.files, this.fileSubList, new int[] { 0, 1, 2 });
            subList = this.fileSubList;
            navEntry = new NavEntry(false, lastOpenedGroup, subList, this.fileSubAdapter);
            this.fileSubGroup = lastOpenedGroup;
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("fuck");
            final ViewGroup bottomView = (ViewGroup)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.filesubbottomad2);
            bottomView.removeAllViews();
            bottomView.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        else {
            this.subList = (RecyclerView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.sub_recycleview);
            subList = this.subList;
            this.subAdapter = this.setupFileList(lastOpenedGroup.files, subList, new int[] { 0, 1 });
            navEntry = new NavEntry(false, lastOpenedGroup, this.subList, this.subAdapter);
            // Remembered so resortAll can keep this open list sorted.
            this.subGroup = lastOpenedGroup;
            final AdView adView2 = new AdView(this);
            adView2.setAdSize(AdSize.BANNER);
            adView2.setAdUnitId("fuck");
            final ViewGroup bottomView2 = (ViewGroup)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.subbottomad);
            bottomView2.removeAllViews();
            bottomView2.addView(adView2);
            adView2.loadAd(new AdRequest.Builder().build());
        }
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.back).setVisibility(View.VISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.back).setOnClickListener(new BackClickListener(this));
        // Pushed only after the entry is fully built, so navigateBack always pops a complete
        // entry.
        this.navStack.add(navEntry);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.titleicon).setVisibility(View.GONE);
        final CheckBox checkAll = (CheckBox)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.checkall);
        checkAll.setVisibility(View.VISIBLE);
        final boolean isOpening = this.isOpening;
        // Unchecking happens while the temporary listener is attached. The FileCheckListener added
        // next therefore starts from a cleared box without acting on that change.
        checkAll.setOnCheckedChangeListener(new NoOpCheckedListener(this));
        checkAll.setChecked(false);
        checkAll.setOnCheckedChangeListener(new FileCheckListener(this, navEntry, subList));
        ((ViewGroup)subList.getParent()).setVisibility(View.VISIBLE);
        final TextView titleView = (TextView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.title);
        // A labelRes of 0 means the group has no string resource, so its raw name is shown
        // instead.
        if (lastOpenedGroup.labelRes != 0) {
            titleView.setText(lastOpenedGroup.labelRes);
        }
        else {
            titleView.setText((CharSequence)lastOpenedGroup.name);
        }
        ((ImageView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.titleicon)).setImageResource(lastOpenedGroup.iconRes);
    }

    /**
     * Opens the detail sheet for one file. It fills the name, size, date and an underlined parent
     * path, then slides the sheet up from its own height. The black layer fades to 0.2 alpha, and
     * the bottom card blinks out and back.
     */
    public void showFileDetail(final MyFile bitmap) {
        this.bottomInfoShown = true;
        final View viewById = this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomiconcard);
        viewById.setOnClickListener(new NoOpClickListener(this));
        // The open action and the path click both capture this file, so they act on the file the
        // sheet was opened for.
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.openfile).setOnClickListener(new ActionClickListener(this, bitmap));
        viewById.setVisibility(View.INVISIBLE);
        final ImageView imageView = (ImageView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomicon);
        final View viewById2 = this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomextension);
        if (viewById2 != null) {
            viewById2.setVisibility(View.INVISIBLE);
        }
        final TextView textView = (TextView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.buttomfileextension);
        if (textView != null) {
            textView.setText((CharSequence)bitmap.getIconExtension());
            final GradientDrawable background = new GradientDrawable();
            background.setColor(PaletteColorPicker.pickColor(this, bitmap.getIconExtension()));
            background.setCornerRadius(10.0f);
            textView.setBackground(background);
        }
        if (imageView != null) {
            imageView.setImageBitmap(null);
            imageView.setVisibility(View.GONE);
            // The icon stays hidden until the loader finishes. ToggleViewsCallback receives the
            // icon card, the extension badge and the image view so it can switch between them.
            ImageLoader.load(this, imageView, false, bitmap, 10, new ToggleViewsCallback(this, viewById, viewById2, bitmap, imageView), this.handler);
        }
        final View viewById3 = this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.blacklayer);
        // Fades the black layer only to 20% opacity, leaving the list behind it visible.
        final PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("alpha", new float[] { 0.0f, 0.2f });
        ObjectAnimator.ofPropertyValuesHolder(this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.blacklayer), new PropertyValuesHolder[] { ofFloat }).setDuration(300L).start();
        viewById3.setOnClickListener(new RefreshClickListener(this));
        final View viewById4 = this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottominfo);
        this.setTextValue(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomname, bitmap.getTitle());
        this.setSizeText(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomsize, bitmap.size);
        this.setTextValue(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomdate, bitmap.getDateText());
        ((TextView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottompath)).setText((CharSequence) Html.fromHtml("<u>" + bitmap.parentDirPath + "</u>"));
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottompath).setOnClickListener(new ConfirmClickListener(this, bitmap));
        // The slide starts at the sheet's current height, so the sheet has to be laid out for it
        // to begin fully below the screen.
        final PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat("translationY", new float[] { viewById4.getHeight(), 0.0f });
        final ObjectAnimator duration = ObjectAnimator.ofPropertyValuesHolder(this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottominfo), new PropertyValuesHolder[] { ofFloat2 }).setDuration(500L);
        duration.setInterpolator(new OvershootInterpolator(1.5f));
        duration.addListener(new BottomInfoShowListener(this, viewById4, viewById3));
        duration.start();
        // Twelve keyframes over 800 ms give eleven steps of about 73 ms each. The card fades out
        // in the first step, stays hidden for nine steps, and returns in the last step.
        final PropertyValuesHolder ofFloat3 = PropertyValuesHolder.ofFloat("alpha", new float[] { 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f });
        final ObjectAnimator duration2 = ObjectAnimator.ofPropertyValuesHolder(this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomcard), new PropertyValuesHolder[] { ofFloat3 }).setDuration(800L);
        duration2.addListener(new BottomCardFadeListener(this));
        duration2.start();
    }

    /**
     * Fills one list cell from a file. Every view lookup is null-checked, so the same code serves
     * layouts that lack some of these views. When b is false the checkbox is hidden; when true it
     * reflects selectedFiles and updates it through TabCheckListener.
     */
    public void bindFileItem(final Holder viewHolder, final MyFile myFile, final boolean b, final int[] array) {
        final ItemViewHolder holder = (ItemViewHolder)viewHolder;
        final TextView textView = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.name);
        if (textView != null) {
            textView.setText((CharSequence)myFile.getTitle());
        }
        final TextView textView2 = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.size);
        if (textView2 != null) {
            final StringBuilder sb = new StringBuilder();
            // The formatted size is stored on the file the first time it is needed, so later binds
            // reuse the text.
            if (myFile.sizeText == null) {
                myFile.sizeText = FormatUtils.formatFileSize(this, myFile.size);
            }
            textView2.setText((CharSequence)sb.append(myFile.sizeText).append("").toString());
        }
        final TextView textView3 = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.date);
        if (textView3 != null) {
            textView3.setText((CharSequence)myFile.getDateText());
        }
        final ImageView imageView = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.icon);
        final View extensionView = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.extention);
        if (extensionView != null) {
            extensionView.setVisibility(View.VISIBLE);
        }
        final TextView textView4 = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.fileextension);
        if (textView4 != null) {
            textView4.setText((CharSequence)myFile.getIconExtension());
            final GradientDrawable background = new GradientDrawable();
            background.setColor(PaletteColorPicker.pickColor(this, myFile.getIconExtension()));
            background.setCornerRadius(10.0f);
            textView4.setBackground(background);
        }
        final TextView textView5 = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.videolength);
        // The view is tagged with the file so that a MetadataTask finishing later can tell whether
        // the recycled view still shows this file.
        if (textView5 != null) {
            textView5.setVisibility(View.GONE);
            textView5.setTag((Object)myFile);
            final Long value = this.durationCache.get(myFile);
            // No cache entry starts a background lookup. A cached 0 keeps the label hidden. Any
            // other value is shown right away.
            if (value == null) {
                new MetadataTask(textView5, myFile).execute(new Void[0]);
            }
            else if (value != 0L) {
                try {
                    textView5.setText((CharSequence)FormatUtils.formatDuration(value));
                    textView5.setVisibility(View.VISIBLE);
                }
                catch (Exception ex) {}
            }
        }
        if (imageView != null) {
            imageView.setImageBitmap(null);
            imageView.setVisibility(View.GONE);
            final boolean grid = ShowBigFileActivity.gridMode;
            // Grid mode passes 0 to the loader and list mode passes 10. The callback toggles
            // between the extension badge and the loaded image.
            ImageLoader.load(this, imageView, grid, myFile, grid ? 0 : 10, new VisibilityToggleCallback(this, extensionView, myFile, imageView), this.handler);
        }
        final CheckBox checkBox = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.check);
        final View checkClickView = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.checkclick);
        if (checkBox != null) {
            if (b) {
                checkBox.setVisibility(View.VISIBLE);
                // Setting the checked state while IdleCheckListener is attached keeps the
                // selection listener, added afterwards, from acting on the rebind.
                checkBox.setOnCheckedChangeListener(new IdleCheckListener(this));
                // Membership uses contains, so a file counts as ticked when it is equal to an
                // entry in selectedFiles.
                checkBox.setChecked(this.selectedFiles.contains(myFile));
                if (checkClickView != null) {
                    checkClickView.setOnClickListener(new CheckToggleClickListener(this, checkBox));
                }
                checkBox.setOnCheckedChangeListener(new TabCheckListener(this, myFile, array));
            }
            else {
                checkBox.setVisibility(View.GONE);
            }
        }
        final View clickableArea = holder.findViewCached(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.clickablearea);
        if (clickableArea != null) {
            clickableArea.setOnClickListener(new ItemSelectClickListener(this, myFile));
        }
    }

    /**
     * Receives the scan results. The first delivery, while fileData is null, builds the model,
     * pages, tabs, all lists and the banners. Every delivery then re-sorts with the saved choice
     * and overwrites the stored file ids.
     */
    @Override
    public void onResult(final List<MyFile> files) {
        ShowBigFileActivity.allFiles = files;
        if (this.fileData == null) {
            this.fileData = new BigFileCategories();
            this.fileData.loadFiles(this, files);
            this.setupPagers();
            this.setupTabs();
            // The all-files list gets the array {0} and the selectedCategory list gets {1}. These
            // arrays go through setupFileList to the item adapters.
            this.allFilesAdapter = this.setupFileList(ShowBigFileActivity.allFiles, this.allFilesList, new int[] { 0 });
            final BigFileCategories.CategoryGroup newGroup = this.fileData.selectedCategory;
            // The selectedCategory list and its banner are set up only when that group has files,
            // in line with the page condition in setupPagers.
            if (newGroup.fileCount > 0) {
                this.newFileAdapter = this.setupFileList(newGroup.files, this.newFileList, new int[] { 1 });
                this.addBannerAd((ViewGroup)this.newFileList.getParent(), AdSize.BANNER, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bbottomad, "fuck");
            }
            // The type and extension groups are shown as three-column grids, and directories as a
            // vertical list.
            this.setupGroupList(this.fileData.allCategories, this.typeList, true, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.type_item_new);
            this.setupGroupList(this.fileData.groupsByName, this.extensionList, true, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.extension_item);
            this.setupGroupList(this.fileData.groupsByPath, this.dirList, false, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.bigfile_dir_item_new);
            if (ShowBigFileActivity.showTypeTab) {
                this.addBannerAd((ViewGroup)this.typeList.getParent(), AdSize.BANNER, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bbottomad, "fuck");
            }
            this.addBannerAd((ViewGroup)this.extensionList.getParent(), AdSize.BANNER, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bbottomad, "fuck");
            this.addBannerAd((ViewGroup)this.dirList.getParent(), AdSize.BANNER, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bbottomad, "fuck");
            this.addBannerAd((ViewGroup)this.allFilesList.getParent(), AdSize.BANNER, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bbottomad, "fuck");
        }
        // Sorting runs after the views are built, so the first display already uses the saved
        // order.
        this.resortAll(this.sortHelper.getSavedChoice(this));
        final ArrayList<Integer> list = new ArrayList<Integer>();
        final SharedPreferences sharedPreferences = this.getSharedPreferences("bigfile_new", 0);
        // Empty pieces are skipped, so the trailing separator and an empty stored string both give
        // no ids. Each remaining piece must parse as an int.
        for (final String str : sharedPreferences.getString("showed_bigfileid", "").split(";")) {
            if (!TextUtils.isEmpty((CharSequence)str)) {
                list.add(Integer.parseInt(str));
            }
        }
        // remember the media ids of the files found in this scan
        final StringBuffer sb = new StringBuffer();
        for (final MyFile myFile : files) {
            final int fileId = myFile.fileId;
            // Ids 0 and -1 are skipped. For example, files with ids 12, 0 and 57 store "12;57;".
            if (fileId != 0 && fileId != -1) {
                sb.append(myFile.fileId + ";");
            }
        }
        sharedPreferences.edit().putString("showed_bigfileid", sb.toString()).apply();
        // Logs every scanned file, each separated by blank lines.
        final List<MyFile> loadedFiles = ShowBigFileActivity.allFiles;
        if (loadedFiles != null) {
            final Iterator<MyFile> iterator = loadedFiles.iterator();
            while (iterator.hasNext()) {
                Logger.debug("\n\n" + iterator.next());
            }
        }
    }

    /**
     * Uses a BigFileItemAdapter in a vertical list. The adapter is kept in confirmAdapter.
     */
    public void setupConfirmList(final List<MyFile> list, final RecyclerView recyclerView) {
        this.confirmAdapter = new BigFileItemAdapter(this, this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(this.confirmAdapter);
    }

    /**
     * Sorts the list in place with MyFile.sortFiles, scrolls back to the top, and then refreshes
     * the adapter. A null RecyclerView still gets its list sorted.
     */
    public void sortAndScroll(final List<MyFile> list, final RecyclerView recyclerView, final int n) {
        MyFile.sortFiles(list, n);
        if (recyclerView != null) {
            try {
                recyclerView.scrollToPosition(0);
            }
            catch (Exception ex) {}
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows category groups through a FileListAdapter that uses the given item layout. When b is
     * true the groups are a three-column grid; otherwise they are a vertical list.
     */
    public void setupGroupList(final List<BigFileCategories.CategoryGroup> list, final RecyclerView recyclerView, final boolean b, final int n) {
        final FileListAdapter genericItemAdapter = new FileListAdapter(this, this, list, n);
        RecyclerView.LayoutManager layoutManager;
        if (b) {
            layoutManager = new GridLayoutManager(this, 3);
        }
        else {
            layoutManager = new LinearLayoutManager(this, 1, false);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(genericItemAdapter);
    }

    /**
     * Appends each file not already present, checked with contains, so calling it twice with the
     * same list adds nothing new.
     */
    public void addToSelection(final List<MyFile> list) {
        for (final MyFile myFile : list) {
            if (!this.selectedFiles.contains(myFile)) {
                this.selectedFiles.add(myFile);
            }
        }
    }

    /**
     * Rebuilds the groups from the given files and refreshes the three group lists. The pagers
     * must already exist, because the adapters are used without null checks.
     */
    public void reloadGroups(final List<MyFile> list) {
        this.fileData.loadFiles(this, list);
        this.typeList.getAdapter().notifyDataSetChanged();
        this.extensionList.getAdapter().notifyDataSetChanged();
        this.dirList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Applies one sort type everywhere. The all-files list and the selectedCategory list are
     * sorted and scrolled to the top. The files inside every group are sorted without scrolling.
     * Any remembered drill-down lists are sorted and scrolled. Finally the three group lists are
     * refreshed.
     */
    public void resortAll(final int sortType) {
        final RecyclerView recyclerView = (RecyclerView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.recyclerView);
        this.sortAndScroll(ShowBigFileActivity.allFiles, this.allFilesList, sortType);
        final BigFileCategories categories = this.fileData;
        if (categories != null) {
            final BigFileCategories.CategoryGroup newGroup = categories.selectedCategory;
            if (newGroup.fileCount > 0) {
                this.sortAndScroll(newGroup.files, this.newFileList, sortType);
            }
        }
        final BigFileCategories data = this.fileData;
        // Groups are shown as cells, so their inner file lists are only reordered here and are
        // seen in that order when the group is opened.
        for (final BigFileCategories.CategoryGroup group : data.allCategories) {
            MyFile.sortFiles(group.files, sortType);
        }
        for (final BigFileCategories.CategoryGroup group : data.groupsByName) {
            MyFile.sortFiles(group.files, sortType);
        }
        for (final BigFileCategories.CategoryGroup group : data.groupsByPath) {
            MyFile.sortFiles(group.files, sortType);
        }
        // These groups are set only after openGroup has run, so before any drill-down these steps
        // are skipped.
        final BigFileCategories.CategoryGroup fileSub = this.fileSubGroup;
        if (fileSub != null) {
            this.sortAndScroll(fileSub.files, this.fileSubList, sortType);
        }
        final BigFileCategories.CategoryGroup sub = this.subGroup;
        if (sub != null) {
            this.sortAndScroll(sub.files, this.subList, sortType);
        }
        this.notifyAdapterChanged(this.typeList);
        this.notifyAdapterChanged(this.extensionList);
        this.notifyAdapterChanged(this.dirList);
    }

    /**
     * Builds the badge on the clean button the first time it is needed. A non-zero count shows it
     * with that number. A count of 0 hides it and clears its text.
     */
    public final void updateCleanBadge(final int count) {
        if (this.cleanBadge == null) {
            this.cleanBadge = new q.rorbin.badgeview.QBadgeView(this);
            this.cleanBadge.setBadgeGravity(Gravity.BOTTOM | Gravity.END);
            this.cleanBadge.setGravityOffset(0.0f, 0.0f, true);
            this.cleanBadge.bindTarget(this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.cleanbutton));
        }
        if (count != 0) {
            this.cleanBadge.setShown(true);
            this.cleanBadge.setBadgeBackgroundColor(-39373);
            this.cleanBadge.setBadgeNumber(count);
        }
        else {
            this.cleanBadge.setShown(false);
            this.cleanBadge.setBadgeText("");
            this.cleanBadge.setBadgeBackgroundColor(16777215);
        }
    }

    @Override
    public int getLayoutId() {
        return cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.layout.bigfile_showfiles;
    }

    @Override
    public boolean isImmersiveMode() {
        return false;
    }

    /**
     * Each press closes only the top layer: the detail sheet, then the confirm bar, then one group
     * level. Only when none of these is open does it hand over to ExitHelper.
     */
    @Override
    public void onBackPressed() {
        if (this.bottomInfoShown) {
            this.hideBottomInfo();
        }
        else if (this.confirmMode) {
            this.hideConfirmBar();
        }
        else if (this.navDepth > 0) {
            this.navigateBack();
        }
        else {
            ExitHelper.onExit();
        }
    }

    /**
     * Sets up the ads, the click handlers and the sort dialog, and then starts loading through
     * reload. The sort helper has to exist before any scan result arrives, because onResult reads
     * its saved choice.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitHelper.track(this);
        final ResultListener initializationListener = new ResultListener(this);
        MobileAds.initialize(this, initializationListener);
        final AdView mAdView = (AdView)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.checkall).setVisibility(View.GONE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.cleanbutton).setOnClickListener(new DeleteSelectedClickListener(this));
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.cancelconfirm).setOnClickListener(new CloseResultClickListener(this));
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.result_ok).setOnClickListener(new HideBigFileResultClickListener(this));
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottominfo).setVisibility(View.INVISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.doconfirm).setOnClickListener(new ShowBigFileClickListener(this));
        // The sort setting is saved under "bigfile_sort", and defaultChoice 0 selects the first of
        // the five labels. The dialog gets the same key and the callback used for the chosen sort.
        this.sortHelper = new ChoiceSetting();
        final ChoiceSetting sortSetting = this.sortHelper;
        final SortChoiceCallback sortCallback = new SortChoiceCallback(this);
        final int[] sortLabels = new int[] { cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.sortbysizedown, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.sortbysizeup, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.sortbydatedown, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.sortbydateup, cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.string.sortbyname };
        sortSetting.defaultChoice = 0;
        sortSetting.prefKey = "bigfile_sort";
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.sort).setOnClickListener(new SortDialogClickListener(sortSetting, this, "bigfile_sort", sortLabels, 0, sortCallback));
        // The flag is read and then reset to false, so a later creation also reloads unless the
        // flag is set to true again.
        if (!ShowBigFileActivity.firstLaunch) {
            this.reload();
        }
        ShowBigFileActivity.firstLaunch = false;
        this.showRateDialogIfNeeded();
    }

    @Override
    public void onReadPermissionGranted() {
        final LoadingVisibilityHelper loadingVisibilityHelper = new LoadingVisibilityHelper(this, this, 0);
        this.scanTask = new BigFileTask(this, loadingVisibilityHelper, this);
        this.scanTask.start();
    }

    @Override
    public void onWritePermissionGranted() {
    }

    @Override
    public void onExtraPermissionGranted() {
    }

    /**
     * Reverses showConfirmBar view by view and clears confirmMode. The selection itself is left
     * unchanged.
     */
    public void hideConfirmBar() {
        this.confirmMode = false;
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.recyclerView).setVisibility(View.VISIBLE);
        ((ViewGroup)this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.selected_confirm_recycleview).getParent()).setVisibility(View.GONE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottomcard).setVisibility(View.VISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.confirmbottom).setVisibility(View.INVISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.titlebar).setVisibility(View.VISIBLE);
        this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.confirmbar).setVisibility(View.INVISIBLE);
    }

    /**
     * Each selected file is deleted from disk first, and logging still happens. A file that is
     * still on disk afterwards leaves the selection, so it keeps its media store row and its place
     * in the lists. The media store rows are removed in one batch afterwards.
     */
    public void deleteSelectedFiles() {
        final List<MyFile> list = this.selectedFiles;
        final ArrayList<MyFile> undeleted = new ArrayList<MyFile>();
        if (list != null) {
            // Whether a file is gone is decided by exists() afterwards, not by the result of
            // delete, so a failed delete without an exception is still caught.
            for (final MyFile myFile : list) {
                if (myFile != null) {
                    final File file = new File(myFile.path);
                    try {
                        file.delete();
                    }
                    catch (Exception ex) {}
                    if (file.exists()) {
                        undeleted.add(myFile);
                    }
                }
                Logger.debug("delete file=" + myFile);
            }
        }
        // After this, selectedFiles holds only the removed files. That is the list both the media
        // batch below and the result screen work from.
        this.selectedFiles.removeAll(undeleted);
        // also drop the deleted entries from the media store
        final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        // Ids 0 and -1 have no media row to delete, so they are skipped, just as onResult skips
        // them when it stores ids.
        for (final MyFile myFile : this.selectedFiles) {
            if (myFile != null) {
                final int fileId = myFile.fileId;
                if (fileId != 0 && fileId != -1) {
                    operations.add(ContentProviderOperation.newDelete(MediaStore.Files.getContentUri("external"))
                            .withSelection("_id =? ", new String[] { "" + myFile.fileId }).build());
                }
            }
        }
        try {
            // All row deletions go to the "media" authority in one batch. A batch failure is only
            // printed, which leaves the files deleted on disk.
            this.getContentResolver().applyBatch("media", operations);
        }
        catch (OperationApplicationException ex) {
            ex.printStackTrace();
        }
        catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the app's page in the store app. If that fails, for example because no app can handle
     * the store link, it falls back to the store's web page. A second failure is only printed.
     */
    public final void openStorePage() {
        try {
            final Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
            this.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
        catch (Exception ex) {
            try {
                ex.printStackTrace();
                final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
                this.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Slides the sheet back down by its height in 300 ms and fades the black layer from 0.2 to 0.
     * HideViewsAnimatorListener gets both views so it can finish hiding them.
     */
    public void hideBottomInfo() {
        if (this.bottomInfoShown) {
            final View blackLayer = this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.blacklayer);
            final PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("alpha", new float[] { 0.2f, 0.0f });
            ObjectAnimator.ofPropertyValuesHolder(this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.blacklayer), new PropertyValuesHolder[] { ofFloat }).setDuration(300L).start();
            final View bottomInfo = this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottominfo);
            final PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat("translationY", new float[] { 0.0f, bottomInfo.getHeight() });
            final ObjectAnimator duration = ObjectAnimator.ofPropertyValuesHolder(this.findViewById(cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R.id.bottominfo), new PropertyValuesHolder[] { ofFloat2 }).setDuration(300L);
            duration.setInterpolator(new AccelerateDecelerateInterpolator());
            duration.addListener(new HideViewsAnimatorListener(this, bottomInfo, blackLayer));
            duration.start();
        }
        // Cleared even when the sheet was not shown, so calling this twice is harmless.
        this.bottomInfoShown = false;
    }

    /**
     * Reads a file's play length off the UI thread. It stores successful results in durationCache
     * and shows them only if the label still belongs to that file.
     */
    class MetadataTask extends AsyncTask<Void, Long, Long>
    {
        public TextView durationView;
        public MyFile file;

        public MetadataTask(final TextView durationView, final MyFile file) {
            this.durationView = durationView;
            this.file = file;
        }

        @Override
        public Long doInBackground(final Void... array) {
            final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                if (this.file.path != null) {
                    mediaMetadataRetriever.setDataSource(this.file.path);
                }
                // key 9 is the duration in milliseconds
                final long duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                ShowBigFileActivity.this.durationCache.put(this.file, duration);
                return duration;
            }
            catch (Exception ex) {
                return 0L;
            }
            finally {
                // Released in finally so the retriever is freed on both the success path and the
                // failure path.
                // Newer Android declares an IOException here, which is ignored.
                try {
                    mediaMetadataRetriever.release();
                }
                catch (Exception ex) {}
            }
        }

        @Override
        public void onPostExecute(final Long n) {
            // The tag check is by identity. If the recycled label has been rebound to another
            // file, this result is dropped; a 0 result is never shown.
            if (this.durationView.getTag() == this.file && n != 0L) {
                try {
                    this.durationView.setVisibility(View.VISIBLE);
                    this.durationView.setText(FormatUtils.formatDuration(n));
                }
                catch (Exception ex) {}
            }
        }
    }

    /**
     * One level on the navigation stack. It holds the group and its adapter, and isTopLevel
     * restores the check-all box when navigateBack returns to the first level.
     */
    public class NavEntry
    {
        /**
         * openGroup always sets this to false, so the check-all box comes back unchecked.
         */
        public boolean isTopLevel;
        public BigFileCategories.CategoryGroup group;
        public FooterAdapter adapter;

        public NavEntry(final boolean isTopLevel, final BigFileCategories.CategoryGroup group, final RecyclerView recyclerView, final FooterAdapter adapter) {
            this.isTopLevel = isTopLevel;
            this.group = group;
            this.adapter = adapter;
        }
    }
}
