/*
 * Binds the article-details layout to typed fields. inflate builds
 * R.layout.activity_articles_details_layout and passes its RelativeLayout root to bind. bind looks
 * up ten required views beneath that root, takes the root itself as parentLayout, and returns a
 * binding only when every lookup has found a view. The first lookup that returns null ends bind
 * with a NullPointerException naming that view's id, so a half-filled binding is never returned.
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

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticlesDetailsLayoutBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; parentLayout holds the same object.
   */
  private final RelativeLayout rootView;

  public final LinearLayout curveLayout;

  public final ImageView imageClose;

  public final ImageView imageQuotes;

  public final ImageView imageShare;

  public final LinearLayout layoutDailyRead;

  public final RelativeLayout layoutQuotes;

  /**
   * Not searched by id. bind sets it by casting the root, so it and getRoot always refer to one
   * view.
   */
  public final RelativeLayout parentLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView tvDescription;

  public final TextView tvTitle;

  /**
   * Called only from bind after all ten lookups succeed, so every argument is non-null.
   */
  private ActivityArticlesDetailsLayoutBinding(RelativeLayout rootView,
      LinearLayout curveLayout, ImageView imageClose,
      ImageView imageQuotes, ImageView imageShare,
      LinearLayout layoutDailyRead, RelativeLayout layoutQuotes,
      RelativeLayout parentLayout, ProgressBar progressBar,
      RecyclerView recyclerView, TextView tvDescription,
      TextView tvTitle) {
    this.rootView = rootView;
    this.curveLayout = curveLayout;
    this.imageClose = imageClose;
    this.imageQuotes = imageQuotes;
    this.imageShare = imageShare;
    this.layoutDailyRead = layoutDailyRead;
    this.layoutQuotes = layoutQuotes;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityArticlesDetailsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArticlesDetailsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; attaching, when
    // asked for, is a separate addView on parent. That call throws if parent is null.
    View root = inflater.inflate(R.layout.activity_articles_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and each id below must hold a view of the cast type, or the
   * cast throws ClassCastException rather than reporting a missing view.
   */
  public static ActivityArticlesDetailsLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the first id with no view, and the lookups after it do not run. For
    // example, if layoutQuotes is absent, progressBar, recyclerView, tvDescription and tvTitle are
    // never searched.
    missingId: {
      id = R.id.curveLayout;
      // findChildViewById searches only beneath rootView, and yields null if nothing under it has
      // this id.
      LinearLayout curveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (curveLayout == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageQuotes;
      ImageView imageQuotes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageQuotes == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.layoutDailyRead;
      LinearLayout layoutDailyRead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyRead == null) {
        break missingId;
      }

      id = R.id.layoutQuotes;
      RelativeLayout layoutQuotes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotes == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which skips the view it starts from, so
      // it is cast directly.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityArticlesDetailsLayoutBinding((RelativeLayout) rootView, curveLayout,
          imageClose, imageQuotes, imageShare, layoutDailyRead, layoutQuotes, parentLayout,
          progressBar, recyclerView, tvDescription, tvTitle);
    }
    // getResourceName gives the failing id's package:type/entry name. For example, a missing
    // recyclerView yields a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
