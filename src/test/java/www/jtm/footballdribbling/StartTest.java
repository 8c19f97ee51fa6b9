/*
 * Checks that half a second after start the state is portada, texto1 reads Record: 0 and play and
 * sound report c() true. The play button's j() must change within 0.1 s, which shows that frames
 * run on the menu.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startReachesTheMenuWithFramesRunning() {
		Game game = new Game();
		game.play(0.5f);

		assertEquals("portada", game.state());
		assertTrue(game.text("texto1").c());
		// On a fresh database ValuesDatabaseHelperTest gets -1 for record, yet the menu shows 0.
		assertEquals("Record: 0", game.text("texto1").getText().toString());
		assertTrue(game.sprite("play").c());
		assertTrue(game.sprite("sound").c());
		float scale = game.sprite("play").j();
		game.play(0.1f);
		// Passes as long as the value differs after 0.1 s of frames.
		assertNotEquals("the menu's play button pulses every frame", scale, game.sprite("play").j(), 0f);
	}
}
