/*
 * Inflates the feed_option_dialog_layout layout and binds its single child reference,
 * miastorowText. inflate builds the tree and bind resolves that one view, throwing a
 * NullPointerException that names the id if it is absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedOptionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView miastorowText;

  private FeedOptionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView miastorowText) {
    this.rootView = rootView;
    this.miastorowText = miastorowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_option_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedOptionDialogLayoutBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block or id variable. The R.id constant is used directly
    // in both the search and the error message.
    TextView miastorowText = ViewBindings.findChildViewById(rootView, R.id.miastorowText);
    if (miastorowText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.miastorowText)));
    }

    // The cast requires a LinearLayout as the layout's root. Any other root type throws
    // ClassCastException here.
    return new FeedOptionDialogLayoutBinding((LinearLayout) rootView, miastorowText);
  }
}
