/*
 * Binds the article_item layout. inflate builds the view tree, and bind looks up the author, date
 * and title text views under its root. The root LinearLayout itself serves as articleItem, so that
 * field and getRoot refer to the same view. bind returns a complete binding or throws, naming the
 * first view it cannot find.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from the root argument, not from a child lookup.
   */
  @NonNull
  public final LinearLayout articleItem;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  private ArticleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout articleItem,
      @NonNull TextView author, @NonNull TextView date, @NonNull TextView title) {
    this.rootView = rootView;
    this.articleItem = articleItem;
    this.author = author;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout's root rather than the parent. parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast comes first, before any lookup, so a root of another type fails with
      // ClassCastException even when all children exist.
      LinearLayout articleItem = (LinearLayout) rootView;

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ArticleItemBinding((LinearLayout) rootView, articleItem, author, date, title);
    }
    // id is the last id assigned before the break. For example, it is R.id.date when author was
    // found but date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
