/*
 * Gives each layout resource an int ID, so that Android calls taking a layout ID, such as
 * Activity.setContentView or LayoutInflater.inflate, can be handed a named constant instead of a
 * bare number. Each value packs three fields into one int: bits 24 to 31 hold the package byte
 * 0x7f, bits 16 to 23 hold the type byte 0x03 used for layouts, and bits 0 to 15 hold the entry
 * number. Entry numbers start at 0x0000 and climb by one per line, so a name's value is 0x7f030000
 * plus its zero-based position in the list.
 */
package com.tellenix.SANJIGGYINGYANGSHI;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * Java copies the number into each class that names it when that class is compiled, so a value
 * edited here reaches already compiled callers only after they are rebuilt. The top byte is 0x7f,
 * which is below 0x80, so every value is a positive int and a test such as id > 0 holds for all of
 * them. The class declares no methods and no mutable state.
 */
public final class R$layout {
  /**
   * Entry 0, so its value is exactly the base 0x7f030000. Decoding it: 0x7f030000 >>> 24 gives
   * 0x7f, (0x7f030000 >>> 16) & 0xff gives 0x03, and 0x7f030000 & 0xffff gives 0. A constant in
   * this class whose middle byte was not 0x03 would fall outside the layout type shared by the
   * rest of the list.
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
   * This is the first name without the abc_ prefix. Its entry 0x19 is 25, so the 25 abc_ entries
   * above it fill 0x00 through 0x18 with no gap. Check: 0x7f030019 - 0x7f030000 = 0x19 = 25, which
   * is its position counted from zero.
   */
  public static final int activity_about = 0x7f030019;
  /**
   * The activity_ names run from 0x19 to 0x3b, 25 to 59. Since 0x3b - 0x19 = 0x22 = 34, adding one
   * for the first entry gives 35 entries. A group sits together only because its names share a
   * prefix and sort next to each other.
   */
  public static final int activity_ad_launcher = 0x7f03001a;
  public static final int activity_browser2 = 0x7f03001b;
  public static final int activity_comment_old = 0x7f03001c;
  public static final int activity_debug = 0x7f03001d;
  public static final int activity_guide = 0x7f03001e;
  public static final int activity_info = 0x7f03001f;
  public static final int activity_login = 0x7f030020;
  /**
   * activity_login2 comes straight after activity_login because a name that is a prefix of another
   * sorts first. The trailing 2 is only part of the spelling, so the values 0x7f030020 and
   * 0x7f030021 differ by one entry and say nothing about how the two layouts relate.
   */
  public static final int activity_login2 = 0x7f030021;
  /**
   * Reading a value back to a position: 0x7f030022 & 0xffff = 0x22 = 34, so activity_main is the
   * 35th layout in the list. activity_main2 on the next line is 0x23 = 35.
   */
  public static final int activity_main = 0x7f030022;
  public static final int activity_main2 = 0x7f030023;
  public static final int activity_mediaplay = 0x7f030024;
  public static final int activity_mycourse = 0x7f030025;
  public static final int activity_newsdetail = 0x7f030026;
  public static final int activity_newslist = 0x7f030027;
  public static final int activity_order = 0x7f030028;
  public static final int activity_order_address_input = 0x7f030029;
  public static final int activity_papers = 0x7f03002a;
  public static final int activity_pay2 = 0x7f03002b;
  public static final int activity_practice_or_exam = 0x7f03002c;
  public static final int activity_previous_list = 0x7f03002d;
  public static final int activity_register2 = 0x7f03002e;
  public static final int activity_scan = 0x7f03002f;
  public static final int activity_settting = 0x7f030030;
  public static final int activity_softfeedback = 0x7f030031;
  public static final int activity_test = 0x7f030032;
  public static final int activity_testpaper = 0x7f030033;
  public static final int activity_topic2 = 0x7f030034;
  public static final int activity_topic3 = 0x7f030035;
  public static final int activity_topic_mode = 0x7f030036;
  public static final int activity_topiccomment = 0x7f030037;
  public static final int activity_topicfeedback = 0x7f030038;
  public static final int activity_user_info = 0x7f030039;
  public static final int activity_video = 0x7f03003a;
  public static final int activity_video_detail = 0x7f03003b;
  public static final int alert_comment_dialog = 0x7f03003c;
  public static final int analysis_view = 0x7f03003d;
  public static final int antitimer_topic = 0x7f03003e;
  public static final int book_loading = 0x7f03003f;
  public static final int buy_bottom_layout = 0x7f030040;
  public static final int cc_item_videolist = 0x7f030041;
  public static final int cc_video_view_funcation_area = 0x7f030042;
  public static final int cell_table = 0x7f030043;
  public static final int chaper_third_title_adapter = 0x7f030044;
  public static final int child_item = 0x7f030045;
  public static final int comment_child_item = 0x7f030046;
  public static final int comment_head = 0x7f030047;
  public static final int comment_item = 0x7f030048;
  public static final int content_activity_mediaplay = 0x7f030049;
  public static final int content_topic_pay = 0x7f03004a;
  public static final int customprogressdialog = 0x7f03004b;
  public static final int dalog_medal_get = 0x7f03004c;
  public static final int def_loading = 0x7f03004d;
  /**
   * The design_ names run from 0x4e to 0x59, which is 78 to 89. That is twelve consecutive
   * entries, with abc_-free neighbours directly before and after and no unused numbers between
   * them.
   */
  public static final int design_bottom_sheet_dialog = 0x7f03004e;
  public static final int design_layout_snackbar = 0x7f03004f;
  public static final int design_layout_snackbar_include = 0x7f030050;
  public static final int design_layout_tab_icon = 0x7f030051;
  public static final int design_layout_tab_text = 0x7f030052;
  public static final int design_menu_item_action_area = 0x7f030053;
  public static final int design_navigation_item = 0x7f030054;
  public static final int design_navigation_item_header = 0x7f030055;
  public static final int design_navigation_item_separator = 0x7f030056;
  public static final int design_navigation_item_subheader = 0x7f030057;
  public static final int design_navigation_menu = 0x7f030058;
  public static final int design_navigation_menu_item = 0x7f030059;
  /**
   * The one-word name dialog sorts before dialog_dt_remindrule because it is a prefix of it,
   * giving 0x5a (90) and 0x5b (91). Several dialog-like names sit in this stretch, and every
   * neighbouring value is a valid layout ID, so a caller must pick the exact constant it means.
   */
  public static final int dialog = 0x7f03005a;
  public static final int dialog_dt_remindrule = 0x7f03005b;
  public static final int dialog_loading = 0x7f03005c;
  public static final int dialog_medal_reward = 0x7f03005d;
  public static final int dialog_medal_wall = 0x7f03005e;
  public static final int dialog_order_success = 0x7f03005f;
  public static final int dialog_share = 0x7f030060;
  public static final int dialog_speedpick = 0x7f030061;
  public static final int dialog_timer_pause = 0x7f030062;
  public static final int download_list = 0x7f030063;
  public static final int error_feedback = 0x7f030064;
  public static final int exam_collection_back = 0x7f030065;
  public static final int exam_compass = 0x7f030066;
  public static final int exam_compass_content = 0x7f030067;
  public static final int exam_database_category = 0x7f030068;
  public static final int external_partner = 0x7f030069;
  public static final int favorit_wrong_list_item = 0x7f03006a;
  /**
   * fragment_broswer_simple (0x6b) and fragment_browser (0x6c) differ only in letter order and sit
   * side by side, because s sorts before w. Each is a separate valid constant, so using one in
   * place of the other still compiles and loads the other layout. The fragment_ names span 0x6b to
   * 0x83, 107 to 131, which is 25 entries.
   */
  public static final int fragment_broswer_simple = 0x7f03006b;
  public static final int fragment_browser = 0x7f03006c;
  public static final int fragment_comment = 0x7f03006d;
  public static final int fragment_dailytraining = 0x7f03006e;
  public static final int fragment_exam = 0x7f03006f;
  public static final int fragment_fill_info = 0x7f030070;
  public static final int fragment_mediaplay = 0x7f030071;
  public static final int fragment_my_home = 0x7f030072;
  public static final int fragment_news = 0x7f030073;
  public static final int fragment_papertest_over = 0x7f030074;
  public static final int fragment_practice = 0x7f030075;
  public static final int fragment_tcard = 0x7f030076;
  public static final int fragment_teacher = 0x7f030077;
  public static final int fragment_topic2lib = 0x7f030078;
  public static final int fragment_topic_cell = 0x7f030079;
  public static final int fragment_topiclib = 0x7f03007a;
  public static final int fragment_toplib_line2 = 0x7f03007b;
  public static final int fragment_toplib_line3 = 0x7f03007c;
  public static final int fragment_toplib_line4 = 0x7f03007d;
  public static final int fragment_toplib_line5 = 0x7f03007e;
  public static final int fragment_toplib_line6 = 0x7f03007f;
  public static final int fragment_video = 0x7f030080;
  public static final int fragment_video2 = 0x7f030081;
  public static final int fragment_video_comment = 0x7f030082;
  public static final int fragment_videolist = 0x7f030083;
  /**
   * generic_item is entry 0x84, 132, directly after the last fragment_ name at 0x83.
   */
  public static final int generic_item = 0x7f030084;
  public static final int head = 0x7f030085;
  public static final int head_2 = 0x7f030086;
  public static final int head_3 = 0x7f030087;
  public static final int head_4 = 0x7f030088;
  public static final int head_fgt_news = 0x7f030089;
  public static final int head_tcard = 0x7f03008a;
  /**
   * headline (0x8b) comes after head_fgt_news (0x89) and head_tcard (0x8a) because the list is in
   * character-code order. An underscore (95) is lower than any lowercase letter (97 and up), so
   * the head_ names come before headline.
   */
  public static final int headline = 0x7f03008b;
  /**
   * The item_ names run from 0x8c to 0xa4, 140 to 164. Since 0xa4 - 0x8c = 0x18 = 24, adding one
   * gives 25 entries.
   */
  public static final int item_competition_info = 0x7f03008c;
  public static final int item_freetopic_children = 0x7f03008d;
  public static final int item_freetopic_parent = 0x7f03008e;
  public static final int item_medal_reward = 0x7f03008f;
  public static final int item_mycourse_children = 0x7f030090;
  public static final int item_mycourse_parent = 0x7f030091;
  public static final int item_news_fgt = 0x7f030092;
  public static final int item_news_fgt_button = 0x7f030093;
  public static final int item_paper_test_over = 0x7f030094;
  public static final int item_pay_text = 0x7f030095;
  public static final int item_rv_video_detail = 0x7f030096;
  public static final int item_tcard_cell = 0x7f030097;
  public static final int item_teacher_info = 0x7f030098;
  public static final int item_test_info = 0x7f030099;
  public static final int item_topic_comment = 0x7f03009a;
  public static final int item_video_comment = 0x7f03009b;
  public static final int item_video_fgt_audition = 0x7f03009c;
  public static final int item_video_fgt_divider = 0x7f03009d;
  public static final int item_video_fgt_introduce = 0x7f03009e;
  public static final int item_video_fgt_vip = 0x7f03009f;
  /**
   * item_videolist_fgt_children (0xa0) follows item_video_fgt_vip (0x9f) for the same reason:
   * after item_video, the underscore sorts before l.
   */
  public static final int item_videolist_fgt_children = 0x7f0300a0;
  public static final int item_videolist_fgt_head = 0x7f0300a1;
  public static final int item_videolist_fgt_parent = 0x7f0300a2;
  public static final int item_viptopic_children = 0x7f0300a3;
  public static final int item_viptopic_parent = 0x7f0300a4;
  /**
   * The layout_ names take 0xa5 to 0xaf, 165 to 175, which is eleven entries.
   */
  public static final int layout_ccvideo_view = 0x7f0300a5;
  public static final int layout_center_dialog = 0x7f0300a6;
  public static final int layout_dialog_pic = 0x7f0300a7;
  public static final int layout_loading_dialog = 0x7f0300a8;
  public static final int layout_mediaplayer_error = 0x7f0300a9;
  public static final int layout_progress = 0x7f0300aa;
  public static final int layout_progress_dialog = 0x7f0300ab;
  public static final int layout_simple_btn_and_text = 0x7f0300ac;
  public static final int layout_snackbar = 0x7f0300ad;
  public static final int layout_videolist_dialog = 0x7f0300ae;
  public static final int layout_volume_dialog = 0x7f0300af;
  public static final int line_horizontal_layout = 0x7f0300b0;
  public static final int list_item = 0x7f0300b1;
  public static final int listview_item_previous_new = 0x7f0300b2;
  public static final int ll_address_area = 0x7f0300b3;
  public static final int loadingpage_mycourse = 0x7f0300b4;
  public static final int main_banner = 0x7f0300b5;
  public static final int main_tab_indicator = 0x7f0300b6;
  public static final int media_play = 0x7f0300b7;
  public static final int mediacontroller = 0x7f0300b8;
  public static final int modify_password = 0x7f0300b9;
  public static final int nav_header_main2 = 0x7f0300ba;
  public static final int netlist_items = 0x7f0300bb;
  public static final int note_submit = 0x7f0300bc;
  /**
   * The notification_ entries fill 0xbd to 0xc4, 189 to 196, which is eight layouts.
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
   * The page_ names take 0xc5 to 0xc9, 197 to 201.
   */
  public static final int page_empty_swipe_refresh_fragment = 0x7f0300c5;
  public static final int page_error = 0x7f0300c6;
  public static final int page_loading = 0x7f0300c7;
  public static final int page_mycourse_empty = 0x7f0300c8;
  public static final int page_neterror = 0x7f0300c9;
  public static final int paper_list_item = 0x7f0300ca;
  public static final int paper_rank_list = 0x7f0300cb;
  public static final int paper_rank_viewpager = 0x7f0300cc;
  public static final int papersetlayout = 0x7f0300cd;
  public static final int personal_slidemenu = 0x7f0300ce;
  public static final int popupwindow_topicactivity_setting = 0x7f0300cf;
  public static final int popwindow_seek = 0x7f0300d0;
  public static final int popwindow_sort = 0x7f0300d1;
  public static final int progress_dialog = 0x7f0300d2;
  public static final int progressbar = 0x7f0300d3;
  public static final int rankinfo = 0x7f0300d4;
  public static final int ranking_paper = 0x7f0300d5;
  public static final int ranking_paper_item = 0x7f0300d6;
  public static final int rankinglayout = 0x7f0300d7;
  public static final int register = 0x7f0300d8;
  public static final int score_dialog = 0x7f0300d9;
  public static final int security_setting = 0x7f0300da;
  /**
   * The three select_dialog_ names sit at 0xdb, 0xdc and 0xdd, ordered item, multichoice,
   * singlechoice by spelling.
   */
  public static final int select_dialog_item_material = 0x7f0300db;
  public static final int select_dialog_multichoice_material = 0x7f0300dc;
  public static final int select_dialog_singlechoice_material = 0x7f0300dd;
  public static final int setting_activity = 0x7f0300de;
  public static final int simple_list_itemnew = 0x7f0300df;
  public static final int simple_recycleview_item = 0x7f0300e0;
  public static final int single_choice_view = 0x7f0300e1;
  public static final int single_radiobuttons = 0x7f0300e2;
  public static final int softpay = 0x7f0300e3;
  public static final int splash_activity = 0x7f0300e4;
  public static final int splash_activity2 = 0x7f0300e5;
  public static final int subpage_answ_analy_note = 0x7f0300e6;
  /**
   * support_simple_spinner_dropdown_item lands at 0xe7 (231), between subpage_answ_analy_note and
   * tab, purely by spelling: sub sorts before sup, and s before t.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0300e7;
  public static final int tab = 0x7f0300e8;
  public static final int tcard = 0x7f0300e9;
  public static final int teacher_info_item = 0x7f0300ea;
  public static final int textview_progress = 0x7f0300eb;
  public static final int timer_topic = 0x7f0300ec;
  public static final int title = 0x7f0300ed;
  public static final int title_bar_video = 0x7f0300ee;
  public static final int toast = 0x7f0300ef;
  /**
   * The four toolbar_ names hold 0xf0 to 0xf3, 240 to 243.
   */
  public static final int toolbar_base = 0x7f0300f0;
  public static final int toolbar_layout_main = 0x7f0300f1;
  public static final int toolbar_sample = 0x7f0300f2;
  public static final int toolbar_topic = 0x7f0300f3;
  public static final int topic_answer_page = 0x7f0300f4;
  public static final int topic_bottom_exam = 0x7f0300f5;
  public static final int topic_bottom_practice = 0x7f0300f6;
  public static final int topic_cell = 0x7f0300f7;
  public static final int trustlogin = 0x7f0300f8;
  /**
   * The umeng_ prefixed names start here at 0xf9 (249). The umeng_bak_ ones hold 0xf9 to 0xfc.
   */
  public static final int umeng_bak_at_list = 0x7f0300f9;
  public static final int umeng_bak_at_list_item = 0x7f0300fa;
  public static final int umeng_bak_platform_item_simple = 0x7f0300fb;
  public static final int umeng_bak_platform_selector_dialog = 0x7f0300fc;
  /**
   * The umeng_comm_ names form the longest run in the list, 0xfd to 0x161. Since 0x161 - 0xfd =
   * 0x64 = 100, adding one for the first entry gives 101 layouts, about a quarter of the 392.
   */
  public static final int umeng_comm_account_setting = 0x7f0300fd;
  public static final int umeng_comm_active_user_item = 0x7f0300fe;
  public static final int umeng_comm_active_user_layout = 0x7f0300ff;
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
   * The umeng_commm_ names sort after every umeng_comm_ name because their eleventh character, m
   * (109), is above the underscore (95) that umeng_comm_ has there. So these three take 0x162 to
   * 0x164 instead of sitting inside the block above.
   */
  public static final int umeng_commm_my_msg_layout = 0x7f030162;
  public static final int umeng_commm_notify_activity = 0x7f030163;
  public static final int umeng_commm_pic_clip = 0x7f030164;
  public static final int umeng_register = 0x7f030165;
  public static final int umeng_search_topic = 0x7f030166;
  public static final int umeng_simplify_login = 0x7f030167;
  /**
   * The umeng_socialize_ names take 0x168 to 0x173, 360 to 371, which is twelve entries.
   * umeng_register, umeng_search_topic and umeng_simplify_login fill 0x165 to 0x167 before them,
   * because re, se and si all sort before so.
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
  public static final int umeng_socialize_titile_bar = 0x7f030173;
  public static final int unbind_telephone = 0x7f030174;
  public static final int user_header_view = 0x7f030175;
  public static final int video_fgt_middle_new = 0x7f030176;
  public static final int video_fragment_middle = 0x7f030177;
  public static final int video_view_bottom = 0x7f030178;
  public static final int video_view_top = 0x7f030179;
  public static final int videofgt_head = 0x7f03017a;
  public static final int videofragment = 0x7f03017b;
  public static final int view_video_success = 0x7f03017c;
  public static final int viewgroup_dailytraning_personal_info = 0x7f03017d;
  public static final int viewgroup_dailytraning_top = 0x7f03017e;
  public static final int viewpager_topic = 0x7f03017f;
  public static final int vtype_answer_view = 0x7f030180;
  public static final int vtype_checkboxs = 0x7f030181;
  /**
   * The what_new_ constants follow spelling, not counting: five is 0x182, four 0x183, one 0x184,
   * three 0x185 and two 0x186. Stepping an ID up by one from what_new_one reaches what_new_three,
   * not what_new_two.
   */
  public static final int what_new_five = 0x7f030182;
  public static final int what_new_four = 0x7f030183;
  public static final int what_new_one = 0x7f030184;
  public static final int what_new_three = 0x7f030185;
  public static final int what_new_two = 0x7f030186;
  /**
   * This is the last entry. 0x187 is 391, so the class holds 392 layout IDs, 0x7f030000 through
   * 0x7f030187. The 16-bit entry field leaves room up to 0xffff. A new constant keeps the rule
   * that value equals base plus position only if it takes its place in name order and every later
   * value moves up by one.
   */
  public static final int widget_titlebar = 0x7f030187;
}
