/*
 * Plays one whole match through real frames: the Play tap, ready and go, jugarPartido with a
 * rising score in texto1, holding left and then right, and waiting for colision. It then checks
 * that the music stops, muerto plays once and the ball's h() grows. texto2 must read Score: N, and
 * the menu must return.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	@Test
	public void aMatchRunsFromPlayToTheCollisionAndBackToTheMenu() throws Exception {
		// A record out of reach, so that the end shows the score.
		ValuesDatabaseHelper values = new ValuesDatabaseHelper(RuntimeEnvironment.getApplication(), "DBValores", null, 2);
		// Each Robolectric test starts with empty app data, so the row is written here, before the
		// activity starts and reads it.
		values.insertValue(values.getWritableDatabase(), "record", 1000000);
		Game game = new Game();
		game.play(0.1f);

		game.tap(100, 280);
		assertFalse(game.sprite("portada").c());
		assertFalse(game.sprite("play").c());
		assertTrue(game.sprite("cesped").c());
		assertTrue(game.sprite("ready").c());
		game.play(1.5f);
		assertTrue(game.sprite("go").c());
		assertTrue(game.until("jugarPartido", 1));
		int score = Game.score();
		game.play(0.1f);
		assertTrue(Game.score() > score);
		assertEquals(String.valueOf(Game.score()), game.text("texto1").getText().toString());

		game.touch(MotionEvent.ACTION_DOWN, 100, 300);
		game.play(0.5f);
		// Half a second of holding left is enough to reach 200, with the ball 16 further along at
		// 216.
		assertEquals(200, game.body("jugador").g(), 0);
		assertEquals(216, game.animated("pelota").g(), 0);
		game.touch(MotionEvent.ACTION_UP, 100, 300);
		game.touch(MotionEvent.ACTION_DOWN, 700, 300);
		game.play(1);
		// A second of holding right reaches 440, with the ball 64 further along at 504.
		assertEquals(440, game.body("jugador").g(), 0);
		assertEquals(504, game.animated("pelota").g(), 0);
		game.touch(MotionEvent.ACTION_UP, 700, 300);
		assertTrue(game.musicPlaying());

		Set<Float> lanes = new HashSet<>();
		// Runs at most 7200 rounds, each of at least one 1/60 s frame, and stops once the state
		// leaves jugarPartido.
		for (int tries = 0; tries < 120 * 60 && "jugarPartido".equals(game.state()); tries++) {
			for (int n = 1; n <= 5; n++) {
				org.andengine.c.e.a_2 enemy = game.body("enemigo" + n);
				if (!enemy.c()) continue;
				lanes.add(enemy.g());
				float y = enemy.h();
				game.play(1 / 60f);
				// Between two frames, each enemy with c() true must gain h(), unless the match
				// ended or the enemy turned off in that frame.
				assertTrue("an enemy comes down", !"jugarPartido".equals(game.state()) || !enemy.c() || enemy.h() > y);
			}
			game.play(1 / 60f);
		}
		// At least one g() was seen, and every g() seen is one of the three lanes.
		assertTrue(lanes.size() > 0 && new HashSet<>(Arrays.asList(200f, 320f, 440f)).containsAll(lanes));
		assertEquals("colision", game.state());
		assertFalse(game.musicPlaying());
		assertEquals(1, game.plays("muerto"));
		// The score is taken at colision and must still be the one texto2 shows 1.4 s later.
		score = Game.score();
		float ballY = game.animated("pelota").h();
		game.play(0.2f);
		assertTrue("the ball flies off", game.animated("pelota").h() > ballY);
		game.play(1.2f);
		assertTrue(game.text("texto2").c());
		assertEquals("Score: " + score, game.text("texto2").getText().toString());
		assertTrue(game.until("portada", 3));
		game.play(0.1f);
		assertTrue(game.sprite("play").c());
		assertFalse(game.sprite("cesped").c());
		assertFalse(game.body("jugador").c());
	}
}
