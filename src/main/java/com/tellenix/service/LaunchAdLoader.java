/*
 * Fetches product and ad data for the current user's phone number directly from the network. When
 * the data names an ad image, it downloads that image as launcher.jpg in the
 * EverStarApplication.sdkToken directory. The download is skipped when the saved "launcher_ad"
 * value matches and the file already exists. LaunchAdCallback saves the value only after a
 * successful download, so a failed download is tried again next time.
 */
package com.tellenix.service;

import android.text.TextUtils;

import com.tellenix.bean.ProductBean;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.global.EverStarApplication;
import com.tellenix.global.UserInfo;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.FileDownloader;
import com.tellenix.util.PreferenceHelper;
import com.tellenix.util.constants.ApiUrls;

import java.io.File;

class LaunchAdLoader implements Runnable {
    final EverStarService everStarService;
    LaunchAdLoader(EverStarService everStarService) {
        this.everStarService = everStarService;
    }

    @Override
    public void run() {
        String url = ApiUrls.pricesAndAdsSourceUrl("SANJIGGYINGYANGSHI", UserInfo.getInstance().getPhoneNum());
        // NetOnly skips any cached copy, so the ad data is always current.
        String result = CacheManager.getInstance(everStarService.getApplicationContext()).get(CachePolicy.NetOnly, url);

        if (!TextUtils.isEmpty(result)) {
            VideoHomePageBean videoHomePageBean = VideoHomePageBean.objectFromData(result);
            ProductBean productsBean = videoHomePageBean.getProduct();
            if (TextUtils.isEmpty(productsBean.getAdImg())) return;

            String lastLauncherAdUrl = PreferenceHelper.getString(everStarService.getApplicationContext(), "launcher_ad", "");
            boolean launcher_ad = new File(EverStarApplication.sdkToken, "launcher.jpg").exists();
            // If the image is unchanged but launcher.jpg is missing, it downloads again, and a
            // changed image value always downloads.
            if (!TextUtils.equals(productsBean.getAdImg(), lastLauncherAdUrl) || !launcher_ad) {
                // The image URL is the base path, then the ad image value, then "a.jpg".
                String picUrl = videoHomePageBean.getBasepath() + productsBean.getAdImg() + "a.jpg";
                FileDownloader fileLoader = new FileDownloader(everStarService.getApplicationContext(), EverStarApplication.sdkToken, "launcher.jpg", new LaunchAdCallback(this, productsBean));
                fileLoader.download(picUrl, true);
            }
        }
    }
}
