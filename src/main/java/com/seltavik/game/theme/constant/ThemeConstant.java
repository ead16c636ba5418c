package com.seltavik.game.theme.constant;

/**
 * Constants of the crossword theme
 */
public class ThemeConstant
{
	/**
	 * Keyboard letters in row order: 0-9, 10-18 and 19-25
	 */
	public static final String[] ALPHABETS = {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "A", "S", "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C", "V", "B", "N", "M"};
	public static final int ALERT_CONSTANT_HINT_DIALOG = 4;
}
