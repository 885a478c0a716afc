/*
 * Sends a registration request for a phone number on a background thread and turns the server's
 * reply into a RegisterResult for a RegisterListener on the UI thread. register builds the command
 * from params[0], compares the reply's first 13 characters against the two known reply constants,
 * and defaults to Error for an empty reply or any other text; handleRegisterResult then calls
 * exactly one listener method.
 */
package com.tellenix.update;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.tellenix.util.SocketClient;
import com.tellenix.util.constants.ProtocolMessage;
import com.tellenix.util.LogUtil2;

/**
 * 注册任务
 */
public class RegisterTask extends AsyncTask<String, Void, RegisterResult> {
    /**
     * 用户已存在服务器返回“USERHAVEEXIST”
     */
    public static final String USER_EXIST_RESPONSE = "USERHAVEEXIST";

    /**
     * 注册用户成功
     */
    public static final String USER_SUCCESS_RESPONSE = "USERSUCCESSES";

    private RegisterListener listener;

    public RegisterTask(RegisterListener listener) {
        this.listener = listener;
    }
    @Override
    protected RegisterResult doInBackground(String... params) {
        return register(params);
    }

    protected RegisterResult register(String... params) {
        RegisterResult registerResult = RegisterResult.Error;
        // Only the first parameter is used; execute must be called with at least the phone number.
        String phoneNumber = params[0];
        String message = ProtocolMessage.userRegisterCommand + "#" + phoneNumber;
        String responseString = SocketClient.sendRequest(5000, message);

        if (!TextUtils.isEmpty(responseString)) {
            // Both known replies are 13 characters long, so trimming to that length ignores any
            // trailing bytes after them.
            responseString = responseString.substring(0, 13);

            if (responseString.equals(USER_EXIST_RESPONSE)) {
                registerResult = RegisterResult.UserExists;
            } else if (responseString.equals(USER_SUCCESS_RESPONSE)) {
                registerResult = RegisterResult.Success;
            }
            LogUtil2.log(getClass().getSimpleName(), responseString);

        }

        return registerResult;

    }
    @Override
    protected void onPostExecute(RegisterResult registerResult) {
        handleRegisterResult(registerResult);
    }

    protected void handleRegisterResult(RegisterResult registerResult) {
        if (listener != null) {
            switch (registerResult) {
                case Success:
                    listener.onRegisterSuccess();
                    break;
                case UserExists:
                    listener.onUserExists();
                    break;
                case Error:
                    listener.onRegisterError();
                    break;
            }
        }
    }
}
