package com.seltavik.game.ev.interfaces;

/**
 * Answer of a dialog to the screen that opened it
 */
public interface DialogDismiss
{
	void dismiss();

	/**
	 * @param onclickTypeMethod key of the button that closed the dialog
	 */
	void dismiss(String onclickTypeMethod);
}
