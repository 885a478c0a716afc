/*
 * After the launch-ad image has downloaded, saves the product's ad image value under
 * "launcher_ad". LaunchAdLoader compares that value on its next run to decide whether to fetch the
 * image again.
 */
package com.tellenix.service;

import com.tellenix.bean.ProductBean;
import com.tellenix.util.FileDownloadCallback;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.PreferenceHelper;

import java.io.File;

class LaunchAdCallback extends FileDownloadCallback {

    final LaunchAdLoader launchAdLoader;
    final ProductBean productsBean;
    LaunchAdCallback(LaunchAdLoader launchAdLoader, ProductBean productsBean) {
        super();
        this.launchAdLoader = launchAdLoader;
        this.productsBean = productsBean;
    }

    @Override
    public void onDownloaded(File paramFile, int paramRetCode) {
        LogUtil2.info(EverStarService.class.getName(), "成功了");
        PreferenceHelper.putString2("launcher_ad", productsBean.getAdImg());
    }
}
