/*
 * Ties the activity_group_reward layout to typed references for its back icon, top bar, member
 * list and members label. inflate builds the tree and passes the root to bind. bind checks four
 * child ids in order and either returns an instance with every field set or throws, naming the
 * first missing id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGroupRewardBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView imgBack;
    public final RelativeLayout layTop;
    /**
     * The same object getRoot returns; it is taken from the root, not looked up by id.
     */
    public final LinearLayoutCompat parentLayout;
    public final RecyclerView recyclerView;
    public final TextView txtMembers;

    private ActivityGroupRewardBinding(LinearLayoutCompat rootView, AppCompatImageView imgBack, RelativeLayout layTop,
            LinearLayoutCompat parentLayout, RecyclerView recyclerView, TextView txtMembers) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.layTop = layTop;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.txtMembers = txtMembers;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityGroupRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     * Inflating with false keeps the returned view the new root that bind expects.
     */
    public static ActivityGroupRewardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_group_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayoutCompat. Lookups stop at the first null, so if imgBack and
     * txtMembers are both missing, only imgBack is reported.
     */
    public static ActivityGroupRewardBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lay_top;
            RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_top);
            if (layTop == null) {
                break missingId;
            }

            // Runs only after imgBack and lay_top were found, so those missing ids are reported
            // before any cast failure.
            LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtMembers;
            TextView txtMembers = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMembers);
            if (txtMembers == null) {
                break missingId;
            }

            return new ActivityGroupRewardBinding((LinearLayoutCompat) rootView, imgBack, layTop,
                    parentLayout, recyclerView, txtMembers);
        }
        // Only a break reaches this line. A missing recyclerView, for example, gives "Missing
        // required view with ID: <package>:id/recyclerView".
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
