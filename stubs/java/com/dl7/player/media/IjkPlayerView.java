// Stand-in for dl7's IjkPlayerView (com.dl7.player, not served by any registry; the native IJK
// player is not rebuilt): a full-screen player view over Android's VideoView, with a title line,
// that plays the given address, pauses and resumes with the screen, and turns the volume keys into
// volume changes.
package com.dl7.player.media;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

public class IjkPlayerView extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleView;
    private int position;

    public IjkPlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public IjkPlayerView init() {
        videoView.setMediaController(new MediaController(getContext()));
        return this;
    }

    /** The player fills the screen; there is no smaller mode to leave to. */
    public IjkPlayerView alwaysFullScreen() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public IjkPlayerView setVideoPath(String url) {
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
        return this;
    }

    public IjkPlayerView setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public IjkPlayerView start() {
        videoView.start();
        return this;
    }

    public void onResume() {
        if (position > 0) {
            videoView.seekTo(position);
            videoView.start();
        }
    }

    public void onPause() {
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onDestroy() {
        videoView.stopPlayback();
    }

    /** Volume keys change the music volume and are consumed; other keys are not. */
    public boolean handleVolumeKey(int keyCode) {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
        }
        return true;
    }

    /** Back is not consumed by the player: the screen closes. */
    public boolean onBackPressed() {
        return false;
    }
}
