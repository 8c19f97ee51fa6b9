// Stand-in for the game engine's music factory: music from a file under the base path of the
// assets, which must exist. Nothing is decoded or heard.
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public class b {

	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a_2 a(org.andengine.b.d musicManager, Context context, String name) throws IOException {
		context.getAssets().open(basePath + name).close();
		return new a_2();
	}
}
