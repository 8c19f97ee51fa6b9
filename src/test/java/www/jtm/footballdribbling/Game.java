/*
 * Game drives a real MainActivity by clock time and input. play advances the main looper's clock
 * so that the engine's due frames run. until repeats 1 ms steps until gameManager reports a state,
 * and touch, tap and back send input to the engine's view and the activity. The getters cast the
 * activity's untyped maps by name. score reads and writes DribblingScene's static score by
 * reflection, so a test can jump straight to a penalty.
 */
package www.jtm.footballdribbling;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.c.e.e;
import org.andengine.c.f.b_2;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity under Robolectric and plays it as a person would: frames, touches, Back. */
final class Game {

	/**
	 * Field initialisers run in order: setup() creates, starts and resumes the activity before
	 * activity and surface read from it.
	 */
	final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	final MainActivity activity = controller.get();
	/**
	 * Assumes the layout puts the engine's view first inside the content view's first child;
	 * touches are sent there, not to the activity.
	 */
	final View surface = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);

	/** Runs the frames for the given seconds of play. */
	void play(float seconds) {
		// Math.ceil turns any positive fraction into at least 1 ms. 0.001 s runs exactly 1 ms, and
		// 1/60 s runs 17 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) Math.ceil(seconds * 1000)));
	}

	/** Runs the frames until the state is reached, at most for the given seconds; tells if it was. */
	boolean until(String state, float seconds) {
		// Stops at the first millisecond the state matches, so the clock is left just past the
		// change. The return checks again, so a state reached on the last step still counts.
		for (long ms = 0; ms < seconds * 1000 && !state.equals(state()); ms++) play(0.001f);
		return state.equals(state());
	}

	void touch(int action, float x, float y) {
		// uptimeMillis follows the clock that play advances, so events are stamped in the same
		// time as the frames.
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/**
	 * Down and up go out with no time between them; the following 0.1 s lets frames see the tap,
	 * which InputState raises on the lift.
	 */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		play(0.1f);
	}

	/**
	 * Down then up; InputStateTest shows that only a down with repeat count 0 is kept.
	 */
	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	String state() {
		return MainActivity.gameManager.getStateName();
	}

	e sprite(String name) {
		return (e) activity.sprites.get(name);
	}

	org.andengine.c.e.a_2 animated(String name) {
		return (org.andengine.c.e.a_2) activity.animatedSprites.get(name);
	}

	org.andengine.c.e.a_2 body(String player) {
		return ((Enemy) activity.players.get(player)).getBody();
	}

	b_2 text(String name) {
		return (b_2) activity.texts.get(name);
	}

	int plays(String sound) {
		return ((org.andengine.a.c.a_2) activity.sounds.get(sound)).getPlays();
	}

	boolean musicPlaying() {
		return MainActivity.gameManager.getMusic().isPlaying();
	}

	/**
	 * The field is static, so it is read with a null instance.
	 */
	static int score() throws ReflectiveOperationException {
		return scoreField().getInt(null);
	}

	static void score(int score) throws ReflectiveOperationException {
		scoreField().setInt(null, score);
	}

	/**
	 * getDeclaredField finds the field whatever its access, and setAccessible lets it be read and
	 * written even when it is not public.
	 */
	private static Field scoreField() throws NoSuchFieldException {
		Field field = DribblingScene.class.getDeclaredField("score");
		field.setAccessible(true);
		return field;
	}
}
