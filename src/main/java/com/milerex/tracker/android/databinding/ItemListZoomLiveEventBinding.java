/*
 * Inflates or wraps the item_list_zoom_live_event layout and exposes its RelativeLayout root with
 * thirteen typed fields. bind looks up twelve children under the root in a fixed order, fills
 * layItem with the root itself, and builds the object only when all of them are found; the first
 * absent id ends the search and is reported by resource name in a NullPointerException. The fields
 * are final and set once, so the object never re-queries the view tree.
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

import com.milerex.tracker.android.R;

public final class ItemListZoomLiveEventBinding implements ViewBinding {
  /**
   * Also stored as layItem, so the two fields and getRoot point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgMeditate;

  @NonNull
  public final AppCompatImageView imgReserved;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final RelativeLayout layItem;

  /**
   * Filled from the id laylive_share, not an id matching this field name.
   */
  @NonNull
  public final RelativeLayout layShare;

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
  public final AppCompatTextView liveMeditationTime;

  @NonNull
  public final AppCompatTextView liveMeditationTitle;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Private; the only caller is bind, which passes the root twice, as rootView and as layItem.
   */
  private ItemListZoomLiveEventBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgMeditate, @NonNull AppCompatImageView imgReserved,
      @NonNull AppCompatImageView imgShare, @NonNull RelativeLayout layItem,
      @NonNull RelativeLayout layShare, @NonNull AppCompatTextView liveExclusive,
      @NonNull RelativeLayout liveMeditationButton,
      @NonNull AppCompatTextView liveMeditationButtonTxt,
      @NonNull AppCompatTextView liveMeditationDate, @NonNull AppCompatTextView liveMeditationDesc,
      @NonNull AppCompatTextView liveMeditationTime, @NonNull AppCompatTextView liveMeditationTitle,
      @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.imgMeditate = imgMeditate;
    this.imgReserved = imgReserved;
    this.imgShare = imgShare;
    this.layItem = layItem;
    this.layShare = layShare;
    this.liveExclusive = liveExclusive;
    this.liveMeditationButton = liveMeditationButton;
    this.liveMeditationButtonTxt = liveMeditationButtonTxt;
    this.liveMeditationDate = liveMeditationDate;
    this.liveMeditationDesc = liveMeditationDesc;
    this.liveMeditationTime = liveMeditationTime;
    this.liveMeditationTitle = liveMeditationTitle;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListZoomLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListZoomLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; addView below
    // then attaches it, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_list_zoom_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListZoomLiveEventBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; if the three images are found but laylive_share is not, id
    // still holds R.id.laylive_share and that name is the one reported.
    missingId: {
      id = R.id.img_meditate;
      AppCompatImageView imgMeditate = ViewBindings.findChildViewById(rootView, id);
      if (imgMeditate == null) {
        break missingId;
      }

      id = R.id.img_reserved;
      AppCompatImageView imgReserved = ViewBindings.findChildViewById(rootView, id);
      if (imgReserved == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // Assigned between lookups without touching id; a root that is not a RelativeLayout throws
      // ClassCastException here, after the three image lookups have passed.
      RelativeLayout layItem = (RelativeLayout) rootView;

      id = R.id.laylive_share;
      RelativeLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.live_exclusive;
      AppCompatTextView liveExclusive = ViewBindings.findChildViewById(rootView, id);
      if (liveExclusive == null) {
        break missingId;
      }

      id = R.id.liveMeditationButton;
      // findChildViewById's result is cast to the declared type, so a view under this id that is
      // not a RelativeLayout throws ClassCastException here rather than breaking out.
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

      id = R.id.menuIcon;
      // Declared as plain ImageView, so any ImageView subclass with this id is accepted.
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      return new ItemListZoomLiveEventBinding((RelativeLayout) rootView, imgMeditate, imgReserved,
          imgShare, layItem, layShare, liveExclusive, liveMeditationButton, liveMeditationButtonTxt,
          liveMeditationDate, liveMeditationDesc, liveMeditationTime, liveMeditationTitle,
          menuIcon);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
