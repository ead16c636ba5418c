package com.seltavik.game.ev.constant;

/**
 * Window size, the transition strip codes that choose a strip's art folder and shape, and the
 * alert codes, which the alert dialog only logs
 */
public class EvConstant
{
	/**
	 * Window size in pixels, set by GdxLauncher.create()
	 */
	public static int SCREEN_GRAPHICS_WIDTH;
	public static int SCREEN_GRAPHICS_HEIGHT;
	public static final int TRANSITION_DIALOG_CONSTRAINT_LEVEL_INDICATOR = 1;
	public static final int TRANSITION_DIALOG_CONSTRAINT_TRIVIA_INDICATOR = 2;
	public static final int TRANSITION_DIALOG_CONSTRAINT_STICKER_INDICATOR = 3;
	public static final int ALERT_CONSTRAINT_PREMIUM_FEATURE = 1;
	public static final int ALERT_CONSTRAINT_BLOCK_ADS = 2;
	public static final int ALERT_CONSTRAINT_RESTORE = 3;
}
