/*
 * Declares one class of int constants, each binding a name to a fixed integer identifier, with no
 * methods and no mutable state, so nothing has to be called in any order before a field is read.
 * Callers read a field such as app_name and pass the number on to whatever code turns identifiers
 * into text; the class itself never resolves anything. Every value is a distinct positive int
 * between 2131230720 and 2131231651. The 500 fields form three runs of consecutive numbers (20, 4
 * and 475 fields) plus one lone value, and the source lists them in an order that is not sorted by
 * value.
 */
package com.syvatro;

/**
 * The class is final and declares no constructor, so it keeps the implicit public no-argument
 * constructor, but an instance carries no state, since every field is static and is read through
 * the class name. Under Java's rules each field is a constant variable (static final int with a
 * literal initializer), so the compiler copies the number into every class that reads it: a
 * changed value here reaches already-compiled readers only once they are recompiled as well. The
 * same rule lets these fields serve as case labels in a switch, where two fields with equal values
 * would be rejected as duplicate labels.
 */
public final class R$string
{
    /**
     * First and lowest value of the first run, 2131230720. Each following field is one higher, so
     * abc_toolbar_collapse_description, the nineteenth field, reads 2131230720 + 18 = 2131230738.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    /**
     * Distinct from the field above despite the shared stem: 2131230721 against 2131230720. A
     * reader that picks the wrong one of the pair still compiles and simply gets the neighbouring
     * identifier.
     */
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
    /**
     * abc_capital_off (2131230728) and abc_capital_on (2131230729) happen to be adjacent. Each
     * value is a literal, though, so code that derives one from the other by adding 1 is right
     * only while both literals stay written that way; moving the lines does not change either
     * number.
     */
    public static final int abc_capital_off = 2131230728;
    public static final int abc_capital_on = 2131230729;
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_toolbar_collapse_description = 2131230738;
    
    /**
     * Continues the first run without a gap: 2131230738 + 1 = 2131230739. Although a blank line
     * sets it apart in the source, no number lies between it and the field above, and it is the
     * highest value of that run of 20.
     */
    public static final int status_bar_notification_info_overflow = 2131230739;
    
    /**
     * Starts a run of four at 2131231116, which is 2131231116 - 2131230739 = 377 above the field
     * before it in source order. The only field whose value falls inside that span is app_name
     * below.
     */
    public static final int pull_to_refresh_pull_label = 2131231116;
    public static final int pull_to_refresh_refreshing_label = 2131231117;
    public static final int pull_to_refresh_release_label = 2131231118;
    /**
     * Last of the run of four, at 2131231119. The similarly named
     * umeng_comm_pull_to_refresh_tap_label further down holds 2131231449, so code reading one of
     * the two gets a different identifier than code reading the other.
     */
    public static final int pull_to_refresh_tap_label = 2131231119;
    
    /**
     * The only field whose value breaks ascending source order: 2131230949 is lower than the
     * 2131231116 above it but higher than 2131230739, lying 210 above the end of the first run and
     * 167 below the start of the run of four. Nothing in the class depends on source order, so
     * fields can be moved without changing any value.
     */
    public static final int app_name = 2131230949;
    
