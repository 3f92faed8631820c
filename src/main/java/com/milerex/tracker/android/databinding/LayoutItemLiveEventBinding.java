/*
 * Binds the live-event item: a RelativeLayout root with nested RelativeLayout containers, image
 * views, four liveMeditation text views, a btnJoin text view and two arrow text views. inflate
 * turns layout_item_live_event into a view and passes it to bind. bind resolves fourteen children
 * by id and also stores the root a second time as main. A missing child stops bind with a
 * NullPointerException naming that id; otherwise the public final fields give the caller direct
 * access to every view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class LayoutItemLiveEventBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same instance as main.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout TopImageLay;

  public final RelativeLayout ViweLay;

  public final AppCompatTextView btnJoin;

  public final RelativeLayout btnJoinLay;

  public final AppCompatImageView img1;

  public final AppCompatImageView img2;

  /**
   * imgIcon is a plain ImageView while the other images are AppCompatImageView; bind casts each
   * lookup to its declared type, so each view in the layout must be of that type or a subclass.
   */
  public final ImageView imgIcon;

  public final AppCompatImageView imgMeditate;

  public final AppCompatTextView liveMeditationDate;

  public final AppCompatTextView liveMeditationDesc;

  public final AppCompatTextView liveMeditationTime;

  public final AppCompatTextView liveMeditationTitle;

  /**
   * main is not looked up as a child: bind sets it to rootView itself, so main and getRoot return
   * the same object.
   */
  public final RelativeLayout main;

  public final AppCompatTextView txtRightArrow1;

  public final AppCompatTextView txtleftArrow1;

  private LayoutItemLiveEventBinding(RelativeLayout rootView,
      RelativeLayout TopImageLay, RelativeLayout ViweLay,
      AppCompatTextView btnJoin, RelativeLayout btnJoinLay,
      AppCompatImageView img1, AppCompatImageView img2,
      ImageView imgIcon, AppCompatImageView imgMeditate,
      AppCompatTextView liveMeditationDate, AppCompatTextView liveMeditationDesc,
      AppCompatTextView liveMeditationTime, AppCompatTextView liveMeditationTitle,
      RelativeLayout main, AppCompatTextView txtRightArrow1,
      AppCompatTextView txtleftArrow1) {
    this.rootView = rootView;
    this.TopImageLay = TopImageLay;
    this.ViweLay = ViweLay;
    this.btnJoin = btnJoin;
    this.btnJoinLay = btnJoinLay;
    this.img1 = img1;
    this.img2 = img2;
    this.imgIcon = imgIcon;
    this.imgMeditate = imgMeditate;
    this.liveMeditationDate = liveMeditationDate;
    this.liveMeditationDesc = liveMeditationDesc;
    this.liveMeditationTime = liveMeditationTime;
    this.liveMeditationTitle = liveMeditationTitle;
    this.main = main;
    this.txtRightArrow1 = txtRightArrow1;
    this.txtleftArrow1 = txtleftArrow1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutItemLiveEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation; attaching is done afterwards by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  public static LayoutItemLiveEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemLiveEventBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Lookups run in field order, so TopImageLay is the one reported when it and any later id
      // are both missing.
      id = R.id.TopImageLay;
      RelativeLayout TopImageLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (TopImageLay == null) {
        break missingId;
      }

      id = R.id.ViweLay;
      RelativeLayout ViweLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ViweLay == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      AppCompatTextView btnJoin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnJoinLay;
      RelativeLayout btnJoinLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinLay == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMeditate;
      AppCompatImageView imgMeditate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMeditate == null) {
        break missingId;
      }

      id = R.id.liveMeditationDate;
      AppCompatTextView liveMeditationDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationDate == null) {
        break missingId;
      }

      id = R.id.liveMeditationDesc;
      AppCompatTextView liveMeditationDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationDesc == null) {
        break missingId;
      }

      id = R.id.liveMeditationTime;
      AppCompatTextView liveMeditationTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationTime == null) {
        break missingId;
      }

      id = R.id.liveMeditationTitle;
      AppCompatTextView liveMeditationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationTitle == null) {
        break missingId;
      }

      // No lookup for main: the root is cast and reused, so this step cannot break out, and a root
      // that is not a RelativeLayout throws ClassCastException here before the arrow views are
      // checked.
      RelativeLayout main = (RelativeLayout) rootView;

      // The two arrow views are checked last, so they are named in the exception only when all
      // twelve earlier lookups succeeded.
      id = R.id.txtRightArrow1;
      AppCompatTextView txtRightArrow1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRightArrow1 == null) {
        break missingId;
      }

      id = R.id.txtleftArrow1;
      AppCompatTextView txtleftArrow1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtleftArrow1 == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same instance already held in
      // main.
      return new LayoutItemLiveEventBinding((RelativeLayout) rootView, TopImageLay, ViweLay, btnJoin,
          btnJoinLay, img1, img2, imgIcon, imgMeditate, liveMeditationDate, liveMeditationDesc,
          liveMeditationTime, liveMeditationTitle, main, txtRightArrow1, txtleftArrow1);
    }
    // id still holds the failing lookup, for example R.id.txtleftArrow1 when only that view is
    // absent, and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is thrown as a NullPointerException, so code that catches binding
    // errors must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
