/*
 * Plays short sound clips from a grid of buttons, and a long press lets the user install the
 * chosen clip as the device ringtone or notification sound. A single MediaPlayer field holds
 * whatever clip is playing. onCreate starts the first clip, each button click stops and releases
 * it and creates the next, the repeat menu items change its looping, and onPause and onDestroy
 * pause and release it. The context menu passes the pressed button's id to setAsRingtone or
 * setAsNotification. Each of these maps the id to a raw resource, copies that resource to a file
 * under path, registers the file with the media store and makes it the default. The options menu
 * pages a ViewFlipper back and forth.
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

public class NejiS extends Activity {
	/**
	 * The flipper that onOptionsItemSelected pages through with showNext and showPrevious.
	 */
	ViewFlipper vf;
	/**
	 * The one player shared by every button and menu. Each click replaces it, so repeatOn,
	 * repeatOff, onPause and onDestroy act on the clip started last.
	 */
	MediaPlayer logoMusic;
	/**
	 * Both setAsRingtone and setAsNotification write into this folder under a fixed file name, so every new
	 * choice overwrites the file from the previous one.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Only setAsRingtone uses this as its file name; setAsNotification declares its own filename,
	 * which hides this field.
	 */
	String filename = "Shippuden SB Ringtone";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.neji);

		
		// The first clip starts as soon as the screen opens, so logoMusic already holds a player
		// by the time any button or menu uses it.
		logoMusic = MediaPlayer.create(NejiS.this, R.raw.neji1);
		logoMusic.start();
		
		vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
		
		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);
		Button button5 = (Button) findViewById(R.id.button5);
		Button button6 = (Button) findViewById(R.id.button6);
		Button button7 = (Button) findViewById(R.id.button7);
		Button button8 = (Button) findViewById(R.id.button8);
		Button button9 = (Button) findViewById(R.id.button9);
		// A long press on a registered button opens the menu built in onCreateContextMenu, while a
		// short click plays its clip.
		registerForContextMenu(button1);
		registerForContextMenu(button2);	
		registerForContextMenu(button3);
		registerForContextMenu(button4);
		registerForContextMenu(button5);
		registerForContextMenu(button6);
		registerForContextMenu(button7);
		registerForContextMenu(button8);
		registerForContextMenu(button9);
		
		
		button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The old player is stopped and released before the field is overwritten, so only
				// one clip plays at a time and the replaced player's resources are freed. Buttons
				// 2 to 14 repeat these steps with their own raw resource.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.neji1);
				logoMusic.start();
			}
			
		});		
	
		button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.neji2);
				logoMusic.start();
			}
			
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.neji3);
				logoMusic.start();
			}
			
		});	
		
		button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.neji4);
				logoMusic.start();
			}
			
		});	
		button5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.kank5);
				logoMusic.start();
			}
			
		});
		button6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.sakura6);
				logoMusic.start();
			}
			
		});	
		button7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.sakura7);
				logoMusic.start();
			}
			
		});
		
		button8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.sakura8);
				logoMusic.start();
			}
			
		});	
		button9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.sakura9);
				logoMusic.start();
			}
			
		});
		Button button10 = (Button) findViewById(R.id.button10);
		Button button11 = (Button) findViewById(R.id.button11);
		Button button12 = (Button) findViewById(R.id.button12);
		Button button13 = (Button) findViewById(R.id.button13);
		Button button14 = (Button) findViewById(R.id.button14);
		registerForContextMenu(button10);
		registerForContextMenu(button11);	
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);
		
		
		// Buttons 5 to 14 start hidden, and nothing in this class sets them visible again.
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
	
	
		button10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.kak10);
				logoMusic.start();
			}
			
		});		
	
		button11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.kak11);
				logoMusic.start();
			}
			
		});
		
		button12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.kak12);
				logoMusic.start();
			}
			
		});	
		
		button13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.kak13);
				logoMusic.start();
			}
			
		});	
		button14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(NejiS.this, R.raw.kak14);
				logoMusic.start();
			}
			
		});
	
}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    menu.setHeaderTitle("Options ");
	    
	    // All four items share the pressed button's id as their item id. The title tells which
	    // action was picked, and the id tells which sound. For example, "Set As Ringtone" on
	    // button2 calls setAsRingtone(R.id.button2).
	    menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat On");
	    menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat Off");
	    menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Ringtone");
	    menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Notification");
	
	
	}
	
	/**
	 * Picks the action by the item's title and the clip by its item id, which onCreateContextMenu
	 * set to the long-pressed button's id.
	 */
	public boolean onContextItemSelected(MenuItem item) {

		// Anything thrown while copying the sound or updating the media store is caught here,
		// and a toast says that the install failed.
		try{
		    // After a ringtone or notification pick, whether it succeeds or fails, control goes on
		    // to the repeat checks below.
		    if (item.getTitle() == "Set As Ringtone"){
		    	setAsRingtone(item.getItemId());
		    }
		    else if (item.getTitle() == "Set As Notification"){
		    	setAsNotification(item.getItemId());
		    }
		}catch(Throwable e){
		    	Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		    }
	    // Ringtone and notification picks match neither repeat title and reach the else branch, so
	    // the method returns false for them; only the two repeat items return true.
	    if (item.getTitle() == "Repeat On"){
	    	repeatOn(item.getItemId());
	    } 
	    else if (item.getTitle() == "Repeat Off"){
	    	repeatOff(item.getItemId());
	    }
	    else {
	    	return false;
	    }
	    
		return true;
	}
		/**
		 * Turns a button id into that button's clip and copies the clip's bytes to path +
		 * filename. It then asks the media scanner to scan the file, replaces the file's media
		 * store row and sets the new row as the default ringtone. Any exception here is turned
		 * into a failure toast by the catch in onContextItemSelected.
		 */
		public void setAsRingtone(int ressound){

			String soundname = "Shippuden SB Ringtone";
			
			int ringtone = ressound;
			
			//Maps the button id to its sound resource
			switch(ringtone){ 
				// Each switch compares the current value with one button id and swaps in that
				// button's clip. For R.id.button3, the third switch turns it into R.raw.neji3 and
				// the others leave it unchanged. An id that no switch lists passes through as it
				// is and is opened as a raw resource below.
				case R.id.button1:
					 ringtone = R.raw.neji1;
					break;
				}
			
			switch(ringtone){ 
				case R.id.button2:
					 ringtone = R.raw.neji2;
					break;
				}
			switch(ringtone){ 
				case R.id.button3:
					 ringtone = R.raw.neji3;
					break;
				}
			switch(ringtone){ 
				case R.id.button4:
					 ringtone = R.raw.neji4;
					break;
				}
			
			switch(ringtone){ 
				case R.id.button5:
					 ringtone = R.raw.kank5;
					break;
				}
			switch(ringtone){ 
				case R.id.button6:
					 ringtone = R.raw.sakura6;
					break;
				}
			switch(ringtone){ 
				case R.id.button7:
					 ringtone = R.raw.sakura7;
					break;
				}
			switch(ringtone){ 
				case R.id.button8:
					 ringtone = R.raw.sakura8;
					break;
				}
			
			switch(ringtone){ 
				case R.id.button9:
					 ringtone = R.raw.sakura9;
					break;
				}
			
			switch(ringtone){ 
				case R.id.button10:
					 ringtone = R.raw.kak10;
					break;
				}
			switch(ringtone){ 
				case R.id.button11:
					 ringtone = R.raw.kak11;
					break;
				}
			switch(ringtone){ 
				case R.id.button12:
					 ringtone = R.raw.kak12;
					break;
				}
			switch(ringtone){ 
				case R.id.button13:
					 ringtone = R.raw.kak13;
					break;
				}
			switch(ringtone){ 
				case R.id.button14:
					 ringtone = R.raw.kak14;
					break;
				}
		    byte[] buffer = null;

		    //Reads the raw sound resource as a stream into a byte buffer
		    InputStream fIn = getBaseContext().getResources().openRawResource(ringtone);
		    try {
				 // The value from available() is taken as the whole clip's length, and one read
				 // fills the buffer. If the read throws, the empty catch ignores it and buffer
				 // stays null for the write further down.
				 buffer = new byte[fIn.available()];
				fIn.read(buffer);
				fIn.close();
					
			} catch (IOException e) {

				
			}
		    //Creates a new folder in SDcard
		    boolean exists = (new File(path)).exists();
		    // mkdirs also creates missing parent folders. If the folder cannot be made, the
		    // FileOutputStream below fails with FileNotFoundException.
		    if (!exists){new File(path).mkdirs();}

		    // Writes the sound to a file on the SDcard
		    try{
		    // Both checked exceptions are wrapped in RuntimeException so they can leave this
		    // method, which declares none, and reach the Throwable catch in onContextItemSelected.
		    FileOutputStream save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
			
		    }
		    catch (FileNotFoundException e) {
		    	throw new RuntimeException(e);
		    }
		    catch (IOException e) {
		    	throw new RuntimeException(e);
		    }
		    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +  path+filename)));

		    
		    //Puts the location of Ringtone file.
		      File soundFile = new File(path, filename);
		      //Describes the file for the media store
		      ContentValues values = new ContentValues();
		      // The absolute path stored in DATA is also what the delete below matches on.
		      values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		      values.put(MediaStore.MediaColumns.TITLE,soundname);
		      values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		      values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		      // These flags mark the row as a ringtone and an alarm sound, but not as a
		      // notification or music.
		      values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		      values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
		      values.put(MediaStore.Audio.Media.IS_ALARM, true);
		      values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		      
		    //Inserts the entry, then replaces it with a fresh one
		      Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		      getContentResolver().insert(uri, values);
		    
			  Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			  // The delete removes every row whose DATA equals this path, which covers the row
			  // just inserted and any left by earlier calls. Only the row from the next insert
			  // remains, and its Uri is the one set as the default.
			  getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
			  newUri = getContentResolver().insert(newUri, values);
			  // Writes the device-wide default ringtone setting, with this activity as the
			  // Context.
			  RingtoneManager.setActualDefaultRingtoneUri(NejiS.this, RingtoneManager.TYPE_RINGTONE, newUri);
			  
			  Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
				  
		}

		/**
		 * The id argument is not used. Looping changes on the clip logoMusic holds, which is the
		 * one started last and not necessarily the long-pressed button's clip.
		 */
		public void repeatOff(int id) {
			Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
	    	logoMusic.setLooping(false);
			
		}
		public void repeatOn(int id) {
			Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
	    	logoMusic.setLooping(true);
	    	// start resumes a paused clip or replays a finished one, so turning repeat on also
	    	// plays the clip again.
	    	logoMusic.start();
			
		}
		/**
		 * Same steps as setAsRingtone, but it writes a file with a ".mp3" name, marks it as a
		 * notification and sets the default notification sound.
		 */
		public void setAsNotification(int ressound){
			String soundname = "Shippuden SB Notification";
			
			int ringtone = ressound;
			
			//Maps the button id to its sound resource
			switch(ringtone){ 
				case R.id.button1:
					 ringtone = R.raw.neji1;
					break;
				}
			
			switch(ringtone){ 
				case R.id.button2:
					 ringtone = R.raw.neji2;
					break;
				}
			switch(ringtone){ 
				case R.id.button3:
					 ringtone = R.raw.neji3;
					break;
				}
			switch(ringtone){ 
				case R.id.button4:
					 ringtone = R.raw.neji4;
					break;
				}
			
			switch(ringtone){ 
				case R.id.button5:
					 ringtone = R.raw.kank5;
					break;
				}
			switch(ringtone){ 
				case R.id.button6:
					 ringtone = R.raw.sakura6;
					break;
				}
			switch(ringtone){ 
				case R.id.button7:
					 ringtone = R.raw.sakura7;
					break;
				}
			switch(ringtone){ 
				case R.id.button8:
					 ringtone = R.raw.sakura8;
					break;
				}
			
			switch(ringtone){ 
				case R.id.button9:
					 ringtone = R.raw.sakura9;
					break;
				}
			
			switch(ringtone){ 
				case R.id.button10:
					 ringtone = R.raw.kak10;
					break;
				}
			switch(ringtone){ 
				case R.id.button11:
					 ringtone = R.raw.kak11;
					break;
				}
			switch(ringtone){ 
				case R.id.button12:
					 ringtone = R.raw.kak12;
					break;
				}
			switch(ringtone){ 
				case R.id.button13:
					 ringtone = R.raw.kak13;
					break;
				}
			switch(ringtone){ 
				case R.id.button14:
					 ringtone = R.raw.kak14;
					break;
				}
		    byte[] buffer = null;
		    //Reads the raw sound resource
		    InputStream fIn = getBaseContext().getResources().openRawResource(ringtone);
		    try {
				 buffer = new byte[fIn.available()];
				fIn.read(buffer);
				fIn.close();
			} catch (IOException e) {    
			}
		   
		    // This local hides the field filename, so the notification goes to /sdcard/Naruto
		    // Sounds/Shippuden SB Notification.mp3, a file apart from the ringtone's.
		    String filename = soundname + ".mp3";
		    boolean exists = (new File(path)).exists();
		    if (!exists){new File(path).mkdirs();}
		    // Writes the sound to a file on the SDcard
		    try{
		    FileOutputStream save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		    }
		    catch (FileNotFoundException e) {
		    	throw new RuntimeException(e);
		    }
		    catch (IOException e) {
		    	throw new RuntimeException(e);
		    }
		    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +  path+filename)));
		    //Insert file
		      File soundFile = new File(path, filename);
		      ContentValues values = new ContentValues();
		      values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
		      values.put(MediaStore.MediaColumns.TITLE,soundname);
		      values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		      values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
		      // These are the ringtone row's flags with ringtone and notification swapped; alarm
		      // stays true.
		      values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
		      values.put(MediaStore.Audio.Media.IS_NOTIFICATION,true);
		      values.put(MediaStore.Audio.Media.IS_ALARM, true);
		      values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
		    getContentResolver().insert(uri, values);
		    
			  Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
			  // As in setAsRingtone, the delete clears this path's rows, so the second insert's
			  // Uri becomes the default notification sound.
			  getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);
			  newUri = getContentResolver().insert(newUri, values);
			  RingtoneManager.setActualDefaultRingtoneUri(NejiS.this, RingtoneManager.TYPE_NOTIFICATION, newUri);
			  
			  Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();

	
	
}
	protected void onPause() {
		 super.onPause();
		 // Playback stops when the screen leaves. The player is not released here; that happens on
		 // the next button press or in onDestroy.
		 logoMusic.pause();

	 }

	protected void onDestroy() {
		 super.onDestroy();
		 // Frees the player started last; the click handlers already released the earlier ones
		 // when they replaced them.
		 logoMusic.release();
	}
	
public boolean onCreateOptionsMenu(Menu menu) {
		
		
		// Returning true makes the inflated menu show.
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;
	}
	
public boolean onOptionsItemSelected(MenuItem item) {
		
		// mm and mmmm both step back, and m and mmm both step forward. Every item, handled or not,
		// returns true.
		switch (item.getItemId()){
		case R.id.mm:{
			vf.showPrevious();
			break;
		}
		case R.id.m:{
			
			vf.showNext();
			
			break;
		}
		case R.id.mmm:{		
						
			vf.showNext();
			break;
		}
		
		case R.id.mmmm:{		
			
			vf.showPrevious();
			break;
		}
		
		

		}
		return true;
	}
}
