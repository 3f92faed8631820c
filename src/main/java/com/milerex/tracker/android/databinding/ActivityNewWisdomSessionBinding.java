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
import com.milerex.tracker.android.R.ViewIds;

import viewbinding.ViewBinding;
import viewbinding.ViewLookup;

/**
 * Holds direct references to every view of the activity_new_wisdom_session layout. bind is the
 * only way to build an instance and it rejects any absent view, so every field is non-null
 * afterwards.
 */
public final class ActivityNewWisdomSessionBinding implements ViewBinding {
    
    private final RelativeLayout rootView;
    
    public final ImageView back;
    
    public final FrameLayout flDecrementLayer;
    
    public final FrameLayout flIncrementLayer;
    
    public final KenBurnsView image;
    
    public final ImageView imgComplete;
    
    public final ImageView imgPausePlay;
    
    public final RelativeLayout layBottom;
    
    public final LinearLayout layComplete;
    
    public final LinearLayout layDiscard;
    
    public final LinearLayout layPausePlay;
    
    public final RelativeLayout layTop;
    
    /**
     * Same object as the root view under the layout's name for it, not a separate child.
     */
    public final RelativeLayout parentLayout;
    
    public final RelativeLayout rlAutoCompleteLayer;
    
    public final RelativeLayout rlDecremnetLayer;
    
    public final RelativeLayout rlIncrementLayer;
    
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
    
    public final View viewAutoComplete;
    
