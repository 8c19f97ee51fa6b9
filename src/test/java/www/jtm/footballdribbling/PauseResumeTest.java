/*
 * Checks what pausing and resuming the activity does during play. Pausing stops the music, calls
 * adView's pause, releases the wake lock and stops frames. Resuming restarts the music and the
 * banner, takes a new wake lock and restarts frames. After Back to the menu, a pause and resume
 * must not start the music.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

	@Test
	public void pauseAndResumeFollowTheMusicBannerWakeLockAndFrames() throws Exception {
		Game game = new Game();
		game.play(0.1f);
		game.tap(100, 280);
		assertTrue(game.until("jugarPartido", 5));
		assertTrue(game.musicPlaying());
		// The lock taken for play; it must be released on pause.
		PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
		assertTrue(first.isHeld());

		game.controller.pause();
		assertFalse(game.musicPlaying());
		assertTrue(MainActivity.adView.isPaused());
		assertFalse(first.isHeld());
		int score = Game.score();
		game.play(1);
		// One second of clock while paused must leave the score unchanged, which shows no frames
		// ran.
		assertEquals("no frames while paused", score, Game.score());

		game.controller.resume();
		assertTrue(game.musicPlaying());
		assertFalse(MainActivity.adView.isPaused());
		// Resume takes a new WakeLock object instead of acquiring the first one again.
		assertNotSame(first, ShadowPowerManager.getLatestWakeLock());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		game.play(0.1f);
		assertTrue(Game.score() > score);

		game.back();
		game.play(0.1f);
		game.controller.pause().resume();
		assertFalse("no music on the menu", game.musicPlaying());
	}
}
