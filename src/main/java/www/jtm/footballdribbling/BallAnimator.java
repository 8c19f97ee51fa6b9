package www.jtm.footballdribbling;

public class BallAnimator{
	
	private float step = 0;
	
	public void animate(org.andengine.c.e.e ball, float delay){
		
		// The step is proportional to h(), e.g. h() 200 with delay 10 gives 20. A delay of 0
		// yields Infinity or NaN.
		step = ball.h()/delay;
				
		ball.a(0, ball.h()+step);
		ball.b(1f, ball.h()/400f);
		
		// Past 500 the ball restarts at 138.
		if(ball.h() > 500){
			step = 0;
			ball.a(0, 138f);
			ball.b(0.5f, 0f);
		}
	
	}

}
