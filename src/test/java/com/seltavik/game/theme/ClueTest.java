/*
 * Checks the clue buttons of the game screen against the coin balance: each test presses a clue
 * and checks the grid cells, score, balance and screen flags it leaves. Helpers read the level's
 * words from the ThemeLauncher singleton and the balance from the user controller. Screen state is
 * read and changed only inside run, while waitFor polls between runs so the screen's timed work
 * can go on. The asserted balances start from 100, so each clue's price is traced from the drop it
 * causes.
 */
package com.seltavik.game.theme;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ClueTest extends GameTestBase
{
	/**
	 * Returns the cells of the word at that index in the level's word list, each carrying its row,
	 * column and letter.
	 */
	private static ArrayList<Cell> cells(int word)
	{
		return ThemeLauncher.getInstance().allWordsList.get(word).getPositionAndAplha();
	}

	private static int balance()
	{
		return UserDBProvider.getInstance().getUserController().getDracoinsBalance();
	}

	/**
	 * A cell counts as filled only when its button is checked and its label shows exactly the
	 * cell's letter; a right letter on an unchecked button, or a checked button with another
	 * letter, does not count.
	 */
	private static boolean filled(GamePlayScreen screen, Cell cell)
	{
		return screen.textButton[cell.getRow()][cell.getColumn()].isChecked() && screen.alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString().equals("" + cell.getText());
	}

	/**
	 * Starts the level and opens its first word with a tap on its first cell
	 */
	private GamePlayScreen openFirstWord()
	{
		GamePlayScreen screen = startLevel();
		tapCell(cells(0).get(0).getRow(), cells(0).get(0).getColumn());
		return screen;
	}

	/**
	 * Polls the condition up to 80 times, 0.1 s apart, so it fails after about 8 s; the condition
	 * is read inside run, and the one-element array carries the result out of the lambda.
	 */
	private void waitFor(BooleanSupplier condition)
	{
		boolean[] met = {false};
		for(int k = 0; k < 80 && !met[0]; k++)
		{
			waitSeconds(0.1f);
			run(() -> met[0] = condition.getAsBoolean());
		}
		assertTrue(met[0]);
	}

	@Test
	public void premiumFillsTheOpenWordFromTheKeyboardStripAndTheClueColumnAfterItsHelp()
	{
		GamePlayScreen screen = openFirstWord();
		run(() ->
		{
			// With the first-launch preference at 0 the premium press shows its help dialog and
			// pauses the game; cancelling it closes the dialog, resumes and costs nothing, so the
			// balance is still 100.
			ThemeLauncher.getInstance().preferences.putFloat("premiumClueFirstLaunch", 0);
			click(screen.clueButtonTable.getChildren().get(2));
			assertTrue(ThemeLauncher.getInstance().pause);
			click(find(screen.alertDialog, TextButton.class, "CANCEL"::equals));
			assertNull(screen.alertDialog);
			assertFalse(ThemeLauncher.getInstance().pause);
			assertEquals(100, balance());
			// With the help already seen, the premium clue fills the whole open word, forms its
			// hint, scores 200 and takes 30 coins (100 to 70), then closes the keyboard and starts
			// the coin animation.
			click(screen.clueButtons[2]);
			assertTrue(cells(0).stream().allMatch(cell -> filled(screen, cell)));
			assertTrue(screen.hintLabelsFormed[0]);
			assertEquals(200, ThemeLauncher.getInstance().achevedScore);
			assertEquals(70, balance());
			assertTrue(screen.premiumClueDracoinDeductArraylist.get(0));
			assertNull("the keyboard closed", screen.keyboardView.getStage());
			assertTrue(screen.startDracoinAnimation);
		});
		// The second word is opened only once the coin animation flag has cleared.
		waitFor(() -> !screen.startDracoinAnimation);
		// Word 0 is filled now, so the first unfilled cell of word 1 is not shared with it; a cell
		// can still belong to two words, and when the first tap opened the other one, a second tap
		// on the same cell switches to word 1.
		Cell cell = cells(1).stream().filter(c -> !filled(screen, c)).findFirst().get();
		tapCell(cell.getRow(), cell.getColumn());
		if(screen.lastWordPosKeyboardEnable != 1)
		{
			tapCell(cell.getRow(), cell.getColumn());
		}
		run(() ->
		{
			click(screen.clueButtonTable.getChildren().get(2));
			assertTrue(cells(1).stream().allMatch(c -> filled(screen, c)));
			assertTrue(screen.hintLabelsFormed[1]);
			// The press from the clue column fills word 1 too and takes another 30 coins, 70 to
			// 40.
			assertEquals(40, balance());
		});
	}

	@Test
	public void wildcardRevealsTheLetterUnderTheCursorOncePerCharge()
	{
		GamePlayScreen screen = openFirstWord();
		Cell second = cells(0).get(1);
		run(() ->
		{
			// The first wildcard press reveals the letter under the cursor (cell 0) and moves the
			// cursor to cell 1; the second, in the same run, reveals nothing, so only one charge
			// of 10 is taken (100 to 90).
			click(screen.clueButtons[1]);
			click(screen.clueButtons[1]);
			assertTrue(filled(screen, cells(0).get(0)));
			assertFalse(filled(screen, second));
			// Row and column are folded into one number so a single assert compares both, e.g. row
			// 3, column 7 gives 307; this holds while columns stay under 100.
			assertEquals(second.getRow() * 100 + second.getColumn(), screen.cursorLastPosX * 100 + screen.cursorLastPosY);
			assertEquals(90, balance());
		});
		// Once popDracoinDeduct is set the wildcard takes a new charge: the next press fills cell
		// 1 and costs 10 more, 90 to 80.
		waitFor(() -> screen.popDracoinDeduct);
		run(() ->
		{
			click(screen.clueButtons[1]);
			assertTrue(filled(screen, second));
			assertEquals(80, balance());
		});
	}

	@Test
	public void peekABooFillsTheOpenWordCellByCell()
	{
		GamePlayScreen screen = openFirstWord();
		Cell last = cells(0).get(cells(0).size() - 1);
		run(() ->
		{
			// Peek-a-boo fills and scores the whole word at once, 200 points for 20 coins (100 to
			// 80), but shows the letters over time: right after the press the last cell's label is
			// still fully transparent.
			click(screen.clueButtons[3]);
			assertTrue(cells(0).stream().allMatch(cell -> filled(screen, cell)));
			assertTrue(screen.hintLabelsFormed[0]);
			assertEquals(200, ThemeLauncher.getInstance().achevedScore);
			assertEquals(80, balance());
			assertEquals("the last letter is still to appear", 0f, screen.alphabetLabel[last.getRow()][last.getColumn()].getColor().a, 0);
		});
		// When peekDracoinDeduct turns true, the last letter has reached full alpha.
		waitFor(() -> screen.peekDracoinDeduct);
		run(() -> assertEquals(1f, screen.alphabetLabel[last.getRow()][last.getColumn()].getColor().a, 0));
	}

	@Test
	public void autoClueFreezesTheScreenAndRevealsEveryWord()
	{
		GamePlayScreen screen = startLevel();
		int words = ThemeLauncher.getInstance().wordsPicked;
		run(() ->
		{
			// Auto clue needs no open word; it freezes the screen, disables the hints and spends
			// the whole balance of 100.
			click(screen.clueButtons[0]);
			assertTrue(screen.freezScreen && screen.disableHints);
			assertEquals(0, balance());
		});
		// Waits until nameLabelsPos holds one entry per picked word, then expects every word
		// filled and 200 points each, e.g. 5 words give 1000.
		waitFor(() -> screen.nameLabelsPos.size() == words);
		run(() ->
		{
			for(int k = 0; k < words; k++)
			{
				assertTrue(cells(k).stream().allMatch(cell -> filled(screen, cell)));
			}
			assertEquals("each word scored once", words * 200, ThemeLauncher.getInstance().achevedScore);
		});
	}

	@Test
	public void smasherBreaksTheIce()
	{
		GamePlayScreen screen = startLevel();
		// A negative delay moves the game timer on, here by totalTime × 300 ms, so the ice tile
		// gets placed.
		run(() -> Timer.instance().delay(-ThemeLauncher.getInstance().totalTime * 300L));
		waitFor(() -> screen.iceTilePresent);
		int i = screen.iceI.get(0);
		int j = screen.iceJ.get(0);
		String name = screen.iceOriginalName.get(0);
		// The ice is the last child of the cell's group; it is kept to check afterwards that the
		// smash removed it.
		Actor ice = screen.gridGroup[i][j].getChildren().peek();
		run(() ->
		{
			// Two smasher presses leave 85 of 100; the render of one second lets the screen carry
			// out the smash, after which the ice actor is gone, the cell has its original name
			// back and the three ice lists are empty.
			click(screen.clueButtons[4]);
			click(screen.clueButtons[4]);
			assertEquals(85, balance());
			screen.render(1f);
			assertFalse(screen.gridGroup[i][j].getChildren().contains(ice, true));
			assertEquals(name, screen.textButton[i][j].getName());
			assertTrue(screen.iceI.isEmpty() && screen.iceJ.isEmpty() && screen.iceOriginalName.isEmpty());
			assertFalse(screen.iceTilePresent);
		});
	}

	@Test
	public void tooFewCoinsLeaveTheWordAndOfferCoins()
	{
		GamePlayScreen screen = openFirstWord();
		run(() ->
		{
			// At a balance of 5, premium, wildcard and peek-a-boo all fail: no cell is filled, no
			// coin is taken, no animation starts and the keyboard stays open; the alert's OK then
			// opens the in-app dialog.
			UserDBProvider.getInstance().getUserController().setDracoinsBalance(5);
			click(screen.clueButtons[2]);
			click(screen.clueButtons[1]);
			click(screen.clueButtons[3]);
			assertTrue(cells(0).stream().noneMatch(cell -> filled(screen, cell)));
			assertEquals(5, balance());
			assertFalse(screen.premiumClueDracoinDeductArraylist.get(0));
			assertFalse(screen.startDracoinAnimation);
			assertNotNull("the keyboard stays open", screen.keyboardView.getStage());
			click(find(screen.alertDialog, TextButton.class, "OK"::equals));
			assertNotNull("OK opens the in-app dialog", launcher.inAppDialog);
		});
	}
}
