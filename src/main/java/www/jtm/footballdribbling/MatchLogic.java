/*
 * Runs the per-tick game rules on sprites looked up by string key. updateEnemies advances five
 * enemy bodies, activates idle ones on a fixed cadence and aligns their hit boxes.
 * updatePlayerAndBall bounces the ball and moves the player and ball together from the touch
 * flags. All fields are static, so bounce direction, spawn timer, speeds and step size carry over
 * between calls and between instances. A missing map key yields null, and the first call on it
 * throws NullPointerException.
 */
package www.jtm.footballdribbling;

import java.util.HashMap;

import org.andengine.c.e.a_2;

public class MatchLogic{
	
	/**
	 * The direction of the bounce; updatePlayerAndBall flips it at 350 and 390.
	 */
	private static boolean ballGoingUp = true;
	/**
	 * The player moves left only while body g() is above 200 and right only while it is below 440.
	 */
	private static int playerLeftBound = 200;
	private static int playerRightBound = 440;
	
	/**
	 * These are passed to an enemy body's a() together with 70 on activation, selected by
	 * spawnLane 1, 2 or 3.
	 */
	private static int enemyLaneLeft = 200;
	private static int enemyLaneMid = 320;
	private static int enemyLaneRight = 440;
	private static int spawnLane = 2;
	
	/**
	 * Spawning runs on the call that lifts this past 100, and the counter then restarts at 0, so
	 * it happens once every 101 calls.
	 */
	private static int tickCounter = 0;
	
	/**
	 * Per-slot divisors for moveEnemy's velocity, set on activation to Speed or Speed-10; a
	 * smaller divisor gives a faster enemy.
	 */
	private static float enemySpeed1 = 2;
	private static float enemySpeed2 = 2;
	private static float enemySpeed3 = 2;
	private static float enemySpeed4 = 2;
	private static float enemySpeed5 = 2;
	
