/*
 * Runs the game as a state machine driven one frame at a time. runGameScene is called once per
 * frame, reads the state name held in GameState, and dispatches to the routine for that state:
 * menu, match setup, countdown, play, collision, penalty setup or penalty shot. Each routine moves
 * to the next state by calling setStateName. The routines share static fields, mainly anim, a
 * frame counter that timed states start from 0 and read to pace their on-screen messages, and
 * score, which play raises by one per frame and penalties raise by 1000 or 1. Scene objects arrive
 * as HashMaps keyed by fixed names such as "pelota", "jugador" and "enemigo1" to "enemigo5", so
 * every key used here must be present in those maps.
 */
package www.jtm.footballdribbling;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;

import org.andengine.c.e.a_2;
import org.andengine.c.e.e;
import org.andengine.c.f.b_2;
import org.andengine.e.g.a;

/**
 * clase que contiene los estados del juego como es el menu,el partido y el penalty
 * y se llama a las diferentes logicas del juego para contralar los estados
 * 
 *
 */

public class DribblingScene {
		  
	/**
	 * Two separate animators, one per grass strip ("cesped2" and "cesped3"), both driven with the
	 * same vel on each frame that animates the grass.
	 */
	private BallAnimator bck1 = new BallAnimator();
	private BallAnimator bck2 = new BallAnimator();
	/**
	 * Static, like the counters and flags below, so the match logic, frame counter and score are
	 * shared by every DribblingScene instance and persist between games until mainMenu resets
	 * score.
	 */
	private static MatchLogic mover = new MatchLogic();
	/**
	 * Frame counter shared by all states. prepararPartido, the normal play frames and the
	 * collision check reset it to 0, and each timed state then counts frames from there to
	 * schedule its messages.
	 */
	private static int anim=0;
	/**
	 * Match score: +1 per playMatch frame outside the penalty pause, +1000 for a scored penalty,
	 * +1 for a missed one, and back to 0 on every mainMenu frame.
	 */
	private static int score=0;
	/**
	 * Best score, read from the database on the first menu visit and written back by finishGame
	 * when the match score beats it.
	 */
	private static int record=0;
	private static     SQLiteDatabase db;
	private static boolean loadRecord=true;
	/**
	 * Return value of runGameScene, recomputed each frame: set true at its start, cleared in the
	 * countdown, play, penalty and shot states, and replaced by ballFly's result in the collision
	 * state.
	 */
	private static boolean bannerWanted=false;
	/**
	 * Side picked in penalty(), "I" or "D"; runGameScene sends a shot to that same side to the
	 * miss routine and a shot to the other side to the goal routine.
	 */
	private static String zona="";
	/**
	 * Set once the penalty ball reaches its target point. Before that the shot routines move the
	 * ball toward the point; after it they run the drop and the result messages. penalty() clears
	 * it on every frame it runs.
	 */
	private static  boolean lanzamiento=false;
	
	
	/**
	 * movimientos de las nubes
	 * 
	 */
	private void animateObject(HashMap objects)
	{
	    // Each of the four clouds follows the same rule with its own step (0.35, 0.5, 0.6, 0.25):
	    // while g() is under 900, b is called with g() plus that step; otherwise b(-800) is
	    // applied and c gets a new value from a.a(-40, 150).
	    if (((e) objects.get("nube1")).g() < 900)
	    ((e) objects.get("nube1")).b(((e) objects.get("nube1")).g() + 0.35f);
	    else
		        {
		        ((e) objects.get("nube1")).b(-800);
		        ((e) objects.get("nube1")).c(a.a(-40, 150));
		        }
	    if (((e) objects.get("nube2")).g() < 900)
		    ((e) objects.get("nube2")).b(((e) objects.get("nube2")).g() + 0.5f);
		    else
			    {
			    ((e) objects.get("nube2")).b(-800);
			    ((e) objects.get("nube2")).c(a.a(-40, 150));
			    }
	    if (((e) objects.get("nube3")).g() < 900)
		    ((e) objects.get("nube3")).b(((e) objects.get("nube3")).g() + 0.6f);
		    else
			    {
			    ((e) objects.get("nube3")).b(-800);
			    ((e) objects.get("nube3")).c(a.a(-40, 150));
			    }
	    if (((e) objects.get("nube4")).g() < 900)
		    ((e) objects.get("nube4")).b(((e) objects.get("nube4")).g() + 0.25f);
		    else
			    {
			    ((e) objects.get("nube4")).b(-800);
			    ((e) objects.get("nube4")).c(a.a(-40, 150));
			    }
	}
	
