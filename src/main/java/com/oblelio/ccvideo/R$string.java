/*
 * Maps string resource names to the integer IDs that Android string lookups take, one public
 * static final int per string. Fields with a constant initializer are compile-time constants whose
 * values are copied into calling code when that code is compiled. The fourteen blank finals are
 * read from this class at run time, once its static initializer has set them.
 */
package com.oblelio.ccvideo;

public final class R$string {
    public static final int VideoView_error_button = 2131230926;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131230927;
    public static final int VideoView_error_text_unknown = 2131230928;
    public static final int VideoView_error_title = 2131230929;
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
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
    public static final int action_settings = 2131230938;
    public static final int app_name = 2131230949;
    /**
     * Blank final with no initializer: it must be assigned exactly once in the static block below,
     * and a missing assignment is a compile error. The same holds for every field in this class
     * that has no value on its declaration line.
     */
    public static final int ccAuditionFinish;
    public static final int ccBuy;
    public static final int ccTryAgain;
    public static final int changeSpeed;
    public static final int couldAudition;
    /**
     * Example: a caller compiled against fromHereGoOn carries 2131231013 itself, so editing this
     * literal alone leaves such callers on the old number until they are rebuilt.
     */
    public static final int fromHereGoOn = 2131231013;
    public static final int mediacontroller_play_pause = 2131231056;
    public static final int offlinePlay;
    public static final int opening = 2131231079;
    public static final int openingNextClass = 2131231080;
    public static final int permission_group_tools_description = 2131231098;
    public static final int permission_group_tools_label = 2131231099;
    public static final int permission_receive_messages_description = 2131231100;
    public static final int permission_receive_messages_label = 2131231101;
    public static final int permission_write_providers_description = 2131231102;
    public static final int permission_write_providers_label = 2131231103;
    public static final int playComplete;
    public static final int someSecondsOepnNext;
    public static final int status_bar_notification_info_overflow = 2131230739;
    public static final int thisIsTheLastClass;
    public static final int title_activity_main2 = 2131231171;
    public static final int video_error_invalid_request;
    public static final int video_error_netwrok_error;
    public static final int video_error_process_fail;
    public static final int video_error_unknown;
    public static final int vitamio_init_decoders = 2131231666;
    public static final int vitamio_library_app_name = 2131231667;
    public static final int youHavaFinishThisChapter;

    static {
        // Runs once at class initialization; since no assignment reads another field, their order
        // is free. A caller reading ccBuy gets 2131230968 from here at run time.
        offlinePlay = 2131231078;
        playComplete = 2131231108;
        changeSpeed = 2131230971;
        ccTryAgain = 2131230969;
        ccAuditionFinish = 2131230967;
        ccBuy = 2131230968;
        couldAudition = 2131230989;
        youHavaFinishThisChapter = 2131231673;
        thisIsTheLastClass = 2131231170;
        someSecondsOepnNext = 2131231154;
        video_error_unknown = 2131231664;
        video_error_process_fail = 2131231663;
        video_error_netwrok_error = 2131231662;
        // Last of fourteen assignments, one for each blank final declared above.
        video_error_invalid_request = 2131231661;
    }
}
