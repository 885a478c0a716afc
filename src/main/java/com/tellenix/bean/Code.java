/*
 * Reads the integer "code" member of a JSON response and turns it into a boolean, a string
 * resource id or a fixed Chinese description. It reads the value either through Gson into an
 * instance or straight from the raw string with org.json. The static helpers need no instance and
 * fall back to a failure value on empty or unparsable input, and convertCode4DailryTraning builds
 * on getCode.
 */
package com.tellenix.bean;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.util.LogUtil2;

import org.json.JSONException;
import org.json.JSONObject;

public class Code  extends God{
    private int code;
    public static final String TAG = "CodeBean";
    public static Code jsonToObject(String str) {

        return new Gson().fromJson(str, Code.class);
    }

    public static boolean isSuccess(String result) {
        boolean isSuccess = false;
        try {
            if (TextUtils.isEmpty(result)) {
                return false;
            }
            JSONObject jsonObject = new JSONObject(result);
            // A missing or non-numeric code throws JSONException, which is caught below, so
            // {"code":0}, {} and "abc" all yield false and only a code of 1 gives true.
            isSuccess = jsonObject.getInt("code") == 1 ? true : false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    public static int getCode(String result,int defaultCode){
        // Returns defaultCode for empty input or a failed parse: getCode("", 5) is 5, while
        // getCode("{\"code\":13}", 5) is 13.
        int code = defaultCode;
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                code = jsonObject.getInt("code");
            } catch (JSONException e) {
                LogUtil2.logError(TAG, e);
            }
        }
        return code;
    }

    /**
     * 每日训练返回码转换为描述文案
     * @param result 接口返回的json
     * @return 描述文案的资源id
     */
    @StringRes
    public static int convertCode4DailryTraning(String result) {
        // Passing the same id as the default branch makes empty or broken JSON map to the same
        // resource as an unlisted code such as 7.
        int code = getCode(result, 2131230999);

        switch (code){
            case 1:
               return  2131230998;
            case 13:
                return 2131230995;
            case 14:
                return 2131230996;
            case 18:
                return 2131230997;
            case 0:
                return 2131230994;
                default:
                    return 2131230999;
        }
    }

    /**
     * 获取错误码的描述
     */
    public static String obtainCodeDesc(String result) {
        String describtion = "";
        // Empty input, any code other than 0, 1, 10 and 11, and unparsable JSON all give the
        // network-error text.
        if (TextUtils.isEmpty(result)) {
            describtion = "网络错误";
            return describtion;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("code");
            switch (code) {
                case 0:
                    describtion = "系统错误";
                    break;
                case 1:
                    describtion = "成功";
                    break;
                case 10:
                    describtion = "无对应用户";
                    break;
                case 11:
                    describtion = "phoneId验证失败";
                    break;
                default:
                    describtion = "网络错误";
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            describtion = "网络错误";
        }
        return describtion;
    }
    public int getCode() {
        return code;
    }

    /**
     * Reads the field filled by jsonToObject; a response without the code key leaves it at 0, so
     * this returns false.
     */
    public boolean isSuccess(){
        return code == 1;
    }
    public void setCode(int code) {
        this.code = code;
    }
}
