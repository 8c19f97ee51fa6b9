/*
 * Gives scenes and other code one shared place for the current scene, the database helper, the
 * sound flag and the state name, through instance getters and setters.
 */
package www.jtm.footballdribbling;

import org.andengine.a.b.a_2;

public class GameState {
	
	/**
	 * All fields but music are static, so every GameState instance shares them.
	 */
	private static boolean initialized = false;
	
	private static String tag = "";
	private static String detail = "";
	private static String language = "ING";
	/**
	 * Held as text and defaults to "true"; setSoundFlag stores whatever string it is given.
	 */
	private static String soundFlag = "true";
	private static String stateName = "menuPrincipal";
	private static String skillLevel = "maestro";
	private static String pendingScene = "";
	
	private static org.andengine.c.c.e currentScene;
	private static ValuesDatabaseHelper database;
	
	/**
	 * Per instance, unlike currentScene and database.
	 */
	private a_2 music;
	
	public org.andengine.c.c.e getCurrentScene(){
		return currentScene;
	}
	
	public void setSoundFlag(String flag){
		soundFlag = flag;
	}
	
	public void setMusic(a_2 music){
		this.music = music;
	}
	
	/**
	 * Because the field is static, this replaces the scene that getCurrentScene returns on every
	 * GameState instance.
	 */
	public void setCurrentScene(org.andengine.c.c.e scene){
		currentScene = scene;
	}
	
	public void setDatabase(ValuesDatabaseHelper database){
		GameState.database = database;
	}
	
	public a_2 getMusic(){
		return music;
	}
	
	public void setStateName(String name){
		stateName = name;
	}
	
	public ValuesDatabaseHelper getDatabase(){
		return database;
	}
	
	public String getSoundFlag(){
		return soundFlag;
	}
	
	public String getStateName(){
		return stateName;
	}

}
