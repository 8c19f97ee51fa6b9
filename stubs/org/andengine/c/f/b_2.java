// Stand-in for the game engine's text: an entity that keeps its string.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.c_2 {

	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.b.d helper) {
		// Zero size in this stub, while the engine's text is sized from its font.
		super(x, y, 0, 0);
		this.text = text;
	}

	public void a(CharSequence text) {
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}
}
