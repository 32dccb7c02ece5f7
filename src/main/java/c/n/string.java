/*
 * Defines a second flat table of named int constants in package c.n, following the same pattern as
 * the drawable class. Each field is a compile-time constant that javac copies into any class
 * reading it, so a changed value reaches other classes only once they are recompiled. No two
 * fields here share a value.
 */
package c.n;

/**
 * Final and holding only static constants, so callers refer to fields through the class name.
 */
public final class string {
    /**
     * The 27 fields from here through abc_toolbar_collapse_description take the consecutive values
     * 2131820570 to 2131820596.
     */
    public static final int abc_action_bar_home_description = 2131820570;
    public static final int abc_action_bar_up_description = 2131820571;
    public static final int abc_action_menu_overflow_description = 2131820572;
    public static final int abc_action_mode_done = 2131820573;
    public static final int abc_activity_chooser_view_see_all = 2131820574;
    public static final int abc_activitychooserview_choose_application = 2131820575;
    public static final int abc_capital_off = 2131820576;
    public static final int abc_capital_on = 2131820577;
    public static final int abc_menu_alt_shortcut_label = 2131820578;
    public static final int abc_menu_ctrl_shortcut_label = 2131820579;
    public static final int abc_menu_delete_shortcut_label = 2131820580;
    public static final int abc_menu_enter_shortcut_label = 2131820581;
    public static final int abc_menu_function_shortcut_label = 2131820582;
    public static final int abc_menu_meta_shortcut_label = 2131820583;
    public static final int abc_menu_shift_shortcut_label = 2131820584;
    public static final int abc_menu_space_shortcut_label = 2131820585;
    public static final int abc_menu_sym_shortcut_label = 2131820586;
    public static final int abc_prepend_shortcut_label = 2131820587;
    public static final int abc_search_hint = 2131820588;
    public static final int abc_searchview_description_clear = 2131820589;
    public static final int abc_searchview_description_query = 2131820590;
    public static final int abc_searchview_description_search = 2131820591;
    public static final int abc_searchview_description_submit = 2131820592;
    public static final int abc_searchview_description_voice = 2131820593;
    public static final int abc_shareactionprovider_share_with = 2131820594;
    public static final int abc_shareactionprovider_share_with_application = 2131820595;
    public static final int abc_toolbar_collapse_description = 2131820596;
    /**
     * These five fields ascend but are spread out: 2131820764, 2131820766, 2131820778, 2131820839
     * and 2131820877.
     */
    public static final int mr_chooser_searching = 2131820764;
    public static final int mr_controller_album_art = 2131820766;
    public static final int mr_controller_volume_slider = 2131820778;
    public static final int search_menu_title = 2131820839;
    public static final int status_bar_notification_info_overflow = 2131820877;
    /**
     * The fields from here to the end fill the values from 2131820759 to 2131820782 that the three
     * mr_ fields above leave open. Together they cover all 24 values in that range, with
     * 2131820764, 2131820766 and 2131820778 held by the earlier fields.
     */
    public static final int mr_button_content_description = 2131820759;
    public static final int mr_cast_button_connected = 2131820760;
    public static final int mr_cast_button_connecting = 2131820761;
    public static final int mr_cast_button_disconnected = 2131820762;
    public static final int mr_cast_dialog_title_view_placeholder = 2131820763;
    public static final int mr_chooser_title = 2131820765;
    public static final int mr_controller_casting_screen = 2131820767;
    public static final int mr_controller_close_description = 2131820768;
    public static final int mr_controller_collapse_group = 2131820769;
    public static final int mr_controller_disconnect = 2131820770;
    public static final int mr_controller_expand_group = 2131820771;
    public static final int mr_controller_no_info_available = 2131820772;
    public static final int mr_controller_no_media_selected = 2131820773;
    public static final int mr_controller_pause = 2131820774;
    public static final int mr_controller_play = 2131820775;
    public static final int mr_controller_stop = 2131820776;
    public static final int mr_controller_stop_casting = 2131820777;
    public static final int mr_dialog_groupable_header = 2131820779;
    public static final int mr_dialog_transferable_header = 2131820780;
    public static final int mr_system_route_name = 2131820781;
    public static final int mr_user_route_category_name = 2131820782;

    /**
     * The public no-argument constructor allows instances, but an instance holds no state, because
     * every field is static.
     */
    public string() {
    }
}
