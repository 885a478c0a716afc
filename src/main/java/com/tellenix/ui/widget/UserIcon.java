/*
 * A circular avatar that lets the user pick, crop and upload a new profile picture. It registers a
 * listener with the global user info on construction and posts loadIcon. setActivity must be
 * called before any click, because the picker dialog and the crop intent are started through that
 * activity. The host must forward results to onActivityResult, which sends camera or gallery
 * results to the system crop and hands the cropped bitmap to a background runnable. removeListener
 * undoes the registration.
 */
package com.tellenix.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.util.Base64;

import com.tellenix.global.EverStarApplication;
import com.tellenix.net.listener.EmptyUserInfoListener;
import com.tellenix.ui.view.CircleImageView;
import com.tellenix.util.CacheManager;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * 设置的用户头像
 *
 */

public class UserIcon extends CircleImageView {
    /**
     * Request codes that route each result in onActivityResult; they must differ from each other
     * and from other codes the host activity uses.
     */
    private static final int REQUEST_CROP = 2343;
    private static final int REQUEST_CAMERA = 7991;
    private static final int REQUEST_PICK_IMAGE = 8001;

    /**
     * The camera result is read from this name in the external storage root.
     */
    private final static String PHOTO_FILE_NAME = "EsUserIcon.png";
    private static String TAG = "UserIcon";

    private EmptyUserInfoListener userListener = new UserIconLoginListener(this);

    Activity activity;

    public UserIcon(Context context) {
        this(context, null);
    }

    public UserIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EverStarApplication.userInfo.addListener(userListener);
        loadIcon();
    }

    void uploadAvatar(Bitmap photo) {
        // Sends the username, device id and Base64 image as a form and waits until post returns.
        // The reply must be JSON with a url field, which becomes the user's image. Network
        // failures, parse failures and a missing field all end in the error toast.
        String base64Str = bitmapToBase64(photo);
        try {
            FormBody.Builder params = new FormBody.Builder()
                    .add("username", EverStarApplication.userInfo.getPhoneNum())
                    .add("phoneId", EverStarApplication.userInfo.getTmDevice())
                    .add("imageStr", base64Str)
                    .add("filename", "a.png");
            String data = CacheManager.getInstance(getContext().getApplicationContext()).post("http://www.quizapp.example/member/uploadAvatar.do", params);
            JSONObject object = new JSONObject(data);
            String url = object.getString("url");
            LogUtil2.debug(TAG, object.toString());
            EverStarApplication.userInfo.setImg(url);
            LogUtil2.info("头像上传成功", "userIcon url:" + url);
            ToastUtil.show("上传成功");
        } catch (Exception e1) {
            LogUtil2.error(UserIcon.class, e1);
            ToastUtil.show("上传错误，请稍后重试");
        }
    }


    /**
     * 调用系统裁切功能
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // return-data asks the crop activity to put the bitmap in the result's data extra, which
        // setPicToView reads.
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    //位图转base64字符串
    private String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Encodes as JPEG at quality 100; a null bitmap skips this and returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into the output.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    final void loadIcon() {
        post(new UserIconLoadRunnable(this));
    }

    /**
     * 展示照片选择对话框
     */
    final void showPickDialog() {
        new AlertDialog.Builder(activity).setIcon(R.drawable.alert_icon).setTitle("头像上传").setSingleChoiceItems(new String[]{"拍照", "从相册选择"}, 0, new UserIconPickListener(this)).show();
    }

    /**
     * 调用系统截照功能的返回的数据中设置图片的至view中
     */
    private void setPicToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");//获取bitmap对象
            // Decoding and upload continue on a background thread; a missing extras bundle means
            // nothing happens.
            ThreadUtil.runInBackground(new UserIconBitmapRunnable(this, photo));
        }
    }

    public void removeListener() {
        if (userListener != null) {
            EverStarApplication.userInfo.removeListener(userListener);
            // Nulling the field makes later calls do nothing.
            userListener = null;
        }
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not examined; the crop and pick branches skip only a null intent.
        switch (requestCode) {
            case REQUEST_CROP:
                if (data != null) {
                    setPicToView(data);
                }
                break;
            case REQUEST_CAMERA:
                File out = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                // Continues to the crop only when the camera file exists.
                if (out != null && out.exists()) {
                    cropImage(Uri.fromFile(out));
                }
                break;
            case REQUEST_PICK_IMAGE:
                if (data != null) {
                    cropImage(data.getData());
                }
                break;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // Clicks are wired here rather than in the constructor, so the icon does not respond until
        // an activity is supplied.
        setOnClickListener(new UserIconClickListener(this));
    }
}