	/**
	 * estado preparar partido
	 * 
	 */
	private void prepararPartido(HashMap act,HashMap obj,HashMap spr,HashMap sta,GameState game)
	{
		
		((e)spr.get("cielo")).a(true);
		((e)spr.get("grada2")).a(true);
		((e)spr.get("cesped")).a(true);
		((e) spr.get("cesped2")).a(true);
		((e) spr.get("cesped3")).a(true); 
		((Enemy)obj.get("jugador")).getBody().a(true);
		((Enemy)obj.get("jugador")).getBody().a(new long[] { 200, 200,200,200,200,200 }, 3, 8, true);
		((a_2)act.get("pelota")).a(true);
		((a_2)act.get("pelota")).a(new long[] { 80, 80,80 }, 0, 2, true);
		((e) spr.get("cesped2")).a(0, 160);
        ((e) spr.get("cesped2")).b(1, 0.2f); 
        ((e) spr.get("cesped3")).a(0,295);
        ((e) spr.get("cesped3")).b(1, 0.8f); 
		((Enemy)obj.get("jugador")).getBody().a(320, 250);
		((a_2)act.get("pelota")).e(1);
		((a_2)act.get("pelota")).a(360, 390);
		((e)spr.get("cesped")).a(0, 184);
		((e)spr.get("grada2")).a(0, 60);
		((e)spr.get("porteria")).a(170, 58);
		((e)spr.get("linea")).a(0, 210);
		((b_2)sta.get("texto1")).a(true);
		((b_2)sta.get("texto1")).a(""); 
		((b_2)sta.get("texto1")).e(1);
		((b_2)sta.get("texto1")).a(10, 10);
		((e)spr.get("nube1")).a(true);
		((e)spr.get("nube2")).a(true);
		((e)spr.get("nube3")).a(true);
		((e)spr.get("nube4")).a(true);
		((e) spr.get("flechaI")).a(true);
	    ((e) spr.get("flechaD")).a(true);
		((e) spr.get("flechaI")).a(10, 300);
	    ((e) spr.get("flechaD")).a(635, 300);
	    ((e)spr.get("nube1")).a(a.a(0, 200),a.a(-60, 90));
		((e)spr.get("nube2")).a(a.a(0, 700),a.a(-60, 90));
		((e)spr.get("nube3")).a(a.a(0, 700),a.a(-60, 90));
		((e)spr.get("nube4")).a(a.a(0, 700),a.a(-60, 90));	
		((e)spr.get("nube1")).e(a.a(0.5f, 1.5f));
		((e)spr.get("nube2")).e(a.a(0.5f, 1.5f));
		((e)spr.get("nube3")).e(a.a(0.5f, 1.5f));
		((e)spr.get("nube4")).e(a.a(0.5f, 1.5f));
		// Resets the frame counter so countDown, which runs on the next frame, starts its message
		// timeline at frame 0.
		anim=0;
		// The sound flag is a string, and "true".equals(...) treats any other value, null
		// included, as sound off; the same test guards every sound call in this class.
		if("true".equals(game.getSoundFlag()))
		game.getMusic().d();
		
	}

	/**
	 * vel feeds the two grass animators and vel2 feeds mover.updateEnemies; playMatch and
	 * countDown both recompute them from score every frame.
	 */
	private static float vel=140f;
	private static float vel2=100f;
	/**
	 * Pulse state for the menu buttons, kept static so the pulse carries on smoothly from one menu
	 * frame to the next.
	 */
	private static float buttonScaleStep=0.002f;
	private static float buttonScale=1f;
	
    /**
     * estado fin de juego
     * 
     */
	private void finishGame(GameState game,HashMap spr,HashMap sta,InputState input,HashMap act,HashMap obj,HashMap snd)
	{
		  // finishGame runs on every frame of the collision state once the ball is done. After the
		  // first such frame record equals score, so the save, the "new record" sprite and the
		  // sound happen once per game.
		  if (score > record) //si hacemos mas puntos de record guardamos la puntuacion
		    {
		    record = score;
		    // The record is written only if a writable database handle is returned, and that
		    // handle is closed right after the update.
		    db = game.getDatabase().getWritableDatabase();
		    if (db != null) 
		      {
		      game.getDatabase().updateValue(db,"record",record);
		      db.close();
		      }
		    ((e) spr.get("new record")).a(true); 
		    if("true".equals(game.getSoundFlag()))
		    ((org.andengine.a.c.a_2)(snd.get("explosion"))).d();
		    }
		    // Frames 0 to 39 animate either the record sprite, if c() reports it after the a(true)
		    // above, or the "Score: " text, with e given anim/30 or anim/32 (up to 1.3 or about
		    // 1.22). After that nothing changes until frame 121.
		    if (((e) spr.get("new record")).c()) {  //mostramos un mensaje de record si se hizo
		      if (anim < 40) {
				((e) spr.get("new record")).e(anim / 30f);
		        ((e) spr.get("new record")).a(180, 120);
		        }
		        } else if (anim < 40) { //sino mostramos la puntuacion hecha
				((b_2) sta.get("texto1")).a(false);
				((b_2)sta.get("texto2")).a(true);
				((b_2)sta.get("texto2")).a("Score: " + score);
				((b_2) sta.get("texto2")).e(anim / 32f);
				((b_2) sta.get("texto2")).a(225, 120); 
	
				}
		    // At frame 121 the game returns to the menu state. The back and gesture flags are
		    // cleared so the menu does not react to leftover input, and a(false) is called on
		    // every text, sprite, animated object and body in the maps.
		    if (anim > 120)    //despues de un tiempo cambiamos al menu principal
				  {
					input.setBackPressed(false);
					input.setGestureActive(false);
					game.setStateName("portada");		
					Iterator iterator = sta.values().iterator();
					while(iterator.hasNext())
					((b_2)iterator.next()).a(false);
					iterator=spr.values().iterator();
					while(iterator.hasNext())
					((e)iterator.next()).a(false);
					iterator=act.values().iterator();
					while(iterator.hasNext())
					((a_2)iterator.next()).a(false);
					iterator=obj.values().iterator();
					while(iterator.hasNext())
					((Enemy)iterator.next()).getBody().a(false);
					
					
				   }
		    anim++;
	}
	
