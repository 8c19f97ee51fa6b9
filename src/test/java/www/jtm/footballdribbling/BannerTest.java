/*
 * Follows MainActivity.adView's visibility through a whole match. The banner is visible on the
 * menu, invisible from the Play tap through colision, and visible again once portada returns.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

	@Test
	public void theBannerShowsOnTheMenuOnly() {
		Game game = new Game();
		game.play(0.1f);
		assertEquals(View.VISIBLE, MainActivity.adView.getVisibility());

		game.tap(100, 280);
		assertEquals(View.INVISIBLE, MainActivity.adView.getVisibility());
		// Nothing is touched during the match, so 120 seconds of frames are allowed for it to
		// reach colision on its own.
		assertTrue(game.until("colision", 120));
		assertEquals(View.INVISIBLE, MainActivity.adView.getVisibility());
		assertTrue(game.until("portada", 5));
		assertEquals(View.VISIBLE, MainActivity.adView.getVisibility());
	}
}
