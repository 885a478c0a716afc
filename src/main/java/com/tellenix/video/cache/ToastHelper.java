/*
 * Shows short messages centered on screen, either as plain text or with an image placed before the
 * text. Both methods build a new toast, store it in the shared static currentToast (replacing the
 * earlier one), and show it at once.
 */
package com.tellenix.video.cache;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public class ToastHelper {

	/**
	 * Holds the most recently built toast, and each call overwrites it.
	 */
	private static Toast currentToast = null;
	/**
	 * Copies of the platform durations, for callers to pass as the duration argument.
	 */
	public static int lengthLong = Toast.LENGTH_LONG;
	public static int lengthShort = Toast.LENGTH_SHORT;

	/**
	 * 自定义toast 带icon的toast
	 *
	 * @param context
	 * @param icon    resid of src
	 * @param text    toast text string
	 */
	public static void showIconToast(Context context, int icon, CharSequence text, int duration) {

		currentToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		currentToast.setGravity(Gravity.CENTER, 0, 0);
		View toastView = currentToast.getView();

		// The image is added before the toast's own view, so with LinearLayout's default
		// horizontal orientation the icon sits to the left of the text.
		ImageView imageCodeProject = new ImageView(context);
		imageCodeProject.setImageResource(icon);
		LinearLayout toastLayout = new LinearLayout(context);
		toastLayout.addView(imageCodeProject);
		toastLayout.addView(toastView);
		currentToast.setView(toastLayout);
		currentToast.show();
	}

	public static void showToast(final Context context, final CharSequence text, int duration){
		currentToast = Toast.makeText(context, text, duration);
		currentToast.setGravity(Gravity.CENTER, 0, 0);
		currentToast.show();
	}


}
