package www.jtm.footballdribbling;

class UpdateHandler implements org.andengine.b.b.c{
	
	final MainActivity activity;
	
	UpdateHandler(MainActivity act){
		activity = act;
	}

	@Override
	public void a(float secondsElapsed) {
		// The banner is updated before the scene state on every call. The result of runGameScene
		// replaces bannerWanted each time.
		activity.updateBanner();
		MainActivity.bannerWanted = MainActivity.dribblingScene.runGameScene(activity.animatedSprites, activity.players, activity.sprites, activity.texts, MainActivity.inputHandler, MainActivity.gameManager, activity.sounds);
	}

}
