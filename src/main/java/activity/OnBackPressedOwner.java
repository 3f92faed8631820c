/*
 * Lifecycle owner that also exposes a BackDispatcher for back-press handling.
 */
package activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
    BackDispatcher getOnBackPressedDispatcher();
}
