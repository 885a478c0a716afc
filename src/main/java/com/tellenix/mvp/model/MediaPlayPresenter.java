/*
 * Holds the state of the video play screen: launch parameters from the intent, the course detail
 * fetched over the network, the current video, and per-video play progress keyed by video id.
 * loadVideoDetail fetches and parses the detail, picks the current video and category index, and
 * rebuilds the tabs; restorePlayProgress then refills the progress map from the download database
 * for the same price id. The getPlayInfo methods create and cache a progress entry on first use,
 * and the async methods pass the shared map to background runnables. initialize must run first,
 * because most methods read doorBell without a null check.
 */
package com.tellenix.mvp.model;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.oblelio.mediaplayer.bean.VideoInfo2;
import com.tellenix.bean.VideoDetail;
import com.tellenix.bean.VideoInfo;
import com.tellenix.bean.doorbell.BrowserSimpleFgtDoorBell;
import com.tellenix.bean.doorbell.MediaPlayDoorBell;
import com.tellenix.global.EverStarApplication;
import com.tellenix.mvp.model.base.BaseActivityPresenter;
import com.tellenix.mvp.presenter.activity.MediaPlayActivity;
import com.tellenix.ui.fragment.BrowserSimpleFragment;
import com.tellenix.ui.fragment.TeacherIntroduceFragment;
import com.tellenix.ui.fragment.VideoCommentFragment;
import com.tellenix.ui.fragment.VideoListFragment;
import com.tellenix.util.CachePolicy;
import com.tellenix.util.CacheManager;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtil2;
import com.tellenix.util.StringUtils;
import com.tellenix.util.ThreadUtil;
import com.tellenix.util.constants.ApiUrls;
import com.tellenix.video.database.DownloadDatabase;
import com.tellenix.video.model.VideoPlayInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class MediaPlayPresenter extends BaseActivityPresenter<MediaPlayActivity> {

    private VideoInfo videoInfo;
    private VideoDetail videoDetail;
    /**
     * Launch parameters: the price id stamps new progress entries and selects database rows, and
     * the category id chooses categoryIndex, which loadVideoDetail may overwrite.
     */
    private MediaPlayDoorBell doorBell;
    /**
     * Package-private so PlayRecordSaveLogger and EncryptedVideoLogger can read it; iterating a
     * ConcurrentHashMap does not throw ConcurrentModificationException when entries are added
     * during the loop.
     */
    ConcurrentHashMap<String, VideoPlayInfoBean> playInfoMap = new ConcurrentHashMap<>();
    /**
     * Index into videoDetail.getVideos() of the category the video list opens on; it starts at 0
     * and changes only when loadVideoDetail finds a matching category.
     */
    private int categoryIndex;
    public MediaPlayPresenter(MediaPlayActivity activity) {
        super(activity);
    }

    @Override
    public void initialize(Bundle bundle) {
        // Reads the MediaPlayDoorBell that the launching intent carries under its simple class
        // name; doorBell is null if the extra is absent.
        doorBell = (MediaPlayDoorBell) activity.getIntent().getSerializableExtra(MediaPlayDoorBell.class.getSimpleName());
    }

    public void setVideoDetail(VideoDetail videoDetail) {
        this.videoDetail = videoDetail;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
    public void setDoorBell(MediaPlayDoorBell doorBell){
        this.doorBell = doorBell;
    }
    public VideoDetail getVideoDetail() {
        return videoDetail;
    }


    public VideoInfo  getVideoInfo(){
        return videoInfo;
    }

    /**
     * Returns the cached entry for this video id. On a miss it creates one with the id, the title,
     * the doorBell's price id and the current time, and stores it, so later calls for that id
     * return the same object.
     */
    public VideoPlayInfoBean getPlayInfo(VideoInfo videoInfo) {
        VideoPlayInfoBean videoPlayInfoBean = playInfoMap.get(videoInfo.getVideoId());
        if(videoPlayInfoBean ==null){
            videoPlayInfoBean = new VideoPlayInfoBean();
            videoPlayInfoBean.setVideoId(videoInfo.getVideoId())
                    .setTitle(videoInfo.getTitle())
                    .setPriceId(doorBell.getPriceId()).setUpdataTime(System.currentTimeMillis());
            playInfoMap.put(videoInfo.getVideoId(), videoPlayInfoBean);
        }
        return videoPlayInfoBean;
    }
    /**
     * Same lookup-or-create as above, for the player library's VideoInfo2 type.
     */
    public VideoPlayInfoBean getPlayInfo(VideoInfo2 videoInfo) {
        VideoPlayInfoBean videoPlayInfoBean = playInfoMap.get(videoInfo.getVideoId());
        if(videoPlayInfoBean ==null){
            videoPlayInfoBean = new VideoPlayInfoBean();
            videoPlayInfoBean.setVideoId(videoInfo.getVideoId())
                    .setTitle(videoInfo.getTitle())
                    .setPriceId(doorBell.getPriceId()).setUpdataTime(System.currentTimeMillis());
            playInfoMap.put(videoInfo.getVideoId(), videoPlayInfoBean);
        }
        return videoPlayInfoBean;
    }

    /**
     * Finds the chapter holding a video whose polyv id equals the given video id, then returns
     * every video of that chapter as VideoInfo; if a chapter holds A, B and C, searching for B
     * returns [A, B, C]. Returns null when the detail or its videos are missing or when no chapter
     * matches.
     */
    public List<VideoInfo> findVideosById(VideoInfo2 polyvId){
        if(videoDetail == null||videoDetail.getVideos()==null)return null;
        List<VideoDetail.VideoCategory.ChaptersBean.VideoItemBean> videoItemBeenList = null;
        boolean stop = false;
        for (VideoDetail.VideoCategory category : videoDetail.getVideos()) {
            List<VideoDetail.VideoCategory.ChaptersBean> chapters = category.getChapters();
            if(CollectionUtils.isEmpty(chapters))continue;
            for (VideoDetail.VideoCategory.ChaptersBean chapter : chapters) {
                videoItemBeenList = chapter.getVideos();

                if(CollectionUtils.isEmpty(videoItemBeenList))continue;
                for (VideoDetail.VideoCategory.ChaptersBean.VideoItemBean item: videoItemBeenList) {
                    if(TextUtils.equals(item.getPolyvId(), polyvId.getVideoId())){
                        // The stop flag breaks out of the item, chapter and category loops in
                        // turn, which leaves videoItemBeenList holding the matching chapter's
                        // list.
                        stop = true;
                        break;
                    }
                }
                if(stop){
                    break;
                }
            }
            if(stop){
                break;
            }
        }

        // Without a match, videoItemBeenList still holds the last chapter visited, so the stop
        // flag decides whether the list is used.
        if(!stop || videoItemBeenList == null)return null;
        List<VideoInfo> videos = new ArrayList<>();
        VideoInfo videoInfo;
        for (VideoDetail.VideoCategory.ChaptersBean.VideoItemBean item: videoItemBeenList) {
            videoInfo = item.buildVideoInfo();
            videos.add(videoInfo);
        }
        return videos;
    }

    public MediaPlayDoorBell getDoorBell() {
        return doorBell;
    }

    private ArrayList<Pair<String, Fragment>> tabs = new ArrayList<>();

    @Nullable
    private Object buildTabs() {

        tabs.clear();
        VideoDetail.CourseBean course = getVideoDetail().getCourse();

        if (!videoDetail.isVip() && course != null) {
            // The page URL is the detail's base path followed by the course's URL.
            BrowserSimpleFragment browserfragment = BrowserSimpleFragment.newInstance(new BrowserSimpleFgtDoorBell(getVideoDetail().getBasepath() + course.getUrl()));
            Pair<String, Fragment> tab = new Pair<>("课程介绍", (Fragment) browserfragment);
            tabs.add(tab);
        }

        List<VideoDetail.Teacher> list = getVideoDetail().getTeaches();
        if (!CollectionUtils.isEmpty(list)) {
            ArrayList<VideoDetail.Teacher> teachers = new ArrayList<>();
            teachers.addAll(list);
            TeacherIntroduceFragment teacherIntroduceFragment = TeacherIntroduceFragment.newInstance(getVideoDetail().getBasepath(), teachers);
            Pair<String, Fragment> tab = new Pair<>("名师介绍", (Fragment) teacherIntroduceFragment);
            tabs.add(tab);
        }

        if (!CollectionUtils.isEmpty(getVideoDetail().getVideos())) {
            VideoListFragment videoListFragment = VideoListFragment.newInstance(getVideoInfo(), getVideoDetail(), categoryIndex);
            // The video tab's title depends on whether the detail is VIP.
            Pair<String, Fragment> tab = new Pair<>(getVideoDetail().isVip() ? "课程" : "试听", videoListFragment);
            tabs.add(tab);
        }

        if (course != null && !TextUtils.isEmpty(course.getFeedId())) {
            VideoCommentFragment videoCommentFragment = VideoCommentFragment.newInstance(course);
            Pair<String, Fragment> tab = new Pair<>("评价", (Fragment) videoCommentFragment);
            tabs.add(tab);
        }
        return tabs;
    }

    public ArrayList<Pair<String, Fragment>> getTabs() {
        return tabs;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public ConcurrentHashMap<String, VideoPlayInfoBean> getPlayInfoMap() {
        return playInfoMap;
    }

    /**
     * 取得当前正在播放的视频
     */
    public VideoPlayInfoBean getCurrentPlayInfo() {
        VideoPlayInfoBean videoPlayInfoBean = playInfoMap.get(videoInfo.getVideoId());
        if (videoPlayInfoBean == null) {
            videoPlayInfoBean = new VideoPlayInfoBean();
            videoPlayInfoBean.setVideoId(videoInfo.getVideoId())
                    .setTitle(videoInfo.getTitle())
                    .setPriceId(doorBell.getPriceId()).setUpdataTime(System.currentTimeMillis());
            playInfoMap.put(videoInfo.getVideoId(), videoPlayInfoBean);
        }
        return videoPlayInfoBean;
    }

    /**
     * 加载视频详情
     */
    public Object loadVideoDetail() {
        // Returns null when the response string is empty or the detail cannot be parsed; otherwise
        // it returns the rebuilt tab list.
        String url = ApiUrls.pricesUrl(doorBell.getPriceId(), EverStarApplication.userInfo.getPhoneNum());
        CacheManager cacheManager = CacheManager.getInstance(activity.getApplicationContext());
        String jsonStr = cacheManager.requestSync(CachePolicy.NetFirst, url);
        if (StringUtils.isEmpty(jsonStr)) {
            return null;
        }

        try {
            // A parse exception is only logged, and the null check below then decides whether
            // loading goes on.
            videoDetail = VideoDetail.objectFromData(jsonStr);
        } catch (Exception e) {
            LogUtil2.e(MediaPlayActivity.class, e);
        }

        if (videoDetail == null) {
            return null;
        }

        // When the launch names a video, that video becomes current and its category's parent id
        // is written into doorBell, so the index lookup below opens that category; if no item
        // matches, doorBell keeps its earlier category id.
        if (doorBell.getVideoInfo() != null) {
            videoInfo = doorBell.getVideoInfo();
            //videoInfo定位一个VideoCategory

            VideoDetail newVideoDetail = videoDetail;
            List<VideoDetail.VideoCategory.ChaptersBean> chapters;
            List<VideoDetail.VideoCategory.ChaptersBean.VideoItemBean> videos;
            boolean stop = false;
            for (VideoDetail.VideoCategory category : newVideoDetail.getVideos()) {
                chapters = category.getChapters();
                if (CollectionUtils.isEmpty(chapters))
                    continue;

                for (VideoDetail.VideoCategory.ChaptersBean chapter : chapters) {
                    videos = chapter.getVideos();
                    if (CollectionUtils.isEmpty(videos))
                        continue;
                    for (VideoDetail.VideoCategory.ChaptersBean.VideoItemBean item : videos) {
                        if (TextUtils.equals(item.getPolyvId(), videoInfo.getVideoId())) {
                            stop = true;
                            break;
                        }
                    }
                    if (stop) {
                        break;
                    }
                }
                if (stop) {
                    doorBell.setVideoCategoryId(category.getParentId());
                    break;
                }
            }
        }

        // With no launch video, the first item of the first chapter of the first category becomes
        // current at position 0; these lists must be non-empty, or get(0) throws.
        if (doorBell.getVideoInfo() == null || videoInfo == null) {
            VideoDetail newVideoDetail = videoDetail;
            VideoDetail.VideoCategory videoCategory = newVideoDetail.getVideos().get(0);
            VideoDetail.VideoCategory.ChaptersBean chaptersBean = videoCategory.getChapters().get(0);
            VideoDetail.VideoCategory.ChaptersBean.VideoItemBean videoItemBean = chaptersBean.getVideos().get(0);
            videoInfo = new VideoInfo(videoItemBean.getPolyvId(), videoItemBean.getTitle(), 0, videoItemBean.getAudition()).setRole(videoItemBean.getRole());

        }

        // A category id of -1 means none was requested. Otherwise the first category with a
        // matching parent id sets the index: with parent ids 7, 12 and 30 and a request for 12,
        // categoryIndex becomes 1.
        if (doorBell.getVideoCategoryId() != -1) {// 当指定了分类
            for (int i = 0; i < videoDetail.getVideos().size(); i++) {
                VideoDetail.VideoCategory videoCategory = videoDetail.getVideos().get(i);
                if (videoCategory.getParentId() == doorBell.getVideoCategoryId()) {
                    categoryIndex = i;
                    break;
                }
            }
        }


        return buildTabs();
    }

    /**
     * 从数据库恢复播放进度
     */
    public void restorePlayProgress() {
        if (videoDetail == null || CollectionUtils.isEmpty(videoDetail.getVideos())) return; // 数据没有准备好

        DownloadDatabase downloadDatabase = DownloadDatabase.getInstance(activity.getApplicationContext());
        ConcurrentHashMap<String, VideoPlayInfoBean> tmpPlayInfo = downloadDatabase.getVideoPlayInfosByPriceId(doorBell.getPriceId());
        // Clearing before putAll drops entries left from another price id, so the map holds only
        // this course's database records.
        playInfoMap.clear();
        playInfoMap.putAll(tmpPlayInfo);

        // Only a video chosen by default takes its saved position and duration from the database;
        // this method does not change a video supplied at launch.
        if (doorBell.getVideoInfo() == null && videoInfo != null) {
            VideoPlayInfoBean videoPlayInfo = playInfoMap.get(videoInfo.getVideoId());
            if (videoPlayInfo != null) {
                videoInfo.setCurrentPosition(videoPlayInfo.getPosition()).setDuration(videoPlayInfo.getDuration());
            }
        }
    }


    /**
     * 异步保存播放记录
     */
    public void saveRecordsAsync() {
        // Hands the map to PlayRecordSaveLogger, which passes it to the download database.
        ThreadUtil.execute(new PlayRecordSaveLogger(this));
    }


    /**
     * 异步给已经缓存的视频加密
     */
    public void encryptVideosAsync() {
        ThreadUtil.execute(new EncryptedVideoLogger(this));
    }

}
