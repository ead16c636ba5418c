/*
 * Drives the game's placement timer to check what it puts on the grid: facts named "ev", the
 * trivia "brain" and ice, and how each keeps off the others' cells. moveTimeOn moves the Timer
 * forward and then finds a cell by its button name, and pick replaces the launcher's Random so the
 * next placement is offered a chosen cell. The service stub records toasts in a list so a test can
 * read the text shown. Each time in a test adds to the ones before it, so a test's placements
 * follow one another in the order of its calls.
 */
package com.seltavik.game.theme;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.interfaces.ActionResolver;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.Timer;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.stubs.PhoneServicesStub;
import com.seltavik.game.theme.pojo.Cell;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Facts, the trivia brain and ice placed on the grid by the game's timers, and the first-launch
 * demos
 */
public class ExtrasTest extends GameTestBase
{
	/**
	 * Texts of the toasts the game shows, in order of display.
	 */
	private final ArrayList<String> toasts = new ArrayList<>();

	@Override
	protected ActionResolver services()
	{
		return new PhoneServicesStub()
		{
			@Override
			public void showToast(String text)
			{
				toasts.add(text);
			}
		};
	}

	/**
	 * Moves the game's placement timer on by the seconds and lets the timer thread, woken each
	 * countdown second, run what is due
	 *
	 * @return the cell then named so, null if none is
	 */
	private int[] moveTimeOn(float seconds, String name)
	{
		// Seconds become a negative delay in ms, e.g. 26 s gives -26000, which moves the timer
		// forward; the 1.2 s wait is longer than one countdown second, so the timer thread wakes
		// at least once.
		run(() -> Timer.instance().delay((long) (-seconds * 1000)));
		waitSeconds(1.2f);
		int[][] found = {null};
		// Scans all gridDimens × gridDimens cells; when several carry the name, the last in
		// row-major order is returned.
		run(() ->
		{
			for(int i = 0; i < ThemeLauncher.getInstance().gridDimens; i++)
			{
				for(int j = 0; j < ThemeLauncher.getInstance().gridDimens; j++)
				{
					if(screen().textButton[i][j].getName().equals(name))
					{
						found[0] = new int[]{i, j};
					}
				}
			}
		});
		return found[0];
	}

	/**
	 * Makes the game's next random picks the cell, row then column, for the calls, then random
	 */
	private void pick(int row, int column, int calls)
	{
		// Forced calls alternate, odd ones giving the row and even ones the column, and ignore the
		// bound; e.g. calls = 4 yields row, column, row, column, offering the cell to two
		// placements before real random picks resume.
		run(() -> ThemeLauncher.getInstance().random = new Random()
		{
			private int call;

			@Override
			public int nextInt(int bound)
			{
				call++;
				return call > calls ? super.nextInt(bound) : call % 2 == 1 ? row : column;
			}
		});
	}

	/**
	 * Opens the episode's current level with or without facts and ice, as a pack without them has
	 */
	private GamePlayScreen startLevel(boolean facts, boolean ice)
	{
		// Facts and ice flags are set after initializeLevel and before the screen is constructed.
		run(() ->
		{
			ThemeLauncher.getInstance().initializeLevel(launcher);
			ThemeLauncher.getInstance().introduceFacts = facts;
			ThemeLauncher.getInstance().introduceIceSmasher = ice;
			launcher.setScreen(new GamePlayScreen(launcher));
		});
		// One 4.1 s frame takes the new screen past its opening.
		run(() -> screen().render(4.1f));
		return screen();
	}

	@Test
	public void factGoesIfNotTakenAndTakenScoresIntoTheEdubank()
	{
		GamePlayScreen screen = startLevel();
		// A fact appears at 26 s; 13 s later, at 39 s, it has gone untaken and none is on the
		// grid, and the next appears at 52 s.
		int[] first = moveTimeOn(26, "ev");
		assertEquals(null, moveTimeOn(13, "ev"));
		run(() -> assertNotEquals("ev", screen.textButton[first[0]][first[1]].getName()));
		int[] cell = moveTimeOn(13, "ev");
		tapCell(cell[0], cell[1]);
		run(() ->
		{
			// Taking the fact scores factsCollectScore, adds a "fact" entry as the first Edubank
			// entry and renames the cell.
			assertEquals(screen.factsCollectScore, ThemeLauncher.getInstance().achevedScore);
			assertEquals("fact", UserDBProvider.getInstance().getEdubankController().getEntries().get(0)[0]);
			assertNotEquals("ev", screen.textButton[cell[0]][cell[1]].getName());
			// The group must hold 2 children when the cell is named "200" and 3 otherwise.
			assertEquals(2, screen.gridGroup[cell[0]][cell[1]].getChildren().size - (screen.textButton[cell[0]][cell[1]].getName().equals("200") ? 0 : 1));
		});
	}

