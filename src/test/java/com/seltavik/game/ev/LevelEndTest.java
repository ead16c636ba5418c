/*
 * Plays level 1 of episode 1 to its end and checks the stored score, stars and status of the
 * episode, the score card text and where its buttons lead. Each test ends the level by forcing the
 * countdown or calling the end step directly. It then answers or skips the external trivia and
 * reads the score card; the waits let screen changes finish.
 */
package com.seltavik.game.ev;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.pojo.Episode;
import com.seltavik.game.ev.screen.ExternalTriviaScreen;
import com.seltavik.game.ev.screen.LevelsScreen;
import com.seltavik.game.ev.screen.ScoreCardScreen;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LevelEndTest extends GameTestBase
{
	/**
	 * The stored episode: its score, stars and status are strings with one slot per level, split
	 * by |.
	 */
	private Episode episode()
	{
		return UserDBProvider.getInstance().getEpisodeController().getDetail(1);
	}

	/**
	 * Lets the countdown reach 0 with the achieved score set to the times of the target
	 */
	private int timeUp(float targets)
	{
		startLevel();
		// Read after startLevel so the opened level's target is used; the cast truncates.
		int score = (int) (targets * ThemeLauncher.getInstance().targetScore);
		run(() ->
		{
			ThemeLauncher.getInstance().achevedScore = score;
			ThemeLauncher.getInstance().timerTaskCount = 0;
		});
		waitSeconds(1.3f);
		return score;
	}

	/**
	 * Clicks the right or a wrong answer of the external trivia dialog
	 */
	private void answerTrivia(boolean right)
	{
		waitSeconds(0.6f);
		run(() -> answer(((ExternalTriviaScreen) launcher.getScreen()).triviaDialog, right));
	}

	private ScoreCardScreen scoreCard()
	{
		waitSeconds(0.6f);
		assertTrue(launcher.getScreen() instanceof ScoreCardScreen);
		return (ScoreCardScreen) launcher.getScreen();
	}

	@Test
	public void clearedLevelStoresScoreAndStarsUnlocksTheNextAndPlaysIt()
	{
		// timeUp runs first, so the trivia score is read once the level is over; the right answer
		// later adds it to the stored score.
		int score = timeUp(2) + ThemeLauncher.getInstance().externalTriviaScore;
		waitSeconds(2.6f);
		run(() -> screen().render(4.1f));
		// Stars follow ThemeAlgo: 2T / T = 2, under the cap of 3. The status opens levels 1 and 2,
		// and the current level moves to 2.
		assertEquals("2|0|0", episode().getStars());
		assertEquals("1|1|0", episode().getStatus());
		assertEquals(2, episode().getCurrentLevel());
		answerTrivia(true);
		ScoreCardScreen scoreCard = scoreCard();
		assertEquals(score + "|0|0", episode().getScore());
		assertEquals("2|0|0", episode().getStars());
		run(() ->
		{
			String shown = scoreCard.playButton.getStage().getRoot().toString();
			assertTrue(shown, shown.contains("Level 1") && shown.contains("Level cleared!") && shown.contains("Score " + score));
			click(scoreCard.levelsButton);
		});
		waitSeconds(0.6f);
		run(() ->
		{
			TextButton[] levels = ((LevelsScreen) launcher.getScreen()).levelButtons;
			assertEquals("Level 2", levels[1].getText().toString());
			// Beyond level 2 the next level is still locked.
			assertTrue(!levels[1].isDisabled() && levels[2].isDisabled());
			click(levels[1]);
		});
		waitSeconds(0.6f);
		assertTrue(launcher.getScreen() instanceof GamePlayScreen);
		assertEquals(2, launcher.episode.getCurrentLevel());
	}

	@Test
	public void failedLevelShowsNotClearedAndPlaysItAgain()
	{
		int score = timeUp(0.5f);
		// Half the target does not clear the level, so the end dialog is closed and the score card
		// follows without trivia.
		run(() -> screen().dismiss("closeDialog"));
		run(() -> screen().render(4.1f));
		ScoreCardScreen scoreCard = scoreCard();
		assertEquals(score + "|0|0", episode().getScore());
		// Integer division gives 0.5T / T = 0 stars, and level 2 stays locked.
		assertEquals("0|0|0", episode().getStars());
		assertEquals("1|0|0", episode().getStatus());
		run(() ->
		{
			String shown = scoreCard.playButton.getStage().getRoot().toString();
			assertTrue(shown, shown.contains("Level 1") && shown.contains("Level not cleared") && shown.contains("Score " + score));
			click(scoreCard.playButton);
		});
		waitSeconds(0.6f);
		assertTrue(launcher.getScreen() instanceof GamePlayScreen);
		assertEquals(1, launcher.episode.getCurrentLevel());
	}

	@Test
	public void playOnAfterAnEpisodesLastLevelOpensTheNextEpisode()
	{
		// Moves episode 1 to level 3, the last slot of its strings.
		run(() -> UserDBProvider.getInstance().getEpisodeController().updateCurrentLevel(1, 3));
		startLevel();
		run(() ->
		{
			ThemeLauncher.getInstance().achevedScore = ThemeLauncher.getInstance().targetScore;
			ThemeLauncher.getInstance().timerTaskCount = 0;
			// Ends the level at once with exactly the target score.
			screen().finalCalBeforeScreenTransition(true);
		});
		answerTrivia(false);
		ScoreCardScreen scoreCard = scoreCard();
		// The wrong answer adds nothing, so the third slot holds the target alone.
		assertEquals("0|0|" + ThemeLauncher.getInstance().targetScore, episode().getScore());
		run(() ->
		{
			assertTrue(scoreCard.playButton.getStage().getRoot().toString().contains("Level 3"));
			click(scoreCard.playButton);
		});
		waitSeconds(0.6f);
		assertEquals(2, launcher.episode.getCategoryID());
		// Level numbers keep counting across episodes, so episode 2 opens at level 4.
		assertEquals(4, launcher.episode.getCurrentLevel());
	}
}
