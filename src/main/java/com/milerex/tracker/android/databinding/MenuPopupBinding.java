/*
 * Binds the menu_popup layout's four RelativeLayout containers and four TextViews to typed fields
 * under a LinearLayout root. Both inflate overloads lead to bind. bind looks up the eight ids in a
 * fixed order, stops at the first one that is missing and throws with its resource name. The
 * constructor runs only after every view is found, so no field of a returned binding is null.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class MenuPopupBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout at construction; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlAddToShortCut;

    @NonNull
    public final RelativeLayout rlDeletePlaylist;

    @NonNull
    public final RelativeLayout rlEditPlaylist;

    @NonNull
    public final RelativeLayout rlRemoveFromShortcut;

    @NonNull
    public final TextView tvAddShortcut;

    @NonNull
    public final TextView tvDeletePlayList;

    @NonNull
    public final TextView tvEditPlaylist;

    @NonNull
    public final TextView tvRemoveShortcut;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The four rl ids are checked first and the four tv ids after them. A missing view stops the
     * chain there, and a view of the wrong class under a matching id throws ClassCastException at
     * its cast.
     */
    @NonNull
    public static MenuPopupBinding bind(@NonNull View view) {
        // i5 tracks the id under lookup so the failure path can name exactly the view that was not
        // found.
        int i5 = R.id.rlAddToShortCut;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAddToShortCut);
        if (relativeLayout != null) {
            i5 = R.id.rlDeletePlaylist;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlDeletePlaylist);
            if (relativeLayout2 != null) {
                i5 = R.id.rlEditPlaylist;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlEditPlaylist);
                if (relativeLayout3 != null) {
                    i5 = R.id.rlRemoveFromShortcut;
                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlRemoveFromShortcut);
                    if (relativeLayout4 != null) {
                        i5 = R.id.tvAddShortcut;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddShortcut);
                        if (textView != null) {
                            i5 = R.id.tvDeletePlayList;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDeletePlayList);
                            if (textView2 != null) {
                                i5 = R.id.tvEditPlaylist;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvEditPlaylist);
                                if (textView3 != null) {
                                    i5 = R.id.tvRemoveShortcut;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemoveShortcut);
                                    if (textView4 != null) {
                                        // Reached only with all eight children present; the root
                                        // cast comes last, so a missing child is reported before a
                                        // non-LinearLayout root.
                                        return new MenuPopupBinding((LinearLayout) view, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with rlAddToShortCut and rlDeletePlaylist found but rlEditPlaylist absent, i5
        // is R.id.rlEditPlaylist and the message ends in that id's full resource name.
        String resourceName = view.getResources().getResourceName(i5);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private constructor that stores the eight verified children and the root without further
     * checks.
     */
    private MenuPopupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAddToShortCut, @NonNull RelativeLayout rlDeletePlaylist, @NonNull RelativeLayout rlEditPlaylist, @NonNull RelativeLayout rlRemoveFromShortcut, @NonNull TextView tvAddShortcut, @NonNull TextView tvDeletePlayList, @NonNull TextView tvEditPlaylist, @NonNull TextView tvRemoveShortcut) {
        this.rootView = rootView;
        this.rlAddToShortCut = rlAddToShortCut;
        this.rlDeletePlaylist = rlDeletePlaylist;
        this.rlEditPlaylist = rlEditPlaylist;
        this.rlRemoveFromShortcut = rlRemoveFromShortcut;
        this.tvAddShortcut = tvAddShortcut;
        this.tvDeletePlayList = tvDeletePlayList;
        this.tvEditPlaylist = tvEditPlaylist;
        this.tvRemoveShortcut = tvRemoveShortcut;
    }

    @NonNull
    public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then attaches by hand only if asked; a true attachToParent with a null
     * parent fails at addView.
     */
    @NonNull
    public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only provides layout parameters; attaching happens
        // on the next lines.
        View root = inflater.inflate(R.layout.menu_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
