package com.seltavik.game.super_theme.utility;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;

/**
 * Loads lists of textures named in one "|" separated string
 */
public class SuperThemeLauncher
{
	private static SuperThemeLauncher instance;

	public static SuperThemeLauncher getInstance()
	{
		if(instance == null)
		{
			instance = new SuperThemeLauncher();
		}
		return instance;
	}

	/**
	 * Queues each element of the folder as a Texture
	 *
	 * @return the queued paths, in order
	 */
	public ArrayList<String> loadAllPipeSeperatedElements(AssetManager manager, String folder, String elements)
	{
		ArrayList<String> paths = new ArrayList<>();
		for(String element : elements.split("\\|"))
		{
			manager.load(folder + element, Texture.class);
			paths.add(folder + element);
		}
		return paths;
	}

	/**
	 * @return the loaded textures of the paths, in the same order
	 */
	public ArrayList<Texture> getAllPipeSeperatedElements(AssetManager manager, ArrayList<String> paths)
	{
		ArrayList<Texture> textures = new ArrayList<>();
		for(String path : paths)
		{
			textures.add(manager.get(path, Texture.class));
		}
		return textures;
	}
}
