/*
 * Holds references to the views of the item_routine_ending_bell layout, whose root is a
 * RelativeLayout holding a rounded image, a tick icon, a LinearLayoutCompat and a name text. bind
 * looks up the four children in order and throws naming the first missing one; inflate builds the
 * tree and delegates to bind. Fields are set once by the private constructor and are all non-null.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRoutineEndingBellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView albumBanner;

  @NonNull
  public final AppCompatImageView imgTick;

  /**
   * Typed as LinearLayoutCompat here, while the reorder and music list bindings give the same
   * normal_c id a RelativeLayout; each binding follows its own layout.
   */
  @NonNull
  public final LinearLayoutCompat normalC;

  @NonNull
  public final TextView txtMeditationName;

  /**
   * Called only by bind once all four views exist.
   */
  private ItemRoutineEndingBellBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView albumBanner, @NonNull AppCompatImageView imgTick,
      @NonNull LinearLayoutCompat normalC, @NonNull TextView txtMeditationName) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.imgTick = imgTick;
    this.normalC = normalC;
    this.txtMeditationName = txtMeditationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout and each child must match its field's type, or a
   * ClassCastException is thrown; a child absent from the tree gives a NullPointerException.
   */
  @NonNull
  public static ItemRoutineEndingBellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw. For example, if only imgTick is
    // missing, album_banner is found, the second lookup breaks with id equal to R.id.imgTick, and
    // normal_c and txtMeditationName are never searched.
    missingId: {
      id = R.id.album_banner;
      RoundedImageView albumBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.normal_c;
      LinearLayoutCompat normalC = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.txtMeditationName;
      TextView txtMeditationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeditationName == null) {
        break missingId;
      }

      return new ItemRoutineEndingBellBinding((RelativeLayout) rootView, albumBanner, imgTick,
          normalC, txtMeditationName);
    }
    // id holds the missing view's id here, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemRoutineEndingBellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root rather than parent; attaching is
    // done afterwards if requested.
    View root = inflater.inflate(R.layout.item_routine_ending_bell, parent, false);
    // Adding comes before bind, so if bind throws the new view is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
