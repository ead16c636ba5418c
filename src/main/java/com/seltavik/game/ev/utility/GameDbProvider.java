package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.seltavik.game.theme.pojo.Word;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The game's content (episodes, levels, words, trivia and facts), loaded from data/game_db.sql into
 * an in-memory SQLite database
 */
public class GameDbProvider
{
	private static GameDbProvider instance;
	private Connection connection;
	private ObjectMasterController objectMasterController = new ObjectMasterController();

	public static GameDbProvider getInstance()
	{
		if(instance == null)
		{
			instance = new GameDbProvider();
		}
		return instance;
	}

	/**
	 * Builds the content database from the shipped SQL text
	 */
	public void open()
	{
		try
		{
			if(connection != null)
			{
				connection.close();
			}
			connection = DriverManager.getConnection("jdbc:sqlite::memory:");
			runScript(connection, "data/game_db.sql");
		}
		catch(SQLException e)
		{
			throw new GdxRuntimeException(e);
		}
	}

	/**
	 * Runs the statements of a SQL file of the class path, each ending with ";" at a line end
	 */
	static void runScript(Connection connection, String path) throws SQLException
	{
		for(String sql : Gdx.files.internal(path).readString("UTF-8").split(";\\s*\\n"))
		{
			if(sql.trim().length() > 0)
			{
				connection.createStatement().executeUpdate(sql);
			}
		}
	}

	/**
	 * @return the rows of the query, each column as text
	 */
	static ArrayList<String[]> query(Connection connection, String sql, Object... params)
	{
		ArrayList<String[]> rows = new ArrayList<>();
		try(PreparedStatement statement = connection.prepareStatement(sql))
		{
			for(int i = 0; i < params.length; i++)
			{
				statement.setObject(i + 1, params[i]);
			}
			ResultSet resultSet = statement.executeQuery();
			int columns = resultSet.getMetaData().getColumnCount();
			while(resultSet.next())
			{
				String[] row = new String[columns];
				for(int i = 0; i < columns; i++)
				{
					row[i] = resultSet.getString(i + 1);
				}
				rows.add(row);
			}
		}
		catch(SQLException e)
		{
			throw new GdxRuntimeException(e);
		}
		return rows;
	}

	static void update(Connection connection, String sql, Object... params)
	{
		try(PreparedStatement statement = connection.prepareStatement(sql))
		{
			for(int i = 0; i < params.length; i++)
			{
				statement.setObject(i + 1, params[i]);
			}
			statement.executeUpdate();
		}
		catch(SQLException e)
		{
			throw new GdxRuntimeException(e);
		}
	}

	public ObjectMasterController getObjectMasterController()
	{
		return objectMasterController;
	}

	/**
	 * @return how many levels the game data holds, over all episodes
	 */
	public int getLevelCount()
	{
		return Integer.parseInt(query(connection, "SELECT COUNT(*) FROM level").get(0)[0]);
	}

	/**
	 * @return the seconds the level gives
	 */
	public int getTargetTime(int level)
	{
		return Integer.parseInt(query(connection, "SELECT target_time FROM level WHERE level = ?", level).get(0)[0]);
	}

	/**
	 * @return whether the pack introduces facts, ice with the smasher, and internal trivia
	 */
	public boolean[] getPackFeatures(int categoryID)
	{
		String[] row = query(connection, "SELECT introduce_facts, introduce_ice_smasher, introduce_internal_trivia FROM category WHERE category_id = ?", categoryID).get(0);
		return new boolean[]{row[0].equals("1"), row[1].equals("1"), row[2].equals("1")};
	}

	/**
	 * @return each episode as category id, name and its levels joined by "|", in order
	 */
	public ArrayList<String[]> getEpisodes()
	{
		return query(connection, "SELECT c.category_id, c.name, GROUP_CONCAT(l.level, '|') FROM category c JOIN (SELECT level, category_id FROM level ORDER BY level) l ON l.category_id = c.category_id GROUP BY c.category_id ORDER BY c.category_id");
	}

	/**
	 * @return a random question: the question, four options and the number (1-4) of the right one
	 */
	public String[] getRandomTrivia()
	{
		return query(connection, "SELECT question, option1, option2, option3, option4, answer FROM trivia ORDER BY RANDOM() LIMIT 1").get(0);
	}

	/**
	 * @return a random fact: its title and its text
	 */
	public String[] getRandomFact()
	{
		return query(connection, "SELECT title, fact FROM fact ORDER BY RANDOM() LIMIT 1").get(0);
	}

	/**
	 * The words of the game data
	 */
	public class ObjectMasterController
	{
		/**
		 * @return the words of the level, not yet placed
		 */
		public ArrayList<Word> getLevelWords(int level)
		{
			return getWords("level", level);
		}

		/**
		 * @return the word with the detail the edubank shows for it
		 */
		public Word getDetailForEdubank(int id)
		{
			return getWords("id", id).get(0);
		}

		private ArrayList<Word> getWords(String column, int value)
		{
			ArrayList<Word> words = new ArrayList<>();
			for(String[] row : query(connection, "SELECT id, name, sort_name, hint, detail FROM object_master WHERE " + column + " = ? ORDER BY id", value))
			{
				words.add(new Word(Integer.parseInt(row[0]), row[1], row[2], row[3], row[4]));
			}
			return words;
		}
	}
}