	private static int moveStep = 0;
	
	
	private void moveEnemy(Enemy enemy, a_2 ball, float instantVelocity){
	
		// While c() is false, e() gets 0.2 and gravity and velocity are reset, so gravity starts
		// again from 0.2 after the next activation.
		if(!enemy.getBody().c()){
			enemy.getBody().e(0.2f);
			enemy.setGravity(0.2f);
			enemy.setVelocity(0f);
		}else{
			// Velocity scales with h(). For h() = 120 it is 3 with divisor 40 and 4 with divisor
			// 30, and it is added to h() for c().
			enemy.setVelocity(enemy.getBody().h()/instantVelocity);
			// Gravity tracks h()/220 only while it is below 1, so h() = 110 gives 0.5. A value of
			// 1 or more stays fixed until the idle branch resets it.
			if(enemy.getGravity() < 1) enemy.setGravity(enemy.getBody().h()/220f);
			enemy.getBody().e(enemy.getGravity());
			enemy.getBody().c(enemy.getBody().h()+enemy.getVelocity());
			
			// Once h() exceeds 330 the body gets a(false); the slot search in updateEnemies tests
			// c() to find bodies to reuse.
			if(enemy.getBody().h() > 330) enemy.getBody().a(false);
		}
		
		enemy.getBody().a((int)enemy.getBody().h());
	}
	
	
	/**
	 * Advances all five enemies and runs the spawn step when it is due. It then sets each hit box
	 * to body g()+30 and h()+160, so the boxes follow this tick's values. Speed is the base
	 * divisor given to enemies activated this call.
	 */
	public void updateEnemies(HashMap EnemyList, HashMap Ball, float Speed){
		moveEnemy((Enemy) EnemyList.get("enemigo1"), (a_2) Ball.get("pelota"), enemySpeed1);
		moveEnemy((Enemy) EnemyList.get("enemigo2"), (a_2) Ball.get("pelota"), enemySpeed2);
		moveEnemy((Enemy) EnemyList.get("enemigo3"), (a_2) Ball.get("pelota"), enemySpeed3);
		moveEnemy((Enemy) EnemyList.get("enemigo4"), (a_2) Ball.get("pelota"), enemySpeed4);
		moveEnemy((Enemy) EnemyList.get("enemigo5"), (a_2) Ball.get("pelota"), enemySpeed5);

		tickCounter++;
		if(tickCounter > 100){
			tickCounter = 0;
			// If a(1, 3) returns anything other than 1, 2 or 3, the chosen body still gets a(true)
			// but no position.
			spawnLane = org.andengine.e.g.a.a(1, 3);
			
			// Slots are tried from enemigo1 to enemigo5, and only the first whose body c() is
			// false is activated. If all five report true, nothing spawns in this pass.
			if(!((Enemy) EnemyList.get("enemigo1")).getBody().c()){
				((Enemy) EnemyList.get("enemigo1")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo1")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo1")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo1")).getBody().a(enemyLaneRight, 70);
				
				// When Speed is above 30 and a(1, 100) is under 30, the slot gets Speed-10. So
				// Speed 40 yields 30 or 40, while Speed 30 always yields 30.
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed1 = Speed-10;
				else enemySpeed1 = Speed;
				
			}else if(!((Enemy) EnemyList.get("enemigo2")).getBody().c()){
				((Enemy) EnemyList.get("enemigo2")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo2")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo2")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo2")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed2 = Speed-10;
				else enemySpeed2 = Speed;
				
			}else if(!((Enemy) EnemyList.get("enemigo3")).getBody().c()){
				((Enemy) EnemyList.get("enemigo3")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo3")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo3")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo3")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed3 = Speed-10;
				else enemySpeed3 = Speed;
				
			}else if(!((Enemy) EnemyList.get("enemigo4")).getBody().c()){
				((Enemy) EnemyList.get("enemigo4")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo4")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo4")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo4")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed4 = Speed-10;
				else enemySpeed4 = Speed;
				
			}else if(!((Enemy) EnemyList.get("enemigo5")).getBody().c()){
				((Enemy) EnemyList.get("enemigo5")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo5")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo5")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo5")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed5 = Speed-10;
				else enemySpeed5 = Speed;
			}
			
			// Half of the time a second enemy spawns in the next lane
			if(org.andengine.e.g.a.a(1, 100) < 50){
				
				// The extra enemy takes the next lane and 3 wraps to 1, so it never gets the first
				// one's lane: lane 2 becomes 3 and lane 3 becomes 1.
				if(spawnLane < 3) spawnLane++;
				else spawnLane = 1;
			
			// This runs the same first-free search again from enemigo1. It sits inside the spawn
			// block, so it happens only on spawn ticks.
			if(!((Enemy) EnemyList.get("enemigo1")).getBody().c()){
				((Enemy) EnemyList.get("enemigo1")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo1")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo1")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo1")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed1 = Speed-10;
				else enemySpeed1 = Speed;
				
			}else if(!((Enemy) EnemyList.get("enemigo2")).getBody().c()){
				((Enemy) EnemyList.get("enemigo2")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo2")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo2")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo2")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed2 = Speed-10;
				else enemySpeed2 = Speed;
				
			}else if(!((Enemy) EnemyList.get("enemigo3")).getBody().c()){
				((Enemy) EnemyList.get("enemigo3")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo3")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo3")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo3")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed3 = Speed-10;
				else enemySpeed3 = Speed;
				
			}else if(!((Enemy) EnemyList.get("enemigo4")).getBody().c()){
				((Enemy) EnemyList.get("enemigo4")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo4")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo4")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo4")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed4 = Speed-10;
				else enemySpeed4 = Speed;
				
			}else if(!((Enemy) EnemyList.get("enemigo5")).getBody().c()){
				((Enemy) EnemyList.get("enemigo5")).getBody().a(true);
				if(spawnLane == 1) ((Enemy) EnemyList.get("enemigo5")).getBody().a(enemyLaneLeft, 70);
				else if(spawnLane == 2) ((Enemy) EnemyList.get("enemigo5")).getBody().a(enemyLaneMid, 70);
				else if(spawnLane == 3) ((Enemy) EnemyList.get("enemigo5")).getBody().a(enemyLaneRight, 70);
				
				if(org.andengine.e.g.a.a(1, 100) < 30 && Speed > 30) enemySpeed5 = Speed-10;
				else enemySpeed5 = Speed;
			}
			
			}
		}
		
		((Enemy)EnemyList.get("enemigo1")).getHitBox().a((((Enemy)EnemyList.get("enemigo1")).getBody().g()+30f), ((Enemy)EnemyList.get("enemigo1")).getBody().h()+160f);
		((Enemy)EnemyList.get("enemigo2")).getHitBox().a(((Enemy)EnemyList.get("enemigo2")).getBody().g()+30f, ((Enemy)EnemyList.get("enemigo2")).getBody().h()+160f);
		((Enemy)EnemyList.get("enemigo3")).getHitBox().a(((Enemy)EnemyList.get("enemigo3")).getBody().g()+30f, ((Enemy)EnemyList.get("enemigo3")).getBody().h()+160f);
		((Enemy)EnemyList.get("enemigo4")).getHitBox().a(((Enemy)EnemyList.get("enemigo4")).getBody().g()+30f, ((Enemy)EnemyList.get("enemigo4")).getBody().h()+160f);
		((Enemy)EnemyList.get("enemigo5")).getHitBox().a(((Enemy)EnemyList.get("enemigo5")).getBody().g()+30f, ((Enemy)EnemyList.get("enemigo5")).getBody().h()+160f);
		
	}
	
