/*
 * Gives typed access to the views of the add_song_shortcut layout: a toolbar, a search field, a
 * tab row, a pager and several labels with matching indicator views. inflate creates the tree and
 * delegates to bind. bind walks a fixed sequence of id lookups, stopping at the first absent view,
 * and on success builds the binding through the private constructor. The binding keeps final
 * references only, so later changes to the tree are not reflected in its fields.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.NonSwipableViewPager;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means every instance passed through the full set of checks in bind.
 */
public final class AddSongShortcutBinding implements ViewBinding {
    /**
     * Returned by getRoot and shared with parentLayout, so the two always name the same
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView done;

    @NonNull
    public final ImageView ico;

    @NonNull
    public final LinearLayout layTabView;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final RelativeLayout rlSearchLayer;

    @NonNull
    public final EditText searchs;

    @NonNull
    public final TabLayout tabsMain;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChants;

    /**
     * Declared as plain View, so bind needs no cast and accepts any widget class at this id. The
     * same holds for the other indication fields and viewHighlighterLine.
     */
    @NonNull
    public final View tvChantsIndication;

    @NonNull
    public final TextView tvGuided;

    @NonNull
    public final View tvGuidedIndication;

    @NonNull
    public final View tvPlayListIndication;

    @NonNull
    public final TextView tvPlaylist;

    @NonNull
    public final View viewHighlighterLine;

    /**
     * Typed as the app's own pager class, so the layout must use that exact class (or a subclass)
     * at viewpager_main, or the cast in bind fails.
     */
    @NonNull
    public final NonSwipableViewPager viewpagerMain;

    /**
     * Stores references exactly as bind found them; no view is created or copied here.
     */
    private AddSongShortcutBinding(@NonNull RelativeLayout rootView, @NonNull TextView done,
            @NonNull ImageView ico, @NonNull LinearLayout layTabView,
            @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rlSearchLayer,
            @NonNull EditText searchs, @NonNull TabLayout tabsMain, @NonNull Toolbar toolbar,
            @NonNull TextView tvChants, @NonNull View tvChantsIndication,
            @NonNull TextView tvGuided, @NonNull View tvGuidedIndication,
            @NonNull View tvPlayListIndication, @NonNull TextView tvPlaylist,
            @NonNull View viewHighlighterLine, @NonNull NonSwipableViewPager viewpagerMain) {
        this.rootView = rootView;
        this.done = done;
        this.ico = ico;
        this.layTabView = layTabView;
        this.parentLayout = parentLayout;
        this.rlSearchLayer = rlSearchLayer;
        this.searchs = searchs;
        this.tabsMain = tabsMain;
        this.toolbar = toolbar;
        this.tvChants = tvChants;
        this.tvChantsIndication = tvChantsIndication;
        this.tvGuided = tvGuided;
        this.tvGuidedIndication = tvGuidedIndication;
        this.tvPlayListIndication = tvPlayListIndication;
        this.tvPlaylist = tvPlaylist;
        this.viewHighlighterLine = viewHighlighterLine;
        this.viewpagerMain = viewpagerMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving placement of the returned root to the
     * caller.
     */
    @NonNull
    public static AddSongShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddSongShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when asked. The parent only supplies layout
        // parameters, and the manual addView below does the attaching, so bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.add_song_shortcut, parent, false);
        // When true, parent must be non-null, since it is dereferenced without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout holding every listed id somewhere below it. Otherwise the
     * method throws ClassCastException on a wrong type or NullPointerException naming the first
     * absent id.
     */
    @NonNull
    public static AddSongShortcutBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        // id is overwritten before each lookup, so at a break it holds the failing view's id. If
        // only tabs_main were absent, the block would exit after setting id to R.id.tabs_main, and
        // the message would name tabs_main rather than any earlier view.
        missingId: {
            id = R.id.done;
            TextView done = (TextView) ViewBindings.findChildViewById(rootView, R.id.done);
            if (done == null) {
                break missingId;
            }

            id = R.id.ico;
            ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ico);
            if (ico == null) {
                break missingId;
            }

            id = R.id.lay_tab_view;
            LinearLayout layTabView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_tab_view);
            if (layTabView == null) {
                break missingId;
            }

            // Reuses the root instead of searching, so this step cannot fail and leaves id
            // unchanged.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.rlSearchLayer;
            RelativeLayout rlSearchLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlSearchLayer);
            if (rlSearchLayer == null) {
                break missingId;
            }

            id = R.id.searchs;
            EditText searchs = (EditText) ViewBindings.findChildViewById(rootView, R.id.searchs);
            if (searchs == null) {
                break missingId;
            }

            id = R.id.tabs_main;
            TabLayout tabsMain = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs_main);
            if (tabsMain == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_chants;
            TextView tvChants = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chants);
            if (tvChants == null) {
                break missingId;
            }

            id = R.id.tvChantsIndication;
            // No cast is applied, because the field type is View.
            View tvChantsIndication = ViewBindings.findChildViewById(rootView, R.id.tvChantsIndication);
            if (tvChantsIndication == null) {
                break missingId;
            }

            id = R.id.tv_guided;
            TextView tvGuided = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_guided);
            if (tvGuided == null) {
                break missingId;
            }

            id = R.id.tvGuidedIndication;
            View tvGuidedIndication = ViewBindings.findChildViewById(rootView, R.id.tvGuidedIndication);
            if (tvGuidedIndication == null) {
                break missingId;
            }

            id = R.id.tvPlayListIndication;
            View tvPlayListIndication = ViewBindings.findChildViewById(rootView, R.id.tvPlayListIndication);
            if (tvPlayListIndication == null) {
                break missingId;
            }

            id = R.id.tv_playlist;
            TextView tvPlaylist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_playlist);
            if (tvPlaylist == null) {
                break missingId;
            }

            id = R.id.viewHighlighterLine;
            View viewHighlighterLine = ViewBindings.findChildViewById(rootView, R.id.viewHighlighterLine);
            if (viewHighlighterLine == null) {
                break missingId;
            }

            id = R.id.viewpager_main;
            // The cast to the app's pager type happens only after the lookup returns, so a wrong
            // class surfaces as ClassCastException rather than the missing-view message.
            NonSwipableViewPager viewpagerMain = (NonSwipableViewPager) ViewBindings.findChildViewById(rootView, R.id.viewpager_main);
            if (viewpagerMain == null) {
                break missingId;
            }

            // Only reached once every lookup returned a view.
            return new AddSongShortcutBinding((RelativeLayout) rootView, done, ico, layTabView,
                    parentLayout, rlSearchLayer, searchs, tabsMain, toolbar, tvChants,
                    tvChantsIndication, tvGuided, tvGuidedIndication, tvPlayListIndication,
                    tvPlaylist, viewHighlighterLine, viewpagerMain);
        }
        // Converts the id last stored before the break into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
