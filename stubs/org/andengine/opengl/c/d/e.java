// Stand-in for the game engine's tiled texture region: a region cut into columns and rows of
// tiles; its width and height are a tile's.
package org.andengine.opengl.c.d;

public class e extends d {

	private final int columns;
	private final int rows;

	private e(org.andengine.opengl.c.a texture, int x, int y, int width, int height, int columns, int rows) {
		super(texture, x, y, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	public static e a(org.andengine.opengl.c.a texture, int x, int y, int width, int height, int columns, int rows) {
		return new e(texture, x, y, width, height, columns, rows);
	}

	@Override
	public float b() {
		return super.b() / columns;
	}

	@Override
	public float c() {
		return super.c() / rows;
	}
}
