package com.vallenix.Framework;

/**
 * Called once a popup has closed, with the button that closed it (Popup.BUTTON_*).
 */
public abstract class PopupListener
{
	/**
	 * When this runs, popup is already out of the scene and out of the manager.
	 */
	public abstract void onComplete(Popup_Base popup, int iButton);
}
