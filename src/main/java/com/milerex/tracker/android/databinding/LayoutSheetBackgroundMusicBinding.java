/*
 * Wraps the background music sheet: a RelativeLayout root holding a RecyclerView and an included
 * volume-controller layout. inflate builds the tree and calls bind. bind requires both child ids,
 * builds a nested binding for the included part, and throws naming the first id it cannot find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSheetBackgroundMusicBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included layout rather than a single view, so that layout's children
   * are reached through this field.
   */
  public final IncludeBgmusicVolumeControllerBinding includeMusic;

  public final RecyclerView recylerViewBgMusic;

  private LayoutSheetBackgroundMusicBinding(RelativeLayout rootView,
      IncludeBgmusicVolumeControllerBinding includeMusic,
      RecyclerView recylerViewBgMusic) {
    this.rootView = rootView;
    this.includeMusic = includeMusic;
    this.recylerViewBgMusic = recylerViewBgMusic;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSheetBackgroundMusicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sheet_background_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSheetBackgroundMusicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.includeMusic;
      // Fetched as a plain View, because the included layout's inner types are handled by the
      // nested binding's own bind method.
      View includeMusic = ViewBindings.findChildViewById(rootView, id);
      if (includeMusic == null) {
        break missingId;
      }
      // This nested bind runs before recylerViewBgMusic is looked up, so it has already run even
      // when the later lookup fails.
      IncludeBgmusicVolumeControllerBinding binding_includeMusic = IncludeBgmusicVolumeControllerBinding.bind(includeMusic);

      id = R.id.recylerViewBgMusic;
      RecyclerView recylerViewBgMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerViewBgMusic == null) {
        break missingId;
      }

      return new LayoutSheetBackgroundMusicBinding((RelativeLayout) rootView, binding_includeMusic,
          recylerViewBgMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
