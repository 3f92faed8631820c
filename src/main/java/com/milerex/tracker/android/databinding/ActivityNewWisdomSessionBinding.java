/*
 * Holds typed references to the views of the activity_new_wisdom_session layout so callers can
 * reach each widget through a final field. Either inflate overload inflates the layout, attaches
 * it to a parent only when asked, and passes the root to bind. bind looks up the required children
 * one after another, casting each to its field type, and gives up at the first missing one with an
 * exception that names its resource. Only when every lookup succeeds does it call the private
 * constructor, so a returned binding never holds a null field. The root has to be a RelativeLayout
 * and serves as both getRoot's result and parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewWisdomSessionBinding implements ViewBinding {
    
    /**
     * Root of the inflated layout and the value getRoot returns; parentLayout refers to this same
     * object.
     */
    private final RelativeLayout rootView;
    
    public final ImageView back;
    
    public final FrameLayout flDecrementLayer;
    
    public final FrameLayout flIncrementLayer;
    
    /**
     * KenBurnsView is a third-party widget class rather than a platform one; bind casts the view
     * with this ID to it, so the layout must declare that type or a subclass.
     */
    public final KenBurnsView image;
    
    public final ImageView imgComplete;
    
    public final ImageView imgPausePlay;
    
    public final RelativeLayout layBottom;
    
    public final LinearLayout layComplete;
    
    public final LinearLayout layDiscard;
    
    public final LinearLayout layPausePlay;
    
    public final RelativeLayout layTop;
    
    /**
     * Set by casting the root in bind, not by an ID lookup, so it is always the same instance as
     * rootView.
     */
    public final RelativeLayout parentLayout;
    
    public final RelativeLayout rlAutoCompleteLayer;
    
    public final RelativeLayout rlDecremnetLayer;
    
    public final RelativeLayout rlIncrementLayer;
    
    /**
     * Typed as ToggleButton, whatever the name suggests; bind casts to ToggleButton, so a view of
     * another class under this ID makes binding fail with ClassCastException.
     */
    public final ToggleButton switchAutoComplete;
    
    public final TextView tvAutoComplete;
    
    public final TextView tvComplete;
    
    public final TextView tvDiscard;
    
    public final TextView tvPausePlay;
    
    public final TextView tvTimeElapsed;
    
    public final TextView txtDecrementCounter;
    
    public final TextView txtIncrementTimer;
    
    public final TextView txtStartTime;
    
    public final TextView txtTitle;
    
    /**
     * Declared as plain View because bind applies no cast to it, so any view class under this ID
     * is accepted.
     */
    public final View viewAutoComplete;
    
    /**
     * Private, so new instances come only from bind, which reaches this call only after every
     * lookup returned non-null; the values are stored as passed, with no checks.
     */
    private ActivityNewWisdomSessionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull FrameLayout flDecrementLayer, @NonNull FrameLayout flIncrementLayer,
            @NonNull KenBurnsView image, @NonNull ImageView imgComplete, @NonNull ImageView imgPausePlay,
            @NonNull RelativeLayout layBottom, @NonNull LinearLayout layComplete,
            @NonNull LinearLayout layDiscard, @NonNull LinearLayout layPausePlay,
            @NonNull RelativeLayout layTop, @NonNull RelativeLayout parentLayout,
            @NonNull RelativeLayout rlAutoCompleteLayer, @NonNull RelativeLayout rlDecremnetLayer,
            @NonNull RelativeLayout rlIncrementLayer, @NonNull ToggleButton switchAutoComplete,
            @NonNull TextView tvAutoComplete, @NonNull TextView tvComplete, @NonNull TextView tvDiscard,
            @NonNull TextView tvPausePlay, @NonNull TextView tvTimeElapsed,
            @NonNull TextView txtDecrementCounter, @NonNull TextView txtIncrementTimer,
            @NonNull TextView txtStartTime, @NonNull TextView txtTitle, @NonNull View viewAutoComplete) {
        this.rootView = rootView;
        this.back = back;
        this.flDecrementLayer = flDecrementLayer;
        this.flIncrementLayer = flIncrementLayer;
        this.image = image;
        this.imgComplete = imgComplete;
        this.imgPausePlay = imgPausePlay;
        this.layBottom = layBottom;
        this.layComplete = layComplete;
        this.layDiscard = layDiscard;
        this.layPausePlay = layPausePlay;
        this.layTop = layTop;
        this.parentLayout = parentLayout;
        this.rlAutoCompleteLayer = rlAutoCompleteLayer;
        this.rlDecremnetLayer = rlDecremnetLayer;
        this.rlIncrementLayer = rlIncrementLayer;
        this.switchAutoComplete = switchAutoComplete;
        this.tvAutoComplete = tvAutoComplete;
        this.tvComplete = tvComplete;
        this.tvDiscard = tvDiscard;
        this.tvPausePlay = tvPausePlay;
        this.tvTimeElapsed = tvTimeElapsed;
        this.txtDecrementCounter = txtDecrementCounter;
        this.txtIncrementTimer = txtIncrementTimer;
        this.txtStartTime = txtStartTime;
        this.txtTitle = txtTitle;
        this.viewAutoComplete = viewAutoComplete;
    }
    
    /**
     * Returns the RelativeLayout given to bind, the same object parentLayout holds.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityNewWisdomSessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach request, so the root gets no container-made LayoutParams
        // and is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityNewWisdomSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent is used only to build the
        // root's layout parameters, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_new_wisdom_session, parent, false);
        // If attachToParent is true while parent is null, addView is called on null and throws
        // NullPointerException, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }
    
    @NonNull
    public static ActivityNewWisdomSessionBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labeled block
        // leaves id holding the failed lookup's ID; only the final return leaves without a break.
        missingId: {
            id = R.id.back;
            // findChildViewById searches the descendants of rootView; a view found under this ID
            // but of another type makes the cast throw ClassCastException rather than the
            // missing-view error.
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                break missingId;
            }
            
            id = R.id.flDecrementLayer;
            FrameLayout flDecrementLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flDecrementLayer);
            if (flDecrementLayer == null) {
                break missingId;
            }
            
            id = R.id.flIncrementLayer;
            FrameLayout flIncrementLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flIncrementLayer);
            if (flIncrementLayer == null) {
                break missingId;
            }
            
            id = R.id.image;
            KenBurnsView image = (KenBurnsView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }
            
            id = R.id.imgComplete;
            ImageView imgComplete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgComplete);
            if (imgComplete == null) {
                break missingId;
            }
            
            id = R.id.img_pause_play;
            ImageView imgPausePlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_pause_play);
            if (imgPausePlay == null) {
                break missingId;
            }
            
            id = R.id.lay_bottom;
            RelativeLayout layBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_bottom);
            if (layBottom == null) {
                break missingId;
            }
            
            id = R.id.lay_complete;
            LinearLayout layComplete = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_complete);
            if (layComplete == null) {
                break missingId;
            }
            
            id = R.id.lay_discard;
            LinearLayout layDiscard = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_discard);
            if (layDiscard == null) {
                break missingId;
            }
            
            id = R.id.lay_pause_play;
            LinearLayout layPausePlay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_pause_play);
            if (layPausePlay == null) {
                break missingId;
            }
            
            id = R.id.lay_top;
            RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_top);
            if (layTop == null) {
                break missingId;
            }
            
            // The root is cast rather than found by ID, and no null check follows since rootView
            // is @NonNull; a root of any other class fails here with ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;
            
            id = R.id.rlAutoCompleteLayer;
            RelativeLayout rlAutoCompleteLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAutoCompleteLayer);
            if (rlAutoCompleteLayer == null) {
                break missingId;
            }
            
            // The ID is spelled rlDecremnetLayer in both the resource and the field, and the
            // lookup needs that exact spelling to match the layout.
            id = R.id.rlDecremnetLayer;
            RelativeLayout rlDecremnetLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDecremnetLayer);
            if (rlDecremnetLayer == null) {
                break missingId;
            }
            
            id = R.id.rlIncrementLayer;
            RelativeLayout rlIncrementLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlIncrementLayer);
            if (rlIncrementLayer == null) {
                break missingId;
            }
            
            id = R.id.switchAutoComplete;
            ToggleButton switchAutoComplete = (ToggleButton) ViewBindings.findChildViewById(rootView, R.id.switchAutoComplete);
            if (switchAutoComplete == null) {
                break missingId;
            }
            
            id = R.id.tv_auto_complete;
            TextView tvAutoComplete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_auto_complete);
            if (tvAutoComplete == null) {
                break missingId;
            }
            
            id = R.id.tv_complete;
            TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_complete);
            if (tvComplete == null) {
                break missingId;
            }
            
            id = R.id.tv_discard;
            TextView tvDiscard = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discard);
            if (tvDiscard == null) {
                break missingId;
            }
            
            id = R.id.tv_pause_play;
            TextView tvPausePlay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pause_play);
            if (tvPausePlay == null) {
                break missingId;
            }
            
            id = R.id.tv_time_elapsed;
            TextView tvTimeElapsed = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_elapsed);
            if (tvTimeElapsed == null) {
                break missingId;
            }
            
            id = R.id.txtDecrementCounter;
            TextView txtDecrementCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDecrementCounter);
            if (txtDecrementCounter == null) {
                break missingId;
            }
            
            id = R.id.txtIncrementTimer;
            TextView txtIncrementTimer = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIncrementTimer);
            if (txtIncrementTimer == null) {
                break missingId;
            }
            
            id = R.id.txtStartTime;
            TextView txtStartTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtStartTime);
            if (txtStartTime == null) {
                break missingId;
            }
            
            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }
            
            id = R.id.viewAutoComplete;
            // This is the only lookup with no cast, which is why the field type is View.
            View viewAutoComplete = ViewBindings.findChildViewById(rootView, R.id.viewAutoComplete);
            if (viewAutoComplete == null) {
                break missingId;
            }
            
            // Reached only after every lookup found its view; the cast of rootView here gives the
            // same object that parentLayout already holds.
            return new ActivityNewWisdomSessionBinding((RelativeLayout) rootView, back, flDecrementLayer,
                    flIncrementLayer, image, imgComplete, imgPausePlay, layBottom, layComplete, layDiscard,
                    layPausePlay, layTop, parentLayout, rlAutoCompleteLayer, rlDecremnetLayer, rlIncrementLayer,
                    switchAutoComplete, tvAutoComplete, tvComplete, tvDiscard, tvPausePlay, tvTimeElapsed,
                    txtDecrementCounter, txtIncrementTimer, txtStartTime, txtTitle, viewAutoComplete);
        }
        // Reached only by a break; lookups run in a fixed order, so if both lay_top and tv_discard
        // are absent, id still holds R.id.lay_top and only lay_top is named.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown as NullPointerException with the resource name appended, and no
        // partly filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
