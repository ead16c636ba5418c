/*
 * Drives a running level's dialogs through their buttons and the back key: pause with resume,
 * restart and home, the time booster, the coins shop with its video reward and rate prompt,
 * settings and the edubank. Each test starts a level, acts through press, click and pressBack on
 * the loop thread, then checks ThemeLauncher's shared state, the coin balance and the launcher's
 * dialogs and preferences.
 */
package com.seltavik.game.ev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.seltavik.game.GameTestBase;
import com.seltavik.game.ev.interfaces.ActionResolver;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.screen.LevelsScreen;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.stubs.PhoneServicesStub;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The shared dialogs on a level, driven through their buttons; billing pays only when paid is set
 */
public class DialogsTest extends GameTestBase
{
	private boolean paid;
	/**
	 * True only during the one render pressBack makes, so the back key reads as held for a single
	 * frame.
	 */
	private boolean back;

	@Override
	protected ActionResolver services()
	{
		return new PhoneServicesStub()
		{
			@Override
			public void purchase(String sku, InAppDialogCallback callback)
			{
				if(paid)
				{
					callback.purchaseComplete();
				}
				else
				{
					super.purchase(sku, callback);
				}
			}
		};
	}

	private void pressBack()
	{
		run(() ->
		{
			Gdx.input = new MockInput()
			{
				@Override
				public boolean isKeyPressed(int key)
				{
					return back && key == Input.Keys.BACK;
				}
			};
			// The screen sees the key through Gdx.input in this render only.
			back = true;
			screen().render(0.5f);
			back = false;
		});
	}

	private int balance()
	{
		return UserDBProvider.getInstance().getUserController().getDracoinsBalance();
	}

	@Test
	public void levelStripGoesAndBackPausesResumesRestartsAndGoesHome()
	{
		GamePlayScreen first = startLevel();
		run(() ->
		{
			assertNotNull(dialogStage().getRoot().findActor("levelStripTransition"));
			// Four acts of 6 seconds let the strip's actions run out, which removes its actor.
			for(int i = 0; i < 4; i++)
			{
				dialogStage().act(6f);
			}
			assertNull(dialogStage().getRoot().findActor("levelStripTransition"));
		});
		pressBack();
		assertTrue(ThemeLauncher.getInstance().pause);
		press("Resume");
		assertFalse(ThemeLauncher.getInstance().pause);
		pressBack();
		press("Restart");
		waitSeconds(1);
		// Restart builds a new screen. The old one's grey background is disposed, and a non-zero
		// handle shows a texture was generated, since the GL mock answers 1 to glGen calls.
		assertNotSame(first, screen());
		run(() ->
		{
			assertTrue(first.pixmapTranlucentGreyBg.isDisposed());
			assertNotEquals(0, ((TextureRegionDrawable) screen().textButton[0][0].getStyle().up).getRegion().getTexture().getTextureObjectHandle());
		});
		// Passes the new screen's level strip, as startLevel did for the first one.
		run(() -> screen().render(4.1f));
		pressBack();
		press("Home");
		waitSeconds(.3f);
		press("CANCEL");
		waitSeconds(1);
		assertTrue(launcher.getScreen() instanceof LevelsScreen);
	}

	@Test
	public void timeBoosterBuysTimeAndOpensCoinsWhenShort()
	{
		startLevel();
		// With the countdown at 0, the wait lets it run out so the booster offer shows.
		ThemeLauncher.getInstance().timerTaskCount = 0;
		waitSeconds(1.5f);
		run(() -> UserDBProvider.getInstance().getUserController().setDracoinsBalance(0));
		// With no coins the 20-coin booster can't be paid, so the coins dialog opens; back closes
		// it.
		press("+30 seconds for 20");
		assertNotNull(launcher.inAppDialog);
		pressBack();
		run(() -> UserDBProvider.getInstance().getUserController().setDracoinsBalance(100));
		press("+30 seconds for 20");
		// 100 - 20 = 80 coins, and the countdown becomes the 30 seconds bought.
		assertEquals(80, balance());
		assertEquals(30, ThemeLauncher.getInstance().timerTaskCount);
		assertFalse(ThemeLauncher.getInstance().pause);
	}

	@Test
	public void coinsDialogSellsPacksThroughBillingAndGivesVideoCoins()
	{
		GamePlayScreen screen = startLevel();
		run(() -> click(screen.dracoinTextButton));
		press("100 dracoins");
		press("Watch a video");
		run(() ->
		{
			assertEquals(125, balance());
			// The coins button shows the balance after two spaces.
			assertEquals("  125", screen.dracoinTextButton.getText().toString());
			assertNotNull(find(launcher.inAppDialog, Label.class, text -> text.startsWith("+25 dracoins")));
		});
		// Back closes the coins dialog and leaves the pause dialog, whose Resume unpauses.
		pressBack();
		assertNull(launcher.inAppDialog);
		press("Resume");
		assertFalse(ThemeLauncher.getInstance().pause);
	}

	@Test
	public void ratePromptFollowsAPaidPack()
	{
		paid = true;
		GamePlayScreen screen = startLevel();
		run(() -> click(screen.dracoinTextButton));
		press("500 dracoins");
		// A paid 500 pack closes the coins dialog and opens the rate prompt.
		assertEquals(600, balance());
		assertNull(launcher.inAppDialog);
		assertNotNull(launcher.appRateDialog);
		press("Later");
		assertFalse(ThemeLauncher.getInstance().pause);
		run(() -> click(screen.dracoinTextButton));
		press("100 dracoins");
		press("Rate");
		assertNull(launcher.appRateDialog);
		assertTrue(launcher.preferences.getBoolean("appRateCompleted"));
	}

	@Test
	public void settingsTurnMusicAndSoundOffAndOn()
	{
		GamePlayScreen screen = startLevel();
		run(() -> click(screen.topStripTable.getChildren().get(3)));
		// Each button names the current state, so pressing Music: ON turns music off. The default
		// of true makes the false reads below stored values.
		press("Music: ON");
		press("Sound: ON");
		assertFalse(launcher.preferences.getBoolean("musicOn", true));
		assertFalse(launcher.preferences.getBoolean("soundOn", true));
		press("Music: OFF");
		assertTrue(launcher.preferences.getBoolean("musicOn", true));
		press("Close");
		assertFalse(ThemeLauncher.getInstance().pause);
	}

	@Test
	public void edubankListsCollectedFacts()
	{
		GamePlayScreen screen = startLevel();
		run(() ->
		{
			// A fact goes in before the edubank opens, so the first entry's title, index 1 of its
			// row, is listed with a fact suffix.
			UserDBProvider.getInstance().getEdubankController().insertMessageIntoEdubank();
			click(screen.groupEdubank);
			String title = UserDBProvider.getInstance().getEdubankController().getEntries().get(0)[1];
			assertNotNull(find(dialogStage().getRoot(), Label.class, text -> text.equals(title + " (fact)")));
		});
		press("Close");
		assertFalse(ThemeLauncher.getInstance().pause);
	}
}
