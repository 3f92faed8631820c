/*
 * Binds the bottom_sheet_addmusic layout, whose root RelativeLayout holds thirteen LinearLayouts
 * and ten TextViews. bind locates each of them by id and stores it in a public final field.
 * inflate creates the tree and passes its root to bind, which either fills every field or throws
 * on the first id it cannot find, so a binding never holds a null field. The root is also exposed
 * as bottomSheet, so callers can reach the sheet container through that field or through getRoot.
 * Views are looked up once, at bind time, and the fields are final, so children added or replaced
 * later are not reflected here.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class BottomSheetAddmusicBinding implements ViewBinding {
  /**
   * Private reference to the root; getRoot returns it typed as RelativeLayout, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView, since bind assigns both from its root argument.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  /**
   * Each of the thirteen LinearLayout fields from here on comes from a findChildViewById lookup of
   * the R.id entry with the same name.
   */
  @NonNull
  public final LinearLayout llAddMusicLayer;

  @NonNull
  public final LinearLayout llChants;

  @NonNull
  public final LinearLayout llDeleteItemLayer;

  @NonNull
  public final LinearLayout llDeletePlaylistLayer;

  @NonNull
  public final LinearLayout llEditLayer;

  @NonNull
  public final LinearLayout llEditNameLayer;

  @NonNull
  public final LinearLayout llEndingBell;

  @NonNull
  public final LinearLayout llGuidedMeditaions;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llPhoneLib;

  @NonNull
  public final LinearLayout llReorderLayer;

  @NonNull
  public final LinearLayout llSearchAndAdd;

  @NonNull
  public final LinearLayout llSilence;

  /**
   * The ten TextView fields are required just like the LinearLayouts: a layout lacking any one of
   * them makes bind throw.
   */
  @NonNull
  public final TextView tvChants;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvGuidedMeditaions;

  @NonNull
  public final TextView tvMeditationMusic;

  @NonNull
  public final TextView tvPhoneMusicLibrary;

  @NonNull
  public final TextView tvReorder;

  @NonNull
  public final TextView tvSearchAndAdd;

  @NonNull
  public final TextView tvSilence;

  @NonNull
  public final TextView txtSheetCancel;

  /**
   * Private, so instances come only from bind. The arguments are positional and each is one of two
   * types, so swapping two LinearLayouts or two TextViews would still compile but put views in the
   * wrong fields. The order here must therefore match the call in bind.
   */
  private BottomSheetAddmusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull LinearLayout llAddMusicLayer,
      @NonNull LinearLayout llChants, @NonNull LinearLayout llDeleteItemLayer,
      @NonNull LinearLayout llDeletePlaylistLayer, @NonNull LinearLayout llEditLayer,
      @NonNull LinearLayout llEditNameLayer, @NonNull LinearLayout llEndingBell,
      @NonNull LinearLayout llGuidedMeditaions, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llPhoneLib, @NonNull LinearLayout llReorderLayer,
      @NonNull LinearLayout llSearchAndAdd, @NonNull LinearLayout llSilence, @NonNull TextView tvChants,
      @NonNull TextView tvDeleteItem, @NonNull TextView tvEditName,
      @NonNull TextView tvGuidedMeditaions, @NonNull TextView tvMeditationMusic,
      @NonNull TextView tvPhoneMusicLibrary, @NonNull TextView tvReorder,
      @NonNull TextView tvSearchAndAdd, @NonNull TextView tvSilence, @NonNull TextView txtSheetCancel) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.llAddMusicLayer = llAddMusicLayer;
    this.llChants = llChants;
    this.llDeleteItemLayer = llDeleteItemLayer;
    this.llDeletePlaylistLayer = llDeletePlaylistLayer;
    this.llEditLayer = llEditLayer;
    this.llEditNameLayer = llEditNameLayer;
    this.llEndingBell = llEndingBell;
    this.llGuidedMeditaions = llGuidedMeditaions;
    this.llMusic = llMusic;
    this.llPhoneLib = llPhoneLib;
    this.llReorderLayer = llReorderLayer;
    this.llSearchAndAdd = llSearchAndAdd;
    this.llSilence = llSilence;
    this.tvChants = tvChants;
    this.tvDeleteItem = tvDeleteItem;
    this.tvEditName = tvEditName;
    this.tvGuidedMeditaions = tvGuidedMeditaions;
    this.tvMeditationMusic = tvMeditationMusic;
    this.tvPhoneMusicLibrary = tvPhoneMusicLibrary;
    this.tvReorder = tvReorder;
    this.tvSearchAndAdd = tvSearchAndAdd;
    this.tvSilence = tvSilence;
    this.txtSheetCancel = txtSheetCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddmusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddmusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the sheet root itself, while a given parent
    // still lets the inflater build layout params for it. Attaching afterwards with addView keeps
    // that root as what bind receives. Passing attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.bottom_sheet_addmusic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddmusicBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails at once
      // with ClassCastException.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      // Lookups follow a fixed order, and when several views are missing only the first in that
      // order is reported. For example, with llChants and tvReorder both absent, the message names
      // llChants.
      id = R.id.llAddMusicLayer;
      LinearLayout llAddMusicLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddMusicLayer == null) {
        break missingId;
      }

      id = R.id.llChants;
      LinearLayout llChants = ViewBindings.findChildViewById(rootView, id);
      if (llChants == null) {
        break missingId;
      }

      id = R.id.llDeleteItemLayer;
      LinearLayout llDeleteItemLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteItemLayer == null) {
        break missingId;
      }

      id = R.id.llDeletePlaylistLayer;
      LinearLayout llDeletePlaylistLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDeletePlaylistLayer == null) {
        break missingId;
      }

      id = R.id.llEditLayer;
      LinearLayout llEditLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEditLayer == null) {
        break missingId;
      }

      id = R.id.llEditNameLayer;
      LinearLayout llEditNameLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEditNameLayer == null) {
        break missingId;
      }

      id = R.id.llEndingBell;
      LinearLayout llEndingBell = ViewBindings.findChildViewById(rootView, id);
      if (llEndingBell == null) {
        break missingId;
      }

      id = R.id.llGuidedMeditaions;
      LinearLayout llGuidedMeditaions = ViewBindings.findChildViewById(rootView, id);
      if (llGuidedMeditaions == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.llPhoneLib;
      LinearLayout llPhoneLib = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLib == null) {
        break missingId;
      }

      id = R.id.llReorderLayer;
      LinearLayout llReorderLayer = ViewBindings.findChildViewById(rootView, id);
      if (llReorderLayer == null) {
        break missingId;
      }

      id = R.id.llSearchAndAdd;
      LinearLayout llSearchAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAndAdd == null) {
        break missingId;
      }

      id = R.id.llSilence;
      LinearLayout llSilence = ViewBindings.findChildViewById(rootView, id);
      if (llSilence == null) {
        break missingId;
      }

      // TextView lookups start only after all thirteen LinearLayouts were found, so a missing text
      // view is reported only when no layout is missing.
      id = R.id.tvChants;
      TextView tvChants = ViewBindings.findChildViewById(rootView, id);
      if (tvChants == null) {
        break missingId;
      }

      id = R.id.tvDeleteItem;
      TextView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tvEditName;
      TextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }

      id = R.id.tvGuidedMeditaions;
      TextView tvGuidedMeditaions = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidedMeditaions == null) {
        break missingId;
      }

      id = R.id.tvMeditationMusic;
      TextView tvMeditationMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationMusic == null) {
        break missingId;
      }

      id = R.id.tvPhoneMusicLibrary;
      TextView tvPhoneMusicLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMusicLibrary == null) {
        break missingId;
      }

      id = R.id.tvReorder;
      TextView tvReorder = ViewBindings.findChildViewById(rootView, id);
      if (tvReorder == null) {
        break missingId;
      }

      id = R.id.tvSearchAndAdd;
      TextView tvSearchAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAndAdd == null) {
        break missingId;
      }

      id = R.id.tvSilence;
      TextView tvSilence = ViewBindings.findChildViewById(rootView, id);
      if (tvSilence == null) {
        break missingId;
      }

      // Last check: getting past it means all twenty-three children exist under the root.
      id = R.id.txtSheetCancel;
      TextView txtSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetCancel == null) {
        break missingId;
      }

      // rootView is cast again here; the same cast already succeeded above, and the same object
      // also goes in as bottomSheet.
      return new BottomSheetAddmusicBinding((RelativeLayout) rootView, bottomSheet, llAddMusicLayer,
          llChants, llDeleteItemLayer, llDeletePlaylistLayer, llEditLayer, llEditNameLayer,
          llEndingBell, llGuidedMeditaions, llMusic, llPhoneLib, llReorderLayer, llSearchAndAdd,
          llSilence, tvChants, tvDeleteItem, tvEditName, tvGuidedMeditaions, tvMeditationMusic,
          tvPhoneMusicLibrary, tvReorder, tvSearchAndAdd, tvSilence, txtSheetCancel);
    }
    // id is the one whose lookup failed; getResourceName turns it back into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull return and the @NonNull
    // fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
