/*
 * Lifecycle owner that also exposes the dispatcher for back-press callbacks.
 */
package app.activity;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
	OnBackPressedDispatcher getOnBackPressedDispatcher();
}
