/*
 * Shows the target-score notice as a yellow strip on the stage passed in; it fades in, stays,
 * fades out and removes itself, so nothing keeps a handle to it.
 */
package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * Notices of the game play screen
 */
public class CustomDialogs
{
	private static final String TAG = "CustomDialogs";
	private GdxLauncher launcher;
	private GamePlayScreen gamePlayScreen;
	private Stage dialogStage;

	public CustomDialogs(GdxLauncher launcher, GamePlayScreen gamePlayScreen, Stage dialogStage)
	{
		this.launcher = launcher;
		this.gamePlayScreen = gamePlayScreen;
		this.dialogStage = dialogStage;
	}

	/**
	 * Tells the player the target score is reached: a strip across the middle of the stage that
	 * fades in, stays and removes itself
	 */
	public void initEnableExternalTriviaTransition(GamePlayScreen screen, Stage stage)
	{
		Gdx.app.log(TAG, "target score reached");
		Label strip = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgTargetReached"), "default-font", Color.YELLOW, ThemeLauncher.getInstance().pixmapGameBgDrawable, 0.45f, Align.center);
		// The name lets the strip be found among the stage's actors while it is shown.
		strip.setName("enableExternalTriviaStrip");
		strip.setWrap(true);
		// Full width, a band from 45 to 55 percent of the screen height; with a height of 1280 it
		// sits at y 576 and is 128 tall.
		strip.setBounds(0, EvConstant.SCREEN_GRAPHICS_HEIGHT * 0.45f, EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT * 0.1f);
		// Alpha starts at 0 so the fade-in begins from invisible.
		strip.getColor().a = 0;
		// On screen for about 3.3 seconds in all: 0.4 in, 2.5 held, 0.4 out.
		strip.addAction(Actions.sequence(Actions.fadeIn(0.4f), Actions.delay(2.5f), Actions.fadeOut(0.4f), Actions.removeActor()));
		stage.addActor(strip);
	}
}
