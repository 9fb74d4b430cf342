// Plain stand-in for MobSDK cn.smssdk.SMSSDK (SMS verification service, not served on Maven Central): in-process, sends no SMS.
// getVerificationCode makes a 4-digit code, logs it (tag "SMSSDK") and keeps it per phone; submitVerificationCode checks it.
// Events are reported to the registered handlers before the call returns, on the calling thread (callers hop to the main
// thread with their own Handler). Test hooks: SMSSDK.lastCode(phone) returns the last code made for that phone (null if none);
// SMSSDK.unregisterAllEventHandler() drops handlers left registered by screens of an earlier test.
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();
    private static final Map<String, String> PENDING = new ConcurrentHashMap<>();
    private static final Map<String, String> LAST = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null && !HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            report(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, new IllegalArgumentException("phone number is empty"));
            return;
        }
        // The code is made here rather than sent by SMS as the real SMSSDK does; 1000 +
        // nextInt(9000) keeps it between 1000 and 9999.
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        PENDING.put(phone.trim(), code);
        LAST.put(phone.trim(), code);
        Log.i(TAG, "verification code for +" + country + " " + phone.trim() + ": " + code);
        report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, data(country, phone));
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected = phone == null ? null : PENDING.get(phone.trim());
        if (expected == null) {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new IllegalStateException("no verification code was sent to " + phone));
        } else if (code == null || !expected.equals(code.trim())) {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new IllegalArgumentException("verification code is wrong"));
        } else {
            PENDING.remove(phone.trim());
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data(country, phone));
        }
    }

    public static void unregisterAllEventHandler() {
        HANDLERS.clear();
    }

    /** Test hook: the last code made for this phone (kept after it is used), or null. */
    public static String lastCode(String phone) {
        return phone == null ? null : LAST.get(phone.trim());
    }

    private static Map<String, Object> data(String country, String phone) {
        Map<String, Object> data = new HashMap<>();
        data.put("country", country);
        data.put("phone", phone);
        return data;
    }

    private static void report(int event, int result, Object data) {
        for (EventHandler handler : HANDLERS) {
            handler.afterEvent(event, result, data);
        }
    }
}
