/*
 * Ties the activity_heart_breath layout to typed references for a back icon, a complete button, a
 * media3 PlayerView, a progress bar and overlay views. It also holds a nested binding for the
 * custom player controller. inflate builds the tree and passes the root to bind. bind finds each
 * required child by id in order and binds the controller through
 * CustomControllerHeartBreathBinding. It then returns a complete instance or throws, naming the
 * first missing id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHeartBreathBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView back;
    public final Button btnComplete;
    /**
     * A binding over the controller view, so callers reach the controller's own children through
     * it.
     */
    public final CustomControllerHeartBreathBinding controller;
    /**
     * The root itself under another name; getRoot returns the same object.
     */
    public final RelativeLayout main;
    public final RelativeLayout overlayLay;
    /**
     * Typed only as View, so anything beyond View's methods needs a cast by the caller.
     */
    public final View overlayView;
    public final PlayerView player;
    public final ProgressBar progressBar;

    private ActivityHeartBreathBinding(RelativeLayout rootView, ImageView back, Button btnComplete,
            CustomControllerHeartBreathBinding controller, RelativeLayout main, RelativeLayout overlayLay,
            View overlayView, PlayerView player, ProgressBar progressBar) {
        this.rootView = rootView;
        this.back = back;
        this.btnComplete = btnComplete;
        this.controller = controller;
        this.main = main;
        this.overlayLay = overlayLay;
        this.overlayView = overlayView;
        this.player = player;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityHeartBreathBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it. Inflating with
     * false keeps the new root, not parent, as the view bind receives.
     */
    public static ActivityHeartBreathBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_heart_breath, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout for the main and constructor casts. Lookups stop at the
     * first null, so only the earliest missing id is reported.
     */
    public static ActivityHeartBreathBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnComplete;
            Button btnComplete = (Button) ViewBindings.findChildViewById(rootView, R.id.btnComplete);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.controller;
            // Found as a plain View because only its presence is checked here; its children are
            // typed by the nested binding.
            View controller = ViewBindings.findChildViewById(rootView, R.id.controller);
            if (controller == null) {
                break missingId;
            }
            // Runs before the overlay, player and progress bar lookups, so if it throws, those
            // views are never checked.
            CustomControllerHeartBreathBinding binding_controller = CustomControllerHeartBreathBinding.bind(controller);

            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.overlayLay;
            RelativeLayout overlayLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.overlayLay);
            if (overlayLay == null) {
                break missingId;
            }

            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.player;
            PlayerView player = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player);
            if (player == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The second root cast makes rootView
            // and main the same object.
            return new ActivityHeartBreathBinding((RelativeLayout) rootView, back, btnComplete,
                    binding_controller, main, overlayLay, overlayView, player, progressBar);
        }
        // Only a break reaches this line. A missing player, for example, gives "Missing required
        // view with ID: <package>:id/player".
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
