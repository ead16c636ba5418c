package com.seltavik.game.ev.interfaces;

/**
 * The phone services the launcher is handed: toast, analytics, ads, billing and the store page
 */
public interface ActionResolver
{
	void showToast(String text);

	void setEvent(String event);

	void setEventWithParam(String event, String param);

	/**
	 * @return whether an ad shows; its close is reported through gdxCall.interstitialClosed
	 */
	boolean showInterstitialAd(GdxCall gdxCall);

	/**
	 * Shows a rewarded video; the reward is reported through gdxCall.giveRewardToUser
	 */
	void showVideoAd(GdxCall gdxCall);

	/**
	 * Buys one item; the result is reported through the callback
	 */
	void purchase(String sku, InAppDialogCallback callback);

	void openStorePage();
}
