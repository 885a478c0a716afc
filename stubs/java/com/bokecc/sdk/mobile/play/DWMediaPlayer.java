// Plain stand-in for the outside BokeCC video SDK, which can't be had; an android.media.MediaPlayer that plays the video id's file from the course server.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.media.MediaPlayer;

import com.bokecc.sdk.mobile.exception.ErrorCode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class DWMediaPlayer extends MediaPlayer {
    public static final int NORMAL_DEFINITION = 10;
    private static final String VIDEO_URL = "http://www.courses.example/video/%s.mp4";

    private String videoUrl;
    private boolean sourceSet;

    public DWMediaPlayer() {
        super();
    }

    /**
     * userId, apiKey and context are ignored in this stub, which only builds a URL from the video
     * id. The BokeCC SDK uses them to ask its servers for the video's play info.
     */
    public void setVideoPlayInfo(String videoId, String userId, String apiKey, Context context) {
        videoUrl = videoUrlOf(videoId);
        sourceSet = false;
    }

    public void setDefaultDefinition(int definition) {
        // The course server keeps one file per video, so every definition plays the same source.
    }

    /**
     * This gives at most one fixed entry in this stub. The BokeCC SDK lists whatever definitions
     * the server offers for the video.
     */
    public Map<String, Integer> getDefinitions() {
        Map<String, Integer> definitions = new LinkedHashMap<String, Integer>();
        if (videoUrl != null) {
            definitions.put("标清", NORMAL_DEFINITION);
        }
        return definitions;
    }

    public void setDefinition(Context context, int definition) throws IOException {
        setVideoSource();
        super.prepareAsync();
    }

    @Override
    public void setDataSource(String path) throws IOException {
        super.setDataSource(path);
        sourceSet = true;
    }

    @Override
    public void prepare() throws IOException {
        setVideoSource();
        super.prepare();
    }

    @Override
    public void prepareAsync() {
        try {
            setVideoSource();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.prepareAsync();
    }

    @Override
    public void reset() {
        super.reset();
        sourceSet = false;
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        super.setOnErrorListener(listener == null ? null : new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return listener.onError(mp, errorCode(what, extra), extra);
            }
        });
    }

    private void setVideoSource() throws IOException {
        if (videoUrl != null && !sourceSet) {
            setDataSource(videoUrl);
        }
    }

    static String videoUrlOf(String videoId) {
        return String.format(VIDEO_URL, videoId);
    }

    static int errorCode(int what, int extra) {
        if (extra == MEDIA_ERROR_IO || extra == MEDIA_ERROR_TIMED_OUT) {
            return ErrorCode.NETWORK_ERROR.Value();
        }
        if (extra == MEDIA_ERROR_MALFORMED || extra == MEDIA_ERROR_UNSUPPORTED) {
            return ErrorCode.INVALID_REQUEST.Value();
        }
        return what;
    }
}
