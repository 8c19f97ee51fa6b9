/*
 * Calls BallAnimator.animate twice with 10 on one stripe, checking where h() and j() land. From y
 * 200 it goes to 220 with j() 1. Moved by a(0, 460), it comes back at 138 with j() 0.5, which is
 * the restart past 500 named in the method.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;

import org.andengine.c.e.e;
import org.junit.Test;

public class BallAnimatorTest {

	@Test
	public void theStripeStepsDownByItsOwnShareAndRestartsPast500() {
		e stripe = new e(0, 200, new org.andengine.opengl.c.d.d(null, 0, 0, 800, 100), null);
		BallAnimator animator = new BallAnimator();
		animator.animate(stripe, 10);
		assertEquals(220, stripe.h(), 0.001);
		assertEquals(1, stripe.j(), 0);

		stripe.a(0, 460);
		animator.animate(stripe, 10);
		assertEquals(138, stripe.h(), 0);
		assertEquals(0.5f, stripe.j(), 0);
	}
}
