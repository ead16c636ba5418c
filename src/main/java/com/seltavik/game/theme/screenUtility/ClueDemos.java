/*
 * Shows one help dialog per feature on the dialog stage. Each public method raises its own flag on
 * the game play screen and passes showDemo a title, an icon path built from a configured file
 * name, a message key and a callback that lowers that flag. Closing the dialog plays the click
 * sound, runs the callback, clears the launcher's pause, frees the icon texture and empties
 * demoDialog, in that order.
 */
package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * First-launch help of the smasher, the internal trivia and the facts. Each demo is a dialog on the
 * dialog stage; the screen's flag of the demo holds the pause until the dialog is closed.
 */
public class ClueDemos
{
	private static final String TAG = "ClueDemos";
	private GdxLauncher launcher;
	private Stage dialogStage;
	private GamePlayScreen gamePlayScreen;
	/**
	 * The demo on screen, null when none is
	 */
	public Dialog demoDialog;

	public ClueDemos(GdxLauncher launcher, Stage dialogStage, GamePlayScreen gamePlayScreen)
	{
		this.launcher = launcher;
		this.dialogStage = dialogStage;
		this.gamePlayScreen = gamePlayScreen;
	}

	/**
	 * The icon file name comes from the common element config; the flag stays raised until the
	 * dialog's button is pressed.
	 */
	public void smasherIceDemo()
	{
		gamePlayScreen.smasherIceDemo = true;
		showDemo("Smasher", "Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController().getValue("commonsmashericon"), "msgDemoSmasherIce", new Runnable()
		{
			@Override
			public void run()
			{
				gamePlayScreen.smasherIceDemo = false;
			}
		});
	}

	/**
	 * Same pattern, with the icon taken from the standard component config's internal trivia
	 * folder.
	 */
	public void internalTriviaDemo()
	{
		gamePlayScreen.intenalTriviaDemo = true;
		showDemo("Trivia brain", "Standard_component/INTERNAL TRIVIA/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("internaltriviaicon"), "msgDemoInternalTrivia", new Runnable()
		{
			@Override
			public void run()
			{
				gamePlayScreen.intenalTriviaDemo = false;
			}
		});
	}

	public void evFactsDemo()
	{
		gamePlayScreen.evFactsDemo = true;
		showDemo("Facts", "Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplayevfacts"), "msgDemoEvFacts", new Runnable()
		{
			@Override
			public void run()
			{
				gamePlayScreen.evFactsDemo = false;
			}
		});
	}

	/**
	 * Shows the help dialog: title, icon, message and a close button that runs closed and ends the
	 * pause
	 */
	private void showDemo(String title, String iconPath, String messageKey, final Runnable closed)
	{
		Gdx.app.log(TAG, "demo " + title);
		// A fresh texture is loaded for every demo; the dialog owns it and disposes it in result,
		// so it lives only as long as the dialog.
		final Texture icon = new Texture(Gdx.files.internal(iconPath));
		Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
		// An empty title keeps the window's title bar blank; the title is shown as a label in the
		// content instead.
		demoDialog = new Dialog("", new Window.WindowStyle(EvWidget.getInstance().getBitmapFont(skin, "medium"), Color.WHITE, ThemeLauncher.getInstance().pixmapGameBgDrawable))
		{
			@Override
			protected void result(Object object)
			{
				// Runs when the single button is pressed; the callback is run before the pause is
				// cleared.
				launcher.popSoundClicked();
				closed.run();
				ThemeLauncher.getInstance().pause = false;
				icon.dispose();
				demoDialog = null;
			}
		};
		demoDialog.getContentTable().add(EvWidget.getInstance().createTextlabel(skin, title, "medium", Color.WHITE, 0.7f, Align.center));
		demoDialog.getContentTable().row();
		// The icon is drawn as a square one sixth of the screen width, padded by a height-scaled
		// 30.
		demoDialog.getContentTable().add(new Image(icon)).size(EvConstant.SCREEN_GRAPHICS_WIDTH / 6f).pad(EvCommon.getInstance().getPropotionateHeight(30));
		demoDialog.getContentTable().row();
		Label message = EvWidget.getInstance().createTextlabel(skin, StaticObjectProvider.getInstance().getAppMessageController().getValue(messageKey), "default-font", Color.WHITE, 0.45f, Align.center);
		// Wrapping takes effect with the fixed cell width set below, 70 percent of the screen
		// width.
		message.setWrap(true);
		demoDialog.getContentTable().add(message).width(EvConstant.SCREEN_GRAPHICS_WIDTH * 0.7f);
		demoDialog.button(EvWidget.getInstance().createTextButton(skin, "Got it", null, "medium", Color.YELLOW, 0.6f, Align.center), true);
		demoDialog.getButtonTable().pad(EvCommon.getInstance().getPropotionateHeight(30));
		demoDialog.show(dialogStage);
	}
}
