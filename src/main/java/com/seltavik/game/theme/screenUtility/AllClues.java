package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;

/**
 * The clues of the game play screen, each paid with dracoins
 */
public class AllClues
{
	private static final String TAG = "AllClues";
	/**
	 * Seconds between two words of the auto clue; longer than the 1 s a crossing word found by a
	 * check waits before it is marked formed, so no word is revealed twice
	 */
	private static final float REVEAL_INTERVAL = 1.1f;
	/**
	 * Seconds between two cells of the peek-a-boo, the pace of callCheckFinalWordFormed's checks
	 */
	private static final float PEEK_INTERVAL = 0.3f;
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
	 * Charges the clue's price and starts the coin animation from its button
	 *
	 * @return whether the balance covered the price
	 */
	private boolean pay(String name, int cluePos)
	{
		int price = Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getRefillAmount(name));
		if(!gamePlayScreen.dracoinCalculation(price, cluePos, false))
		{
			return false;
		}
		Gdx.app.log(TAG, name + " paid " + price);
		gamePlayScreen.dracoinAnimationPos = cluePos;
		gamePlayScreen.startDracoinAnimation = true;
		return true;
	}

	private boolean keyboardOpen()
	{
		return gamePlayScreen.keyboardView != null && gamePlayScreen.keyboardView.hasParent();
	}

	/**
	 * @return whether a word's keyboard is open while clues are allowed
	 */
	private boolean wordOpen()
	{
		return !gamePlayScreen.disableHints && gamePlayScreen.lastWordPosKeyboardEnable != -1 && keyboardOpen();
	}

	/**
	 * Puts the cell's solution letter in it as a right typed letter
	 *
	 * @return the cell's typed-letter label
	 */
	private Label reveal(int i, int j)
	{
		TextButton button = gamePlayScreen.textButton[i][j];
		Label label = gamePlayScreen.alphabetLabel[i][j];
		label.setText(button.getText());
		label.getStyle().fontColor = gamePlayScreen.rightTextColor;
		button.setChecked(true);
		return label;
	}

	/**
	 * Freezes the screen and reveals every unsolved word in turn, each opened as a tap on its first
	 * cell does and checked as a timer call. An open keyboard is dismissed first.
	 */
	public void autoClue()
	{
		if(gamePlayScreen.disableHints || !pay("Auto Clue", 0))
		{
			return;
		}
		if(keyboardOpen())
		{
			gamePlayScreen.callCheckFinalWordFormed(false, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, true, false);
		}
		gamePlayScreen.freezScreen = true;
		gamePlayScreen.disableHints = true;
		gamePlayScreen.revelTimer = new Timer();
		gamePlayScreen.revelTimer.scheduleTask(new Timer.Task()
		{
			@Override
			public void run()
			{
				int k = 0;
				while(k < ThemeLauncher.getInstance().wordsPicked && gamePlayScreen.hintLabelsFormed[k])
				{
					k++;
				}
				if(k == ThemeLauncher.getInstance().wordsPicked)
				{
					cancel();
					return;
				}
				Gdx.app.log(TAG, "auto clue reveals word " + k);
				openWord(k);
				for(Cell cell : gamePlayScreen.selectedWordsSingleList)
				{
					reveal(cell.getRow(), cell.getColumn());
				}
				gamePlayScreen.callCheckFinalWordFormed(true, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, true, false, false);
			}
		}, REVEAL_INTERVAL / 2, REVEAL_INTERVAL);
	}

	/**
	 * Opens word k as a tap on its first cell does. The other word through that cell is marked as
	 * the open one, so the selection passes over it to word k.
	 */
	private void openWord(int k)
	{
		Cell first = ThemeLauncher.getInstance().allWordsList.get(k).getPositionAndAplha().get(0);
		gamePlayScreen.lastWordPosKeyboardEnable = -1;
		for(int m = 0; m < ThemeLauncher.getInstance().wordsPicked; m++)
		{
			for(Cell cell : ThemeLauncher.getInstance().allWordsList.get(m).getPositionAndAplha())
			{
				if(m != k && cell.getRow() == first.getRow() && cell.getColumn() == first.getColumn())
				{
					gamePlayScreen.lastWordPosKeyboardEnable = m;
				}
			}
		}
		gamePlayScreen.selectedWordsSingleList.clear();
		gamePlayScreen.cursorProceedCellList.clear();
		gamePlayScreen.selectedWordsSingle.clear();
		gamePlayScreen.cursorProceedCellList.add(first);
		gamePlayScreen.selectionMethods.enableKeyboard(first.getRow(), first.getColumn(), gamePlayScreen.clueButtonTable.getStage(), dialogStage);
	}

	/**
	 * Reveals the letter under the cursor, which pops in, and moves on as a typed right letter
	 * does. A further use waits until the letter has popped in.
	 */
	public void wildcardClue()
	{
		final int i = gamePlayScreen.cursorLastPosX;
		final int j = gamePlayScreen.cursorLastPosY;
		if(!wordOpen() || !gamePlayScreen.popDracoinDeduct || gamePlayScreen.textButton[i][j].isChecked() || !pay("Wildcard", 1))
		{
			return;
		}
		gamePlayScreen.popDracoinDeduct = false;
		gamePlayScreen.disableKeyboardClick = true;
		Label label = reveal(i, j);
		label.getColor().a = 0;
		label.addAction(Actions.sequence(Actions.fadeIn(0.4f), Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				gamePlayScreen.popDracoinDeduct = true;
			}
		})));
		gamePlayScreen.selectionMethods.cursorFuctionality(true);
	}

	/**
	 * Premium clue: fills the open word and checks it as typing does, closing its keyboard. Its
	 * price is charged once per word.
	 */
	public void lineFormClue(int wordPos)
	{
		if(!wordOpen() || gamePlayScreen.hintLabelsFormed[wordPos])
		{
			return;
		}
		if(!gamePlayScreen.premiumClueDracoinDeductArraylist.get(wordPos))
		{
			if(!pay("Premium Hint", 2))
			{
				return;
			}
			gamePlayScreen.premiumClueDracoinDeductArraylist.set(wordPos, true);
		}
		for(Cell cell : ThemeLauncher.getInstance().allWordsList.get(wordPos).getPositionAndAplha())
		{
			reveal(cell.getRow(), cell.getColumn());
		}
		gamePlayScreen.callCheckFinalWordFormed(true, gamePlayScreen.selectedWordsSingleList, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, true, false);
	}

	/**
	 * Fills the open word's empty cells, their letters appearing one by one while
	 * callCheckFinalWordFormed checks the word cell by cell; stage input waits for the last check
	 */
	public void peekABooClue()
	{
		if(!wordOpen() || !gamePlayScreen.peekDracoinDeduct || !pay("Peek A Boo", 3))
		{
			return;
		}
		gamePlayScreen.peekDracoinDeduct = false;
		ArrayList<Cell> cells = gamePlayScreen.selectedWordsSingleList;
		for(int k = 0; k < cells.size(); k++)
		{
			Cell cell = cells.get(k);
			if(!gamePlayScreen.textButton[cell.getRow()][cell.getColumn()].isChecked())
			{
				Label label = reveal(cell.getRow(), cell.getColumn());
				label.getColor().a = 0;
				label.addAction(Actions.delay(k * PEEK_INTERVAL, Actions.fadeIn(PEEK_INTERVAL)));
			}
		}
		gamePlayScreen.gridGroup[0][0].addAction(Actions.delay(cells.size() * PEEK_INTERVAL, Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				gamePlayScreen.peekDracoinDeduct = true;
			}
		})));
		gamePlayScreen.setDisabilityForStageInput(true);
		gamePlayScreen.callCheckFinalWordFormed(false, cells, gamePlayScreen.cursorLastPosX, gamePlayScreen.cursorLastPosY, gamePlayScreen.cursorProceedCellList, gamePlayScreen.lastwordPosGridRect, false, true, true);
	}

	/**
	 * Breaks every ice tile: starts the hammer animation, after which CustomAnimations breaks the
	 * ice and checks the words through those cells again
	 */
	public void smasherClue()
	{
		if(gamePlayScreen.disableHints || !gamePlayScreen.enableHammerClueClick || !pay("Smasher", 4))
		{
			return;
		}
		gamePlayScreen.enableHammerClueClick = false;
		gamePlayScreen.hammerHitAnimationTime = 0;
	}
}
