/*
 * A soundboard screen: opening it plays one effect clip and spins the top button, then each sound
 * button stops and releases the shared MediaPlayer and puts a new one for its own raw clip in its
 * place. The pause button toggles whichever player is current, and the stop button rewinds it. The
 * lifecycle methods pause that player when the screen leaves the foreground and release it when
 * the screen is destroyed. Every handler reads and reassigns the one logoMusic field, so starting
 * a new clip always ends the previous one first.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

public class RandomS extends Activity {
	
	RadioGroup gravityG;
	RadioGroup StyleG;
	/**
	 * One player shared by all handlers and lifecycle methods; sound buttons replace the instance,
	 * so code must reach it through this field rather than a saved local copy.
	 */
	MediaPlayer logoMusic;
	TextView textOut;
	EditText textin;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.random);
		
		// The clip plays as soon as the screen opens, and this instance is what pause, stop and
		// the lifecycle methods act on until a sound button replaces it.
		logoMusic = MediaPlayer.create(this, R.raw.effect1);
		logoMusic.start();
		
		final Button button = (Button) findViewById(R.id.button1);
		// Turns the button three full times (0 to 1080 degrees) around its own centre over 2000
		// ms, with the pivot at 0.5 of its width and height; fill-after holds the final angle,
		// which looks the same as the start.
		RotateAnimation anim = new RotateAnimation (0.0f, 1080f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setFillAfter(true);
		anim.setDuration(2000);
		button.startAnimation(anim);
		anim.setRepeatCount (0);
		button.setOnClickListener (new OnClickListener ()
		{
		public void onClick(View v)
		{
		// A new animation on each click makes the spin replay from 0 degrees; the button is
		// declared final so this anonymous listener can capture it.
		RotateAnimation anim = new RotateAnimation (0.0f, 1080f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setFillAfter(true);
		anim.setDuration(2000);
		button.startAnimation(anim);
		
		}
		});
		
		gravityG = (RadioGroup)findViewById (R.id.rgGravity);
		StyleG = (RadioGroup)findViewById (R.id.rgStyle);
		
		Button pause = (Button) findViewById (R.id.pause);
		Button stop = (Button) findViewById (R.id.stop);
		
		Button cbamen = (Button) findViewById (R.id.cbamen);
		Button shot = (Button) findViewById (R.id.shot);
		Button burn = (Button) findViewById (R.id.burn);
		Button one = (Button) findViewById (R.id.one);
		Button make = (Button) findViewById (R.id.make);
		Button tats = (Button) findViewById (R.id.tats);
		Button say = (Button) findViewById (R.id.say);
		Button drug = (Button) findViewById (R.id.drug);
		Button like = (Button) findViewById (R.id.like);
		
		Button cButton = (Button) findViewById (R.id.c);
		Button ccButton = (Button) findViewById (R.id.cc);
		Button cccButton = (Button) findViewById (R.id.ccc);
		Button ccccButton = (Button) findViewById (R.id.cccc);
		Button cccccButton = (Button) findViewById (R.id.ccccc);
		
		cbamen.setTextColor (Color.WHITE);
		cButton.setTextColor (Color.WHITE);
		ccButton.setTextColor (Color.WHITE);
		cccButton.setTextColor (Color.WHITE);
		ccccButton.setTextColor (Color.WHITE);
		cccccButton.setTextColor (Color.WHITE);
		
		shot.setTextColor (Color.WHITE);
		burn.setTextColor (Color.WHITE);
		one.setTextColor (Color.WHITE);
		make.setTextColor (Color.WHITE);
		tats.setTextColor (Color.WHITE);
		say.setTextColor (Color.WHITE);
		drug.setTextColor (Color.WHITE);
		like.setTextColor (Color.WHITE);
						
		like.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				// Stopping and releasing the old player before creating the next frees its audio
				// resources, so clips don't overlap. MediaPlayer.create returns an already
				// prepared player, so start() can follow at once.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect1);
    	        logoMusic.start();
    	        
				
			}
		});
		
		// The same stop, release and recreate steps as above, with a different clip; every sound
		// button below repeats them with its own raw resource.
		say.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();

				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect2);
    	        logoMusic.start();
    	      
				
			}
		});
		
		drug.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect3);
    	        logoMusic.start();
    	                	 
				
			}
		});
		
		cbamen.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect4);
    	        logoMusic.start();
    	       
				
			}
		});
		
		shot.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect5);
    	        logoMusic.start();    	          	
				
			}
		});
		
		burn.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect6);
    	        logoMusic.start();
    	          
				
			}
		});
		
		one.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect7);
    	        logoMusic.start();
    	          
				
			}
		});
		cButton.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect9);
    	        logoMusic.start();
    	          
				
			}
		});
		ccButton.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect10);
    	        logoMusic.start();
    	          
				
			}
		});
		cccButton.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect11);
    	        logoMusic.start();
    	         
				
			}
		});
		ccccButton.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect12);
    	        logoMusic.start();      	         
				
			}
		});
		cccccButton.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect15);
    	        logoMusic.start();
    	                     
				
			}
		});
	
		make.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				
				// The finally block runs even if stop or release throws, so a player for this clip
				// is still created and started; the field is set to null in between so it never
				// points at a released player.
				try {
					logoMusic.stop();
					logoMusic.release();
					logoMusic = null;
					
				} finally {
					logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect1);
		    	    logoMusic.start();
		    	    
				}
				
			}
		});
		
		tats.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
				
				// The same guarded swap as the button above, here loading the third effect clip.
				try {
					logoMusic.stop();
					logoMusic.release();
					logoMusic = null;
					
				} finally {
					
					logoMusic = MediaPlayer.create(RandomS.this, R.raw.effect3);
		    	    logoMusic.start();
		    	    
				}
				
			}
		});
			
	   stop.setOnClickListener (new OnClickListener () {

			public void onClick(View v) {
									
				    // pause() and seekTo(0) keep the player ready to start, so the pause button's
				    // start() plays the effect again from its beginning.
				    logoMusic.pause();
				    logoMusic.seekTo(0);
					
				} 
				
			});
	   pause.setOnClickListener(new OnClickListener(){

			 public void onClick(View v) {
				try {
				    if(!logoMusic.isPlaying())
				        logoMusic.pause();
				} finally {
					 
					 logoMusic.start();
					 
				}
				}
				});
			 // Replaces the listener set just above
			 pause.setOnClickListener(new OnClickListener(){


				public void onClick(View v) {
			
			    // A playing clip pauses; a paused or rewound clip resumes from where it is, and a
			    // clip that has finished plays again from its beginning.
			    if(logoMusic.isPlaying()) 
			    	
			        logoMusic.pause();
			    else
			        logoMusic.start();
			    
			}
			 }); 
			 
			 
			 
	   }  
	
	@Override
	protected void onPause() 
	{
	    super.onPause();
	    // Pausing instead of releasing keeps the player usable, so the pause button can resume the
	    // clip when the screen comes back.
	    logoMusic.pause();
	  	}

	@Override
	protected void onDestroy()
	{
	    super.onDestroy();
	    // Releasing frees the current player's native audio resources once the screen is gone.
	    logoMusic.release();
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
	}  
	}
