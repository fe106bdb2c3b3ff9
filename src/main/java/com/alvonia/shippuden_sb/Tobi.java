/*
 * Plays short sound clips from raw resources when buttons are pressed. A long press on a button
 * can loop the current clip, or copy that clip to external storage and register it as the default
 * ringtone or notification sound. A single MediaPlayer field holds whichever clip is current:
 * every button click releases it and replaces it, and the repeat, pause and destroy handlers all
 * act on that same field. The context menu carries the pressed button's view id as each item's id,
 * which is how the save methods learn which clip to copy. An options menu pages a ViewFlipper back
 * and forth.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Tobi extends Activity {
	/**
	 * Holds the only player in use; each click swaps in a new one, and onPause, onDestroy,
	 * repeatOn and repeatOff all act on whatever this holds at the time.
	 */
	MediaPlayer logoMusic;
	ViewFlipper viewFlipper;
    /**
     * Folder for saved clips; both save methods create it with mkdirs when it is missing and build
     * file paths by plain concatenation, so it must keep its trailing slash.
     */
    String path = "/sdcard/Naruto Sounds/";
    /**
     * The ringtone is saved under this name with no extension. setAsNotification uses its own local name
     * ending in .mp3 instead.
     */
    String filename = "Shippuden SB Ringtone";
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tobi);
		// The first clip starts as soon as the screen is built, so logoMusic holds a player before
		// any click or menu handler can use it.
		logoMusic = MediaPlayer.create(this, R.raw.tobi1);
		logoMusic.start();
		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		
		Button button1 = (Button)findViewById(R.id.button1);
		Button button2 = (Button)findViewById(R.id.button2);
		Button button3 = (Button)findViewById(R.id.button3);
		Button button4 = (Button)findViewById(R.id.button4);
		Button button5 = (Button)findViewById(R.id.button5);
		Button button6 = (Button)findViewById(R.id.button6);
		Button button7 = (Button)findViewById(R.id.button7);
		Button button8 = (Button)findViewById(R.id.button8);
		Button button9 = (Button)findViewById(R.id.button9);
		
		// Registering a button makes a long press on it open the menu built in onCreateContextMenu
		// for that view.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		
		
		button1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each click follows the same order: stop and release the old player so its native
				// resources are freed, then create and start a player for this button's clip. A
				// new player starts with looping off, so a Repeat On choice does not carry over to
				// the next clip.
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.tobi1);
    			logoMusic.start();	
				
			}
		});
		
		
		button2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.tobi2);
    			logoMusic.start();	
				
			}
		});
		
		
		button3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.tobi3);
    			logoMusic.start();	
				
			}
		});
		
		
		button4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.tobi4);
    			logoMusic.start();	
				
			}
		});
		
		
		button5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.tobi5);
    			logoMusic.start();	
				
			}
		});
		
		
		button6.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.tobi6);
    			logoMusic.start();	
				
			}
		});
		
		
		button7.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.tobi7);
    			logoMusic.start();	
				
			}
		});
		
		
		button8.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.tobi8);
    			logoMusic.start();	
				
			}
		});
		
		
		button9.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			// From button9 on, the buttons play the sasuke clips and are hidden at the end of
    			// onCreate.
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.sasuke9);
    			logoMusic.start();	
				
			}
		});



		
		
		Button button10 = (Button)findViewById(R.id.button10);
		Button button11 = (Button)findViewById(R.id.button11);
		Button button12 = (Button)findViewById(R.id.button12);
		Button button13 = (Button)findViewById(R.id.button13);
		Button button14 = (Button)findViewById(R.id.button14);
		Button button15 = (Button)findViewById(R.id.button15);
		Button button16 = (Button)findViewById(R.id.button16);
		
		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);
		
		
		button10.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.sasuke10);
    			logoMusic.start();	
				
			}
		});
		
		
		button11.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.sasuke11);
    			logoMusic.start();	
				
			}
		});
		
		
		button12.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.sasuke12);
    			logoMusic.start();	
				
			}
		});
		
		
		button13.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.sasuke13);
    			logoMusic.start();	
				
			}
		});
		
		
		button14.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.sasuke14);
    			logoMusic.start();	
				
			}
		});
		
		
		button15.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				logoMusic.stop();
    			logoMusic.release();
    			logoMusic = MediaPlayer.create(Tobi.this, R.raw.sasuke15);
    			logoMusic.start();	
				
			}
		});
		



		// These seven buttons start invisible, so they cannot be clicked or long-pressed until
		// made visible again; their listeners are already in place.
		button9.setVisibility(View.INVISIBLE);
		button10.setVisibility(View.INVISIBLE);
		button11.setVisibility(View.INVISIBLE);
		button12.setVisibility(View.INVISIBLE);
		button13.setVisibility(View.INVISIBLE);
		button14.setVisibility(View.INVISIBLE);
		button15.setVisibility(View.INVISIBLE);

			

	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// Every item gets the pressed button's view id as its item id, all in group 0 with order
		// 0; onContextItemSelected tells them apart by title only and passes the id on as the
		// button to act on.
		menu.add(0,  v.getId(), 0, "Repeat On");
    	menu.add(0,  v.getId(), 0, "Repeat Off");
    	menu.add(0,  v.getId(), 0, "Set As Ringtone");
    	menu.add(0,  v.getId(), 0, "Set As Notification");
	}
	/**
	 * Checks the title against each of the four labels in turn. The two save actions are each
	 * wrapped so that any Throwable becomes a toast naming the failed action. The method then goes
	 * on to the repeat checks, which return true for either repeat label and false otherwise, so
	 * after a save it returns false.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Any error while saving a ringtone is caught here and shown in a toast, so the menu never
		// crashes the activity.
		try{
			if (item.getTitle() == "Set As Ringtone"){
			      
			      // The item id is the view id of the long-pressed button, set in
			      // onCreateContextMenu.
			      setAsRingtone(item.getItemId());

			      
			    }
		} catch(Throwable th){
			// The toast reuses the item's title, for example "Set As Ringtone failed."
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		}
			try{
			if (item.getTitle() == "Set As Notification"){
			      
				setAsNotification(item.getItemId());

			     
			    }
		} catch(Throwable th){
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		}
	    if(item.getTitle()=="Repeat On"){ repeatOn(item.getItemId());
	    }else if(item.getTitle()=="Repeat Off"){repeatOff(item.getItemId());
	    }else{return false;}

	    return true;
	}
	
	
	/**
	 * Copies the clip of the button whose view id is given to a file under path, registers that
	 * file with the media store and makes it the default ringtone. Example: a long press on
	 * button3 passes R.id.button3, which the switches turn into R.raw.tobi3.
	 */
	public void setAsRingtone(int item) {
    	String soundname = "Shippuden SB Ringtone";
    	
    	
    	// map the pressed button's id to its raw sound resource
    	
    	 	switch(item){case R.id.button1: item = R.raw.tobi1;break;}
            // Each switch has a single case, so together they act as a chain of if statements; an
            // id that matches no case is passed to openRawResource unchanged.
            switch(item){case R.id.button2: item = R.raw.tobi2;break;}
            switch(item){case R.id.button3: item = R.raw.tobi3;break;}
            switch(item){case R.id.button4: item = R.raw.tobi4;break;}
            switch(item){case R.id.button5: item = R.raw.tobi5;break;}
            switch(item){case R.id.button6: item = R.raw.tobi6;break;}
            switch(item){case R.id.button7: item = R.raw.tobi7;break;}
            switch(item){case R.id.button8: item = R.raw.tobi8;break;}
            switch(item){case R.id.button9: item = R.raw.sasuke9;break;}
            switch(item){case R.id.button10: item = R.raw.sasuke10;break;}
            switch(item){case R.id.button11: item = R.raw.sasuke11;break;}
            switch(item){case R.id.button12: item = R.raw.sasuke12;break;}
            switch(item){case R.id.button13: item = R.raw.sasuke13;break;}
            switch(item){case R.id.button14: item = R.raw.sasuke14;break;}
            switch(item){case R.id.button15: item = R.raw.sasuke15;break;}
            
    		byte[] buffer = null;
    		// The stream covers the packaged clip; the read below copies it into memory so it can
    		// be written out as one block.
    		InputStream fIn = getBaseContext().getResources().openRawResource(item);
    		try {
    			// The buffer is sized from available() and filled with a single read. If reading
    			// fails, buffer stays null, the write below throws, and the caller's catch
    			// shows it in a toast.
    			int size = fIn.available();
    			buffer = new byte[size];
    			fIn.read(buffer);
    			fIn.close();
    		} catch (IOException e) {
    		
    		}
    		
    		
    		
    		// mkdirs creates any missing parent folders as well; if the folder still cannot be
    		// made, opening the stream below fails and is rethrown.
    		boolean exists = (new File(path)).exists();
    		if (!exists){new File(path).mkdirs();}
    		
    		
    		try {
    			// Writes to path+filename, so each save replaces the single ringtone file from the
    			// last save. Checked exceptions are wrapped as RuntimeException so they reach the
    			// Throwable catch in onContextItemSelected.
    			FileOutputStream save = new FileOutputStream(path+filename);
    			save.write(buffer);
    			save.flush();
    			save.close();
    		} catch (FileNotFoundException e) {
    			throw new RuntimeException(e);
    		} catch (IOException e) {
    			throw new RuntimeException(e);
    		}
    		
    		// Asks the media scanner to index the newly written file.
    		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
    				Uri.parse("file://"+ path+filename)));
    		
    		File soundFile = new File(path, filename);
    		
    		// Row describing the file: its absolute path, a title, an audio MIME type, and flags
    		// marking it as a ringtone and alarm but not a notification or music.
    		ContentValues values = new ContentValues();
    		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
    		values.put(MediaStore.MediaColumns.TITLE, soundname);
    		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
    		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
    		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
    		values.put(MediaStore.Audio.Media.IS_ALARM, true);
    		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
    		
    		// The first insert adds a row. The delete then removes every row whose DATA equals
    		// this path, which includes that row and any left by earlier saves. The second insert
    		// adds the row whose Uri is kept, so one row from this method points at the file
    		// afterwards.
    		Uri uri = MediaStore.Audio.Media
    				.getContentUriForPath(soundFile.getAbsolutePath());
    		this.getContentResolver().insert(uri, values);
    		Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
    		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
    		Uri newwUri = this.getContentResolver().insert(newUri, values);

    		// newwUri is the content Uri of the last inserted row, which becomes the default
    		// ringtone.
    		RingtoneManager.setActualDefaultRingtoneUri(this,
    				RingtoneManager.TYPE_RINGTONE, newwUri);
    		
    		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
    	
    	
    }
    /**
     * Turns looping off on the current player only; a clip already playing runs on to its end.
     */
    public void repeatOff(int item) {
    	
        Toast.makeText(Tobi.this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
    	logoMusic.setLooping(false);
    }

    /**
     * Sets looping on the current player and starts it, so a paused or finished clip plays again
     * and repeats until looping is turned off or another button replaces the player.
     */
    public void repeatOn(int item) {
    	
        Toast.makeText(Tobi.this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
    		
        logoMusic.setLooping(true);
        logoMusic.start();
        	
    }
    
 /**
  * Same steps as setAsRingtone, but the file is named "Shippuden SB Notification.mp3" and it becomes
  * the default notification sound.
  */
 public void setAsNotification(int item) {
    	// Title stored in the media store row; the file name below is this title with .mp3 added.
    	String soundname = "Shippuden SB Notification";
    	
    	
    	// map the pressed button's id to its raw sound resource
    	
    	 	switch(item){case R.id.button1: item = R.raw.tobi1;break;}
            switch(item){case R.id.button2: item = R.raw.tobi2;break;}
            switch(item){case R.id.button3: item = R.raw.tobi3;break;}
            switch(item){case R.id.button4: item = R.raw.tobi4;break;}
            switch(item){case R.id.button5: item = R.raw.tobi5;break;}
            switch(item){case R.id.button6: item = R.raw.tobi6;break;}
            switch(item){case R.id.button7: item = R.raw.tobi7;break;}
            switch(item){case R.id.button8: item = R.raw.tobi8;break;}
            switch(item){case R.id.button9: item = R.raw.sasuke9;break;}
            switch(item){case R.id.button10: item = R.raw.sasuke10;break;}
            switch(item){case R.id.button11: item = R.raw.sasuke11;break;}
            switch(item){case R.id.button12: item = R.raw.sasuke12;break;}
            switch(item){case R.id.button13: item = R.raw.sasuke13;break;}
            switch(item){case R.id.button14: item = R.raw.sasuke14;break;}
            switch(item){case R.id.button15: item = R.raw.sasuke15;break;}
            
    		byte[] buffer = null;
    		InputStream fIn = getBaseContext().getResources().openRawResource(item);
    		try {
    			int size = fIn.available();
    			buffer = new byte[size];
    			fIn.read(buffer);
    			fIn.close();
    		} catch (IOException e) {
    		
    		}
    		
    		// This local name hides the field filename, so the notification file sits beside the
    		// ringtone file without overwriting it.
    		String filename = soundname + ".mp3";
    		boolean exists = (new File(path)).exists();
    		if (!exists){new File(path).mkdirs();}
    		
    		
    		try {
    			FileOutputStream save = new FileOutputStream(path+filename);
    			save.write(buffer);
    			save.flush();
    			save.close();
    		} catch (FileNotFoundException e) {
    			throw new RuntimeException(e);
    		} catch (IOException e) {
    			throw new RuntimeException(e);
    		}
    		
    		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
    				Uri.parse("file://"+ path+filename)));
    		
    		File soundFile = new File(path, filename);
    		
    		ContentValues values = new ContentValues();
    		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
    		values.put(MediaStore.MediaColumns.TITLE, soundname);
    		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
    		// Flags mark the row as a notification and alarm sound, not a ringtone or music.
    		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
    		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
    		values.put(MediaStore.Audio.Media.IS_ALARM, true);
    		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
    		
    		Uri uri = MediaStore.Audio.Media
    				.getContentUriForPath(soundFile.getAbsolutePath());
    		this.getContentResolver().insert(uri, values);
    		Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
    		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
    		Uri newwUri = this.getContentResolver().insert(newUri, values);

    		// Sets the default notification sound to the newly inserted row.
    		RingtoneManager.setActualDefaultRingtoneUri(this,
    				RingtoneManager.TYPE_NOTIFICATION, newwUri);
    		
    		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
    	
    	
    }
	
	
	@Override
	protected void onPause() {
		super.onPause();
		// The player is paused but kept. The next button click releases it before creating a new
		// one.
		logoMusic.pause();
}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the native resources of whichever player is current when the activity is
		// destroyed.
		logoMusic.release();
	}
	

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.onse, menu);
			// Returning true lets the inflated menu be shown.
			return true;
		}
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	        switch (item.getItemId()) {
	        case R.id.mm:
	        	viewFlipper.showPrevious();
	        	break;
	        case R.id.m:
	        	viewFlipper.showNext();
	            break;
	        case R.id.mmm:
	        	viewFlipper.showNext();
	            break;
	        case R.id.mmmm:
	        	viewFlipper.showPrevious();
	            break;
	        
	        }                       
	        return true;
	    }
		
}
