package com.seltavik.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.seltavik.game.ev.interfaces.ActionResolver;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.stubs.PhoneServicesStub;
import com.seltavik.game.theme.screen.GamePlayScreen;
import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Starts the game under the headless backend with a GL mock, on a 540 x 960 screen, a new player
 * database and cleared preferences (first-launch demos marked seen). Test code runs on the
 * application's loop thread through run().
 */
public abstract class GameTestBase
{
	protected HeadlessApplication application;
	protected GdxLauncher launcher;

	/**
	 * @return the phone services the launcher is handed
	 */
	protected ActionResolver services()
	{
		return new PhoneServicesStub();
	}

	/**
	 * Sets preferences before the game starts
	 */
	protected void presetPreferences(Preferences preferences)
	{
		preferences.putFloat("smasherClueFirstLaunch", 1f);
		preferences.putFloat("brainHintFirstLaunch", 1f);
		preferences.putFloat("evHintFirstLaunch", 1f);
		preferences.putFloat("premiumClueFirstLaunch", 1f);
	}

	@Before
	public void startGame() throws Exception
	{
		File database = File.createTempFile("user", ".db");
		database.delete();
		database.deleteOnExit();
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class}, (proxy, method, args) ->
		{
			String name = method.getName();
			if((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS))
			{
				((IntBuffer) args[2]).put(0, 1);
			}
			Class<?> type = method.getReturnType();
			if(type == int.class)
			{
				return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
			}
			return type == boolean.class ? false : type == float.class ? 0f : type == String.class ? "" : null;
		});
		final CountDownLatch created = new CountDownLatch(1);
		launcher = new GdxLauncher(services(), database.getPath())
		{
			@Override
			public void create()
			{
				final Graphics graphics = Gdx.graphics;
				Gdx.graphics = new MockGraphics()
				{
					@Override
					public int getWidth()
					{
						return 540;
					}

					@Override
					public int getHeight()
					{
						return 960;
					}

					@Override
					public float getDeltaTime()
					{
						return graphics.getDeltaTime();
					}
				};
				Preferences preferences = Gdx.app.getPreferences("com.seltavik.game");
				preferences.clear();
				presetPreferences(preferences);
				preferences.flush();
				super.create();
				created.countDown();
			}
		};
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs-test/";
		application = new HeadlessApplication(launcher, config);
		assertTrue("game started", created.await(20, TimeUnit.SECONDS));
	}

	@After
	public void stopGame() throws Exception
	{
		application.exit();
		Field field = HeadlessApplication.class.getDeclaredField("mainLoopThread");
		field.setAccessible(true);
		((Thread) field.get(application)).join(10000);
	}

	/**
	 * Runs the code on the application's loop thread and waits for it
	 */
	protected void run(Runnable runnable)
	{
		final CountDownLatch done = new CountDownLatch(1);
		final AtomicReference<Throwable> error = new AtomicReference<>();
		Gdx.app.postRunnable(() ->
		{
			try
			{
				runnable.run();
			}
			catch(Throwable t)
			{
				error.set(t);
			}
			done.countDown();
		});
		try
		{
			if(!done.await(20, TimeUnit.SECONDS))
			{
				fail("the loop thread did not run the code");
			}
		}
		catch(InterruptedException e)
		{
			throw new RuntimeException(e);
		}
		if(error.get() != null)
		{
			throw new AssertionError(error.get());
		}
	}

	/**
	 * Lets the application run for the seconds
	 */
	protected void waitSeconds(float seconds)
	{
		try
		{
			Thread.sleep((long) (seconds * 1000));
		}
		catch(InterruptedException e)
		{
			throw new RuntimeException(e);
		}
		run(() ->
		{
		});
	}

	/**
	 * Opens the episode's current level and lets the level strip pass
	 */
	protected GamePlayScreen startLevel()
	{
		run(() -> launcher.switchScreen(GdxLauncher.STATE.LOADING));
		run(() -> screen().render(4.1f));
		return screen();
	}

	protected GamePlayScreen screen()
	{
		return (GamePlayScreen) launcher.getScreen();
	}

	/**
	 * Taps the grid cell as a finger does, through the screen's touchDown and touchUp
	 */
	protected void tapCell(int i, int j)
	{
		run(() ->
		{
			GamePlayScreen screen = screen();
			int x = (int) (screen.gridTemp.getX() + screen.gridGroup[i][j].getX() + screen.buttonW / 2);
			int y = 960 - (int) (screen.table.getY() + screen.gridTemp.getY() + screen.gridGroup[i][j].getY() + screen.buttonH / 2);
			screen.touchDown(x, y, 0, 0);
			screen.touchUp(x, y, 0, 0);
		});
	}

	/**
	 * @return the game play screen's dialog stage
	 */
	protected Stage dialogStage()
	{
		try
		{
			Field field = GamePlayScreen.class.getDeclaredField("dialogStage");
			field.setAccessible(true);
			return (Stage) field.get(screen());
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Clicks the button of the dialog stage whose text passes the test, after letting hidden
	 * dialogs go
	 */
	protected void press(Predicate<String> text)
	{
		run(() ->
		{
			for(int i = 0; i < 4; i++)
			{
				dialogStage().act(1f);
			}
			Actor button = find(dialogStage().getRoot(), TextButton.class, text);
			assertNotNull(button);
			click(button);
		});
	}

	protected void press(String prefix)
	{
		press(text -> text.startsWith(prefix));
	}

	/**
	 * @return the first button or label of the type under the group whose text passes the test
	 */
	protected static Actor find(Group group, Class<?> type, Predicate<String> test)
	{
		for(Actor actor : group.getChildren())
		{
			CharSequence text = actor instanceof TextButton ? ((TextButton) actor).getText() : actor instanceof Label ? ((Label) actor).getText() : null;
			Actor found = type.isInstance(actor) && test.test(text.toString()) ? actor : actor instanceof Group ? find((Group) actor, type, test) : null;
			if(found != null)
			{
				return found;
			}
		}
		return null;
	}

	/**
	 * Clicks the right or a wrong answer of a trivia dialog: its question label first, then its
	 * four answers. Call it on the loop thread.
	 */
	protected static void answer(Dialog trivia, boolean right)
	{
		Table content = trivia.getContentTable();
		String[] question;
		do
		{
			question = GameDbProvider.getInstance().getRandomTrivia();
		}
		while(!question[0].equals(((Label) content.getChildren().first()).getText().toString()));
		int answer = Integer.parseInt(question[5]);
		click(content.getChildren().get(right ? answer : answer % 4 + 1));
	}

	/**
	 * Clicks the actor as a finger does: its click listeners, or the touch down and up of its input
	 * listeners. Call it on the loop thread.
	 */
	protected static void click(Actor actor)
	{
		InputEvent event = new InputEvent();
		event.setListenerActor(actor);
		event.setTarget(actor);
		for(EventListener listener : actor.getListeners().toArray(EventListener.class))
		{
			if(listener instanceof ClickListener)
			{
				((ClickListener) listener).clicked(event, 0, 0);
			}
			else if(listener instanceof InputListener)
			{
				((InputListener) listener).touchDown(event, 0, 0, 0, 0);
				((InputListener) listener).touchUp(event, 0, 0, 0, 0);
			}
		}
	}
}
