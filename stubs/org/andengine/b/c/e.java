// Stand-in for the game engine's screen orientations.
package org.andengine.b.c;

public enum e {
	LANDSCAPE_FIXED
}
