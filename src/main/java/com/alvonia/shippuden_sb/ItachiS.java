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

/**
 * Screen of sound buttons spread over a ViewFlipper; a tap plays one raw sound, and a long press
 * opens a menu for repeat and for copying that sound out as the default ringtone or notification.
 */
public class ItachiS extends Activity {
	/**
	 * Only one player is kept at a time; every button stops and releases it before replacing it,
	 * so starting a new sound always ends the previous one.
	 */
	MediaPlayer logoMusic;
	ViewFlipper vf;
	String path = "/sdcard/Naruto Sounds/";
	/**
	 * setAsRingtone writes its ringtone copy to path + filename; setAsNotification declares its own local
	 * filename, so the notification copy is a separate file.
	 */
	String filename ="Shippuden SB Ringtone";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itachi);
		logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi1);
		logoMusic.start();
		vf = (ViewFlipper) findViewById(R.id.viewFlipper1);

		final Button button1 = (Button) findViewById(R.id.button1);

		final Button button2 = (Button) findViewById(R.id.button2);

		final Button button3 = (Button) findViewById(R.id.button3);
		final Button button4 = (Button) findViewById(R.id.button4);

		final Button button5 = (Button) findViewById(R.id.button5);

		final Button button6 = (Button) findViewById(R.id.button6);

		final Button button7 = (Button) findViewById(R.id.button7);
		final Button button8 = (Button) findViewById(R.id.button8);

		final Button button9 = (Button) findViewById(R.id.button9);

		// registriamo il pulsante per il menu contestuale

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
			@Override
			public void onClick(View v) {
				// Stop, then release, then create: after release the old player cannot be reused,
				// so a fresh one is created for the new sound.
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi1);
				logoMusic.start();

			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi2);
				logoMusic.start();

			}
		});

		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi3);
				logoMusic.start();

			}
		});

		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi4);
				logoMusic.start();

			}
		});

		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi5);
				logoMusic.start();

			}
		});

		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi6);
				logoMusic.start();

			}
		});
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi7);
				logoMusic.start();

			}
		});
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.itachi8);
				logoMusic.start();

			}
		});

		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.sasuke9);
				logoMusic.start();

			}
		});

		final Button button10 = (Button) findViewById(R.id.button10);

		final Button button11 = (Button) findViewById(R.id.button11);

		final Button button12 = (Button) findViewById(R.id.button12);
		final Button button13 = (Button) findViewById(R.id.button13);

		final Button button14 = (Button) findViewById(R.id.button14);

		final Button button15 = (Button) findViewById(R.id.button15);

		final Button button16 = (Button) findViewById(R.id.button16);

		// registriamo il pulsante per il menu contestuale

		registerForContextMenu(button10);
		registerForContextMenu(button11);
		registerForContextMenu(button12);
		registerForContextMenu(button13);
		registerForContextMenu(button14);

		// Buttons 9 to 15 stay hidden, although their listeners and context menus are still set
		// up.
		button9.setVisibility(View.INVISIBLE);
		button10.setVisibility(View.INVISIBLE);
		button11.setVisibility(View.INVISIBLE);
		button12.setVisibility(View.INVISIBLE);
		button13.setVisibility(View.INVISIBLE);
		button14.setVisibility(View.INVISIBLE);
		button15.setVisibility(View.INVISIBLE);

		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.sasuke10);
				logoMusic.start();

			}
		});
		button11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.sasuke11);
				logoMusic.start();

			}
		});

		button12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.sasuke12);
				logoMusic.start();

			}
		});

		button13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.sasuke13);
				logoMusic.start();

			}
		});

		button14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.sasuke14);
				logoMusic.start();

			}
		});
		button15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoMusic.stop();
				logoMusic.release();
				logoMusic = MediaPlayer.create(ItachiS.this, R.raw.sasuke15);
				logoMusic.start();

			}
		});
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// cambiamo il titolo del menu
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Options ");
		// aggiungiamo quattro voci al menu
		menu.add(Menu.NONE, v.getId(), 0, "Repeat On");
		menu.add(Menu.NONE, v.getId(), 0, "Repeat Off");
		menu.add(Menu.NONE, v.getId(), 0, "Set As Ringtone");
		menu.add(Menu.NONE, v.getId(), 0, "Set As Notification");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Any Throwable from the ringtone or notification copy ends here in a toast, so the menu
		// stays usable.
		try {
			if (item.getTitle() == "Set As Ringtone") {
				setAsRingtone(item.getItemId());

			} else if (item.getTitle() == "Set As Notification") {
				setAsNotification(item.getItemId());
			}
		} catch (Throwable thr) {
			Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
		}
		// For the two "Set As" titles this second chain reaches the else and returns false, even
		// after the sound was set.
		if (item.getTitle() == "Repeat On") {
			repeatOn(item.getItemId());

		} else if (item.getTitle() == "Repeat Off") {
			repeatOff(item.getItemId());

		} else {
			return false;
		}
		return true;
	}

	/**
	 * Copies the sound of the pressed button to path + filename, records it in MediaStore as a
	 * ringtone and makes it the default ringtone. item_id is a button id, not a resource id.
	 */
	public void setAsRingtone(int item_id) {

		String soundname = "Shippuden SB Ringtone";

		// soundname is the title stored for the sound

		// check which button have been pressed and set the correct sound's id

		// in the "selected" variable; without a match it keeps the item id

		int selected = item_id;

		// Each switch has a single case; since button ids are distinct, at most one of them
		// assigns selected.
		switch (item_id) {
		case R.id.button1:
			selected = R.raw.itachi1;
		}

		switch (item_id) {
		case R.id.button2:
			selected = R.raw.itachi2;
		}

		switch (item_id) {
		case R.id.button3:
			selected = R.raw.itachi3;
		}

		switch (item_id) {
		case R.id.button4:
			selected = R.raw.itachi4;
		}

		switch (item_id) {
		case R.id.button5:
			selected = R.raw.itachi5;
		}

		switch (item_id) {
		case R.id.button6:
			selected = R.raw.itachi6;
		}

		switch (item_id) {
		case R.id.button7:
			selected = R.raw.itachi7;
		}

		switch (item_id) {
		case R.id.button8:
			selected = R.raw.itachi8;
		}

		switch (item_id) {
		case R.id.button9:
			selected = R.raw.sasuke9;
		}

		switch (item_id) {
		case R.id.button10:
			selected = R.raw.sasuke10;
		}

		switch (item_id) {
		case R.id.button11:
			selected = R.raw.sasuke11;
		}

		switch (item_id) {
		case R.id.button12:
			selected = R.raw.sasuke12;
		}

		switch (item_id) {
		case R.id.button13:
			selected = R.raw.sasuke13;
		}

		switch (item_id) {
		case R.id.button14:
			selected = R.raw.sasuke14;
		}

		switch (item_id) {
		case R.id.button15:
			selected = R.raw.sasuke15;
		}

		// here starts the sound's copy process

		// using an Input Stream I take all the sound's bytes

		byte[] buffer = null;

		InputStream fIn = getBaseContext().getResources()

		.openRawResource(selected);

		int size = 0;

		try {

			// The whole resource is read in one call into a buffer sized from available().
			size = fIn.available();

			buffer = new byte[size];

			fIn.read(buffer);

			fIn.close();

		} catch (IOException e) {

		}

		// create the target directory if it is missing

		boolean exists = (new File(path)).exists();

		if (!exists) {

			// mkdirs also creates any missing parent folders.
			new File(path).mkdirs();

		}

		// now I'm gonna copy the bytes from the sound to the new file

		try {

			FileOutputStream save = new FileOutputStream(path + filename);

			save.write(buffer);

			save.flush();

			save.close();

		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		// might be that it's needed to update the MediaScaner

		sendBroadcast(new Intent(

		Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,

		Uri.parse("file://" + path + filename)));

		// Now it's time to organize the file's data

		File soundFile = new File(path, filename);

		// This row flags the file as a ringtone and an alarm, but not as a notification or music.
		ContentValues values = new ContentValues();

		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());

		values.put(MediaStore.MediaColumns.TITLE, soundname);

		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");

		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");

		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);

		values.put(MediaStore.Audio.Media.IS_ALARM, true);

		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Insert it into the database

		getContentResolver().insert(

		MediaStore.Audio.Media.getContentUriForPath(soundFile

		.getAbsolutePath()), values);

		// remove any existing entry for the file and insert it again

		Uri newUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

		// The row is matched by its absolute path, wrapped in double quotes.
		String where = MediaStore.Audio.Media.DATA+"=\""+ soundFile.getAbsolutePath() +"\"";

		// This delete also removes the row inserted just above, so only the next insert's row
		// remains, and its uri is the one made the default.
		getContentResolver().delete(newUri, where, null);

		Uri newUri2 = getContentResolver().insert(newUri, values);

		// This writes the system's default ringtone setting, not a setting for this app alone.
		RingtoneManager

		.setActualDefaultRingtoneUri(

		this,

		RingtoneManager.TYPE_RINGTONE,

		newUri2);
		

		Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();

	}

	/**
	 * Affects only the current player; the next button press creates a new player, which starts
	 * without looping.
	 */
	public void repeatOff(int item) {
		Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(false);

	}


	/**
	 * The player is paused when the activity leaves the foreground; it is not released here.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		logoMusic.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logoMusic.release();
	}

	/**
	 * Sets looping on the current player and then starts it again.
	 */
	public void repeatOn(int item) {
		Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();
		logoMusic.setLooping(true);
		logoMusic.start();

	}

	/**
	 * Same steps as setAsRingtone, but the copy is saved as soundname + ".mp3" and becomes the default
	 * notification sound.
	 */
	public void setAsNotification(int item_id) {

		String soundname = "Shippuden SB Notification";

		// soundname is the title stored for the sound

		// check which button have been pressed and set the correct sound's id

		// in the "selected" variable; without a match it keeps the item id

		int selected = item_id;

		switch (item_id)

		{

		case R.id.button1:

			selected = R.raw.itachi1;

		}

		switch (item_id) {

		case R.id.button2:

			selected = R.raw.itachi2;

		}

		switch (item_id) {

		case R.id.button3:

			selected = R.raw.itachi3;

		}

		switch (item_id) {

		case R.id.button4:

			selected = R.raw.itachi4;

		}

		switch (item_id) {

		case R.id.button5:

			selected = R.raw.itachi5;

		}

		switch (item_id) {

		case R.id.button6:

			selected = R.raw.itachi6;

		}

		switch (item_id) {

		case R.id.button7:

			selected = R.raw.itachi7;

		}

		switch (item_id) {

		case R.id.button8:

			selected = R.raw.itachi8;

		}

		switch (item_id) {

		case R.id.button9:

			selected = R.raw.sasuke9;

		}

		switch (item_id) {

		case R.id.button10:

			selected = R.raw.sasuke10;

		}

		switch (item_id) {

		case R.id.button11:

			selected = R.raw.sasuke11;

		}

		switch (item_id) {

		case R.id.button12:

			selected = R.raw.sasuke12;

		}

		switch (item_id) {

		case R.id.button13:

			selected = R.raw.sasuke13;

		}

		switch (item_id) {

		case R.id.button14:

			selected = R.raw.sasuke14;

		}

		switch (item_id) {

		case R.id.button15:

			selected = R.raw.sasuke15;

		}

		// here starts the sound's copy process

		// using an Input Stream I take all the sound's bytes

		byte[] buffer = null;

		InputStream fIn = getBaseContext().getResources()

		.openRawResource(selected);

		int size = 0;

		try {

			size = fIn.available();

			buffer = new byte[size];

			fIn.read(buffer);

			fIn.close();

		} catch (IOException e) {

		}

		// the name of the file to save the notification sound as

		String filename = soundname + ".mp3";

		boolean exists = (new File(path)).exists();

		if (!exists) {

			new File(path).mkdirs();

		}

		// now I'm gonna copy the bytes from the sound to the new file

		try {

			FileOutputStream save = new FileOutputStream(path + filename);

			save.write(buffer);

			save.flush();

			save.close();

		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		// might be that it's needed to update the MediaScaner

		sendBroadcast(new Intent(

		Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,

		Uri.parse("file://" + path + filename)));

		// Now it's time to organize the file's data

		File soundFile = new File(path, filename);

		ContentValues values = new ContentValues();

		values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());

		values.put(MediaStore.MediaColumns.TITLE, soundname);

		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");

		values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");

		// This row flags the file as a notification and an alarm, but not as a ringtone or music.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, false);

		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

		values.put(MediaStore.Audio.Media.IS_ALARM, true);

		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// Insert it into the database

		getContentResolver().insert(

		MediaStore.Audio.Media.getContentUriForPath(soundFile

		.getAbsolutePath()), values);

		// remove any existing entry for the file and insert it again

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());

		String where = MediaStore.Audio.Media.DATA+"=\""+ soundFile.getAbsolutePath() +"\"";

		// As in setAsRingtone, the delete removes the row just inserted, so the default points at the
		// row from the following insert.
		getContentResolver().delete(uri, where, null);

		Uri newUri = getContentResolver().insert(uri, values);

		RingtoneManager

		.setActualDefaultRingtoneUri(

		this,

		RingtoneManager.TYPE_NOTIFICATION,

		newUri);
		

		Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.onse, menu);
	

		return true;
	}

	/**
	 * All four items move the same ViewFlipper: mm and mmmm go back one page, m and mmm go forward
	 * one. True is returned for every item, matched or not.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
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

		return true;
	}


}
