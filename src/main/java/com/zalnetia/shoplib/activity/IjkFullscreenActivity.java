/*
 * Plays one video full screen. start passes the url as an extra, and onCreate builds an
 * IjkPlayerView as the whole content view and starts playback. Lifecycle, back and volume-key
 * calls are then forwarded to that player.
 */
package com.zalnetia.shoplib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.dl7.player.media.IjkPlayerView;

public class IjkFullscreenActivity extends AppCompatActivity{

	String url = null;
	IjkPlayerView player;


	public static void start(Context context, String url){
		Intent intent = new Intent(context,IjkFullscreenActivity.class);
		intent.putExtra("url",url);
		context.startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The player gets the volume keys first; only keys it does not handle reach the default
		// handling.
		if (player.handleVolumeKey(keyCode)) return true;
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// The activity closes only when the player reports that it did not use the back press.
		if (!player.onBackPressed())
			super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		url = getIntent().getStringExtra("url");
		player = new IjkPlayerView(this);
		setContentView(player);
		player.init()
				.alwaysFullScreen()
				.setVideoPath(url)
				.setTitle("视频播放")
				.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		player.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		player.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		player.onDestroy();
	}
}
