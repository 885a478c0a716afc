/*
 * Parses the video home page response with Gson into a base path, price entries, VIP packages, a
 * product and banner ads. Price entries, VIP packages and dividers all implement
 * BaseVideoHomeItemBeanDef, so they can share one list. Each reports its row kind through
 * retrurnType: 1, 2 and 3 respectively. VIP packages also hold a local last-played record, which
 * parsing never fills.
 */
package com.tellenix.bean;

import com.google.gson.Gson;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.util.List;

public class VideoHomePageBean extends God {

    private String basepath;
    private List<PricesBean> prices;
    private List<VipsBean> vips;
    private ProductBean product;
    private List<BannerItemBean> ads;

    public static VideoHomePageBean objectFromData(String str) {
        return new Gson().fromJson(str, VideoHomePageBean.class);
    }

    public String getBasepath() {
        return basepath;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }

    public List<VipsBean> getVips() {
        return vips;
    }

    public ProductBean getProduct() {
        return product;
    }

    public List<BannerItemBean> getAds() {
        return ads;
    }

    /**
     * 视频首页列表的一行；返回值即 VideoHomeAdapter 的 TYPE_*
     */
    public interface BaseVideoHomeItemBeanDef {
        /**
         * Every implementation returns a fixed constant and never a value from the JSON, so a
         * row's kind does not depend on the response.
         */
        int retrurnType();
    }

    public static class PricesBean extends BaseAdInfo implements BaseVideoHomeItemBeanDef {

        private int id;
        private String name;
        private double price;
        private int discount;
        private String memo;
        private String adpic;
        private int clickNum;
        private boolean goumai;
        private boolean ishot;
        private boolean isshu;
        private boolean isxiti;

        /**
         * Lets a single price entry be parsed on its own, outside a full home page response.
         */
        public static PricesBean objectFromData(String str) {
            return new Gson().fromJson(str, PricesBean.class);
        }

        @Override
        public int retrurnType() {
            return 1;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getDiscount() {
            return discount;
        }

        /**
         * The only setter on a price entry, so discount is the one value callers can change after
         * parsing.
         */
        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public String getMemo() {
            return memo;
        }

        public String getAdpic() {
            return adpic;
        }

        public int getClickNum() {
            return clickNum;
        }

        public boolean isGoumai() {
            return goumai;
        }

        /**
         * The accessors ishot, isshu and isxiti keep the field spellings, which Gson fills from
         * JSON keys of the same names.
         */
        public boolean ishot() {
            return ishot;
        }

        public boolean isshu() {
            return isshu;
        }

        public boolean isxiti() {
            return isxiti;
        }
    }

    public static class VipsBean extends God implements BaseVideoHomeItemBeanDef {

        /**
         * The nested price reuses PricesBean, so a VIP package row and a plain price row expose
         * the same price fields.
         */
        private PricesBean price;
        private List<CatalogsBean> catalogs;
        /**
         * 本地的最近播放记录，不来自服务器
         */
        private transient VideoPlayInfoBean lastVideoPlayInfoBean;

        @Override
        public int retrurnType() {
            return 2;
        }

        public PricesBean getPrice() {
            return price;
        }

        public List<CatalogsBean> getCatalogs() {
            return catalogs;
        }

        public VideoPlayInfoBean getLastVideoPlayInfoBean() {
            return lastVideoPlayInfoBean;
        }

        public void setLastVideoPlayInfoBean(VideoPlayInfoBean lastVideoPlayInfoBean) {
            this.lastVideoPlayInfoBean = lastVideoPlayInfoBean;
        }

        public static class CatalogsBean extends God {

            private int parentId;
            private String parentName;

            public int getParentId() {
                return parentId;
            }

            public String getParentName() {
                return parentName;
            }
        }
    }

    /**
     * Holds two int ids that are fixed in the constructor. It is not among the parsed fields, so
     * dividers come from code, not from the response.
     */
    public static class VideoDividerBean implements BaseVideoHomeItemBeanDef {

        private final int strId;
        private final int drawId;

        public VideoDividerBean(int strRes, int drawRes) {
            this.strId = strRes;
            this.drawId = drawRes;
        }

        @Override
        public int retrurnType() {
            return 3;
        }

        public int getStrId() {
            return strId;
        }

        public int getDrawId() {
            return drawId;
        }
    }
}
