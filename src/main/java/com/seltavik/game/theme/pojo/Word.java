package com.seltavik.game.theme.pojo;

import java.util.ArrayList;

/**
 * A word of the game data and, once placed, its cells on the grid
 */
public class Word
{
	private int id;
	private String name;
	private String sortName;
	private String hint;
	private String detail;
	private CrossWord crossWord;
	private ArrayList<Cell> positionAndAplha;

	public Word(int id, String name, String sortName, String hint, String detail)
	{
		this.id = id;
		this.name = name;
		this.sortName = sortName;
		this.hint = hint;
		this.detail = detail;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * @return the answer in letters only
	 */
	public String getSortName()
	{
		return sortName;
	}

	public String getHint()
	{
		return hint;
	}

	public String getDetail()
	{
		return detail;
	}

	public CrossWord getCrossWord()
	{
		return crossWord;
	}

	/**
	 * @return the word's cells, first cell first
	 */
	public ArrayList<Cell> getPositionAndAplha()
	{
		return positionAndAplha;
	}

	public void setPlacement(CrossWord crossWord, ArrayList<Cell> positionAndAplha)
	{
		this.crossWord = crossWord;
		this.positionAndAplha = positionAndAplha;
	}
}
