/*
 * Plays up to 12 penalties and needs at least one goal and one save among them. Each round jumps
 * the score to 1 below the next multiple of 2000 and waits for penalty. It then holds right on
 * even rounds and left on odd ones, and watches until cuentaAtras for goal, fail and a +1000
 * texto2. The score must end at next plus 1000 for a goal, or plus 1 for a save.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PenaltyTest {

	@Test
	public void everyTwoThousandPointsAPenaltyEndsInAGoalOrASave() throws Exception {
		Game game = new Game();
		game.play(0.1f);
		game.tap(100, 280);
		boolean goal = false;
		boolean save = false;
		// Twelve rounds give room to see both a goal and a save before the check after the loop.
		for (int round = 0; round < 12 && !(goal && save); round++) {
			assertTrue(game.until("jugarPartido", 5));
			// The next multiple of 2000 above the score; for example, 3456 gives 4000, and the
			// score is set to 3999.
			int next = (Game.score() / 2000 + 1) * 2000;
			Game.score(next - 1);
			game.play(0.2f);
			assertTrue(game.sprite("penalty").c());
			assertTrue(game.until("penalty", 2));

			float side = round % 2 == 0 ? 700 : 100;
			game.touch(MotionEvent.ACTION_DOWN, side, 300);
			game.play(0.05f);
			game.touch(MotionEvent.ACTION_UP, side, 300);
			// The side is chosen by the touch's x: above 400 gives tirarPenaltyD, otherwise
			// tirarPenaltyI.
			assertEquals(side > 400 ? "tirarPenaltyD" : "tirarPenaltyI", game.state());
			boolean goalShown = false;
			boolean failShown = false;
			boolean plusShown = false;
			// Polls every 10 ms for up to 10 s, recording whether each sign ever came up, since
			// they may be gone again when cuentaAtras arrives.
			for (int ms = 0; ms < 10000 && !"cuentaAtras".equals(game.state()); ms += 10) {
				game.play(0.01f);
				goalShown |= game.sprite("goal").c();
				failShown |= game.sprite("fail").c();
				plusShown |= game.text("texto2").c() && "+1000".equals(game.text("texto2").getText().toString());
			}
			assertNotEquals("the keeper dives", 0, game.animated("portero").i(), 0);
			// Exactly one of goal and fail must have shown, and +1000 comes with the goal only.
			assertTrue(goalShown != failShown);
			assertEquals(goalShown, plusShown);
			assertEquals(next + (goalShown ? 1000 : 1), Game.score());
			goal |= goalShown;
			save |= failShown;
		}
		assertTrue(goal && save);
	}
}
