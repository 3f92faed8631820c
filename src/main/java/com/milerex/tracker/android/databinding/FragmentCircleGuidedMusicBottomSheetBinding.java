/*
 * Binds the circle guided music bottom sheet layout, whose root is a RelativeLayout, to typed
 * references for its widgets. inflate builds the tree from
 * R.layout.fragment_circle_guided_music_bottom_sheet and passes its root to bind. bind looks up
 * seven children by id, one after another, takes main as the root itself, and either returns a
 * binding holding all of them or throws naming the first absent id. Callers use getRoot to place
 * the sheet's view and the public fields to wire up the widgets.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class FragmentCircleGuidedMusicBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind creates instances, after confirming each looked-up child exists.
   */
  private FragmentCircleGuidedMusicBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button btnAdd,
      @NonNull AppCompatEditText edtSearch, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnAdd = btnAdd;
    this.edtSearch = edtSearch;
    this.header = header;
    this.imgBack = imgBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleGuidedMusicBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleGuidedMusicBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the flag is applied by addView afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circle_guided_music_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleGuidedMusicBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so at any break it names the child just
      // found missing; for example, with bottomBar, btnAdd and edtSearch present but header
      // absent, the exception names R.id.header and imgBack is never searched.
      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // No lookup or null check is needed because main is the root; the cast throws
      // ClassCastException if the layout root is another type.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCircleGuidedMusicBottomSheetBinding((RelativeLayout) rootView, bottomBar,
          btnAdd, edtSearch, header, imgBack, main, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
