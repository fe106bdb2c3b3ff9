/*
 * Runs a soundboard screen of 24 buttons, each playing its own raw audio clip through one shared
 * MediaPlayer, with a ViewFlipper whose pages the options menu moves through. A click releases the
 * current player and creates a new one for that button's clip. A long press opens a context menu
 * whose items all carry the pressed button's view id. The repeat items toggle looping on whatever
 * player is current. The ringtone and notification items map that view id to a raw resource, copy
 * its bytes to a file on external storage, register the file with MediaStore and make it the
 * system default sound.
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
import android.view.MenuInflater;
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

public class Saso extends Activity {
  /**
   * Assigned in onCreate; onOptionsItemSelected pages it.
   */
  ViewFlipper vf;
  /**
   * Ends in a slash, so path + filename below yields a file inside this folder rather than a
   * sibling name.
   */
  String path = "/sdcard/Naruto Sounds/";
  /**
   * Used only by setAsRingtone, which therefore always writes one extension-less file; setAsNotification
   * declares a local filename that hides this field.
   */
  String filename = "Shippuden SB Ringtone";
  /**
   * The single current player shared by the click handlers, the repeat functions and onPause; each
   * click replaces it, so repeat settings apply only to the clip played last.
   */
  MediaPlayer logoMusic;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.saso);
    // Starting the first clip here means logoMusic is non-null before any click, repeat item or
    // onPause touches it.
    logoMusic = MediaPlayer.create(Saso.this, R.raw.saso1);
    logoMusic.start();
    vf = (ViewFlipper) findViewById(R.id.viewFlipper1);
    //1
    final Button btn1 = (Button) findViewById(R.id.button1);
    //2
    final Button btn2 = (Button) findViewById(R.id.button2);
    //3
    final Button btn3 = (Button) findViewById(R.id.button3);
    //4
    final Button btn4 = (Button) findViewById(R.id.button4);
    //5
    final Button btn5 = (Button) findViewById(R.id.button5);
    //6
    final Button btn6 = (Button) findViewById(R.id.button6);
    //7
    final Button btn7 = (Button) findViewById(R.id.button7);
    //8
    final Button btn8 = (Button) findViewById(R.id.button8);
    //9
    final Button btn9 = (Button) findViewById(R.id.button9);

    // Registering makes a long press call onCreateContextMenu with this button as v, which is how
    // the button's id reaches the ringtone and notification code.
    registerForContextMenu(btn1);
    registerForContextMenu(btn2);
    registerForContextMenu(btn3);
    registerForContextMenu(btn4);
    registerForContextMenu(btn5);
    registerForContextMenu(btn6);
    registerForContextMenu(btn7);
    registerForContextMenu(btn8);
    registerForContextMenu(btn9);

    // Every click handler follows one pattern: stop and release the old player, then create and
    // start a new one for the clip whose number matches the button's number.
    btn1.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        // Releasing before reassigning frees the previous player; a new player from
        // MediaPlayer.create does not loop, so Repeat On must be chosen again after each click.
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso1);
        logoMusic.start();

      }
    });
    btn2.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso2);
        logoMusic.start();

      }
    });
    btn3.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso3);
        logoMusic.start();

      }
    });
    btn4.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso4);
        logoMusic.start();

      }
    });
    btn5.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso5);
        logoMusic.start();

      }
    });
    btn6.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso6);
        logoMusic.start();

      }
    });
    btn7.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso7);
        logoMusic.start();

      }
    });
    btn8.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso8);
        logoMusic.start();

      }
    });
    btn9.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso9);
        logoMusic.start();

      }
    });
    //10
    final Button btn10 = (Button) findViewById(R.id.button10);
    //11
    final Button btn11 = (Button) findViewById(R.id.button11);
    //12
    final Button btn12 = (Button) findViewById(R.id.button12);
    //13
    final Button btn13 = (Button) findViewById(R.id.button13);
    //14
    final Button btn14 = (Button) findViewById(R.id.button14);
    //15
    final Button btn15 = (Button) findViewById(R.id.button15);
    //16
    final Button btn16 = (Button) findViewById(R.id.button16);
    //17
    final Button btn17 = (Button) findViewById(R.id.button17);
    //18
    final Button btn18 = (Button) findViewById(R.id.button18);

    // Buttons 10 to 18 get the same registration and click pattern; the view-to-clip pairing here
    // must match the switch chains in setAsRingtone and setAsNotification.
    registerForContextMenu(btn10);
    registerForContextMenu(btn11);
    registerForContextMenu(btn12);
    registerForContextMenu(btn13);
    registerForContextMenu(btn14);
    registerForContextMenu(btn15);
    registerForContextMenu(btn16);
    registerForContextMenu(btn17);
    registerForContextMenu(btn18);

    btn10.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso10);
        logoMusic.start();

      }
    });
    btn11.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso11);
        logoMusic.start();

      }
    });
    btn12.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso12);
        logoMusic.start();

      }
    });
    btn13.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso13);
        logoMusic.start();

      }
    });
    btn14.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso14);
        logoMusic.start();

      }
    });
    btn15.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso15);
        logoMusic.start();

      }
    });
    btn16.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso16);
        logoMusic.start();

      }
    });
    btn17.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso17);
        logoMusic.start();

      }
    });
    btn18.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso18);
        logoMusic.start();

      }
    });

    //19
    final Button btn19 = (Button) findViewById(R.id.button19);
    //20
    final Button btn20 = (Button) findViewById(R.id.button20);
    //21
    final Button btn21 = (Button) findViewById(R.id.button21);
    //22
    final Button btn22 = (Button) findViewById(R.id.button22);
    //23
    final Button btn23 = (Button) findViewById(R.id.button23);
    //24
    final Button btn24 = (Button) findViewById(R.id.button24);

    // Buttons 19 to 24 complete the set; a button added here also needs a case in both switch
    // chains, or its raw id lookup receives a view id.
    registerForContextMenu(btn19);
    registerForContextMenu(btn20);
    registerForContextMenu(btn21);
    registerForContextMenu(btn22);
    registerForContextMenu(btn23);
    registerForContextMenu(btn24);
    btn19.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso19);
        logoMusic.start();

      }
    });
    btn20.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso20);
        logoMusic.start();

      }
    });
    btn21.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso21);
        logoMusic.start();

      }
    });
    btn22.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso22);
        logoMusic.start();

      }
    });
    btn23.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso23);
        logoMusic.start();

      }
    });
    btn24.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        logoMusic.stop();
        logoMusic.release();
        logoMusic = MediaPlayer.create(Saso.this, R.raw.saso24);
        logoMusic.start();

      }
    });
  }

  /**
   * Builds the same four-item menu for every registered button; items are told apart only by
   * title.
   */
  @Override
  public void onCreateContextMenu(ContextMenu menu, View v,
                                  ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
    menu.setHeaderTitle("Options ");
    // Every item gets the pressed button's view id as its item id, so a long press on button5
    // gives R.id.button5 for all four choices.
    menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat On");
    menu.add(Menu.NONE, v.getId(), Menu.NONE, "Repeat Off");
    menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Ringtone");
    menu.add(Menu.NONE, v.getId(), Menu.NONE, "Set As Notification");
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    // Failures in the ringtone and notification paths are caught here and shown in a toast, so
    // the menu handling continues to the repeat checks.
    try {
      if (item.getTitle() == "Set As Ringtone") {
        setAsRingtone(item.getItemId());
      } else if (item.getTitle() == "Set As Notification") {
        setAsNotification(item.getItemId());
      }
    } catch (Throwable t) {
        Toast.makeText(this, item.getTitle() + " failed.", Toast.LENGTH_LONG).show();
    }
    // Only the two repeat titles lead to returning true; every other title, including the two
    // handled above, ends in the false branch.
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
   * Turns the pressed button's view id into a raw clip id, copies that clip to storage and makes
   * it the default phone ringtone, then shows a toast.
   */
  public void setAsRingtone(int ressound) {
    String soundname = "Shippuden SB Ringtone";
    // Each switch tests the current value once, in sequence; for R.id.button5 the first four leave
    // it unchanged, the fifth sets it to R.raw.saso5, and later switches compare that raw id
    // against the remaining button ids.
    switch (ressound) {
      case R.id.button1:
        ressound = R.raw.saso1;
        break;
    }
    switch (ressound) {
      case R.id.button2:
        ressound = R.raw.saso2;
        break;
    }
    switch (ressound) {
      case R.id.button3:
        ressound = R.raw.saso3;
        break;
    }
    switch (ressound) {
      case R.id.button4:
        ressound = R.raw.saso4;
        break;
    }
    switch (ressound) {
      case R.id.button5:
        ressound = R.raw.saso5;
        break;
    }
    switch (ressound) {
      case R.id.button6:
        ressound = R.raw.saso6;
        break;
    }
    switch (ressound) {
      case R.id.button7:
        ressound = R.raw.saso7;
        break;
    }
    switch (ressound) {
      case R.id.button8:
        ressound = R.raw.saso8;
        break;
    }
    switch (ressound) {
      case R.id.button9:
        ressound = R.raw.saso9;
        break;
    }
    switch (ressound) {
      case R.id.button10:
        ressound = R.raw.saso10;
        break;
    }
    switch (ressound) {
      case R.id.button11:
        ressound = R.raw.saso11;
        break;
    }
    switch (ressound) {
      case R.id.button12:
        ressound = R.raw.saso12;
        break;
    }
    switch (ressound) {
      case R.id.button13:
        ressound = R.raw.saso13;
        break;
    }
    switch (ressound) {
      case R.id.button14:
        ressound = R.raw.saso14;
        break;
    }
    switch (ressound) {
      case R.id.button15:
        ressound = R.raw.saso15;
        break;
    }
    switch (ressound) {
      case R.id.button16:
        ressound = R.raw.saso16;
        break;
    }
    switch (ressound) {
      case R.id.button17:
        ressound = R.raw.saso17;
        break;
    }
    switch (ressound) {
      case R.id.button18:
        ressound = R.raw.saso18;
        break;
    }
    switch (ressound) {
      case R.id.button19:
        ressound = R.raw.saso19;
        break;
    }
    switch (ressound) {
      case R.id.button20:
        ressound = R.raw.saso20;
        break;
    }
    switch (ressound) {
      case R.id.button21:
        ressound = R.raw.saso21;
        break;
    }
    switch (ressound) {
      case R.id.button22:
        ressound = R.raw.saso22;
        break;
    }
    switch (ressound) {
      case R.id.button23:
        ressound = R.raw.saso23;
        break;
    }
    switch (ressound) {
      case R.id.button24:
        ressound = R.raw.saso24;
        break;
    }
    byte[] buffer = null;
    // Opens the resource chosen above; if no case matched, ressound is still a view id when it
    // reaches this call.
    InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
    int size = 0;
    try {
      // The whole clip is read in a single read call into a buffer sized by available(); an
      // IOException leaves buffer as it was and is ignored.
      size = fIn.available();
      buffer = new byte[size];
      fIn.read(buffer);
      fIn.close();
    } catch (IOException e) {

    }
    // Creates the folder and any missing parents before the FileOutputStream below tries to write
    // into it.
    boolean exists = (new File(path)).exists();
    if (!exists) {
      new File(path).mkdirs();
    }
    FileOutputStream save;
    try {
      // Writes to the same path on every call, so setting a new ringtone overwrites the bytes of
      // the previous one.
      save = new FileOutputStream(path + filename);
      save.write(buffer);
      save.flush();
      save.close();
    } catch (FileNotFoundException e) {
        throw new RuntimeException(e);
    } catch (IOException e) {
        throw new RuntimeException(e);
    }
    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
        + path + filename)));
    File file = new File(path, filename);
    // Describes the file as a MediaStore audio row titled with soundname; DATA holds the absolute
    // path, which the delete below matches on.
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
    values.put(MediaStore.MediaColumns.TITLE, soundname);
    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
    // Marks the row as usable for ringtones and alarms but not for notifications or music.
    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
    values.put(MediaStore.Audio.Media.IS_ALARM, true);
    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

    // The first insert adds a row for the file; the delete below then removes every row with this
    // DATA path, including that one and any left by earlier calls.
    Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
    this.getContentResolver().insert(uri, values);

    Uri newUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

    // The path is spliced between double quotes into the where clause, and no selection arguments
    // are passed.
    getContentResolver().delete(newUri,
        MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);

    // The final insert leaves one fresh row for the file, and its returned URI is what becomes the
    // default ringtone.
    Uri newOne = getContentResolver().insert(newUri, values);
    RingtoneManager.setActualDefaultRingtoneUri(Saso.this, RingtoneManager.TYPE_RINGTONE, newOne);

    Toast.makeText(getApplicationContext(), "Set as Ringtone.", Toast.LENGTH_LONG).show();
  }

  /**
   * Turns looping off on the current player and lets the clip finish once; the id argument is not
   * used.
   */
  public void repeatOff(int id) {

    Toast.makeText(this, "Repeat Turn Off", Toast.LENGTH_SHORT).show();

    logoMusic.setLooping(false);

  }

  /**
   * Turns looping on for the current player and starts it, so a clip that had already ended plays
   * again and then repeats.
   */
  public void repeatOn(int id) {


    Toast.makeText(this, "Repeat Turn On", Toast.LENGTH_SHORT).show();

    logoMusic.setLooping(true);
    logoMusic.start();
  }

  /**
   * Same steps as setAsRingtone but it names the file after soundname and marks the row as a
   * notification sound, then sets the default notification sound.
   */
  public void setAsNotification(int ressound) {
    String soundname = "Shippuden SB Notification";

    // Same view-to-clip chain as setAsRingtone; the two must change together to keep both menu items
    // pointing at the same clip.
    switch (ressound) {
      case R.id.button1:
        ressound = R.raw.saso1;
        break;
    }
    switch (ressound) {
      case R.id.button2:
        ressound = R.raw.saso2;
        break;
    }
    switch (ressound) {
      case R.id.button3:
        ressound = R.raw.saso3;
        break;
    }
    switch (ressound) {
      case R.id.button4:
        ressound = R.raw.saso4;
        break;
    }
    switch (ressound) {
      case R.id.button5:
        ressound = R.raw.saso5;
        break;
    }
    switch (ressound) {
      case R.id.button6:
        ressound = R.raw.saso6;
        break;
    }
    switch (ressound) {
      case R.id.button7:
        ressound = R.raw.saso7;
        break;
    }
    switch (ressound) {
      case R.id.button8:
        ressound = R.raw.saso8;
        break;
    }
    switch (ressound) {
      case R.id.button9:
        ressound = R.raw.saso9;
        break;
    }
    switch (ressound) {
      case R.id.button10:
        ressound = R.raw.saso10;
        break;
    }
    switch (ressound) {
      case R.id.button11:
        ressound = R.raw.saso11;
        break;
    }
    switch (ressound) {
      case R.id.button12:
        ressound = R.raw.saso12;
        break;
    }
    switch (ressound) {
      case R.id.button13:
        ressound = R.raw.saso13;
        break;
    }
    switch (ressound) {
      case R.id.button14:
        ressound = R.raw.saso14;
        break;
    }
    switch (ressound) {
      case R.id.button15:
        ressound = R.raw.saso15;
        break;
    }
    switch (ressound) {
      case R.id.button16:
        ressound = R.raw.saso16;
        break;
    }
    switch (ressound) {
      case R.id.button17:
        ressound = R.raw.saso17;
        break;
    }
    switch (ressound) {
      case R.id.button18:
        ressound = R.raw.saso18;
        break;
    }
    switch (ressound) {
      case R.id.button19:
        ressound = R.raw.saso19;
        break;
    }
    switch (ressound) {
      case R.id.button20:
        ressound = R.raw.saso20;
        break;
    }
    switch (ressound) {
      case R.id.button21:
        ressound = R.raw.saso21;
        break;
    }
    switch (ressound) {
      case R.id.button22:
        ressound = R.raw.saso22;
        break;
    }
    switch (ressound) {
      case R.id.button23:
        ressound = R.raw.saso23;
        break;
    }
    switch (ressound) {
      case R.id.button24:
        ressound = R.raw.saso24;
        break;
    }
    byte[] buffer = null;
    InputStream fIn = getBaseContext().getResources().openRawResource(ressound);
    int size = 0;
    try {
      size = fIn.available();
      buffer = new byte[size];
      fIn.read(buffer);
      fIn.close();
    } catch (IOException e) {

    }
    // This local filename hides the field, giving a file named soundname plus .mp3, distinct from
    // the one setAsRingtone writes.
    String filename = soundname + ".mp3";
    boolean exists = (new File(path)).exists();
    if (!exists) {
      new File(path).mkdirs();
    }
    FileOutputStream save;
    try {
      save = new FileOutputStream(path + filename);
      save.write(buffer);
      save.flush();
      save.close();
    } catch (FileNotFoundException e) {
        throw new RuntimeException(e);
    } catch (IOException e) {
        throw new RuntimeException(e);
    }
    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
        + path + filename)));
    File file = new File(path, filename);
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
    values.put(MediaStore.MediaColumns.TITLE, soundname);
    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    values.put(MediaStore.Audio.Media.ARTIST, "UNKNOWN");
    // Marks the row for notifications and alarms but not as a ringtone or music.
    values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
    values.put(MediaStore.Audio.Media.IS_ALARM, true);
    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

    Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
    this.getContentResolver().insert(uri, values);

    Uri newUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

    getContentResolver().delete(newUri,
        MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);

    Uri newOne = getContentResolver().insert(newUri, values);
    // Uses the URI from the final insert, as setAsRingtone does, but for the notification slot.
    RingtoneManager.setActualDefaultRingtoneUri(Saso.this, RingtoneManager.TYPE_NOTIFICATION,
        newOne);

    Toast.makeText(getApplicationContext(), "Set as Notification.", Toast.LENGTH_LONG).show();
  }

  /**
   * Stops the current clip whenever the screen leaves the foreground; the player is paused but
   * not released or replaced here.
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

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Fills the options menu from R.menu.onse, whose item ids are handled in
    // onOptionsItemSelected.
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.onse, menu);
    return true;
  }

  /**
   * Moves the flipper one page: R.id.mm and R.id.mmmm go back, R.id.m and R.id.mmm go forward;
   * ViewFlipper wraps from the last page to the first and back.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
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

    // Reports every item as handled, including ids matching none of the cases.
    return true;
  }
}
