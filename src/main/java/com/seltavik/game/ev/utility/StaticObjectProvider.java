package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads the shipped data file (data/static_objects.json): file names of the art, messages and
 * config, one section per controller.
 */
public class StaticObjectProvider
{
	private static StaticObjectProvider instance;
	private JsonValue data;
	private Controller standardComponentController;
	private Controller commonElementController;
	private Controller appMessageController;
	private ConfigController configController;
	private DelusionController delusionController;
	private Controller animationController;

	private StaticObjectProvider()
	{
		data = new JsonReader().parse(Gdx.files.internal("data/static_objects.json"));
		standardComponentController = new Controller(data.get("standardComponent"));
		commonElementController = new Controller(data.get("commonElement"));
		appMessageController = new Controller(data.get("appMessage"));
		configController = new ConfigController(data.get("config"));
		delusionController = new DelusionController(data.get("delusion"));
		animationController = new Controller(data.get("animation"));
	}

	public static StaticObjectProvider getInstance()
	{
		if(instance == null)
		{
			instance = new StaticObjectProvider();
		}
		return instance;
	}

	public Controller getStandardComponentController()
	{
		return standardComponentController;
	}

	public Controller getCommonElementController()
	{
		return commonElementController;
	}

	public Controller getAppMessageController()
	{
		return appMessageController;
	}

	public ConfigController getConfigController()
	{
		return configController;
	}

	public DelusionController getDelusionController()
	{
		return delusionController;
	}

	public Controller getAnimationController()
	{
		return animationController;
	}

	/**
	 * One section of the data file
	 */
	public static class Controller
	{
		protected JsonValue section;

		Controller(JsonValue section)
		{
			this.section = section;
		}

		public String getValue(String key)
		{
			return section.getString(key);
		}

		/**
		 * @return one of the "|" separated values of the key, picked at random
		 */
		public String getRandomValue(String key)
		{
			String[] values = getValue(key).split("\\|");
			return values[MathUtils.random(values.length - 1)];
		}
	}

	/**
	 * Config section: plain values, the level goal and the prices and quantities of the refills
	 */
	public static class ConfigController extends Controller
	{
		ConfigController(JsonValue section)
		{
			super(section);
		}

		/**
		 * @return the price in dracoins of the refill, as text
		 */
		public String getRefillAmount(String name)
		{
			return section.get("refills").get(name).getString("amount");
		}

		/**
		 * @return the quantity the refill gives (seconds for a time booster), as text
		 */
		public String getRefillValue(String name)
		{
			return section.get("refills").get(name).getString("value");
		}

		public String getLevelGoal()
		{
			return getValue("levelGoal");
		}
	}

	/**
	 * Delusion section: the image names of the obstacles
	 */
	public static class DelusionController extends Controller
	{
		DelusionController(JsonValue section)
		{
			super(section);
		}

		public String getImage(String name)
		{
			return getValue(name);
		}
	}
}
