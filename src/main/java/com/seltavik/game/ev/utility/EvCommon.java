package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * Sizes proportional to the window, and the shared dialogs. Each dialog answers the screen through
 * the DialogDismiss it is given.
 */
public class EvCommon
{
	private static final String TAG = "EvCommon";
	private static final String FONT = "default-font";
	private static final String ALERT_FOLDER = "Standard_component/ALERT/";
	/**
	 * Standard component keys of the window and button art of the dialogs other than alerts
	 */
	private static final String DIALOG_BG = "dialogbg";
	private static final String DIALOG_BUTTON = "dialogbutton";
	/**
	 * Folders of the transition strips' images, by constraint
	 */
	private static final String[] TRANSITION_FOLDERS = {"Standard_component/GAMEPLAY/", "Standard_component/SCORE CARD/", "Standard_component/STICKER/"};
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
	private ObjectMap<String, Texture> textures = new ObjectMap<>();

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

	/**
	 * An alert with one button
	 */
	public Dialog getAlertDialog(GdxLauncher launcher, int constraint, Skin skin, DialogDismiss dialogDismiss, Stage stage, String bgKey, String topIconKey, String message, String iconKey, String message2, boolean flag, String btnKey, String btnText, String onClickKey)
	{
		return getAlertDialog(launcher, constraint, skin, dialogDismiss, stage, bgKey, topIconKey, message, iconKey, message2, flag, btnKey, btnText, onClickKey, null, null, null);
	}

	/**
	 * An alert: a message with an optional icon above and below it, a second message and one or
	 * two buttons, each answering dismiss with its key. The receiver closes it.
	 */
	public Dialog getAlertDialog(GdxLauncher launcher, int constraint, Skin skin, final DialogDismiss dialogDismiss, Stage stage, String bgKey, String topIconKey, String message, String iconKey, String message2, boolean flag, String btnKey, String btnText, final String onClickKey, String btn2Key, String btn2Text, final String onClick2Key)
	{
		Gdx.app.log(TAG, "alert " + constraint + ": " + message);
		Dialog dialog = new Dialog("", getWindowStyle(skin, bgKey));
		if(topIconKey != null)
		{
			dialog.getContentTable().add(new Image(getAlertArt(topIconKey))).size(getPropotionateWidth(160)).row();
		}
		addRow(dialog, createLabel(skin, message, .5f));
		if(iconKey != null)
		{
			dialog.getContentTable().add(new Image(getAlertArt(iconKey))).size(getPropotionateWidth(160)).row();
		}
		if(message2 != null)
		{
			addRow(dialog, createLabel(skin, message2, .45f));
		}
		Table buttons = new Table();
		buttons.add(createButton(skin, btnText, btnKey, new Runnable()
		{
			@Override
			public void run()
			{
				dialogDismiss.dismiss(onClickKey);
			}
		})).expandX().fillX().pad(getPropotionateWidth(10));
		if(btn2Key != null)
		{
			buttons.add(createButton(skin, btn2Text, btn2Key, new Runnable()
			{
				@Override
				public void run()
				{
					dialogDismiss.dismiss(onClick2Key);
				}
			})).expandX().fillX().pad(getPropotionateWidth(10));
		}
		addRow(dialog, buttons);
		dialog.show(stage);
		return dialog;
	}

	/**
	 * A strip over the middle of the stage that fades in over inTime, stays shownTime, fades out
	 * and removes itself. The image names are file names of the constraint's folder.
	 */
	public void callTransitionDialog(GdxLauncher launcher, Stage stage, Skin skin, int constraint, float inTime, float shownTime, String bgImage, String title, String message, String characterImage, String name)
	{
		String folder = TRANSITION_FOLDERS[constraint - EvConstant.TRANSITION_DIALOG_CONSTRAINT_LEVEL_INDICATOR];
		boolean sticker = constraint == EvConstant.TRANSITION_DIALOG_CONSTRAINT_STICKER_INDICATOR;
		float width = sticker ? EvConstant.SCREEN_GRAPHICS_WIDTH / 2f : EvConstant.SCREEN_GRAPHICS_WIDTH;
		float height = sticker ? width : EvConstant.SCREEN_GRAPHICS_HEIGHT / 6f;
		Table strip = new Table();
		strip.setName(name);
		strip.setBackground(getDrawable(folder + bgImage));
		strip.setBounds((EvConstant.SCREEN_GRAPHICS_WIDTH - width) / 2f, (EvConstant.SCREEN_GRAPHICS_HEIGHT - height) / 2f, width, height);
		strip.setTouchable(Touchable.disabled);
		if(characterImage != null)
		{
			strip.add(new Image(getDrawable(folder + characterImage))).size(height * 0.8f).pad(getPropotionateWidth(20));
		}
		Table texts = new Table();
		float textWidth = width * (characterImage != null ? 0.6f : 0.9f);
		if(title != null)
		{
			texts.add(createLabel(skin, title, .7f)).width(textWidth).row();
		}
		if(message != null)
		{
			texts.add(createLabel(skin, message, .45f)).width(textWidth);
		}
		strip.add(texts).expand();
		strip.getColor().a = 0;
		strip.addAction(Actions.sequence(Actions.fadeIn(inTime), Actions.delay(shownTime), Actions.fadeOut(inTime), Actions.removeActor()));
		stage.addActor(strip);
		Gdx.app.log(TAG, "transition strip " + name);
	}

