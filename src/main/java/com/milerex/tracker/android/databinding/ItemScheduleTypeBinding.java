/*
 * Binds item_schedule_type, whose RelativeLayout root holds an icon image, a holder layout and a
 * content text. The root is exposed twice: as rootView through getRoot and as the public field
 * rlFreindsRowItem. The inflate overloads lead to bind, which checks the three child IDs in order
 * and throws for the first one that is absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

/**
 * A view binding key class for item_schedule_type.xml layout file.
 */
public final class ItemScheduleTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RelativeLayout profileHolder;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of finding it by
   * ID.
   */
  @NonNull
  public final RelativeLayout rlFreindsRowItem;

  @NonNull
  public final AppCompatTextView txtContent;

  private ItemScheduleTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull RelativeLayout profileHolder,
      @NonNull RelativeLayout rlFreindsRowItem, @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.profileHolder = profileHolder;
    this.rlFreindsRowItem = rlFreindsRowItem;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and a non-null parent still supplies
    // layout params; attachment happens below only when requested.
    View root = inflater.inflate(R.layout.item_schedule_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.profileHolder;
      RelativeLayout profileHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup and cannot reach the missing-ID path; id
      // is left unchanged here.
      RelativeLayout rlFreindsRowItem = (RelativeLayout) rootView;

      id = R.id.txtContent;
      AppCompatTextView txtContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and earlier for rlFreindsRowItem, and both casts need
      // a RelativeLayout.
      return new ItemScheduleTypeBinding((RelativeLayout) rootView, imgIcon, profileHolder,
          rlFreindsRowItem, txtContent);
    }
    // If imgIcon and profileHolder are found but txtContent is not, id equals R.id.txtContent and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
