// Stand-in for the game engine's resolution policy: the camera fills the view.
package org.andengine.b.c.a;

public class b {
}
