// Plain stand-in for MobSDK cn.smssdk.EventHandler (SMS verification service, not served on Maven Central): receives SMSSDK's events.
package cn.smssdk;

public class EventHandler {
    /** event: SMSSDK.EVENT_*; result: SMSSDK.RESULT_COMPLETE or RESULT_ERROR (then data is a Throwable). */
    public void afterEvent(int event, int result, Object data) {
    }
}
