/*
 * Binds the item_board_section layout, a LinearLayoutCompat root with an AppCompatImageView and an
 * AppCompatTextView, to typed fields. bind resolves both children by ID, and inflate is a thin
 * wrapper that creates the tree first.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBoardSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgStrek;

  @NonNull
  public final AppCompatTextView txtContent;

  private ItemBoardSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStrek, @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.imgStrek = imgStrek;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The two lookups run in order. A null from either leaves the block with id on that view, so
    // the exception below names it instead of returning a binding with a null field.
    missingId: {
      id = R.id.imgStrek;
      AppCompatImageView imgStrek = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStrek == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayoutCompat fails at this cast.
      return new ItemBoardSectionBinding((LinearLayoutCompat) rootView, imgStrek, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBoardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the item view, and the manual addView gives the same result
    // as attaching.
    View root = inflater.inflate(R.layout.item_board_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
