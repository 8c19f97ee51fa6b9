/*
 * Holds one moving body with its hit box and the velocity and gravity numbers that MatchLogic
 * recomputes each tick; MatchLogic also uses it for the player.
 */
package www.jtm.footballdribbling;

import org.andengine.c.e.a_2;

public class Enemy {
	
	private float velocity = 0;
	/**
	 * Starts at 0; MatchLogic sets it to 0.2 while a body is idle.
	 */
	private float gravity = 0;
	private float reservedE = 0;
	private float reservedF = 0;
	private org.andengine.c.b.b hitBox;
	private a_2 body;
	
	public float getVelocity() {
		return velocity;
	}
	public void setVelocity(float velocity) {
		this.velocity = velocity;
	}
	public void setHitBox(org.andengine.c.b.b hitBox) {
		this.hitBox = hitBox;
	}
	public void setBody(a_2 body) {
		this.body = body;
	}
	public float getGravity() {
		return gravity;
	}
	public void setGravity(float gravity) {
		this.gravity = gravity;
	}
	public org.andengine.c.b.b getHitBox() {
		return hitBox;
	}
	public a_2 getBody() {
		return body;
	}

}
