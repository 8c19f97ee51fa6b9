// Stand-in for the game engine's music: it keeps its loop flag and whether it plays.
package org.andengine.a.b;

public class a_2 {

	private boolean looping;
	private boolean playing;

	public void a(boolean looping) {
		this.looping = looping;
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
