// Plain stand-in for the outside SMS verification SDK, which can't be had; it sends no SMS.
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
