package com.seltavik.game.ev.utility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Builds the labels, buttons and groups the screens use. Each label gets a style of its own, so
 * changing one label's font colour leaves the others alone.
 */
public class EvWidget
{
	private static EvWidget instance;

	public static EvWidget getInstance()
	{
		if(instance == null)
		{
			instance = new EvWidget();
		}
		return instance;
	}

	/**
	 * @param scale font scale at the design size, adapted to the window
	 */
	public Label createTextlabel(Skin skin, String text, String font, Color color, float scale, int align)
	{
		return createTextlabel(skin, text, font, color, null, scale, align);
	}

	public Label createTextlabel(Skin skin, String text, String font, Color color, Drawable background, float scale, int align)
	{
		Label.LabelStyle labelStyle = new Label.LabelStyle(getBitmapFont(skin, font), color);
		labelStyle.background = background;
		Label label = new Label(text, labelStyle);
		label.setFontScale(EvCommon.getInstance().getPropotionateFontFactor(scale));
		label.setAlignment(align);
		return label;
	}

	public TextButton createTextButton(Skin skin, String text, Drawable background, String font, Color color, float scale, int align)
	{
		TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle(background, background, background, getBitmapFont(skin, font));
		textButtonStyle.fontColor = color;
		TextButton textButton = new TextButton(text, textButtonStyle);
		textButton.getLabel().setFontScale(EvCommon.getInstance().getPropotionateFontFactor(scale));
		textButton.getLabel().setAlignment(align);
		return textButton;
	}

	/**
	 * A button showing the icon over the background
	 */
	public Button createButton(Drawable background, Image icon)
	{
		Button button = new Button(background);
		button.stack(icon);
		return button;
	}

	/**
	 * A group of the given size holding the background as child 0 and the icon as child 1
	 */
	public Group createGroup(float width, float height, Image background, Image icon)
	{
		Group group = new Group();
		group.setSize(width, height);
		group.addActor(background);
		group.addActor(icon);
		return group;
	}

	public BitmapFont getBitmapFont(Skin skin, String font)
	{
		return skin.getFont(font);
	}
}
