// Stand-in for the game engine's music: it keeps whether it plays. Nothing is heard, so looping
// changes nothing.
package org.andengine.a.b;

public class a_2 {

	private boolean playing;

	public void a(boolean looping) {
	}

	public void d() {
		playing = true;
	}

	public void e() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}
}
