/*
 * Binds the article section layout, a LinearLayout with a shortcut image, a recycler view for
 * article items and two text views, to typed fields. inflate creates the layout and optionally
 * attaches it, then bind finds imgShortcut, recyclerArticlesItems, txtArticleTitle and
 * txtShowArticles, in that order, and either builds the holder or throws NullPointerException
 * naming the first missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

@SuppressWarnings("unused")
public final class LayoutArticleBinding implements ViewBinding {
  @NonNull
  public final ImageView imgShortcut;

  @NonNull
  public final RecyclerView recyclerArticlesItems;

  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtArticleTitle;

  @NonNull
  public final TextView txtShowArticles;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private LayoutArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShortcut,
      @NonNull RecyclerView recyclerArticlesItems, @NonNull TextView txtArticleTitle,
      @NonNull TextView txtShowArticles) {
    this.rootView = rootView;
    this.imgShortcut = imgShortcut;
    this.recyclerArticlesItems = recyclerArticlesItems;
    this.txtArticleTitle = txtArticleTitle;
    this.txtShowArticles = txtShowArticles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own root; a parent passed here
    // only supplies layout params unless attachToParent requests addView.
    View root = inflater.inflate(R.layout.layout_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the failing id here.
    int id;
    missingId: {
      id = R.id.imgShortcut;
      ImageView imgShortcut = ViewBindings.findChildViewById(rootView, id);
      if (imgShortcut == null) {
        break missingId;
      }

      id = R.id.recyclerArticlesItems;
      RecyclerView recyclerArticlesItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticlesItems == null) {
        break missingId;
      }

      id = R.id.txtArticleTitle;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      id = R.id.txtShowArticles;
      TextView txtShowArticles = ViewBindings.findChildViewById(rootView, id);
      if (txtShowArticles == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step and throws ClassCastException if the root has
      // another type, even after all four lookups succeed.
      return new LayoutArticleBinding((LinearLayout) rootView, imgShortcut, recyclerArticlesItems,
          txtArticleTitle, txtShowArticles);
    }
    // Example: if only txtShowArticles is missing, the first three lookups succeed, id is
    // R.id.txtShowArticles, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
