/*
 * Gives typed access to the views of the item_surprise_details_list layout: two MaterialCardViews,
 * two image views and four text views under a RelativeLayout root. inflate builds the layout and
 * forwards the root to bind. bind finds each required child by id and calls the private
 * constructor only when all eight lookups succeed; otherwise it throws a NullPointerException
 * carrying the missing view's resource name. The root is stored twice, as rootView and as
 * rlFreindsRowItem.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.milerex.tracker.android.R;

public final class ItemSurpriseDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgReceivedSuprise;

  @NonNull
  public final AppCompatImageView imgSendSuprise;

  @NonNull
  public final MaterialCardView llReceivedLayer;

  @NonNull
  public final MaterialCardView llSendLayer;

  /**
   * Filled from the root view itself rather than by a lookup, so it and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlFreindsRowItem;

  @NonNull
  public final AppCompatTextView txtReceivedMessage;

  @NonNull
  public final AppCompatTextView txtReceivedTime;

  @NonNull
  public final AppCompatTextView txtSendMessage;

  @NonNull
  public final AppCompatTextView txtSendTime;

  private ItemSurpriseDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgReceivedSuprise, @NonNull AppCompatImageView imgSendSuprise,
      @NonNull MaterialCardView llReceivedLayer, @NonNull MaterialCardView llSendLayer,
      @NonNull RelativeLayout rlFreindsRowItem,
      @NonNull AppCompatTextView txtReceivedMessage, @NonNull AppCompatTextView txtReceivedTime,
      @NonNull AppCompatTextView txtSendMessage, @NonNull AppCompatTextView txtSendTime) {
    this.rootView = rootView;
    this.imgReceivedSuprise = imgReceivedSuprise;
    this.imgSendSuprise = imgSendSuprise;
    this.llReceivedLayer = llReceivedLayer;
    this.llSendLayer = llSendLayer;
    this.rlFreindsRowItem = rlFreindsRowItem;
    this.txtReceivedMessage = txtReceivedMessage;
    this.txtReceivedTime = txtReceivedTime;
    this.txtSendMessage = txtSendMessage;
    this.txtSendTime = txtSendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurpriseDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result is
    // neither attached nor given params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root, which bind expects.
    // When asked to attach, addView then uses the layout params the inflater built from parent,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_surprise_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseDetailsListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Lookups run in this fixed order, and the first null ends the block. For example, if
    // imgReceivedSuprise and imgSendSuprise are present but llReceivedLayer is missing, id is
    // R.id.llReceivedLayer when control reaches the throw.
    missingId: {
      id = R.id.imgReceivedSuprise;
      AppCompatImageView imgReceivedSuprise = ViewBindings.findChildViewById(rootView, id);
      if (imgReceivedSuprise == null) {
        break missingId;
      }

      id = R.id.imgSendSuprise;
      AppCompatImageView imgSendSuprise = ViewBindings.findChildViewById(rootView, id);
      if (imgSendSuprise == null) {
        break missingId;
      }

      id = R.id.llReceivedLayer;
      // findChildViewById returns the view cast to the declared type. A view that has the right id
      // but another class fails here with ClassCastException, not with the missing-view message.
      MaterialCardView llReceivedLayer = ViewBindings.findChildViewById(rootView, id);
      if (llReceivedLayer == null) {
        break missingId;
      }

      id = R.id.llSendLayer;
      MaterialCardView llSendLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSendLayer == null) {
        break missingId;
      }

      // No id is set here, so a later failure still reports the id of the view that was actually
      // being sought. A root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rlFreindsRowItem = (RelativeLayout) rootView;

      id = R.id.txtReceivedMessage;
      AppCompatTextView txtReceivedMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedMessage == null) {
        break missingId;
      }

      id = R.id.txtReceivedTime;
      AppCompatTextView txtReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedTime == null) {
        break missingId;
      }

      id = R.id.txtSendMessage;
      AppCompatTextView txtSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSendMessage == null) {
        break missingId;
      }

      id = R.id.txtSendTime;
      AppCompatTextView txtSendTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSendTime == null) {
        break missingId;
      }

      return new ItemSurpriseDetailsListBinding((RelativeLayout) rootView, imgReceivedSuprise,
          imgSendSuprise, llReceivedLayer, llSendLayer, rlFreindsRowItem, txtReceivedMessage,
          txtReceivedTime, txtSendMessage, txtSendTime);
    }
    // Reachable only through a break. The id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
