/*
 * Binds the activity_zoom_landing layout, whose root is a NestedScrollView, to typed fields for
 * its text views, image views and RelativeLayout groups. inflate builds the tree and passes the
 * root to bind. bind resolves twenty-three children by id in a fixed order, uses the root itself
 * for scrollContent, and hands all of them to the private constructor. Any missing id stops bind
 * with an exception naming it, so a binding exists only when every field refers to a real view.
 * After construction the fields are final and the binding performs no further lookups.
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
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityZoomLandingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout TopImageLay;

  @NonNull
  public final RelativeLayout ViweLay;

  @NonNull
  public final AppCompatTextView adminHostText;

  @NonNull
  public final AppCompatTextView btnJoin;

  @NonNull
  public final RelativeLayout btnJoinLay;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  /**
   * Typed as plain ImageView, unlike img1, img2 and imgMeditate, which are AppCompatImageView.
   * bind casts each one to match.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgMeditate;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout layAddCalender;

  @NonNull
  public final RelativeLayout layCopy;

  @NonNull
  public final RelativeLayout layRemoveCalender;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final AppCompatTextView liveMeditationDate;

  @NonNull
  public final AppCompatTextView liveMeditationDesc;

  @NonNull
  public final AppCompatTextView liveMeditationTime;

  @NonNull
  public final AppCompatTextView liveMeditationTitle;

  @NonNull
  public final AppCompatTextView liveMeditationZoomlink;

  /**
   * Unlike scrollContent, this is a descendant found by id, not the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAddToCalender;

  @NonNull
  public final TextView tvRemoveCalender;

  /**
   * Does no lookups or null checks itself. bind resolves and checks every argument before calling
   * it, so instances can only be built through bind.
   */
  private ActivityZoomLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout TopImageLay, @NonNull RelativeLayout ViweLay,
      @NonNull AppCompatTextView adminHostText, @NonNull AppCompatTextView btnJoin,
      @NonNull RelativeLayout btnJoinLay, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull ImageView imgBack, @NonNull ImageView imgIcon,
      @NonNull AppCompatImageView imgMeditate, @NonNull ImageView imgShare,
      @NonNull RelativeLayout layAddCalender, @NonNull RelativeLayout layCopy,
      @NonNull RelativeLayout layRemoveCalender, @NonNull RelativeLayout layShare,
      @NonNull AppCompatTextView liveMeditationDate, @NonNull AppCompatTextView liveMeditationDesc,
      @NonNull AppCompatTextView liveMeditationTime, @NonNull AppCompatTextView liveMeditationTitle,
      @NonNull AppCompatTextView liveMeditationZoomlink, @NonNull RelativeLayout main,
      @NonNull NestedScrollView scrollContent, @NonNull TextView tvAddToCalender,
      @NonNull TextView tvRemoveCalender) {
    this.rootView = rootView;
    this.TopImageLay = TopImageLay;
    this.ViweLay = ViweLay;
    this.adminHostText = adminHostText;
    this.btnJoin = btnJoin;
    this.btnJoinLay = btnJoinLay;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgMeditate = imgMeditate;
    this.imgShare = imgShare;
    this.layAddCalender = layAddCalender;
    this.layCopy = layCopy;
    this.layRemoveCalender = layRemoveCalender;
    this.layShare = layShare;
    this.liveMeditationDate = liveMeditationDate;
    this.liveMeditationDesc = liveMeditationDesc;
    this.liveMeditationTime = liveMeditationTime;
    this.liveMeditationTitle = liveMeditationTitle;
    this.liveMeditationZoomlink = liveMeditationZoomlink;
    this.main = main;
    this.scrollContent = scrollContent;
    this.tvAddToCalender = tvAddToCalender;
    this.tvRemoveCalender = tvRemoveCalender;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from the layout's own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. The root
    // is added to the parent separately when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_zoom_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each block sets id first, looks the view up, and breaks out on null. An early break skips
    // every later lookup, so only the first missing view is ever reported.
    missingId: {
      id = R.id.TopImageLay;
      // Casting a null result is harmless, so the null check after it still catches a missing
      // view. A view of another type under this id throws ClassCastException instead.
      RelativeLayout TopImageLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (TopImageLay == null) {
        break missingId;
      }

      id = R.id.ViweLay;
      RelativeLayout ViweLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ViweLay == null) {
        break missingId;
      }

      id = R.id.adminHostText;
      AppCompatTextView adminHostText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (adminHostText == null) {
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

      id = R.id.imgBack;
      // Cast to plain ImageView, so any ImageView subclass under this id is accepted. The
      // AppCompat casts need an AppCompatImageView or a subclass of it.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The add and remove calendar groups, and tvAddToCalender and tvRemoveCalender further down,
      // are all required together, so the layout must hold all four ids.
      id = R.id.layAddCalender;
      RelativeLayout layAddCalender = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layAddCalender == null) {
        break missingId;
      }

      id = R.id.layCopy;
      RelativeLayout layCopy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCopy == null) {
        break missingId;
      }

      id = R.id.layRemoveCalender;
      RelativeLayout layRemoveCalender = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layRemoveCalender == null) {
        break missingId;
      }

      id = R.id.layShare;
      RelativeLayout layShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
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

      id = R.id.liveMeditationZoomlink;
      AppCompatTextView liveMeditationZoomlink = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (liveMeditationZoomlink == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it cannot be missing. The cast still throws
      // ClassCastException if the layout's root is of another type, and that happens before the
      // last two lookups run.
      NestedScrollView scrollContent = (NestedScrollView) rootView;

      id = R.id.tvAddToCalender;
      TextView tvAddToCalender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCalender == null) {
        break missingId;
      }

      id = R.id.tvRemoveCalender;
      TextView tvRemoveCalender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCalender == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside scrollContent, so one object fills both the
      // root and scrollContent slots.
      return new ActivityZoomLandingBinding((NestedScrollView) rootView, TopImageLay, ViweLay,
          adminHostText, btnJoin, btnJoinLay, img1, img2, imgBack, imgIcon, imgMeditate, imgShare,
          layAddCalender, layCopy, layRemoveCalender, layShare, liveMeditationDate,
          liveMeditationDesc, liveMeditationTime, liveMeditationTitle, liveMeditationZoomlink, main,
          scrollContent, tvAddToCalender, tvRemoveCalender);
    }
    // Worked case: if only liveMeditationTime is missing, the seventeen earlier lookups succeed
    // and id is left at R.id.liveMeditationTime. The five later lookups never run, and the message
    // ends with a name of the form package:id/liveMeditationTime.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate are not forced by the
    // compiler to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
