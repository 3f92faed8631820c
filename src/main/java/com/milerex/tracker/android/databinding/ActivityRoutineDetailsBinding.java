/*
 * Supplies typed view references for the routine details layout,
 * R.layout.activity_routine_details. It mixes AppCompat text and image views, Material
 * ShapeableImageViews, two LinearLayoutCompat containers, a RelativeLayout button row and a
 * RecyclerView. inflate produces the tree and bind fetches eighteen children by id one after
 * another. bind sets main to the root and builds the binding through the private constructor.
 * Callers read the nineteen public final view fields, plus getRoot, after inflate or bind returns.
 * A layout lacking any of the eighteen ids never yields a binding, because bind throws on the
 * first one it cannot find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoutineDetailsBinding implements ViewBinding {
  /**
   * The same view as main; getRoot exposes it through the ViewBinding interface.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView customizeRoutineDescTxt;

  public final AppCompatImageView imgBack;

  public final ShapeableImageView imgBanner;

  public final AppCompatImageView imgMoreIcon;

  public final ShapeableImageView imgRoutineCover;

  public final LinearLayoutCompat llNoContentlayer;

  public final LinearLayoutCompat llRoutineDetailsLayer;

  public final ConstraintLayout main;

  public final RecyclerView recyclerview;

  public final RelativeLayout rlButtonLayer;

  public final AppCompatTextView txtAddRoutine;

  public final AppCompatTextView txtAddtoRoutine;

  public final AppCompatTextView txtCopyRoutine;

  public final AppCompatTextView txtCustomRoutine;

  public final AppCompatTextView txtPageTitle;

  public final AppCompatTextView txtPlay;

  public final AppCompatTextView txtRoutineDuration;

  public final AppCompatTextView txtRoutineName;

  public final AppCompatTextView txtSave;

  /**
   * Takes twenty views in the order bind passes them. Many share the AppCompatTextView type, so a
   * reordering mistake here would compile and silently swap fields.
   */
  private ActivityRoutineDetailsBinding(ConstraintLayout rootView,
      AppCompatTextView customizeRoutineDescTxt, AppCompatImageView imgBack,
      ShapeableImageView imgBanner, AppCompatImageView imgMoreIcon,
      ShapeableImageView imgRoutineCover, LinearLayoutCompat llNoContentlayer,
      LinearLayoutCompat llRoutineDetailsLayer, ConstraintLayout main,
      RecyclerView recyclerview, RelativeLayout rlButtonLayer,
      AppCompatTextView txtAddRoutine, AppCompatTextView txtAddtoRoutine,
      AppCompatTextView txtCopyRoutine, AppCompatTextView txtCustomRoutine,
      AppCompatTextView txtPageTitle, AppCompatTextView txtPlay,
      AppCompatTextView txtRoutineDuration, AppCompatTextView txtRoutineName,
      AppCompatTextView txtSave) {
    this.rootView = rootView;
    this.customizeRoutineDescTxt = customizeRoutineDescTxt;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgMoreIcon = imgMoreIcon;
    this.imgRoutineCover = imgRoutineCover;
    this.llNoContentlayer = llNoContentlayer;
    this.llRoutineDetailsLayer = llRoutineDetailsLayer;
    this.main = main;
    this.recyclerview = recyclerview;
    this.rlButtonLayer = rlButtonLayer;
    this.txtAddRoutine = txtAddRoutine;
    this.txtAddtoRoutine = txtAddtoRoutine;
    this.txtCopyRoutine = txtCopyRoutine;
    this.txtCustomRoutine = txtCustomRoutine;
    this.txtPageTitle = txtPageTitle;
    this.txtPlay = txtPlay;
    this.txtRoutineDuration = txtRoutineDuration;
    this.txtRoutineName = txtRoutineName;
    this.txtSave = txtSave;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, giving a free-standing tree ready for
   * setContentView.
   */
  public static ActivityRoutineDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRoutineDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching is handled below
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_routine_details, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, so the views are already in the
      // parent's hierarchy when they are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRoutineDetailsBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.customizeRoutineDescTxt;
      // The cast needs the inflated view to be an AppCompatTextView or a subclass; a plain
      // TextView with this id would fail with ClassCastException.
      AppCompatTextView customizeRoutineDescTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (customizeRoutineDescTxt == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      // ShapeableImageView comes from the Material library; the layout must declare this exact
      // class or a subclass for the cast to hold.
      ShapeableImageView imgBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgMoreIcon;
      AppCompatImageView imgMoreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoreIcon == null) {
        break missingId;
      }

      id = R.id.imgRoutineCover;
      ShapeableImageView imgRoutineCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRoutineCover == null) {
        break missingId;
      }

      // The id keeps the casing llNoContentlayer, lower-case "layer", matching the field name
      // exactly.
      id = R.id.llNoContentlayer;
      LinearLayoutCompat llNoContentlayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llNoContentlayer == null) {
        break missingId;
      }

      id = R.id.llRoutineDetailsLayer;
      LinearLayoutCompat llRoutineDetailsLayer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llRoutineDetailsLayer == null) {
        break missingId;
      }

      // Assigned from the root, not searched for. It needs no null check, and a missing child
      // never depends on it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookup order follows the field order, so if several views are missing, the earliest in
      // this sequence is named.
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rlButtonLayer;
      RelativeLayout rlButtonLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButtonLayer == null) {
        break missingId;
      }

      id = R.id.txtAddRoutine;
      AppCompatTextView txtAddRoutine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddRoutine == null) {
        break missingId;
      }

      id = R.id.txtAddtoRoutine;
      AppCompatTextView txtAddtoRoutine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddtoRoutine == null) {
        break missingId;
      }

      id = R.id.txtCopyRoutine;
      AppCompatTextView txtCopyRoutine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRoutine == null) {
        break missingId;
      }

      id = R.id.txtCustomRoutine;
      AppCompatTextView txtCustomRoutine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomRoutine == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtPlay;
      AppCompatTextView txtPlay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlay == null) {
        break missingId;
      }

      id = R.id.txtRoutineDuration;
      AppCompatTextView txtRoutineDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineDuration == null) {
        break missingId;
      }

      id = R.id.txtRoutineName;
      AppCompatTextView txtRoutineName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRoutineName == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Every argument is non-null at this point: eighteen came through null checks, and the root
      // appears twice, as rootView and as main.
      return new ActivityRoutineDetailsBinding((ConstraintLayout) rootView,
          customizeRoutineDescTxt, imgBack, imgBanner, imgMoreIcon, imgRoutineCover,
          llNoContentlayer, llRoutineDetailsLayer, main, recyclerview, rlButtonLayer, txtAddRoutine,
          txtAddtoRoutine, txtCopyRoutine, txtCustomRoutine, txtPageTitle, txtPlay,
          txtRoutineDuration, txtRoutineName, txtSave);
    }
    // id was overwritten right before each lookup. If imgBack, imgBanner and txtSave are all
    // missing, the break follows the imgBack search, so only imgBack is named.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is thrown deliberately with a message; bind and inflate never
    // return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
