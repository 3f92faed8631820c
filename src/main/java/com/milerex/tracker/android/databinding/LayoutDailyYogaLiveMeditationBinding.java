/*
 * Holds typed references to the views of the layout_daily_yoga_live_meditation layout, whose root
 * is a CardView. A caller either inflates the layout with one of the two inflate methods, both of
 * which end in bind, or passes bind a view it already has. bind checks the twelve required
 * children in a fixed order and builds an instance only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id. Every field is final, so the
 * references never change once the binding exists.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class LayoutDailyYogaLiveMeditationBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so cardView and getRoot() are the
   * same object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularImageView imgMeditate;

  @NonNull
  public final AppCompatImageView imgReserved;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final AppCompatTextView liveExclusive;

  @NonNull
  public final RelativeLayout liveMeditationButton;

  @NonNull
  public final AppCompatTextView liveMeditationButtonTxt;

  @NonNull
  public final AppCompatTextView liveMeditationDate;

  @NonNull
  public final AppCompatTextView liveMeditationDesc;

  @NonNull
  public final RelativeLayout liveMeditationParent;

  @NonNull
  public final AppCompatTextView liveMeditationTime;

  @NonNull
  public final AppCompatTextView liveMeditationTitle;

  private LayoutDailyYogaLiveMeditationBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CircularImageView imgMeditate,
      @NonNull AppCompatImageView imgReserved, @NonNull ImageView imgRightArrow,
      @NonNull RelativeLayout layItem, @NonNull AppCompatTextView liveExclusive,
      @NonNull RelativeLayout liveMeditationButton,
      @NonNull AppCompatTextView liveMeditationButtonTxt,
      @NonNull AppCompatTextView liveMeditationDate,
      @NonNull AppCompatTextView liveMeditationDesc,
      @NonNull RelativeLayout liveMeditationParent, @NonNull AppCompatTextView liveMeditationTime,
      @NonNull AppCompatTextView liveMeditationTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgMeditate = imgMeditate;
    this.imgReserved = imgReserved;
    this.imgRightArrow = imgRightArrow;
    this.layItem = layItem;
    this.liveExclusive = liveExclusive;
    this.liveMeditationButton = liveMeditationButton;
    this.liveMeditationButtonTxt = liveMeditationButtonTxt;
    this.liveMeditationDate = liveMeditationDate;
    this.liveMeditationDesc = liveMeditationDesc;
    this.liveMeditationParent = liveMeditationParent;
    this.liveMeditationTime = liveMeditationTime;
    this.liveMeditationTitle = liveMeditationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the layout root's layout_ attributes into layout
   * params, and the view is not attached anywhere; the caller adds it to a container itself.
   */
  @NonNull
  public static LayoutDailyYogaLiveMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent but always false to LayoutInflater lets the root get layout params from parent
   * without being attached there. Attaching is then done explicitly, so attachToParent true needs
   * a non-null parent, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutDailyYogaLiveMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_yoga_live_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView that holds every required id. The cast comes before any lookup, so
   * a root of the wrong type fails with a ClassCastException before any missing child can be
   * reported.
   */
  @NonNull
  public static LayoutDailyYogaLiveMeditationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if imgMeditate is found but imgReserved is not, the loop leaves with
      // R.id.imgReserved, and no later views are checked.
      id = R.id.imgMeditate;
      CircularImageView imgMeditate = ViewBindings.findChildViewById(rootView, id);
      if (imgMeditate == null) {
        break missingId;
      }

      id = R.id.imgReserved;
      AppCompatImageView imgReserved = ViewBindings.findChildViewById(rootView, id);
      if (imgReserved == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.layItem;
      RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.liveExclusive;
      AppCompatTextView liveExclusive = ViewBindings.findChildViewById(rootView, id);
      if (liveExclusive == null) {
        break missingId;
      }

      id = R.id.liveMeditationButton;
      RelativeLayout liveMeditationButton = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationButton == null) {
        break missingId;
      }

      id = R.id.liveMeditationButtonTxt;
      AppCompatTextView liveMeditationButtonTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationButtonTxt == null) {
        break missingId;
      }

      id = R.id.liveMeditationDate;
      AppCompatTextView liveMeditationDate = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationDate == null) {
        break missingId;
      }

      id = R.id.liveMeditationDesc;
      AppCompatTextView liveMeditationDesc = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationDesc == null) {
        break missingId;
      }

      id = R.id.liveMeditationParent;
      RelativeLayout liveMeditationParent = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationParent == null) {
        break missingId;
      }

      id = R.id.liveMeditationTime;
      AppCompatTextView liveMeditationTime = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationTime == null) {
        break missingId;
      }

      id = R.id.liveMeditationTitle;
      AppCompatTextView liveMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as cardView.
      return new LayoutDailyYogaLiveMeditationBinding((CardView) rootView, cardView, imgMeditate,
          imgReserved, imgRightArrow, layItem, liveExclusive, liveMeditationButton,
          liveMeditationButtonTxt, liveMeditationDate, liveMeditationDesc, liveMeditationParent,
          liveMeditationTime, liveMeditationTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing imgReserved yields "Missing
    // required view with ID: <package>:id/imgReserved".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
