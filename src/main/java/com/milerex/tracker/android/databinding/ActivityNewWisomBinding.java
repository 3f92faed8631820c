package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.R.ViewIds;

import viewbinding.ViewBinding;
import viewbinding.ViewLookup;

/**
 * Holds direct references to every view of the activity_new_wisom layout. The root here is a
 * FrameLayout, unlike the RelativeLayout roots of the related bindings.
 */
public final class ActivityNewWisomBinding implements ViewBinding {
    
    private final FrameLayout rootView;
    
    public final ImageView back;
    
    public final ImageView imgMedIcon;
    
    public final RelativeLayout layTop;
    
    /**
     * Same object as the root view, not a separate child.
     */
    public final FrameLayout parentLayout;
    
    public final RecyclerView recyclerView;
    
    public final TextView title;
    
    public final TextView tvDesc;
    
    private ActivityNewWisomBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
            @NonNull ImageView imgMedIcon, @NonNull RelativeLayout layTop,
            @NonNull FrameLayout parentLayout, @NonNull RecyclerView recyclerView, @NonNull TextView title,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.back = back;
        this.imgMedIcon = imgMedIcon;
        this.layTop = layTop;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvDesc = tvDesc;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityNewWisomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityNewWisomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is done once below, so the root is never
        // added twice.
        View root = inflater.inflate(R.layout.activity_new_wisom, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityNewWisomBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out with id naming that view. Code after the block runs only on
        // failure.
        missingId: {
            id = ViewIds.back;
            ImageView back = (ImageView) ViewLookup.findChildView(ViewIds.back, rootView);
            if (back == null) {
                break missingId;
            }
            
            id = ViewIds.imgMedIcon;
            ImageView imgMedIcon = (ImageView) ViewLookup.findChildView(ViewIds.imgMedIcon, rootView);
            if (imgMedIcon == null) {
                break missingId;
            }
            
            id = ViewIds.lay_top;
            RelativeLayout layTop = (RelativeLayout) ViewLookup.findChildView(ViewIds.lay_top, rootView);
            if (layTop == null) {
                break missingId;
            }
            
            // The root is cast, not looked up, so id keeps its last value. A root that is not a
            // FrameLayout throws ClassCastException here.
            FrameLayout parentLayout = (FrameLayout) rootView;
            
            id = ViewIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(ViewIds.recycler_view, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = ViewIds.title;
            TextView title = (TextView) ViewLookup.findChildView(ViewIds.title, rootView);
            if (title == null) {
                break missingId;
            }
            
            id = ViewIds.tv_desc;
            TextView tvDesc = (TextView) ViewLookup.findChildView(ViewIds.tv_desc, rootView);
            if (tvDesc == null) {
                break missingId;
            }
            
            // Arguments must follow constructor order. title and tvDesc share a type, so swapping
            // them would compile and bind the wrong view.
            return new ActivityNewWisomBinding((FrameLayout) rootView, back, imgMedIcon, layTop, parentLayout,
                    recyclerView, title, tvDesc);
        }
        // Reached only through a break. The resource name identifies the missing view in the
        // thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
