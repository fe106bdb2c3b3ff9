package com.alvonia.shippuden_sb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Taps each {view id, screen the manifest resolves or null, toast or null} row on a menu and
	 * checks what opens and what is said.
	 */
	static void check(Class<? extends Activity> menu, String[][] rows) {
		Activity a = Robolectric.buildActivity(menu).setup().get();
		for (String[] row : rows) {
			ShadowToast.reset();
			a.findViewById(a.getResources().getIdentifier(row[0], "id", a.getPackageName())).performClick();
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
				{ "sakura", "SakuraS", null }, { "jayy", "NejiS", null }, { "ran", "RandomS", null }, { "tsu", "TsuS", null },
				{ "cho", "TemariS", null }, { "jay", "JayS", null } });
	}

	@Test
	public void freeGoodMenu() {
		check(NoGoodBro.class, new String[][] { { "theme", "ThemeS", null }, { "button1", "NarutoS", "Naruto Uzumaki" },
				{ "button2", "KakashiS", "Kakashi Hataka " }, { "button3", null, "Purchase Key" }, { "button4", "Yam", "Yamato" },
				{ "button5", null, "Purchase Key" }, { "button6", null, " " }, { "button7", null, "Next Update Coming Soon" },
				{ "b", null, "Coming 3/3/13" }, { "inoa", "InoS", null }, { "skia", "SkiS", null }, { "choa", "ChoS", null },
				{ "sakura", "SakuraS", null }, { "jayy", "NejiS", null }, { "ran", null, "Purchase Key" }, { "tsu", "TsuS", null },
				{ "cho", "TemariS", null }, { "jay", null, "Purchase Key" } });
	}

	@Test
	public void evilMenu() {
		check(EvilBro.class, new String[][] { { "theme", "ThemeS", null }, { "button1", "SasukeS", "Sasuke Uchiha" },
				{ "button2", "ItachiS", null }, { "button3", null, "Coming Soon" }, { "button5", "Tobi", "Obito" },
				{ "pain", "Pain", "The World Will Know Pain" }, { "button6", null, " " }, { "button7", null, "Next Update Coming Soon" },
				{ "b", null, null }, { "dose", "Saso", null }, { "zaku", "Dead", null }, { "hid", "Hid", null },
				{ "ran", "RandomS", null }, { "sk", "Same", null } });
	}

	@Test
	public void freeEvilMenu() {
		check(NoEvilBro.class, new String[][] { { "theme", "ThemeS", null }, { "button1", "SasukeS", "Sasuke Uchiha" },
				{ "button2", null, "Purchase Key" }, { "button3", null, "Coming Soon" }, { "button5", null, "Purchase Key" },
				{ "pain", "Pain", "The World Will Know Pain" }, { "button6", null, " " }, { "button7", null, "Next Update Coming Soon" },
				{ "b", null, null }, { "dose", "Saso", null }, { "zaku", "Dead", null }, { "hid", "Hid", null },
				{ "ran", null, "Purchase Key" }, { "sk", "Same", null } });
	}

	@Test
	public void themeLoadsSeasonsAndWalksHints() {
		ThemeS theme = Robolectric.buildActivity(ThemeS.class).setup().get();
		WebView web = (WebView) theme.findViewById(R.id.webView1);
		String[] pages = { "k", "nstwo", "nsthree", "nsfour", "nsfive", "nssix" };
		int[] seasons = { R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5, R.id.s6 };
		for (int i = 0; i < 6; i++) {
			theme.findViewById(seasons[i]).performClick();
			assertEquals("http://soundboard.example/" + pages[i] + ".html", shadowOf(web).getLastLoadedUrl());
		}
		TextView text = (TextView) theme.findViewById(R.id.text);
		String[] hints = { theme.seasonHint, theme.loadTimeHint, theme.wifiHint, theme.purchaseHint };
		for (int i = 1; i <= 4; i++) {
			theme.findViewById(R.id.next).performClick();
			assertEquals(hints[i % 4], text.getText());
		}
		for (int i = 3; i >= 0; i--) {
			theme.findViewById(R.id.prev).performClick();
			assertEquals(hints[i], text.getText());
		}
	}
}
