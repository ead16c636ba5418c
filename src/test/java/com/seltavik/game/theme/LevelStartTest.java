/*
 * Opens level one from the levels screen and checks the crossword the game screen builds from the
 * launcher's picked words. Each of the five words must be placed in list order, have its hint
 * keyed by its first cell and alignment, show its letters on enabled, still empty cells and cross
 * at least one other word. Cells of no word must be disabled, and the opening must be over, with
 * the game unpaused.
 */
package com.seltavik.game.theme;

import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.screen.LevelsScreen;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.pojo.Word;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LevelStartTest extends GameTestBase
{
	@Test
	public void levelOneOpensWithItsWordsAsACrossword()
	{
		run(() -> click(((LevelsScreen) launcher.getScreen()).levelButtons[0]));
		// The 0.6 s wait lets the level button's switch to the game screen happen; the 4.1 s frame
		// then takes it past its opening.
		waitSeconds(0.6f);
		run(() -> screen().render(4.1f));
		GamePlayScreen screen = screen();
		run(() ->
		{
			ThemeLauncher themeLauncher = ThemeLauncher.getInstance();
			assertEquals(5, themeLauncher.wordsPicked);
			assertEquals(5, screen.placedWords.size());
			assertEquals(5, screen.gridFormation_placement.hintVal.size());
			Set<String> cells = new HashSet<>();
			for(int i = 0; i < themeLauncher.wordsPicked; i++)
			{
				LinkedHashMap<String, Word> placed = screen.placedWords.get(i);
				// Each placedWords entry holds its word as the first value, compared with the same
				// index of allWordsList.
				Word word = placed.values().iterator().next();
				assertEquals(themeLauncher.allWordsList.get(i), word);
				Cell first = word.getPositionAndAplha().get(0);
				// Hint keys are the first cell's row and column and the word's alignment joined by
				// underscores.
				assertEquals(word.getHint(), screen.gridFormation_placement.hintVal.get(first.getRow() + "_" + first.getColumn() + "_" + word.getCrossWord().getAlignment()));
				// An unsolved hint label is named "400"; WordSolveTest sees it renamed "500" once
				// the word is solved.
				assertEquals("400", screen.hintLabels[i].getName());
				StringBuilder letters = new StringBuilder();
				for(Cell cell : word.getPositionAndAplha())
				{
					// The button texts along the word must spell its sort name, while the labels
					// the player fills stay empty.
					letters.append(screen.textButton[cell.getRow()][cell.getColumn()].getText());
					assertFalse(screen.textButton[cell.getRow()][cell.getColumn()].isDisabled());
					assertEquals("", screen.alphabetLabel[cell.getRow()][cell.getColumn()].getText().toString());
					cells.add(cell.getRow() + "_" + cell.getColumn());
				}
				assertEquals(word.getSortName(), letters.toString());
				boolean crosses = false;
				for(int k = 0; k < themeLauncher.wordsPicked; k++)
				{
					for(Cell other : themeLauncher.allWordsList.get(k).getPositionAndAplha())
					{
						// Word k crosses word i when any of its cells shares both row and column
						// with a cell of word i.
						crosses |= k != i && word.getPositionAndAplha().stream().anyMatch(c -> c.getRow() == other.getRow() && c.getColumn() == other.getColumn());
					}
				}
				assertTrue(word.getSortName() + " crosses another word", crosses);
			}
			for(int i = 0; i < themeLauncher.gridDimens; i++)
			{
				for(int j = 0; j < themeLauncher.gridDimens; j++)
				{
					// A cell must be disabled exactly when it belongs to no word.
					assertEquals(!cells.contains(i + "_" + j), screen.textButton[i][j].isDisabled());
				}
			}
			assertFalse("the level strip has passed", themeLauncher.pause);
		});
	}
}
