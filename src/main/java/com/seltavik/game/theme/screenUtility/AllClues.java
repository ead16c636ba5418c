package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.screen.GamePlayScreen;

/**
 * The clues of the game play screen, each paid with dracoins
 */
public class AllClues
{
	private GdxLauncher launcher;
	private GamePlayScreen gamePlayScreen;
	private Stage dialogStage;

	public AllClues(GdxLauncher launcher, GamePlayScreen gamePlayScreen, Stage dialogStage)
	{
		this.launcher = launcher;
		this.gamePlayScreen = gamePlayScreen;
		this.dialogStage = dialogStage;
	}

	/**
	 * Reveals every unsolved word in turn
	 */
	public void autoClue()
	{
	}

	/**
	 * Reveals the letter under the cursor
	 */
	public void wildcardClue()
	{
	}

	/**
	 * Premium clue: fills the open word
	 */
	public void lineFormClue(int wordPos)
	{
	}

	/**
	 * Fills the open word's empty cells one by one
	 */
	public void peekABooClue()
	{
	}

	/**
	 * Breaks every ice tile
	 */
	public void smasherClue()
	{
	}
}
