package com.alvonia.shippuden_sb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: mvn test -Dtest=Start [-Dtaps=button1,button1,button2:Repeat On,back]. Launches the app
 * under Robolectric, taps the named views in order (view:Title long-presses the view and picks that
 * menu item, back presses the back key) and prints each screen (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void run() throws Exception {
		Host host = new Host();
		host.launch();
		host.show(0);
		int step = 0;
		for (String name : System.getProperty("taps", "").split(",")) {
			if (!name.isEmpty()) {
				System.out.println("tap " + name);
				host.tap(name.trim());
				host.show(++step);
			}
		}
	}
}