	/**
	 * estado fase de juego del partido,controlamos las colisiones y / o goles
	 * 
	 */
	private void playMatch(HashMap act,HashMap obj,HashMap spr,HashMap sta,InputState input,GameState game,HashMap snd)
	{
			// Picks vel2 and vel from the score tier, with smaller values at higher scores. For
			// example, score 450 fails the first two tests and gets vel2 60 and vel 80.
			if (score < 200)  //dependiendo de la puntuacion conseguida aceleramos el juego
			{
		      vel2 = 70f;
		      vel = 110f;
		      
		      }
			if (score < 400) { 
		      vel2 = 65f;
		      vel = 90f;
		      } else 
		      if (score < 600) {
		      	vel2 = 60f;
		      	vel = 80f;
				} else 
				if (score < 1000) {
					vel2 = 55f;
					vel = 70f;
			      } else 
			      if (score < 2000) {
						vel2 = 50f;
						vel = 65f;
		        	  } else 
		        	  if (score < 3000) {
		        		vel2 = 45f;
		        		vel = 60f;
		        	  } else 
		        	  if (score < 4000) {
		        		vel2 = 40f;
		        		vel = 50f;
		        		} else
		        		{
		        			vel2 = 35f;
		        			vel = 40f;
		        		 }
			// At a non-zero multiple of 2000 the score stops rising, so this branch repeats every
			// frame as a timed pause. The sound plays at frame 0, the "penalty" sprite shows for
			// frames 0 to 39 with e given anim/20, and the "penalty" state starts at frame 61.
			// Enemies, player and grass do not move during the pause.
			if((score%2000)==0&&score!=0)  //levantamos el lanzamiento de penalty
			{
				 if (anim==0&&("true".equals(game.getSoundFlag())))
				 ((org.andengine.a.c.a_2)(snd.get("explosion"))).d();
				if(anim<40) 
				{
				((e) spr.get("penalty")).a(true);
				((e) spr.get("penalty")).e(anim / 20f);
				((e) spr.get("penalty")).a(225, 120);  
				}
				else 
				 if (anim > 60) 
				 {
					((e) spr.get("penalty")).a(false);
					// penalty() then lays out the goal scene on every frame until a shot is
					// chosen.
					game.setStateName("penalty");
				 }
				 anim++;
			}
			else
			{
	        // Holds anim at 0 through normal play, so both the penalty pause and the collision
	        // state begin their timelines at frame 0.
	        anim=0;
	        score++;
			((b_2) sta.get("texto1")).a(""+score);  //aumentamos la puntuacion de la partida
			//logica para realizar las colisiones con los enemigos y mover al jugador
			mover.updateEnemies(obj,act,vel2);
			mover.updatePlayerAndBall(obj,input,act,score);
			bck1.animate((e) spr.get("cesped2"), vel);
			bck2.animate((e) spr.get("cesped3"), vel);
			animateObject(spr);
			}
			// This test runs every frame, including during the penalty pause. The player's hit box
			// is checked against each of the five enemies, and a hit counts only when c() on that
			// enemy's body is also true.
			if (((((Enemy)obj.get("jugador")).getHitBox().a(((Enemy)obj.get("enemigo1")).getHitBox()))&&((Enemy)obj.get("enemigo1")).getBody().c()) //colisiones con los enemigos
				||((((Enemy)obj.get("jugador")).getHitBox().a(((Enemy)obj.get("enemigo2")).getHitBox()))&&((Enemy)obj.get("enemigo2")).getBody().c()) 
				||((((Enemy)obj.get("jugador")).getHitBox().a(((Enemy)obj.get("enemigo3")).getHitBox()))&&((Enemy)obj.get("enemigo3")).getBody().c())
				||((((Enemy)obj.get("jugador")).getHitBox().a(((Enemy)obj.get("enemigo4")).getHitBox()))&&((Enemy)obj.get("enemigo4")).getBody().c())
				||((((Enemy)obj.get("jugador")).getHitBox().a(((Enemy)obj.get("enemigo5")).getHitBox()))&&((Enemy)obj.get("enemigo5")).getBody().c())
					  )
		       {
				 // Resets anim for finishGame, which ballFly starts calling once the ball has
				 // finished its flight.
				 anim=0;
				 game.setStateName("colision");
				 if("true".equals(game.getSoundFlag()))
				 {
				 game.getMusic().e();
				 ((org.andengine.a.c.a_2)(snd.get("muerto"))).d();
				 }
			   }
			  game.getCurrentScene().l();
	}
	
	/**
	 * estado de la bola volando tras la colision con un enemigo
	 * 
	 */
	private boolean ballFly(HashMap act,HashMap obj,HashMap spr,HashMap sta,InputState input,GameState game,HashMap snd)
	{
		// While h() of the ball is under 480, g() and h() each gain 2 per frame and false is
		// returned. After that, finishGame runs every frame, the two arrows are hidden, and true
		// is returned, which runGameScene passes on.
		if(((a_2)act.get("pelota")).h()<480)
		{
			((a_2)act.get("pelota")).b(((a_2)act.get("pelota")).g()+2);
			((a_2)act.get("pelota")).c(((a_2)act.get("pelota")).h()+2);
			((a_2)act.get("pelota")).e(1);
			return false;
	    }
		else
		{
		finishGame(game,spr,sta,input,act,obj,snd);
		((e) spr.get("flechaI")).a(false);
		((e) spr.get("flechaD")).a(false);
		return true;
		}
	}

