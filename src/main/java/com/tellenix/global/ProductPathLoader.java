/*
 * Runnable that resolves the product data directory through AppContextHolder and publishes it to
 * two static fields, EverStarApplication.sdkToken and AppConfig.currentDataDir, logging the path
 * in between. Code that reads either field sees the path only after run has executed.
 */
package com.tellenix.global;

import com.tellenix.exam.AppConfig;
import com.tellenix.util.AppContextHolder;
import com.tellenix.util.LogUtil2;

/**
 * 加载产品数据目录
 */

class ProductPathLoader implements Runnable {

    final EverStarApplication app;
    ProductPathLoader( EverStarApplication app ){
        this.app = app;
    }
    @Override
    public void run() {
        EverStarApplication.sdkToken = AppContextHolder.getProductAbsPath(app);
        LogUtil2.d(app.logTag, "ProductAbspath:" + EverStarApplication.sdkToken);
        AppConfig.currentDataDir=EverStarApplication.sdkToken;
    }
}
