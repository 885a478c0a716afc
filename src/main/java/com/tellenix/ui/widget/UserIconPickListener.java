/*
 * Turns the choice made in an avatar-source dialog into an activity request: index 0 opens the
 * camera, and any other index opens the image gallery. Both are started for a result on the
 * activity held by the given UserIcon, with distinct request codes so the two results can be told
 * apart.
 */
package com.tellenix.ui.widget;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 头像来源选择：0 拍照（存为外部存储根目录下的 EsUserIcon.png），1 从相册选择
 */
class UserIconPickListener implements DialogInterface.OnClickListener {
    private static final int REQUEST_CAMERA = 7991;
    private static final int REQUEST_PICK_IMAGE = 8001;
    private static final String PHOTO_FILE_NAME = "EsUserIcon.png";

    final UserIcon icon;

    UserIconPickListener(UserIcon icon) {
        this.icon = icon;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before the app leaves for the camera or the gallery.
        dialog.dismiss();
        if (which == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File out = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
            // EXTRA_OUTPUT makes the camera write its full picture to that file instead of
            // returning a thumbnail in the result.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
            icon.activity.startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            icon.activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    }
}
