package com.seltavik.game.ev.utility;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;

/**
 * Sizes proportional to the window, and the shared dialogs. Each dialog answers the screen through
 * the DialogDismiss it is given.
 */
public class EvCommon
{
	/**
	 * Size of the screen the layout was designed on
	 */
	private static final float DESIGN_WIDTH = 1080f;
	private static final float DESIGN_HEIGHT = 1920f;
	/**
	 * The built-in font is about a quarter of the size of the designed one
	 */
	private static final float FONT_SIZE_RATIO = 4f;
	private static EvCommon instance;

	public static EvCommon getInstance()
	{
		if(instance == null)
		{
			instance = new EvCommon();
		}
		return instance;
	}

	public float getPropotionateWidth(float width)
	{
		return width * EvConstant.SCREEN_GRAPHICS_WIDTH / DESIGN_WIDTH;
	}

	public float getPropotionateHeight(float height)
	{
		return height * EvConstant.SCREEN_GRAPHICS_HEIGHT / DESIGN_HEIGHT;
	}

	public float getPropotionateFontFactor(float fontFactor)
	{
		return FONT_SIZE_RATIO * getPropotionateWidth(fontFactor);
	}

	public Dialog getAlertDialog(GdxLauncher launcher, int constraint, Skin skin, DialogDismiss dialogDismiss, Stage stage, String bgKey, String topIconKey, String message, String iconKey, String message2, boolean flag, String btnKey, String btnText, String onClickKey)
	{
		return getAlertDialog(launcher, constraint, skin, dialogDismiss, stage, bgKey, topIconKey, message, iconKey, message2, flag, btnKey, btnText, onClickKey, null, null, null);
	}

	public Dialog getAlertDialog(GdxLauncher launcher, int constraint, Skin skin, DialogDismiss dialogDismiss, Stage stage, String bgKey, String topIconKey, String message, String iconKey, String message2, boolean flag, String btnKey, String btnText, String onClickKey, String btn2Key, String btn2Text, String onClick2Key)
	{
		return null;
	}

	public void callTransitionDialog(GdxLauncher launcher, Stage stage, Skin skin, int constraint, float inTime, float shownTime, String bgImage, String title, String message, String characterImage, String name)
	{
	}

	public Dialog getPauseDialog(GdxLauncher launcher, Stage stage, Skin skin, DialogDismiss dialogDismiss)
	{
		return null;
	}

	public Dialog getTimeBoosterDialog(GdxLauncher launcher, Stage stage, Skin skin, DialogDismiss dialogDismiss)
	{
		return null;
	}

	public Dialog getInternalTriviaDialog(GdxLauncher launcher, Skin skin, Stage stage, DialogDismiss dialogDismiss, GdxCall gdxCall)
	{
		return null;
	}

	public Dialog getEduBankDialog(GdxLauncher launcher, Skin skin, Stage stage, DialogDismiss dialogDismiss, boolean flag, String type)
	{
		return null;
	}

	public Dialog getSettingDialog(GdxLauncher launcher, Stage stage, DialogDismiss dialogDismiss, boolean inGamePlay)
	{
		return null;
	}

	public void callInAppDialog(GdxLauncher launcher, Skin skin, Stage stage, GdxCall gdxCall, InAppDialogCallback inAppDialogCallback, String source)
	{
	}

	public void executeInApp(GdxLauncher launcher, String sku, InAppDialogCallback inAppDialogCallback, Dialog dialog)
	{
	}

	public void callAppirater(GdxLauncher launcher, Skin skin, Stage stage, DialogDismiss dialogDismiss, String title, String message)
	{
	}
}
