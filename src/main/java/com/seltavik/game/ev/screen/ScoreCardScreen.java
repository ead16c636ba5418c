/*
 * Shows the result of the level just played from what the launcher holds: levelCleared,
 * unlockedNextEpisode, the total score and the episode. playedLevel recovers the level number from
 * the episode's stored current level, and ExternalTriviaScreen uses the same method, so the score
 * it saves and the level shown here agree. Levels swaps the game play music for the menu music and
 * fades to LEVELS; the play button fades to LOADING, which plays the episode's current level.
 */
package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.Arrays;

/**
 * The level just played, cleared or not, with its score and stored stars; buttons to the levels
 * screen and to play the level again or the next one
 */
public class ScoreCardScreen extends AbstractScreen
{
	private static final String TAG = "ScoreCardScreen";
	public TextButton levelsButton;
	/**
	 * Plays the next level after a cleared one, the same level again otherwise
	 */
	public TextButton playButton;

	public ScoreCardScreen(GdxLauncher launcher)
	{
		super(launcher);
	}

	/**
	 * @return the level just played: after a cleared level that is not an episode's last, the
	 * episode's current level is already the next one
	 */
	static int playedLevel(GdxLauncher launcher)
	{
		// Example: clearing level 4 of an episode stores 5 as its current level, so 5 - 1 gives 4;
		// a level not cleared leaves the current level at 4, which is returned as it stands. When
		// unlockedNextEpisode is set, the current level is also returned unchanged.
		return launcher.levelCleared && !launcher.unlockedNextEpisode ? launcher.episode.getCurrentLevel() - 1 : launcher.episode.getCurrentLevel();
	}

	@Override
	public void show()
	{
		stage = new Stage(new ScreenViewport());
		loadAssets();
		Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
		int level = playedLevel(launcher);
		// The stars are found by the position of the level's number in the levels list, not by the
		// number itself. Example: levels "4|5|6" and stars "2|0|0" give level 4 index 0 and so 2
		// stars. A number missing from the list makes indexOf return -1, and the array access
		// throws.
		int stars = Integer.parseInt(launcher.episode.getStars().split("\\|")[Arrays.asList(launcher.episode.getLevels().split("\\|")).indexOf("" + level)]);
		Gdx.app.log(TAG, "level " + level + " cleared " + launcher.levelCleared + " score " + launcher.getTotalScore() + " stars " + stars);
		Table container = new Table();
		container.setFillParent(true);
		container.setBackground(ThemeLauncher.getInstance().pixmapGameBgDrawable);
		// The colspan of 3 matches the three star columns below.
		container.add(EvWidget.getInstance().createTextlabel(skin, "Level " + level, "medium", Color.WHITE, 0.8f, Align.center)).colspan(3);
		container.row();
		container.add(EvWidget.getInstance().createTextlabel(skin, launcher.levelCleared ? "Level cleared!" : "Level not cleared", "default-font", launcher.levelCleared ? Color.GREEN : Color.ORANGE, 0.6f, Align.center)).colspan(3).pad(EvCommon.getInstance().getPropotionateHeight(40));
		container.row();
		for(int star = 1; star <= 3; star++)
		{
			// Each star is a square of 540 / 8 = 67.5 pixels on the desktop window.
			container.add(new Image(star <= stars ? starTexture : noStarTexture)).size(EvConstant.SCREEN_GRAPHICS_WIDTH / 8f);
		}
		container.row();
		container.add(EvWidget.getInstance().createTextlabel(skin, "Score " + launcher.getTotalScore(), "medium", Color.WHITE, 0.7f, Align.center)).colspan(3).pad(EvCommon.getInstance().getPropotionateHeight(40));
		container.row();
		levelsButton = EvWidget.getInstance().createTextButton(skin, "Levels", new TextureRegionDrawable(buttonTexture), "default-font", Color.WHITE, 0.5f, Align.center);
		levelsButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				launcher.popSoundClicked();
				// Stopping the game play music before starting the menu music keeps the two from
				// playing at once; startGameMusic still stays silent when musicOn is off.
				launcher.stopGamePlayMusic();
				launcher.startGameMusic();
				EvActions.getInstance().setScreenEndAction(ScoreCardScreen.this, launcher, stage, GdxLauncher.STATE.LEVELS, .4f);
			}
		});
		// Only the text depends on levelCleared; which level plays is decided by the episode's
		// stored current level when LOADING runs.
		playButton = EvWidget.getInstance().createTextButton(skin, launcher.levelCleared ? "Play on" : "Play again", new TextureRegionDrawable(buttonTexture), "default-font", Color.WHITE, 0.5f, Align.center);
		playButton.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				launcher.popSoundClicked();
				// After an episode's last level the next episode, if it was unlocked, is the last
				// unlocked one; switchScreen re-reads the episode by its category id
				if(launcher.levelCleared && launcher.unlockedNextEpisode)
				{
					launcher.episode = UserDBProvider.getInstance().getEpisodeController().getCurrentEpisode();
				}
				// The level to play is whatever current level the episode holds when switchScreen
				// reads it again; this listener does not change it.
				EvActions.getInstance().setScreenEndAction(ScoreCardScreen.this, launcher, stage, GdxLauncher.STATE.LOADING, .4f);
			}
		});
		Table buttons = new Table();
		buttons.add(levelsButton).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 3f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 14f).pad(EvCommon.getInstance().getPropotionateWidth(20));
		buttons.add(playButton).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 3f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 14f).pad(EvCommon.getInstance().getPropotionateWidth(20));
		// The two buttons sit in their own table spanning the three star columns, so their widths
		// do not stretch the star cells.
		container.add(buttons).colspan(3);
		stage.addActor(container);
		Gdx.input.setInputProcessor(stage);
	}
}
