/*
 * Binds the item_new_meditation_search_inner layout, exposing a CardView, three plain image views,
 * a RoundedImageView, two RelativeLayout containers and four text views under a LinearLayout root.
 * inflate creates the view tree from that layout and passes its root to bind; bind finds each of
 * the eleven children in a fixed order, casting each to its declared type, and builds the instance
 * only when all are present. A layout lacking any one of them yields a NullPointerException naming
 * the first absent id instead of a partly filled binding.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemNewMeditationSearchInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView crdForU;

  @NonNull
  public final ImageView imgCategory;

  /**
   * Typed here as a plain ImageView, so only ImageView members are reachable through this field
   * without a further cast.
   */
  @NonNull
  public final ImageView imgForU;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RoundedImageView imgMeditations;

  @NonNull
  public final RelativeLayout layCategory;

  @NonNull
  public final RelativeLayout layMeditations;

  @NonNull
  public final TextView tvCateTitle;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final TextView tvMeditationTitle;

  @NonNull
  public final TextView tvMins;

  private ItemNewMeditationSearchInnerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView crdForU, @NonNull ImageView imgCategory, @NonNull ImageView imgForU,
      @NonNull ImageView imgLock, @NonNull RoundedImageView imgMeditations,
      @NonNull RelativeLayout layCategory, @NonNull RelativeLayout layMeditations,
      @NonNull TextView tvCateTitle, @NonNull TextView tvCoverName,
      @NonNull TextView tvMeditationTitle, @NonNull TextView tvMins) {
    this.rootView = rootView;
    this.crdForU = crdForU;
    this.imgCategory = imgCategory;
    this.imgForU = imgForU;
    this.imgLock = imgLock;
    this.imgMeditations = imgMeditations;
    this.layCategory = layCategory;
    this.layMeditations = layMeditations;
    this.tvCateTitle = tvCateTitle;
    this.tvCoverName = tvCoverName;
    this.tvMeditationTitle = tvMeditationTitle;
    this.tvMins = tvMins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMeditationSearchInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMeditationSearchInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_meditation_search_inner, parent, false);
    // Attaching is done here rather than by the inflater, so the returned binding's root is
    // already a child of parent; this branch needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMeditationSearchInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path below with
    // id still holding the failing child's id; for example, if crdForU, img_category and imgForU
    // are found but img_lock is not, id is R.id.img_lock.
    missingId: {
      id = R.id.crdForU;
      // A null result here means no view under rootView has this id, which is what drives the
      // break.
      CardView crdForU = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdForU == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgForU;
      ImageView imgForU = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgForU == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgMeditations;
      RoundedImageView imgMeditations = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMeditations == null) {
        break missingId;
      }

      id = R.id.layCategory;
      RelativeLayout layCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCategory == null) {
        break missingId;
      }

      id = R.id.lay_meditations;
      RelativeLayout layMeditations = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMeditations == null) {
        break missingId;
      }

      id = R.id.tvCateTitle;
      TextView tvCateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCateTitle == null) {
        break missingId;
      }

      id = R.id.tvCoverName;
      TextView tvCoverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverName == null) {
        break missingId;
      }

      id = R.id.tvMeditationTitle;
      TextView tvMeditationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationTitle == null) {
        break missingId;
      }

      id = R.id.tvMins;
      TextView tvMins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      // All eleven lookups succeeded at this point; the root itself is cast to LinearLayout and
      // stored as rootView for getRoot.
      return new ItemNewMeditationSearchInnerBinding((LinearLayout) rootView, crdForU, imgCategory,
          imgForU, imgLock, imgMeditations, layCategory, layMeditations, tvCateTitle, tvCoverName,
          tvMeditationTitle, tvMins);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message
    // identifies the layout child, not just its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
