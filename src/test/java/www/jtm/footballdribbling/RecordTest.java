/*
 * Stores a record of 5 before the start and checks the menu reads Record: 5. A match with no input
 * must then score more than that, since afterwards the database and texto1 must hold that match's
 * score, and explosion must have played once.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

	@Test
	public void theStoredRecordIsShownAndABetterRunWritesIt() throws Exception {
		ValuesDatabaseHelper values = new ValuesDatabaseHelper(RuntimeEnvironment.getApplication(), "DBValores", null, 2);
		// Written before the activity starts so the menu reads it.
		values.insertValue(values.getWritableDatabase(), "record", 5);
		Game game = new Game();
		game.play(0.1f);
		assertEquals("Record: 5", game.text("texto1").getText().toString());

		game.tap(100, 280);
		assertTrue(game.until("colision", 120));
		// Taken at colision; the record written on the way back to portada must equal it.
		int score = Game.score();
		assertTrue(game.until("portada", 5));
		game.play(0.1f);
		assertEquals(1, game.plays("explosion"));
		assertEquals(score, values.queryValue(values.getReadableDatabase(), "record"));
		assertEquals("Record: " + score, game.text("texto1").getText().toString());
	}
}
