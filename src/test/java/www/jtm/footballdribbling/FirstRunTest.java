/*
 * Checks the first-start dialog. The first Game shows it, and its positive button stores
 * isFirstRun false. A second Game in the same run reads that flag and shows no dialog.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	@Test
	public void theFirstStartAsksOnceAndTheButtonStoresIt() {
		Game game = new Game();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the looper before the checks, so the click's effects are in place.
		game.play(0.1f);
		assertFalse(dialog.isShowing());
		// The default passed here is true, so false can only come from a value that was stored.
		assertFalse(game.activity.getSharedPreferences("localPreferences", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));

		// The latest dialog being the same object, with only one ever shown, proves the second
		// start asked nothing.
		new Game().play(0.1f);
		assertSame("a later start shows no dialog", dialog, ShadowDialog.getLatestDialog());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
