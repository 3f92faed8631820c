/*
 * Gathers typed references to the required views of the activity_scrolling layout, including a
 * nested binding for an included sub-layout, into one immutable object. inflate builds the tree
 * and delegates to bind. bind checks each child in a fixed sequence and records the ID under test,
 * so the first absent view is named in the thrown NullPointerException; only when every lookup
 * succeeds does it call the private constructor. The included layout is handed to
 * ContentScrollingBinding.bind, so this binding relies on that class matching the included layout.
 * The root CoordinatorLayout is stored twice, as rootView and as parentLayout.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. Every public field
 * is final and filled once by the constructor, and there are no setters.
 */
public final class ActivityScrollingBinding implements ViewBinding {


    /**
     * Private root of the tree, exposed only through getRoot, whose return type is narrowed to
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    
    /**
     * Each public field below refers to a child that bind found by ID. The two exceptions are
     * includeScrolling, which is a binding object, and parentLayout, which is the root. Because
     * any absent view stops bind before construction, none of these fields is null on a returned
     * instance.
     */
    public final AppBarLayout appBar;
    public final TextView download;
    public final EditText edtPlaylistName;
    public final FloatingActionButton fab;
    public final ImageView imgBackNavigation;
    public final ImageView imgDownload;
    public final ImageView imgPlayIcon;
    /**
     * Declared and cast as a RelativeLayout, so the view with this ID in the layout must be a
     * RelativeLayout or a subclass; otherwise the cast in bind throws ClassCastException.
     */
    public final RelativeLayout imgStartSession;
    public final ImageView imgTopBackground;
    /**
     * Not a view but the binding of the included sub-layout; the included views are reached
     * through its own fields.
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
    /**
     * The same object as rootView, since bind casts the inflated root and passes it for both
     * parameters.
     */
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
     * Called only from bind, with arguments in the same order as the lookups. Because many
     * parameters share a type (ten TextViews, eight LinearLayouts, four ImageViews), a reordering
     * here still compiles but silently swaps views, so parameter order and assignment order must
     * stay in step with the call in bind.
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
        // Stored as given; the included views were already resolved when
        // ContentScrollingBinding.bind ran inside bind.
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
        // coordinatorLayout2 receives the root a second time, so parentLayout and rootView refer
        // to one object.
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

