/*
 * Binds the item_new_guided_meditation layout, exposing hsv, layFilterCategory, layOptions,
 * recyclerInner and four text views as final fields over a LinearLayout root. Inflation and
 * binding are separate steps: inflate builds the view tree and hands its root to bind, which looks
 * up each required child in a fixed order and only then calls the private constructor. layItem is
 * not looked up but is the root LinearLayout itself, so it and getRoot() return the same object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class ItemNewGuidedMeditationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout layFilterCategory;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayout layOptions;

  @NonNull
  public final RecyclerView recyclerInner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  private ItemNewGuidedMeditationBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout layFilterCategory,
      @NonNull LinearLayout layItem, @NonNull LinearLayout layOptions,
      @NonNull RecyclerView recyclerInner, @NonNull TextView tvDescription,
      @NonNull TextView tvFilter, @NonNull TextView tvSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hsv = hsv;
    this.layFilterCategory = layFilterCategory;
    this.layItem = layItem;
    this.layOptions = layOptions;
    this.recyclerInner = recyclerInner;
    this.tvDescription = tvDescription;
    this.tvFilter = tvFilter;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGuidedMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGuidedMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when the caller asked for attachment, so that
    // addView below does the attaching; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_new_guided_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGuidedMeditationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a child is absent the break leaves id
    // naming that child; with hsv through tvDescription present and tvFilter absent, id equals
    // R.id.tvFilter and the message ends in that view's resource name.
    missingId: {
      id = R.id.hsv;
      HorizontalScrollView hsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.lay_filter_category;
      LinearLayout layFilterCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layFilterCategory == null) {
        break missingId;
      }

      // No lookup or id change happens here, so this step can never be the one that breaks out;
      // the cast assumes the root is a LinearLayout, as the constructor call below does.
      LinearLayout layItem = (LinearLayout) rootView;

      id = R.id.layOptions;
      LinearLayout layOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layOptions == null) {
        break missingId;
      }

      id = R.id.recycler_inner;
      RecyclerView recyclerInner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerInner == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewGuidedMeditationBinding((LinearLayout) rootView, hsv, layFilterCategory,
          layItem, layOptions, recyclerInner, tvDescription, tvFilter, tvSort, tvTitle);
    }
    // Only reached through a break; getResourceName turns the recorded integer id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
