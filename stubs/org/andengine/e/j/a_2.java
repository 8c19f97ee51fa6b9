// Stand-in for the game engine's texture pack: its texture and its named regions.
package org.andengine.e.j;

public class a_2 {

	private final org.andengine.opengl.c.a texture;
	private final i regions;

	a_2(org.andengine.opengl.c.a texture, i regions) {
		this.texture = texture;
		this.regions = regions;
	}

	/** Loads the texture's image. */
	public void b() throws org.andengine.e.j.a.a {
		try {
			// This only opens and closes the image; the engine loads the texture itself.
			texture.load();
		} catch (java.io.IOException e) {
			throw new org.andengine.e.j.a.a(e);
		}
	}

	public i a() {
		return regions;
	}
}
