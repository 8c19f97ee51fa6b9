// Stand-in for the game engine's engine: it holds the scene and runs a frame every 1/60 s on the
// main looper, handing the scene the seconds elapsed since the last frame. It draws nothing.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class d implements Runnable {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.andengine.c.c.e scene;
	private boolean running;
	private long start;
	private long frames;
	private long last;

	/**
	 * The options are ignored in this stub, while the engine's real constructor sets up its camera
	 * and screen from them.
	 */
	public d(org.andengine.b.c.b options) {
	}

	/** The music manager, which is the engine itself here, as are the other managers. */
	public d k() {
		return this;
	}

	public void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	/** Starts the frames, once there is a scene to run. */
	public void start() {
		if (running || scene == null) return;
		running = true;
		start = last = SystemClock.uptimeMillis();
		frames = 0;
		handler.postAtTime(this, start + ++frames * 1000 / 60);
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	public void run() {
		long now = SystemClock.uptimeMillis();
		scene.update((now - last) / 1000f);
		last = now;
		if (running) handler.postAtTime(this, start + ++frames * 1000 / 60);
	}

	/** Hands a touch to the scene's touch listener. */
	public boolean touch(org.andengine.input.a.a_2 event) {
		return scene != null && scene.touch(event);
	}
}
