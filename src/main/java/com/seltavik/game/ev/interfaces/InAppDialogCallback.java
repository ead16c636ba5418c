package com.seltavik.game.ev.interfaces;

/**
 * Answer of the billing service to one purchase
 */
public interface InAppDialogCallback
{
	void purchaseComplete();

	void purchaseRestore();

	void dialogDismiss();
}
