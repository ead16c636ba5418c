package com.seltavik.game.stubs;

import com.badlogic.gdx.Gdx;
import com.seltavik.game.ev.interfaces.ActionResolver;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;

/**
 * Stand-in for the phone services on the desktop: a toast prints its text, analytics events are
 * logged, an interstitial ad is reported shown and closed, a rewarded video is reported watched,
 * billing answers unpaid (no purchase completes) and the store page is only logged.
 */
public class PhoneServicesStub implements ActionResolver
{
	private static final String TAG = "PhoneServicesStub";

	@Override
	public void showToast(String text)
	{
		System.out.println("Toast: " + text);
	}

	@Override
	public void setEvent(String event)
	{
		Gdx.app.log(TAG, "event " + event);
	}

	@Override
	public void setEventWithParam(String event, String param)
	{
		Gdx.app.log(TAG, "event " + event + " with " + param);
	}

	@Override
	public boolean showInterstitialAd(GdxCall gdxCall)
	{
		Gdx.app.log(TAG, "interstitial ad shown and closed");
		gdxCall.interstitialClosed(true);
		return true;
	}

	@Override
	public void showVideoAd(GdxCall gdxCall)
	{
		Gdx.app.log(TAG, "rewarded video watched");
		gdxCall.giveRewardToUser(true);
	}

	@Override
	public void purchase(String sku, InAppDialogCallback callback)
	{
		Gdx.app.log(TAG, "billing unavailable, " + sku + " not purchased");
		callback.dialogDismiss();
	}

	@Override
	public void openStorePage()
	{
		Gdx.app.log(TAG, "store page opened");
	}
}
