/*
 * Runs every test once per board class, named by its simple name, against a compact list of the
 * clips its buttons should play. Before each test, a Host is created, which sets up player media
 * info and the media store provider; the board activity is then built by name and already resumed.
 * The player is read by reflection from the field logoMusic, so any board with that field fits.
 * The tests tap the shown buttons in page order, long-press menu items, check the copied sound
 * files and settings, flip pages through the options menu, and pause the screen.
 */
package com.alvonia.shippuden_sb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ViewFlipper;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Every character board, driven as a user would: its shown buttons in order play these clips. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BoardTest {

	/**
	 * Labels each run with the board's class name.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> boards() {
		// Each space-separated run expands in order. For example, "naruto1-11 narutopt1-3" gives
		// naruto1 to naruto11 and then narutopt1 to narutopt3, which is 14 clips. That order must
		// match the order of shownButtons.
		return Arrays.asList(new Object[][] { { "NarutoS", "naruto1-11 narutopt1-3" }, { "KakashiS", "kak1-14" },
				{ "LeeS", "lee1-4" }, { "Yam", "yam1-6" }, { "GaiS", "gai1-4" }, { "InoS", "ino1-4" }, { "SkiS", "ski1-7" },
				{ "ChoS", "cho1-5" }, { "SakuraS", "sakura1-9" }, { "NejiS", "neji1-4" }, { "TsuS", "tsu1-3" },
				{ "TemariS", "mari1-3" }, { "JayS", "jay1-24" }, { "SasukeS", "sasuke1-15" }, { "ItachiS", "itachi1-8" },
				{ "Tobi", "tobi1-8" }, { "Pain", "pain1-11" }, { "Saso", "saso1-24" }, { "Dead", "dead1-8" },
				{ "Hid", "hidan1-18" }, { "Same", "same1-2" } });
	}

	final String board;
	final List<String> clips = new ArrayList<>();
	Host host;
	ActivityController<? extends Activity> controller;
	Activity activity;

	public BoardTest(String board, String clips) {
		this.board = board;
		for (String run : clips.split(" ")) {
			// Strips the trailing digits-dash-digits from a run. For example, "narutopt1-3" leaves
			// "narutopt", the rest "1-3" splits into 1 and 3, and the loop adds narutopt1,
			// narutopt2 and narutopt3.
			String name = run.replaceAll("\\d+-\\d+$", "");
			String[] range = run.substring(name.length()).split("-");
			for (int i = Integer.parseInt(range[0]); i <= Integer.parseInt(range[1]); i++) {
				this.clips.add(name + i);
			}
		}
	}

	@After
	public void close() {
		// Each test registers a new provider in open, so this one is shut down here.
		host.mediaStore.shutdown();
	}

	@Before
	public void open() throws ClassNotFoundException {
		// Must come before building the activity, so that the first MediaPlayer.create already
		// sees the media info and the media provider exists.
		host = new Host();
		controller = Robolectric.buildActivity(Class.forName("com.alvonia.shippuden_sb." + board).asSubclass(Activity.class)).setup();
		activity = controller.get();
	}

	MediaPlayer player() throws ReflectiveOperationException {
		// getDeclaredField finds only a field declared on the board class itself. Reading it
		// without setAccessible works because the test sits in the same package as the
		// package-private field.
		return (MediaPlayer) activity.getClass().getDeclaredField("logoMusic").get(activity);
	}

	String playing() throws ReflectiveOperationException {
		// Fails on a stopped player instead of reporting the name of a clip that is not sounding.
		assertTrue(board + " plays", player().isPlaying());
		return Host.clip(activity, player());
	}

	/** The board's buttons that a user can reach and that do something, page by page. */
	List<Button> shownButtons() {
		List<Button> shown = new ArrayList<>();
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.viewFlipper1);
		for (int p = 0; p < flipper.getChildCount(); p++) {
			ViewGroup page = (ViewGroup) flipper.getChildAt(p);
			for (int i = 0; i < page.getChildCount(); i++) {
				View v = page.getChildAt(i);
				// Skips hidden views and views with no click listener. Every child kept is cast to
				// Button, so any other clickable visible view would throw here.
				if (v.getVisibility() == View.VISIBLE && v.hasOnClickListeners()) {
					shown.add((Button) v);
				}
			}
		}
		return shown;
	}

	void longPressChoose(View button, String title) {
		assertTrue(board + " long press", button.performLongClick());
		// Lets the long press's dialog show before it is read as the latest dialog.
		ShadowLooper.idleMainLooper();
		ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < list.getCount(); i++) {
			if (title.equals(((MenuItem) list.getItemAtPosition(i)).getTitle().toString())) {
				shadowOf(list).performItemClick(i);
				// Runs the work the picked item posted, so its toasts and settings exist before
				// the caller asserts.
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		throw new AssertionError(board + " has no " + title);
	}

	@Test
	public void opensPlayingFirstClipAndEachShownButtonPlaysItsClip() throws Exception {
		assertEquals(clips.get(0), playing());
		List<String> played = new ArrayList<>();
		for (Button b : shownButtons()) {
			MediaPlayer before = player();
			b.performClick();
			// The player replaced by the tap must already be released, which checks the
			// stop-then-release order.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
			played.add(playing());
		}
		// Compares whole lists, so a missing, extra or reordered button fails.
		assertEquals(clips, played);
	}

	@Test
	public void repeatLoopsAndUnloopsTheClip() throws Exception {
		View button = activity.findViewById(R.id.button2);
		// Taps first so that a clip is playing when repeat is toggled.
		button.performClick();
		longPressChoose(button, "Repeat On");
		assertTrue(player().isLooping());
		assertEquals("Repeat Turn On", ShadowToast.getTextOfLatestToast());
		longPressChoose(button, "Repeat Off");
		assertFalse(player().isLooping());
	}

	@Test
	public void repeatOnAfterLeavingAndComingBackPlaysTheClip() throws Exception {
		// as on a device, a call in a state that the player refuses throws
		shadowOf(player()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		// onPause stops the player. After resume, Repeat On must still leave it playing and
		// looping without any call that a stopped player refuses.
		controller.pause().resume();
		longPressChoose(activity.findViewById(R.id.button1), "Repeat On");
		assertTrue(player().isPlaying());
		assertTrue(player().isLooping());
	}

	@Test
	public void aCopyThatCannotBeWrittenSetsNothingAndSaysSo() throws Exception {
		File ringtone = new File("/sdcard/Naruto Sounds/Shippuden SB Ringtone");
		File notification = new File("/sdcard/Naruto Sounds/Shippuden SB Notification.mp3");
		// Clears leftovers first, because mkdirs returns false for a path that already exists.
		ringtone.delete();
		notification.delete();
		// a folder stands where each copy goes, so the write fails as on storage that can't be written
		assertTrue(ringtone.mkdirs() && notification.mkdirs());
		try {
			View button = activity.findViewById(R.id.button1);
			longPressChoose(button, "Set As Ringtone");
			assertEquals("Set As Ringtone failed.", ShadowToast.getTextOfLatestToast());
			longPressChoose(button, "Set As Notification");
			assertEquals("Set As Notification failed.", ShadowToast.getTextOfLatestToast());
			// A failed copy must leave both default sounds unset.
			assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
			assertNull(Settings.System.getString(activity.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
		} finally {
			// Removes the empty folders so that later tests can write the files at these paths.
			ringtone.delete();
			notification.delete();
		}
	}

	@Test
	public void setsEachShownClipAsRingtoneAndNotification() throws Exception {
		for (Button b : shownButtons()) {
			b.performClick();
			// The bytes of the raw resource the current player was created from, used as the
			// expected content of each copy.
			byte[] clip = read(shadowOf(player()).getSourceResId());
			longPressChoose(b, "Set As Ringtone");
			checkDefault(b, Settings.System.RINGTONE, "/sdcard/Naruto Sounds/Shippuden SB Ringtone", clip, "Set as Ringtone.");
			longPressChoose(b, "Set As Notification");
			checkDefault(b, Settings.System.NOTIFICATION_SOUND, "/sdcard/Naruto Sounds/Shippuden SB Notification.mp3", clip,
					"Set as Notification.");
		}
	}

	void checkDefault(Button b, String setting, String path, byte[] clip, String toast) throws Exception {
		String at = board + " button " + b.getText() + " " + setting;
		// Each copy must be byte-identical to the clip.
		assertArrayEquals(at, clip, Files.readAllBytes(Paths.get(path)));
		assertEquals(at, toast, ShadowToast.getTextOfLatestToast());
		// The setting holds a content URI, and its row's _data column must name the copied file.
		Uri row = Uri.parse(Settings.System.getString(activity.getContentResolver(), setting));
		try (Cursor c = activity.getContentResolver().query(row, new String[] { "_data" }, null, null, null)) {
			assertTrue(at, c.moveToFirst());
			assertEquals(at, path, c.getString(0));
		}
		// the row inserted first was deleted by the app's where clause: one row a file
		try (Cursor c = activity.getContentResolver().query(Uri.parse("content://media/internal/audio/media"), null, "_data = ?",
				new String[] { path }, null)) {
			// The loop sets every button in turn, so repeated sets to the same path must not pile
			// up rows.
			assertEquals(at, 1, c.getCount());
		}
	}

	byte[] read(int res) throws Exception {
		try (InputStream in = activity.getResources().openRawResource(res)) {
			return in.readAllBytes();
		}
	}

	@Test
	public void optionsMenuPagesForwardAndBack() {
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.viewFlipper1);
		// The asserted sequence is m 1, mm 0, mmm 1, mmmm 0: items m and mmm show page 1, and mm
		// and mmmm show page 0.
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.m));
		assertEquals(1, flipper.getDisplayedChild());
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.mm));
		assertEquals(0, flipper.getDisplayedChild());
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.mmm));
		assertEquals(1, flipper.getDisplayedChild());
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.mmmm));
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void leavingTheScreenStopsTheClip() throws Exception {
		// Pauses without stopping or destroying, so the only thing ending playback here is
		// onPause.
		controller.pause();
		assertFalse(player().isPlaying());
	}
}
