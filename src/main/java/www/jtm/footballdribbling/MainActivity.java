/*
 * Runs the game's Android activity on AndEngine: it builds engine options with a fixed 800x480
 * landscape camera, loads three texture atlases, a font, music and sounds, then builds one scene
 * from the players, sprites and texts kept in name-keyed maps. Touches and keys go to the shared
 * static InputState. The static GameState holds the current scene, the music, the sound flag, the
 * state name and the ValuesDatabaseHelper. An AdMob banner sits over the engine view, and
 * updateBanner turns the static bannerWanted flag into show or hide work on the UI thread.
 * onResume and onPause pair a wake lock acquire and release and also handle music and the ad view.
 */
package www.jtm.footballdribbling;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

import java.io.IOException;
import java.util.HashMap;

import org.andengine.b.a.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * Besides overriding lifecycle methods, it implements org.andengine.c.c.c through a(pE, ev_2)
 * below, and r() passes this activity to the scene.
 */
public class MainActivity extends org.andengine.d.a.g implements org.andengine.c.c.c  {

	//AdMob banner view
    static com.google.android.gms.ads.f adView;

    //Objects containers
    static final InputState inputHandler = new InputState();
    static final DribblingScene dribblingScene = new DribblingScene();
    /**
     * Unlike the two fields above it is not final, and onPause and onResume check it for null.
     * Because these fields are static, one instance is shared by every MainActivity object in the
     * process and outlives a recreated activity.
     */
    static GameState gameManager  = new GameState();
    
    //Ad banner visibility
    static boolean bannerWanted = true;
    /**
     * Starts true, so the first updateBanner with the banner wanted posts nothing.
     */
    private static boolean bannerShown = true;
    
    //Wake Lock access
    private static PowerManager.WakeLock wakeLock;   
    
    //Object maps, keyed by name
    HashMap animatedSprites = new HashMap();
    /**
     * These maps are raw: each lookup is cast where it is used. A misspelled key returns null,
     * which throws NullPointerException where it is dereferenced, as in the (Enemy) lookups
     * followed by getBody().
     */
    HashMap players = new HashMap();
    HashMap sprites = new HashMap();
    HashMap texts = new HashMap();
   
    //Game textures
    private org.andengine.e.j.i texture1;
    /**
     * Both are assigned in q(). If atlas loading throws before they are set they stay null, and
     * the loadTextureRegion calls in populateScene that pass them throw NullPointerException.
     */
    private org.andengine.e.j.i texture2;
    private org.andengine.e.j.i texture3;
   
    /**
     * It is static and replaced each time a() runs. Positions used in populateScene, such as x 718
     * for texto2 and y 365 for texto4, lie inside its 800 by 480 area.
     */
    private static a_2 camera;
    
    //Text fonts
    private org.andengine.opengl.a.a_2 font;
    
    //Keeps the bannerShown state in line with the bannerWanted flag
    final void updateBanner()
    {
    	// bannerShown records the last show or hide that was requested. Each branch acts only
    	// when it differs from bannerWanted, so calling this again with an unchanged flag does
    	// nothing, and show or hide is never posted twice in a row.
    	if (bannerWanted && !bannerShown)
        {
    		this.showBanner();
    		bannerShown = true;
        }
        else if (!bannerWanted && bannerShown)
        {
        	this.hideBanner();
        	bannerShown = false;
        }
        
    }
    
    //Used by the method "updateBanner()"; runs its task on the UI thread
    private void hideBanner() 
    {
    	// The view work is posted through runOnUiThread, so it runs on the UI thread whichever
    	// thread calls updateBanner. Android views may only be changed there.
    	this.runOnUiThread(new HideViewRunnable(this));                          	
    }
    
