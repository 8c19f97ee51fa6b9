// Stand-in for the game engine's font factory: a font from a TrueType file in the assets.
package org.andengine.opengl.a;

import android.content.res.AssetManager;

public class b {

	public static a_2 a(org.andengine.b.d fontManager, org.andengine.b.d textureManager, int textureWidth, int textureHeight,
			AssetManager assets, String path, float size, boolean antialias, int color) {
		// Size, colour, antialiasing and texture size are ignored in this stub.
		return new a_2(assets, path);
	}
}
