/*
 * Binds the item_group_reward layout, whose RelativeLayout root contains a rounded background
 * image, an icon, an unlock row, an image RelativeLayout, and button, quote, subtitle, title and
 * unlock-date texts. Both inflate overloads create the tree and send its root to bind. bind finds
 * each of the nine children by id and throws with the first missing one's resource name.
 * rlTopLayer is not found by id; it is the root itself, so it and getRoot() are the same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemGroupRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Here LinearLayoutCompat is a child found by id, not the root, so it must exist under the
   * RelativeLayout root.
   */
  @NonNull
  public final LinearLayoutCompat llUnlockLayer;

  @NonNull
  public final RelativeLayout rlImageLayer;

  @NonNull
  public final RelativeLayout rlTopLayer;

  /**
   * txtButton is an AppCompatTextView; any click handling is attached by callers, not by this
   * class.
   */
  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtQuote;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUnlockDate;

  /**
   * Private and reached only from bind, which passes the root twice, as rootView and as
   * rlTopLayer, and checks every other argument for null.
   */
  private ItemGroupRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgBackground, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat llUnlockLayer, @NonNull RelativeLayout rlImageLayer,
      @NonNull RelativeLayout rlTopLayer, @NonNull AppCompatTextView txtButton,
      @NonNull AppCompatTextView txtQuote, @NonNull AppCompatTextView txtSubTitle,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUnlockDate) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgIcon = imgIcon;
    this.llUnlockLayer = llUnlockLayer;
    this.rlImageLayer = rlImageLayer;
    this.rlTopLayer = rlTopLayer;
    this.txtButton = txtButton;
    this.txtQuote = txtQuote;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtUnlockDate = txtUnlockDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is returned detached, with only its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the RelativeLayout root. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_group_reward, parent, false);
    // attachToParent true needs a non-null parent; a null one throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupRewardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order from imgBackground to txtUnlockDate, and the first
      // failure stops the search.
      id = R.id.imgBackground;
      RoundedImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llUnlockLayer;
      LinearLayoutCompat llUnlockLayer = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockLayer == null) {
        break missingId;
      }

      id = R.id.rlImageLayer;
      RelativeLayout rlImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayer == null) {
        break missingId;
      }

      // The root doubles as the top layer. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining text views are checked.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.txtButton;
      AppCompatTextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtQuote;
      AppCompatTextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnlockDate;
      // txtUnlockDate is the final required child, so reaching the constructor means all nine
      // searches returned views.
      AppCompatTextView txtUnlockDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockDate == null) {
        break missingId;
      }

      return new ItemGroupRewardBinding((RelativeLayout) rootView, imgBackground, imgIcon,
          llUnlockLayer, rlImageLayer, rlTopLayer, txtButton, txtQuote, txtSubTitle, txtTitle,
          txtUnlockDate);
    }
    // Only one missing view is named per failure. If txtButton and txtTitle are both absent, the
    // message names txtButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
