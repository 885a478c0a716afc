/*
 * Packs five player parameters into one Serializable object. All are set in the constructor and
 * only read afterwards, so playing a different video needs a new bell. It does not override
 * knockTheDoor.
 */
package com.tellenix.bean.doorbell;

/**
 * 打开视频播放器: 视频名、是否本地播放、试看分钟数、观看权限与视频 id
 */
public class MediaPlayBell extends BaseDoorBell {
    private String vidoeName;
    private boolean localPlay;
    private int vidoeAudition;
    private int roleControl;
    private String videoId;

    /**
     * Arguments are stored in order without checks, so null names or ids pass through unchanged.
     */
    public MediaPlayBell(String vidoeName, boolean localPlay, int vidoeAudition, int roleControl, String videoId) {
        this.vidoeName = vidoeName;
        this.localPlay = localPlay;
        this.vidoeAudition = vidoeAudition;
        this.roleControl = roleControl;
        this.videoId = videoId;
    }

    public String getVidoeName() {
        return vidoeName;
    }

    public boolean isLocalPlay() {
        return localPlay;
    }

    public int getVidoeAudition() {
        return vidoeAudition;
    }

    public int getRoleControl() {
        return roleControl;
    }

    public String getVideoId() {
        return videoId;
    }
}
