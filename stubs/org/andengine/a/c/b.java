// Stand-in for the game engine's sound factory: a sound from a file in the assets, which must
// exist. Nothing is decoded or heard.
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public class b {

	public static a_2 a(org.andengine.b.d soundManager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new a_2();
	}
}
