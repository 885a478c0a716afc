/*
 * Parses one course detail response with Gson into a VIP flag, a base path, course text, teachers,
 * a three-level video tree and the course's price entry. The tree runs from category to chapter to
 * video item. Each item can turn itself into a VideoInfo for playback through buildVideoInfo.
 * Nested types only have getters, and any list missing from the JSON stays null.
 */
package com.tellenix.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 课程详情：课程介绍、名师、分类-章节-视频目录，以及价格（detail）
 */
public class VideoDetail extends God {

    private boolean vip;
    private String basepath;
    /**
     * The course block holds only strings; feedId and tags stay raw text and are not split or
     * parsed here.
     */
    private CourseBean course;
    private List<Teacher> teaches;
    private List<VideoCategory> videos;
    /**
     * Reuses the home page PricesBean shape, so the detail price has the same id, discount and
     * purchase flags as a home page price row.
     */
    private VideoHomePageBean.PricesBean detail;

    public static VideoDetail objectFromData(String str) {
        return new Gson().fromJson(str, VideoDetail.class);
    }

    public boolean isVip() {
        return vip;
    }

    public String getBasepath() {
        return basepath;
    }

    public CourseBean getCourse() {
        return course;
    }

    public List<Teacher> getTeaches() {
        return teaches;
    }

    public List<VideoCategory> getVideos() {
        return videos;
    }

    public VideoHomePageBean.PricesBean getDetail() {
        return detail;
    }

    public static class CourseBean extends God {

        private String url;
        private String surl;
        private String stitle;
        private String feedId;
        private String tags;

        public String getUrl() {
            return url;
        }

        public String getSurl() {
            return surl;
        }

        public String getStitle() {
            return stitle;
        }

        public String getFeedId() {
            return feedId;
        }

        public String getTags() {
            return tags;
        }
    }

    public static class Teacher extends God {

        private String name;
        private String img;
        private String info;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getInfo() {
            return info;
        }
    }

    public static class VideoCategory extends God {

        private int parentId;
        private String parentName;
        private List<ChaptersBean> chapters;

        public int getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean extends God {

            /**
             * Spellings such as charpterId and teaches must match the JSON keys, because Gson maps
             * by field name; renaming a field leaves it unset without any error.
             */
            private int charpterId;
            private String charpterName;
            private List<VideoItemBean> videos;

            public int getCharpterId() {
                return charpterId;
            }

            public String getCharpterName() {
                return charpterName;
            }

            public List<VideoItemBean> getVideos() {
                return videos;
            }

            public static class VideoItemBean extends God {

                private String polyvId;
                private String title;
                /**
                 * 试听分钟数
                 */
                private int audition;
                /**
                 * 0 未购买（锁定），1 可下载
                 */
                private int role;

                public String getPolyvId() {
                    return polyvId;
                }

                public String getTitle() {
                    return title;
                }

                public int getAudition() {
                    return audition;
                }

                public int getRole() {
                    return role;
                }

                /**
                 * Builds a new VideoInfo from this entry, passing polyvId, title, a zero long and
                 * the audition minutes, then applies the 0/1 role. setRole must return a VideoInfo
                 * for this chain to compile.
                 */
                public VideoInfo buildVideoInfo() {
                    return new VideoInfo(polyvId, title, 0L, audition).setRole(role);
                }
            }
        }
    }
}