	/**
	 * moveStep rises from 5 to 6 at 3000 and to 7 at 5000 for score.
	 */
	public void updatePlayerAndBall(HashMap PlayerList, InputState Touch, HashMap Ball, int score){
		
		if(score < 3000) moveStep = 5;
		else if(score < 5000) moveStep = 6;
		else moveStep = 7;
		
		// The direction is read before moving, and the flag flips only after a step crosses 350 or
		// 390, so the ball keeps one direction for a whole sweep.
		if(ballGoingUp){
			((a_2) Ball.get("pelota")).c(((a_2) Ball.get("pelota")).h()-1);
			((a_2) Ball.get("pelota")).e(((a_2) Ball.get("pelota")).j()-0.008f);
			if(((a_2) Ball.get("pelota")).h() < 350) ballGoingUp = false;
		}else{
			((a_2) Ball.get("pelota")).c(((a_2) Ball.get("pelota")).h()+1);
			((a_2) Ball.get("pelota")).e(((a_2) Ball.get("pelota")).j()+0.008f);
			if(((a_2) Ball.get("pelota")).h() > 390) ballGoingUp = true;
		}
		
		// Left is tested first, so it wins when both flags are set. The ball moves one unit
		// further than the player: with moveStep 6, player g() goes from 300 to 294 and ball g()
		// from 300 to 293. The bound is checked before the step, so g() can pass it, for example
		// 201 − 7 = 194. Afterwards the player's hit box is placed from the ball's g() and h()+30.
		if(Touch.isLeftTouched() && ((Enemy)PlayerList.get("jugador")).getBody().g() > playerLeftBound){
			((Enemy)PlayerList.get("jugador")).getBody().a((((Enemy)PlayerList.get("jugador")).getBody().g()-moveStep), ((Enemy)PlayerList.get("jugador")).getBody().h());
			((a_2)Ball.get("pelota")).a(((a_2)Ball.get("pelota")).g()-moveStep-1f, ((a_2)Ball.get("pelota")).h());
		}else if(Touch.isRightTouched() && ((Enemy)PlayerList.get("jugador")).getBody().g() < playerRightBound){	
			((Enemy)PlayerList.get("jugador")).getBody().a(((Enemy)PlayerList.get("jugador")).getBody().g()+moveStep, ((Enemy)PlayerList.get("jugador")).getBody().h());
			((a_2)Ball.get("pelota")).a(((a_2)Ball.get("pelota")).g()+moveStep+1f, ((a_2)Ball.get("pelota")).h());
		}
		
		((Enemy)PlayerList.get("jugador")).getHitBox().a(((a_2)Ball.get("pelota")).g(), ((a_2)Ball.get("pelota")).h()+30f);
		((a_2)Ball.get("pelota")).a((int)((a_2)Ball.get("pelota")).h()-150);
		((Enemy) PlayerList.get("jugador")).getBody().a((int)((Enemy) PlayerList.get("jugador")).getBody().h());	
	}

}
