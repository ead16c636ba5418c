package com.seltavik.game.ev.utility;

/**
 * libGDX's timer under the game's name, with one shared instance
 */
public class Timer extends com.badlogic.gdx.utils.Timer
{
	private static Timer instance;

	public static Timer instance()
	{
		if(instance == null)
		{
			instance = new Timer();
		}
		return instance;
	}
}
