package com.seltavik.game.theme.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.theme.pojo.Word;

import java.util.ArrayList;
import java.util.Random;

/**
 * State of the level being played, shared by the game play screen and its helpers
 */
public class ThemeLauncher
{
	private static final String TAG = "ThemeLauncher";
	private static final int MIN_GRID_DIMENS = 9;
	private static ThemeLauncher instance;
	public Skin themeLauncherSkin;
	public boolean pause;
	public int timerTaskCount;
	public int totalTime;
	public int wordsPicked;
	/**
	 * The level's words; once placed, index i is hint i
	 */
	public ArrayList<Word> allWordsList;
	public int gridDimens;
	public int achevedScore;
	public int targetScore;
	public int externalTriviaScore;
	public Random random;
	public Preferences preferences;
	public boolean introduceFacts;
	public boolean introduceIceSmasher;
	public boolean introduceInternalTrivia;
	public Drawable pixmapGameBgDrawable;

	public static ThemeLauncher getInstance()
	{
		if(instance == null)
		{
			instance = new ThemeLauncher();
		}
		return instance;
	}

	/**
	 * Prepares the episode's current level: its words from the game data, the grid size and the
	 * features of the pack
	 */
	public void initializeLevel(GdxLauncher launcher)
	{
		int level = launcher.episode.getCurrentLevel();
		random = new Random();
		preferences = launcher.preferences;
		allWordsList = GameDbProvider.getInstance().getObjectMasterController().getLevelWords(level);
		wordsPicked = allWordsList.size();
		gridDimens = MIN_GRID_DIMENS;
		for(Word word : allWordsList)
		{
			gridDimens = Math.max(gridDimens, word.getSortName().length());
		}
		boolean[] features = GameDbProvider.getInstance().getPackFeatures(launcher.episode.getCategoryID());
		introduceFacts = features[0];
		introduceIceSmasher = features[1];
		introduceInternalTrivia = features[2];
		pause = false;
		Gdx.app.log(TAG, "level " + level + " with " + wordsPicked + " words on a grid of " + gridDimens);
	}

	/**
	 * @return the seconds the current level gives
	 */
	public int getTargetTime(GdxLauncher launcher)
	{
		return GameDbProvider.getInstance().getTargetTime(launcher.episode.getCurrentLevel());
	}

	public void scoreUpSound(GdxLauncher launcher)
	{
		launcher.playSound("score_up.wav");
	}

	public void keyPressSound(GdxLauncher launcher)
	{
		launcher.playSound("key_press.wav");
	}

	public void edubankOpenSound(GdxLauncher launcher)
	{
		launcher.playSound("edubank_open.wav");
	}

	public void additionToEdubankSound(GdxLauncher launcher)
	{
		launcher.playSound("addition_to_edubank.wav");
	}
}
