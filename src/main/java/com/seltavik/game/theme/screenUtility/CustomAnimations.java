package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.screen.GamePlayScreen;

import java.util.ArrayList;

/**
 * Sprite and stage animations of the game play screen
 */
public class CustomAnimations
{
	private GdxLauncher launcher;
	private GamePlayScreen gamePlayScreen;

	public CustomAnimations(GdxLauncher launcher, GamePlayScreen gamePlayScreen)
	{
		this.launcher = launcher;
		this.gamePlayScreen = gamePlayScreen;
	}

	public void initialiseAnimations()
	{
	}

	public void hammerHitAnim(ArrayList<String> iceOriginalName, ArrayList<Integer> iceI, ArrayList<Integer> iceJ)
	{
		gamePlayScreen.hammerHitAnimationTime = -1;
	}

	public void drawIceBreakAnim(ArrayList<String> iceOriginalName, ArrayList<Integer> iceI, ArrayList<Integer> iceJ)
	{
		gamePlayScreen.tileBreakAnimationTime = -1;
	}

	public void wordFormationBurstingAnimation()
	{
		gamePlayScreen.wordFormationBrustAnimationTime = -1;
	}

	public void dracoinAnimation(Stage stage)
	{
		gamePlayScreen.startDracoinAnimation = false;
	}

	public void rightAnswerAnimation(int row, int column, Stage stage)
	{
	}

	public void wordFormationAnimation(Stage stage, int wordIndex)
	{
	}
}
