package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import u6.a_2;
import u6.b_2;

/**
 * Keeps the views of activity_add_routine as fields. Each field is set once in the constructor and
 * is non-null once bind returns.
 */
public final class ActivityAddRoutineBinding implements a_2 {
  /**
   * This is the outermost inflated view. The same object is also exposed as rootLayer.
   */
  private final RelativeLayout rootView;

  public final AppCompatEditText edtSearch;

  public final ImageView ico;

  public final AppCompatImageView imgBack;

  public final ImageView imgPlaylistIcon;

  public final ImageView imgSave;

  public final LinearLayoutCompat llContentLayer;

  public final ImageView moreAction;

  public final RecyclerView recyclerviewContent;

  public final RecyclerView recyclerviewSection;

  public final ConstraintLayout rlHeader;

  public final RelativeLayout rlSearchLayer;

  public final RelativeLayout rootLayer;

  public final AppCompatTextView title;

  public final AppCompatTextView txtSave;

  public final TextView txtSelectedTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view.
   */
  private ActivityAddRoutineBinding(RelativeLayout rootView,
      AppCompatEditText edtSearch, ImageView ico,
      AppCompatImageView imgBack, ImageView imgPlaylistIcon,
      ImageView imgSave, LinearLayoutCompat llContentLayer,
      ImageView moreAction, RecyclerView recyclerviewContent,
      RecyclerView recyclerviewSection, ConstraintLayout rlHeader,
      RelativeLayout rlSearchLayer, RelativeLayout rootLayer,
      AppCompatTextView title, AppCompatTextView txtSave,
      TextView txtSelectedTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ico = ico;
    this.imgBack = imgBack;
    this.imgPlaylistIcon = imgPlaylistIcon;
    this.imgSave = imgSave;
    this.llContentLayer = llContentLayer;
    this.moreAction = moreAction;
    this.recyclerviewContent = recyclerviewContent;
    this.recyclerviewSection = recyclerviewSection;
    this.rlHeader = rlHeader;
    this.rlSearchLayer = rlSearchLayer;
    this.rootLayer = rootLayer;
    this.title = title;
    this.txtSave = txtSave;
    this.txtSelectedTitle = txtSelectedTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  public static ActivityAddRoutineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddRoutineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the root is not added. If
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view still leaves it inside
    // parent.
    return bind(root);
  }

  public static ActivityAddRoutineBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it names the view that came back null.
    missingId: {
      id = R.ViewIds.edtSearch;
      // A view of the wrong type throws ClassCastException here instead of the missing-view
      // message.
      AppCompatEditText edtSearch = (AppCompatEditText) b_2.a(id, rootView);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.ViewIds.ico;
      ImageView ico = (ImageView) b_2.a(id, rootView);
      if (ico == null) {
        break missingId;
      }

      id = R.ViewIds.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) b_2.a(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.imgPlaylistIcon;
      ImageView imgPlaylistIcon = (ImageView) b_2.a(id, rootView);
      if (imgPlaylistIcon == null) {
        break missingId;
      }

      id = R.ViewIds.imgSave;
      ImageView imgSave = (ImageView) b_2.a(id, rootView);
      if (imgSave == null) {
        break missingId;
      }

      id = R.ViewIds.llContentLayer;
      LinearLayoutCompat llContentLayer = (LinearLayoutCompat) b_2.a(id, rootView);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.ViewIds.more_action;
      ImageView moreAction = (ImageView) b_2.a(id, rootView);
      if (moreAction == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerviewContent;
      RecyclerView recyclerviewContent = (RecyclerView) b_2.a(id, rootView);
      if (recyclerviewContent == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerviewSection;
      RecyclerView recyclerviewSection = (RecyclerView) b_2.a(id, rootView);
      if (recyclerviewSection == null) {
        break missingId;
      }

      id = R.ViewIds.rlHeader;
      ConstraintLayout rlHeader = (ConstraintLayout) b_2.a(id, rootView);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.ViewIds.rlSearchLayer;
      RelativeLayout rlSearchLayer = (RelativeLayout) b_2.a(id, rootView);
      if (rlSearchLayer == null) {
        break missingId;
      }

      // rootLayer is the root itself, not a lookup, so it is never reported missing. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayer = (RelativeLayout) rootView;

      id = R.ViewIds.title;
      AppCompatTextView title = (AppCompatTextView) b_2.a(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.txtSave;
      AppCompatTextView txtSave = (AppCompatTextView) b_2.a(id, rootView);
      if (txtSave == null) {
        break missingId;
      }

      id = R.ViewIds.txtSelectedTitle;
      TextView txtSelectedTitle = (TextView) b_2.a(id, rootView);
      if (txtSelectedTitle == null) {
        break missingId;
      }

      return new ActivityAddRoutineBinding((RelativeLayout) rootView, edtSearch, ico, imgBack,
          imgPlaylistIcon, imgSave, llContentLayer, moreAction, recyclerviewContent,
          recyclerviewSection, rlHeader, rlSearchLayer, rootLayer, title, txtSave, txtSelectedTitle
          );
    }
    // This is reached only through a break. The message carries the resource name, for example one
    // ending in "id/txtSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
