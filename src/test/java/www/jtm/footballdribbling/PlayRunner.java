/*
 * Runs the touch script against one Game, checks nothing and only prints. Each line is split on
 * whitespace and run as a command, and show prints the state, texts, names reporting c() true,
 * banner and dialog after each line. The private play keeps a running millisecond count across
 * commands, so the per-second prints are numbered from the start. Time run by Game.tap, which
 * plays 0.1 s itself, is left out of that count.
 */
package www.jtm.footballdribbling;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;

import org.andengine.c.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the game and plays the touch file named by -Dtouches, printing what shows after each line
 * and every second of play. Lines: tap X Y, hold X Y SECONDS, back, ok, wait SECONDS, and score N, which sets the
 * score to try the penalty; # starts a comment. Not part of the tests: mvn test -Dtest=PlayRunner -Dtouches=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRunner {

	private Game game;
	/**
	 * Counts only the milliseconds run through play below, so taps do not advance the second
	 * numbers.
	 */
	private long playedMs;

	@Test
	public void play() throws Exception {
		game = new Game();
		show("start");
		// Without -Dtouches, getProperty gives null and Paths.get throws a NullPointerException
		// before any line runs.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("touches")))) {
			// A blank line splits to a single empty word and is skipped. Extra words after a
			// command are ignored, a missing one throws ArrayIndexOutOfBoundsException, and a bad
			// number throws NumberFormatException, either of which ends the run.
			String[] word = line.trim().split("\\s+");
			if (word[0].isEmpty() || word[0].startsWith("#")) continue;
			switch (word[0]) {
				case "tap":
					game.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					break;
				// Down, the given seconds of frames, then up at the same point. Unlike tap, no
				// frames run after the lift.
				case "hold":
					game.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					play(Float.parseFloat(word[3]));
					game.touch(MotionEvent.ACTION_UP, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					break;
				case "back":
					game.back();
					// 17 ms of frames so that the printed screen already reflects the Back.
					play(1 / 60f);
					break;
				// Clicks the positive button of the latest dialog; with no dialog shown so far,
				// getLatestDialog is null and the cast call throws.
				case "ok":
					((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
					play(1 / 60f);
					break;
				case "score":
					// Sets the score without running any frames; the next line's frames act on it.
					Game.score(Integer.parseInt(word[1]));
					break;
				case "wait":
					play(Float.parseFloat(word[1]));
					break;
				default:
					// Unknown lines are printed and skipped, but show still runs after them.
					System.out.println("unknown line: " + line);
			}
			show(line.trim());
		}
	}

	/** Runs the frames for the given seconds, showing the screen at every whole second. */
	private void play(float seconds) {
		// end is fixed before the loop. For example, wait 2.5 from 0 runs 2500 steps and prints at
		// 1000 and 2000, when playedMs + 1 is a whole second.
		for (long end = playedMs + (long) Math.ceil(seconds * 1000); playedMs < end; playedMs++) {
			game.play(0.001f);
			if ((playedMs + 1) % 1000 == 0) show("second " + (playedMs + 1) / 1000);
		}
	}

	private void show(String after) {
		MainActivity activity = game.activity;
		StringBuilder out = new StringBuilder("after " + after + ": state " + game.state());
		// TreeMap sorts by key so each print lists names in the same order; it needs mutually
		// comparable keys.
		for (Object entry : new TreeMap<>(activity.texts).entrySet()) {
			b_2 text = (b_2) ((Map.Entry) entry).getValue();
			if (text.c()) out.append(" | ").append(((Map.Entry) entry).getKey()).append(" \"").append(text.getText()).append('"');
		}
		out.append(" | sprites:");
		// Sprites, animated sprites and players all go under sprites, each name listed when its
		// c() is true.
		for (Object name : new TreeMap<>(activity.sprites).keySet())
			if (((org.andengine.c.e.e) activity.sprites.get(name)).c()) out.append(' ').append(name);
		for (Object name : new TreeMap<>(activity.animatedSprites).keySet())
			if (((org.andengine.c.e.e) activity.animatedSprites.get(name)).c()) out.append(' ').append(name);
		for (Object name : new TreeMap<>(activity.players).keySet())
			if (((Enemy) activity.players.get(name)).getBody().c()) out.append(' ').append(name);
		out.append(" | banner ").append(MainActivity.adView.getVisibility() == View.VISIBLE ? "shown" : "hidden");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The message is read through the Robolectric shadow, and only while the dialog still
		// shows.
		if (dialog != null && dialog.isShowing()) out.append(" | dialog \"").append(shadowOf((AlertDialog) dialog).getMessage()).append('"');
		System.out.println(out);
	}
}
