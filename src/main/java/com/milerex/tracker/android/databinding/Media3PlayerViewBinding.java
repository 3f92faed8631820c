/*
 * Binds the child views of the media3_player_view layout, such as the content frame, artwork,
 * subtitles and overlays, to typed fields. Unlike a standalone layout, it is inflated straight
 * into an existing parent, and that parent becomes the binding's root. So the only inflate
 * overload requires a non-null parent. bind then checks nine ids in order and throws, naming the
 * first absent one.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;

import com.milerex.tracker.android.R;

public final class Media3PlayerViewBinding implements ViewBinding {

    /**
     * Typed as plain View because it is whatever view was passed to bind, usually the parent that
     * the layout was inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout exoAdOverlay;

    @NonNull
    public final ImageView exoArtwork;

    @NonNull
    public final ProgressBar exoBuffering;

    @NonNull
    public final AspectRatioFrameLayout exoContentFrame;

    /**
     * Bound as plain View with no cast, so any view type under this id is accepted; the same holds
     * for exoShutter.
     */
    @NonNull
    public final View exoControllerPlaceholder;

    @NonNull
    public final ImageView exoImage;

    @NonNull
    public final FrameLayout exoOverlay;

    @NonNull
    public final View exoShutter;

    @NonNull
    public final SubtitleView exoSubtitles;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No overload without a parent exists, because the layout's views are added straight into root
     * rather than under a root of their own.
     */
    @NonNull
    public static Media3PlayerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // Enforces the non-null parent at runtime as well, for callers that ignore the annotation.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        // Passing a non-null root attaches the inflated views to it; the returned view is not
        // used, since bind works from root.
        inflater.inflate(R.layout.media3_player_view, root);
        // Binds against the parent itself, so getRoot returns the caller's ViewGroup and the
        // lookups search all of its descendants, including any children it had before.
        return bind(root);
    }

    @NonNull
    public static Media3PlayerViewBinding bind(@NonNull View view) {
        // Same pattern as the other bindings: i5 records the id being sought, and each lookup runs
        // only if the one before succeeded.
        int i5 = R.id.exo_ad_overlay;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.exo_ad_overlay);
        if (frameLayout != null) {
            i5 = R.id.exo_artwork;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.exo_artwork);
            if (imageView != null) {
                i5 = R.id.exo_buffering;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.exo_buffering);
                if (progressBar != null) {
                    i5 = R.id.exo_content_frame;
                    AspectRatioFrameLayout aspectRatioFrameLayout = (AspectRatioFrameLayout) ViewBindings.findChildViewById(view, R.id.exo_content_frame);
                    if (aspectRatioFrameLayout != null) {
                        i5 = R.id.exo_controller_placeholder;
                        View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.exo_controller_placeholder);
                        if (viewFindChildViewById != null) {
                            i5 = R.id.exo_image;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.exo_image);
                            if (imageView2 != null) {
                                i5 = R.id.exo_overlay;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.exo_overlay);
                                if (frameLayout2 != null) {
                                    i5 = R.id.exo_shutter;
                                    View viewFindChildViewById2 = ViewBindings.findChildViewById(view, R.id.exo_shutter);
                                    if (viewFindChildViewById2 != null) {
                                        i5 = R.id.exo_subtitles;
                                        SubtitleView subtitleView = (SubtitleView) ViewBindings.findChildViewById(view, R.id.exo_subtitles);
                                        if (subtitleView != null) {
                                            // No cast is applied to the root, so any View type is
                                            // accepted as rootView.
                                            return new Media3PlayerViewBinding(view, frameLayout, imageView, progressBar, aspectRatioFrameLayout, viewFindChildViewById, imageView2, frameLayout2, viewFindChildViewById2, subtitleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if exo_ad_overlay through exo_image are found but exo_overlay is not, i5 is
        // R.id.exo_overlay and its full resource name ends the message.
        String resourceName = view.getResources().getResourceName(i5);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private Media3PlayerViewBinding(@NonNull View rootView, @NonNull FrameLayout exoAdOverlay, @NonNull ImageView exoArtwork, @NonNull ProgressBar exoBuffering, @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder, @NonNull ImageView exoImage, @NonNull FrameLayout exoOverlay, @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles) {
        this.rootView = rootView;
        this.exoAdOverlay = exoAdOverlay;
        this.exoArtwork = exoArtwork;
        this.exoBuffering = exoBuffering;
        this.exoContentFrame = exoContentFrame;
        this.exoControllerPlaceholder = exoControllerPlaceholder;
        this.exoImage = exoImage;
        this.exoOverlay = exoOverlay;
        this.exoShutter = exoShutter;
        this.exoSubtitles = exoSubtitles;
    }
}
