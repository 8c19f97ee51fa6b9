package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.andengine.c.e.e;
import org.andengine.c.f.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startReachesTheMenuWithFramesRunning() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

		assertEquals("portada", MainActivity.gameManager.getMainMenuName());
		b_2 texto1 = (b_2) activity.texts.get("texto1");
		assertTrue(texto1.c());
		assertEquals("Record: 0", texto1.getText().toString());
		e play = (e) activity.sprites.get("play");
		assertTrue(play.c());
		assertTrue(((e) activity.sprites.get("sound")).c());
		float scale = play.j();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertNotEquals(scale, play.j(), 0f);
	}
}
