/*
 * Binds the item_recommendation_card layout. Under a ConstraintLayout root, it holds a separate
 * card_recommendation ConstraintLayout, a CardView for the thumbnail, the thumbnail image and
 * three text views. inflate creates the tree, and bind finds the six children in a fixed order,
 * throwing on the first one that is absent. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milerex.tracker.android.R;

public final class ItemRecommendationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID beneath the root, so it is a view distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cardRecommendation;

  @NonNull
  public final CardView cardThumb;

  @NonNull
  public final ImageView ivRecommendedThumb;

  @NonNull
  public final TextView tvRecommendedHeader;

  @NonNull
  public final TextView tvRecommendedSubtitle;

  @NonNull
  public final TextView tvRecommendedTitle;

  /**
   * Private; bind calls it only after all six lookups have returned non-null views.
   */
  private ItemRecommendationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRecommendation, @NonNull CardView cardThumb,
      @NonNull ImageView ivRecommendedThumb, @NonNull TextView tvRecommendedHeader,
      @NonNull TextView tvRecommendedSubtitle, @NonNull TextView tvRecommendedTitle) {
    this.rootView = rootView;
    this.cardRecommendation = cardRecommendation;
    this.cardThumb = cardThumb;
    this.ivRecommendedThumb = ivRecommendedThumb;
    this.tvRecommendedHeader = tvRecommendedHeader;
    this.tvRecommendedSubtitle = tvRecommendedSubtitle;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommendation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemRecommendationCardBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.card_recommendation;
      // The generic lookup casts to the declared type, so a view with this ID but another class
      // fails with ClassCastException instead of breaking out.
      ConstraintLayout cardRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommendation == null) {
        break missingId;
      }

      id = R.id.card_thumb;
      CardView cardThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardThumb == null) {
        break missingId;
      }

      id = R.id.iv_recommended_thumb;
      ImageView ivRecommendedThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedThumb == null) {
        break missingId;
      }

      id = R.id.tv_recommended_header;
      TextView tvRecommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedHeader == null) {
        break missingId;
      }

      id = R.id.tv_recommended_subtitle;
      TextView tvRecommendedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_recommended_title;
      TextView tvRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedTitle == null) {
        break missingId;
      }

      // All six children were found by this point. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemRecommendationCardBinding((ConstraintLayout) rootView, cardRecommendation,
          cardThumb, ivRecommendedThumb, tvRecommendedHeader, tvRecommendedSubtitle,
          tvRecommendedTitle);
    }
    // Only the first gap is reported. For example, if card_thumb is missing, the message names
    // card_thumb and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
