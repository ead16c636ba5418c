package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.screen.GamePlayScreen;

/**
 * First-launch help of the smasher, the internal trivia and the facts
 */
public class ClueDemos
{
	private GdxLauncher launcher;
	private Stage dialogStage;
	private GamePlayScreen gamePlayScreen;

	public ClueDemos(GdxLauncher launcher, Stage dialogStage, GamePlayScreen gamePlayScreen)
	{
		this.launcher = launcher;
		this.dialogStage = dialogStage;
		this.gamePlayScreen = gamePlayScreen;
	}

	public void smasherIceDemo()
	{
	}

	public void internalTriviaDemo()
	{
	}

	public void evFactsDemo()
	{
	}
}
