package com.alvonia.shippuden_sb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import mediastore.MediaStoreStandIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The host part of the start: runs the app under Robolectric as Android would. It launches the
 * MAIN/LAUNCHER activity, starts each activity that the app asks for as the manifest resolves it,
 * and brings the screen below back when one finishes.
 */
class Host {

	final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	final MediaStoreStandIn mediaStore;

	Host() {
		// What the host must know for the app's screens to run: the clips' media info (a minute
		// each, the length of a real clip, so that none ends while a screen animates) and a media store.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		mediaStore = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
	}

	Activity launch() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		return start(main);
	}

	Activity current() {
		return stack.peek().get();
	}

	/**
	 * Taps a view by its id name, or else the options menu item of that id; "view:Title" long-presses
	 * the view and picks that item of the menu it opens; "back" presses the back key. Then follows the app.
	 */
	Activity tap(String name) {
		Activity a = current();
		if (name.equals("back")) {
			a.onBackPressed();
			follow();
			String left = playing(a);
			System.out.println("left " + a.getClass().getSimpleName() + ": " + (left == null ? "no clip playing" : "still playing " + left));
			return current();
		}
		String title = name.contains(":") ? name.substring(name.indexOf(':') + 1) : null;
		name = title == null ? name : name.substring(0, name.indexOf(':'));
		int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
		View v = id == 0 ? null : a.findViewById(id);
		if (v != null) {
			if (!v.isShown()) {
				throw new IllegalStateException(name + " is not shown on " + a.getClass().getSimpleName());
			}
			if (title == null) {
				v.performClick();
			} else {
				longPress(a, v, name, title);
			}
		} else {
			Menu menu = new RoboMenu(a);
			a.onCreateOptionsMenu(menu);
			if (title != null || id == 0 || menu.findItem(id) == null) {
				throw new IllegalArgumentException("no " + name + " on " + a.getClass().getSimpleName());
			}
			a.onOptionsItemSelected(menu.findItem(id));
		}
		return follow();
	}

	/** Long-presses the view and picks the item with that title in the menu that opens. */
	static void longPress(Activity a, View v, String name, String title) {
		String at = name + " on " + a.getClass().getSimpleName();
		if (!v.performLongClick()) {
			throw new IllegalArgumentException(at + " opens no menu on a long press");
		}
		ShadowLooper.idleMainLooper();
		ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < list.getCount(); i++) {
			if (title.equals(((MenuItem) list.getItemAtPosition(i)).getTitle().toString())) {
				shadowOf(list).performItemClick(i);
				return;
			}
		}
		throw new IllegalArgumentException("the menu of " + at + " has no " + title);
	}

	Activity start(Intent intent) {
		ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		if (ri == null) {
			throw new ActivityNotFoundException("No Activity found to handle " + intent);
		}
		if (!stack.isEmpty()) {
			stack.peek().pause().stop();
		}
		try {
			Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
			stack.push(Robolectric.buildActivity(cls, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new ActivityNotFoundException(e.toString());
		}
		return follow();
	}

	/** Starts what the app asked for, and drops finished screens, until a screen waits for the user. */
	Activity follow() {
		ShadowLooper.idleMainLooper();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next != null && next.getData() != null
				&& RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0) == null) {
			System.out.println("hands over to another app: " + next.getData());
			next = null;
		}
		if (next != null) {
			return start(next);
		}
		if (current().isFinishing()) {
			stack.pop().pause().stop().destroy();
			stack.peek().restart().start().resume();
			return follow();
		}
		return current();
	}

	/** The class that the manifest declares for the activity the app started last, or null. */
	static String nextStarted() {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next == null) {
			return null;
		}
		ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
		return ri == null ? "unresolved " + next.getAction() : ri.activityInfo.name.replaceFirst(".*\\.", "");
	}

	/**
	 * Prints the screen shown: its buttons' and other texts' words, the page a web view was asked
	 * for, the latest toast, the clip playing, the default sounds once set; saves it as a PNG under
	 * target/start.
	 */
	void show(int step) throws Exception {
		Activity a = current();
		StringBuilder words = new StringBuilder();
		StringBuilder texts = new StringBuilder();
		StringBuilder pages = new StringBuilder();
		collect(a.getWindow().getDecorView(), words, texts, pages);
		System.out.println("screen " + step + ": " + a.getClass().getSimpleName());
		System.out.println("  buttons:" + words);
		System.out.println("  texts:" + texts);
		if (pages.length() > 0) {
			System.out.println("  page:" + pages);
		}
		System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		String clip = playing(a);
		if (clip != null) {
			System.out.println("  playing: " + clip);
		}
		for (String setting : new String[] { Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND }) {
			String uri = Settings.System.getString(a.getContentResolver(), setting);
			if (uri != null) {
				try (Cursor c = a.getContentResolver().query(Uri.parse(uri), new String[] { "_data" }, null, null, null)) {
					System.out.println("  default " + setting + ": " + uri + " " + (c.moveToFirst() ? c.getString(0) : "(no media row)"));
				}
			}
		}
		View decor = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(b));
		File png = new File("target/start/" + step + "-" + a.getClass().getSimpleName() + ".png");
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("  picture: " + png);
	}

	/** The clip that a player field of the activity plays, and whether it loops; null when none plays. */
	static String playing(Activity a) {
		try {
			for (Field f : a.getClass().getDeclaredFields()) {
				if (f.getType() == MediaPlayer.class) {
					f.setAccessible(true);
					MediaPlayer p = (MediaPlayer) f.get(a);
					if (p != null && p.isPlaying()) {
						return clip(a, p) + (p.isLooping() ? " (looping)" : " (once)");
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return null;
	}

	/** The name of the raw clip that a player was created for. */
	static String clip(Activity a, MediaPlayer p) {
		return a.getResources().getResourceEntryName(shadowOf(p).getSourceResId());
	}

	static void collect(View v, StringBuilder words, StringBuilder texts, StringBuilder pages) {
		if (v instanceof Button && v.isShown()) {
			words.append(" [").append(((Button) v).getText()).append(']');
		} else if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
			texts.append(" [").append(((TextView) v).getText()).append(']');
		} else if (v instanceof WebView && v.isShown() && ((WebView) v).getUrl() != null) {
			pages.append(' ').append(((WebView) v).getUrl());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), words, texts, pages);
			}
		}
	}
}
