package com.seltavik.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.ObjectMap;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.ActionResolver;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.pojo.Episode;
import com.seltavik.game.ev.screen.ExternalTriviaScreen;
import com.seltavik.game.ev.screen.LevelsScreen;
import com.seltavik.game.ev.screen.ScoreCardScreen;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.ev.utility.InAppDialog;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * The game: screens by state, sounds and music, and the phone services it is handed
 */
public class GdxLauncher extends Game
{
	private static final String TAG = "GdxLauncher";

	/**
	 * The screens the game switches between
	 */
	public enum STATE
	{
		LOADING, LEVELS, SCORECARDSCREEN, EXTERNALTRIVIA
	}

	/**
	 * The episode being played
	 */
	public Episode episode;
	public InAppDialog inAppDialog;
	public Dialog getInTouchDialog;
	public Dialog appRateDialog;
	public Preferences preferences;
	public boolean viewAdfreeAlert;
	public boolean levelCleared;
	public boolean unlockedNextEpisode;
	/**
	 * How many levels the game data holds
	 */
	public int dynamicLevelCountFromDB;
	private ActionResolver actionResolver;
	private String userDbPath;
	private ObjectMap<String, Sound> sounds;
	private Music gameMusic;
	private Music gamePlayMusic;
	private int totalScore;

	/**
	 * @param actionResolver the phone services
	 * @param userDbPath     file of the player's database
	 */
	public GdxLauncher(ActionResolver actionResolver, String userDbPath)
	{
		this.actionResolver = actionResolver;
		this.userDbPath = userDbPath;
	}

	@Override
	public void create()
	{
		EvConstant.SCREEN_GRAPHICS_WIDTH = Gdx.graphics.getWidth();
		EvConstant.SCREEN_GRAPHICS_HEIGHT = Gdx.graphics.getHeight();
		preferences = Gdx.app.getPreferences("com.seltavik.game");
		StaticObjectProvider.getInstance();
		GameDbProvider.getInstance().open();
		UserDBProvider.getInstance().open(userDbPath);
		dynamicLevelCountFromDB = GameDbProvider.getInstance().getLevelCount();
		Skin skin = new Skin();
		BitmapFont font = new BitmapFont();
		skin.add("default-font", font);
		skin.add("medium", font);
		skin.add("arialblackBold", font);
		ThemeLauncher.getInstance().themeLauncherSkin = skin;
		Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
		pixmap.setColor(0.16f, 0.22f, 0.35f, 1);
		pixmap.fill();
		ThemeLauncher.getInstance().pixmapGameBgDrawable = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap)));
		pixmap.dispose();
		sounds = new ObjectMap<>();
		gameMusic = Gdx.audio.newMusic(Gdx.files.internal("Sounds/game_music.wav"));
		gamePlayMusic = Gdx.audio.newMusic(Gdx.files.internal("Sounds/gameplay_music.wav"));
		gameMusic.setLooping(true);
		gamePlayMusic.setLooping(true);
		episode = UserDBProvider.getInstance().getEpisodeController().getCurrentEpisode();
		startGameMusic();
		switchScreen(STATE.LEVELS);
	}

	/**
	 * Shows the screen of the state. LOADING prepares the episode's current level and plays it.
	 */
	public void switchScreen(STATE state)
	{
		Gdx.app.log(TAG, "switch to " + state);
		episode = UserDBProvider.getInstance().getEpisodeController().getDetail(episode.getCategoryID());
		switch(state)
		{
			case LOADING:
				ThemeLauncher.getInstance().initializeLevel(this);
				setScreen(new GamePlayScreen(this));
				break;
			case LEVELS:
				setScreen(new LevelsScreen(this));
				break;
			case SCORECARDSCREEN:
				setScreen(new ScoreCardScreen(this));
				break;
			case EXTERNALTRIVIA:
				setScreen(new ExternalTriviaScreen(this));
				break;
		}
	}

	/**
	 * Plays a file of Sounds/ unless sound is switched off in the settings
	 */
	public void playSound(String file)
	{
		if(!preferences.getBoolean("soundOn", true))
		{
			return;
		}
		if(!sounds.containsKey(file))
		{
			sounds.put(file, Gdx.audio.newSound(Gdx.files.internal("Sounds/" + file)));
		}
		sounds.get(file).play();
	}

	private void playMusic(Music music)
	{
		if(preferences.getBoolean("musicOn", true))
		{
			music.play();
		}
	}

	public void startGameMusic()
	{
		playMusic(gameMusic);
	}

	public void stopGameMusic()
	{
		gameMusic.stop();
	}

	public void starGamePlayMusic()
	{
		playMusic(gamePlayMusic);
	}

	public void stopGamePlayMusic()
	{
		gamePlayMusic.stop();
	}

	public void rightAnswerSound()
	{
		playSound("right_answer.wav");
	}

	public void coinReduceSound()
	{
		playSound("coin_reduce.wav");
	}

	public void timerSound()
	{
		playSound("timer.wav");
	}

	public void stickerNegativeSound()
	{
		playSound("sticker_negative.wav");
	}

	public void popSoundClicked()
	{
		playSound("pop.wav");
	}

	public void displayTriviaSound()
	{
		playSound("display_trivia.wav");
	}

	public void showToast(String text)
	{
		actionResolver.showToast(text);
	}

	public void setEvent(String event)
	{
		actionResolver.setEvent(event);
	}

	public void setEventWithParam(String event, String param)
	{
		actionResolver.setEventWithParam(event, param);
	}

	/**
	 * @param gdxCall   told when the ad closes
	 * @param onLaunch  whether the ad is asked for at the game's start; every caller asks later
	 * @return whether an ad shows; none shows once the game is ad-free
	 */
	public boolean showInterstitialAd(GdxCall gdxCall, boolean onLaunch)
	{
		if(preferences.getBoolean("adFree", false))
		{
			return false;
		}
		return actionResolver.showInterstitialAd(gdxCall);
	}

	/**
	 * Plays a rewarded video; gdxCall gets the reward
	 */
	public void callVideoAdDialog(GdxCall gdxCall)
	{
		actionResolver.showVideoAd(gdxCall);
	}

	public ActionResolver getActionResolver()
	{
		return actionResolver;
	}

	public void setAppAdFree()
	{
		preferences.putBoolean("adFree", true).flush();
	}

	/**
	 * @param totalScore the final score of the level just played
	 */
	public void setTotalScore(int totalScore)
	{
		this.totalScore = totalScore;
	}

	public int getTotalScore()
	{
		return totalScore;
	}
}
