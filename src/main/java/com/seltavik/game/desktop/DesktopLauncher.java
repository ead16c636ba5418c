/*
 * Starts the game on the desktop in a fixed, non-resizable window, handing the launcher a stub for
 * the phone services and the player database file name user.db, and swaps in an input whose key
 * mapping turns Escape into the back key.
 */
package com.seltavik.game.desktop;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.stubs.PhoneServicesStub;
import org.lwjgl.glfw.GLFW;

/**
 * Desktop start: a 540 x 960 window, Escape standing in for the phone's back key
 */
public class DesktopLauncher
{
	public static void main(String[] args)
	{
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Cross Words");
		// The 540 by 960 window is half the 1080 by 1920 design size that EvCommon scales from, so
		// getPropotionateWidth(20) gives 20 * 540 / 1080 = 10 pixels.
		config.setWindowedMode(540, 960);
		config.setResizable(false);
		// The application is subclassed so that createInput can return the remapped input.
		new Lwjgl3Application(new GdxLauncher(new PhoneServicesStub(), "user.db"), config)
		{
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window)
			{
				return new DefaultLwjgl3Input(window)
				{
					@Override
					public int getGdxKeyCode(int lwjglKeyCode)
					{
						if(lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE)
						{
							return Input.Keys.BACK;
						}
						// Every key other than Escape keeps the default mapping.
						return super.getGdxKeyCode(lwjglKeyCode);
					}
				};
			}
		};
	}
}
