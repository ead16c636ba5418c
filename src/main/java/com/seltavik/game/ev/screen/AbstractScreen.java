package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Screen;
import com.seltavik.game.GdxLauncher;

/**
 * Base of the game's screens, keeping the launcher they switch through
 */
public abstract class AbstractScreen implements Screen
{
	protected GdxLauncher launcher;

	public AbstractScreen(GdxLauncher launcher)
	{
		this.launcher = launcher;
	}

	public abstract void update(float delta);

	public abstract void loadAssets();

	public abstract void initializeAssets();

	public abstract void initializeRandomIconBgColor();

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void hide()
	{
	}
}
