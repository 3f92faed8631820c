/*
 * Binds the live meditation card layout, a CardView root, to thirteen typed fields. bind fills
 * cardView with the root itself and finds the other twelve by ID, mixing image views, text views,
 * RelativeLayout containers and a CircularImageView. inflate builds the view tree and passes its
 * root to bind, which either returns a binding holding every view or throws a NullPointerException
 * naming the first absent ID. The fields are camelCase, while most IDs they come from are
 * snake_case; for example, liveMeditationTitle comes from R.id.live_meditation_title.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class LayoutLiveMeditationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root to fill it.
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

  private LayoutLiveMeditationBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CircularImageView imgMeditate, @NonNull AppCompatImageView imgReserved,
      @NonNull ImageView imgRightArrow, @NonNull RelativeLayout layItem,
      @NonNull AppCompatTextView liveExclusive, @NonNull RelativeLayout liveMeditationButton,
      @NonNull AppCompatTextView liveMeditationButtonTxt,
      @NonNull AppCompatTextView liveMeditationDate, @NonNull AppCompatTextView liveMeditationDesc,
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

  @NonNull
  public static LayoutLiveMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only; it is added to below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMeditationBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, never the missing-view exception. This step sets no id, which
      // is why id is first assigned below.
      CardView cardView = (CardView) rootView;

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

      // From here on the IDs use underscores, while the fields are camelCase. Renaming an ID in
      // the layout means changing the matching R.id reference here, or this lookup breaks out.
      id = R.id.live_exclusive;
      AppCompatTextView liveExclusive = ViewBindings.findChildViewById(rootView, id);
      if (liveExclusive == null) {
        break missingId;
      }

      id = R.id.live_meditation_button;
      RelativeLayout liveMeditationButton = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationButton == null) {
        break missingId;
      }

      id = R.id.live_meditation_button_txt;
      AppCompatTextView liveMeditationButtonTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationButtonTxt == null) {
        break missingId;
      }

      id = R.id.live_meditation_date;
      AppCompatTextView liveMeditationDate = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationDate == null) {
        break missingId;
      }

      id = R.id.live_meditation_desc;
      AppCompatTextView liveMeditationDesc = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationDesc == null) {
        break missingId;
      }

      id = R.id.live_meditation_parent;
      RelativeLayout liveMeditationParent = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationParent == null) {
        break missingId;
      }

      id = R.id.live_meditation_time;
      AppCompatTextView liveMeditationTime = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationTime == null) {
        break missingId;
      }

      id = R.id.live_meditation_title;
      AppCompatTextView liveMeditationTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root is passed twice, once as rootView and once as
      // cardView, so both fields point to the same CardView.
      return new LayoutLiveMeditationBinding((CardView) rootView, cardView, imgMeditate,
          imgReserved, imgRightArrow, layItem, liveExclusive, liveMeditationButton,
          liveMeditationButtonTxt, liveMeditationDate, liveMeditationDesc, liveMeditationParent,
          liveMeditationTime, liveMeditationTitle);
    }
    // If, for example, live_meditation_time is absent, every earlier view was found and
    // live_meditation_title is never searched for. The message then carries the full resource name
    // of live_meditation_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
