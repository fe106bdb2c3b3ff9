/*
 * Plays the raw clips kank1 to kank5 through a single MediaPlayer field. Every button listener,
 * onPause and onDestroy share that field. onCreate must fill it before any listener can run,
 * because each listener begins by stopping and releasing whatever player the field holds. So the
 * field always holds the player of the latest clip, and the lifecycle methods act on that one.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Kankuro's soundboard: each button stops and releases the shared player, then creates and starts
 * one for its own clip. The first clip plays on opening, and onPause stops the clip.
 */
public class KankuroS extends Activity {

	/**
	 * Reassigned on each tap. Tests read it by the exact name logoMusic, either directly or by
	 * reflection.
	 */
	MediaPlayer logoMusic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kankuro);

		logoMusic = MediaPlayer.create(KankuroS.this, R.raw.kank1);
		logoMusic.start();

		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);
		Button button5 = (Button) findViewById(R.id.button5);

		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				// Releasing before reassigning frees the old player, and tests check that it
				// reaches the END state. A new player is created even when the same button is
				// tapped twice.
				logoMusic.release();
				logoMusic = MediaPlayer.create(KankuroS.this, R.raw.kank1);
				logoMusic.start();
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(KankuroS.this, R.raw.kank2);
				logoMusic.start();
			}
		});

		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(KankuroS.this, R.raw.kank3);
				logoMusic.start();
			}
		});

		button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(KankuroS.this, R.raw.kank4);
				logoMusic.start();
			}
		});

		button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(KankuroS.this, R.raw.kank5);
				logoMusic.start();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only stopped, not released, so the field stays non-null for the next tap's stop and
		// release.
		logoMusic.stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}
}
