/*
 * Integer layout resource constants. The four default_* layouts are the fallbacks FooterAdapter
 * passes to resolveLayoutId for the loading, manual-load, end and error footers when the theme
 * defines none.
 */
package app.ui.adapter;

public final class LayoutIds {
    public static final int default_end_layout = 2131427369;
    public static final int default_error_layout = 2131427370;
    public static final int default_loading_layout = 2131427371;
    public static final int default_manual_layout = 2131427372;
    public static final int notification_action = 2131427427;
    public static final int notification_action_tombstone = 2131427428;
    public static final int notification_template_custom_big = 2131427429;
    public static final int notification_template_icon_group = 2131427430;
    public static final int notification_template_part_chronometer = 2131427431;
    public static final int notification_template_part_time = 2131427432;
}
