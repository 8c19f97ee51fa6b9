// Stand-in for the game engine's texture region: a rectangle of a texture.
package org.andengine.opengl.c.d;

/**
 * Unlike the engine's region, it computes no texture coordinates.
 */
public class d {

	private final org.andengine.opengl.c.a texture;
	private final float x;
	private final float y;
	private final float width;
	private final float height;

	public d(org.andengine.opengl.c.a texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public org.andengine.opengl.c.a a() {
		return texture;
	}

	public float i() {
		return x;
	}

	public float j() {
		return y;
	}

	public float b() {
		return width;
	}

	public float c() {
		return height;
	}
}
