/*
 * Binds a FrameLayout holding a background image, a scrim view, a content container, and text
 * views for the quote and its author. Either inflate overload inflates the layout and calls bind.
 * bind looks up five children, stores the cast root in the layQuoteShareRoot field and builds the
 * binding. The first absent child ends binding with a NullPointerException that names its ID.
 * getRoot and layQuoteShareRoot return the same object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutQuoteShareFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgQuoteShareBg;

  @NonNull
  public final LinearLayoutCompat layQuoteShareContent;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for a child under
   * this name.
   */
  @NonNull
  public final FrameLayout layQuoteShareRoot;

  @NonNull
  public final AppCompatTextView tvQuoteShareAuthor;

  @NonNull
  public final AppCompatTextView tvQuoteShareText;

  /**
   * Typed as plain View, so any view class may carry this ID in the layout without breaking bind.
   */
  @NonNull
  public final View viewQuoteShareScrim;

  private LayoutQuoteShareFrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgQuoteShareBg,
      @NonNull LinearLayoutCompat layQuoteShareContent, @NonNull FrameLayout layQuoteShareRoot,
      @NonNull AppCompatTextView tvQuoteShareAuthor, @NonNull AppCompatTextView tvQuoteShareText,
      @NonNull View viewQuoteShareScrim) {
    this.rootView = rootView;
    this.imgQuoteShareBg = imgQuoteShareBg;
    this.layQuoteShareContent = layQuoteShareContent;
    this.layQuoteShareRoot = layQuoteShareRoot;
    this.tvQuoteShareAuthor = tvQuoteShareAuthor;
    this.tvQuoteShareText = tvQuoteShareText;
    this.viewQuoteShareScrim = viewQuoteShareScrim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuoteShareFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuoteShareFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching below keeps a given parent's layout
    // parameters on the root.
    View root = inflater.inflate(R.layout.layout_quote_share_frame, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuoteShareFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgQuoteShareBg;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException on this
      // assignment.
      AppCompatImageView imgQuoteShareBg = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteShareBg == null) {
        break missingId;
      }

      id = R.id.layQuoteShareContent;
      LinearLayoutCompat layQuoteShareContent = ViewBindings.findChildViewById(rootView, id);
      if (layQuoteShareContent == null) {
        break missingId;
      }

      // This cast sits between lookups. With imgQuoteShareBg and layQuoteShareContent present, a
      // root that is not a FrameLayout throws ClassCastException before the text views are
      // checked.
      FrameLayout layQuoteShareRoot = (FrameLayout) rootView;

      id = R.id.tvQuoteShareAuthor;
      AppCompatTextView tvQuoteShareAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareAuthor == null) {
        break missingId;
      }

      id = R.id.tvQuoteShareText;
      AppCompatTextView tvQuoteShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteShareText == null) {
        break missingId;
      }

      id = R.id.viewQuoteShareScrim;
      View viewQuoteShareScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteShareScrim == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same object, stored as rootView and as
      // layQuoteShareRoot.
      return new LayoutQuoteShareFrameBinding((FrameLayout) rootView, imgQuoteShareBg,
          layQuoteShareContent, layQuoteShareRoot, tvQuoteShareAuthor, tvQuoteShareText,
          viewQuoteShareScrim);
    }
    // Example: a layout lacking viewQuoteShareScrim passes the first four checks and exits with id
    // equal to R.id.viewQuoteShareScrim, so that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
