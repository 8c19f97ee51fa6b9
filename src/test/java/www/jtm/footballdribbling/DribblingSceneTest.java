/*
 * Drives DribblingScene.runGameScene by hand, one frame per frame() call, to count frames exactly.
 * frame() passes the activity's maps with MainActivity's static inputHandler, gameManager and
 * dribblingScene, and returns runGameScene's boolean. The activity is paused first so that no
 * engine frames run in between.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DribblingSceneTest {

	private Game game;

	private boolean frame() {
		return MainActivity.dribblingScene.runGameScene(game.activity.animatedSprites, game.activity.players, game.activity.sprites,
				game.activity.texts, MainActivity.inputHandler, MainActivity.gameManager, game.activity.sounds);
	}

	@Test
	public void theCountdownRuns122FramesAndThePenaltyHoldsTheScoreFor61() throws Exception {
		game = new Game();
		game.play(0.1f);
		// PauseResumeTest shows the score does not move while paused, so from here only frame()
		// advances the scene.
		game.controller.pause();

		MainActivity.gameManager.setStateName("prepararPartido");
		// The frame that leaves prepararPartido returns true; the countdown frames after it return
		// false.
		assertTrue(frame());
		assertEquals("cuentaAtras", game.state());
		// Cleared here, so a raised tap later can only come from the switch to jugarPartido.
		MainActivity.inputHandler.setGestureActive(false);
		for (int n = 0; n < 121; n++) assertFalse(frame());
		assertEquals("cuentaAtras", game.state());
		// Counting the frame that entered cuentaAtras, the countdown lasts 1 + 121 = 122 frames,
		// and the next frame switches to jugarPartido.
		frame();
		assertEquals("jugarPartido", game.state());
		assertTrue("play starts with a tap raised", MainActivity.inputHandler.isGestureActive());

		// Two frames take the score from 1998 to exactly 2000.
		Game.score(1998);
		frame();
		frame();
		assertEquals(2000, Game.score());
		// After 2000 is reached, 61 more frames keep both the score and jugarPartido, and the 62nd
		// switches to penalty.
		for (int n = 0; n < 61; n++) frame();
		assertEquals("jugarPartido", game.state());
		assertEquals(2000, Game.score());
		frame();
		assertEquals("penalty", game.state());
	}
}
