/*
 * Binds the R.layout.journey_start_bottomsheet_dialog layout, a RelativeLayout root holding a
 * close image, a top banner, a button row, a heading layer and several text views. The root is
 * also published as main. inflate creates the tree without attaching it, adds it to parent only
 * when asked, and hands it to bind. bind looks up the eight child views in a fixed order and fills
 * every field, or throws at the first one that is absent. The result gives callers non-null
 * references to each view without further searches.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JourneyStartBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTopBanner;

  @NonNull
  public final LinearLayoutCompat llButtonLayer;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private JourneyStartBottomsheetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull AppCompatImageView imgTopBanner,
      @NonNull LinearLayoutCompat llButtonLayer, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull AppCompatTextView txtButton,
      @NonNull AppCompatTextView txtDescription, @NonNull TextView txtPageTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTopBanner = imgTopBanner;
    this.llButtonLayer = llButtonLayer;
    this.main = main;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtButton = txtButton;
    this.txtDescription = txtDescription;
    this.txtPageTitle = txtPageTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyStartBottomsheetDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the labeled block names the
    // first view that failed. If llButtonLayer and txtTitle are both missing, llButtonLayer is
    // reported because it is checked earlier.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTopBanner;
      AppCompatImageView imgTopBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgTopBanner);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.id.llButtonLayer;
      LinearLayoutCompat llButtonLayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llButtonLayer);
      if (llButtonLayer == null) {
        break missingId;
      }

      // The root layout is also exposed as "main"
      RelativeLayout main = (RelativeLayout) rootView;

      // main came from the root without a lookup and id was not changed for it, so checking
      // resumes here with the heading layer.
      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlHeadingLayer);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtButton;
      AppCompatTextView txtButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtButton);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPageTitle);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and main are the same RelativeLayout. The cast throws ClassCastException if the
      // layout's root is a different type.
      return new JourneyStartBottomsheetDialogBinding((RelativeLayout) rootView, imgClose,
          imgTopBanner, llButtonLayer, main, rlHeadingLayer, txtButton, txtDescription, txtPageTitle,
          txtTitle);
    }
    // Only reached through a break, with id naming the child that findChildViewById could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JourneyStartBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params, and attachment is done by
    // addView below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.journey_start_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