	/**
	 * estado lanzamiento de penalty, preparamos la pantalla y luego llamamos al update de cada pelota de lanzamiento
	 * 
	 */
	private void penalty(HashMap act,HashMap obj,HashMap spr,HashMap sta,InputState input,GameState game,HashMap snd)
	{
			((e) spr.get("cesped2")).a(0, 220);
	        ((e) spr.get("cesped3")).a(0,340);
	        ((e) spr.get("cesped2")).b(1, 0.3f);
	        ((e) spr.get("cesped3")).b(1, 1.1f);
	        ((Enemy)obj.get("enemigo1")).getBody().a(false);
			((Enemy)obj.get("enemigo2")).getBody().a(false);
			((Enemy)obj.get("enemigo3")).getBody().a(false);
			((Enemy)obj.get("enemigo4")).getBody().a(false);
			((Enemy)obj.get("enemigo5")).getBody().a(false);
	        ((a_2)act.get("pelota")).e(1);
			((a_2)act.get("pelota")).a(new long[] { 80, 0, 0 }, 0, 2, false);
			((a_2)act.get("pelota")).a(380,400);
			((Enemy)obj.get("jugador")).getBody().b(320);
			((Enemy)obj.get("jugador")).getBody().a(new long[] { 200, 0 }, 0, 1, false);
			((e)spr.get("grada2")).a(false);       
			((e)spr.get("grada")).a(true);
			((e)spr.get("grada")).a(0,-120);
			((e)spr.get("porteria")).a(true);
			((e)spr.get("linea")).a(true);
			((a_2)act.get("portero")).a(true);
			((a_2)act.get("portero")).a(340,100);
			((a_2)act.get("portero")).a(new long[] { 200, 0 }, 0, 1, false);
			((a_2)act.get("portero")).d(0);
			// Cleared on every frame here so that a shot routine always starts with the ball
			// travelling toward its target point.
			lanzamiento=false;
			// This runs every frame while no shot has been chosen, so zona is picked again each
			// frame, and the value in force on the tapping frame decides the outcome. A result of
			// 1 from a.a(1, 2) gives "I"; anything else gives "D".
			if(a.a(1, 2)==1)   //definimos la parada del portero
			zona="I";
			else
			zona="D";
			// A shot needs both a touch and a side press. gestureActive is cleared so that one tap
			// starts only one shot.
			if(input.isGestureActive()&& input.isLeftTouched())
			{
				input.setGestureActive(false);
				((Enemy)obj.get("jugador")).getBody().a(new long[] { 200, 200,200 }, 0, 2, false);
				game.setStateName("tirarPenaltyI");
			}
			else if(input.isGestureActive()&& input.isRightTouched())
			{
				input.setGestureActive(false);
				((Enemy)obj.get("jugador")).getBody().a(new long[] { 200, 200,200 }, 0, 2, false);
				game.setStateName("tirarPenaltyD");
			}
	}
	
