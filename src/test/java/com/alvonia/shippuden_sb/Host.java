package com.alvonia.shippuden_sb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

	/** Taps a view by its id name, or else the options menu item of that id, then follows the app. */
	Activity tap(String name) {
		Activity a = current();
		int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
		View v = id == 0 ? null : a.findViewById(id);
		if (v != null) {
			if (!v.isShown()) {
				throw new IllegalStateException(name + " is not shown on " + a.getClass().getSimpleName());
			}
			v.performClick();
		} else {
			Menu menu = new RoboMenu(a);
			a.onCreateOptionsMenu(menu);
			if (id == 0 || menu.findItem(id) == null) {
				throw new IllegalArgumentException("no " + name + " on " + a.getClass().getSimpleName());
			}
			a.onOptionsItemSelected(menu.findItem(id));
		}
		return follow();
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

	/** Prints the screen shown and saves it as a PNG under target/start. */
	void show(int step) throws Exception {
		Activity a = current();
		StringBuilder words = new StringBuilder();
		collect(a.getWindow().getDecorView(), words);
		System.out.println("screen " + step + ": " + a.getClass().getSimpleName());
		System.out.println("  buttons:" + words);
		System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		for (Field f : a.getClass().getDeclaredFields()) {
			if (f.getType() == MediaPlayer.class) {
				f.setAccessible(true);
				MediaPlayer p = (MediaPlayer) f.get(a);
				if (p != null && p.isPlaying()) {
					System.out.println("  playing: " + clip(a, p));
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

	/** The name of the raw clip that a player was created for. */
	static String clip(Activity a, MediaPlayer p) {
		return a.getResources().getResourceEntryName(shadowOf(p).getSourceResId());
	}

	static void collect(View v, StringBuilder words) {
		if (v instanceof Button && v.isShown()) {
			words.append(" [").append(((Button) v).getText()).append(']');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), words);
			}
		}
	}
}