	/**
	 * Resume, Restart and Home, each hiding the dialog and answering its key
	 */
	public Dialog getPauseDialog(GdxLauncher launcher, Stage stage, Skin skin, final DialogDismiss dialogDismiss)
	{
		final Dialog dialog = createDialog(skin, "Paused");
		String[] texts = {"Resume", "Restart", "Home"};
		String[] keys = {"pauseResumeClick", "pauseRestartClick", "pauseHomeClick"};
		for(int i = 0; i < keys.length; i++)
		{
			final String key = keys[i];
			addRow(dialog, createButton(skin, texts[i], DIALOG_BUTTON, new Runnable()
			{
				@Override
				public void run()
				{
					dialog.hide();
					dialogDismiss.dismiss(key);
				}
			}));
		}
		dialog.show(stage);
		return dialog;
	}

	/**
	 * The three time boosts with their seconds and price from config, and a close button. The
	 * receiver closes the dialog.
	 */
	public Dialog getTimeBoosterDialog(GdxLauncher launcher, Stage stage, Skin skin, final DialogDismiss dialogDismiss)
	{
		Dialog dialog = createDialog(skin, "Time is up! More time?");
		String[] names = {"Time Booster Low", "Time Booster Mid", "Time Booster High"};
		String[] keys = {"buyTimeLow", "buyTimeMid", "buyTimeHigh"};
		StaticObjectProvider.ConfigController config = StaticObjectProvider.getInstance().getConfigController();
		for(int i = 0; i < keys.length; i++)
		{
			final String key = keys[i];
			addRow(dialog, createButton(skin, "+" + config.getRefillValue(names[i]) + " seconds for " + config.getRefillAmount(names[i]) + " dracoins", DIALOG_BUTTON, new Runnable()
			{
				@Override
				public void run()
				{
					dialogDismiss.dismiss(key);
				}
			}));
		}
		addRow(dialog, createButton(skin, "No, thanks", DIALOG_BUTTON, new Runnable()
		{
			@Override
			public void run()
			{
				dialogDismiss.dismiss("closeDialog");
			}
		}));
		dialog.show(stage);
		return dialog;
	}

	/**
	 * One trivia question of the game data with its four options. An answer closes the dialog and
	 * tells whether it was right.
	 */
	public Dialog getInternalTriviaDialog(GdxLauncher launcher, Skin skin, Stage stage, final DialogDismiss dialogDismiss, GdxCall gdxCall)
	{
		String[] trivia = GameDbProvider.getInstance().getRandomTrivia();
		int answer = Integer.parseInt(trivia[5]);
		final Dialog dialog = createDialog(skin, trivia[0]);
		for(int i = 1; i <= 4; i++)
		{
			final String key = i == answer ? "internalTriviaCorrectClick" : "internalTriviaIncorrectClick";
			addRow(dialog, createButton(skin, trivia[i], DIALOG_BUTTON, new Runnable()
			{
				@Override
				public void run()
				{
					dialog.hide();
					dialogDismiss.dismiss(key);
				}
			}));
		}
		dialog.show(stage);
		return dialog;
	}

