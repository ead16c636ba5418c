package com.seltavik.game.ev.utility;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

/**
 * The in-app dialog: coin packs bought through billing and free coins for a video
 */
public class InAppDialog extends Dialog
{
	/**
	 * Row of the dialog telling the reward of a watched video, set by EvCommon
	 */
	Label rewardLabel;

	public InAppDialog(String title, Window.WindowStyle windowStyle)
	{
		super(title, windowStyle);
	}

	/**
	 * Shows the coins a watched video added
	 */
	public void addVideoRewardsDracoins()
	{
		rewardLabel.setText("+" + StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins") + " dracoins! You have " + UserDBProvider.getInstance().getUserController().getDracoinsBalance() + ".");
	}
}
