/*
 * Feeds InputState raw touches and key events with no engine running. Touches split at x 400: 399
 * counts as left and 400 as right. A down marks its side until the up, and the up raises the tap,
 * which stays raised until setGestureActive(false). Only a first Back down, with repeat count 0,
 * is kept.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.andengine.input.a.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputStateTest {

	/**
	 * JUnit makes a new instance per test method, so each method starts with a fresh InputState.
	 */
	private final InputState input = new InputState();

	@Test
	public void aSideIsTouchedWhileHeldAndItsLiftRaisesTheTap() {
		// Cleared first so the checks see only what these touches raise.
		input.setGestureActive(false);
		input.handleTouch(null, new a_2(MotionEvent.ACTION_DOWN, 399, 10));
		assertTrue(input.isLeftTouched());
		assertFalse(input.isRightTouched());
		assertFalse("a tap is raised only on the lift", input.isGestureActive());

		input.handleTouch(null, new a_2(MotionEvent.ACTION_UP, 399, 10));
		assertFalse(input.isLeftTouched());
		assertTrue(input.isGestureActive());

		input.handleTouch(null, new a_2(MotionEvent.ACTION_DOWN, 400, 10));
		// A move to 500 keeps the right side marked, and the earlier tap is still raised because
		// only setGestureActive clears it.
		input.handleTouch(null, new a_2(MotionEvent.ACTION_MOVE, 500, 10));
		assertTrue(input.isRightTouched());
		assertFalse(input.isLeftTouched());
		assertTrue("the tap stays raised until cleared", input.isGestureActive());
	}

	@Test
	public void onlyAFirstBackPressIsKept() {
		input.setBackPressed(false);
		// A key other than Back returns false and is not kept.
		assertFalse(input.handleBackKey(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		assertFalse(input.isBackPressed());
		// The last argument is the repeat count, so 1 marks an auto-repeat.
		input.handleBackKey(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertFalse("an auto-repeat is ignored", input.isBackPressed());
		// handleBackKey returns false even when it keeps the press, so its return value does not
		// say whether the press was kept.
		assertFalse(input.handleBackKey(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(input.isBackPressed());
	}
}