	/**
	 * The edubank entries, solved words and collected facts, in a scroll pane; Close calls
	 * dismiss()
	 */
	public Dialog getEduBankDialog(GdxLauncher launcher, Skin skin, Stage stage, final DialogDismiss dialogDismiss, boolean flag, String type)
	{
		Dialog dialog = createDialog(skin, "Edubank");
		Table list = new Table();
		for(String[] entry : UserDBProvider.getInstance().getEdubankController().getEntries())
		{
			list.add(EvWidget.getInstance().createTextlabel(skin, entry[1] + " (" + entry[0] + ")", FONT, Color.YELLOW, .5f, Align.left)).width(getDialogWidth()).row();
			Label detail = createLabel(skin, entry[2], .4f);
			detail.setAlignment(Align.left);
			list.add(detail).width(getDialogWidth()).padBottom(getPropotionateHeight(30)).row();
		}
		dialog.getContentTable().add(new ScrollPane(list)).width(getDialogWidth()).height(EvConstant.SCREEN_GRAPHICS_HEIGHT / 2f).row();
		addRow(dialog, createButton(skin, "Close", DIALOG_BUTTON, new Runnable()
		{
			@Override
			public void run()
			{
				dialogDismiss.dismiss();
			}
		}));
		dialog.show(stage);
		return dialog;
	}

	/**
	 * Music and sound on and off, stored in the preferences; Close calls dismiss()
	 *
	 * @param inGamePlay whether music turned on is the game play music
	 */
	public Dialog getSettingDialog(final GdxLauncher launcher, Stage stage, final DialogDismiss dialogDismiss, final boolean inGamePlay)
	{
		Skin skin = ThemeLauncher.getInstance().themeLauncherSkin;
		Dialog dialog = createDialog(skin, "Settings");
		addRow(dialog, createToggleButton(launcher, skin, "Music", "musicOn", new Runnable()
		{
			@Override
			public void run()
			{
				launcher.stopGamePlayMusic();
				launcher.stopGameMusic();
				if(launcher.preferences.getBoolean("musicOn", true))
				{
					if(inGamePlay)
					{
						launcher.starGamePlayMusic();
					}
					else
					{
						launcher.startGameMusic();
					}
				}
			}
		}));
		addRow(dialog, createToggleButton(launcher, skin, "Sound", "soundOn", new Runnable()
		{
			@Override
			public void run()
			{
			}
		}));
		addRow(dialog, createButton(skin, "Close", DIALOG_BUTTON, new Runnable()
		{
			@Override
			public void run()
			{
				dialogDismiss.dismiss();
			}
		}));
		dialog.show(stage);
		return dialog;
	}

	/**
	 * Sets launcher.inAppDialog: the coin packs of config, each bought through billing, and free
	 * coins for a video, rewarded through gdxCall. The back key closes it.
	 */
	public void callInAppDialog(final GdxLauncher launcher, Skin skin, Stage stage, final GdxCall gdxCall, final InAppDialogCallback inAppDialogCallback, String source)
	{
		Gdx.app.log(TAG, "in-app dialog from " + source);
		final InAppDialog dialog = new InAppDialog("", getWindowStyle(skin, DIALOG_BG));
		launcher.inAppDialog = dialog;
		addRow(dialog, createLabel(skin, "Get dracoins", .6f));
		for(String pack : StaticObjectProvider.getInstance().getConfigController().getValue("dracoinPacks").split("\\|"))
		{
			// sku, price and dracoins
			final String[] fields = pack.split(",");
			final int dracoins = Integer.parseInt(fields[2]);
			addRow(dialog, createButton(skin, dracoins + " dracoins for " + fields[1], DIALOG_BUTTON, new Runnable()
			{
				@Override
				public void run()
				{
					executeInApp(launcher, fields[0], new InAppDialogCallback()
					{
						@Override
						public void purchaseComplete()
						{
							UserDBProvider.UserController user = UserDBProvider.getInstance().getUserController();
							user.setDracoinsBalance(user.getDracoinsBalance() + dracoins);
							dialog.hide();
							inAppDialogCallback.purchaseComplete();
						}

						@Override
						public void purchaseRestore()
						{
							inAppDialogCallback.purchaseRestore();
						}

						@Override
						public void dialogDismiss()
						{
							inAppDialogCallback.dialogDismiss();
						}
					}, dialog);
				}
			}));
		}
		addRow(dialog, createButton(skin, "Watch a video for " + StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins") + " free dracoins", DIALOG_BUTTON, new Runnable()
		{
			@Override
			public void run()
			{
				launcher.callVideoAdDialog(gdxCall);
			}
		}));
		dialog.rewardLabel = createLabel(skin, "", .45f);
		addRow(dialog, dialog.rewardLabel);
		dialog.show(stage);
	}

