/*
 * Binds the item_breath_work_section_title layout, a RelativeLayout root with one title TextView.
 * bind needs only that one child. titleLay is the root itself, so the single lookup is the only
 * way a view can be reported missing.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBreathWorkSectionTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView breathWorkSectionTitle;

  @NonNull
  public final RelativeLayout titleLay;

  private ItemBreathWorkSectionTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView breathWorkSectionTitle, @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.breathWorkSectionTitle = breathWorkSectionTitle;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreathWorkSectionTitleBinding bind(@NonNull View rootView) {
    // id records the view being sought, so that after a break the thrown message can name it.
    int id;
    missingId: {
      id = R.id.breathWorkSectionTitle;
      TextView breathWorkSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (breathWorkSectionTitle == null) {
        break missingId;
      }

      // titleLay and the private rootView are one object, and getRoot returns it as well.
      RelativeLayout titleLay = (RelativeLayout) rootView;

      return new ItemBreathWorkSectionTitleBinding((RelativeLayout) rootView,
          breathWorkSectionTitle, titleLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBreathWorkSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the inflated item, not parent, before bind
    // casts it.
    View root = inflater.inflate(R.layout.item_breath_work_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
