package com.seltavik.game.ev.pojo;

/**
 * One episode of the player's database. levels, score, stars and status hold one entry per level,
 * separated by "|"; a status of 1 marks an unlocked level.
 */
public class Episode
{
	private int categoryID;
	private String name;
	private String levels;
	private int currentLevel;
	private String score;
	private String stars;
	private String status;

	public Episode(int categoryID, String name, String levels, int currentLevel, String score, String stars, String status)
	{
		this.categoryID = categoryID;
		this.name = name;
		this.levels = levels;
		this.currentLevel = currentLevel;
		this.score = score;
		this.stars = stars;
		this.status = status;
	}

	public int getCategoryID()
	{
		return categoryID;
	}

	public String getName()
	{
		return name;
	}

	public String getLevels()
	{
		return levels;
	}

	public int getCurrentLevel()
	{
		return currentLevel;
	}

	public String getScore()
	{
		return score;
	}

	public String getStars()
	{
		return stars;
	}

	public String getStatus()
	{
		return status;
	}
}