	/**
	 * Buys the sku through billing, which answers the callback
	 *
	 * @param dialog the dialog the purchase starts from, closed by the callback (may be null)
	 */
	public void executeInApp(GdxLauncher launcher, String sku, InAppDialogCallback inAppDialogCallback, Dialog dialog)
	{
		Gdx.app.log(TAG, "purchase " + sku);
		launcher.getActionResolver().purchase(sku, inAppDialogCallback);
	}

	/**
	 * Sets launcher.appRateDialog: Rate stores appRateCompleted, opens the store page and answers
	 * apprateOuterAction; Later answers apprateNoAction. Both close the dialog.
	 */
	public void callAppirater(final GdxLauncher launcher, Skin skin, Stage stage, final DialogDismiss dialogDismiss, String title, String message)
	{
		final Dialog dialog = createDialog(skin, title);
		launcher.appRateDialog = dialog;
		addRow(dialog, createLabel(skin, message, .45f));
		addRow(dialog, createButton(skin, "Rate", DIALOG_BUTTON, new Runnable()
		{
			@Override
			public void run()
			{
				launcher.preferences.putBoolean("appRateCompleted", true).flush();
				launcher.getActionResolver().openStorePage();
				dialog.hide();
				launcher.appRateDialog = null;
				dialogDismiss.dismiss("apprateOuterAction");
			}
		}));
		addRow(dialog, createButton(skin, "Later", DIALOG_BUTTON, new Runnable()
		{
			@Override
			public void run()
			{
				dialog.hide();
				launcher.appRateDialog = null;
				dialogDismiss.dismiss("apprateNoAction");
			}
		}));
		dialog.show(stage);
	}

	private float getDialogWidth()
	{
		return EvConstant.SCREEN_GRAPHICS_WIDTH * 0.8f;
	}

	/**
	 * The alert art of the standard component key
	 */
	private Drawable getAlertArt(String key)
	{
		return getDrawable(ALERT_FOLDER + StaticObjectProvider.getInstance().getStandardComponentController().getValue(key));
	}

	/**
	 * The image file as a drawable; each file is loaded once and kept
	 */
	private Drawable getDrawable(String path)
	{
		Texture texture = textures.get(path);
		if(texture == null)
		{
			texture = new Texture(Gdx.files.internal(path));
			textures.put(path, texture);
		}
		return new TextureRegionDrawable(new TextureRegion(texture));
	}

	private Window.WindowStyle getWindowStyle(Skin skin, String bgKey)
	{
		return new Window.WindowStyle(EvWidget.getInstance().getBitmapFont(skin, FONT), Color.WHITE, getAlertArt(bgKey));
	}

	/**
	 * A dialog with the title as its first row
	 */
	private Dialog createDialog(Skin skin, String title)
	{
		Dialog dialog = new Dialog("", getWindowStyle(skin, DIALOG_BG));
		addRow(dialog, createLabel(skin, title, .6f));
		return dialog;
	}

	private void addRow(Dialog dialog, Actor actor)
	{
		dialog.getContentTable().add(actor).width(getDialogWidth()).pad(getPropotionateWidth(12)).row();
	}

	private Label createLabel(Skin skin, String text, float scale)
	{
		Label label = EvWidget.getInstance().createTextlabel(skin, text, FONT, Color.WHITE, scale, Align.center);
		label.setWrap(true);
		return label;
	}

	private TextButton createButton(Skin skin, String text, String artKey, final Runnable onClick)
	{
		TextButton button = EvWidget.getInstance().createTextButton(skin, text, getAlertArt(artKey), FONT, Color.WHITE, .45f, Align.center);
		button.getLabel().setWrap(true);
		button.pad(getPropotionateWidth(24));
		button.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				onClick.run();
			}
		});
		return button;
	}

	/**
	 * A button switching the boolean preference (on by default), then running onChange
	 */
	private TextButton createToggleButton(final GdxLauncher launcher, Skin skin, final String name, final String preference, final Runnable onChange)
	{
		final TextButton button = EvWidget.getInstance().createTextButton(skin, name + (launcher.preferences.getBoolean(preference, true) ? ": ON" : ": OFF"), getAlertArt(DIALOG_BUTTON), FONT, Color.WHITE, .45f, Align.center);
		button.pad(getPropotionateWidth(24));
		button.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				boolean on = !launcher.preferences.getBoolean(preference, true);
				launcher.preferences.putBoolean(preference, on).flush();
				button.setText(name + (on ? ": ON" : ": OFF"));
				onChange.run();
			}
		});
		return button;
	}
}
