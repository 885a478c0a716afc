/*
 * Maps layout resource names to the integer IDs that Android's resource system uses, so code can
 * name an inflatable layout with a compile-time constant instead of a string. Each field is a
 * static final int holding one ID. Callers pass these values to platform calls such as
 * LayoutInflater.inflate or Activity.setContentView, which look up the matching layout in the
 * app's packaged resource table. There are no methods and no mutable state, so no call order
 * applies; a value only means something together with the resource table it was generated against.
 */
package com.syvatro;

/**
 * The class is final and holds only constants, so it cannot be subclassed and never needs an
 * instance. Each field is a compile-time constant, so Java copies its value into every class that
 * reads it; if an ID here changes, callers compiled earlier keep the old number until they are
 * recompiled.
 */
public final class R$layout {
    /**
     * Every ID follows the standard Android packed layout 0xPPTTEEEE: the top byte 0x7f marks the
     * app's own package, the next byte 0x03 is the resource type shared by every field in this
     * class, and the low 16 bits are the entry index within that type. For example, 0x7f03000a
     * splits into package 0x7f, type 0x03 and entry 0x000a, which is entry 10.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    public static final int abc_alert_dialog_material = 0x7f03000a;
    public static final int abc_dialog_title_material = 0x7f03000b;
    public static final int abc_expanded_menu_layout = 0x7f03000c;
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;
    public static final int abc_list_menu_item_icon = 0x7f03000e;
    public static final int abc_list_menu_item_layout = 0x7f03000f;
    public static final int abc_list_menu_item_radio = 0x7f030010;
    public static final int abc_popup_menu_item_layout = 0x7f030011;
    public static final int abc_screen_content_include = 0x7f030012;
    public static final int abc_screen_simple = 0x7f030013;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abc_screen_toolbar = 0x7f030015;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_search_view = 0x7f030017;
    public static final int abc_select_dialog_material = 0x7f030018;
    /**
     * The entry index jumps here from 0x0018 (24) to 0x00bd (189), so the indices are not
     * contiguous. Never derive one layout's ID by adding an offset to another's, and never loop
     * over a numeric range expecting every value in it to name a layout in this class.
     */
    public static final int notification_media_action = 0x7f0300bd;
    public static final int notification_media_cancel_action = 0x7f0300be;
    public static final int notification_template_big_media = 0x7f0300bf;
    public static final int notification_template_big_media_narrow = 0x7f0300c0;
    public static final int notification_template_lines = 0x7f0300c1;
    public static final int notification_template_media = 0x7f0300c2;
    public static final int notification_template_part_chronometer = 0x7f0300c3;
    public static final int notification_template_part_time = 0x7f0300c4;
    /**
     * A second jump runs from 0x00c4 (196) to 0x00db (219). The values still rise strictly from
     * one field to the next, so no two names in the class share an ID.
     */
    public static final int select_dialog_item_material = 0x7f0300db;
    public static final int select_dialog_multichoice_material = 0x7f0300dc;
    public static final int select_dialog_singlechoice_material = 0x7f0300dd;
    /**
     * This lone entry sits at index 0x00e7 (231), with gaps on both sides: 0x00dd before it and
     * 0x00f9 after it.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0300e7;
    /**
     * From this field to the end of the class, the indices run without a gap from 0x00f9 (249) to
     * 0x0173 (371). That is 123 consecutive values, one for each of the 123 fields in this block.
     */
    public static final int umeng_bak_at_list = 0x7f0300f9;
    public static final int umeng_bak_at_list_item = 0x7f0300fa;
    public static final int umeng_bak_platform_item_simple = 0x7f0300fb;
    public static final int umeng_bak_platform_selector_dialog = 0x7f0300fc;
    public static final int umeng_comm_account_setting = 0x7f0300fd;
    public static final int umeng_comm_active_user_item = 0x7f0300fe;
    public static final int umeng_comm_active_user_layout = 0x7f0300ff;
    /**
     * This is the first index above one byte: 0x7f030100 has entry 0x0100, which is 256. The entry
     * field is the full low 16 bits, so the ID must be treated as one int and not split at the
     * byte boundary.
     */
    public static final int umeng_comm_album_layout = 0x7f030100;
    public static final int umeng_comm_at_friend_lv_item = 0x7f030101;
    public static final int umeng_comm_at_friends_layout = 0x7f030102;
    public static final int umeng_comm_base_empty_view = 0x7f030103;
    public static final int umeng_comm_base_loading_view = 0x7f030104;
    public static final int umeng_comm_base_view = 0x7f030105;
    public static final int umeng_comm_browser_url = 0x7f030106;
    public static final int umeng_comm_category_item = 0x7f030107;
    public static final int umeng_comm_category_recommend = 0x7f030108;
    public static final int umeng_comm_chat_input_view = 0x7f030109;
    public static final int umeng_comm_comment_action_dialog = 0x7f03010a;
    public static final int umeng_comm_comment_layout = 0x7f03010b;
    public static final int umeng_comm_comment_main_layout = 0x7f03010c;
    public static final int umeng_comm_comment_message_lv_item = 0x7f03010d;
    public static final int umeng_comm_comment_reply_stub = 0x7f03010e;
    public static final int umeng_comm_community_frag_layout = 0x7f03010f;
    public static final int umeng_comm_default_login = 0x7f030110;
    public static final int umeng_comm_dialog = 0x7f030111;
    public static final int umeng_comm_divide_line = 0x7f030112;
    public static final int umeng_comm_emoji_item = 0x7f030113;
    public static final int umeng_comm_empty_view = 0x7f030114;
    public static final int umeng_comm_feed_detail = 0x7f030115;
    public static final int umeng_comm_feed_detail_content_layout = 0x7f030116;
    public static final int umeng_comm_feed_detail_fragment = 0x7f030117;
    public static final int umeng_comm_feed_detail_header = 0x7f030118;
    public static final int umeng_comm_feed_like_layout = 0x7f030119;
    public static final int umeng_comm_feed_lv_item = 0x7f03011a;
    public static final int umeng_comm_feeds_activity = 0x7f03011b;
    public static final int umeng_comm_feeds_frgm_layout = 0x7f03011c;
    public static final int umeng_comm_find_layout = 0x7f03011d;
    public static final int umeng_comm_focus_topic = 0x7f03011e;
    public static final int umeng_comm_followed_topic_layout = 0x7f03011f;
    public static final int umeng_comm_followed_topic_lv_item = 0x7f030120;
    public static final int umeng_comm_followed_user_layout = 0x7f030121;
    public static final int umeng_comm_fragment_title = 0x7f030122;
    public static final int umeng_comm_friends_frag = 0x7f030123;
    public static final int umeng_comm_friends_item = 0x7f030124;
    public static final int umeng_comm_friends_lv_item = 0x7f030125;
    public static final int umeng_comm_gender_select = 0x7f030126;
    public static final int umeng_comm_guide_activity = 0x7f030127;
    public static final int umeng_comm_image_browser = 0x7f030128;
    public static final int umeng_comm_image_selected_item = 0x7f030129;
    public static final int umeng_comm_imagepicker_album_item = 0x7f03012a;
    public static final int umeng_comm_imagepicker_photo_item = 0x7f03012b;
    public static final int umeng_comm_imagepicker_photopreview = 0x7f03012c;
    public static final int umeng_comm_imagepicker_photoselector = 0x7f03012d;
    public static final int umeng_comm_imagepicker_view_photopreview = 0x7f03012e;
    public static final int umeng_comm_images_gv = 0x7f03012f;
    public static final int umeng_comm_img_browser_item_layout = 0x7f030130;
    public static final int umeng_comm_img_browser_layout = 0x7f030131;
    public static final int umeng_comm_like_user_item = 0x7f030132;
    public static final int umeng_comm_listview = 0x7f030133;
    public static final int umeng_comm_listview_footer = 0x7f030134;
    public static final int umeng_comm_location_feed_activity = 0x7f030135;
    public static final int umeng_comm_login_dialog = 0x7f030136;
    public static final int umeng_comm_main_topic = 0x7f030137;
    public static final int umeng_comm_message_chat_fragment = 0x7f030138;
    public static final int umeng_comm_message_chat_lv_item = 0x7f030139;
    public static final int umeng_comm_message_session_item = 0x7f03013a;
    public static final int umeng_comm_more_dialog_layout = 0x7f03013b;
    public static final int umeng_comm_msg_comment = 0x7f03013c;
    public static final int umeng_comm_msg_comment_item = 0x7f03013d;
    public static final int umeng_comm_my_adapter = 0x7f03013e;
    public static final int umeng_comm_my_msg_item_layout = 0x7f03013f;
    public static final int umeng_comm_nearby_user_layout = 0x7f030140;
    public static final int umeng_comm_nearby_user_lv_item = 0x7f030141;
    public static final int umeng_comm_no_data = 0x7f030142;
    public static final int umeng_comm_notify_activity = 0x7f030143;
    public static final int umeng_comm_notify_fragment = 0x7f030144;
    public static final int umeng_comm_notify_item = 0x7f030145;
    public static final int umeng_comm_pic_clip = 0x7f030146;
    public static final int umeng_comm_post_feed_layout = 0x7f030147;
    public static final int umeng_comm_progressbar = 0x7f030148;
    public static final int umeng_comm_push_setting = 0x7f030149;
    public static final int umeng_comm_received_comment_item = 0x7f03014a;
    public static final int umeng_comm_received_comment_layout = 0x7f03014b;
    public static final int umeng_comm_recommend_user_layout = 0x7f03014c;
    public static final int umeng_comm_recommendtopic_item = 0x7f03014d;
    public static final int umeng_comm_register = 0x7f03014e;
    public static final int umeng_comm_relative_user_gallery_item = 0x7f03014f;
    public static final int umeng_comm_report_reply_comment_dialog = 0x7f030150;
    public static final int umeng_comm_search = 0x7f030151;
    public static final int umeng_comm_search_activity = 0x7f030152;
    public static final int umeng_comm_search_header_view = 0x7f030153;
    public static final int umeng_comm_select_images_gv_item = 0x7f030154;
    public static final int umeng_comm_setting = 0x7f030155;
    public static final int umeng_comm_setting_activity = 0x7f030156;
    public static final int umeng_comm_setting_title_bar = 0x7f030157;
    public static final int umeng_comm_switch_button = 0x7f030158;
    public static final int umeng_comm_title_layout = 0x7f030159;
    public static final int umeng_comm_toast_topic_default = 0x7f03015a;
    public static final int umeng_comm_topic_detail_layout = 0x7f03015b;
    public static final int umeng_comm_topic_recommend = 0x7f03015c;
    public static final int umeng_comm_topic_search = 0x7f03015d;
    public static final int umeng_comm_topic_search_title_bar = 0x7f03015e;
    public static final int umeng_comm_topic_select = 0x7f03015f;
    public static final int umeng_comm_user_info_layout = 0x7f030160;
    public static final int umeng_comm_waitdialog = 0x7f030161;
    /**
     * The names with the prefix umeng_commm_ are separate fields from the similar umeng_comm_
     * names and carry different IDs. For example, umeng_comm_pic_clip is 0x7f030146 and
     * umeng_commm_pic_clip is 0x7f030164, and umeng_comm_notify_activity is 0x7f030143 while
     * umeng_commm_notify_activity is 0x7f030163. Passing one where the other is meant inflates a
     * different layout without any compile error.
     */
    public static final int umeng_commm_my_msg_layout = 0x7f030162;
    public static final int umeng_commm_notify_activity = 0x7f030163;
    public static final int umeng_commm_pic_clip = 0x7f030164;
    /**
     * umeng_register (0x7f030165) is a distinct entry from umeng_comm_register (0x7f03014e). Both
     * exist, so the prefix decides which layout a caller gets.
     */
    public static final int umeng_register = 0x7f030165;
    public static final int umeng_search_topic = 0x7f030166;
    public static final int umeng_simplify_login = 0x7f030167;
    /**
     * The umeng_socialize_ entries run as an unbroken block from 0x0168 to 0x0173 (entries 360 to
     * 371), ending the class.
     */
    public static final int umeng_socialize_base_alert_dialog = 0x7f030168;
    public static final int umeng_socialize_base_alert_dialog_button = 0x7f030169;
    public static final int umeng_socialize_bind_select_dialog = 0x7f03016a;
    public static final int umeng_socialize_failed_load_page = 0x7f03016b;
    public static final int umeng_socialize_full_alert_dialog = 0x7f03016c;
    public static final int umeng_socialize_full_alert_dialog_item = 0x7f03016d;
    public static final int umeng_socialize_full_curtain = 0x7f03016e;
    public static final int umeng_socialize_oauth_dialog = 0x7f03016f;
    public static final int umeng_socialize_post_share = 0x7f030170;
    public static final int umeng_socialize_shareboard_item = 0x7f030171;
    public static final int umeng_socialize_simple_spinner_item = 0x7f030172;
    /**
     * The name umeng_socialize_titile_bar must be written exactly as it stands, because callers
     * bind to the field name. This is the highest index in the class: 0x0173, which is 371.
     */
    public static final int umeng_socialize_titile_bar = 0x7f030173;
}
