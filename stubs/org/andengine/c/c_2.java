// Stand-in for the game engine's entity, what a scene holds: it keeps position, size, scale,
// rotation, visibility and z-index. Nothing is drawn.
package org.andengine.c;

public class c_2 {

	protected float x;
	protected float y;
	protected final float width;
	protected final float height;
	protected float scaleX = 1;
	protected float scaleY = 1;
	private float rotation;
	private boolean visible = true;
	private int zIndex;

	protected c_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public boolean c() {
		return visible;
	}

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void b(float x) {
		this.x = x;
	}

	public void c(float y) {
		this.y = y;
	}

	public float g() {
		return x;
	}

	public float h() {
		return y;
	}

	public void e(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void b(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float j() {
		return scaleX;
	}

	public void d(float degrees) {
		rotation = degrees;
	}

	public float i() {
		return rotation;
	}

	public void a(int zIndex) {
		this.zIndex = zIndex;
	}

	public int getZIndex() {
		return zIndex;
	}

	/** Called by the scene once a frame. */
	public void update(float secondsElapsed) {
	}
}
