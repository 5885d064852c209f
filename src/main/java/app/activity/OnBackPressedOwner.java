package app.activity;

import androidx.activity.OnBackPressedDispatcher;

import e.n.l;

public interface OnBackPressedOwner extends l {
	/**
	 * Implementers must return the dispatcher that back presses are routed through.
	 */
	OnBackPressedDispatcher getOnBackPressedDispatcher();
}
