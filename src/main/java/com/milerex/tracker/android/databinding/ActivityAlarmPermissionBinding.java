/*
 * Binds the alarm-permission screen's layout to typed view references. Either inflate overload
 * inflates R.layout.activity_alarm_permission and hands the root to bind. bind looks up six child
 * views by id, takes the root itself as parentLayout, and stores them all in final fields that
 * callers read directly or through getRoot. A missing child stops construction with a
 * NullPointerException naming the absent id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ActivityAlarmPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final AppCompatImageView demoImage;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView tvNotNow;

    @NonNull
    public final TextView tvNotifPermission;

    @NonNull
    public final TextView tvTitle;

    private ActivityAlarmPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
            @NonNull AppCompatImageView demoImage, @NonNull RelativeLayout parentLayout, @NonNull TextView textContent,
            @NonNull TextView tvNotNow, @NonNull TextView tvNotifPermission, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.close = close;
        this.demoImage = demoImage;
        this.parentLayout = parentLayout;
        this.textContent = textContent;
        this.tvNotNow = tvNotNow;
        this.tvNotifPermission = tvNotifPermission;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlarmPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding afterwards lets parent supply layout params,
        // while attachToParent alone decides the add. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_alarm_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlarmPermissionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookups run in a fixed order, so the error names the first missing id. Views found
            // before it are dropped.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.demo_image;
            AppCompatImageView demoImage = ViewBindings.findChildViewById(rootView, id);
            if (demoImage == null) {
                break missingId;
            }

            // There is no lookup here, because the root itself is the parent layout. A root that
            // is not a RelativeLayout fails this cast with a ClassCastException.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.tvNotNow;
            TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNotNow == null) {
                break missingId;
            }

            id = R.id.tv_notif_permission;
            TextView tvNotifPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifPermission == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityAlarmPermissionBinding((RelativeLayout) rootView, close, demoImage, parentLayout,
                    textContent, tvNotNow, tvNotifPermission, tvTitle);
        }
        // Example: if only tvNotNow is absent, id still holds R.id.tvNotNow when the break lands
        // here, so the message ends in id/tvNotNow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
