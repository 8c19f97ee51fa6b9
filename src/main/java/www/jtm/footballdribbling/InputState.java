/*
 * Records touch and back-key input in static fields, so any InputState instance reads what the
 * handlers last stored. The flags stay set until callers change them with setBackPressed or
 * setGestureActive.
 */
package www.jtm.footballdribbling;

import android.view.KeyEvent;

import org.andengine.input.a.a_2;

public class InputState{
	
	private static boolean gestureActive = false;
	private static boolean leftTouched = false;
	private static boolean rightTouched = false;
	private static boolean touching = false;
	private static boolean backPressed = false;
	private static float touchX = 0f;
	private static float touchY = 0f;
	
	public void setBackPressed(boolean flag){
		backPressed = flag;
	}
	
	public boolean isBackPressed(){
		return backPressed;
	}
	
	/**
	 * Returns false in every case, so the key is not reported as consumed; only a repeat count of
	 * 0 sets the flag.
	 */
	public boolean handleBackKey(int keyCode, KeyEvent event){
		if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)){       
			backPressed = true;
		}	
		return false;
	}
		
	/**
	 * f() or h() sets touching, and g() clears it and sets gestureActive. The stored x then picks
	 * a side, under 400 left and otherwise right, and only that side's flag is rewritten, so x =
	 * 100 followed by x = 500 while touching leaves both flags true.
	 */
	public boolean handleTouch(org.andengine.c.c.e scene, a_2 touch){
		if(touch.f() || touch.h()){
			touchX = touch.b();
			touchY = touch.c();
			touching = true;
		}else if(touch.g()){
			touchX = touch.b();
			touchY = touch.c();
			touching = false;
			gestureActive = true;
		}
		
		if(touchX < 400) leftTouched = touching;
		else rightTouched = touching;
			
		return true;
	}
	
	public void setGestureActive(boolean flag){
		gestureActive = flag;
	}
	
	public boolean isGestureActive(){
		return gestureActive;
	}
	
	public float getTouchX(){
		return touchX;
	}
	
	public float getTouchY(){
		return touchY;
	}
	
	public boolean isLeftTouched(){
		return leftTouched;
	}
	
	public boolean isRightTouched(){
		return rightTouched;
	}
}
