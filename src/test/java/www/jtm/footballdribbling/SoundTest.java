/*
 * The point (100, 370) flips the sound flag each tap. Turning sound off plays no click, and
 * turning it on plays one. A match played with sound off then plays no music, no muerto and no
 * explosion, and leaves the click count at 1.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void theSoundButtonFlipsSoundAndAMatchWithoutItIsSilent() {
		Game game = new Game();
		game.play(0.1f);

		game.tap(100, 370);
		assertEquals("false", MainActivity.gameManager.getSoundFlag());
		assertTrue(game.sprite("off").c());
		assertFalse(game.sprite("on").c());
		// The flag is already false when the click would play, so nothing counts.
		assertEquals("no click when sound turns off", 0, game.plays("click"));

		game.tap(100, 370);
		assertEquals("true", MainActivity.gameManager.getSoundFlag());
		assertTrue(game.sprite("on").c());
		assertFalse(game.sprite("off").c());
		assertEquals(1, game.plays("click"));

		// Third flip: sound is off again for the whole match.
		game.tap(100, 370);
		game.tap(100, 280);
		assertTrue(game.until("jugarPartido", 5));
		assertFalse(game.musicPlaying());
		assertTrue(game.until("colision", 120));
		assertTrue(game.until("portada", 10));
		// Still 1: neither the flip to off nor the Play tap with sound off adds a click.
		assertEquals(1, game.plays("click"));
		assertEquals(0, game.plays("muerto"));
		assertEquals(0, game.plays("explosion"));
		assertFalse(game.musicPlaying());
	}
}
