/*
 * Binds the add-routine layout to typed fields. inflate builds the view tree from
 * R.layout.activity_add_routine and hands its root to bind. bind looks up fourteen required views
 * beneath that root, takes the root itself as rootLayer, and passes everything to the private
 * constructor. A binding exists only once every lookup has succeeded, so callers can read any
 * public field without a null check. The first lookup that finds nothing ends bind with a
 * NullPointerException that names the missing view's id.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddRoutineBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. It is the same object that bind also stores in
   * rootLayer.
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

  /**
   * This field is not looked up by id. bind fills it by casting the root itself, so it and getRoot
   * always refer to one view.
   */
  public final RelativeLayout rootLayer;

  public final AppCompatTextView title;

  public final AppCompatTextView txtSave;

  public final TextView txtSelectedTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * when it runs.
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
   * Inflates with no parent. The inflater then has no container to build layout params from, and
   * the root stays detached.
   */
  public static ActivityAddRoutineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddRoutineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; attaching, when asked for, is done by hand below. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose children hold every id looked up below. If a view
   * under one of these ids has another type, its cast throws ClassCastException instead of the
   * missing-view message.
   */
  public static ActivityAddRoutineBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id. For
    // example, if imgBack is absent, id stays R.id.imgBack and none of the later lookups run.
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById searches only the views beneath rootView, never rootView itself, and
      // returns null when nothing matches.
      AppCompatEditText edtSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ico;
      ImageView ico = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlaylistIcon;
      ImageView imgPlaylistIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      // The id here is more_action while the field is moreAction, so a failure is reported under
      // the id's own spelling.
      id = R.id.more_action;
      ImageView moreAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.recyclerviewContent;
      RecyclerView recyclerviewContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewContent == null) {
        break missingId;
      }

      id = R.id.recyclerviewSection;
      RecyclerView recyclerviewSection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSection == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      ConstraintLayout rlHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlSearchLayer;
      RelativeLayout rlSearchLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks beneath
      // it.
      RelativeLayout rootLayer = (RelativeLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtSelectedTitle;
      TextView txtSelectedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTitle == null) {
        break missingId;
      }

      // rootView fills two slots: the private root that getRoot returns and the public rootLayer.
      return new ActivityAddRoutineBinding((RelativeLayout) rootView, edtSearch, ico, imgBack,
          imgPlaylistIcon, imgSave, llContentLayer, moreAction, recyclerviewContent,
          recyclerviewSection, rlHeader, rlSearchLayer, rootLayer, title, txtSave, txtSelectedTitle
          );
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in id/edtSearch when edtSearch was the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
