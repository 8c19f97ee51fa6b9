/*
 * Checks that Back during a match returns to portada without finishing the activity. The menu must
 * stay up a full second later, and then only the menu's sprites and texto1 may have c() true,
 * while every animated sprite and player body has it false.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.c.e.e;
import org.andengine.c.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

	@Test
	public void backDuringAMatchReturnsToTheMenuAndStaysThere() {
		Game game = new Game();
		game.play(0.1f);
		// The same point starts a match in every test that reaches jugarPartido.
		game.tap(100, 280);
		assertTrue(game.until("jugarPartido", 5));
		game.play(0.5f);

		game.back();
		// A full second after Back, so a state that only passes through portada on its way
		// elsewhere fails here.
		game.play(1);
		assertEquals("portada", game.state());
		assertFalse(game.activity.isFinishing());
		for (Object name : game.activity.sprites.keySet()) {
			// Only these four sprite names may report c() true; every other name must report
			// false.
			boolean menu = name.equals("portada") || name.equals("play") || name.equals("sound") || name.equals("on");
			assertEquals(String.valueOf(name), menu, ((e) game.activity.sprites.get(name)).c());
		}
		for (Object sprite : game.activity.animatedSprites.values()) assertFalse(((e) sprite).c());
		for (Object player : game.activity.players.values()) assertFalse(((Enemy) player).getBody().c());
		for (Object name : game.activity.texts.keySet()) assertEquals(name.equals("texto1"), ((b_2) game.activity.texts.get(name)).c());
	}
}
