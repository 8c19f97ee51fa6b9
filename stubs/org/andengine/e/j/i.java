// Stand-in for the game engine's texture pack regions, by their src name.
package org.andengine.e.j;

import java.util.HashMap;

public class i {

	private final HashMap<String, org.andengine.opengl.c.d.d> regions = new HashMap<>();

	void put(String name, org.andengine.opengl.c.d.d region) {
		regions.put(name, region);
	}

	public org.andengine.opengl.c.d.d a(String name) {
		return regions.get(name);
	}
}
