package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.seltavik.game.GdxLauncher;

/**
 * Screen transitions
 */
public class EvActions
{
	private static EvActions instance;

	public static EvActions getInstance()
	{
		if(instance == null)
		{
			instance = new EvActions();
		}
		return instance;
	}

	/**
	 * Fades the stage out over the given seconds, then disposes the screen and shows the screen of
	 * the state. The switch waits for the next frame, so the screen is not disposed while it draws.
	 */
	public void setScreenEndAction(final Screen screen, final GdxLauncher launcher, Stage stage, final GdxLauncher.STATE state, float seconds)
	{
		stage.addAction(Actions.sequence(Actions.fadeOut(seconds), Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				Gdx.app.postRunnable(new Runnable()
				{
					@Override
					public void run()
					{
						Gdx.app.log("EvActions", "screen end, switch to " + state);
						screen.dispose();
						launcher.switchScreen(state);
					}
				});
			}
		})));
	}
}