    /**
     * Opens the longest run: 475 fields from 2131231177 up to 2131231651, each exactly one above
     * the field before it. A field's value is therefore 2131231177 plus its zero-based position in
     * the run; for example, umeng_comm_account_setting at position 1 is 2131231178. The run starts
     * 58 above the 2131231119 that ends the run of four.
     */
    public static final int umeng_comm_3rdparty_login = 2131231177;
    public static final int umeng_comm_account_setting = 2131231178;
    public static final int umeng_comm_actionbar_tag = 2131231179;
    public static final int umeng_comm_admin_notify = 2131231180;
    public static final int umeng_comm_age = 2131231181;
    public static final int umeng_comm_album = 2131231182;
    public static final int umeng_comm_all = 2131231183;
    public static final int umeng_comm_all_msg = 2131231184;
    public static final int umeng_comm_alltopic = 2131231185;
    public static final int umeng_comm_at_me = 2131231186;
    public static final int umeng_comm_back = 2131231187;
    public static final int umeng_comm_before_save = 2131231188;
    public static final int umeng_comm_bulletin_tips = 2131231189;
    public static final int umeng_comm_camera = 2131231190;
    public static final int umeng_comm_cancel = 2131231191;
    public static final int umeng_comm_cancel_favorites = 2131231192;
    public static final int umeng_comm_cancel_favorites_failed = 2131231193;
    public static final int umeng_comm_cancel_favorites_success = 2131231194;
    public static final int umeng_comm_cancel_follow = 2131231195;
    public static final int umeng_comm_cancel_like_failed = 2131231196;
    public static final int umeng_comm_cancel_like_success = 2131231197;
    public static final int umeng_comm_cannot_select_more_photos = 2131231198;
    public static final int umeng_comm_category_default = 2131231199;
    public static final int umeng_comm_click_like = 2131231200;
    public static final int umeng_comm_close_community = 2131231201;
    public static final int umeng_comm_colon = 2131231202;
    public static final int umeng_comm_come_from = 2131231203;
    public static final int umeng_comm_comment = 2131231204;
    public static final int umeng_comm_comment_deleted = 2131231205;
    public static final int umeng_comm_comment_liked = 2131231206;
    public static final int umeng_comm_comment_liked_cancel = 2131231207;
    public static final int umeng_comm_comment_load_more = 2131231208;
    public static final int umeng_comm_comment_posted = 2131231209;
    public static final int umeng_comm_comment_received = 2131231210;
    public static final int umeng_comm_comment_text_max = 2131231211;
    public static final int umeng_comm_comment_text_overflow = 2131231212;
    /**
     * One of three fields ending in spammered, along with umeng_comm_discuss_spammered
     * (2131231264) and umeng_comm_text_spammered (2131231514). This one is 2131231213, and the
     * three are separate numbers, not aliases of one another.
     */
    public static final int umeng_comm_comment_text_spammered = 2131231213;
    public static final int umeng_comm_confirm_spam = 2131231214;
    public static final int umeng_comm_content_detail = 2131231215;
    public static final int umeng_comm_content_invalid = 2131231216;
    public static final int umeng_comm_content_short_tips = 2131231217;
    public static final int umeng_comm_context_delete = 2131231218;
    public static final int umeng_comm_copy = 2131231219;
    public static final int umeng_comm_count = 2131231220;
    public static final int umeng_comm_data_empty = 2131231221;
    public static final int umeng_comm_data_failed = 2131231222;
    public static final int umeng_comm_delete = 2131231223;
    public static final int umeng_comm_delete_comment = 2131231224;
    public static final int umeng_comm_delete_comment_failed = 2131231225;
    public static final int umeng_comm_delete_failed = 2131231226;
    public static final int umeng_comm_delete_feed = 2131231227;
    public static final int umeng_comm_delete_feed_tips = 2131231228;
    public static final int umeng_comm_delete_photo = 2131231229;
    public static final int umeng_comm_delete_success = 2131231230;
    public static final int umeng_comm_delete_tips = 2131231231;
    public static final int umeng_comm_desc = 2131231232;
    public static final int umeng_comm_device_forbidden = 2131231233;
    public static final int umeng_comm_device_forbiddened = 2131231234;
    public static final int umeng_comm_discuss_cancel_favorite_failed = 2131231235;
    public static final int umeng_comm_discuss_chat_failed = 2131231236;
    public static final int umeng_comm_discuss_chat_failed_forbid = 2131231237;
    public static final int umeng_comm_discuss_chat_success = 2131231238;
    public static final int umeng_comm_discuss_comment_failed = 2131231239;
    public static final int umeng_comm_discuss_comment_failed_deleted = 2131231240;
    public static final int umeng_comm_discuss_comment_failed_forbid = 2131231241;
    public static final int umeng_comm_discuss_comment_failed_locked = 2131231242;
    public static final int umeng_comm_discuss_comment_success = 2131231243;
    public static final int umeng_comm_discuss_favorite_failed = 2131231244;
    public static final int umeng_comm_discuss_favorite_failed_deleted = 2131231245;
    public static final int umeng_comm_discuss_feed_deleted = 2131231246;
    public static final int umeng_comm_discuss_feed_locked = 2131231247;
    public static final int umeng_comm_discuss_feed_spam_deleted = 2131231248;
    public static final int umeng_comm_discuss_feed_unavailable = 2131231249;
    public static final int umeng_comm_discuss_has_favorited = 2131231250;
    public static final int umeng_comm_discuss_invalid_feed = 2131231251;
    public static final int umeng_comm_discuss_like_failed = 2131231252;
    public static final int umeng_comm_discuss_like_failed_deleted = 2131231253;
    public static final int umeng_comm_discuss_like_failed_forbid = 2131231254;
    public static final int umeng_comm_discuss_like_failed_locked = 2131231255;
    public static final int umeng_comm_discuss_like_success = 2131231256;
    public static final int umeng_comm_discuss_not_favorited = 2131231257;
    public static final int umeng_comm_discuss_post_feed_exit = 2131231258;
    public static final int umeng_comm_discuss_post_feed_failed_forbid = 2131231259;
    public static final int umeng_comm_discuss_post_feed_loading = 2131231260;
    public static final int umeng_comm_discuss_reply_comment_failed = 2131231261;
    public static final int umeng_comm_discuss_spammer_failed = 2131231262;
    public static final int umeng_comm_discuss_spammer_success = 2131231263;
    public static final int umeng_comm_discuss_spammered = 2131231264;
    public static final int umeng_comm_discuss_unlike_failed = 2131231265;
    public static final int umeng_comm_discuss_unlike_failed_deleted = 2131231266;
    public static final int umeng_comm_discuss_unlike_failed_forbid = 2131231267;
    public static final int umeng_comm_discuss_unlike_failed_locked = 2131231268;
    public static final int umeng_comm_discuss_unlike_success = 2131231269;
    public static final int umeng_comm_do_not_reply_yourself = 2131231270;
    public static final int umeng_comm_do_not_spam_yourself = 2131231271;
    public static final int umeng_comm_do_not_spam_yourself_content = 2131231272;
    public static final int umeng_comm_dots = 2131231273;
    public static final int umeng_comm_duplicate_name = 2131231274;
    public static final int umeng_comm_dynamic = 2131231275;
    public static final int umeng_comm_edittext_hint = 2131231276;
    public static final int umeng_comm_edittext_hint_dis = 2131231277;
    public static final int umeng_comm_fans_num = 2131231278;
    public static final int umeng_comm_favoriets_list = 2131231279;
    public static final int umeng_comm_favorites = 2131231280;
    public static final int umeng_comm_favorites_failed = 2131231281;
    public static final int umeng_comm_favorites_overflow = 2131231282;
    public static final int umeng_comm_favorites_success = 2131231283;
    public static final int umeng_comm_feed_deleted = 2131231284;
    public static final int umeng_comm_feed_detail = 2131231285;
    public static final int umeng_comm_feed_spam_deleted = 2131231286;
    public static final int umeng_comm_feed_unavailable = 2131231287;
    public static final int umeng_comm_feeds_num = 2131231288;
    public static final int umeng_comm_female = 2131231289;
    public static final int umeng_comm_fetching_loc = 2131231290;
    public static final int umeng_comm_fetching_loc_failed = 2131231291;
    public static final int umeng_comm_fetching_topics = 2131231292;
    public static final int umeng_comm_find = 2131231293;
    public static final int umeng_comm_finish_l_register = 2131231294;
    public static final int umeng_comm_finish_register = 2131231295;
    public static final int umeng_comm_first_image = 2131231296;
    public static final int umeng_comm_firstfloor = 2131231297;
    public static final int umeng_comm_floor = 2131231298;
    public static final int umeng_comm_focustopic = 2131231299;
    public static final int umeng_comm_follow_cancel_failed = 2131231300;
    public static final int umeng_comm_follow_cancel_success = 2131231301;
    public static final int umeng_comm_follow_topic = 2131231302;
    public static final int umeng_comm_follow_user_failed = 2131231303;
    public static final int umeng_comm_follow_user_success = 2131231304;
    public static final int umeng_comm_followed_no_user = 2131231305;
    public static final int umeng_comm_followed_topic = 2131231306;
    public static final int umeng_comm_followed_user = 2131231307;
    public static final int umeng_comm_followed_user_failed = 2131231308;
    public static final int umeng_comm_forbid_cannot = 2131231309;
    public static final int umeng_comm_forbid_user = 2131231310;
    public static final int umeng_comm_forbid_user_failed = 2131231311;
    public static final int umeng_comm_forbid_user_failed_repeat = 2131231312;
    public static final int umeng_comm_forbid_user_success = 2131231313;
    /**
     * Has a counterpart with an l_ infix, umeng_comm_l_forget at 2131231334, which is 20 higher.
     * The two are different identifiers and cannot be used interchangeably.
     */
    public static final int umeng_comm_forget = 2131231314;
    public static final int umeng_comm_forget_success = 2131231315;
    public static final int umeng_comm_forward = 2131231316;
    public static final int umeng_comm_forward_default_text = 2131231317;
    public static final int umeng_comm_forward_failed = 2131231318;
    public static final int umeng_comm_friends = 2131231319;
    public static final int umeng_comm_gender = 2131231320;
    public static final int umeng_comm_has_favorited = 2131231321;
    public static final int umeng_comm_header = 2131231322;
    public static final int umeng_comm_hot = 2131231323;
    public static final int umeng_comm_http_conn_failed = 2131231324;
    public static final int umeng_comm_http_req_failed = 2131231325;
    public static final int umeng_comm_http_time_out = 2131231326;
    public static final int umeng_comm_id = 2131231327;
    public static final int umeng_comm_image_overflow = 2131231328;
    public static final int umeng_comm_image_overflow_one = 2131231329;
    public static final int umeng_comm_img_watcher = 2131231330;
    public static final int umeng_comm_invalid_feed = 2131231331;
    public static final int umeng_comm_invalid_req = 2131231332;
    public static final int umeng_comm_invalid_token = 2131231333;
    /**
     * This and the next five fields, up to umeng_comm_l_secret, each carry an l_ infix and each
     * has a same-named field without it elsewhere in the run. For example, umeng_comm_l_login is
     * 2131231336, while umeng_comm_login is 2131231360, 24 higher. Picking the wrong member of a
     * pair compiles without complaint.
     */
    public static final int umeng_comm_l_forget = 2131231334;
    public static final int umeng_comm_l_id = 2131231335;
    public static final int umeng_comm_l_login = 2131231336;
    public static final int umeng_comm_l_nickname = 2131231337;
    public static final int umeng_comm_l_register = 2131231338;
    public static final int umeng_comm_l_secret = 2131231339;
    public static final int umeng_comm_last_image = 2131231340;
    public static final int umeng_comm_lastes_friends = 2131231341;
    public static final int umeng_comm_latestreplay = 2131231342;
    public static final int umeng_comm_like = 2131231343;
    public static final int umeng_comm_like_count = 2131231344;
    public static final int umeng_comm_like_failed = 2131231345;
    public static final int umeng_comm_like_success = 2131231346;
    public static final int umeng_comm_like_user_title = 2131231347;
    public static final int umeng_comm_liked = 2131231348;
    public static final int umeng_comm_liked_you = 2131231349;
    public static final int umeng_comm_likeme = 2131231350;
    public static final int umeng_comm_load = 2131231351;
    public static final int umeng_comm_load_complete = 2131231352;
    public static final int umeng_comm_load_delete_failed = 2131231353;
    public static final int umeng_comm_load_delete_success = 2131231354;
    public static final int umeng_comm_load_failed = 2131231355;
    public static final int umeng_comm_load_more = 2131231356;
    public static final int umeng_comm_load_topic_failed = 2131231357;
    public static final int umeng_comm_load_userinfo_failed = 2131231358;
    public static final int umeng_comm_loading = 2131231359;
    /**
     * Distinct from umeng_comm_l_login (2131231336) and umeng_comm_other_l_login (2131231436). The
     * value here is 2131231360.
     */
    public static final int umeng_comm_login = 2131231360;
    public static final int umeng_comm_login_empty = 2131231361;
    public static final int umeng_comm_login_failed = 2131231362;
    public static final int umeng_comm_login_failed_register = 2131231363;
    public static final int umeng_comm_login_illpassword = 2131231364;
    public static final int umeng_comm_login_illuid = 2131231365;
    public static final int umeng_comm_login_l_num = 2131231366;
    public static final int umeng_comm_login_l_quick = 2131231367;
    public static final int umeng_comm_login_l_secret = 2131231368;
    public static final int umeng_comm_login_num = 2131231369;
    public static final int umeng_comm_login_num_hint = 2131231370;
    public static final int umeng_comm_login_num_l_hint = 2131231371;
    public static final int umeng_comm_login_quick = 2131231372;
    public static final int umeng_comm_login_secret = 2131231373;
    public static final int umeng_comm_login_secret_empty = 2131231374;
    public static final int umeng_comm_login_statement = 2131231375;
    public static final int umeng_comm_login_to_look_more = 2131231376;
    public static final int umeng_comm_login_user_invalid = 2131231377;
    public static final int umeng_comm_login_username_sensitive = 2131231378;
    public static final int umeng_comm_logining = 2131231379;
    public static final int umeng_comm_logout_failed = 2131231380;
    public static final int umeng_comm_male = 2131231381;
    public static final int umeng_comm_man = 2131231382;
    public static final int umeng_comm_max_img_limit_reached = 2131231383;
    public static final int umeng_comm_mine = 2131231384;
    public static final int umeng_comm_more_than_max = 2131231385;
    public static final int umeng_comm_my_fans = 2131231386;
    public static final int umeng_comm_my_friends = 2131231387;
    public static final int umeng_comm_mycomment = 2131231388;
    public static final int umeng_comm_myfocus = 2131231389;
    public static final int umeng_comm_myfocused = 2131231390;
    public static final int umeng_comm_mypics = 2131231391;
    public static final int umeng_comm_myself = 2131231392;
    public static final int umeng_comm_name = 2131231393;
    public static final int umeng_comm_name_lost = 2131231394;
    public static final int umeng_comm_nearby_user = 2131231395;
    public static final int umeng_comm_new_post = 2131231396;
    public static final int umeng_comm_new_post_wb = 2131231397;
    public static final int umeng_comm_newfeed_tips = 2131231398;
    public static final int umeng_comm_newpost = 2131231399;
    public static final int umeng_comm_next = 2131231400;
    public static final int umeng_comm_nickname = 2131231401;
    public static final int umeng_comm_no_content = 2131231402;
    public static final int umeng_comm_no_data = 2131231403;
    public static final int umeng_comm_no_fans = 2131231404;
    public static final int umeng_comm_no_favour = 2131231405;
    public static final int umeng_comm_no_feed = 2131231406;
    public static final int umeng_comm_no_focus_topic = 2131231407;
    public static final int umeng_comm_no_focus_topic_others = 2131231408;
    public static final int umeng_comm_no_follow_unfollow_myself = 2131231409;
    public static final int umeng_comm_no_followed_user = 2131231410;
    public static final int umeng_comm_no_nearby_user = 2131231411;
    public static final int umeng_comm_no_new_friends = 2131231412;
    public static final int umeng_comm_no_newfeed_tips = 2131231413;
    public static final int umeng_comm_no_nextpage = 2131231414;
    public static final int umeng_comm_no_push = 2131231415;
    public static final int umeng_comm_no_recommend_topic = 2131231416;
    public static final int umeng_comm_no_recommend_user = 2131231417;
    public static final int umeng_comm_no_search_feed = 2131231418;
    public static final int umeng_comm_no_search_topic = 2131231419;
    public static final int umeng_comm_no_search_user = 2131231420;
    public static final int umeng_comm_no_topic = 2131231421;
    public static final int umeng_comm_no_user = 2131231422;
    public static final int umeng_comm_not_choose_image = 2131231423;
    public static final int umeng_comm_not_favorited = 2131231424;
    public static final int umeng_comm_not_have_more = 2131231425;
    public static final int umeng_comm_not_network = 2131231426;
    public static final int umeng_comm_not_support = 2131231427;
    public static final int umeng_comm_notify = 2131231428;
    public static final int umeng_comm_ok = 2131231429;
    public static final int umeng_comm_oneday = 2131231430;
    public static final int umeng_comm_only_see_all = 2131231431;
    public static final int umeng_comm_only_see_header = 2131231432;
    public static final int umeng_comm_origin_feed_delete = 2131231433;
    public static final int umeng_comm_origin_image = 2131231434;
    public static final int umeng_comm_other = 2131231435;
    public static final int umeng_comm_other_l_login = 2131231436;
    public static final int umeng_comm_overflow_tips = 2131231437;
    public static final int umeng_comm_parse_image_failed = 2131231438;
    public static final int umeng_comm_pic = 2131231439;
    public static final int umeng_comm_post = 2131231440;
    /**
     * Differs from umeng_comm_post above only by a trailing underscore. The two are separate
     * fields, 2131231441 here and 2131231440 there, so a slip between the names compiles and
     * selects the neighbouring identifier.
     */
    public static final int umeng_comm_post_ = 2131231441;
    public static final int umeng_comm_post_comment_failed = 2131231442;
    public static final int umeng_comm_post_comment_success = 2131231443;
    public static final int umeng_comm_post_feed_edittext_tips = 2131231444;
    public static final int umeng_comm_posted_msg = 2131231445;
    public static final int umeng_comm_prev = 2131231446;
    public static final int umeng_comm_preview = 2131231447;
    public static final int umeng_comm_private_letter = 2131231448;
    /**
     * Shares its tail with pull_to_refresh_tap_label in the run of four but is its own constant,
     * 2131231449. That is 2131231449 - 2131231119 = 330 above the other field, so switching a
     * reader from one name to the other changes the identifier it passes on.
     */
    public static final int umeng_comm_pull_to_refresh_tap_label = 2131231449;
    public static final int umeng_comm_realtime = 2131231450;
    public static final int umeng_comm_recent_photos = 2131231451;
    public static final int umeng_comm_recommend = 2131231452;
    public static final int umeng_comm_recommend_friends = 2131231453;
    public static final int umeng_comm_recommend_nearby = 2131231454;
    public static final int umeng_comm_recommend_topic = 2131231455;
    public static final int umeng_comm_recommend_user = 2131231456;
    public static final int umeng_comm_recommendtopic = 2131231457;
    public static final int umeng_comm_register = 2131231458;
    public static final int umeng_comm_register_success = 2131231459;
    public static final int umeng_comm_relation_user = 2131231460;
    public static final int umeng_comm_reply = 2131231461;
    public static final int umeng_comm_reply_comment = 2131231462;
    public static final int umeng_comm_report_feed_tips = 2131231463;
    public static final int umeng_comm_req_failed = 2131231464;
    public static final int umeng_comm_request_failed = 2131231465;
    public static final int umeng_comm_request_location_failed = 2131231466;
    public static final int umeng_comm_save = 2131231467;
    public static final int umeng_comm_save_photo_failed = 2131231468;
    public static final int umeng_comm_save_pic_failed = 2131231469;
    public static final int umeng_comm_save_pic_success = 2131231470;
    public static final int umeng_comm_search = 2131231471;
    public static final int umeng_comm_search_content = 2131231472;
    public static final int umeng_comm_search_friend = 2131231473;
    public static final int umeng_comm_search_hint = 2131231474;
    public static final int umeng_comm_search_key = 2131231475;
    public static final int umeng_comm_search_keyword_input = 2131231476;
    public static final int umeng_comm_search_location = 2131231477;
    public static final int umeng_comm_search_topic = 2131231478;
    public static final int umeng_comm_search_topic_failed = 2131231479;
    public static final int umeng_comm_search_view_hint = 2131231480;
    public static final int umeng_comm_secret = 2131231481;
    public static final int umeng_comm_secret_l_style = 2131231482;
    public static final int umeng_comm_secret_style = 2131231483;
    public static final int umeng_comm_select_photos = 2131231484;
    public static final int umeng_comm_send = 2131231485;
    public static final int umeng_comm_send_failed = 2131231486;
    public static final int umeng_comm_send_ing = 2131231487;
    public static final int umeng_comm_send_success = 2131231488;
    public static final int umeng_comm_set_jing = 2131231489;
    public static final int umeng_comm_setting = 2131231490;
    public static final int umeng_comm_setting_logout = 2131231491;
    public static final int umeng_comm_setting_msg = 2131231492;
    public static final int umeng_comm_setting_push = 2131231493;
    public static final int umeng_comm_setting_user = 2131231494;
    public static final int umeng_comm_sevenday = 2131231495;
    public static final int umeng_comm_share = 2131231496;
    public static final int umeng_comm_share_success = 2131231497;
    public static final int umeng_comm_skip = 2131231498;
    public static final int umeng_comm_spam_content = 2131231499;
    public static final int umeng_comm_spam_user = 2131231500;
    public static final int umeng_comm_sure = 2131231501;
    public static final int umeng_comm_sure_spam = 2131231502;
    public static final int umeng_comm_taking_pictures = 2131231503;
    public static final int umeng_comm_telephone = 2131231504;
    public static final int umeng_comm_text_cancel = 2131231505;
    public static final int umeng_comm_text_confirm = 2131231506;
    public static final int umeng_comm_text_dont_show_location = 2131231507;
    public static final int umeng_comm_text_load_more_db = 2131231508;
    public static final int umeng_comm_text_load_over = 2131231509;
    public static final int umeng_comm_text_login_modul = 2131231510;
    public static final int umeng_comm_text_my_location = 2131231511;
    public static final int umeng_comm_text_spammer_failed = 2131231512;
    public static final int umeng_comm_text_spammer_success = 2131231513;
    /**
     * The third spammered field, at 2131231514, 250 above umeng_comm_discuss_spammered's
     * 2131231264. Its value continues the long run like its neighbours.
     */
    public static final int umeng_comm_text_spammered = 2131231514;
    public static final int umeng_comm_text_waitting = 2131231515;
    public static final int umeng_comm_this_feed = 2131231516;
    public static final int umeng_comm_threeday = 2131231517;
    public static final int umeng_comm_thrityday = 2131231518;
    public static final int umeng_comm_title_empty = 2131231519;
    public static final int umeng_comm_title_hint = 2131231520;
    public static final int umeng_comm_title_too_long = 2131231521;
    public static final int umeng_comm_topic = 2131231522;
    public static final int umeng_comm_topic_cancel_failed = 2131231523;
    public static final int umeng_comm_topic_cancel_success = 2131231524;
    public static final int umeng_comm_topic_create_failed = 2131231525;
    public static final int umeng_comm_topic_create_success = 2131231526;
    public static final int umeng_comm_topic_default = 2131231527;
    public static final int umeng_comm_topic_default_toast = 2131231528;
    public static final int umeng_comm_topic_follow_failed = 2131231529;
    public static final int umeng_comm_topic_follow_success = 2131231530;
    public static final int umeng_comm_topic_followed = 2131231531;
    public static final int umeng_comm_topic_has_deleted = 2131231532;
    public static final int umeng_comm_topic_has_focused = 2131231533;
    public static final int umeng_comm_topic_has_not_focused = 2131231534;
    public static final int umeng_comm_topic_list = 2131231535;
    public static final int umeng_comm_topic_no_desc = 2131231536;
    public static final int umeng_comm_topic_search_no_keyword = 2131231537;
    public static final int umeng_comm_topic_tip_female = 2131231538;
    public static final int umeng_comm_topic_tip_male = 2131231539;
    public static final int umeng_comm_topictip1 = 2131231540;
    public static final int umeng_comm_topictip2 = 2131231541;
    public static final int umeng_comm_unforbid_cannot = 2131231542;
    public static final int umeng_comm_unforbid_user_failed = 2131231543;
    public static final int umeng_comm_unforbid_user_success = 2131231544;
    public static final int umeng_comm_unlike = 2131231545;
    public static final int umeng_comm_update_icon_failed = 2131231546;
    public static final int umeng_comm_update_info_success = 2131231547;
    public static final int umeng_comm_update_user_icon = 2131231548;
    public static final int umeng_comm_update_user_info = 2131231549;
    public static final int umeng_comm_update_userinfo_failed = 2131231550;
    public static final int umeng_comm_upload_user_icon = 2131231551;
    public static final int umeng_comm_url_detail = 2131231552;
    public static final int umeng_comm_user_activity = 2131231553;
    public static final int umeng_comm_user_center = 2131231554;
    public static final int umeng_comm_user_center_no_age = 2131231555;
    public static final int umeng_comm_user_center_no_age_valid = 2131231556;
    public static final int umeng_comm_user_center_no_name = 2131231557;
    public static final int umeng_comm_user_deleted = 2131231558;
    public static final int umeng_comm_user_fans = 2131231559;
    public static final int umeng_comm_user_favorites = 2131231560;
    public static final int umeng_comm_user_follow = 2131231561;
    public static final int umeng_comm_user_gallery = 2131231562;
    public static final int umeng_comm_user_has_focused = 2131231563;
    public static final int umeng_comm_user_has_not_focused = 2131231564;
    public static final int umeng_comm_user_invalid = 2131231565;
    public static final int umeng_comm_user_name_feed_invalid = 2131231566;
    public static final int umeng_comm_user_name_illegal_char = 2131231567;
    public static final int umeng_comm_user_name_tips = 2131231568;
    public static final int umeng_comm_user_notification = 2131231569;
    public static final int umeng_comm_user_post_dynamic = 2131231570;
    public static final int umeng_comm_user_post_feed = 2131231571;
    public static final int umeng_comm_user_same = 2131231572;
    public static final int umeng_comm_user_socre = 2131231573;
    public static final int umeng_comm_user_spamed = 2131231574;
    public static final int umeng_comm_user_unusable = 2131231575;
    public static final int umeng_comm_username = 2131231576;
    public static final int umeng_comm_username_ill = 2131231577;
    public static final int umeng_comm_username_sensitive = 2131231578;
    public static final int umeng_comm_woman = 2131231579;
    public static final int umeng_comm_write_sth = 2131231580;
    public static final int umeng_comm_zero = 2131231581;
    /**
     * Continues the long run without a gap (2131231581 + 1 = 2131231582), even though the name
     * prefix changes here. The boundaries of a run are set by the numbers, not by the prefixes.
     */
    public static final int umeng_default = 2131231582;
    public static final int umeng_example_home_btn_plus = 2131231583;
    public static final int umeng_simplify_comment_hint = 2131231584;
    public static final int umeng_simplify_comment_tips = 2131231585;
    public static final int umeng_simplify_content_detail = 2131231586;
    public static final int umeng_simplify_hint = 2131231587;
    public static final int umeng_simplify_l_login = 2131231588;
    public static final int umeng_simplify_l_register = 2131231589;
    public static final int umeng_simplify_login = 2131231590;
    public static final int umeng_simplify_register = 2131231591;
    public static final int umeng_simplify_selected_topic = 2131231592;
    public static final int umeng_simplify_setting_logout = 2131231593;
    /**
     * The prefix changes again, yet the value 2131231594 is still exactly one above the 2131231593
     * on the previous line, so the long run stays unbroken across it.
     */
    public static final int umeng_socialize_3rdparty_login = 2131231594;
    public static final int umeng_socialize_back = 2131231595;
    public static final int umeng_socialize_cancel_btn_str = 2131231596;
    public static final int umeng_socialize_comment = 2131231597;
    public static final int umeng_socialize_comment_detail = 2131231598;
    public static final int umeng_socialize_content_hint = 2131231599;
    public static final int umeng_socialize_fetch_info_failed = 2131231600;
    public static final int umeng_socialize_friends = 2131231601;
    public static final int umeng_socialize_img_des = 2131231602;
    public static final int umeng_socialize_load_userinfo = 2131231603;
    public static final int umeng_socialize_login = 2131231604;
    public static final int umeng_socialize_login_qq = 2131231605;
    public static final int umeng_socialize_login_statement = 2131231606;
    public static final int umeng_socialize_msg_hor = 2131231607;
    public static final int umeng_socialize_msg_min = 2131231608;
    public static final int umeng_socialize_msg_sec = 2131231609;
    public static final int umeng_socialize_near_At = 2131231610;
    public static final int umeng_socialize_network_break_alert = 2131231611;
    public static final int umeng_socialize_send = 2131231612;
    public static final int umeng_socialize_send_btn_str = 2131231613;
    public static final int umeng_socialize_share = 2131231614;
    public static final int umeng_socialize_share_content = 2131231615;
    public static final int umeng_socialize_text_add_custom_platform = 2131231616;
    public static final int umeng_socialize_text_authorize = 2131231617;
    public static final int umeng_socialize_text_choose_account = 2131231618;
    public static final int umeng_socialize_text_comment_hint = 2131231619;
    public static final int umeng_socialize_text_douban_key = 2131231620;
    public static final int umeng_socialize_text_friend_list = 2131231621;
    public static final int umeng_socialize_text_loading_message = 2131231622;
    public static final int umeng_socialize_text_login_fail = 2131231623;
    public static final int umeng_socialize_text_qq_key = 2131231624;
    public static final int umeng_socialize_text_qq_zone_key = 2131231625;
    public static final int umeng_socialize_text_renren_key = 2131231626;
    public static final int umeng_socialize_text_sina_key = 2131231627;
    public static final int umeng_socialize_text_tencent_key = 2131231628;
    public static final int umeng_socialize_text_tencent_no_connection = 2131231629;
    public static final int umeng_socialize_text_tencent_no_install = 2131231630;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131231631;
    public static final int umeng_socialize_text_tencent_version_no_match = 2131231632;
    public static final int umeng_socialize_text_ucenter = 2131231633;
    public static final int umeng_socialize_text_unauthorize = 2131231634;
    public static final int umeng_socialize_text_visitor = 2131231635;
    public static final int umeng_socialize_text_waitting = 2131231636;
    public static final int umeng_socialize_text_waitting_message = 2131231637;
    public static final int umeng_socialize_text_waitting_qq = 2131231638;
    public static final int umeng_socialize_text_waitting_qzone = 2131231639;
    public static final int umeng_socialize_text_waitting_redirect = 2131231640;
    public static final int umeng_socialize_text_waitting_share = 2131231641;
    public static final int umeng_socialize_text_waitting_weixin = 2131231642;
    public static final int umeng_socialize_text_waitting_weixin_circle = 2131231643;
    public static final int umeng_socialize_text_waitting_yixin = 2131231644;
    public static final int umeng_socialize_text_waitting_yixin_circle = 2131231645;
    public static final int umeng_socialize_text_weixin_circle_key = 2131231646;
    public static final int umeng_socialize_text_weixin_key = 2131231647;
    public static final int umeng_socialize_tip_blacklist = 2131231648;
    public static final int umeng_socialize_tip_loginfailed = 2131231649;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131231650;
    /**
     * Last and highest field, at 2131231651, ending the long run at 2131231177 + 474. No field
     * here holds a larger value. Giving a new field a number already listed, anywhere from
     * 2131230720 upward, would make two names share one identifier and break any switch that uses
     * both as case labels.
     */
    public static final int umeng_socialize_ucenter_login_title_platform = 2131231651;
}
