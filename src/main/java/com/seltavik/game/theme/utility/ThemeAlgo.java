package com.seltavik.game.theme.utility;

import com.seltavik.game.GdxLauncher;

/**
 * Rating of a finished level
 */
public class ThemeAlgo
{
	private static ThemeAlgo instance;

	public static ThemeAlgo getInstance()
	{
		if(instance == null)
		{
			instance = new ThemeAlgo();
		}
		return instance;
	}

	/**
	 * @return the level's stars, 0 to 3: one for each multiple of the target score reached
	 */
	public int getRatingOnTriviaCrack(int score, GdxLauncher launcher)
	{
		return Math.min(3, score / ThemeLauncher.getInstance().targetScore);
	}
}
