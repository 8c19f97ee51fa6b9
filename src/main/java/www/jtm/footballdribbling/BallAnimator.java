/*
 * Each call passes h() plus h()/delay to a() and h()/400 to b(); for h() = 200 and delay 10 that
 * is 220 and 0.5.
 */
package www.jtm.footballdribbling;

public class BallAnimator{
	
	private float step = 0;
	
	public void animate(org.andengine.c.e.e sprite, float delay){
		
		step = sprite.h()/delay;
				
		sprite.a(0, sprite.h()+step);
		sprite.b(1f, sprite.h()/400f);
		
		// Past 500 the sprite restarts at 138.
		if(sprite.h() > 500){
			step = 0;
			sprite.a(0, 138f);
			sprite.b(0.5f, 0f);
		}
	
	}

}
