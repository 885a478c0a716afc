/*
 * Process-wide user record kept as one singleton and persisted as Gson JSON under key Tag, in a
 * preferences file also named Tag. getInstance loads that JSON and fills in guest defaults.
 * parseData merges fresh JSON into the singleton, then updateUserInfo writes it back and notifies
 * listeners; resetUserInfo restores guest values the same way. Listeners receive login, logout,
 * icon and update events. The static context is set only by the first getInstance, so that call
 * must precede anything that reads preferences or resources.
 */
package com.tellenix.global;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.bean.Code;
import com.tellenix.bean.God;
import com.tellenix.database.DatabaseAdapter;
import com.tellenix.database.DatabaseQuery;
import com.tellenix.event.UserInfoListener;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.constants.ApiUrls;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * 用户信息，我们在创建了{@link com.tellenix.global.EverStarApplication} 类后，这个类也就马上实例化了</br>
 * 你可以用{@link #getInstance()}获取当前的用户信息，也可以调用{@link #getDataFromNet()}从网络上获取用户信息</br>
 * 你可以向{@link #updateUserInfo(UserInfo, Context)}传递要修改的内容。<br />
 * <br />
 * 经常会用到的方法<br />
 * {{@link #addListener(UserInfoListener)}<br />
 * {{@link #removeListener(UserInfoListener)}<br />
 * {{@link #getInstance()}<br />
 * {{@link #parseData(String)}<br />
 * {{@link #updateUserInfo(UserInfo, Context)}<br />
 */
public class UserInfo extends God {
    /**
     * Marker stored in username, password and tmDevice for a guest; hasLogin compares against it
     * ignoring case.
     */
    public static final String GUEST = "guestSANJIGGYINGYANGSHI";
    public static final String Tag = UserInfo.class.getSimpleName();
    /**
     * The one VIPLevel value that isVip accepts.
     */
    public static final String TOPIC_VIP = "9";
    private static UserInfo user;
    private static Context context;
    /**
     * Marked transient, so Gson leaves it out of the stored JSON.
     */
    private transient ArrayList<UserInfoListener> mChangeListeners = new ArrayList<UserInfoListener>();
    private String info;
    private String img;
    private String name;
    private int code;
    private String cs;
    public String username;
    private String phone;
    private String qq;
    private int gender;
    private double integral;
    private String key;

    public String password;
    public String VIPLevel;
    private String tmDevice;

    private UserInfo() {

    }


    /**
     * Returns the lowercase hex MD5 of the text, cut to its first 16 characters (the first 8
     * bytes). A negative byte such as -1 becomes 255 and prints "ff"; a value below 16, such as
     * 10, is padded to "0a". Returns an empty string if MD5 is unavailable.
     */
    public static String Md5(String plainText) {
        String tmp = "";
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");

            md.update(plainText.getBytes());
            byte[] digest = md.digest();
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                int b = digest[i];
                if (b < 0) {
                    b = 256 + b;
                }
                if (b < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b));
            }
            tmp = sb.toString().substring(0, 16);

        } catch (NoSuchAlgorithmException e) {
            tmp = "";
        }
        return tmp;
    }


    public static void getDataFromNet() {
        String result = null;
        try {
            // Fetches with a network-first cache policy, using the current username as the phone
            // number.
            result = CacheManager.getInstance(context).load(CachePolicy.NetFirst, ApiUrls.userInfoUrl(user
                    .getPhoneNum(), "SANJIGGYINGYANGSHI"));
            // Only a non-empty success response is merged; any exception is logged and the user is
            // left unchanged.
            if (!TextUtils.isEmpty(result) && Code.isSuccess(result)) {
                parseData(result);
            }
        } catch (Exception e) {
            LogUtil2.logError(UserInfo.class, e);
        }
    }

    /**
     * The first call creates the singleton and loads cached JSON. Empty phone and password become
     * GUEST, and an empty VIP level becomes "0". Example: with no cache, username=GUEST,
     * password=GUEST and VIPLevel="0", so hasLogin is false.
     */
    public static synchronized UserInfo getInstance() {
        if (user == null) {
            user = new UserInfo();
            context = EverStarApplication.getApp();
            String dataFromCache = context.getSharedPreferences(Tag, 0)
                    .getString(Tag, "");
            if (!TextUtils.isEmpty(dataFromCache)) {
                // parseData writes into the static user and calls updateUserInfo with the static
                // context, so both must be assigned before this line.
                parseData(dataFromCache);
            }
            user.setPhoneNum(TextUtils.isEmpty(user.getPhoneNum()) ? GUEST
                    : user.getPhoneNum());
            user.setPassword(TextUtils.isEmpty(user.getPassword()) ? GUEST
                    : user.getPassword());
            user.setVIPLevel(TextUtils.isEmpty(user.getVIPLevel()) ? "0"
                    : user.getVIPLevel());// 如果VIP字段为空,默认为非VIP用户
        }
        return user;
    }

    private String getPhoneDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId needs the phone-state permission; an empty result falls back to the secure
        // ANDROID_ID.
        String tmDevice = tm.getDeviceId();
        if (TextUtils.isEmpty(tmDevice)) {
            tmDevice = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return tmDevice;
    }

    private void notifyAllObserverLogout() {
        // Listeners are called in the order they were added.
        if (!mChangeListeners.isEmpty()) {// 向外广播,，已经退出登陆
            for (int i = 0; i < mChangeListeners.size(); i++) {
                mChangeListeners.get(i).onLogout();
            }
        }
    }

    private void notifyAllObserverUserIconChange() {
        if (!mChangeListeners.isEmpty()) {// 向外广播,，已经登录的用户头像发生改变
            for (int i = 0; i < mChangeListeners.size(); i++) {
                mChangeListeners.get(i).onUserIconChanged(this);
            }
        }
    }

    private void notifyAllObserverUserInfoUpdate() {
        if (!mChangeListeners.isEmpty()) {// 向外广播,，用户信息已更新
            for (int i = 0; i < mChangeListeners.size(); i++) {
                mChangeListeners.get(i).onUserUpdated(this);
            }
        }
    }

    /**
     * 解析json数据
     *
     * @param result
     */
    public static void parseData(String result) {
        // Merges a JSON string into the singleton. Phone, password and VIP level are overwritten
        // only when non-empty, while the other fields are copied as they are, so fields missing
        // from the JSON reset to null or 0. cs and phone come through getServiceQQ and
        // getServicePhoneNum, which substitute a string resource when empty.
        Gson gson = new Gson();
        UserInfo gsonparseInfo = gson.fromJson(result, UserInfo.class);
        if (gsonparseInfo != null) {
            String phoneNum = gsonparseInfo.getPhoneNum();
            if (!TextUtils.isEmpty(phoneNum)) {
                user.setPhoneNum(phoneNum);
            }
            String password = gsonparseInfo.getPassword();
            if (!TextUtils.isEmpty(password)) {
                user.setPassword(password);
            }

            String vipL = gsonparseInfo.getVIPLevel();
            if (!TextUtils.isEmpty(vipL)) {
                user.setVIPLevel(vipL);
            }

            // setImg persists the partly merged object and fires onUserIconChanged before the
            // remaining fields are copied; the final state is written by updateUserInfo at the
            // end.
            user.setImg(gsonparseInfo.getImg());
            user.setInfo(gsonparseInfo.getInfo());
            user.setQq(gsonparseInfo.getQq());
            user.setIntegral(gsonparseInfo.getIntegral());
            user.setKey(gsonparseInfo.getKey());
            user.setCs(gsonparseInfo.getServiceQQ());
            user.setPhone(gsonparseInfo.getServicePhoneNum());
            user.setNickName(gsonparseInfo.getNickName());
            user.setGender(gsonparseInfo.getIntGender());

            // 先放入内存，然后更新到SharedPreferences
            user.updateUserInfo(user, context);
        } // end if

    }

    public void addListener(UserInfoListener listener) {
        mChangeListeners.add(listener);
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        // Stores the whole object as JSON; commit writes synchronously before listeners hear of
        // the change.
        context.getSharedPreferences(Tag, 0).edit()
                .putString(Tag, this.toString()).commit();
        this.notifyAllObserverUserIconChange();
    }

    public String getPassword() {
        return password;
    }

    public String getVIPLevel() {
        return VIPLevel;
    }

    public boolean isVip() {
        // Exact string match against TOPIC_VIP; a null level is not VIP.
        return TextUtils.equals(VIPLevel, TOPIC_VIP);
    }

    public void setVIPLevel(String vIPLevel) {
        VIPLevel = vIPLevel;
    }

    /**
     * 设置密码
     *
     * @param password
     */
    public void setPassword(String password) {
        this.password = password;

    }

    /**
     * 返回用户昵称
     *
     * @return
     */
    public String getNickName() {
        return this.name;
    }

    public UserInfo setNickName(String nickname) {
        this.name = nickname;
        return this;
    }

    /**
     * 获取性别
     *
     * @return
     */
    public Gender getGender() {
        // Returns the Gender whose code equals the stored int, or DontKnow when none matches.
        Gender r = Gender.DontKnow;
        for (int i = 0; i < Gender.values().length; i++) {
            if (Gender.values()[i].getCode() == gender) {
                r = Gender.values()[i];
            }
        }
        return r;
    }

    /**
     * 设置性别
     *
     * @param gender
     * @return
     */
    public UserInfo setGender(int gender) {
        this.gender = gender;
        return this;
    }

    /**
     * 获取性别
     *
     * @return
     */
    public int getIntGender() {
        return this.gender;
    }

    public double getIntegral() {
        return this.integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    /**
     * Restores guest values on the singleton, with gender 1 and VIP "0", then persists it.
     * Listeners receive onUserUpdated first and onLogout after.
     */
    public void resetUserInfo(Context context) {

        user.setPhoneNum(GUEST);
        user.setPassword(GUEST);
        user.setTmDevice(GUEST);
        user.setVIPLevel("0");
        user.setImg("");
        user.setIntegral(0);
        user.setInfo("");
        user.setQq("");
        user.setKey("");
        user.setNickName("");
        user.setGender(1);
        // 先放入内存，然后更新到SharedPreferences
        updateUserInfo(user, context);
        // 向外广播,，已经退出登陆
        notifyAllObserverLogout();

    }

    /**
     * 返回用户名
     *
     * @return
     */
    public String getPhoneNum() {
        // The username field holds the phone number; the getter and setter simply map onto it.
        return username;
    }

    /**
     * 设置用户名
     *
     * @param phoneNum
     */
    public void setPhoneNum(String phoneNum) {
        this.username = phoneNum;
    }

    public void notifyAllObserverLogin() {
        if (!mChangeListeners.isEmpty()) {// 向外广播,，已经登录
            for (int i = 0; i < mChangeListeners.size(); i++) {
                mChangeListeners.get(i).onLogin(this);
            }
        }
    }

    public boolean hasLogin() {
        // Logged in means username is non-empty and is not GUEST in any letter case.
        return !(TextUtils.isEmpty(username) || username
                .equalsIgnoreCase(GUEST));
    }

    /**
     * Reads from the database only when no JSON is cached and a UserInfo table exists. The first
     * three entries become phone, password and VIP level, kept in memory until something calls
     * updateUserInfo.
     */
    public void obtainUserInfoFromDb() {
        String dataFromCache = context.getSharedPreferences(Tag, 0)
                .getString(Tag, "");
        if (!TextUtils.isEmpty(dataFromCache)) {
            return;// 不为空，已经保存过，不需要重新获取
        }
        boolean b = new DatabaseQuery(context).hasTable("UserInfo");
        String[] userInfo = null;
        if (b) {
            userInfo = DatabaseAdapter.getUserInfo(context);
            user.setPhoneNum(userInfo[0]);
            user.setPassword(userInfo[1]);
            user.setVIPLevel(userInfo[2]);
        }
    }

    public void removeListener(UserInfoListener listener) {
        mChangeListeners.remove(listener);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getServiceQQ() {
        if (TextUtils.isEmpty(cs)) {
            // An empty value is replaced with a string resource and kept, so later calls return
            // that resource text.
            cs = context.getString(2131230936);
        }
        return cs;
    }

    public String getServicePhoneNum() {
        if (TextUtils.isEmpty(phone)) {
            // Same substitution as getServiceQQ, using the same resource.
            phone = context.getString(2131230936);
        }
        return phone;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String initTmDeviceId() {
        // Hashes the device id to 16 hex characters and adds a leading "p" (17 characters) when
        // isAndroidPad is true.
        String deviceId = Md5(getPhoneDeviceId(context));
        deviceId = isAndroidPad() ? "p" + deviceId : deviceId;
        return deviceId;
    }

    public boolean isAndroidPad() {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice = tm.getDeviceId();
        // A device reporting no telephony device id is treated as a tablet.
        if (TextUtils.isEmpty(tmDevice)) {
            return true;
        }
        return false;
    }

    /**
     * Recomputes on every call: a logged-in user gets the hashed device id and a guest gets GUEST,
     * so the stored field is overwritten each time.
     */
    public String getTmDevice() {
        if (user.hasLogin()) {
            user.setTmDevice(user.initTmDeviceId());// 登录成功，更改标示
        } else {
            user.setTmDevice(UserInfo.GUEST);
        }
        return tmDevice;
    }

    public void setTmDevice(String tmDevice) {
        this.tmDevice = tmDevice;
    }

    public String toString() {
        // The full Gson JSON of this object; setImg stores it as the persisted form.
        return new Gson().toJson(this);
    }

    /**
     * 调用此方法更新用户数据，并存入SharedPreferences
     */
    public void updateUserInfo(UserInfo user2, Context context) {
        // Serializes the object passed in rather than this, then notifies this object's listeners
        // with onUserUpdated.
        context.getSharedPreferences(Tag, 0).edit().putString(Tag, new Gson().toJson(user2)).commit();
        this.notifyAllObserverUserInfoUpdate();
    }

}
