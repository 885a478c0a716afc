/*
 * Maps five integer resource names to numeric IDs; Android resource lookups take these IDs to
 * fetch the configured integer values.
 */
package com.oblelio.ccvideo;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131558402;
    public static final int abc_config_activityShortDur = 2131558403;
    public static final int abc_max_action_buttons = 2131558400;
    public static final int cancel_button_image_alpha = 2131558405;
    public static final int status_bar_notification_info_maxnum = 2131558406;
}
