/*
 * Robolectric tests of the app's entry screens: which activity each screen starts and which toast
 * it shows. One installs a package to turn the chooser's free-version routing into paid-version
 * routing. A last test compares the ids that aapt wrote into a generated R source against the
 * committed R class, by reflection.
 */
package com.alvonia.shippuden_sb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsChooserAndGoodOpensFreeMenu() {
		Host host = new Host();
		assertEquals(ChooseBro.class, host.launch().getClass());
		assertEquals(NoGoodBro.class, host.tap("button1").getClass());
	}

	@Test
	public void payOpensChooserOnCreateAndOnRestart() {
		ActivityController<Pay> pay = Robolectric.buildActivity(Pay.class).setup();
		assertEquals("ChooseBro", Host.nextStarted());
		// Going through pause and stop to restart drives the lifecycle into onRestart, so the
		// second assertion covers the restart path rather than creation.
		pay.pause().stop().restart();
		assertEquals("ChooseBro", Host.nextStarted());
	}

	@Test
	public void chooserSendsFreeUserToFreeMenus() {
		ChooseBro chooser = Robolectric.buildActivity(ChooseBro.class).setup().get();
		chooser.findViewById(R.id.button1).performClick();
		assertEquals("NoGoodBro", Host.nextStarted());
		assertEquals("Free Version", ShadowToast.getTextOfLatestToast());
		chooser.findViewById(R.id.button2).performClick();
		assertEquals("NoEvilBro", Host.nextStarted());
	}

	@Test
	public void chooserSendsPaidUserToFullMenus() {
		PackageInfo unlock = new PackageInfo();
		unlock.packageName = "com.alvonia.unlockmysb";
		// Registering a package with this name before the chooser is built flips it to the paid
		// routes and the "Paid Version" toast.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(unlock);
		ChooseBro chooser = Robolectric.buildActivity(ChooseBro.class).setup().get();
		chooser.findViewById(R.id.button1).performClick();
		assertEquals("GoodBro", Host.nextStarted());
		assertEquals("Paid Version", ShadowToast.getTextOfLatestToast());
		chooser.findViewById(R.id.button2).performClick();
		assertEquals("EvilBro", Host.nextStarted());
	}

	/** aapt, given res/values/public.xml, must give every resource the id that the committed R holds. */
	@Test
	public void aaptGivesTheIdsOfTheCommittedR() throws IOException, ReflectiveOperationException {
		String generated = new String(Files.readAllBytes(Paths.get("target/aapt/r/R.java")));
		// Group 1 matches a nested class header such as "class id {", while groups 2 and 3 match a
		// field and its hex id.
		Matcher m = Pattern.compile("class (\\w+) \\{|int (\\w+)=(0x[0-9a-f]+);").matcher(generated);
		String type = null;
		int checked = 0;
		while (m.find()) {
			if (m.group(1) != null) {
				type = m.group(1);
			} else {
				// Each field is looked up in the committed R's nested class of the same name.
				Field f = Class.forName(R.class.getName() + "$" + type).getField(m.group(2));
				assertEquals(type + "." + m.group(2), Integer.decode(m.group(3)).intValue(), f.getInt(null));
				checked++;
			}
		}
		// A floor on the count stops an empty or unparsed file from passing with no checks.
		assertTrue(checked > 300);
	}
}
