/*
 * Binds the article-details layout to typed references for its text, images, share row, scroll
 * container, progress bar and list. The inflate overloads produce a root view from
 * R.layout.activity_article_details and pass it to bind. bind finds ten child views by id in a set
 * order, reuses the root as parentLayout, and passes everything to the private constructor. Any
 * absent child stops binding with a NullPointerException carrying that child's resource name, so
 * no partly filled instance is ever returned.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ActivityArticleDetailsBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. It is the same object as parentLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView articleCaption;

    @NonNull
    public final ImageView articleImageView;

    @NonNull
    public final TextView articleReadingTime;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final LinearLayout layoutArticleShare;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Not looked up by id: bind fills it with the root view, so it aliases rootView.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind with each child view already found.
     */
    private ActivityArticleDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView articleCaption,
            @NonNull ImageView articleImageView, @NonNull TextView articleReadingTime,
            @NonNull TextView articleTitle, @NonNull ImageView imageBack, @NonNull ImageView imageShare,
            @NonNull LinearLayout layoutArticleShare, @NonNull NestedScrollView nestedScrollView,
            @NonNull RelativeLayout parentLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.articleCaption = articleCaption;
        this.articleImageView = articleImageView;
        this.articleReadingTime = articleReadingTime;
        this.articleTitle = articleTitle;
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.layoutArticleShare = layoutArticleShare;
        this.nestedScrollView = nestedScrollView;
        this.parentLayout = parentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: no parent supplies layout params and nothing is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for parent
        // without adding the view. The add happens only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_article_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The first failed lookup breaks out of the block with id still set to that lookup's
            // resource id. The code after the block turns that id into the error message.
            id = R.id.article_caption;
            TextView articleCaption = ViewBindings.findChildViewById(rootView, id);
            if (articleCaption == null) {
                break missingId;
            }

            id = R.id.article_imageView;
            ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
            if (articleImageView == null) {
                break missingId;
            }

            id = R.id.article_reading_time;
            TextView articleReadingTime = ViewBindings.findChildViewById(rootView, id);
            if (articleReadingTime == null) {
                break missingId;
            }

            id = R.id.article_title;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_share;
            ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
            if (imageShare == null) {
                break missingId;
            }

            id = R.id.layout_article_share;
            LinearLayout layoutArticleShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutArticleShare == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // Cast of the root, placed between lookups in field order. A layout whose root is not
            // a RelativeLayout throws ClassCastException here instead of the missing-view error.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and parentLayout refer
            // to one view.
            return new ActivityArticleDetailsBinding((RelativeLayout) rootView, articleCaption, articleImageView,
                    articleReadingTime, articleTitle, imageBack, imageShare, layoutArticleShare, nestedScrollView,
                    parentLayout, progressBar, recyclerView);
        }
        // Example: with image_share absent, the lookups for article_caption through image_back
        // succeed and id holds R.id.image_share at the break, so the message ends in
        // id/image_share. Later views such as progressBar are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
