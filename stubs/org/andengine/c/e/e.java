// Stand-in for the game engine's sprite: an entity sized by its texture region.
package org.andengine.c.e;

public class e extends org.andengine.c.c_2 {

	public e(float x, float y, org.andengine.opengl.c.d.d region, org.andengine.b.d helper) {
		super(x, y, region.b(), region.c());
	}

	/** Whether the point lies in the sprite's box, scaled about its centre. */
	public boolean e(float pointX, float pointY) {
		// Rotation is ignored in this stub, unlike the engine's contains test.
		return Math.abs(pointX - (x + width / 2)) <= width * Math.abs(scaleX) / 2
				&& Math.abs(pointY - (y + height / 2)) <= height * Math.abs(scaleY) / 2;
	}
}
