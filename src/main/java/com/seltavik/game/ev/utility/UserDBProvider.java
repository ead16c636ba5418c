package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.seltavik.game.ev.pojo.Episode;
import com.seltavik.game.theme.pojo.Word;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The player's database in SQLite: coin balance, episode progress and the edubank. The schema is
 * data/user_schema.sql; a new database gets its episodes from the game data, the first unlocked.
 */
public class UserDBProvider
{
	private static final String TAG = "UserDBProvider";
	private static final int STARTING_DRACOINS = 100;
	private static UserDBProvider instance;
	private Connection connection;
	private UserController userController = new UserController();
	private EdubankController edubankController = new EdubankController();
	private EpisodeController episodeController = new EpisodeController();

	public static UserDBProvider getInstance()
	{
		if(instance == null)
		{
			instance = new UserDBProvider();
		}
		return instance;
	}

	/**
	 * Opens the database file, creating and filling it on the first start
	 */
	public void open(String path)
	{
		try
		{
			if(connection != null)
			{
				connection.close();
			}
			connection = DriverManager.getConnection("jdbc:sqlite:" + path);
			GameDbProvider.runScript(connection, "data/user_schema.sql");
		}
		catch(SQLException e)
		{
			throw new GdxRuntimeException(e);
		}
		if(GameDbProvider.query(connection, "SELECT id FROM user").isEmpty())
		{
			Gdx.app.log(TAG, "new player database at " + path);
			GameDbProvider.update(connection, "INSERT INTO user (id, dracoins_balance) VALUES (1, ?)", STARTING_DRACOINS);
			boolean first = true;
			for(String[] episode : GameDbProvider.getInstance().getEpisodes())
			{
				String[] levels = episode[2].split("\\|");
				String zeros = String.join("|", Collections.nCopies(levels.length, "0"));
				GameDbProvider.update(connection, "INSERT INTO episode (category_id, name, levels, current_level, score, stars, status) VALUES (?, ?, ?, ?, ?, ?, ?)", Integer.parseInt(episode[0]), episode[1], episode[2], Integer.parseInt(levels[0]), zeros, zeros, (first ? "1" : "0") + zeros.substring(1));
				first = false;
			}
		}
	}

	public UserController getUserController()
	{
		return userController;
	}

	public EdubankController getEdubankController()
	{
		return edubankController;
	}

	public EpisodeController getEpisodeController()
	{
		return episodeController;
	}

	/**
	 * The player's coins
	 */
	public class UserController
	{
		public int getDracoinsBalance()
		{
			return Integer.parseInt(GameDbProvider.query(connection, "SELECT dracoins_balance FROM user WHERE id = 1").get(0)[0]);
		}

		public void setDracoinsBalance(int balance)
		{
			GameDbProvider.update(connection, "UPDATE user SET dracoins_balance = ? WHERE id = 1", balance);
		}
	}

	/**
	 * What the player collected: solved words and facts
	 */
	public class EdubankController
	{
		/**
		 * Stores one fact of the game data
		 */
		public void insertMessageIntoEdubank()
		{
			String[] fact = GameDbProvider.getInstance().getRandomFact();
			GameDbProvider.update(connection, "INSERT INTO edubank (type, title, detail) VALUES ('fact', ?, ?)", fact[0], fact[1]);
		}

		/**
		 * Stores a solved word
		 */
		public void insertEntityIntoEdubank(Word word)
		{
			GameDbProvider.update(connection, "INSERT INTO edubank (type, title, detail) VALUES ('word', ?, ?)", word.getName(), word.getDetail());
		}

		/**
		 * @return type ("word" or "fact"), title and detail of each entry, oldest first
		 */
		public ArrayList<String[]> getEntries()
		{
			return GameDbProvider.query(connection, "SELECT type, title, detail FROM edubank ORDER BY id");
		}
	}

	/**
	 * Episode progress. Levels are numbered on across episodes; score, stars and status are kept
	 * per level of the episode.
	 */
	public class EpisodeController
	{
		public Episode getDetail(int categoryID)
		{
			ArrayList<String[]> rows = GameDbProvider.query(connection, "SELECT category_id, name, levels, current_level, score, stars, status FROM episode WHERE category_id = ?", categoryID);
			if(rows.isEmpty())
			{
				return null;
			}
			String[] row = rows.get(0);
			return new Episode(Integer.parseInt(row[0]), row[1], row[2], Integer.parseInt(row[3]), row[4], row[5], row[6]);
		}

		/**
		 * @return the last episode whose first level is unlocked
		 */
		public Episode getCurrentEpisode()
		{
			return getDetail(Integer.parseInt(GameDbProvider.query(connection, "SELECT MAX(category_id) FROM episode WHERE status LIKE '1%'").get(0)[0]));
		}

		public void updateLevelScore(int categoryID, String scores, int level, int score)
		{
			GameDbProvider.update(connection, "UPDATE episode SET score = ? WHERE category_id = ?", replaceEntry(categoryID, scores, level, score), categoryID);
		}

		public void updateLevelStars(int categoryID, String stars, int level, int star)
		{
			GameDbProvider.update(connection, "UPDATE episode SET stars = ? WHERE category_id = ?", replaceEntry(categoryID, stars, level, star), categoryID);
		}

		public void updateCurrentLevel(int categoryID, int level)
		{
			GameDbProvider.update(connection, "UPDATE episode SET current_level = ? WHERE category_id = ?", level, categoryID);
		}

		public void unlockLevel(int categoryID, String status, int level)
		{
			GameDbProvider.update(connection, "UPDATE episode SET status = ? WHERE category_id = ?", replaceEntry(categoryID, status, level, 1), categoryID);
		}

		public boolean isLastLevel(String levels, int level)
		{
			return levels.endsWith("|" + level) || levels.equals("" + level);
		}

		/**
		 * Unlocks the first level of the episode that starts at level + 1
		 */
		public void unlockNextEpisode(int level)
		{
			for(String[] row : GameDbProvider.query(connection, "SELECT category_id, levels, status FROM episode"))
			{
				if(row[1].split("\\|")[0].equals("" + (level + 1)))
				{
					unlockLevel(Integer.parseInt(row[0]), row[2], level + 1);
				}
			}
		}

		/**
		 * @return the entries with the one of the level replaced by the value
		 */
		private String replaceEntry(int categoryID, String entries, int level, int value)
		{
			String[] levels = getDetail(categoryID).getLevels().split("\\|");
			String[] values = entries.split("\\|");
			for(int i = 0; i < levels.length; i++)
			{
				if(levels[i].equals("" + level))
				{
					values[i] = "" + value;
				}
			}
			return String.join("|", values);
		}
	}
}
