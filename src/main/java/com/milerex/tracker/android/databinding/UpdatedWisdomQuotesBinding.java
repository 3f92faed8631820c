/*
 * Holds typed references to eleven child views of the updated_wisdom_quotes layout, whose root is
 * a NestedScrollView rather than a plain layout. inflate builds the tree and hands it to bind,
 * which looks up each child in field order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. Each lookup casts to the declared field type, including
 * the library AutofitTextView at quoteTxt.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

import me.grantland.widget.AutofitTextView;

public final class UpdatedWisdomQuotesBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it without further casting and bind requires the
   * layout's top element to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bC;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btBar;

  @NonNull
  public final LinearLayout horizontalContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView quoteAuthor;

  /**
   * Declared as me.grantland.widget.AutofitTextView, so the layout must use that class at quoteTxt
   * for the cast in bind to pass.
   */
  @NonNull
  public final AutofitTextView quoteTxt;

  @NonNull
  public final TextView share;

  @NonNull
  public final RelativeLayout shareC;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView wisdomBg;

  private UpdatedWisdomQuotesBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout bC,
      @NonNull ImageView back, @NonNull LinearLayout btBar,
      @NonNull LinearLayout horizontalContainer, @NonNull ImageView logo,
      @NonNull TextView quoteAuthor, @NonNull AutofitTextView quoteTxt, @NonNull TextView share,
      @NonNull RelativeLayout shareC, @NonNull RelativeLayout top, @NonNull ImageView wisdomBg) {
    this.rootView = rootView;
    this.bC = bC;
    this.back = back;
    this.btBar = btBar;
    this.horizontalContainer = horizontalContainer;
    this.logo = logo;
    this.quoteAuthor = quoteAuthor;
    this.quoteTxt = quoteTxt;
    this.share = share;
    this.shareC = shareC;
    this.top = top;
    this.wisdomBg = wisdomBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatedWisdomQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatedWisdomQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done below so that bind sees the
    // scroll view root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.updated_wisdom_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatedWisdomQuotesBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups follow field order, so the earliest missing id in this list is the one reported.
      // Example: if both logo and top are absent, the search stops at logo, the fifth lookup, and
      // top is never reached.
      id = R.id.bC;
      FrameLayout bC = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bC == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btBar;
      LinearLayout btBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btBar == null) {
        break missingId;
      }

      id = R.id.horizontalContainer;
      LinearLayout horizontalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.quoteAuthor;
      TextView quoteAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quoteAuthor == null) {
        break missingId;
      }

      id = R.id.quoteTxt;
      // If a plain TextView carries this id, the cast throws ClassCastException instead of the
      // missing-view error.
      AutofitTextView quoteTxt = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (quoteTxt == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareC;
      RelativeLayout shareC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareC == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Last lookup; passing it means all eleven children were found.
      id = R.id.wisdom_bg;
      ImageView wisdomBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wisdomBg == null) {
        break missingId;
      }

      // A root other than NestedScrollView throws ClassCastException here.
      return new UpdatedWisdomQuotesBinding((NestedScrollView) rootView, bC, back, btBar,
          horizontalContainer, logo, quoteAuthor, quoteTxt, share, shareC, top, wisdomBg);
    }
    // getResourceName gives the full name of the id left by the break, so the message names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
