/*
 * Holds references to the views of the item_profile_stat_card layout, whose root is a
 * ConstraintLayout: a CardView, an icon, a label text and a value text. bind finds the four
 * children in order and throws an exception naming the first one that is missing. inflate creates
 * the tree, attaches it on request and passes it to bind.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProfileStatCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTotalMinutes;

  @NonNull
  public final ImageView icTotalMinutes;

  @NonNull
  public final TextView tvTotalMinutesLabel;

  @NonNull
  public final TextView tvTotalMinutesValue;

  /**
   * Only bind calls this, after all four views are found, so no field is ever null.
   */
  private ItemProfileStatCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTotalMinutes, @NonNull ImageView icTotalMinutes,
      @NonNull TextView tvTotalMinutesLabel, @NonNull TextView tvTotalMinutesValue) {
    this.rootView = rootView;
    this.cardTotalMinutes = cardTotalMinutes;
    this.icTotalMinutes = icTotalMinutes;
    this.tvTotalMinutesLabel = tvTotalMinutesLabel;
    this.tvTotalMinutesValue = tvTotalMinutesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout and each child must have its field's type, or a
   * ClassCastException follows; a missing child gives a NullPointerException instead.
   */
  @NonNull
  public static ItemProfileStatCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // For example, with only tv_total_minutes_value absent, three lookups succeed, the fourth
    // breaks out with id equal to R.id.tv_total_minutes_value, and the exception message carries
    // that resource's name.
    missingId: {
      id = R.id.card_total_minutes;
      CardView cardTotalMinutes = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTotalMinutes == null) {
        break missingId;
      }

      id = R.id.ic_total_minutes;
      ImageView icTotalMinutes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icTotalMinutes == null) {
        break missingId;
      }

      id = R.id.tv_total_minutes_label;
      TextView tvTotalMinutesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_minutes_value;
      TextView tvTotalMinutesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMinutesValue == null) {
        break missingId;
      }

      return new ItemProfileStatCardBinding((ConstraintLayout) rootView, cardTotalMinutes,
          icTotalMinutes, tvTotalMinutesLabel, tvTotalMinutesValue);
    }
    // Resolves the id to its full resource name so the message names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemProfileStatCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout root and not parent, which bind could
    // not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_profile_stat_card, parent, false);
    // Adding happens before bind, so a failing bind still leaves the view inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
