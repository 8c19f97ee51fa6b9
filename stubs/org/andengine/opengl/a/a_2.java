// Stand-in for the game engine's font: d() loads its typeface from the assets, and fails as
// Android does when the file is missing.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class a_2 {

	private final AssetManager assets;
	private final String path;

	a_2(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public void d() {
		// The typeface is discarded in this stub, and no glyph texture is made.
		Typeface.createFromAsset(assets, path);
	}
}
