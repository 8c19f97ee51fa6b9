// Stand-in for the game engine's rectangle, used here as a collision box.
package org.andengine.c.b;

public class b extends org.andengine.c.c_2 {

	public b(float x, float y, float width, float height, org.andengine.b.d helper) {
		super(x, y, width, height);
	}

	/** Whether the two boxes overlap. */
	public boolean a(b other) {
		// Only unscaled, unrotated boxes are compared in this stub, whereas the engine checks
		// collision on transformed corners.
		return x < other.x + other.width && other.x < x + width
				&& y < other.y + other.height && other.y < y + height;
	}
}
