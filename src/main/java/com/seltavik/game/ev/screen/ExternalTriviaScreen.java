package com.seltavik.game.ev.screen;

import com.seltavik.game.GdxLauncher;

/**
 * TODO
 */
public class ExternalTriviaScreen extends AbstractScreen
{
	public ExternalTriviaScreen(GdxLauncher launcher)
	{
		super(launcher);
	}

	@Override
	public void show()
	{
	}

	@Override
	public void render(float delta)
	{
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public void update(float delta)
	{
	}

	@Override
	public void loadAssets()
	{
	}

	@Override
	public void initializeAssets()
	{
	}

	@Override
	public void initializeRandomIconBgColor()
	{
	}
}
