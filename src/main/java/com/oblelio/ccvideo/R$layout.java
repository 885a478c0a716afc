/*
 * Maps layout resource names to the integer IDs that Android layout inflation takes, one public
 * static final int per layout. Most fields carry a constant initializer, so Java copies their
 * number into any code that reads them when that code is compiled. Eleven fields are blank finals
 * instead. Callers read those from this class at run time, after the static initializer assigns
 * them, so changing one of those values here takes effect without recompiling callers.
 */
package com.oblelio.ccvideo;

public final class R$layout {
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    public static final int activity_main = 2130903074;
    public static final int activity_test = 2130903090;
    /**
     * Declared without a value: as a blank final, Java requires exactly one assignment to it in
     * the static block below, and a missing or second assignment fails compilation. The other
     * uninitialized fields in this class follow the same rule.
     */
    public static final int cc_item_videolist;
    public static final int cc_video_view_funcation_area = 2130903106;
    public static final int dialog_speedpick = 2130903137;
    public static final int layout_ccvideo_view;
    public static final int layout_center_dialog;
    public static final int layout_loading_dialog;
    public static final int layout_mediaplayer_error = 2130903209;
    public static final int layout_progress;
    public static final int layout_progress_dialog;
    public static final int layout_simple_btn_and_text;
    public static final int layout_snackbar;
    public static final int layout_videolist_dialog;
    public static final int layout_volume_dialog = 2130903215;
    public static final int mediacontroller = 2130903224;
    public static final int nav_header_main2 = 2130903226;
    public static final int notification_media_action = 2130903229;
    public static final int notification_media_cancel_action = 2130903230;
    public static final int notification_template_big_media = 2130903231;
    public static final int notification_template_big_media_narrow = 2130903232;
    public static final int notification_template_lines = 2130903233;
    public static final int notification_template_media = 2130903234;
    public static final int notification_template_part_chronometer = 2130903235;
    public static final int notification_template_part_time = 2130903236;
    public static final int popwindow_seek;
    public static final int select_dialog_item_material = 2130903259;
    public static final int select_dialog_multichoice_material = 2130903260;
    public static final int select_dialog_singlechoice_material = 2130903261;
    public static final int support_simple_spinner_dropdown_item = 2130903271;
    public static final int textview_progress;
    /**
     * For example, a caller compiled against video_view_bottom holds 2130903416 in its own code. A
     * caller using layout_progress reads 2130903210 from this class when it runs.
     */
    public static final int video_view_bottom = 2130903416;
    public static final int video_view_top = 2130903417;

    static {
        // Runs once when the class is first initialized; the order of these assignments does not
        // matter because none of them reads another field.
        layout_simple_btn_and_text = 2130903212;
        layout_progress = 2130903210;
        layout_snackbar = 2130903213;
        layout_center_dialog = 2130903206;
        layout_progress_dialog = 2130903211;
        layout_loading_dialog = 2130903208;
        layout_videolist_dialog = 2130903214;
        layout_ccvideo_view = 2130903205;
        textview_progress = 2130903275;
        popwindow_seek = 2130903248;
        // Each of the eleven blank finals above gets exactly one line in this block.
        cc_item_videolist = 2130903105;
    }
}
