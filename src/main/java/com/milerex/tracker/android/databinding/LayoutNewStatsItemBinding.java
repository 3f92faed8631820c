/*
 * Binds layout_new_stats_item: a LinearLayoutCompat root with a count container, an arrow image,
 * an icon image, an inner LinearLayoutCompat and two text views. Both inflate overloads end in
 * bind, which resolves the six children by id and hands them with the root to the private
 * constructor. bind alone also works on a view tree inflated elsewhere.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutNewStatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout countLayer;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Bound from ll_guided_meditations_layer; it is a child distinct from the root even though both
   * are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llGuidedMeditationsLayer;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCountTitle;

  private LayoutNewStatsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout countLayer, @NonNull AppCompatImageView imgArrow,
      @NonNull ImageView imgIcon, @NonNull LinearLayoutCompat llGuidedMeditationsLayer,
      @NonNull TextView txtCount, @NonNull TextView txtCountTitle) {
    this.rootView = rootView;
    this.countLayer = countLayer;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.llGuidedMeditationsLayer = llGuidedMeditationsLayer;
    this.txtCount = txtCount;
    this.txtCountTitle = txtCountTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation keeps the return value as the new root for bind. addView then attaches it,
   * which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutNewStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewStatsItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.countLayer;
      RelativeLayout countLayer = ViewBindings.findChildViewById(rootView, id);
      if (countLayer == null) {
        break missingId;
      }

      // imgArrow is typed AppCompatImageView while imgIcon is a plain ImageView, so each lookup
      // succeeds only if the layout's view is of that class or a subclass. A mismatch throws
      // ClassCastException at the assignment instead of breaking out.
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_guided_meditations_layer;
      LinearLayoutCompat llGuidedMeditationsLayer = ViewBindings.findChildViewById(rootView, id);
      if (llGuidedMeditationsLayer == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtCountTitle;
      TextView txtCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat assumes the layout's top element is of that class.
      return new LayoutNewStatsItemBinding((LinearLayoutCompat) rootView, countLayer, imgArrow,
          imgIcon, llGuidedMeditationsLayer, txtCount, txtCountTitle);
    }
    // Reached after the first null lookup. With txtCount missing, for example, the four earlier
    // finds succeeded and the message names R.id.txtCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
