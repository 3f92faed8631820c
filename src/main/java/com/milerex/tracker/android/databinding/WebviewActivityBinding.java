/*
 * Binds the views of the webview_activity layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The root LinearLayout also serves as parentLayout, so
 * getRoot and parentLayout return the same view.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebviewActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final ProgressBar pB1;

  public final LinearLayout parentLayout;

  public final TextView tvHelp;

  public final TextView tvTitle;

  public final WebView webView;

  private WebviewActivityBinding(LinearLayout rootView, ImageView back,
      ProgressBar pB1, LinearLayout parentLayout,
      TextView tvHelp, TextView tvTitle, WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.pB1 = pB1;
    this.parentLayout = parentLayout;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebviewActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, and the view is then
    // added by hand below, so bind always receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewActivityBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the missing view's id,
    // which skips the constructor and reaches the throw.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pB1;
      ProgressBar pB1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pB1 == null) {
        break missingId;
      }

      // parentLayout needs no lookup because the root itself is that view, so this cast requires
      // the layout root to be a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tvHelp;
      TextView tvHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewActivityBinding((LinearLayout) rootView, back, pB1, parentLayout,
          tvHelp, tvTitle, webView);
    }
    // getResourceName returns the full resource name, so a message reads like "Missing required
    // view with ID: com.milerex.tracker.android:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
