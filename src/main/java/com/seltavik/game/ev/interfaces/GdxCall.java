package com.seltavik.game.ev.interfaces;

/**
 * Answer of the ad services
 */
public interface GdxCall
{
	void giveRewardToUser(boolean status);

	void interstitialClosed(boolean adLoaded);
}
