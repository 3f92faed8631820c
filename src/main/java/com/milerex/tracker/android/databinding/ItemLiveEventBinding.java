/*
 * Inflates or wraps the item_live_event layout and exposes its RelativeLayout root with fourteen
 * typed fields. bind looks up thirteen children under the root in a fixed order, fills layItem
 * with the root itself, and creates the object only after every lookup returns a view; the first
 * one that returns null stops the search and is reported by resource name. The fields are final
 * and set once, so later changes to the view tree are not reflected in them.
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

public final class ItemLiveEventBinding implements ViewBinding {
  /**
   * getRoot returns this, and layItem holds the same object.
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
   * Required like the rest: a layout without the layOfJoinShare id makes bind throw.
   */
  @NonNull
  public final RelativeLayout layOfJoinShare;

  /**
   * Filled from the id laylive_share, which differs from this field's name.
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
   * Private; bind is its only caller and passes the root as both rootView and layItem.
   */
  private ItemLiveEventBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgMeditate, @NonNull AppCompatImageView imgReserved,
      @NonNull AppCompatImageView imgShare, @NonNull RelativeLayout layItem,
      @NonNull RelativeLayout layOfJoinShare, @NonNull RelativeLayout layShare,
      @NonNull AppCompatTextView liveExclusive, @NonNull RelativeLayout liveMeditationButton,
      @NonNull AppCompatTextView liveMeditationButtonTxt,
      @NonNull AppCompatTextView liveMeditationDate, @NonNull AppCompatTextView liveMeditationDesc,
      @NonNull AppCompatTextView liveMeditationTime, @NonNull AppCompatTextView liveMeditationTitle,
      @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.imgMeditate = imgMeditate;
    this.imgReserved = imgReserved;
    this.imgShare = imgShare;
    this.layItem = layItem;
    this.layOfJoinShare = layOfJoinShare;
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
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params; addView below attaches, and a
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null; with the three images found but
    // layOfJoinShare missing, id holds R.id.layOfJoinShare when the throw below builds its
    // message.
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

      // Uses the root without an id lookup; a root of another class throws ClassCastException
      // here, after the three image lookups succeed.
      RelativeLayout layItem = (RelativeLayout) rootView;

      id = R.id.layOfJoinShare;
      RelativeLayout layOfJoinShare = ViewBindings.findChildViewById(rootView, id);
      if (layOfJoinShare == null) {
        break missingId;
      }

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
      // The declared type drives the cast of findChildViewById's result, so a non-RelativeLayout
      // under liveMeditationButton throws ClassCastException rather than breaking out.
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
      // Declared as plain ImageView, so any ImageView subclass under menuIcon satisfies it.
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the root field and once already held in layItem.
      return new ItemLiveEventBinding((RelativeLayout) rootView, imgMeditate, imgReserved, imgShare,
          layItem, layOfJoinShare, layShare, liveExclusive, liveMeditationButton,
          liveMeditationButtonTxt, liveMeditationDate, liveMeditationDesc, liveMeditationTime,
          liveMeditationTitle, menuIcon);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
