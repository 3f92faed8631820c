/*
 * Holds typed references to a list item layout whose root is a LinearLayoutCompat containing a
 * banner image and a text view. inflate builds the tree from R.layout.item_talk_with_gurudev and
 * passes its root to bind, which finds each child by id and throws if one is absent, so both
 * public fields are non-null once an instance exists.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTalkWithGurudevBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final AppCompatTextView txtContent;

  private ItemTalkWithGurudevBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgBanner, @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkWithGurudevBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when a failed check breaks out of the labeled block,
    // the error below names the view that was not found.
    int id;
    missingId: {
      id = R.id.imgBanner;
      ShapeableImageView imgBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imgBanner);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtContent);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must itself be a LinearLayoutCompat, or
      // this cast throws ClassCastException.
      return new ItemTalkWithGurudevBinding((LinearLayoutCompat) rootView, imgBanner, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTalkWithGurudevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching happens by hand below, so attachToParent set with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_talk_with_gurudev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
