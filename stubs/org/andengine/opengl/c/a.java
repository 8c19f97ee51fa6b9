// Stand-in for the game engine's texture: an atlas image in the assets. Nothing is uploaded.
package org.andengine.opengl.c;

import android.content.res.AssetManager;

import java.io.IOException;

public class a {

	private final AssetManager assets;
	private final String path;

	public a(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public void load() throws IOException {
		assets.open(path).close();
	}
}
