// Plain stand-in for the outside SMS verification SDK, which can't be had; it sends no SMS.
package cn.smssdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SMSSDK {
    public static final int RESULT_ERROR = 0;
    public static final int RESULT_COMPLETE = -1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int EVENT_GET_VOICE_VERIFICATION_CODE = 8;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> handlers = new ArrayList<EventHandler>();
    private static final Random random = new Random();
    private static String sentPhone;
    private static String sentCode;

    /**
     * appKey and appSecret are ignored; the real SDK uses them to register the app with its
     * service.
     */
    public static void initSDK(Context context, String appKey, String appSecret) {
        Log.i(TAG, "stand-in SDK initialised, no SMS will be sent");
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    public static void unregisterAllEventHandler() {
        synchronized (handlers) {
            handlers.clear();
        }
    }

    public static void getVerificationCode(String country, String phone) {
        sendCode(EVENT_GET_VERIFICATION_CODE, country, phone);
    }

    public static void getVoiceVerifyCode(String country, String phone) {
        sendCode(EVENT_GET_VOICE_VERIFICATION_CODE, country, phone);
    }

    /**
     * The code is checked here against the one code held in memory, not by a server, and a match
     * clears it so the same code passes only once.
     */
    public static void submitVerificationCode(String country, String phone, String code) {
        String key = country + "-" + phone;
        boolean ok;
        synchronized (SMSSDK.class) {
            ok = sentCode != null && key.equals(sentPhone) && sentCode.equals(code);
            if (ok) {
                sentPhone = null;
                sentCode = null;
            }
        }
        if (ok) {
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
        } else {
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("verification code does not match"));
        }
    }

    private static void sendCode(int event, String country, String phone) {
        // No SMS or call goes out; the code is drawn here (nextInt 42 gives "0042") and only
        // written to the log, and each new request replaces the last.
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (SMSSDK.class) {
            sentPhone = country + "-" + phone;
            sentCode = code;
        }
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        dispatch(event, RESULT_COMPLETE, null);
    }

    private static void dispatch(final int event, final int result, final Object data) {
        final List<EventHandler> targets;
        synchronized (handlers) {
            targets = new ArrayList<EventHandler>(handlers);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : targets) {
                    handler.afterEvent(event, result, data);
                }
            }
        }, TAG).start();
    }
}
