package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milerex.tracker.android.R;

import u6.ViewBinding;
import u6.ViewBindings;

/**
 * Typed references to the views of R.layout.activity_scrolling. Fields are public and final, while
 * the root stays private behind getRoot. getRoot returns the same CoordinatorLayout as
 * parentLayout.
 */
public final class ActivityScrollingBinding implements ViewBinding {


    private final CoordinatorLayout rootView;

    
    public final AppBarLayout appBar;
    public final TextView download;
    public final EditText edtPlaylistName;
    public final FloatingActionButton fab;
    public final ImageView imgBackNavigation;
    public final ImageView imgDownload;
    public final ImageView imgPlayIcon;
    /**
     * imgStartSession is a RelativeLayout despite its name. The cast in bind uses RelativeLayout,
     * so a change to the layout tag must be matched there.
     */
    public final RelativeLayout imgStartSession;
    public final ImageView imgTopBackground;
    /**
     * includeScrolling is a nested binding for the included layout, not a view. Views inside the
     * include are reached through it.
     */
    public final ContentScrollingBinding includeScrolling;
    public final LinearLayout layAddshortcut;
    public final FrameLayout layDownload;
    public final LinearLayout layMore;
    public final LinearLayout layPlaylist;
    public final LinearLayout layShare;
    public final LinearLayout llAddMusic;
    public final LinearLayout llPlaylistName;
    public final LinearLayout llSessionLayer;
    public final LinearLayout llStartSessionLayer;
    public final CoordinatorLayout parentLayout;
    public final ProgressBar pbDownloadStatus;
    public final RelativeLayout rlAddMusicLayer;
    public final RelativeLayout rlMenuLayer;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView tvAddMusic;
    public final TextView tvPlaylist;
    public final TextView txtAddMusic;
    public final TextView txtDurationCount;
    public final TextView txtPlaylistName;
    public final TextView txtSave;
    public final TextView txtShortcut;
    public final TextView txtStartSession;
    public final TextView txtSubcription;

