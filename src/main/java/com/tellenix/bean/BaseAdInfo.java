package com.tellenix.bean;

/**
 * 广告位内容的公共基类：广告（BannerItemBean）、课程（PricesBean）、资讯（ContentBean）
 */
public class BaseAdInfo extends God {
}
