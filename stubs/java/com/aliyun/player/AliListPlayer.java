package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.StsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Aliyun list player (com.aliyun.player, a host service, not rebuilt): it keeps the
 * list of videos (by uid) and which one is current, and plays nothing. Moving to a listed video
 * prepares it (onPrepared on the main thread, with no streams and a 0x0 size); start() then reports
 * the first frame rendered (once per prepared video); pause/stop/release only change its state.
 */
public class AliListPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> uids = new ArrayList<>();
    private PlayerConfig config = new PlayerConfig();
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnRenderingStartListener renderingStartListener;
    private int current = -1;
    private boolean prepared;
    private boolean rendered;

    AliListPlayer() {
    }

    public void addVid(String vid, String uid) {
        uids.add(uid);
    }

    public void addUrl(String url, String uid) {
        uids.add(uid);
    }

    public void removeSource(String uid) {
        int index = uids.indexOf(uid);
        if (index < 0) return;
        uids.remove(index);
        // the one after a removed current video is next
        if (index <= current) current--;
    }

    public void clear() {
        uids.clear();
        current = -1;
        prepared = false;
    }

    public void moveTo(String uid) {
        prepare(uids.indexOf(uid));
    }

    public void moveTo(String uid, StsInfo stsInfo) {
        moveTo(uid);
    }

    public void moveToNext() {
        prepare(current + 1);
    }

    public void moveToNext(StsInfo stsInfo) {
        moveToNext();
    }

    public void moveToPrev() {
        prepare(current - 1);
    }

    public void moveToPrev(StsInfo stsInfo) {
        moveToPrev();
    }

    private void prepare(int index) {
        if (index < 0 || index >= uids.size()) return;
        current = index;
        prepared = false;
        rendered = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (preparedListener != null) preparedListener.onPrepared();
            }
        });
    }

    public void start() {
        if (!prepared) return;
        if (!rendered) {
            rendered = true;
            if (renderingStartListener != null) renderingStartListener.onVideoRenderingStart();
        }
    }

    /**
     * Does nothing in this stub; the real player pauses playback of the current video.
     */
    public void pause() {
    }

    public void stop() {
        prepared = false;
    }

    public void release() {
        stop();
        uids.clear();
    }

    public MediaInfo getMediaInfo() {
        return new MediaInfo();
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
        renderingStartListener = l;
    }

    /**
     * The seek, loading and error listeners are not kept, so none of them is ever called, whereas
     * the real player reports seeks, buffering and failures through them.
     */
    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
    }

    public void enableLog(boolean enable) {
    }

    public void setLoop(boolean loop) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setDefinition(String definition) {
    }

    public void setScaleMode(IPlayer.ScaleMode mode) {
    }

    public void setPreloadCount(int count) {
    }

    /**
     * The surface is ignored, and redraw draws nothing; the real player renders the video's frames
     * onto the surface it is given.
     */
    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }
}
