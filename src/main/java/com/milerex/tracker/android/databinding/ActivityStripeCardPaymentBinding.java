/*
 * Gives typed access to the views of the activity_stripe_card_payment layout, which includes a
 * Stripe CardMultilineWidget. The inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by ID and throws a NullPointerException naming the first one
 * it cannot find. Otherwise it builds an instance that holds all of them, and the root
 * LinearLayout is stored both as rootView and as parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;
import com.stripe.android.view.CardMultilineWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStripeCardPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same LinearLayout in parentLayout, so the two fields
   * always hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonSave;

  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView txtFilter;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null, already
   * checked view for every argument.
   */
  private ActivityStripeCardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonSave, @NonNull CardMultilineWidget cardMultilineWidget,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgFilter,
      @NonNull LinearLayout parentLayout, @NonNull RelativeLayout rlFilter,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView txtFilter) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.cardMultilineWidget = cardMultilineWidget;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.parentLayout = parentLayout;
    this.rlFilter = rlFilter;
    this.rlHeadingLayer = rlHeadingLayer;
    this.textViewTitle = textViewTitle;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripeCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripeCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. parent is still passed
    // so the inflater can size the root's layout params for that container.
    View root = inflater.inflate(R.layout.activity_stripe_card_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripeCardPaymentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found and skips
    // the rest. For example, if buttonSave is found but card_multiline_widget is not, the error
    // names card_multiline_widget.
    missingId: {
      id = R.id.buttonSave;
      AppCompatTextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.card_multiline_widget;
      CardMultilineWidget cardMultilineWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it gets no lookup and no null check, and id keeps its
      // last value. A root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      return new ActivityStripeCardPaymentBinding((LinearLayout) rootView, buttonSave,
          cardMultilineWidget, imgBack, imgFilter, parentLayout, rlFilter, rlHeadingLayer,
          textViewTitle, txtFilter);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the readable
    // ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
