/*
 * Builds the level list of the player's current episode each time the screen is shown: a title row
 * with the episode name, then one row per level holding its button and three star images. A tap on
 * an unlocked level stores that level as the episode's current level and fades into LOADING, where
 * the launcher prepares and plays the episode's current level.
 */
package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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

/**
 * The current episode's levels with their stars. An unlocked level plays on a tap; a locked one
 * shows locked.
 */
public class LevelsScreen extends AbstractScreen
{
	private static final String TAG = "LevelsScreen";
	/**
	 * One button per level of the episode, in order
	 */
	public TextButton[] levelButtons;

	public LevelsScreen(GdxLauncher launcher)
	{
		super(launcher);
	}

	@Override
	public void show()
	{
		// The current episode is read again here, so it can differ from the one switchScreen
		// loaded by category id.
		launcher.episode = UserDBProvider.getInstance().getEpisodeController().getCurrentEpisode();
		stage = new Stage(new ScreenViewport());
		loadAssets();
		Table container = new Table();
		container.setFillParent(true);
		container.setBackground(ThemeLauncher.getInstance().pixmapGameBgDrawable);
		container.add(EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, launcher.episode.getName(), "medium", Color.WHITE, 0.8f, Align.center)).colspan(4).padBottom(EvCommon.getInstance().getPropotionateHeight(80));
		container.row();
		// The three strings are split in step, so index i of each belongs to the same level and
		// stars and status need at least as many entries as levels. Example: levels "1|2|3", stars
		// "3|1|0", status "1|1|0" give level 1 three stars, level 2 one star and level 3 locked.
		String[] levels = launcher.episode.getLevels().split("\\|");
		String[] stars = launcher.episode.getStars().split("\\|");
		String[] status = launcher.episode.getStatus().split("\\|");
		levelButtons = new TextButton[levels.length];
		for(int i = 0; i < levels.length; i++)
		{
			// The parsed level number, not the index, is what the tap stores.
			final int level = Integer.parseInt(levels[i]);
			boolean unlocked = status[i].equals("1");
			levelButtons[i] = EvWidget.getInstance().createTextButton(ThemeLauncher.getInstance().themeLauncherSkin, unlocked ? "Level " + level : "Locked", new TextureRegionDrawable(buttonTexture), "default-font", unlocked ? Color.WHITE : Color.GRAY, 0.5f, Align.center);
			// Disabling changes the look, but clicks still reach added listeners, which is why the
			// listener checks the flag itself.
			levelButtons[i].setDisabled(!unlocked);
			levelButtons[i].addListener(new ClickListener()
			{
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					super.clicked(event, x, y);
					if(!((TextButton) event.getListenerActor()).isDisabled())
					{
						Gdx.app.log(TAG, "play level " + level);
						launcher.popSoundClicked();
						// The level must be stored before the switch, because switchScreen reads
						// the episode again by category id and LOADING plays whatever its current
						// level then is.
						UserDBProvider.getInstance().getEpisodeController().updateCurrentLevel(launcher.episode.getCategoryID(), level);
						EvActions.getInstance().setScreenEndAction(LevelsScreen.this, launcher, stage, GdxLauncher.STATE.LOADING, .4f);
					}
				}
			});
			// On the 540 by 960 window a button is 540 / 2.5 = 216 pixels wide and 960 / 14, about
			// 69, pixels high.
			container.add(levelButtons[i]).width(EvConstant.SCREEN_GRAPHICS_WIDTH / 2.5f).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 14f).pad(EvCommon.getInstance().getPropotionateWidth(20));
			// Four cells per row, a button and three stars, match the title's colspan(4). Star
			// positions up to the stored count are filled: a count of 2 gives filled, filled,
			// empty.
			for(int star = 1; star <= 3; star++)
			{
				container.add(new Image(star <= Integer.parseInt(stars[i]) ? starTexture : noStarTexture)).size(EvConstant.SCREEN_GRAPHICS_WIDTH / 14f).pad(EvCommon.getInstance().getPropotionateWidth(6));
			}
			container.row();
		}
		stage.addActor(container);
		Gdx.input.setInputProcessor(stage);
	}
}
