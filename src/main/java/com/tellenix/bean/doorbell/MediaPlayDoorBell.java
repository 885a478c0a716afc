/*
 * Collects the parameters for opening a course playback page: price data, a category, a start
 * page, an autoplay flag and the video to open. It is built with chained setters instead of a
 * constructor, and the receiving page reads values back through the getters. It does not override
 * knockTheDoor.
 */
package com.tellenix.bean.doorbell;

import com.tellenix.bean.VideoInfo;

/**
 * 打开课程播放页: 课程价格信息、分类与要播放的视频
 */
public class MediaPlayDoorBell extends BaseDoorBell {
    private boolean localPlay;
    private String priceId;
    private double price;
    private String produceName;
    private boolean couldBuyOnPhone;
    /** -1 表示未指定分类 */
    private int videoCategoryId = -1;
    private int primaryPage;
    private boolean autoPlay;
    /**
     * The video to open with the page; it stays null unless setVideoInfo is called.
     */
    private VideoInfo videoInfo;

    /**
     * Each setter returns this, so a bell is built in one expression, for example new
     * MediaPlayDoorBell().setPriceId(id).setAutoPlay(true). Unset fields keep Java defaults
     * (false, null, 0), except videoCategoryId.
     */
    public MediaPlayDoorBell setLocalPlay(boolean localPlay) {
        this.localPlay = localPlay;
        return this;
    }

    public String getPriceId() {
        return priceId;
    }

    public MediaPlayDoorBell setPriceId(String priceId) {
        this.priceId = priceId;
        return this;
    }

    public MediaPlayDoorBell setPrice(double price) {
        this.price = price;
        return this;
    }

    public MediaPlayDoorBell setProduceName(String produceName) {
        this.produceName = produceName;
        return this;
    }

    public MediaPlayDoorBell setCouldBuyOnPhone(boolean couldBuyOnPhone) {
        this.couldBuyOnPhone = couldBuyOnPhone;
        return this;
    }

    public int getVideoCategoryId() {
        return videoCategoryId;
    }

    public MediaPlayDoorBell setVideoCategoryId(int videoCategoryId) {
        this.videoCategoryId = videoCategoryId;
        return this;
    }

    public int getPrimaryPage() {
        return primaryPage;
    }

    public MediaPlayDoorBell setPrimaryPage(int primaryPage) {
        this.primaryPage = primaryPage;
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public MediaPlayDoorBell setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public MediaPlayDoorBell setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        return this;
    }
}