	@Test
	public void brainAsksAQuestionAndARightAnswerScores()
	{
		GamePlayScreen screen = startLevel();
		// The brain appears at 46 s; tapping it pauses the game, opens the trivia dialog and
		// renames the cell, and a right answer scores internalTriviaScore and resumes.
		int[] cell = moveTimeOn(46, "brain");
		tapCell(cell[0], cell[1]);
		run(() ->
		{
			assertTrue(ThemeLauncher.getInstance().pause && screen.internalTriviaDialogOpen);
			assertNotEquals("brain", screen.textButton[cell[0]][cell[1]].getName());
			answer((Dialog) dialogStage().getRoot().getChildren().peek(), true);
			assertEquals(screen.internalTriviaScore, ThemeLauncher.getInstance().achevedScore);
			assertFalse(ThemeLauncher.getInstance().pause || screen.internalTriviaDialogOpen);
		});
	}

	@Test
	public void brainComesInALevelWithoutFacts()
	{
		startLevel(false, false);
		assertNotNull(moveTimeOn(46, "brain"));
	}

	@Test
	public void brainAndIceKeepOffTheFactAndEachOther()
	{
		GamePlayScreen screen = startLevel();
		Cell fact = ThemeLauncher.getInstance().allWordsList.get(0).getPositionAndAplha().get(0);
		// Four forced calls offer the first cell of word 0 twice: the fact takes it at 26 s, the
		// brain is offered it again at 46 s and must land elsewhere, so the cell is still "ev".
		pick(fact.getRow(), fact.getColumn(), 4);
		int[] brain = moveTimeOn(46, "brain");
		run(() -> assertEquals("ev", screen.textButton[fact.getRow()][fact.getColumn()].getName()));
		// The ice comes at 55 s and is offered the brain's cell, which must still be named "brain"
		// after.
		pick(brain[0], brain[1], 2);
		assertNotNull(moveTimeOn(9, "ice"));
		run(() -> assertEquals("brain", screen.textButton[brain[0]][brain[1]].getName()));
	}

	@Test
	public void factKeepsOffTheBrain()
	{
		// Facts only: facts come at 26 and 38 s and the brain at 44 s; the fact at 49 s is offered
		// the brain's cell and must take another.
		GamePlayScreen screen = startLevel(true, false);
		moveTimeOn(26, "ev");
		moveTimeOn(12, "ev");
		int[] brain = moveTimeOn(6, "brain");
		pick(brain[0], brain[1], 2);
		assertNotNull(moveTimeOn(5, "ev"));
		run(() -> assertEquals("brain", screen.textButton[brain[0]][brain[1]].getName()));
	}

	@Test
	public void iceUnderTheCursorTakesNoLetter()
	{
		GamePlayScreen screen = startLevel();
		Cell cursor = ThemeLauncher.getInstance().allWordsList.get(0).getPositionAndAplha().get(0);
		tapCell(cursor.getRow(), cursor.getColumn());
		// Ice is forced onto the cell under the open word's cursor at 55 s; typing the right
		// letter then leaves its label empty and shows the msgUseHammer toast.
		pick(cursor.getRow(), cursor.getColumn(), 2);
		assertTrue(moveTimeOn(55, "ice") != null);
		run(() ->
		{
			assertEquals("ice", screen.textButton[cursor.getRow()][cursor.getColumn()].getName());
			click(find(screen.keyboardView, TextButton.class, ("" + cursor.getText())::equals));
			assertEquals("", screen.alphabetLabel[cursor.getRow()][cursor.getColumn()].getText().toString());
			assertEquals(StaticObjectProvider.getInstance().getAppMessageController().getValue("msgUseHammer"), toasts.get(0));
		});
	}

	@Test
	public void firstLaunchDemoHoldsThePauseUntilClosed()
	{
		// Without the stored preference the smasher demo shows when the level starts and holds the
		// pause; "Got it" closes it and stores 1, so it is not shown again.
		run(() -> launcher.preferences.remove("smasherClueFirstLaunch"));
		GamePlayScreen screen = startLevel();
		run(() -> assertTrue(ThemeLauncher.getInstance().pause && screen.smasherIceDemo));
		press("Got it");
		run(() ->
		{
			assertFalse(ThemeLauncher.getInstance().pause || screen.smasherIceDemo);
			assertEquals(1f, launcher.preferences.getFloat("smasherClueFirstLaunch", 0), 0);
		});
	}
}
