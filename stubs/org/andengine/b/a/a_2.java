// Stand-in for the game engine's camera: the area of the game world that is shown.
package org.andengine.b.a;

public class a_2 {

	private final float x;
	private final float y;
	private final float width;
	private final float height;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
