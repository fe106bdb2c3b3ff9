/*
 * Plays a set of bundled sound clips from buttons laid out on a flipping screen, lets the user
 * loop the clip that is playing, and can copy a clip to storage as the default ringtone or
 * notification sound. onCreate starts the first clip and wires each button to replace the one
 * shared MediaPlayer in logoMusic with a new player for its own clip. A long press on a registered
 * button opens a context menu whose items carry that button's view ID. onContextItemSelected
 * routes each item by its title, either to the repeat toggles, which act on whatever player
 * logoMusic holds, or to setAsRingtone and setAsNotification, which map the button ID to a raw resource, write
 * it under path and register it with MediaStore. The options menu only steps the ViewFlipper back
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SasukeS extends Activity {
	/**
	 * The one player that every button, both repeat options and onPause act on; each button click
	 * replaces it, so it always refers to the most recently started clip.
	 */
	MediaPlayer logoMusic;
	/**
	 * Assigned in onCreate; onOptionsItemSelected pages it.
	 */
	ViewFlipper vf;
	
	// File paths for saving the ringtone //	
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Name of the ringtone copy under path, with no extension; setAsNotification builds its own file name
	 * and uses only path from these two fields.
	 */
	String filename = "Shippuden SB Ringtone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sasuke);
        
        // The first clip starts as soon as the screen opens, so logoMusic already holds a player
        // before any click, menu or onPause handler can use it.
        logoMusic = MediaPlayer.create(this, R.raw.sasuke1);
 		
 		logoMusic.start();
 		
 		vf = (ViewFlipper)findViewById(R.id.viewFlipper1);
 		 		
 		 		
 		Button b1 =(Button)findViewById(R.id.button1);
 		Button b2 =(Button)findViewById(R.id.button2);
 		Button b3 =(Button)findViewById(R.id.button3);
 		Button b4 =(Button)findViewById(R.id.button4);
 		Button b5 =(Button)findViewById(R.id.button5);
 		Button b6 =(Button)findViewById(R.id.button6);
 		Button b7 =(Button)findViewById(R.id.button7);
 		Button b8 =(Button)findViewById(R.id.button8);
 		Button b9 =(Button)findViewById(R.id.button9);
 		// Registering a button gives it the long-press menu built in onCreateContextMenu, with the
 		// button itself passed in as v.
 		registerForContextMenu(b1);
 		registerForContextMenu(b2);
 		registerForContextMenu(b3);
 		registerForContextMenu(b4);
 		registerForContextMenu(b5);
 		registerForContextMenu(b6);
 		registerForContextMenu(b7);
 		registerForContextMenu(b8);
 		registerForContextMenu(b9);
 		
 		// Each click stops and releases the old player before replacing it, so only one player
 		// holds audio resources at a time. The new player starts its clip from the beginning, and
 		// a looping setting from the old player does not carry over.
 		b1.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke1);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		
 		b2.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke2);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b3.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke3);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b4.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke4);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b5.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke5);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b6.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke6);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b7.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke7);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b8.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke8);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b9.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke9);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		
 		
 		Button b10 =(Button)findViewById(R.id.button10);
 		Button b11 =(Button)findViewById(R.id.button11);
 		Button b12 =(Button)findViewById(R.id.button12);
 		Button b13 =(Button)findViewById(R.id.button13);
 		Button b14 =(Button)findViewById(R.id.button14);
 		Button b15 =(Button)findViewById(R.id.button15);
 		Button b16 =(Button)findViewById(R.id.button16);
 		// b10 through b15 are registered here for the long-press menu.
 		registerForContextMenu(b10);
 		registerForContextMenu(b11);
 		registerForContextMenu(b12);
 		registerForContextMenu(b13);
 		registerForContextMenu(b14);
 		registerForContextMenu(b15);
 		
 		// The same stop, release, recreate and start sequence as the first nine buttons, each
 		// button bound to the clip with its matching number.
 		b10.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke10);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b11.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke11);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b12.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke12);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b13.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke13);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b14.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke14);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 		b15.setOnClickListener(new View.OnClickListener() {
 			public void onClick(View v) {
 					logoMusic.stop();
 		    	    logoMusic.release();
 		    	    logoMusic = MediaPlayer.create(SasukeS.this, R.raw.sasuke15);
 		    	    logoMusic.start();		    	    
 		    	    }
 				});
 						
			
	
	}
    
    
    @Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
      // All four items get the long-pressed button's view ID as their item ID. The handler
      // therefore learns which clip was chosen from getItemId and which action from the title.
      super.onCreateContextMenu(menu, v, menuInfo);
      menu.setHeaderTitle("Options ");
      menu.add(0, v.getId(), 0, "Repeat On");
      menu.add(0, v.getId(), 0, "Repeat Off");
      menu.add(0, v.getId(), 0, "Set As Ringtone");
      menu.add(0, v.getId(), 0, "Set As Notification");
     
    }

    @Override
	public boolean onContextItemSelected(MenuItem item) {
    // Only the ringtone and notification branches sit inside this try; any Throwable from them is
    // shown in a toast and the method goes on to the repeat checks. Those checks run for every
    // selection, and only the two repeat titles lead to a true result; any other title returns
    // false.
    try {
      if(item.getTitle()=="Set As Ringtone"){
	      setAsRingtone(item.getItemId());
      	}
      else if(item.getTitle()=="Set As Notification"){
  	      setAsNotification(item.getItemId());
        	}
      } catch (Throwable e) {Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();}
      if(item.getTitle()=="Repeat On"){
	      	repeatOn(item.getItemId());
      	}
      	else if(item.getTitle()=="Repeat Off"){
      		repeatOff(item.getItemId());
      	}
      	else{
      		return false;
      	}
      return true;
    }
	
	// Maps the pressed button to its sound and sets it as the default ringtone
	public void setAsRingtone (int w){		
		 String ringTitle = "Shippuden SB Ringtone";
		 byte[] buffer = null;
		
		// Each switch tests w against one button ID and, on a match, replaces it with that
		// button's raw resource ID. For example, a long press on button3 leaves w unchanged
		// through the first two switches and turns it into R.raw.sasuke3 at the third. The later
		// switches then test the new value against the remaining button IDs.
		switch(w){
		case R.id.button1:
			w=R.raw.sasuke1;
			 break;
		}
		switch(w){
		case R.id.button2:
			w=R.raw.sasuke2;
			 break;
		}
		switch(w){
		case R.id.button3:
			w=R.raw.sasuke3;
			 break;
		}
		switch(w){
		case R.id.button4:
			w=R.raw.sasuke4;
			 break;
		}
		switch(w){
		case R.id.button5:
			w=R.raw.sasuke5;
			 break;
		}
		switch(w){
		case R.id.button6:
			w=R.raw.sasuke6;
			 break;
		}
		switch(w){
		case R.id.button7:
			w=R.raw.sasuke7;
			 break;
		}
		switch(w){
		case R.id.button8:
			w=R.raw.sasuke8;
			 break;
		}
		switch(w){
		case R.id.button9:
			w=R.raw.sasuke9;
			 break;
		}
		switch(w){
		case R.id.button10:
			w=R.raw.sasuke10;
			 break;
		}
		switch(w){
		case R.id.button11:
			w=R.raw.sasuke11;
			 break;
		}
		switch(w){
		case R.id.button12:
			w=R.raw.sasuke12;
			 break;
		}
		switch(w){
		case R.id.button13:
			w=R.raw.sasuke13;
			 break;
		}
		switch(w){
		case R.id.button14:
			w=R.raw.sasuke14;
			 break;
		}
		switch(w){
		case R.id.button15:
			w=R.raw.sasuke15;
			 break;
		}

		
		// After the mapping above, w has to hold a raw resource ID, since it is opened directly as
		// one here.
		InputStream inputStream = this.getBaseContext().getResources().openRawResource(w);		
		
		try {  
		    // The buffer is sized from available() and filled by a single read, so the whole clip
		    // is held in memory before it is written. An IOException is dropped, and if it happens
		    // before the allocation, buffer is still null.
		    buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			inputStream.close(); 
		} catch (IOException e) {}

		 

		
		// creates the target folder if it is missing		
	         boolean exists1 = (new File(path)).exists();
	 		    // mkdirs also creates any missing parent folders of path.
	 		    if (!exists1){(new File(path)).mkdirs();}		    
	 		   
	 		  try {
	 		   // Every clip chosen as a ringtone is saved under the same path + filename, so this
	 		   // overwrites any earlier copy.
	 		   FileOutputStream savefile = new FileOutputStream(path+filename);
	 		   savefile.write(buffer);
	 		   savefile.flush();
	 		   savefile.close();
	 		  } catch (FileNotFoundException e) {throw new RuntimeException(e);}
	 		  catch (IOException e) {throw new RuntimeException(e);}

	 		  this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));

		   
		    File soundFile = new File(path, filename); 
		     
		   
		    ContentValues values = new ContentValues();
		    // The row marks the file as a ringtone and an alarm, but not as a notification or
		    // music, so it is offered in the matching system pickers.
		    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		    
		    values.put(MediaStore.MediaColumns.TITLE, ringTitle);
		    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		    values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		    values.put(MediaStore.Audio.Media.IS_ALARM, true);
		    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		    
		    
		    // The content URI is chosen from the file's location, so a file on external storage
		    // maps to the external audio table.
		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    
		    this.getContentResolver().insert(uri, values);
		

		    Uri newUri1 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    // Rows whose DATA column equals this absolute path are deleted and the values are then
		    // inserted again. As a result, the URI handed to RingtoneManager is always the one
		    // returned by this last insert.
		    this.getContentResolver().delete(newUri1, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
		    Uri newUri2 = this.getContentResolver().insert(newUri1, values);

		    
		    // Makes the newly inserted row the device's default ringtone.
		    RingtoneManager.setActualDefaultRingtoneUri(
		    		this, 
		    		RingtoneManager.TYPE_RINGTONE, newUri2);
		    

			Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	} 
	
	public void repeatOff (int w){
		Toast.makeText(SasukeS.this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		// Only the player currently in logoMusic is affected; the next button press creates a
		// fresh player that does not loop.
		logoMusic.setLooping(false);
	}
	public void repeatOn (int w){
		Toast.makeText(SasukeS.this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		// Looping is set before start, so a clip that has already finished plays again and then
		// keeps repeating. A clip that is still playing carries on and repeats from then on.
		logoMusic.setLooping(true);
		logoMusic.start();	
	}
	
	// Maps the pressed button to its sound and sets it as the default notification
	public void setAsNotification (int w){			
		 String ringTitle = "Shippuden SB Notification";
		 byte[] buffer = null;
		
		// The same button-to-clip mapping as in setAsRingtone, so both menu actions pick the same
		// sound for a given button.
		switch(w){
		case R.id.button1:
			w=R.raw.sasuke1;
			 break;
		}
		switch(w){
		case R.id.button2:
			w=R.raw.sasuke2;
			 break;
		}
		switch(w){
		case R.id.button3:
			w=R.raw.sasuke3;
			 break;
		}
		switch(w){
		case R.id.button4:
			w=R.raw.sasuke4;
			 break;
		}
		switch(w){
		case R.id.button5:
			w=R.raw.sasuke5;
			 break;
		}
		switch(w){
		case R.id.button6:
			w=R.raw.sasuke6;
			 break;
		}
		switch(w){
		case R.id.button7:
			w=R.raw.sasuke7;
			 break;
		}
		switch(w){
		case R.id.button8:
			w=R.raw.sasuke8;
			 break;
		}
		switch(w){
		case R.id.button9:
			w=R.raw.sasuke9;
			 break;
		}
		switch(w){
		case R.id.button10:
			w=R.raw.sasuke10;
			 break;
		}
		switch(w){
		case R.id.button11:
			w=R.raw.sasuke11;
			 break;
		}
		switch(w){
		case R.id.button12:
			w=R.raw.sasuke12;
			 break;
		}
		switch(w){
		case R.id.button13:
			w=R.raw.sasuke13;
			 break;
		}
		switch(w){
		case R.id.button14:
			w=R.raw.sasuke14;
			 break;
		}
		switch(w){
		case R.id.button15:
			w=R.raw.sasuke15;
			 break;
		}

		
		// Opens the mapped raw resource; the read below follows the same
		// available-then-single-read pattern as in setAsRingtone.
		InputStream inputStream = this.getBaseContext().getResources().openRawResource(w);		
		
		try {  
		    buffer = new byte[inputStream.available()];
			inputStream.read(buffer);
			inputStream.close(); 
		} catch (IOException e) {}

		// Adding .mp3 gives the notification copy a different file name from the ringtone copy, so
		// setting one never overwrites the other file.
		String fileName = ringTitle + ".mp3";
		
		// creates the target folder if it is missing		
	         boolean exists1 = (new File(path)).exists();
	 		    if (!exists1){(new File(path)).mkdirs();}		    
	 		   
	 		  try {
	 		   // Repeated choices of a notification sound overwrite this one file.
	 		   FileOutputStream savefile = new FileOutputStream(path+fileName);
	 		   savefile.write(buffer);
	 		   savefile.flush();
	 		   savefile.close();
	 		  } catch (FileNotFoundException e) {throw new RuntimeException(e);}
	 		  catch (IOException e) {throw new RuntimeException(e);}

	 		  this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + fileName)));

		   
		    File soundFile = new File(path, fileName); 
		     
		    ContentValues values = new ContentValues();
		    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		    
		    values.put(MediaStore.MediaColumns.TITLE, ringTitle);
		    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		    values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		    // Unlike setAsRingtone, the row is flagged as a notification and not as a ringtone; the
		    // alarm and music flags are the same as before.
		    values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		    values.put(MediaStore.Audio.Media.IS_ALARM, true);
		    values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		    
		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    
		    this.getContentResolver().insert(uri, values);
		

		    Uri newUri1 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    // The same delete-then-insert step as for the ringtone, keyed on this file's absolute
		    // path.
		    this.getContentResolver().delete(newUri1, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
		    Uri newUri2 = this.getContentResolver().insert(newUri1, values);

		    
		    // Makes the re-inserted row the default notification sound.
		    RingtoneManager.setActualDefaultRingtoneUri(
		    		this, 
		    		RingtoneManager.TYPE_NOTIFICATION, newUri2);
		    

			Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
		   
		}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Playback stops when the screen leaves the foreground, but the player is not released and
		// stays in logoMusic for the repeat options to use.
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// mm and mmmm step the flipper back one child, while m and mmm step it forward; the menu
		// resource determines which of these items is shown.
		switch (item.getItemId()) {
        case R.id.mm:
        	vf.showPrevious();
            break;
        case R.id.m:
        	vf.showNext();
            break;
        case R.id.mmm:
        	vf.showNext();
            break;
        case R.id.mmmm:
        	vf.showPrevious();
            break;	                    
        }
		// True is returned for every item, including IDs that match no case.
		return true;
	}
	
}
