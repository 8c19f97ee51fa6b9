package www.jtm.footballdribbling;

import org.andengine.a.b.a_2;

public class GameState {
	
	/**
	 * All fields but sceneLayer are static, so every GameState instance shares them.
	 */
	private static boolean initialized = false;
	
	/**
	 * These are the default values until a setter changes them. Some are never read here.
	 */
	private static String tag = "";
	private static String detail = "";
	private static String language = "ING";
	private static String enabledFlag = "true";
	private static String mainMenuName = "menuPrincipal";
	private static String skillLevel = "maestro";
	private static String pendingScene = "";
	
	private static org.andengine.c.c.e currentScene;
	private static ValuesDatabaseHelper gameStage;
	
	/**
	 * Per instance, unlike currentScene and gameStage.
	 */
	private a_2 sceneLayer;
	
	public org.andengine.c.c.e getCurrentScene(){
		return currentScene;
	}
	
	public void setEnabledFlag(String Flag){
		enabledFlag = Flag;
	}
	
	public void setSceneLayer(a_2 Layer){
		sceneLayer = Layer;
	}
	
	public void setCurrentScene(org.andengine.c.c.e Scene){
		currentScene = Scene;
	}
	
	public void setGameStage(ValuesDatabaseHelper Stage){
		gameStage = Stage;
	}
	
	public a_2 getSceneLayer(){
		return sceneLayer;
	}
	
	public void setMainMenuName(String MenuName){
		mainMenuName = MenuName;
	}
	
	public ValuesDatabaseHelper getGameStage(){
		return gameStage;
	}
	
	public String getEnabledFlag(){
		return enabledFlag;
	}
	
	public String getMainMenuName(){
		return mainMenuName;
	}

}
