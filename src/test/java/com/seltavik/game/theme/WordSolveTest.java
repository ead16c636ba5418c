/*
 * Checks solving words by typing on the screen keyboard: a wrong letter is marked and blocks the
 * score until typed over, a word finished through a crossing cell scores on its own, and the
 * border of an open word goes with its texture when another word opens. open taps until the wanted
 * word owns the keyboard, in compares cells by position, and type clicks the keyboard key of a
 * letter. Each solved word is expected to score 200, rename its hint to "500" and add one "word"
 * Edubank entry.
 */
package com.seltavik.game.theme;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.ArrayList;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WordSolveTest extends GameTestBase
{
	/**
	 * Taps the cell, again where the first tap opened the other word through it
	 */
	private void open(int word, Cell cell)
	{
		tapCell(cell.getRow(), cell.getColumn());
		if(screen().lastWordPosKeyboardEnable != word)
		{
			tapCell(cell.getRow(), cell.getColumn());
		}
		// The word must own the keyboard after at most two taps.
		assertEquals(word, screen().lastWordPosKeyboardEnable);
	}

	private static boolean in(int word, Cell cell)
	{
		// Cells are matched by row and column, as two words keep separate Cell objects for a
		// shared square.
		return ThemeLauncher.getInstance().allWordsList.get(word).getPositionAndAplha().stream().anyMatch(c -> c.getRow() == cell.getRow() && c.getColumn() == cell.getColumn());
	}

	private void type(char letter)
	{
		run(() -> click(find(screen().keyboardView, TextButton.class, ("" + letter)::equals)));
	}

	@Test
	public void typedWordScoresOnceAWrongLetterIsTypedOver()
	{
		GamePlayScreen screen = startLevel();
		Word word = ThemeLauncher.getInstance().allWordsList.get(0);
		ArrayList<Cell> cells = word.getPositionAndAplha();
		// The wrong letter goes on the first cell of word 0 that no other word shares, so it
		// cannot finish another word; the right cell is cell 0, or cell 1 when cell 0 is the wrong
		// one.
		Cell wrong = cells.stream().filter(c -> IntStream.range(1, ThemeLauncher.getInstance().wordsPicked).noneMatch(k -> in(k, c))).findFirst().get();
		Cell right = cells.get(wrong == cells.get(0) ? 1 : 0);
		open(0, cells.get(0));
		for(Cell cell : cells)
		{
			// The wrong letter is 'Z' when the right one is 'Q' and 'Q' otherwise, so it always
			// differs.
			type(cell != wrong ? cell.getText() : cell.getText() == 'Q' ? 'Z' : 'Q');
		}
		run(() ->
		{
			// The wrong letter shows in wrongTextColor on an unchecked button, the others in
			// rightTextColor; nothing scores, yet the keyboard closes after the last cell.
			assertEquals(screen.wrongTextColor, screen.alphabetLabel[wrong.getRow()][wrong.getColumn()].getStyle().fontColor);
			assertFalse(screen.textButton[wrong.getRow()][wrong.getColumn()].isChecked());
			assertEquals(screen.rightTextColor, screen.alphabetLabel[right.getRow()][right.getColumn()].getStyle().fontColor);
			assertEquals(0, ThemeLauncher.getInstance().achevedScore);
			assertFalse(screen.hintLabelsFormed[0]);
			assertNull("the keyboard closed on the last cell", screen.keyboardView.getStage());
		});
		// Reopening the word at the wrong cell and typing its letter completes it, and only then
		// does it score.
		open(0, wrong);
		type(wrong.getText());
		run(() ->
		{
			assertEquals(200, ThemeLauncher.getInstance().achevedScore);
			assertTrue(screen.hintLabelsFormed[0]);
			assertEquals("500", screen.hintLabels[0].getName());
			for(Cell cell : cells)
			{
				assertEquals("" + cell.getText(), screen.alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString());
				assertEquals(screen.finalTextColor, screen.alphabetLabel[cell.getRow()][cell.getColumn()].getStyle().fontColor);
			}
			ArrayList<String[]> edubank = UserDBProvider.getInstance().getEdubankController().getEntries();
			assertEquals(1, edubank.size());
			assertEquals("word", edubank.get(0)[0]);
			assertEquals(word.getName(), edubank.get(0)[1]);
			// Advances the hint table's actions by 1.2 s and once more by zero before the colour
			// check.
			screen.hintTable.act(1.2f);
			screen.hintTable.act(0);
			assertEquals("solved hint greyed", screen.lightGreyColor, screen.hintLabels[0].getStyle().fontColor);
		});
	}

	@Test
	public void crossingWordCompletedByATypedLetterScores()
	{
		GamePlayScreen screen = startLevel();
		Cell crossing = null;
		// Types every letter of word 1 except the one on a cell it shares with word 0 (the last
		// such cell, if several), which leaves it unscored.
		for(Cell cell : ThemeLauncher.getInstance().allWordsList.get(1).getPositionAndAplha())
		{
			if(in(0, cell))
			{
				crossing = cell;
			}
			else
			{
				open(1, cell);
				type(cell.getText());
			}
		}
		assertEquals(0, ThemeLauncher.getInstance().achevedScore);
		// The shared letter is typed through word 0, completing word 1, which scores alone while
		// word 0 stays unsolved.
		open(0, crossing);
		type(crossing.getText());
		run(() ->
		{
			assertEquals(200, ThemeLauncher.getInstance().achevedScore);
			assertTrue(screen.hintLabelsFormed[1]);
			assertEquals("500", screen.hintLabels[1].getName());
			assertFalse(screen.hintLabelsFormed[0]);
			assertEquals(1, UserDBProvider.getInstance().getEdubankController().getEntries().size());
		});
	}

	@Test
	public void borderGoesWithItsTextureWhenAnotherWordOpens()
	{
		GamePlayScreen screen = startLevel();
		Cell cell = ThemeLauncher.getInstance().allWordsList.get(0).getPositionAndAplha().get(0);
		open(0, cell);
		Texture[] border = {null};
		// Child 2 of the cell's group is the border image; its texture is kept for the check after
		// another word opens.
		run(() -> border[0] = ((TextureRegionDrawable) ((Image) screen.gridGroup[cell.getRow()][cell.getColumn()].getChildren().get(2)).getDrawable()).getRegion().getTexture());
		open(1, ThemeLauncher.getInstance().allWordsList.get(1).getPositionAndAplha().stream().filter(c -> !in(0, c)).findFirst().get());
		// A handle of 0 shows the border's texture was disposed when word 1 opened.
		run(() -> assertEquals(0, border[0].getTextureObjectHandle()));
	}
}
