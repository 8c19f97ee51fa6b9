// Stand-in for the game engine's texture pack parse exception.
package org.andengine.e.j.a;

public class a extends Exception {

	public a(Throwable cause) {
		super(cause);
	}
}
