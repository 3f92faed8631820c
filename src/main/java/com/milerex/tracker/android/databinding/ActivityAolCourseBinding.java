/*
 * Binds the course-list layout, whose root is a LinearLayoutCompat holding a RecyclerView, to
 * typed fields. Both inflate overloads end in bind. bind takes the root as main and looks up the
 * single required child, throwing a NullPointerException with that id's resource name if the child
 * is absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ActivityAolCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat main;

    @NonNull
    public final RecyclerView recylerView;

    private ActivityAolCourseBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat main,
            @NonNull RecyclerView recylerView) {
        this.rootView = rootView;
        this.main = main;
        this.recylerView = recylerView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAolCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: there is no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAolCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_aol_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAolCourseBinding bind(@NonNull View rootView) {
        // main is the root itself, so main and getRoot return the same view. A root of another
        // type fails this cast.
        LinearLayoutCompat main = (LinearLayoutCompat) rootView;

        int id = R.id.recylerView;
        RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
        // With one required child a plain check is enough, and no labeled block is needed to share
        // the error path.
        if (recylerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityAolCourseBinding((LinearLayoutCompat) rootView, main, recylerView);
    }
}
