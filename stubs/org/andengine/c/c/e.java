// Stand-in for the game engine's scene: it keeps its children in attach order until l() sorts
// them by z-index, and each frame runs its update handlers, then updates its children.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.c.c_2;

public class e {

	private final List<c_2> children = new ArrayList<>();
	private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
	private c touchListener;

	public void b(c_2 child) {
		children.add(child);
	}

	public void a(c listener) {
		touchListener = listener;
	}

	public void a(org.andengine.b.b.c handler) {
		handlers.add(handler);
	}

	public void l() {
		children.sort(Comparator.comparingInt(c_2::getZIndex));
	}

	public void update(float secondsElapsed) {
		for (org.andengine.b.b.c handler : handlers) handler.a(secondsElapsed);
		for (c_2 child : children) child.update(secondsElapsed);
	}

	/**
	 * Touches go only to the scene's own listener in this stub, which has no touch areas, unlike
	 * the engine's scene.
	 */
	public boolean touch(org.andengine.input.a.a_2 event) {
		return touchListener != null && touchListener.a(this, event);
	}
}
