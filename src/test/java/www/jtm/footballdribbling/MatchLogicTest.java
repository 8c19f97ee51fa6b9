/*
 * Calls MatchLogic directly on hand-built players with no Robolectric. There are jugador and
 * enemigo1 to enemigo5, each with a body from e.a(null, 0, 0, 600, 150, 6, 1), a(false) and a 60
 * by 20 hit box, plus pelota. The first method counts updateEnemies calls until a spawn, follows
 * one enemy down, and gathers the g() values spawns use. The second holds one side and traces
 * updatePlayerAndBall's steps against the score passed in.
 */
package www.jtm.footballdribbling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.andengine.c.e.a_2;
import org.junit.Test;

public class MatchLogicTest {

	private final MatchLogic logic = new MatchLogic();
	private final HashMap<String, Enemy> players = new HashMap<>();
	private final HashMap<String, a_2> ball = new HashMap<>();

	public MatchLogicTest() {
		for (String name : new String[] {"jugador", "enemigo1", "enemigo2", "enemigo3", "enemigo4", "enemigo5"}) {
			Enemy enemy = new Enemy();
			enemy.setBody(new a_2(0, 0, org.andengine.opengl.c.d.e.a(null, 0, 0, 600, 150, 6, 1), null));
			// The same a(false) the lane loop uses to reset enemies, so visibleEnemies counts 0
			// before the first spawn.
			enemy.getBody().a(false);
			enemy.setHitBox(new org.andengine.c.b.b(0, 0, 60, 20, null));
			players.put(name, enemy);
		}
		ball.put("pelota", new a_2(0, 0, org.andengine.opengl.c.d.e.a(null, 0, 0, 120, 40, 3, 1), null));
	}

	/**
	 * Counts the enemies whose body reports c() true; jugador is left out.
	 */
	private int visibleEnemies() {
		int visible = 0;
		for (int n = 1; n <= 5; n++) if (players.get("enemigo" + n).getBody().c()) visible++;
		return visible;
	}

	@Test
	public void enemiesSpawnEvery101CallsInTheThreeLanesAndLeavePast330() {
		// With 65 as the last argument, 100 calls bring nothing and the 101st brings at least one
		// enemy.
		for (int call = 0; call < 100; call++) logic.updateEnemies(players, ball, 65);
		assertEquals(0, visibleEnemies());
		logic.updateEnemies(players, ball, 65);
		assertTrue(visibleEnemies() >= 1);

		Enemy first = players.get("enemigo1");
		assertEquals(70, first.getBody().h(), 0);
		// Right after a spawn the hit box sits 30 further along g() than the body, and its h() is
		// 230 while the body's is 70.
		assertEquals(first.getBody().g() + 30, first.getHitBox().g(), 0);
		assertEquals(230, first.getHitBox().h(), 0);
		// Runs at most 300 further calls and stops as soon as c() turns false, then checks that
		// h() has passed 330.
		for (int call = 0; call < 300 && first.getBody().c(); call++) logic.updateEnemies(players, ball, 65);
		assertFalse("an enemy is switched off past 330", first.getBody().c());
		assertTrue(first.getBody().h() > 330);

		Set<Float> lanes = new HashSet<>();
		// All enemies are reset each round, so every round shows one fresh spawn. 200 rounds are
		// given so that every lane appears, and the set must match exactly, so any other g()
		// fails.
		for (int spawn = 0; spawn < 200; spawn++) {
			for (int n = 1; n <= 5; n++) players.get("enemigo" + n).getBody().a(false);
			for (int call = 0; call < 101; call++) logic.updateEnemies(players, ball, 65);
			for (int n = 1; n <= 5; n++) if (players.get("enemigo" + n).getBody().c()) lanes.add(players.get("enemigo" + n).getBody().g());
		}
		assertEquals(new HashSet<>(Arrays.asList(200f, 320f, 440f)), lanes);
	}

	@Test
	public void thePlayerStepsFasterWithTheScoreAndStopsAtItsBounds() {
		InputState input = new InputState();
		a_2 player = players.get("jugador").getBody();
		player.a(320, 250);
		// x 100 is in the left half, so each update steps the player to lower g().
		input.handleTouch(null, new org.andengine.input.a.a_2(MotionEvent.ACTION_DOWN, 100, 300));
		logic.updatePlayerAndBall(players, input, ball, 0);
		// Starting from 320, one step is 5 with score 0, 6 with 3000 and 7 with 5000, giving 315,
		// then 309, then 302.
		assertEquals(315, player.g(), 0);
		logic.updatePlayerAndBall(players, input, ball, 3000);
		assertEquals(309, player.g(), 0);
		logic.updatePlayerAndBall(players, input, ball, 5000);
		assertEquals(302, player.g(), 0);
		for (int call = 0; call < 100; call++) logic.updatePlayerAndBall(players, input, ball, 0);
		// Stepping 5 from 302 reaches 197 after 21 calls, and the rest of the 100 calls leave it
		// there.
		assertEquals(197, player.g(), 0);

		input.handleTouch(null, new org.andengine.input.a.a_2(MotionEvent.ACTION_UP, 100, 300));
		input.handleTouch(null, new org.andengine.input.a.a_2(MotionEvent.ACTION_DOWN, 700, 300));
		for (int call = 0; call < 100; call++) logic.updatePlayerAndBall(players, input, ball, 0);
		// Stepping 5 from 197 reaches 442 after 49 calls, and it holds there.
		assertEquals(442, player.g(), 0);
		// After each update the ball's g() equals the player's hit box g().
		assertEquals(ball.get("pelota").g(), players.get("jugador").getHitBox().g(), 0);
	}
}
