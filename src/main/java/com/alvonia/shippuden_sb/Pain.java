/*
 * Plays sound clips stored as raw resources, one clip per button, and lets the user loop the
 * current clip or export a button's clip to external storage as the default ringtone or
 * notification sound. One MediaPlayer field is shared by every handler: onCreate starts the first
 * clip, each button press replaces the player with one for its own clip, onPause pauses it and
 * onDestroy releases it. Long-pressing any registered button opens a context menu whose items
 * carry that button's id, which onContextItemSelected passes on to the export or repeat methods.
 * The options menu steps a ViewFlipper back and forth between pages.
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

public class Pain extends Activity {
	/**
	 * The player currently in use. Every click handler, the repeat methods and both lifecycle
	 * methods read this field, so it must always point at the newest player.
	 */
	MediaPlayer logoMusic;
	

	/**
	 * Holds the pages that the options menu switches between.
	 */
	ViewFlipper vf;
	/**
	 * Directory that both export methods write into. It is created on the first export if it does
	 * not exist.
	 */
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * Ringtone export file name, with no extension. setAsNotification uses its own local name, which ends
	 * in ".mp3".
	 */
	String filename = "Shippuden SB Ringtone";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pain);

		// MediaPlayer.create returns a prepared player, so start can follow at once, and the first
		// clip plays as soon as the screen opens.
		logoMusic = MediaPlayer.create(Pain.this,R.raw.pain1);
		logoMusic.start();
		
		vf =  (ViewFlipper) findViewById(R.id.viewFlipper1); 
		

		Button btn1 = (Button) findViewById(R.id.button1);
		Button btn2 = (Button) findViewById(R.id.button2);
		Button btn3 = (Button) findViewById(R.id.button3);
		Button btn4 = (Button) findViewById(R.id.button4);
		Button btn5 = (Button) findViewById(R.id.button5);
		Button btn6 = (Button) findViewById(R.id.button6);
		Button btn7 = (Button) findViewById(R.id.button7);
		Button btn8 = (Button) findViewById(R.id.button8);
		Button btn9 = (Button) findViewById(R.id.button9);
		
		// Registration makes a long press on each button open the menu built in
		// onCreateContextMenu, with that button passed in as v.
		registerForContextMenu(btn1);
		registerForContextMenu(btn2);
		registerForContextMenu(btn3);
		registerForContextMenu(btn4);
		registerForContextMenu(btn5);
		registerForContextMenu(btn6);
		registerForContextMenu(btn7);
		registerForContextMenu(btn8);
		registerForContextMenu(btn9);

		btn1.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				// Stopping and releasing frees the old player before the field is overwritten. The
				// new player plays this button's clip from the start and does not loop by default,
				// so a Repeat On chosen earlier does not carry over to it.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain1);
				logoMusic.start();
				
            }          
		});
		
		btn2.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain2);
				logoMusic.start();
				
            }          
		});

		btn3.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain3);
				logoMusic.start();
				
            }          
		});

		btn4.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain4);
				logoMusic.start();

            }          
		});

		btn5.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain5);
				logoMusic.start();
            }          
		});

		btn6.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain6);
				logoMusic.start();

				
            }          
		});

		btn7.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release(); 
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain7);
				logoMusic.start();
				
            }          
		});

		btn8.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain8);
				logoMusic.start();
				
            }          
		});

		btn9.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain9);
				logoMusic.start();
				
            }          
		});
		
		Button btn10 = (Button) findViewById(R.id.button10);
		Button btn11 = (Button) findViewById(R.id.button11);
		Button btn12 = (Button) findViewById(R.id.button12);
		Button btn13 = (Button) findViewById(R.id.button13);
		Button btn14 = (Button) findViewById(R.id.button14);
		
		// Buttons 10 to 14 get the same treatment as the first nine: a context menu and a click
		// handler that swaps the player.
		registerForContextMenu(btn10);
		registerForContextMenu(btn11);
		registerForContextMenu(btn12);
		registerForContextMenu(btn13);
		registerForContextMenu(btn14);

		btn10.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain10);
				logoMusic.start();
				
            }          
		});
		
		btn11.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.pain11);
				logoMusic.start();
				
            }          
		});

		btn12.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				// Buttons 12 to 14 play the kak clips instead of pain clips. The export methods
				// map them the same way.
				logoMusic = MediaPlayer.create(Pain.this, R.raw.kak12);
				logoMusic.start();
				
            }          
		});

		btn13.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.kak13);
				logoMusic.start();

            }          
		});

		btn14.setOnClickListener(new OnClickListener() 
		
		{          
			public void onClick(View v) {              

				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(Pain.this, R.raw.kak14);
				logoMusic.start();
            }          
		});

		// These three are hidden only after they are wired, so they keep their listeners and
		// context-menu registration but cannot be tapped while invisible. Making them visible
		// again is enough to bring them back.
		btn12.setVisibility(View.INVISIBLE);
		btn13.setVisibility(View.INVISIBLE);
		btn14.setVisibility(View.INVISIBLE);


	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,   ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
              menu.setHeaderTitle("Options ");





          // All four items share group 0, order 0 and the pressed button's id as item id. The
          // title tells the selection handler which action was picked, and the id tells it which
          // button's clip to use. For example, long-pressing button3 gives four items whose
          // getItemId() is R.id.button3.
          menu.add(0, v.getId(), 0, "Repeat On");
          menu.add(0, v.getId(), 0, "Repeat Off");
          menu.add(0, v.getId(), 0, "Set As Ringtone");
          menu.add(0, v.getId(), 0, "Set As Notification");

          
	}
	@Override

    public boolean onContextItemSelected(MenuItem item) 


      
	{
// Any Throwable from an export is caught, and a toast tells the user that the export failed.
try {
       // The title selects the export, and the item id, which is the pressed button's id, is
       // passed on unchanged.
       if(item.getTitle()=="Set As Ringtone"){
    	   setAsRingtone(item.getItemId());       
       

} else if(item.getTitle()=="Set As Notification"){

	setAsNotification(item.getItemId());       

}

} catch (Throwable e) {
	// The toast reuses the menu title, so a failed ringtone export shows "Set As Ringtone failed."
	Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
}
       
              // Export titles also reach this chain after the try block has finished. Since they
              // match neither repeat branch, they end at return false.
              if(item.getTitle()=="Repeat On")
              {
                      repeatOn(item.getItemId());
              }
              else if(item.getTitle()=="Repeat Off")
              {
                      repeatOff(item.getItemId());
              }

              else
              {
                      // Returning false tells the framework that this method did not consume the
                      // selection.
                      return false;
              }


		return true;
	}
	public void setAsRingtone(int ressound){
        String soundname  =   "Shippuden SB Ringtone";
        
        
        // Each switch tests a single button id and, on a match, replaces ressound with that
        // button's clip id. For a long press on button4, the first three switches do nothing and
        // the fourth sets ressound to R.raw.pain4. An id that matches no case reaches
        // openRawResource unchanged.
        switch (ressound) {
        case R.id.button1:
                ressound = R.raw.pain1;
                break;
        }
        switch (ressound) {
        case R.id.button2:
                ressound = R.raw.pain2;
                break;
        }
        switch (ressound) {
        case R.id.button3:
                ressound = R.raw.pain3;
                break;
        }
        switch (ressound) {
        case R.id.button4:
                ressound = R.raw.pain4;
                break;
        }

        switch (ressound) {
        case R.id.button5:
                ressound = R.raw.pain5;
                break;
        }

        switch (ressound) {
        case R.id.button6:
                ressound = R.raw.pain6;
                break;
        }

        switch (ressound) {
        case R.id.button7:
                ressound = R.raw.pain7;
                break;
        }

        switch (ressound) {
        case R.id.button8:
                ressound = R.raw.pain8;
                break;
        }

        switch (ressound) {
        case R.id.button9:
                ressound = R.raw.pain9;
                break;
        }

        switch (ressound) {
        case R.id.button10:
                ressound = R.raw.pain10;
                break;
        }
        switch (ressound) {
        case R.id.button11:
                ressound = R.raw.pain11;
                break;
        }

        switch (ressound) {
        case R.id.button12:
                ressound = R.raw.kak12;
                break;
        }

        switch (ressound) {
        case R.id.button13:
                ressound = R.raw.kak13;
                break;
        }

        switch (ressound) {
        case R.id.button14:
                ressound = R.raw.kak14;
                break;
        }
        byte[] buffer = null;
        // The clip is read whole into memory: available() sizes the buffer and one read fills it.
        // An IOException here is ignored and the method carries on with whatever buffer holds. If
        // buffer is still null, the write below throws, and the caller's catch shows the failure
        // toast.
        InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
        int size = 0;
        try {
            size = fIn.available();
            buffer = new byte[size];
            fIn.read(buffer);
            fIn.close();
         } catch (IOException e)
             {;}
        boolean exists = (new File(path)).exists();
        if (!exists){
        // mkdirs also creates any missing parent directories.
        new File(path).mkdirs();
        }
         // Here path+filename form the file name to be saved
        FileOutputStream save;
        try {
                // The file name is fixed, so each ringtone export overwrites the previous one.
                save = new FileOutputStream(path+filename);
                save.write(buffer);
                save.flush();
                save.close();
        } catch (FileNotFoundException e) {
               // Wrapping the exception in RuntimeException lets it leave the method without a
               // throws clause. onContextItemSelected catches it and shows the failure toast.
               throw new RuntimeException(e);
        } catch (IOException e) {
              throw new RuntimeException(e);
        } 
      
        // Ask the media scanner to pick up the saved file
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://"+path+filename)));
        // Refers to the same file written above, built here with the two-argument constructor.
        File soundFile = new File(path, filename); 

        // Set properties for storing that sound file into database
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundname);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
        // The ringtone and alarm flags are set and the notification and music flags are cleared,
        // so the entry counts as a ringtone and an alarm sound but not as music.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // Insert the properties to the database
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        
        getContentResolver().insert(uri, values);
        // Set the default sound according to the value (1 for ringtone, 2 for notification, 4 for Alarm)
        final Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        // The delete removes every row whose _data equals this file's path, including the row
        // inserted just above. Only the row from the next insert remains, and newUri points to it.
        getContentResolver().delete(uri2, "_data" + "=\"" + soundFile.getAbsolutePath() + "\"", null);
        final Uri newUri = getContentResolver().insert(uri2, values);
        // Stores newUri as the system's default phone ringtone.
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
        // Report the user about the completion of setting the sound
        Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();

}

	public void repeatOff(int id) {
		// Clearing looping lets the current clip stop at its end. Playback that is already running
		// is not interrupted.
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
logoMusic.setLooping(false);
	}
	public void repeatOn(int id) {
		// Looping is set on whichever player is current, and start resumes a paused clip or
		// replays a finished one, which then repeats.
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
logoMusic.setLooping(true);
logoMusic.start();

	}
	
	/**
	 * Same as setAsRingtone, except the file is "Shippuden SB Notification.mp3" and the entry becomes
	 * the default notification sound.
	 */
	public void setAsNotification(int ressound){
        // soundname is also the base of the file name built further down.
        String soundname  =   "Shippuden SB Notification";
        
        
        // The same mapping from button id to clip as in setAsRingtone. An id that matches no case is
        // used as it is.
        switch (ressound) {
        case R.id.button1:
                ressound = R.raw.pain1;
                break;
        }
        switch (ressound) {
        case R.id.button2:
                ressound = R.raw.pain2;
                break;
        }
        switch (ressound) {
        case R.id.button3:
                ressound = R.raw.pain3;
                break;
        }
        switch (ressound) {
        case R.id.button4:
                ressound = R.raw.pain4;
                break;
        }

        switch (ressound) {
        case R.id.button5:
                ressound = R.raw.pain5;
                break;
        }

        switch (ressound) {
        case R.id.button6:
                ressound = R.raw.pain6;
                break;
        }

        switch (ressound) {
        case R.id.button7:
                ressound = R.raw.pain7;
                break;
        }

        switch (ressound) {
        case R.id.button8:
                ressound = R.raw.pain8;
                break;
        }

        switch (ressound) {
        case R.id.button9:
                ressound = R.raw.pain9;
                break;
        }

        switch (ressound) {
        case R.id.button10:
                ressound = R.raw.pain10;
                break;
        }
        switch (ressound) {
        case R.id.button11:
                ressound = R.raw.pain11;
                break;
        }

        switch (ressound) {
        case R.id.button12:
                ressound = R.raw.kak12;
                break;
        }

        switch (ressound) {
        case R.id.button13:
                ressound = R.raw.kak13;
                break;
        }

        switch (ressound) {
        case R.id.button14:
                ressound = R.raw.kak14;
                break;
        }
        byte[] buffer = null;
        InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
        int size = 0;
        try {
            // The clip is read the same way as in setAsRingtone, with the same handling when an
            // IOException occurs.
            size = fIn.available();
            buffer = new byte[size];
            fIn.read(buffer);
            fIn.close();
         } catch (IOException e)
             {;}
        String filename   =  soundname+".mp3";
        boolean exists = (new File(path)).exists();
        if (!exists){
        new File(path).mkdirs();
        }
         // Here path+filename form the file name to be saved
        FileOutputStream save;
        try {
                // Each notification export overwrites the previous one, and it does not touch the
                // ringtone file, which has a different name.
                save = new FileOutputStream(path+filename);
                save.write(buffer);
                save.flush();
                save.close();
        } catch (FileNotFoundException e) {
               throw new RuntimeException(e);
        } catch (IOException e) {
              throw new RuntimeException(e);
        }
      
        // Ask the media scanner to pick up the saved file
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://"+path+filename)));
        File soundFile = new File(path, filename); 

        // Set properties for storing that sound file into database
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, soundname);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
        // Here the notification and alarm flags are set and the ringtone flag is cleared.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // Insert the properties to the database
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        
        getContentResolver().insert(uri, values);
        // Set the default sound according to the value (1 for ringtone, 2 for notification, 4 for Alarm)
        final Uri uri2 = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
        // As in setAsRingtone, this clears every row for the path, so only the next insert's row
        // is left for newUri.
        getContentResolver().delete(uri2, "_data" + "=\"" + soundFile.getAbsolutePath() + "\"", null);
        final Uri newUri = getContentResolver().insert(uri2, values);
        // TYPE_NOTIFICATION makes newUri the default notification sound and leaves the ringtone
        // unchanged.
        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
        // Report the user about the completion of setting the sound
        Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();

	}
	/**
	 * Playback stops when the screen leaves the foreground. The player is released on the next
	 * button press or in onDestroy.
	 */
	protected void onPause() {
		super.onPause();
		logoMusic.pause();

	}

	protected void onDestroy() {
		super.onDestroy();
		// Releases the last player. After this call, the field must not be used again.
		logoMusic.release();
	}
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu items come from the onse menu resource.
		getMenuInflater().inflate(R.menu.onse, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The mm and mmmm items step the flipper back one page, and the m and mmm items step it
		// forward one page. ViewFlipper wraps around at either end, so Next on the last page shows
		// the first page.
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

		// Returns true for every item, including ids that match no case.
		return true;
	}
}
