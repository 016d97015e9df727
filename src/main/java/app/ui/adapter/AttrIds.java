/*
 * Integer constants naming theme attributes. Four of them, the auto_adapter_* values, are what
 * FooterAdapter hands to resolveLayoutId so a theme can supply its own loading, manual-load, end
 * and error footer layouts. When the theme leaves one unset, the matching LayoutIds.default_*
 * layout is used instead.
 */
package app.ui.adapter;

public final class AttrIds {
    /**
     * Theme attribute for the end footer's layout, with LayoutIds.default_end_layout as the
     * fallback.
     */
    public static final int auto_adapter_end_layout = 2130903096;
    /**
     * Theme attribute for the error footer's layout, falling back to
     * LayoutIds.default_error_layout.
     */
    public static final int auto_adapter_error_layout = 2130903097;
    /**
     * Theme attribute for the loading footer's layout, falling back to
     * LayoutIds.default_loading_layout.
     */
    public static final int auto_adapter_loading_layout = 2130903098;
    /**
     * Theme attribute for the manual-load footer's layout, falling back to
     * LayoutIds.default_manual_layout.
     */
    public static final int auto_adapter_manual_layout = 2130903099;
    public static final int coordinatorLayoutStyle = 2130903241;
    public static final int fastScrollEnabled = 2130903329;
    public static final int fastScrollHorizontalThumbDrawable = 2130903330;
    public static final int fastScrollHorizontalTrackDrawable = 2130903331;
    public static final int fastScrollVerticalThumbDrawable = 2130903332;
    public static final int fastScrollVerticalTrackDrawable = 2130903333;
    public static final int font = 2130903336;
    public static final int fontProviderAuthority = 2130903338;
    public static final int fontProviderCerts = 2130903339;
    public static final int fontProviderFetchStrategy = 2130903340;
    public static final int fontProviderFetchTimeout = 2130903341;
    public static final int fontProviderPackage = 2130903342;
    public static final int fontProviderQuery = 2130903343;
    public static final int fontStyle = 2130903344;
    public static final int fontWeight = 2130903346;
    public static final int keylines = 2130903410;
    public static final int layoutManager = 2130903414;
    public static final int layout_anchor = 2130903415;
    public static final int layout_anchorGravity = 2130903416;
    public static final int layout_behavior = 2130903417;
    public static final int layout_dodgeInsetEdges = 2130903423;
    public static final int layout_insetEdge = 2130903425;
    public static final int layout_keyline = 2130903426;
    public static final int reverseLayout = 2130903534;
    public static final int spanCount = 2130903564;
    public static final int stackFromEnd = 2130903570;
    public static final int statusBarBackground = 2130903583;
}
