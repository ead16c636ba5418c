/*
 * Holds a cell's row, column and solution letter, set only by the constructor since no setters
 * exist.
 */
package com.seltavik.game.theme.pojo;

/**
 * One grid position with its solution letter
 */
public class Cell
{
	private int row;
	private int column;
	private char text;

	public Cell(int row, int column, char text)
	{
		this.row = row;
		this.column = column;
		this.text = text;
	}

	public int getRow()
	{
		return row;
	}

	public int getColumn()
	{
		return column;
	}

	public char getText()
	{
		return text;
	}
}
