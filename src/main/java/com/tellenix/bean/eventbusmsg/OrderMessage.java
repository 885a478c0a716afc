/*
 * Carries the outcome of paying for one product as a mutable value: whether it is a video, the
 * product id, and a status of success, unconfirmed or failure.
 */
package com.tellenix.bean.eventbusmsg;

public class OrderMessage {
    public enum Status{
        Success,//支付成功
        WaitingConfim,//未确认。
        Fail//支付失败
    }

    private boolean isVideo;
    private String produceId;
    private Status mStatus;

    /**
     * All three values are stored as given, with no check, so a null id or null status stays null.
     */
    public OrderMessage(boolean isVideo, String produceId, Status mStatus) {
        this.isVideo = isVideo;
        this.produceId = produceId;
        this.mStatus = mStatus;
    }

    public String getProduceId() {
        return produceId;
    }

    public Status getStatus() {
        return mStatus;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setProduceId(String produceId) {
        this.produceId = produceId;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
