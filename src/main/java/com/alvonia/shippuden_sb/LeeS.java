/*
 * Plays short sound clips from the app's raw resources and lets the user export any clip as the
 * phone's ringtone or notification sound. All button handlers, both repeat methods and the
 * lifecycle methods share one MediaPlayer field. Each button press throws away the current player
 * and builds a new one for its clip. A long press opens a context menu whose item ids carry the
 * pressed button's view id. The set-as methods map that id to a raw clip, copy its bytes to a
 * file, register the file with MediaStore and make it the default sound.
 */
package com.alvonia.shippuden_sb;

import android.app.Activity;
import android.content.ContentResolver;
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

public class LeeS extends Activity {
	/**
	 * Holds the pages of buttons; only the options menu moves between them.
	 */
	ViewFlipper vf;
	/**
	 * The one player shared by every click handler, repeatOn, repeatOff, onPause and onDestroy.
	 * Each handler releases it before assigning a new one, so the field refers to one loaded clip
	 * at a time.
	 */
	MediaPlayer logoMusic;
	/**
	 * Directory on external storage where exported clips are written; both set-as methods create
	 * it when it is missing.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * File name used by setAsRingtone. It has no extension, unlike the name setAsNotification
	 * builds locally.
	 */
	String filename = "Shippuden SB Ringtone";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lee);

		// Starts the first clip as soon as the screen opens, so logoMusic is already non-null when
		// the first handler calls stop() on it.
		logoMusic = MediaPlayer.create(this, R.raw.lee1);
		logoMusic.start();
		vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
		
		Button b1 = (Button) findViewById(R.id.button1);
		Button b2 = (Button) findViewById(R.id.button2);
		Button b3 = (Button) findViewById(R.id.button3);
		Button b4 = (Button) findViewById(R.id.button4);
		
		Button b5 = (Button) findViewById(R.id.button5);
		Button b6 = (Button) findViewById(R.id.button6);
		Button b7 = (Button) findViewById(R.id.button7);
		Button b8 = (Button) findViewById(R.id.button8);
		Button b9 = (Button) findViewById(R.id.button9);
		// A long press on any registered button opens the menu built in onCreateContextMenu, with
		// that button's id attached to every item.
		registerForContextMenu(b1);
		registerForContextMenu(b2);
		registerForContextMenu(b3);
		registerForContextMenu(b4);
		registerForContextMenu(b5);
		registerForContextMenu(b6);
		registerForContextMenu(b7);
		registerForContextMenu(b8);
		registerForContextMenu(b9);
		// Every handler keeps the same order: stop, release, create, start. Release frees the old
		// player's native resources before the field is overwritten. A player from
		// MediaPlayer.create does not loop, so a Repeat On set earlier does not carry over to the
		// next clip.
		b1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.lee1);
				logoMusic.start();

			}
		});
		b2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.lee2);
				logoMusic.start();
			}
		});
		b3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.lee3);
				logoMusic.start();
			}
		});
		b4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.lee4);
				logoMusic.start();
			}
		});	
		b5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.kank5);
				logoMusic.start();
			}
		});
		b6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.sakura6);
				logoMusic.start();
			}
		});
		b7.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.sakura7);
				logoMusic.start();
			}
		});
		b8.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.sakura8);
				logoMusic.start();
			}
		});
		b9.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.sakura9);
				logoMusic.start();
			}
		});
		// Buttons 10 to 14 get their context menu here, and their click handlers after the
		// visibility block.
		Button b10 = (Button) findViewById(R.id.button10);
		Button b11 = (Button) findViewById(R.id.button11);
		Button b12 = (Button) findViewById(R.id.button12);
		Button b13 = (Button) findViewById(R.id.button13);
		Button b14 = (Button) findViewById(R.id.button14);
		registerForContextMenu(b10);
		registerForContextMenu(b11);
		registerForContextMenu(b12);
		registerForContextMenu(b13);
		registerForContextMenu(b14);
		
		// Only buttons 1 to 4 are visible when the screen opens.
		b5.setVisibility(View.INVISIBLE);
		b6.setVisibility(View.INVISIBLE);
		b7.setVisibility(View.INVISIBLE);
		b8.setVisibility(View.INVISIBLE);
		b9.setVisibility(View.INVISIBLE);
		b10.setVisibility(View.INVISIBLE);
		b11.setVisibility(View.INVISIBLE);
		b12.setVisibility(View.INVISIBLE);
		b13.setVisibility(View.INVISIBLE);
		b14.setVisibility(View.INVISIBLE);		
		b10.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.kak10);
				logoMusic.start();
			}
		});
		b11.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.kak11);
				logoMusic.start();
			}
		});
		b12.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.kak12);
				logoMusic.start();
			}
		});
		b13.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.kak13);
				logoMusic.start();
			}
		});
		b14.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(LeeS.this, R.raw.kak14);
				logoMusic.start();
			}
		});

	}
	/**
	 * All four items get the long-pressed button's id as their item id. Only their titles tell
	 * them apart, and onContextItemSelected dispatches on those titles.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,  ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		menu.add(0, v.getId(), 0, "Repeat On");
		menu.add(0, v.getId(), 0, "Repeat Off");
		menu.add(0, v.getId(), 0, "Set As Ringtone");
		menu.add(0, v.getId(), 0, "Set As Notification"
		);
	}

	/**
	 * The set-as calls sit inside a Throwable catch, so a failed export only shows a "<title>
	 * failed." toast. For example, a RuntimeException from the file write ends up here. Next comes
	 * the repeat check: it returns true only for the two repeat items and false for the set-as
	 * items, even after they have run.
	 */
	public boolean onContextItemSelected(MenuItem item) {
		try{
		if (item.getTitle() == "Set As Ringtone") {
			setAsRingtone(item.getItemId());
		}else if (item.getTitle() == "Set As Notification") {
			setAsNotification(item.getItemId());
		}}
		catch (Throwable t) {
	        	Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
	        }
		
		if (item.getTitle() == "Repeat On") {
			repeatOn(item.getItemId());
		}else if (item.getTitle() == "Repeat Off"){
			repeatOff(item.getItemId());
		}
		else {
			return false;
		}
		return true;
	} 
	 /**
	  * Turns a button id into a raw clip and writes that clip to path+filename. It then asks the
	  * media scanner to scan the file and registers it in MediaStore. The URI from the final
	  * insert becomes the default ringtone. Example: a long press on button3 passes R.id.button3,
	  * which the switches map to R.raw.lee3.
	  */
	 public void setAsRingtone(int ressound) 
     { 
	     String soundname = "Shippuden SB Ringtone";	 
		 // These one-case switches run in sequence. The switch whose case matches replaces
		 // ressound with that button's raw clip id.
		 switch(ressound) {
         case R.id.button1:
             ressound = R.raw.lee1;
             break;
         }
		 switch(ressound) {
         case R.id.button2:
             ressound = R.raw.lee2;
             break;
         }
		 switch(ressound) {
         case R.id.button3:
             ressound = R.raw.lee3;
             break;
         }
		 switch(ressound) {
         case R.id.button4:
             ressound = R.raw.lee4;
             break;
         }
		 switch(ressound) {
         case R.id.button5:
             ressound = R.raw.kank5;
             break;
         }
		 switch(ressound) {
         case R.id.button6:
             ressound = R.raw.sakura6;
             break;
         }
		 switch(ressound) {
         case R.id.button7:
             ressound = R.raw.sakura7;
             break;
         }
		 switch(ressound) {
         case R.id.button8:
             ressound = R.raw.sakura8;
             break;
         }
		 switch(ressound) {
         case R.id.button9:
             ressound = R.raw.sakura9;
             break;
         }
		 switch(ressound) {
         case R.id.button10:
             ressound = R.raw.kak10;
             break;
         }
		 switch(ressound) {
         case R.id.button11:
             ressound = R.raw.kak11;
             break;
         }
		 switch(ressound) {
         case R.id.button12:
             ressound = R.raw.kak12;
             break;
         }
		 switch(ressound) {
         case R.id.button13:
             ressound = R.raw.kak13;
             break;
         }
		 switch(ressound) {
         case R.id.button14:
             ressound = R.raw.kak14;
             break;
         }
		 // The buffer is sized by available() and filled with one read. An IOException is
		 // swallowed here; if available() threw, buffer stays null and the later write fails into
		 // the caller's catch.
		 byte[] buffer = null;

		 InputStream fIn = getBaseContext().getResources()
		                                  .openRawResource(ressound);
		 int size = 0;
		 	try {
		 		    size = fIn.available();
		 			buffer = new byte[size];
		 			fIn.read(buffer);
		 			fIn.close();
		 		} catch (IOException e) {
		 		}

	        // mkdirs also creates missing parent directories, so the FileOutputStream below can
	        // open the file.
	        boolean exists = (new File(path)).exists();
	        if (!exists){new File(path).mkdirs();}

	        FileOutputStream save;
	        try {
	            // Overwrites any earlier export with the same name. Open or write failures become
	            // RuntimeExceptions, which end the method before MediaStore is touched.
	            save = new FileOutputStream(path+filename);

	            save.write(buffer);
	            save.flush();
	            save.close();
	        } catch (FileNotFoundException e) {
	        	throw new RuntimeException(e);
	        } catch (IOException e) {
	        	throw new RuntimeException(e);
	        }

	 
	        // Asks the media scanner to index the new file through its file URI.
	        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));
	                               
	        File soundFile = new File(path, filename);
	 
	        // The row has title soundname and is flagged as ringtone and alarm, but not as
	        // notification or music.
	        ContentValues values = new ContentValues();
	        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
	        values.put(MediaStore.MediaColumns.TITLE, soundname);
	        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
	        values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");	        
	        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
	        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	        values.put(MediaStore.Audio.Media.IS_ALARM, true);
	        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	 	              		          
	        // The content URI is chosen from the file path, for example internal or external
	        // storage.
	        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	 
	        
	        ContentResolver mCr = this.getContentResolver();
	        mCr.insert(uri, values);
	                
	        // The delete matches on the file path, so it removes the row inserted just above and
	        // any rows from earlier exports. The URI returned by the second insert is then set as
	        // the default.
	        Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	        getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA +     "=\"" + soundFile.getAbsolutePath() + "\"", null);
	        Uri sound = getContentResolver().insert(newUri, values);
	        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, sound);
	
	        Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
	        
		}
		/**
		 * Stops looping only on the player that is current now; the next button press creates a
		 * new player that does not loop anyway.
		 */
		public void repeatOff(int id) {
			Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(false);
		}
		/**
		 * start() after setLooping replays the clip if it had already completed, so the loop
		 * begins at once.
		 */
		public void repeatOn(int id) {
			Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
			logoMusic.setLooping(true);
	logoMusic.start();
	}
	 
	
	 
	 /**
	  * Follows the same steps as setAsRingtone, but uses the title "Shippuden SB Notification",
	  * sets the notification flag instead of the ringtone flag, and sets the result as the default
	  * notification sound.
	  */
	 public void setAsNotification(int ressound) 
     { 
	     String soundname = "Shippuden SB Notification";	 
		 switch(ressound) {
         case R.id.button1:
             ressound = R.raw.lee1;
             break;
         }
		 switch(ressound) {
         case R.id.button2:
             ressound = R.raw.lee2;
             break;
         }
		 switch(ressound) {
         case R.id.button3:
             ressound = R.raw.lee3;
             break;
         }
		 switch(ressound) {
         case R.id.button4:
             ressound = R.raw.lee4;
             break;
         }
		 switch(ressound) {
         case R.id.button5:
             ressound = R.raw.kank5;
             break;
         }
		 switch(ressound) {
         case R.id.button6:
             ressound = R.raw.sakura6;
             break;
         }
		 switch(ressound) {
         case R.id.button7:
             ressound = R.raw.sakura7;
             break;
         }
		 switch(ressound) {
         case R.id.button8:
             ressound = R.raw.sakura8;
             break;
         }
		 switch(ressound) {
         case R.id.button9:
             ressound = R.raw.sakura9;
             break;
         }
		 switch(ressound) {
         case R.id.button10:
             ressound = R.raw.kak10;
             break;
         }
		 switch(ressound) {
         case R.id.button11:
             ressound = R.raw.kak11;
             break;
         }
		 switch(ressound) {
         case R.id.button12:
             ressound = R.raw.kak12;
             break;
         }
		 switch(ressound) {
         case R.id.button13:
             ressound = R.raw.kak13;
             break;
         }
		 switch(ressound) {
         case R.id.button14:
             ressound = R.raw.kak14;
             break;
         }
		 
		 byte[] buffer = null;

		 InputStream fIn = getBaseContext().getResources()
		                                  .openRawResource(ressound);
		 int size = 0;
		 	try {
		 		    size = fIn.available();
		 			buffer = new byte[size];
		 			fIn.read(buffer);
		 			fIn.close();
		 		} catch (IOException e) {
		 		}

	        // This local name hides the field, so the notification export ends in ".mp3" and never
	        // overwrites the ringtone file.
	        String filename = soundname + ".mp3";
	        boolean exists = (new File(path)).exists();
	        if (!exists){new File(path).mkdirs();}

	        FileOutputStream save;
	        try {
	            save = new FileOutputStream(path+filename);

	            save.write(buffer);
	            save.flush();
	            save.close();
	        } catch (FileNotFoundException e) {
	        	throw new RuntimeException(e);
	        } catch (IOException e) {
	        	throw new RuntimeException(e);
	        }

	 
	        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));
	                               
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
	 
	        
	        ContentResolver mCr = this.getContentResolver();
	        mCr.insert(uri, values);
	                
	        Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
	        getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA +     "=\"" + soundFile.getAbsolutePath() + "\"", null);
	        Uri sound = getContentResolver().insert(newUri, values);
	        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, sound);
	
	        Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
	        
		}

	/**
	 * Pauses playback when the screen leaves the foreground. It stays paused on return until a
	 * button press or Repeat On calls start again.
	 */
	protected void onPause() {
		super.onPause();
		logoMusic.pause();
	}

	/**
	 * Releases the last player; logoMusic must not be used after this.
	 */
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Fills the options menu from R.menu.onse; returning true makes it show.
		inflater.inflate(R.menu.onse, menu);
		return true;
	}
			
	@Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	      // mm and mmmm go back a page, m and mmm go forward. ViewFlipper wraps around, so next on
	      // the last page shows the first. Every item returns true, including ids not listed here.
	      switch (item.getItemId())
	      {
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
	return true;
}
}
