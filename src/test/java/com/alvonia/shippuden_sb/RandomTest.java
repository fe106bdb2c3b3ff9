/*
 * Drives RandomS, whose effect player is opened with effect1 already playing. Before each test, a
 * Host is created so that players have media info, and each test shuts its media store down
 * afterwards. The tests check each effect button's clip, the pause button's toggle and its restart
 * after a stop or after leaving the screen, the spin animation on each tap, and that onPause stops
 * playback.
 */
package com.alvonia.shippuden_sb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.animation.RotateAnimation;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RandomTest {

	Host host;
	ActivityController<RandomS> controller;
	RandomS random;

	@After
	public void close() {
		host.mediaStore.shutdown();
	}

	@Before
	public void open() {
		host = new Host();
		controller = Robolectric.buildActivity(RandomS.class).setup();
		random = controller.get();
	}

	String playing() {
		// Reads the package-private field directly, and fails on a stopped player before naming
		// the clip.
		assertTrue(random.logoMusic.isPlaying());
		return Host.clip(random, random.logoMusic);
	}

	@Test
	public void eachEffectButtonPlaysItsClip() {
		assertEquals("effect1", playing());
		// The arrays are parallel, so their lengths must match. make and tats repeat effect1 and
		// effect3, and effect8, effect13 and effect14 belong to no button here.
		int[] buttons = { R.id.like, R.id.say, R.id.drug, R.id.cbamen, R.id.shot, R.id.burn, R.id.one, R.id.c, R.id.cc,
				R.id.ccc, R.id.cccc, R.id.ccccc, R.id.make, R.id.tats };
		String[] clips = { "effect1", "effect2", "effect3", "effect4", "effect5", "effect6", "effect7", "effect9", "effect10",
				"effect11", "effect12", "effect15", "effect1", "effect3" };
		for (int i = 0; i < buttons.length; i++) {
			random.findViewById(buttons[i]).performClick();
			assertEquals(clips[i], playing());
		}
	}

	@Test
	public void pauseTogglesAndStopStops() {
		// The first tap pauses and the second resumes the same player.
		random.findViewById(R.id.pause).performClick();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(random.logoMusic).getState());
		random.findViewById(R.id.pause).performClick();
		assertTrue(random.logoMusic.isPlaying());
		// as on a device, a call in a state that the player refuses throws
		shadowOf(random.logoMusic).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		// Advancing a second moves the position past 0, so the later check for position 0 shows a
		// restart and not a resume.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		random.findViewById(R.id.stop).performClick();
		// Runs anything the stop button posted before checking.
		ShadowLooper.idleMainLooper();
		assertFalse(random.logoMusic.isPlaying());
		// after a stop, or after leaving the screen, the pause button plays the effect again
		random.findViewById(R.id.pause).performClick();
		assertTrue(random.logoMusic.isPlaying());
		assertEquals(0, random.logoMusic.getCurrentPosition());
		// After pause and resume, the pause button must start the effect again without a call that
		// the player refuses.
		controller.pause().resume();
		random.findViewById(R.id.pause).performClick();
		assertTrue(random.logoMusic.isPlaying());
	}

	@Test
	public void spinButtonSpinsAgainOnEachTap() {
		View spin = random.findViewById(R.id.button1);
		Object first = spin.getAnimation();
		spin.performClick();
		assertTrue(spin.getAnimation() instanceof RotateAnimation);
		// Each tap must install a new animation object. The first value may be null if no
		// animation was set at opening.
		assertNotSame(first, spin.getAnimation());
	}

	@Test
	public void leavingTheScreenStopsTheEffect() {
		// Pause alone, without stopping or destroying, must end playback.
		controller.pause();
		assertFalse(random.logoMusic.isPlaying());
	}
}
