package com.seltavik.game.theme.pojo;

/**
 * Placement of a word on the grid
 */
public class CrossWord
{
	public static final String ACROSS = "across";
	public static final String DOWN = "down";
	private String alignment;

	public CrossWord(String alignment)
	{
		this.alignment = alignment;
	}

	public String getAlignment()
	{
		return alignment;
	}
}