    public static ActivityScrollingBinding inflate (LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attaching; the caller places getRoot() into a
        // hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityScrollingBinding inflate (LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout's own root rather than the
        // parent; when viewGroup is non-null it still provides the LayoutParams for that root.
        View inflate = layoutInflater.inflate(R.layout.activity_scrolling, viewGroup, false);
        // Manual attach after inflation. With z true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs immediately on the freshly inflated root, so any mismatch between the
        // layout and the fields surfaces at inflation time rather than when a field is first used.
        return bind(inflate);
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * view must be the root of an activity_scrolling tree. Lookups run in a fixed order, and the
     * first null result skips every remaining lookup and drops to the throw at the end, so exactly
     * one missing ID is reported even when several are absent.
     */
    public static ActivityScrollingBinding bind (View view) {
        // i is reassigned before each lookup to the ID about to be searched for; the error message
        // at the end reads it to name the view that failed.
        int i = R.id.app_bar;
        // ViewBindings.findChildViewById searches below the given view and returns null when no
        // descendant has the ID; the cast then narrows the result to the declared type and throws
        // ClassCastException if the found view is another class.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        // Each nested null check guards the next lookup, so on failure every path leaves the nest
        // and reaches the single throw after it.
        if (appBarLayout != null) {
            i = R.id.download;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.download);
            if (textView != null) {
                i = R.id.edtPlaylistName;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtPlaylistName);
                if (editText != null) {
                    i = R.id.fab;
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
                    if (floatingActionButton != null) {
                        i = R.id.imgBackNavigation;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBackNavigation);
                        if (imageView != null) {
                            i = R.id.img_download;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_download);
                            if (imageView2 != null) {
                                i = R.id.imgPlayIcon;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPlayIcon);
                                if (imageView3 != null) {
                                    i = R.id.imgStartSession;
                                    // The view with this ID is cast to RelativeLayout, not to
                                    // ImageView, matching the field's declared type.
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.imgStartSession);
                                    if (relativeLayout != null) {
                                        i = R.id.imgTopBackground;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgTopBackground);
                                        if (imageView4 != null) {
                                            i = R.id.includeScrolling;
                                            // The include is fetched as a plain View because a
                                            // binding class, not a view type, represents it; only
                                            // its presence is checked here.
                                            View includeView = ViewBindings.findChildViewById(view, R.id.includeScrolling);
                                            if (includeView != null) {
                                                // Delegates to the included layout's own bind with
                                                // the include root. If that call throws, the
                                                // exception comes from ContentScrollingBinding, not
                                                // from the throw at the end of this method, and i
                                                // plays no part in it.
                                                ContentScrollingBinding bind = ContentScrollingBinding.bind(includeView);
                                                // i moves on only after the nested bind has
                                                // returned, so a later missing view is still
                                                // reported under its own ID.
                                                i = R.id.lay_addshortcut;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_addshortcut);
                                                if (linearLayout != null) {
                                                    i = R.id.lay_download;
                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.lay_download);
                                                    if (frameLayout != null) {
                                                        i = R.id.lay_more;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_more);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.lay_playlist;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_playlist);
                                                            if (linearLayout3 != null) {
                                                                i = R.id.lay_share;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_share);
                                                                if (linearLayout4 != null) {
                                                                    i = R.id.llAddMusic;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAddMusic);
                                                                    if (linearLayout5 != null) {
                                                                        i = R.id.llPlaylistName;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPlaylistName);
                                                                        if (linearLayout6 != null) {
                                                                            i = R.id.llSessionLayer;
                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSessionLayer);
                                                                            if (linearLayout7 != null) {
                                                                                i = R.id.llStartSessionLayer;
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llStartSessionLayer);
                                                                                if (linearLayout8 != null) {
                                                                                    // The root is cast instead of looked up, between two
                                                                                    // lookups and without updating i; a root of another
                                                                                    // type throws ClassCastException rather than the
                                                                                    // missing-view error.
                                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                                    i = R.id.pbDownloadStatus;
                                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbDownloadStatus);
                                                                                    if (progressBar != null) {
                                                                                        i = R.id.rlAddMusicLayer;
                                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAddMusicLayer);
                                                                                        if (relativeLayout2 != null) {
                                                                                            i = R.id.rlMenuLayer;
                                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlMenuLayer);
                                                                                            if (relativeLayout3 != null) {
                                                                                                i = R.id.toolbar;
                                                                                                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                if (toolbar2 != null) {
                                                                                                    i = R.id.toolbar_layout;
                                                                                                    // Worked case: if every view up to toolbar is
                                                                                                    // present but toolbar_layout is absent, i equals
                                                                                                    // R.id.toolbar_layout when this lookup returns null,
                                                                                                    // and the thrown message ends with that ID's
                                                                                                    // resource name.
                                                                                                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                                                                                                    if (collapsingToolbarLayout != null) {
                                                                                                        i = R.id.tvAddMusic;
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddMusic);
                                                                                                        if (textView2 != null) {
                                                                                                            i = R.id.tv_playlist;
                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_playlist);
                                                                                                            if (textView3 != null) {
                                                                                                                i = R.id.txtAddMusic;
                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtAddMusic);
                                                                                                                if (textView4 != null) {
                                                                                                                    i = R.id.txtDurationCount;
                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txtDurationCount);
                                                                                                                    if (textView5 != null) {
                                                                                                                        i = R.id.txtPlaylistName;
                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txtPlaylistName);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i = R.id.txtSave;
                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.txtSave);
                                                                                                                            if (textView7 != null) {
                                                                                                                                i = R.id.txtShortcut;
                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.txtShortcut);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    i = R.id.txtStartSession;
                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.txtStartSession);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        i = R.id.txtSubcription;
                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.txtSubcription);
                                                                                                                                        // Last required view; passing this check is the only
                                                                                                                                        // path that builds a binding.
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            // Arguments follow the constructor's parameter
                                                                                                                                            // order; coordinatorLayout appears twice, first as
                                                                                                                                            // rootView and again as parentLayout, and bind is
                                                                                                                                            // the nested binding of the include.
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
        // Reached only after a failed lookup; getResourceName turns the integer ID in i into a
        // package:type/entry name so the message is readable.
        String resourceName = view.getResources().getResourceName(i);
        // The name is appended with concat, and the failure is raised at inflate or bind time,
        // before the caller can touch any field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
