/*
 * Checks where each menu screen's views lead. Each row taps a view by its id name, then compares
 * the manifest class of the activity started, and the latest toast, with the row. A source scan
 * requires every action string in the main code to resolve through the manifest to a class of the
 * same name. Further tests cover the Kiba and Kankuro clips, the store page KeyS opens, and
 * ThemeS's season pages and hint cycling.
 */
package com.alvonia.shippuden_sb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Taps each {view id, screen the manifest resolves or null, toast or null} row on a menu and
	 * checks what opens and what is said.
	 */
	static void check(Class<? extends Activity> menu, String[][] rows) {
		// One activity serves every row, so a row's tap can change state that later rows see.
		Activity a = Robolectric.buildActivity(menu).setup().get();
		for (String[] row : rows) {
			// Without the reset, a row expecting no toast would see the previous row's text.
			ShadowToast.reset();
			// getIdentifier returns 0 for an id name the resources lack.
			a.findViewById(a.getResources().getIdentifier(row[0], "id", a.getPackageName())).performClick();
			// nextStarted consumes one started intent, so each row sees only what its own tap
			// started; null means nothing was started.
			assertEquals(menu.getSimpleName() + " " + row[0], row[1], Host.nextStarted());
			assertEquals(menu.getSimpleName() + " " + row[0], row[2], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void goodMenu() {
		check(GoodBro.class, new String[][] { { "theme", "ThemeS", null }, { "button1", "NarutoS", "Naruto Uzumaki" },
				{ "button2", "KakashiS", "Kakashi Hataka " }, { "button3", "LeeS", "Rock Lee" }, { "button4", "Yam", "Yamato" },
				{ "button5", "GaiS", "Gai Maito" }, { "button6", null, " " }, { "button7", null, "Next Update Coming Soon" },
				{ "b", null, "Coming 3/1/13" }, { "inoa", "InoS", null }, { "skia", "SkiS", null }, { "choa", "ChoS", null },
				{ "ski", "KibaS", null }, { "ino", "KankuroS", null }, { "sakura", "SakuraS", null }, { "jayy", "NejiS", null },
				{ "ran", "RandomS", null }, { "tsu", "TsuS", null },
				{ "cho", "TemariS", null }, { "jay", "JayS", null } });
	}

	@Test
	public void freeGoodMenu() {
		// Compared with goodMenu, button3, button5, ran and jay give the toast "Purchase Key"
		// instead of opening a screen, and the extra key row opens KeyS.
		check(NoGoodBro.class, new String[][] { { "theme", "ThemeS", null }, { "button1", "NarutoS", "Naruto Uzumaki" },
				{ "button2", "KakashiS", "Kakashi Hataka " }, { "button3", null, "Purchase Key" }, { "button4", "Yam", "Yamato" },
				{ "button5", null, "Purchase Key" }, { "button6", null, " " }, { "button7", null, "Next Update Coming Soon" },
				{ "b", null, "Coming 3/3/13" }, { "inoa", "InoS", null }, { "skia", "SkiS", null }, { "choa", "ChoS", null },
				{ "ski", "KibaS", null }, { "ino", "KankuroS", null }, { "sakura", "SakuraS", null }, { "jayy", "NejiS", null },
				{ "ran", null, "Purchase Key" }, { "tsu", "TsuS", null }, { "cho", "TemariS", null }, { "jay", null, "Purchase Key" },
				{ "key", "KeyS", null } });
	}

	@Test
	public void evilMenu() {
		check(EvilBro.class, new String[][] { { "theme", "ThemeS", null }, { "button1", "SasukeS", "Sasuke Uchiha" },
				{ "button2", "ItachiS", null }, { "button3", null, "Coming Soon" }, { "button5", "Tobi", "Obito" },
				{ "pain", "Pain", "The World Will Know Pain" }, { "button6", null, " " }, { "button7", null, "Next Update Coming Soon" },
				{ "b", null, null }, { "dose", "Saso", null }, { "zaku", "Dead", null }, { "ku", "Ku", null },
				{ "hid", "Hid", null }, { "ran", "RandomS", null }, { "sk", "Same", null } });
	}

	@Test
	public void freeEvilMenu() {
		check(NoEvilBro.class, new String[][] { { "theme", "ThemeS", null }, { "button1", "SasukeS", "Sasuke Uchiha" },
				{ "button2", null, "Purchase Key" }, { "button3", null, "Coming Soon" }, { "button5", null, "Purchase Key" },
				{ "pain", "Pain", "The World Will Know Pain" }, { "button6", null, " " }, { "button7", null, "Next Update Coming Soon" },
				{ "b", null, null }, { "dose", "Saso", null }, { "zaku", "Dead", null }, { "ku", "Ku", null },
				{ "hid", "Hid", null }, { "ran", null, "Purchase Key" }, { "sk", "Same", null }, { "key", "KeyS", null } });
	}

	@Test
	public void everyActionTheCodeStartsResolvesThroughTheManifest() throws IOException {
		// Captures the word after android.intent.action. inside a quoted literal, so a literal
		// ending in .X yields X.
		Pattern action = Pattern.compile("\"android\\.intent\\.action\\.(\\w+)\"");
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// The path is relative to the working directory, which must be the module root.
		File[] sources = new File("src/main/java/com/alvonia/shippuden_sb").listFiles();
		int actions = 0;
		for (File f : sources) {
			Matcher m = action.matcher(new String(Files.readAllBytes(f.toPath())));
			while (m.find()) {
				ResolveInfo ri = pm.resolveActivity(new Intent("android.intent.action." + m.group(1)), 0);
				assertNotNull(f.getName() + " starts " + m.group(1), ri);
				// The resolved class's simple name must equal the action suffix exactly; for
				// example, suffix KibaS must resolve to a class ending in .KibaS.
				assertEquals(m.group(1), ri.activityInfo.name.replaceFirst(".*\\.", ""));
				actions++;
			}
		}
		// A floor of 60 makes a scan that finds few or no literals fail instead of passing
		// vacuously.
		assertTrue(actions >= 60);
	}

	@Test
	public void kibaAndKankuroPlayTheirClipsOnOpenAndOnTap() {
		// Sets the media info provider before any player is created.
		new Host();
		KibaS kiba = Robolectric.buildActivity(KibaS.class).setup().get();
		assertEquals("kiba1", clip(kiba, kiba.logoMusic));
		// Five ids: the Kiba loop taps only the first four, and the Kankuro loop taps all five.
		// The expected clip is the prefix plus i + 1.
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };
		for (int i = 0; i < 4; i++) {
			kiba.findViewById(buttons[i]).performClick();
			assertEquals("kiba" + (i + 1), clip(kiba, kiba.logoMusic));
		}
		KankuroS kankuro = Robolectric.buildActivity(KankuroS.class).setup().get();
		assertEquals("kank1", clip(kankuro, kankuro.logoMusic));
		for (int i = 0; i < 5; i++) {
			kankuro.findViewById(buttons[i]).performClick();
			assertEquals("kank" + (i + 1), clip(kankuro, kankuro.logoMusic));
		}
	}

	static String clip(Activity a, MediaPlayer p) {
		// Asserts playback so that a created but stopped player does not pass.
		assertTrue(p.isPlaying());
		return Host.clip(a, p);
	}

	@Test
	public void keyOpensTheStorePageOfTheUnlockAppAndCloses() {
		KeyS key = Robolectric.buildActivity(KeyS.class).setup().get();
		// KeyS finishes inside onCreate, yet setup still returns the instance, and its started
		// intent stays readable from its shadow.
		Intent store = shadowOf(key).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.alvonia.unlockmysb", store.getDataString());
		assertTrue(key.isFinishing());
	}

	@Test
	public void themeLoadsSeasonsAndWalksHints() {
		ThemeS theme = Robolectric.buildActivity(ThemeS.class).setup().get();
		WebView web = (WebView) theme.findViewById(R.id.webView1);
		// Parallel to seasons: s1 loads page k, and s2 to s6 load nstwo to nssix.
		String[] pages = { "k", "nstwo", "nsthree", "nsfour", "nsfive", "nssix" };
		int[] seasons = { R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5, R.id.s6 };
		for (int i = 0; i < 6; i++) {
			theme.findViewById(seasons[i]).performClick();
			assertEquals("http://soundboard.example/" + pages[i] + ".html", shadowOf(web).getLastLoadedUrl());
		}
		TextView text = (TextView) theme.findViewById(R.id.text);
		// The season hint is taken as the one shown first, so four next taps give hints 1, 2, 3
		// and then 0 by i % 4, wrapping forward.
		String[] hints = { theme.seasonHint, theme.loadTimeHint, theme.wifiHint, theme.purchaseHint };
		for (int i = 1; i <= 4; i++) {
			theme.findViewById(R.id.next).performClick();
			assertEquals(hints[i % 4], text.getText());
		}
		// Starting again from hint 0, prev taps give 3, 2, 1 and 0, so going back wraps the other
		// way.
		for (int i = 3; i >= 0; i--) {
			theme.findViewById(R.id.prev).performClick();
			assertEquals(hints[i], text.getText());
		}
	}
}
