/*
 * Represents one banner page. It keeps an ad item and an image base path set by setData, loads the
 * image with Picasso in execute2, and on a click reads the item's link to open a screen. setData
 * must come before execute2 or handleClick, and both return early while item is null. Web links
 * open a browser screen. Other links take the form TYPE:value and open a course player, load a
 * news detail, or open a payment screen.
 */
package com.tellenix.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.tellenix.R;
import com.tellenix.bean.BannerItemBean;
import com.tellenix.bean.doorbell.Broswer2DoorBell;
import com.tellenix.bean.doorbell.MediaPlayDoorBell;
import com.tellenix.enumerate.BannerType;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.ui.activity.Browser2Activity;
import com.tellenix.ui.activity.TopicPayActivity;
import com.tellenix.ui.viewholder.ItemAction;
import com.tellenix.util.StringUtils;
import com.tellenix.util.tools.ActivityLauncher;

public class BannerItemView extends ItemAction {

    private ImageView imageView;
    private String basePath;

    private Context context;
    private BannerItemBean item;

    public BannerItemView(Context context) {
        this.context = context;
        imageView = new ImageView(context);
        imageView.setOnClickListener(new BannerClickListener(this));
    }

    @Override
    public void execute2() {
        if (item == null) return;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image URL is basePath followed by the item's adpic. One default drawable shows both
        // while loading and on failure, and fit() sizes the image to the view.
        Picasso.with(context).load(basePath.concat(item.getAdpic()))
                .placeholder(R.drawable.default_error)
                .error(R.drawable.default_error).fit().into(imageView);
    }


    public void setData(BannerItemBean item, String basePath) {
        this.item = item;
        this.basePath = basePath;
    }

    public void handleClick() {
        if (item == null) return;
        String link = item.getLink();
        if (TextUtils.isEmpty(link)) return;
        BannerType type;
        String text = "";
        // Links that StringUtils accepts as web links skip parsing and open unchanged, with text
        // left empty.
        if (StringUtils.isWebLink(link)) {
            type = BannerType.Web;
        } else {
            if (TextUtils.isEmpty(link)) return;
            // link has the form "TYPE:value"
            int idx = link.indexOf(":");
            // For "COURSE:42", tp is "COURSE" and text is "42". valueOf needs tp to match a
            // BannerType constant name exactly.
            String tp = link.substring(0, idx);
            text = link.substring(idx + 1, link.length());
            type = BannerType.valueOf(tp);
        }

        switch (type) {
            case Web:
                Broswer2DoorBell doorBell = new Broswer2DoorBell(item.getTitle(), link);
                // The cast means this view must have been built with an Activity context.
                Browser2Activity.start((Activity) context, doorBell);
                break;
            case COURSE:
                if (TextUtils.isEmpty(text)) return;
                MediaPlayDoorBell mediaPlayDoorBell = new MediaPlayDoorBell();
                mediaPlayDoorBell.setPriceId(text);
                MediaPlayActivity.start((Activity) context, mediaPlayDoorBell);
                break;
            case INFO:
                if (TextUtils.isEmpty(text)) return;
                // INFO passes the text key to NewsDetailLoadTask, which fetches the detail before
                // the news screen opens.
                new NewsDetailLoadTask(text, item, BannerType.INFO, imageView.getContext())
                        .execute(new Void[0]);
                break;
            case PAYMENT:
            	ActivityLauncher.start((Activity)context,TopicPayActivity.class);
                break;
            default:
                break;
        }
    }

    public View getImageView() {
        return imageView;
    }

}