    /**
     * Arguments arrive in the same order as the fields are declared. Many neighbours share a type:
     * ten TextViews, eight LinearLayouts, four ImageViews and three RelativeLayouts. A swapped
     * pair therefore still compiles and silently wires the wrong view to a field.
     */
    private ActivityScrollingBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, TextView textView, EditText editText, FloatingActionButton floatingActionButton, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, ImageView imageView4, ContentScrollingBinding contentScrollingBinding, LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, CoordinatorLayout coordinatorLayout2, ProgressBar progressBar, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, Toolbar toolbar2, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.download = textView;
        this.edtPlaylistName = editText;
        this.fab = floatingActionButton;
        this.imgBackNavigation = imageView;
        this.imgDownload = imageView2;
        this.imgPlayIcon = imageView3;
        this.imgStartSession = relativeLayout;
        this.imgTopBackground = imageView4;
        this.includeScrolling = contentScrollingBinding;
        this.layAddshortcut = linearLayout;
        this.layDownload = frameLayout;
        this.layMore = linearLayout2;
        this.layPlaylist = linearLayout3;
        this.layShare = linearLayout4;
        this.llAddMusic = linearLayout5;
        this.llPlaylistName = linearLayout6;
        this.llSessionLayer = linearLayout7;
        this.llStartSessionLayer = linearLayout8;
        this.parentLayout = coordinatorLayout2;
        this.pbDownloadStatus = progressBar;
        this.rlAddMusicLayer = relativeLayout2;
        this.rlMenuLayer = relativeLayout3;
        this.toolbar = toolbar2;
        this.toolbarLayout = collapsingToolbarLayout;
        this.tvAddMusic = textView2;
        this.tvPlaylist = textView3;
        this.txtAddMusic = textView4;
        this.txtDurationCount = textView5;
        this.txtPlaylistName = textView6;
        this.txtSave = textView7;
        this.txtShortcut = textView8;
        this.txtStartSession = textView9;
        this.txtSubcription = textView10;
    }

    /**
     * No parent is given, so the root gets no layout params from a container until something adds
     * it.
     */
    public static ActivityScrollingBinding inflate (LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only so layout params can be built. attachToRoot is false, so the
     * returned view is the layout root that bind needs. When z is true the view is added
     * afterwards, and viewGroup must then be non-null.
     */
    public static ActivityScrollingBinding inflate (LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_scrolling, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Every required view is looked up in a fixed order, and the first null ends the chain. Only
     * one missing id is reported per call, even when several are absent, because later lookups are
     * skipped.
     */
    public static ActivityScrollingBinding bind (View view) {
        // i is set before each lookup and never after a success. When the chain falls through, i
        // still holds the id that failed.
        int i = R.ViewIds.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.a(R.ViewIds.app_bar, view);
        if (appBarLayout != null) {
            i = R.ViewIds.download;
            TextView textView = (TextView) ViewBindings.a(R.ViewIds.download, view);
            if (textView != null) {
                i = R.ViewIds.edtPlaylistName;
                EditText editText = (EditText) ViewBindings.a(R.ViewIds.edtPlaylistName, view);
                if (editText != null) {
                    i = R.ViewIds.fab;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.a(R.ViewIds.fab, view);
                    if (floatingActionButton != null) {
                        i = R.ViewIds.imgBackNavigation;
                        ImageView imageView = (ImageView) ViewBindings.a(R.ViewIds.imgBackNavigation, view);
                        if (imageView != null) {
                            i = R.ViewIds.img_download;
                            ImageView imageView2 = (ImageView) ViewBindings.a(R.ViewIds.img_download, view);
                            if (imageView2 != null) {
                                i = R.ViewIds.imgPlayIcon;
                                ImageView imageView3 = (ImageView) ViewBindings.a(R.ViewIds.imgPlayIcon, view);
                                if (imageView3 != null) {
                                    i = R.ViewIds.imgStartSession;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.a(R.ViewIds.imgStartSession, view);
                                    if (relativeLayout != null) {
                                        i = R.ViewIds.imgTopBackground;
                                        ImageView imageView4 = (ImageView) ViewBindings.a(R.ViewIds.imgTopBackground, view);
                                        if (imageView4 != null) {
                                            i = R.ViewIds.includeScrolling;
                                            // The include's root is fetched as a plain View, then
                                            // handed to the nested binding.
                                            View includeView = ViewBindings.a(R.ViewIds.includeScrolling, view);
                                            if (includeView != null) {
                                                // This nested bind can throw its own missing-view
                                                // exception for ids inside the included layout. That
                                                // happens before lay_addshortcut is looked up. i set
                                                // to includeScrolling only covers the case where the
                                                // include root itself is absent.
                                                ContentScrollingBinding bind = ContentScrollingBinding.bind(includeView);
                                                i = R.ViewIds.lay_addshortcut;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.a(R.ViewIds.lay_addshortcut, view);
                                                if (linearLayout != null) {
                                                    i = R.ViewIds.lay_download;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.a(R.ViewIds.lay_download, view);
                                                    if (frameLayout != null) {
                                                        i = R.ViewIds.lay_more;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.a(R.ViewIds.lay_more, view);
                                                        if (linearLayout2 != null) {
                                                            i = R.ViewIds.lay_playlist;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.a(R.ViewIds.lay_playlist, view);
                                                            if (linearLayout3 != null) {
                                                                i = R.ViewIds.lay_share;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.a(R.ViewIds.lay_share, view);
                                                                if (linearLayout4 != null) {
                                                                    i = R.ViewIds.llAddMusic;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.a(R.ViewIds.llAddMusic, view);
                                                                    if (linearLayout5 != null) {
                                                                        i = R.ViewIds.llPlaylistName;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.a(R.ViewIds.llPlaylistName, view);
                                                                        if (linearLayout6 != null) {
                                                                            i = R.ViewIds.llSessionLayer;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.a(R.ViewIds.llSessionLayer, view);
                                                                            if (linearLayout7 != null) {
                                                                                i = R.ViewIds.llStartSessionLayer;
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.a(R.ViewIds.llStartSessionLayer, view);
                                                                                if (linearLayout8 != null) {
                                                                                    // The root is cast, not looked up, partway through
                                                                                    // the chain, and i is left unchanged. A root of the
                                                                                    // wrong type therefore throws ClassCastException and
                                                                                    // never reaches the missing-view message. This cast
                                                                                    // runs only after all earlier lookups have
                                                                                    // succeeded.
                                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                                    i = R.ViewIds.pbDownloadStatus;
                                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.a(R.ViewIds.pbDownloadStatus, view);
                                                                                    if (progressBar != null) {
                                                                                        i = R.ViewIds.rlAddMusicLayer;
                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.a(R.ViewIds.rlAddMusicLayer, view);
                                                                                        if (relativeLayout2 != null) {
                                                                                            i = R.ViewIds.rlMenuLayer;
                                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.a(R.ViewIds.rlMenuLayer, view);
                                                                                            if (relativeLayout3 != null) {
                                                                                                i = R.ViewIds.toolbar;
                                                                                                Toolbar toolbar2 = (Toolbar) ViewBindings.a(R.ViewIds.toolbar, view);
                                                                                                if (toolbar2 != null) {
                                                                                                    i = R.ViewIds.toolbar_layout;
                                                                                                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.a(R.ViewIds.toolbar_layout, view);
                                                                                                    if (collapsingToolbarLayout != null) {
                                                                                                        i = R.ViewIds.tvAddMusic;
                                                                                                        TextView textView2 = (TextView) ViewBindings.a(R.ViewIds.tvAddMusic, view);
                                                                                                        if (textView2 != null) {
                                                                                                            i = R.ViewIds.tv_playlist;
                                                                                                            TextView textView3 = (TextView) ViewBindings.a(R.ViewIds.tv_playlist, view);
                                                                                                            if (textView3 != null) {
                                                                                                                i = R.ViewIds.txtAddMusic;
                                                                                                                TextView textView4 = (TextView) ViewBindings.a(R.ViewIds.txtAddMusic, view);
                                                                                                                if (textView4 != null) {
                                                                                                                    i = R.ViewIds.txtDurationCount;
                                                                                                                    TextView textView5 = (TextView) ViewBindings.a(R.ViewIds.txtDurationCount, view);
                                                                                                                    if (textView5 != null) {
                                                                                                                        i = R.ViewIds.txtPlaylistName;
                                                                                                                        TextView textView6 = (TextView) ViewBindings.a(R.ViewIds.txtPlaylistName, view);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i = R.ViewIds.txtSave;
                                                                                                                            TextView textView7 = (TextView) ViewBindings.a(R.ViewIds.txtSave, view);
                                                                                                                            if (textView7 != null) {
                                                                                                                                i = R.ViewIds.txtShortcut;
                                                                                                                                TextView textView8 = (TextView) ViewBindings.a(R.ViewIds.txtShortcut, view);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    i = R.ViewIds.txtStartSession;
                                                                                                                                    TextView textView9 = (TextView) ViewBindings.a(R.ViewIds.txtStartSession, view);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        i = R.ViewIds.txtSubcription;
                                                                                                                                        TextView textView10 = (TextView) ViewBindings.a(R.ViewIds.txtSubcription, view);
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            // The order must match the constructor's parameter
                                                                                                                                            // list exactly. coordinatorLayout appears twice,
                                                                                                                                            // filling both rootView and parentLayout.
                                                                                                                                            return new ActivityScrollingBinding(coordinatorLayout, appBarLayout, textView, editText, floatingActionButton, imageView, imageView2, imageView3, relativeLayout, imageView4, bind, linearLayout, frameLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, coordinatorLayout, progressBar, relativeLayout2, relativeLayout3, toolbar2, collapsingToolbarLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName throws
        // Resources.NotFoundException if the id has no resource name, and that exception would
        // then replace this message.
        String resourceName = view.getResources().getResourceName(i);
        // The message is the fixed prefix followed by the full resource name, in the form
        // package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
