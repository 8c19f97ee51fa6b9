// Stand-in for the game engine's sound: it counts its plays.
package org.andengine.a.c;

public class a_2 {

	private int plays;

	public void d() {
		plays++;
	}

	public int getPlays() {
		return plays;
	}
}