    /**
     * Private so that instances only come from bind, after every view has been found and cast.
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
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityNewWisdomSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityNewWisdomSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. parent only supplies layout params, and attaching is
        // done once below so the root is never added twice.
        View root = inflater.inflate(R.layout.activity_new_wisdom_session, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView. The
        // single-argument inflate passes null with false and so never reaches this.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a view is missing the exception leaves the root
        // already inside parent.
        return bind(root);
    }
    
    @NonNull
    public static ActivityNewWisdomSessionBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id still naming that view. Falling out of the block
        // is therefore always a failure, and the only success path is the return inside it.
        missingId: {
            // id is assigned before the lookup so that a null result reports this id, not the
            // previous one.
            id = ViewIds.back;
            ImageView back = (ImageView) ViewLookup.findChildView(ViewIds.back, rootView);
            if (back == null) {
                break missingId;
            }
            
            id = ViewIds.flDecrementLayer;
            FrameLayout flDecrementLayer = (FrameLayout) ViewLookup.findChildView(ViewIds.flDecrementLayer, rootView);
            if (flDecrementLayer == null) {
                break missingId;
            }
            
            id = ViewIds.flIncrementLayer;
            FrameLayout flIncrementLayer = (FrameLayout) ViewLookup.findChildView(ViewIds.flIncrementLayer, rootView);
            if (flIncrementLayer == null) {
                break missingId;
            }
            
            id = ViewIds.image;
            // The view under this id must be a KenBurnsView. Any other type throws
            // ClassCastException here instead of the missing-view error.
            KenBurnsView image = (KenBurnsView) ViewLookup.findChildView(ViewIds.image, rootView);
            if (image == null) {
                break missingId;
            }
            
            id = ViewIds.imgComplete;
            ImageView imgComplete = (ImageView) ViewLookup.findChildView(ViewIds.imgComplete, rootView);
            if (imgComplete == null) {
                break missingId;
            }
            
            id = ViewIds.img_pause_play;
            ImageView imgPausePlay = (ImageView) ViewLookup.findChildView(ViewIds.img_pause_play, rootView);
            if (imgPausePlay == null) {
                break missingId;
            }
            
            id = ViewIds.lay_bottom;
            RelativeLayout layBottom = (RelativeLayout) ViewLookup.findChildView(ViewIds.lay_bottom, rootView);
            if (layBottom == null) {
                break missingId;
            }
            
            id = ViewIds.lay_complete;
            LinearLayout layComplete = (LinearLayout) ViewLookup.findChildView(ViewIds.lay_complete, rootView);
            if (layComplete == null) {
                break missingId;
            }
            
            id = ViewIds.lay_discard;
            LinearLayout layDiscard = (LinearLayout) ViewLookup.findChildView(ViewIds.lay_discard, rootView);
            if (layDiscard == null) {
                break missingId;
            }
            
            id = ViewIds.lay_pause_play;
            LinearLayout layPausePlay = (LinearLayout) ViewLookup.findChildView(ViewIds.lay_pause_play, rootView);
            if (layPausePlay == null) {
                break missingId;
            }
            
            id = ViewIds.lay_top;
            RelativeLayout layTop = (RelativeLayout) ViewLookup.findChildView(ViewIds.lay_top, rootView);
            if (layTop == null) {
                break missingId;
            }
            
            // The root is cast rather than looked up, so id is not updated. A root of another type
            // throws ClassCastException here, after the earlier views were already found.
            RelativeLayout parentLayout = (RelativeLayout) rootView;
            
            id = ViewIds.rlAutoCompleteLayer;
            RelativeLayout rlAutoCompleteLayer = (RelativeLayout) ViewLookup.findChildView(ViewIds.rlAutoCompleteLayer, rootView);
            if (rlAutoCompleteLayer == null) {
                break missingId;
            }
            
            id = ViewIds.rlDecremnetLayer;
            RelativeLayout rlDecremnetLayer = (RelativeLayout) ViewLookup.findChildView(ViewIds.rlDecremnetLayer, rootView);
            if (rlDecremnetLayer == null) {
                break missingId;
            }
            
            id = ViewIds.rlIncrementLayer;
            RelativeLayout rlIncrementLayer = (RelativeLayout) ViewLookup.findChildView(ViewIds.rlIncrementLayer, rootView);
            if (rlIncrementLayer == null) {
                break missingId;
            }
            
            id = ViewIds.switchAutoComplete;
            // The view must be a ToggleButton or a subclass of it. A plain switch or checkbox
            // under this id fails the cast.
            ToggleButton switchAutoComplete = (ToggleButton) ViewLookup.findChildView(ViewIds.switchAutoComplete, rootView);
            if (switchAutoComplete == null) {
                break missingId;
            }
            
            id = ViewIds.tv_auto_complete;
            TextView tvAutoComplete = (TextView) ViewLookup.findChildView(ViewIds.tv_auto_complete, rootView);
            if (tvAutoComplete == null) {
                break missingId;
            }
            
            id = ViewIds.tv_complete;
            TextView tvComplete = (TextView) ViewLookup.findChildView(ViewIds.tv_complete, rootView);
            if (tvComplete == null) {
                break missingId;
            }
            
            id = ViewIds.tv_discard;
            TextView tvDiscard = (TextView) ViewLookup.findChildView(ViewIds.tv_discard, rootView);
            if (tvDiscard == null) {
                break missingId;
            }
            
            id = ViewIds.tv_pause_play;
            TextView tvPausePlay = (TextView) ViewLookup.findChildView(ViewIds.tv_pause_play, rootView);
            if (tvPausePlay == null) {
                break missingId;
            }
            
            id = ViewIds.tv_time_elapsed;
            TextView tvTimeElapsed = (TextView) ViewLookup.findChildView(ViewIds.tv_time_elapsed, rootView);
            if (tvTimeElapsed == null) {
                break missingId;
            }
            
            id = ViewIds.txtDecrementCounter;
            TextView txtDecrementCounter = (TextView) ViewLookup.findChildView(ViewIds.txtDecrementCounter, rootView);
            if (txtDecrementCounter == null) {
                break missingId;
            }
            
            id = ViewIds.txtIncrementTimer;
            TextView txtIncrementTimer = (TextView) ViewLookup.findChildView(ViewIds.txtIncrementTimer, rootView);
            if (txtIncrementTimer == null) {
                break missingId;
            }
            
            id = ViewIds.txtStartTime;
            TextView txtStartTime = (TextView) ViewLookup.findChildView(ViewIds.txtStartTime, rootView);
            if (txtStartTime == null) {
                break missingId;
            }
            
            id = ViewIds.txt_title;
            TextView txtTitle = (TextView) ViewLookup.findChildView(ViewIds.txt_title, rootView);
            if (txtTitle == null) {
                break missingId;
            }
            
            id = ViewIds.viewAutoComplete;
            // There is no cast because the field is a plain View, so any view type under this id
            // is accepted. Only absence fails.
            View viewAutoComplete = ViewLookup.findChildView(ViewIds.viewAutoComplete, rootView);
            if (viewAutoComplete == null) {
                break missingId;
            }
            
            // Arguments must stay in constructor order. Long runs share a type, such as the
            // TextViews from tvAutoComplete to txtTitle, so a swap compiles and silently binds the
            // wrong view.
            return new ActivityNewWisdomSessionBinding((RelativeLayout) rootView, back, flDecrementLayer,
                    flIncrementLayer, image, imgComplete, imgPausePlay, layBottom, layComplete, layDiscard,
                    layPausePlay, layTop, parentLayout, rlAutoCompleteLayer, rlDecremnetLayer, rlIncrementLayer,
                    switchAutoComplete, tvAutoComplete, tvComplete, tvDiscard, tvPausePlay, tvTimeElapsed,
                    txtDecrementCounter, txtIncrementTimer, txtStartTime, txtTitle, viewAutoComplete);
        }
        // Only reached through a break, with id holding the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null guarantees callers never see a binding with empty
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
