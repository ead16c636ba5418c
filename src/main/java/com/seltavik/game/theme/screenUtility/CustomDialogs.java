package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.screen.GamePlayScreen;

/**
 * Notices of the game play screen
 */
public class CustomDialogs
{
	private GdxLauncher launcher;
	private GamePlayScreen gamePlayScreen;
	private Stage dialogStage;

	public CustomDialogs(GdxLauncher launcher, GamePlayScreen gamePlayScreen, Stage dialogStage)
	{
		this.launcher = launcher;
		this.gamePlayScreen = gamePlayScreen;
		this.dialogStage = dialogStage;
	}

	/**
	 * Tells the player the target score is reached
	 */
	public void initEnableExternalTriviaTransition(GamePlayScreen screen, Stage stage)
	{
	}
}