  //Used by the method "updateBanner()"; runs its task on the UI thread
    private void showBanner()
    {				
    	this.runOnUiThread(new ShowViewRunnable(this));
    }
    
    
    // Creates the engine options: a fixed landscape 800x480 camera.
    @Override	
	public org.andengine.b.c.b a()
    {   
        camera = new a_2(0, 0, 800, 480);
        final org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.b(), camera);
        engineOptions.c().a(true);
        engineOptions.d().a(true);
        engineOptions.d().b(true);
        return engineOptions;
    }
    
    //Used to load the different texture regions from a texture atlas;
    //Uses a filename of an image and a texture definition to find a texture region
    public org.andengine.opengl.c.d.d loadTextureRegion(String filename, org.andengine.e.j.i textura)
    {
    	// The file name must be one packed into the atlas that is passed. That is why each call
    	// below pairs a name with one texture, for example portada.png with texture3 and
    	// flecha.png with texture2.
    	return textura.a(filename);
    }
    
 //Used to load the different texture regions from animated sprites.
    //Uses a filename of an image and a texture definition to find an animated texture region
    public org.andengine.opengl.c.d.e loadTiledTextureRegion(String filename, int fila, int columna, org.andengine.e.j.i textura)
    {
    	org.andengine.opengl.c.d.d texturaAux = textura.a(filename);
    	// The factory takes columna before fila, the reverse of this method's parameter order.
    	// jugador.png is passed as fila 1 and columna 9, so the factory receives 9 and then 1. The
    	// four values read from the packed region are cast to int, dropping any fraction.
    	return org.andengine.opengl.c.d.e.a(texturaAux.a(), (int) texturaAux.i(), (int) texturaAux.j(), (int) texturaAux.b(), (int) texturaAux.c(), columna, fila);
    }
    
    //Prepares the graphic elements of the scene:
    //		-The players and the animated sprites
    //		-The sprites and the texts
	public void populateScene(org.andengine.c.c.e pE)
	{		
		
		////////////////////////////////////////////////////////////////////////////////////////////
		//SPRITES INITIALIZATION
		this.players.put("jugador", new Enemy());
		
		((Enemy)this.players.get("jugador")).setBody(new org.andengine.c.e.a_2(0, 0,
	    		this.loadTiledTextureRegion("jugador.png", 1, 9, this.texture1), this.i()));
		((Enemy)this.players.get("jugador")).getBody().a(false);
		((Enemy)this.players.get("jugador")).getBody().a(new long[] {200, 200, 200, 200, 200, 200}, 3, 8, true);
		((Enemy)this.players.get("jugador")).setHitBox(new org.andengine.c.b.b(0, 0, 40, 20, this.i()));
		
    	// The five enemies are built like jugador, but each has its own body from the enemigo.png
    	// region with 6 columns instead of 9, and a hit box of 60 by 20 instead of 40 by 20. Every
    	// entry in players, jugador included, is an Enemy.
    	this.players.put("enemigo1", new Enemy());
		
		((Enemy)this.players.get("enemigo1")).setBody(new org.andengine.c.e.a_2(0, 0,
	    		this.loadTiledTextureRegion("enemigo.png", 1, 6, this.texture1), this.i()));
		((Enemy)this.players.get("enemigo1")).getBody().a(false);
		((Enemy)this.players.get("enemigo1")).getBody().a(new long[] {200, 200, 200, 200, 200, 200}, 0, 5, true);
		((Enemy)this.players.get("enemigo1")).setHitBox(new org.andengine.c.b.b(0, 0, 60, 20, this.i()));				

		this.players.put("enemigo2", new Enemy());
		
		((Enemy)this.players.get("enemigo2")).setBody(new org.andengine.c.e.a_2(0, 0,
	    		this.loadTiledTextureRegion("enemigo.png", 1, 6, this.texture1), this.i()));
		((Enemy)this.players.get("enemigo2")).getBody().a(false);
		((Enemy)this.players.get("enemigo2")).getBody().a(new long[] {200, 200, 200, 200, 200, 200}, 0, 5, true);
		((Enemy)this.players.get("enemigo2")).setHitBox(new org.andengine.c.b.b(0, 0, 60, 20, this.i()));
		
		this.players.put("enemigo3", new Enemy());
			
		((Enemy)this.players.get("enemigo3")).setBody(new org.andengine.c.e.a_2(0, 0,
	    		this.loadTiledTextureRegion("enemigo.png", 1, 6, this.texture1), this.i()));
		((Enemy)this.players.get("enemigo3")).getBody().a(false);
		((Enemy)this.players.get("enemigo3")).getBody().a(new long[] {200, 200, 200, 200, 200, 200}, 0, 5, true);
		((Enemy)this.players.get("enemigo3")).setHitBox(new org.andengine.c.b.b(0, 0, 60, 20, this.i()));
		
		this.players.put("enemigo4", new Enemy());
			
		((Enemy)this.players.get("enemigo4")).setBody(new org.andengine.c.e.a_2(0, 0,
			    		this.loadTiledTextureRegion("enemigo.png", 1, 6, this.texture1), this.i()));
		((Enemy)this.players.get("enemigo4")).getBody().a(false);
		((Enemy)this.players.get("enemigo4")).getBody().a(new long[] {200, 200, 200, 200, 200, 200}, 0, 5, true);
		((Enemy)this.players.get("enemigo4")).setHitBox(new org.andengine.c.b.b(0, 0, 60, 20, this.i()));
		
		this.players.put("enemigo5", new Enemy());
			
		((Enemy)this.players.get("enemigo5")).setBody(new org.andengine.c.e.a_2(0, 0,
			    		this.loadTiledTextureRegion("enemigo.png", 1, 6, this.texture1), this.i()));
		((Enemy)this.players.get("enemigo5")).getBody().a(false);
		((Enemy)this.players.get("enemigo5")).getBody().a(new long[] {200, 200, 200, 200, 200, 200}, 0, 5, true);
		((Enemy)this.players.get("enemigo5")).setHitBox(new org.andengine.c.b.b(0, 0, 60, 20, this.i()));
    	
       
        // Each animation array has as many entries as the two ints after it span: jugador 3 to 8
        // (8 − 3 + 1 = 6 entries), the enemies 0 to 5 (6), pelota 0 to 2 (3) and portero 0 to 1
        // (2). Changing one side means changing the other to keep them in step.
        this.animatedSprites.put("pelota", new org.andengine.c.e.a_2(0, 0,
		this.loadTiledTextureRegion("pelota.png", 1, 3, this.texture1), this.i()));
        ((org.andengine.c.e.a_2) this.animatedSprites.get("pelota")).a(false);
        ((org.andengine.c.e.a_2) this.animatedSprites.get("pelota")).a(new long[] { 80, 80, 80}, 0, 2, true);
      
        // portero is the only animation here given false as its last argument, and its array is
        // {200, 0} rather than equal values.
        this.animatedSprites.put("portero", new org.andengine.c.e.a_2(0, 0,
		this.loadTiledTextureRegion("portero.png", 1, 2, this.texture1), this.i()));
        ((org.andengine.c.e.a_2) this.animatedSprites.get("portero")).a(false);
        ((org.andengine.c.e.a_2) this.animatedSprites.get("portero")).a(new long[] { 200, 0}, 0, 1, false);
       
       
        // portada is the only sprite taken from texture3. texture2 supplies cesped, both arrows,
        // both stands and the menu and message images, and texture1 supplies the rest.
        this.sprites.put("portada", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("portada.png", this.texture3), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("portada")).a(false);       
        
        // The four clouds are separate entities built from the same nube1.png region, so each has
        // its own object in the map.
        this.sprites.put("nube1", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("nube1.png", this.texture1), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("nube1")).a(false);
        
        this.sprites.put("nube2", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("nube1.png", this.texture1), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("nube2")).a(false);
        
        this.sprites.put("nube3", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("nube1.png", this.texture1), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("nube3")).a(false);
        
        this.sprites.put("nube4", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("nube1.png", this.texture1), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("nube4")).a(false);
        
        this.sprites.put("cesped", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("cesped.png", this.texture2), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("cesped")).a(false);
        
        // cesped2 and cesped3 share the cesped2.png region. They are the only sprites created away
        // from the origin, at y 160 and y 295, and they differ in the second argument to b: 0.2f
        // and 0.8f.
        this.sprites.put("cesped2", new org.andengine.c.e.e(0, 160, this.loadTextureRegion("cesped2.png", this.texture1), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("cesped2")).a(false);
        ((org.andengine.c.e.e) this.sprites.get("cesped2")).b(1, 0.2f);
        
        this.sprites.put("cesped3", new org.andengine.c.e.e(0, 295, this.loadTextureRegion("cesped2.png", this.texture1), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("cesped3")).a(false);
        ((org.andengine.c.e.e) this.sprites.get("cesped3")).b(1, 0.8f);
        
        this.sprites.put("cielo", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("cielo.png", this.texture1), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("cielo")).a(false);
        
        this.sprites.put("flechaD", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("flecha.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("flechaD")).a(false);
       
        // It uses the same flecha.png region as flechaD, and the d(180) call is the only
        // difference between the two.
        this.sprites.put("flechaI", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("flecha.png",  this.texture2), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("flechaI")).a(false);
        ((org.andengine.c.e.e) this.sprites.get("flechaI")).d(180);
        
        this.sprites.put("linea", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("linea.png", this.texture1), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("linea")).a(false);
        
        this.sprites.put("porteria", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("porteria.png", this.texture1), this.i()));
        ((org.andengine.c.e.e) this.sprites.get("porteria")).a(false); 
        
        this.sprites.put("grada", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("grada.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("grada")).a(false);
        
        this.sprites.put("grada2", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("grada2.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("grada2")).a(false);
        
        this.sprites.put("exit", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("exit.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("exit")).a(false);
        
        this.sprites.put("fail", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("fail.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("fail")).a(false);
             
        this.sprites.put("go", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("go.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("go")).a(false);
        
        this.sprites.put("goal", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("goal.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("goal")).a(false);
        
        // Both the key and the file name contain a space, so lookups must use "new record"
        // exactly.
        this.sprites.put("new record", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("new record.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("new record")).a(false);
        
        this.sprites.put("off", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("off.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("off")).a(false);
        
        this.sprites.put("on", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("on.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("on")).a(false);
        
        this.sprites.put("penalty", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("penalty.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("penalty")).a(false);
        
        this.sprites.put("play", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("play.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("play")).a(false);
        
        this.sprites.put("ready", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("ready.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("ready")).a(false);
        
        this.sprites.put("sound", new org.andengine.c.e.e(0, 0, this.loadTextureRegion("sound.png", this.texture2), this.i()));  
        ((org.andengine.c.e.e) this.sprites.get("sound")).a(false);
        
        // Entities go to the scene through b in a fixed sequence: title image, sky, clouds,
        // stands, grass, line, goal, goalkeeper, the five enemies, the ball, then jugador. After
        // that come the four texts, and the menu and message sprites come last.
        pE.b((c_2) this.sprites.get("portada"));
       
			 pE.b((c_2) this.sprites.get("cielo"));
		   pE.b((c_2) this.sprites.get("nube1"));
		   pE.b((c_2) this.sprites.get("nube2"));
		   pE.b((c_2) this.sprites.get("nube3"));
		   pE.b((c_2) this.sprites.get("nube4"));
			 pE.b((c_2) this.sprites.get("grada"));
			 pE.b((c_2) this.sprites.get("cesped"));
			 pE.b((c_2) this.sprites.get("cesped2"));
			 pE.b((c_2) this.sprites.get("cesped3"));
		 	 pE.b((c_2) this.sprites.get("grada2"));
		 	 pE.b((c_2) this.sprites.get("linea"));
		 	 pE.b((c_2) this.sprites.get("porteria"));
		 	 pE.b((c_2) this.animatedSprites.get("portero"));
		 	 pE.b(((Enemy)this.players.get("enemigo1")).getBody());
		 	 pE.b(((Enemy)this.players.get("enemigo2")).getBody());
		 	 pE.b(((Enemy)this.players.get("enemigo3")).getBody());
		 	 pE.b(((Enemy)this.players.get("enemigo4")).getBody());
		 	 pE.b(((Enemy)this.players.get("enemigo5")).getBody());
		     pE.b((c_2) this.animatedSprites.get("pelota"));
		 	pE.b(((Enemy)this.players.get("jugador")).getBody());
		 	
		    // The four texts start with the same letter string and differ only in position: texto2
		    // at x 718 near the right edge of the 800-wide camera, and texto4 low at y 365.
		    this.texts.put("texto1", new b_2(25, 60, this.font, "aaaaaaaaaabbbbbbbbbbcccccccccddddddddddeeeeeeeeeeffffffffffggggggggghhhhhhhhhhiiiiiiiiiijjjjjjjjjj", this.i()));
		    ((b_2) this.texts.get("texto1")).a(false);
		    this.texts.put("texto2", new b_2(718, 60, this.font, "aaaaaaaaaabbbbbbbbbbcccccccccddddddddddeeeeeeeeeeffffffffffggggggggghhhhhhhhhhiiiiiiiiiijjjjjjjjjj", this.i()));
		    ((b_2) this.texts.get("texto2")).a(false);
		    this.texts.put("texto3", new b_2(10, 10, this.font, "aaaaaaaaaabbbbbbbbbbcccccccccddddddddddeeeeeeeeeeffffffffffggggggggghhhhhhhhhhiiiiiiiiiijjjjjjjjjj", this.i()));
		    ((b_2) this.texts.get("texto3")).a(false);
		    this.texts.put("texto4", new b_2(30, 365, this.font, "aaaaaaaaaabbbbbbbbbbcccccccccddddddddddeeeeeeeeeeffffffffffggggggggghhhhhhhhhhiiiiiiiiiijjjjjjjjjj", this.i()));
		    ((b_2) this.texts.get("texto4")).a(false);
		    
		    ((b_2) this.texts.get("texto1")).a(8000);
		    ((b_2) this.texts.get("texto2")).a(8000);
		    ((b_2) this.texts.get("texto3")).a(8000);
		    ((b_2) this.texts.get("texto4")).a(8000);
		    
		    pE.b((c_2) this.texts.get("texto1"));
		    pE.b((c_2) this.texts.get("texto2"));
		    pE.b((c_2) this.texts.get("texto3"));
		    pE.b((c_2) this.texts.get("texto4"));
		    pE.b((c_2) this.sprites.get("flechaD"));
		    pE.b((c_2) this.sprites.get("flechaI"));
		    pE.b((c_2) this.sprites.get("play"));
		    pE.b((c_2) this.sprites.get("sound"));
		    pE.b((c_2) this.sprites.get("on"));
		    pE.b((c_2) this.sprites.get("off"));
		    pE.b((c_2) this.sprites.get("exit"));
		    pE.b((c_2) this.sprites.get("goal"));
		    pE.b((c_2) this.sprites.get("fail"));
		    pE.b((c_2) this.sprites.get("penalty"));
		    pE.b((c_2) this.sprites.get("new record"));
		    pE.b((c_2) this.sprites.get("ready"));
		    pE.b((c_2) this.sprites.get("go"));
		    
		    // This works only because r() stores the scene with setCurrentScene before calling
		    // populateScene. Without that step this line would reach a different scene, or none.
		    MainActivity.gameManager.getCurrentScene().l();
	}
	
	//Action to do when the user touches the screen
	@Override
	public boolean a(org.andengine.c.c.e pE, org.andengine.input.a.a_2 ev_2)
	{
		// handleTouch's result is returned unchanged, so InputState alone decides the boolean
		// given back to the engine.
		return inputHandler.handleTouch(pE, ev_2);
	}
	
	//Sound elements
	HashMap sounds = new HashMap();	
	
	//Return the main layout of the game
	@Override
	protected void n()
	{
        final FrameLayout layout = new FrameLayout(this);            
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // adView is static and assigned only here. onPause and onResume call it under their a_3
        // check without checking adView itself, so they rely on this method having run.
        adView = new com.google.android.gms.ads.f(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(e_2.a);
        adView.setVisibility(View.VISIBLE);        
        adView.refreshDrawableState();
        final FrameLayout.LayoutParams admobParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        final com.google.android.gms.ads.b_2 adRequest = new d_2().b("ca-app-pub-0000000000000000/0000000000").a();
        adView.a(adRequest);        
        b_3 = new org.andengine.opengl.e.i(this);
        b_3.a(a_3, this);
        final FrameLayout.LayoutParams andEngineViewParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) org.andengine.d.a.g.o());
        // The engine view is added before adView. A FrameLayout draws later children over earlier
        // ones, so the banner appears on top of the game at the bottom right.
        layout.addView(b_3, andEngineViewParams);
        layout.addView(adView, admobParams);
        this.setContentView(layout, params);
    }
	
	//Get the hardware/software touched button when this surface is available for user interaction.
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event)
	{
		//Call the function of the parent class
		super.onKeyDown(keyCode, event);
		
		//Let the input handler process the key
		return inputHandler.handleBackKey(keyCode, event);
	}
	
	//Control what to do when the application has been paused to save phone resources
	@Override
	protected void onPause()
	{
		// onPause and onResume both do their work only when a_3 is non-null. The wake lock
		// acquired under this check in onResume is released here, so each resume's lock pairs with
		// the next pause.
		if (this.a_3 != null )
		{		
			//Call the function of the parent class
			super.onPause();
						
			//Pause the music when the flag is enabled
			if ((gameManager != null) && "true".equals(gameManager.getSoundFlag()))
			{					
				// Calling equals on the "true" literal means a null sound flag counts as off
				// instead of throwing.
				gameManager.getMusic().e();
			}			
			adView.b();
			
			//Release the wake lock
			wakeLock.release();
		}		 
	}
		
	//Control what to do when the application has been resumed from the paused situation
	@Override
	protected void onResume() 
	{
		if (this.a_3 != null )
		{		 
		    //Call the parent class function
		    super.onResume();
		 	    
		    // This call on adView in onResume mirrors the one onPause makes at the same point.
		    adView.c();
		    
	        //Resume the music if we are in other screens rather than the main menu
			if ((gameManager != null)  && (gameManager.getMusic() != null)  && "true".equals(gameManager.getSoundFlag()))
			{
				if (!"portada".equals(gameManager.getStateName()))
				{
					gameManager.getMusic().d();
				}
			}	  

			//I get the power manager service
			final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);			
			//Ask for a wake lock service
			wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "MyLock");
			//Keep the screen on while the game runs
			wakeLock.acquire();
		}
	}
	
	//On the first run, show the first-run prompt on the UI thread
	@Override
	public void onStart()
	{
		super.onStart();

		// The default of true means stores without the key, as on a fresh install, count as a
		// first run. The prefs object is handed to FirstRunRunnable, with this activity passed as
		// both of its first two arguments.
		SharedPreferences sharedPrefs = this.getSharedPreferences("localPreferences", Context.MODE_PRIVATE);
		boolean isFirstRun = sharedPrefs.getBoolean("isFirstRun", true);

		if (isFirstRun)
		{
			// onStart runs on the UI thread, so runOnUiThread runs the runnable at once rather
			// than queueing it.
			this.runOnUiThread(new FirstRunRunnable(this, this, sharedPrefs));
		} 
	}
	
	
	//Used to load the resources of the game (image textures, fonts and sounds)
	@Override
	protected void q()
	{
		// All three atlases load in one try, so a failure stops the rest. For example, if
		// textura2.xml fails, texture1 stays loaded while texture2 and texture3 stay null. Each
		// builder has b() called before a() gives the texture.
		try
        {	        	
			//Indicate path source
			final org.andengine.e.j.b texturePackTextureBuilder = new org.andengine.e.j.b(this.getAssets(), this.j());

            //Texture builder
        	org.andengine.e.j.a_2 builder = texturePackTextureBuilder.a("gfx/textura1.xml", "gfx/");
        	builder.b();
        	texture1 = builder.a();
        	
        	builder = texturePackTextureBuilder.a("gfx/textura2.xml", "gfx/");
        	builder.b();
        	texture2 = builder.a();
        	
        	builder = texturePackTextureBuilder.a("gfx/textura3.xml", "gfx/");
        	builder.b();
        	texture3 = builder.a();

        }
        catch (final org.andengine.e.j.a.a e)
        {
        	// The exception goes to org.andengine.e.e.a.a and loading carries on to the font and
        	// audio, so startup continues with whichever textures were set.
        	org.andengine.e.e.a.a(e);
        }
		
		//Load the text fonts
		font = org.andengine.opengl.a.b.a(this.k(), this.j(), 512, 512, this.getAssets(), "fnt/WickedScaryMovie.ttf", 100f, true, Color.BLUE);
		font.d();
		
		//Base path of the audio assets
		org.andengine.a.b.b.a("sound/");				

		// The music is loaded from the bare name master2.ogg, after the sound/ base path set just
		// above. Each sound below instead spells out sound/ in its own path.
		try 
	    {
			// The music object is kept by the game manager, which onPause and onResume
			// reach through getMusic(). If the load throws, it stays unset.
			MainActivity.gameManager.setMusic(org.andengine.a.b.b.a(this.a_3.k(), getApplicationContext(), "master2.ogg"));
			MainActivity.gameManager.getMusic().a(true);					
	    } 
	    catch (final IOException e) 
	    {
	    	// If loading throws, setMusic is never reached and GameState keeps whatever it held.
	    	// onResume checks getMusic() for null before use.
	    	org.andengine.e.e.a.a(e);
	    }
		 
		 // One try covers all ten sounds, so an IOException stops at the failing file. Entries
		 // already put stay in sounds, and later keys are missing, so get returns null for them.
		 try 
         {      
             this.sounds.put("click", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/click.wav"));  
             this.sounds.put("explosion", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/explosion.wav"));
             this.sounds.put("lobo", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/lobo.mp3"));
             this.sounds.put("pu\u00f1etazo", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/punetazo.mp3"));
             this.sounds.put("rana", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/rana.mp3"));
             this.sounds.put("saltar", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/saltar.mp3"));
             this.sounds.put("bola", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/bola.mp3"));
             this.sounds.put("golpeArbol", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/golpeArbol.WAV")); 
             this.sounds.put("muerto", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/muerto.wav"));  
             this.sounds.put("start", org.andengine.a.c.b.a(this.l(), getApplicationContext(), "sound/start.mp3")); 
         } 
         catch(final IOException e) 
         {
        	 // Unlike the texture and music failures, this one only prints its stack trace.
        	 e.printStackTrace();
         }
	}

	//Add the scene (elements of the game) to the engine and start it
	@Override
	protected org.andengine.c.c.e r()
	{		
		final org.andengine.c.c.e scene = new org.andengine.c.c.e(); 
		// The scene is stored before populateScene runs because populateScene ends by reading it
		// back through getCurrentScene.
		MainActivity.gameManager.setCurrentScene(scene);
		this.populateScene(scene);
		// This passes the activity, as the org.andengine.c.c.c implementer whose a(pE, ev_2)
		// forwards touches to inputHandler.
		scene.a(this);
        
        //Instantiate the database of the game
        MainActivity.gameManager.setDatabase(new ValuesDatabaseHelper(this, "DBValores", null, 2));
        
        // onResume compares against this name, so while the state name is "portada" resuming
        // leaves the music stopped.
        MainActivity.gameManager.setStateName("portada");
              
        //New update handler (game loop)
        scene.a(new UpdateHandler(this));  
       
		return scene;
	} 

}
