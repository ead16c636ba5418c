/*
 * Gives each screen the launcher it switches through, an optional set of button and star textures,
 * and a render that clears to black, then acts and draws the stage. A subclass must create the
 * stage in show, because render and dispose use it without a null check; Game.setScreen calls show
 * before the first render.
 */
package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.StaticObjectProvider;

/**
 * Base of the game's screens, keeping the launcher they switch through. A menu screen draws its
 * stage, and loadAssets gives it the button and star art.
 */
public abstract class AbstractScreen implements Screen
{
	protected GdxLauncher launcher;
	protected Stage stage;
	protected Texture buttonTexture;
	protected Texture starTexture;
	protected Texture noStarTexture;

	public AbstractScreen(GdxLauncher launcher)
	{
		this.launcher = launcher;
	}

	public void update(float delta)
	{
	}

	/**
	 * The star file names are looked up by the standard component keys gameplaysmilestar and
	 * gameplaysadstar, inside the GAMEPLAY folder.
	 */
	public void loadAssets()
	{
		buttonTexture = new Texture(Gdx.files.internal("Custom/gamePlayElements/rectangular_button_bg.png"));
		starTexture = new Texture(Gdx.files.internal("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysmilestar")));
		noStarTexture = new Texture(Gdx.files.internal("Standard_component/GAMEPLAY/" + StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaysadstar")));
	}

	public void initializeAssets()
	{
	}

	public void initializeRandomIconBgColor()
	{
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act() without an argument advances actions by the frame's delta time, which is what runs
		// the fade-outs EvActions adds before a screen switch.
		stage.act();
		stage.draw();
	}

	@Override
	public void dispose()
	{
		stage.dispose();
		// loadAssets sets all three textures together, so a null button texture means none was
		// loaded and none needs freeing.
		if(buttonTexture != null)
		{
			buttonTexture.dispose();
			starTexture.dispose();
			noStarTexture.dispose();
		}
	}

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
