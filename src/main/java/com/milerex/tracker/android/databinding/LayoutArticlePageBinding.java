/*
 * Binds the R.layout.layout_article_page layout, a NestedScrollView root holding an article image,
 * a back image, a RecyclerView, a title text and a WebView. The root is also exposed publicly as
 * parentLayout. Both inflate overloads end in bind, which resolves the five children by id and
 * throws on the first one absent. Because the root is a scroll view, all of these children scroll
 * together inside it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutArticlePageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final NestedScrollView parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private LayoutArticlePageBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageArticle, @NonNull ImageView imageBack,
      @NonNull NestedScrollView parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageArticle = imageArticle;
    this.imageBack = imageBack;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The caller gets a detached root whose XML
   * layout params are not applied until it is added to a container.
   */
  @NonNull
  public static LayoutArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means bind receives the new root, not the parent. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_article_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticlePageBinding bind(@NonNull View rootView) {
    // id follows each lookup so a failure names the exact view. parentLayout is taken from the
    // root without a lookup, so it can never be the one reported.
    int id;
    missingId: {
      id = R.id.imageArticle;
      ImageView imageArticle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageArticle);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageBack);
      if (imageBack == null) {
        break missingId;
      }

      // The root scroll view is also exposed as "parentLayout"
      NestedScrollView parentLayout = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The WebView is checked last. A layout lacking both tvTitle and webView reports tvTitle.
      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The same NestedScrollView is stored as rootView and as parentLayout. The cast throws
      // ClassCastException if the root has another type.
      return new LayoutArticlePageBinding((NestedScrollView) rootView, imageArticle, imageBack,
          parentLayout, recyclerView, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