	/**
	 * estado lanzar penalty hacia la derecha
	 * 
	 */
	private void lanzarPenaltyD(HashMap act,HashMap obj,HashMap spr,HashMap sta,InputState input,GameState game,HashMap snd)
	{
			((a_2)(act.get("portero"))).a(new long[] { 0, 200 }, 0, 1, false);
			((a_2)(act.get("portero"))).d(false);
			// The keeper's i() drops by 2 per frame while above -60, and while its h() is under
			// 170, g() loses 3 and h() gains 1.5. lanzarFalloPenaltyI repeats this motion, and
			// lanzarPenaltyI and lanzarFalloPenaltyD use the mirrored one.
			if(((a_2)(act.get("portero"))).i()>-60) 
			{
				((a_2)(act.get("portero"))).d(((a_2)(act.get("portero"))).i()-2);
				if(((a_2)(act.get("portero"))).h()<170)
	    		{
				((a_2)(act.get("portero"))).b(((a_2)(act.get("portero"))).g()-3);
				((a_2)(act.get("portero"))).c(((a_2)(act.get("portero"))).h()+1.5f);
	    		}
			}
			// Once lanzamiento is set, the ball's h() rises by 3 per frame up to 180, and anim is
			// held at 0 meanwhile, so the goal sequence starts at frame 0.
			if(lanzamiento)
			{
				 if(((a_2)(act.get("pelota"))).h()<180)
					{
						((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()+3);
						anim=0;
					}
					else
					{
						if (anim==0&&("true".equals(game.getSoundFlag())))
							 ((org.andengine.a.c.a_2)(snd.get("explosion"))).d();
						// Goal sequence: frames 0 to 39 show the "goal" sprite with e given
						// anim/20, frames 61 to 69 hide it, and frames 71 to 109 show "+1000" with
						// e given (anim-70)/20. From frame 131 the penalty props are hidden, 1000
						// is added and the match restarts through prepararPartido.
						if(anim<40) 
						{
						((e) spr.get("goal")).a(true);
						((e) spr.get("goal")).e(anim / 20f);
						((e) spr.get("goal")).a(280, 120);  
						}
						else 
						if (anim > 60&&anim<70)
						 {
							((e) spr.get("goal")).a(false);
						 }
						else if(anim > 70&&anim<110)
						{
							((e) spr.get("goal")).a(false);
							((b_2)(sta.get("texto2"))).a(true);
							((b_2)(sta.get("texto2"))).a("+1000");
							((b_2)(sta.get("texto2"))).e((anim - 70) / 20f);
							((b_2)(sta.get("texto2"))).a(290, 120);
							
						}
						else if(anim > 130)
						{
						game.setStateName("prepararPartido");
						((b_2)(sta.get("texto2"))).a(false);
						((e)spr.get("grada")).a(false);
						((e)spr.get("porteria")).a(false);
						((e)spr.get("linea")).a(false);
						((a_2)(act.get("portero"))).a(false);
						// From a penalty at 2000 the score becomes 3000, which is not a multiple
						// of 2000, so playMatch does not pause again straight away.
						score+=1000;
						}
						anim++;
					}
				((a_2)(act.get("pelota"))).t();
			}
		else
		{
		// Before the shot, g() moves toward 520 in steps of 4 and h() moves toward 120 in steps of
		// 8, with j() lowered by 0.01 on each h() step. lanzamiento is set only when both values
		// are exactly 520 and 120.
		if(((a_2)(act.get("pelota"))).g()<520)
			((a_2)(act.get("pelota"))).b(((a_2)(act.get("pelota"))).g()+4);
		else if(((a_2)(act.get("pelota"))).g()>520)
			((a_2)(act.get("pelota"))).b(((a_2)(act.get("pelota"))).g()-4);
		if(((a_2)(act.get("pelota"))).h()<120)
    	{
			((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()+8);
			((a_2)(act.get("pelota"))).e(((a_2)(act.get("pelota"))).j()-0.01f);
    	}
		else if(((a_2)(act.get("pelota"))).h()>120)
    	{
			((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()-8);
			((a_2)(act.get("pelota"))).e(((a_2)(act.get("pelota"))).j()-0.01f);
    	}
		if(((a_2)(act.get("pelota"))).g()==520&&((a_2)(act.get("pelota"))).h()==120)
			lanzamiento=true;
		}
	}

	/**
	 * estado lanzar penalty hacia la izquierda
	 * 
	 */
	private void lanzarPenaltyI(HashMap act,HashMap obj,HashMap spr,HashMap sta,InputState input,GameState game,HashMap snd)
	{
			((a_2)(act.get("portero"))).a(new long[] { 0, 200 }, 0, 1, false);
			((a_2)(act.get("portero"))).d(true);
			// Mirror of lanzarPenaltyD: the keeper's i() rises by 2 toward 60 and its g() gains 3
			// per step, and the ball's target g() is 220 instead of 520.
			if(((a_2)(act.get("portero"))).i()<60) 
			{
				((a_2)(act.get("portero"))).d(((a_2)(act.get("portero"))).i()+2);
				if(((a_2)(act.get("portero"))).h()<170)
	    		{
	    		 ((a_2)(act.get("portero"))).b(((a_2)(act.get("portero"))).g()+3);
	    		 ((a_2)(act.get("portero"))).c(((a_2)(act.get("portero"))).h()+1.5f);
	    		}
			}
			if(lanzamiento)
			{
				 if(((a_2)(act.get("pelota"))).h()<180)
					{
						((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()+3);
						anim=0;
					}
					else
					{
						if (anim==0&&("true".equals(game.getSoundFlag())))
							 ((org.andengine.a.c.a_2)(snd.get("explosion"))).d();
						if(anim<40) 
						{
						((e) spr.get("goal")).a(true);
						((e) spr.get("goal")).e(anim / 20f);
						((e) spr.get("goal")).a(280, 120);  
						}
						else 
						if (anim > 60&&anim<70)
						 {
						((e) spr.get("goal")).a(false);
						 }
						else if(anim > 70&&anim<110)
						{
							((e) spr.get("goal")).a(false);
							((b_2)(sta.get("texto2"))).a(true);
							((b_2)(sta.get("texto2"))).a("+1000");
							((b_2)(sta.get("texto2"))).e((anim - 70) / 20f);
							((b_2)(sta.get("texto2"))).a(290, 120);
						}
						else if(anim > 130)
						{
						game.setStateName("prepararPartido");
						((b_2)(sta.get("texto2"))).a(false);
						((e)spr.get("grada")).a(false);
						((e)spr.get("porteria")).a(false);
						((e)spr.get("linea")).a(false);
						((a_2)(act.get("portero"))).a(false);
						// Same score rule as in lanzarPenaltyD: adding 1000 keeps the score off a
						// multiple of 2000.
						score+=1000;
						}
						anim++;
					}
					((a_2)(act.get("pelota"))).t();
			}
			else
			{
			if(((a_2)(act.get("pelota"))).g()<220)
				((a_2)(act.get("pelota"))).b(((a_2)(act.get("pelota"))).g()+4);
			else if(((a_2)(act.get("pelota"))).g()>220)
				((a_2)(act.get("pelota"))).b(((a_2)(act.get("pelota"))).g()-4);
			if(((a_2)(act.get("pelota"))).h()<120)
	    	{
				((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()+8);
				((a_2)(act.get("pelota"))).e(((a_2)(act.get("pelota"))).j()-0.01f);
	    	}
			else if(((a_2)(act.get("pelota"))).h()>120)
	    	{
				((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()-8);
				((a_2)(act.get("pelota"))).e(((a_2)(act.get("pelota"))).j()-0.01f);
	    	}
			if(((a_2)(act.get("pelota"))).g()==220&&((a_2)(act.get("pelota"))).h()==120)
				lanzamiento=true;
			}
	}

	/**
	 * fallo de penalty hacia la izquierda
	 * 
	 */
	private void lanzarFalloPenaltyI(HashMap act,HashMap obj,HashMap spr,HashMap sta,InputState input,GameState game,HashMap snd)
	{
			((a_2)(act.get("portero"))).a(new long[] { 0, 200 }, 0, 1, false);
			((a_2)(act.get("portero"))).d(false);
			// The keeper moves exactly as in lanzarPenaltyD, so for the same zona a kick to the
			// left is met with that motion.
			if(((a_2)(act.get("portero"))).i()>-60) 
			{
				((a_2)(act.get("portero"))).d(((a_2)(act.get("portero"))).i()-2);
				if(((a_2)(act.get("portero"))).h()<170)
	    		{
				((a_2)(act.get("portero"))).b(((a_2)(act.get("portero"))).g()-3);
				((a_2)(act.get("portero"))).c(((a_2)(act.get("portero"))).h()+1.5f);
	    		}
			}
			if(lanzamiento)
			{
				// After lanzamiento the ball's h() climbs by 3 up to 206, a higher stop than the
				// 180 used for a goal, with anim held at 0.
				if(((a_2)(act.get("pelota"))).h()<206)
				{
					((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()+3);
					anim=0;
				}	
					else
					{
						if (anim==0&&("true".equals(game.getSoundFlag())))
							 ((org.andengine.a.c.a_2)(snd.get("explosion"))).d();
						// Miss sequence: the "fail" sprite shows for frames 0 to 39 with e given
						// anim/20; from frame 61 the props are hidden and the match restarts.
						if(anim<40) 
						{
						((e) spr.get("fail")).a(true);
						((e) spr.get("fail")).e(anim / 20f);
						((e) spr.get("fail")).a(280, 120);  
						}
						else 
						if (anim > 60)
						{
							((e) spr.get("fail")).a(false);
							game.setStateName("prepararPartido");
							((e)spr.get("grada")).a(false);
							((e)spr.get("porteria")).a(false);
							((e)spr.get("linea")).a(false);
							((a_2)(act.get("portero"))).a(false);
							// Adding 1 turns a score of 2000 into 2001, so playMatch leaves the
							// penalty branch and normal counting resumes.
							score+=1;
						
						}
					anim++;
					}
					((a_2)(act.get("pelota"))).t();
			}
			else
			{
			// Before the shot the ball only moves one way: g() drops by 4 while above 190, and h()
			// drops by 8 while above 200. The <= test still sets lanzamiento when a step carries a
			// value past its threshold.
			if(((a_2)(act.get("pelota"))).g()>190)
				((a_2)(act.get("pelota"))).b(((a_2)(act.get("pelota"))).g()-4);
			
			if(((a_2)(act.get("pelota"))).h()>200)
	    	{
				((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()-8);
				((a_2)(act.get("pelota"))).e(((a_2)(act.get("pelota"))).j()-0.01f);
	    	}
			if(((a_2)(act.get("pelota"))).g()<=190&&((a_2)(act.get("pelota"))).h()<=200)
				lanzamiento=true;
			}
	}

	/**
	 * fallo de penalty hacia la derecha
	 * 
	 */
	private void lanzarFalloPenaltyD(HashMap act,HashMap obj,HashMap spr,HashMap sta,InputState input,GameState game,HashMap snd)
	{
			((a_2)(act.get("portero"))).a(new long[] { 0, 200 }, 0, 1, false);
			((a_2)(act.get("portero"))).d(true);
			// Mirror of lanzarFalloPenaltyI: the keeper moves as in lanzarPenaltyI, and the ball's
			// g() rises by 4 until it is at least 490.
			if(((a_2)(act.get("portero"))).i()<60) 
			{
				((a_2)(act.get("portero"))).d(((a_2)(act.get("portero"))).i()+2);
				if(((a_2)(act.get("portero"))).h()<170)
	    		{
	    		 ((a_2)(act.get("portero"))).b(((a_2)(act.get("portero"))).g()+3);
	    		 ((a_2)(act.get("portero"))).c(((a_2)(act.get("portero"))).h()+1.5f);
	    		}
			}
			if(lanzamiento)
			{
				if(((a_2)(act.get("pelota"))).h()<206)
				{
					((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()+3);
					anim=0;
				}	
					else
					{
						if (anim==0&&("true".equals(game.getSoundFlag())))
							 ((org.andengine.a.c.a_2)(snd.get("explosion"))).d();
						if(anim<40) 
						{
						((e) spr.get("fail")).a(true);
						((e) spr.get("fail")).e(anim / 20f);
						((e) spr.get("fail")).a(280, 120);  
						}
						else 
						if (anim > 60)
						{
							((e) spr.get("fail")).a(false);
							game.setStateName("prepararPartido");
							((e)spr.get("grada")).a(false);
							((e)spr.get("porteria")).a(false);
							((e)spr.get("linea")).a(false);
							((a_2)(act.get("portero"))).a(false);
							score+=1;
						
						}
					anim++;
					}
					((a_2)(act.get("pelota"))).t();
			}
			else
			{
			if(((a_2)(act.get("pelota"))).g()<490)
				((a_2)(act.get("pelota"))).b(((a_2)(act.get("pelota"))).g()+4);
			
			if(((a_2)(act.get("pelota"))).h()>200)
	    	{
				((a_2)(act.get("pelota"))).c(((a_2)(act.get("pelota"))).h()-8);
				((a_2)(act.get("pelota"))).e(((a_2)(act.get("pelota"))).j()-0.01f);
	    	}
			if(((a_2)(act.get("pelota"))).g()>=490&&((a_2)(act.get("pelota"))).h()<=200)
				lanzamiento=true;
			}
	}

	/**
	 * Hacemos la cuenta atras
	 * 
	 */
	public void countDown(HashMap spr,HashMap snd,InputState input,GameState game)
	{

	// Countdown timeline from anim 0: "ready" shows for frames 0 to 39 with e given anim/20, "go"
	// shows for frames 61 to 99 with e given (anim-60)/20, and at frame 121 the state becomes
	// "jugarPartido".
	if(anim<40) 
	{
	((e) spr.get("ready")).a(true);
	((e) spr.get("ready")).e(anim / 20f);
	((e) spr.get("ready")).a(280, 160);  
	}
	else 
	 if (anim > 60&&anim<100)
	 {
	((e) spr.get("ready")).a(false);
	((e) spr.get("go")).a(true);
	((e) spr.get("go")).e((anim-60) / 20f);
	((e) spr.get("go")).a(335, 160); 
	}
	else if(anim > 120)
	{ 
	((e) spr.get("go")).a(false);
	game.setStateName("jugarPartido");
	// The menu's play tap cleared the gesture flag, and it is turned back on only when play
	// begins.
	input.setGestureActive(true);	   
	}
	anim++;
	// Follows the same tiered pattern as playMatch but with its own thresholds and values. For
	// example, after a penalty goal at 2000 the score is 3000, which gives vel2 45 and vel 75
	// during the countdown.
	if(score < 200) {
	      vel2 = 70f;
	      vel = 110f;
	    }
	    if (score < 400) {
	      vel2 = 65f;
	      vel = 105f;
	      } else 
	      if (score < 600) {
	      	vel2 = 60f;
	      	vel = 100.0f;
			} else 
			if (score < 1500) {
				vel2 = 55;
				vel = 90.0f;
		      } else 
		      if (score < 3000) {
					vel2 = 50;
					vel = 80.0f;
	        	  } else 
	        	  if (score < 4000) {
	        		vel2 = 45;
	        		vel = 75.0f;
	        	  } else 
	        	  if (score < 5000) {
	        		vel2 = 40;
	        		vel = 70.0f;
	        		} else {
				      vel2 = 30f;
				      vel = 40f;
	        		}
	// The grass and clouds keep moving during the countdown, even though the enemies and player
	// are not updated.
	bck1.animate((e) spr.get("cesped2"), vel);
	bck2.animate((e) spr.get("cesped3"), vel);
	animateObject(spr);
}
	
	/**
	 * Mostramos el menu con los botones
	 * 
	 */
	public void mainMenu(HashMap spr,GameState game,InputState input,HashMap sta,HashMap obj,HashMap snd)
	{
		((Enemy)obj.get("enemigo1")).getHitBox().a(0, 0);
		((Enemy)obj.get("enemigo2")).getHitBox().a(0, 0);
		((Enemy)obj.get("enemigo3")).getHitBox().a(0, 0);
		((Enemy)obj.get("enemigo4")).getHitBox().a(0, 0);
		((Enemy)obj.get("enemigo5")).getHitBox().a(0, 0);
		// Every menu frame calls a(0, 0) on each enemy's hit box and zeroes score, so each new
		// match starts from 0.
		score=0;
		// loadRecord is static, so the stored record is read only once per process. Later menu visits
		// reuse the value held in memory.
		if(loadRecord)
		{
			loadRecord=false;
			// If no readable database is returned, the query is skipped and record keeps its
			// current value.
			db = game.getDatabase().getReadableDatabase();
			if (db != null) { 
			record = game.getDatabase().queryValue(db,"record");
			db.close();   
			}
			// -1 from queryValue is treated as no stored value, and 0 is inserted under "record".
			if (record == -1) 
			{
				record = 0;
				db = game.getDatabase().getWritableDatabase();
				if (db != null) {
				game.getDatabase().insertValue(db,"record", record);
		        db.close();
		        }
			}
		}
		((e)spr.get("portada")).a(true);
		((e)spr.get("play")).a(true);
		((e)spr.get("sound")).a(true);
		((b_2)sta.get("texto1")).a(true);
		((b_2)sta.get("texto1")).a(10, 10); 
		((b_2)sta.get("texto1")).e(1);
		((b_2)sta.get("texto1")).a("Record: " + record);
		// Only one of the "on" and "off" sprites is shown, matching the current sound flag.
		if("true".equals(game.getSoundFlag()))
			{
			((e)spr.get("on")).a(true);
			((e)spr.get("off")).a(false);
			}
			else
			{
			((e)spr.get("on")).a(false);
			((e)spr.get("off")).a(true);
			}
		((e)spr.get("play")).a(30,250);
		((e)spr.get("sound")).a(30,350);
		((e)spr.get("on")).a(8,410);
		((e)spr.get("off")).a(3,410);
		((e)spr.get("on")).e(0.6f);
		((e)spr.get("off")).e(0.6f);
		// buttonScale swings between about 1.0 and 1.1 in steps of 0.002, so one rise takes about 51
		// frames before buttonScaleStep flips.
		if(buttonScale>1.1) buttonScaleStep=-0.002f;
		if(buttonScale<1.0f)buttonScaleStep=0.002f;
		buttonScale+=buttonScaleStep;
		((e)spr.get("play")).e(buttonScale); 
		((e)spr.get("sound")).e(buttonScale);
		// The sound button is tested before play, so a single tap triggers only one of them.
		// gestureActive is cleared so the same tap is not handled again on the next frame.
		if((input.isGestureActive())&&(((e)spr.get("sound"))).e(input.getTouchX(),input.getTouchY())) //boton de sonido on / off
				{
					input.setGestureActive(false);
					if("true".equals(game.getSoundFlag()))
					game.setSoundFlag("false");
					else
					game.setSoundFlag("true");
					// The click plays after the toggle, so it is heard only when sound has just
					// been turned on.
					if("true".equals(game.getSoundFlag()))
					((org.andengine.a.c.a_2)(snd.get("click"))).d();
				}
		else if((input.isGestureActive())&&((((e)spr.get("play"))).e(input.getTouchX(),input.getTouchY()))) //boton de iniciar partido
			   {
			    input.setGestureActive(false); 
			    // Moves to match setup and hides every menu sprite, including "exit".
			    game.setStateName("prepararPartido");
			    if("true".equals(game.getSoundFlag()))
			    ((org.andengine.a.c.a_2)(snd.get("click"))).d();
			    ((e)spr.get("portada")).a(false);
				((e)spr.get("play")).a(false);
				((e)spr.get("sound")).a(false);
				((e)spr.get("off")).a(false);
				((e)spr.get("on")).a(false);
				((e)spr.get("exit")).a(false);
			   }
	}
	
	/**
	 * logica del estado de juego que diriga el flujo del juego
	 * 
	 */
	public boolean runGameScene(HashMap act,HashMap obj,HashMap spr,HashMap sta,InputState input,GameState game,HashMap snd)
	{
		// Only one state branch runs per frame, and a state change made inside a branch takes
		// effect on the next call.
		bannerWanted=true; 
		if(("portada".equals(game.getStateName())))
		{
			mainMenu(spr,game,input,sta,obj,snd);
		}
		else if(("prepararPartido".equals(game.getStateName())))
		{
			prepararPartido(act,obj,spr,sta,game);
			// prepararPartido lasts exactly one frame: setup is done and the countdown state
			// follows.
			game.setStateName("cuentaAtras");
		}
		else if(("cuentaAtras".equals(game.getStateName())))
		{
			countDown(spr,snd,input,game);
			bannerWanted=false;
		}
		else if (("jugarPartido".equals(game.getStateName())))
		{
			playMatch(act,obj,spr,sta,input,game,snd);
			bannerWanted=false;
		}
		else if (("colision".equals(game.getStateName())))
		{
			bannerWanted=ballFly(act,obj,spr,sta,input,game,snd);
		}
		else if (("penalty".equals(game.getStateName())))
		{
			penalty(act,obj,spr,sta,input,game,snd);
			bannerWanted=false;
		}
		else if (("tirarPenaltyD".equals(game.getStateName())))
		{
			bannerWanted=false;
			// The shot routine runs only once I() on the player body returns 2; until then only
			// the ball's a(...) call is repeated.
			if(((Enemy)obj.get("jugador")).getBody().I()==2)
			{
				// A shot to the side stored in zona is a miss, and the other side scores.
				if(zona.equals("D")) lanzarFalloPenaltyD(act,obj,spr,sta,input,game,snd);
				else lanzarPenaltyD(act,obj,spr,sta,input,game,snd);
			}
			else
			{					
			((a_2)act.get("pelota")).a(new long[] { 80, 80,80 }, 0, 2, true);
			}
		}
		else if (("tirarPenaltyI".equals(game.getStateName())))
		{
			bannerWanted=false;
			if(((Enemy)obj.get("jugador")).getBody().I()==2)
			{
			if(zona.equals("I")) lanzarFalloPenaltyI(act,obj,spr,sta,input,game,snd);
			else lanzarPenaltyI(act,obj,spr,sta,input,game,snd);
			}
			else
			{					
			((a_2)act.get("pelota")).a(new long[] { 80, 80,80 }, 0, 2, true);
			}
		}
		// Back handling runs after the state branch, so it overrides any state change made earlier
		// in the same frame.
		if(input.isBackPressed()&&!(("portada".equals(game.getStateName()))))
		{
			if("true".equals(game.getSoundFlag()))
			{
			((org.andengine.a.c.a_2)(snd.get("click"))).d();
			game.getMusic().e();
			}
			input.setBackPressed(false);
			input.setGestureActive(false);
			game.setStateName("portada");		
			Iterator iterator = sta.values().iterator();
			while(iterator.hasNext())
			((b_2)iterator.next()).a(false);
			iterator=spr.values().iterator();
			while(iterator.hasNext())
			((e)iterator.next()).a(false);
			iterator=act.values().iterator();
			while(iterator.hasNext())
			((a_2)iterator.next()).a(false);
			iterator=obj.values().iterator();
			while(iterator.hasNext())
			((Enemy)iterator.next()).getBody().a(false);
		}
		else if(input.isBackPressed()&&(("portada".equals(game.getStateName()))))
		{
			// On the menu, a back press ends the whole process through System.exit(0).
			System.exit(0);
		}
	return bannerWanted;
	}
}
