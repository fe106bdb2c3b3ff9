/*
 * Plays bundled sound clips on button presses through one MediaPlayer field shared by every
 * button, menu handler and lifecycle method. Each press stops and releases the current player,
 * then creates and starts a new one for that button's clip. A long press opens a context menu that
 * toggles looping on the current player, or copies the pressed button's clip to external storage
 * and registers it in the media store as the default ringtone or notification sound. The options
 * menu pages a ViewFlipper, onPause pauses playback and onDestroy releases the player.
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
import android.view.MenuInflater;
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

public class GaiS extends Activity {
	/**
	 * The one live player. onCreate creates it and every button press replaces it. repeatOn,
	 * repeatOff, onPause and onDestroy all act on whichever instance it holds at that moment.
	 */
	MediaPlayer logoMusic;
	ViewFlipper vf;
	/**
	 * Folder that both save methods write into, created with mkdirs when absent. The same string
	 * is joined with the file name for the output stream, the scan broadcast and the media store
	 * row.
	 */
	String path="/sdcard/Naruto Sounds/";
    /**
     * Used only by setAsRingtone, giving "/sdcard/Naruto Sounds/Shippuden SB Ringtone" with no
     * extension. setAsNotification declares its own local name with ".mp3".
     */
    String filename="Shippuden SB Ringtone";
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.gai);
       // Playback begins as soon as the screen opens, with the same clip that button1 plays.
       logoMusic = MediaPlayer.create(this, R.raw.gai1);
       logoMusic.start();
       vf=(ViewFlipper)findViewById(R.id.viewFlipper1);
       Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);
		Button button5=(Button)findViewById(R.id.button5);
		Button button6=(Button)findViewById(R.id.button6);
		Button button7=(Button)findViewById(R.id.button7);
		Button button8=(Button)findViewById(R.id.button8);
		Button button9=(Button)findViewById(R.id.button9);
		// A long press on a registered button opens the context menu. The button's id travels as
		// the menu item id, and setAsRingtone and setAsNotification map that id back to a raw clip.
		registerForContextMenu(button1);
		registerForContextMenu(button2);
		registerForContextMenu(button3); 
		registerForContextMenu(button4); 
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		// Every button listener follows this order: stop, release, create, start. release frees
		// the old player before the field is overwritten, so each press leaves only one player
		// alive. The new player starts with looping off, so a Repeat On chosen earlier does not
		// carry over to the next clip.
		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
		       logoMusic.release();
		       logoMusic = MediaPlayer.create(GaiS.this, R.raw.gai1);
				logoMusic.start();
			}
		});
		button2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.gai2);
					logoMusic.start();
			}
		});
		button3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.gai3);
					logoMusic.start();
			}
		});
		button4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.gai4);
					logoMusic.start();
			}
		});
		button5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak5);
					logoMusic.start();
			}
		});
		button6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak6);
					logoMusic.start();
			}
		});
		button7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak7);
					logoMusic.start();
			}
		});
		button8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak8);
					logoMusic.start();
			}
		});
		button9.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak9);
					logoMusic.start();
			}
		});
		Button button10 = (Button) findViewById(R.id.button10);
		Button button11 = (Button) findViewById(R.id.button11);
		Button button12 = (Button) findViewById(R.id.button12);
		Button button13 = (Button) findViewById(R.id.button13);
		Button button14=(Button)findViewById(R.id.button14);
		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12); 
		registerForContextMenu(button13); 
		registerForContextMenu(button14);
		
		// Buttons 5 through 14 keep their listeners and context menu registration but are hidden.
		// An INVISIBLE view receives no touches or long presses, so their clips play only once the
		// buttons are made visible.
		button5.setVisibility(View.INVISIBLE);
		button6.setVisibility(View.INVISIBLE);
		button7.setVisibility(View.INVISIBLE);
		button8.setVisibility(View.INVISIBLE);
		button9.setVisibility(View.INVISIBLE);
		
		button10.setVisibility(View.INVISIBLE);
		button11.setVisibility(View.INVISIBLE);
		button12.setVisibility(View.INVISIBLE);
		button13.setVisibility(View.INVISIBLE);
		button14.setVisibility(View.INVISIBLE);
		
       button10.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
			       logoMusic.release();
			       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak10);
					logoMusic.start();
			}
		});
	button11.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			logoMusic.stop();
		       logoMusic.release();
		       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak11);
				logoMusic.start();
		}
	});
	button12.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			logoMusic.stop();
		       logoMusic.release();
		       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak12);
				logoMusic.start();
		}
	});
	button13.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			logoMusic.stop();
		       logoMusic.release();
		       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak13);
				logoMusic.start();
		}
	});
	button14.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			logoMusic.stop();
		       logoMusic.release();
		       logoMusic = MediaPlayer.create(GaiS.this, R.raw.kak14);
				logoMusic.start();
		}
	});
	
	}
	/**
	 * All four items go in group 0 with order 0 and share one item id, so the title is the only
	 * thing that tells them apart in onContextItemSelected.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) 
	{ 
		super.onCreateContextMenu(menu, v, menuInfo); 
		menu.setHeaderTitle("Options "); 
		menu.add(0, v.getId(), 0, "Repeat On"); 
		menu.add(0, v.getId(), 0, "Repeat Off"); 
		menu.add(0, v.getId(), 0, "Set As Ringtone"); 
		menu.add(0, v.getId(), 0, "Set As Notification"); 
	}
	@Override 
	public boolean onContextItemSelected(MenuItem item) 
	{
		// Any Throwable from saving a ringtone or notification ends in a toast here. That includes
		// an id that maps to no raw clip.
		try{	
		// Saving runs synchronously on the UI thread: the whole clip is read and written to
		// storage before any toast appears.
		if(item.getTitle()=="Set As Ringtone")
		{
			setAsRingtone(item.getItemId()); // Set As Ringtone
		}
		else if(item.getTitle()=="Set As Notification")
		{
			setAsNotification(item.getItemId()); // Set As Notification
		} } catch(Throwable e) {Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();}
						
		// After a save item, control leaves the try block and reaches this chain too. Its title
		// matches neither repeat item, so the method returns false for saves and true only for
		// Repeat On and Repeat Off.
		if(item.getTitle()=="Repeat On") 
		{
			// repeatOn and repeatOff ignore the id and act on whichever player is current.
			// Looping therefore applies to the clip played last, not necessarily to the button
			// that was long-pressed.
			repeatOn(item.getItemId()); // Repeat On
		} 
		else if(item.getTitle()=="Repeat Off") 
		{
			repeatOff(item.getItemId()); // Repeat Off
		}
		else 
		{ 
			return false; 
		}
		return true; 

	
	} 
	/**
	 * Each single-case switch rewrites ressound when it equals one button id, turning the view id
	 * into a raw resource id. For example, a long press on button3 arrives as R.id.button3 and
	 * leaves as R.raw.gai3. The clip is then copied byte for byte to path plus the filename field,
	 * announced to the media scanner, registered in the media store as a ringtone and made the
	 * default ringtone.
	 */
	public void setAsRingtone(int ressound) {
	 	String soundname="Shippuden SB Ringtone";
	 	   // Map the button id to its raw sound
	 	 switch(ressound) {
	 	  case R.id.button1: { ressound  = R.raw.gai1; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button2: { ressound  = R.raw.gai2; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button3: { ressound  = R.raw.gai3; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button4: { ressound  = R.raw.gai4; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button5: { ressound  = R.raw.kak5; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button6: { ressound  = R.raw.kak6; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button7: { ressound  = R.raw.kak7; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button8: { ressound  = R.raw.kak8; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button9: { ressound  = R.raw.kak9; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button10: { ressound  = R.raw.kak10; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button11: { ressound  = R.raw.kak11; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button12: { ressound  = R.raw.kak12; break; } 
	 	}
	     switch(ressound) {
	 	  case R.id.button13: { ressound  = R.raw.kak13; break; } 
	 	}
	     switch(ressound) {
	 	  case R.id.button14: { ressound  = R.raw.kak14; break; } 
	 	}
	     byte[] buffer = null; 
		  // The buffer is sized from available() and filled by a single read, so the copy holds
		  // the byte count available() reported.
		  InputStream fIn = getBaseContext().getResources().openRawResource(ressound);  // this is the raw sound
	 	 // An IOException here is ignored. If it comes from available(), buffer stays null and the
	 	 // write below throws, and the Throwable handler in onContextItemSelected then shows the
	 	 // failure toast.
	 	 try {buffer = new byte[fIn.available()];fIn.read(buffer);fIn.close();} catch (IOException e) {} // read the raw resource in a byte array
	 	 boolean exists = (new File(path)).exists();
	 		if (!exists){new File(path).mkdirs();}
	 	
	 		   // Each save overwrites the same file, so only the latest ringtone choice is kept on
	 		   // disk. Write errors are rethrown as RuntimeException and reach the same failure
	 		   // toast.
	 		   try {FileOutputStream save = new FileOutputStream(path+filename);save.write(buffer);save.flush();save.close(); } 
	 		   catch (FileNotFoundException e) {throw new RuntimeException(e);} catch (IOException e) {throw new RuntimeException(e);}
	 	
	 		   // The broadcast asks the media scanner to index the new file. The explicit insert
	 		   // below does not wait for that scan.
	 		   sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path+filename))); 
	 	    File soundFile = new File(path, filename);
	 	           	
	 	      ContentValues values = new ContentValues();
	 	       values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
	 	       values.put(MediaStore.MediaColumns.TITLE, soundname);
	 	       values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	 	       values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
	 	       values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	 	       values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	 	       // IS_ALARM is true here and in setAsNotification, so both saved files are flagged
	 	       // as alarm sounds in the media store.
	 	       values.put(MediaStore.Audio.Media.IS_ALARM, true);
	 	       values.put(MediaStore.Audio.Media.IS_MUSIC, false);

	 	       //Insert it into the database
	 	       Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	 	       // The first insert adds a row. The delete then removes every row whose DATA equals
	 	       // this path, including that one and any left from earlier saves. The second insert
	 	       // adds the row whose Uri becomes the default.
	 	       getContentResolver().insert(uri, values);
	 	       Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			   getContentResolver().delete(uri1, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath()+ "\"", null);
			   Uri newUri = getContentResolver().insert(uri1, values);
			   RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE,newUri);
	 	       Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	 	}
/**
 * Only clears the loop flag, so a clip that is already playing runs to its end and stops.
 */
public void repeatOff(int id) { //repeat off
	Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
	logoMusic.setLooping(false);
}                 
/**
 * start resumes a paused clip or replays one that has finished, so choosing Repeat On also
 * restarts sound after onPause paused it.
 */
public void repeatOn(int id) { //repeat on
	Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
	logoMusic.setLooping(true);
	logoMusic.start();
}
/**
 * Same flow as setAsRingtone, but it uses its own file and sets the default notification sound.
 * Ringtone and notification choices therefore never overwrite each other's file.
 */
public void setAsNotification(int ressound) {
	 	// soundname serves both as the media store title and as the stem of the saved file name.
	 	String soundname="Shippuden SB Notification";                       
	 	   // Map the button id to its raw sound
	 	 switch(ressound) {
	 	  case R.id.button1: { ressound  = R.raw.gai1; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button2: { ressound  = R.raw.gai2; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button3: { ressound  = R.raw.gai3; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button4: { ressound  = R.raw.gai4; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button5: { ressound  = R.raw.kak5; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button6: { ressound  = R.raw.kak6; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button7: { ressound  = R.raw.kak7; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button8: { ressound  = R.raw.kak8; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button9: { ressound  = R.raw.kak9; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button10: { ressound  = R.raw.kak10; break; } 
	 	}
	 	 switch(ressound) {
	 	  case R.id.button11: { ressound  = R.raw.kak11; break; } 
	 	}
	 	switch(ressound) {
	 	  case R.id.button12: { ressound  = R.raw.kak12; break; } 
	 	}
	     switch(ressound) {
	 	  case R.id.button13: { ressound  = R.raw.kak13; break; } 
	 	}
	     switch(ressound) {
	 	  case R.id.button14: { ressound  = R.raw.kak14; break; } 
	 	}
	     byte[] buffer = null; 
		  InputStream fIn = getBaseContext().getResources().openRawResource(ressound);  // this is the raw sound
	 	 try {buffer = new byte[fIn.available()];fIn.read(buffer);fIn.close();} catch (IOException e) {} // read the raw resource in a byte array
	 	 String filename=soundname+".mp3";
	 	 boolean exists = (new File(path)).exists();
	 	          	if (!exists){new File(path).mkdirs();}

	 	  	   // Each save overwrites the single notification file, so only the latest
	 	  	   // notification choice is kept on disk.
	 	  	   try {FileOutputStream save = new FileOutputStream(path+filename);save.write(buffer);save.flush();save.close(); } 
	 	  	   catch (FileNotFoundException e) {throw new RuntimeException(e);} catch (IOException e) {throw new RuntimeException(e);}
	 	        
	 	  	   sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path+filename))); 
	 	      File soundFile = new File(path, filename);
	 	             	
	 	        ContentValues values = new ContentValues();
	 	         values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
	 	         values.put(MediaStore.MediaColumns.TITLE, soundname);
	 	         values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	 	         values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
	 	         values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
	 	         values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
	 	         values.put(MediaStore.Audio.Media.IS_ALARM, true);
	 	         values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	 	         Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	 	         getContentResolver().insert(uri, values);
	 	         Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
				 getContentResolver().delete(uri1, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath()+ "\"", null);
				 Uri newUri = getContentResolver().insert(uri1, values);
				 RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION,newUri);	
	 	         Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
	 	 	}
	@Override
	protected void onPause() {
		super.onPause();
		 // pause keeps the playback position, so a later Repeat On continues the clip from where
		 // it stopped. A button press still works afterwards because stop is allowed on a paused
		 // player.
		 logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field still points at the released player after this call.
		logoMusic.release();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater=getMenuInflater();
		// The items come from R.menu.onse, and onOptionsItemSelected expects the ids mm, m, mmm
		// and mmmm from it.
		inflater.inflate(R.menu.onse, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// mm and mmmm page back, and m and mmm page forward. ViewFlipper wraps from the last child to
	// the first and the other way round. Any other id falls through with no action, yet the method
	// still returns true, so every item is reported as handled.
	switch(item.getItemId()){
	case R.id.mm: {
		vf.showPrevious();
		break; 
		}
	case R.id.m: {
		vf.showNext();
		break; 
		}
	case R.id.mmm: {
		vf.showNext();
		break; 
		}case R.id.mmmm: {
			vf.showPrevious();
			break; 
			}
	}
	return true;
}
	
}
