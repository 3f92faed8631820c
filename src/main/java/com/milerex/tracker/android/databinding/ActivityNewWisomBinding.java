/*
 * Holds typed references to the views of the activity_new_wisom layout. inflate creates the
 * layout, optionally attaches it, and passes the root to bind, which finds each required child by
 * ID and throws on the first missing one, so every returned binding has all fields set. Unlike the
 * other bindings, the root here must be a FrameLayout, and it doubles as parentLayout.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewWisomBinding implements ViewBinding {
    
    /**
     * Root of the inflated layout, returned by getRoot; parentLayout is this same object.
     */
    private final FrameLayout rootView;
    
    public final ImageView back;
    
    public final ImageView imgMedIcon;
    
    public final RelativeLayout layTop;
    
    /**
     * Filled by casting the root in bind rather than by an ID lookup, so it always equals
     * rootView.
     */
    public final FrameLayout parentLayout;
    
    public final RecyclerView recyclerView;
    
    public final TextView title;
    
    public final TextView tvDesc;
    
    /**
     * Private; only bind calls it, and only after all six lookups have succeeded.
     */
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
        // Never attaches through the inflater; a non-null parent only supplies the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_new_wisom, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityNewWisomBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it naming the first ID that was not
        // found.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                break missingId;
            }
            
            id = R.id.imgMedIcon;
            ImageView imgMedIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMedIcon);
            if (imgMedIcon == null) {
                break missingId;
            }
            
            id = R.id.lay_top;
            RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_top);
            if (layTop == null) {
                break missingId;
            }
            
            // A root that is not a FrameLayout fails here with ClassCastException rather than the
            // missing-view error.
            FrameLayout parentLayout = (FrameLayout) rootView;
            
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }
            
            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }
            
            return new ActivityNewWisomBinding((FrameLayout) rootView, back, imgMedIcon, layTop, parentLayout,
                    recyclerView, title, tvDesc);
        }
        // Only reached by a break; for example, if R.id.title is missing, id still holds it and
        // the message names title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
