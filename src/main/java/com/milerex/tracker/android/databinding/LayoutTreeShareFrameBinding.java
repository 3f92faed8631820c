/*
 * Holds typed references to the views of a share frame whose root is a FrameLayout: three images,
 * two nested FrameLayouts and two text views, plus the root again as layTreeShareRoot. The inflate
 * overloads load the layout and pass its root to bind. bind looks up seven children by id and
 * builds the instance through the private constructor. The two FrameLayout fields found by id are
 * separate children, distinct from the root.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

public final class LayoutTreeShareFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgTreeShareBg;

  @NonNull
  public final AppCompatImageView imgTreeShareIcon;

  @NonNull
  public final AppCompatImageView imgTreeShareTick;

  @NonNull
  public final FrameLayout layTreeShareContent;

  @NonNull
  public final FrameLayout layTreeShareIconFrame;

  /**
   * Same object as getRoot(): bind assigns the root view here instead of searching, because
   * ViewBindings.findChildViewById looks only below the root.
   */
  @NonNull
  public final FrameLayout layTreeShareRoot;

  @NonNull
  public final AppCompatTextView tvTreeShareDesc;

  @NonNull
  public final AppCompatTextView tvTreeShareTitle;

  private LayoutTreeShareFrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgTreeShareBg, @NonNull AppCompatImageView imgTreeShareIcon,
      @NonNull AppCompatImageView imgTreeShareTick, @NonNull FrameLayout layTreeShareContent,
      @NonNull FrameLayout layTreeShareIconFrame, @NonNull FrameLayout layTreeShareRoot,
      @NonNull AppCompatTextView tvTreeShareDesc, @NonNull AppCompatTextView tvTreeShareTitle) {
    this.rootView = rootView;
    this.imgTreeShareBg = imgTreeShareBg;
    this.imgTreeShareIcon = imgTreeShareIcon;
    this.imgTreeShareTick = imgTreeShareTick;
    this.layTreeShareContent = layTreeShareContent;
    this.layTreeShareIconFrame = layTreeShareIconFrame;
    this.layTreeShareRoot = layTreeShareRoot;
    this.tvTreeShareDesc = tvTreeShareDesc;
    this.tvTreeShareTitle = tvTreeShareTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreeShareFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the frame comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreeShareFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView does it afterwards, so a non-null parent supplies
    // layout params, and attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_tree_share_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreeShareFrameBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, each setting id first; if imgTreeShareTick and tvTreeShareTitle
    // were both absent, the third lookup breaks first and imgTreeShareTick is reported.
    missingId: {
      id = R.id.imgTreeShareBg;
      AppCompatImageView imgTreeShareBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeShareBg == null) {
        break missingId;
      }

      id = R.id.imgTreeShareIcon;
      AppCompatImageView imgTreeShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeShareIcon == null) {
        break missingId;
      }

      id = R.id.imgTreeShareTick;
      AppCompatImageView imgTreeShareTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeShareTick == null) {
        break missingId;
      }

      id = R.id.layTreeShareContent;
      FrameLayout layTreeShareContent = ViewBindings.findChildViewById(rootView, id);
      if (layTreeShareContent == null) {
        break missingId;
      }

      id = R.id.layTreeShareIconFrame;
      FrameLayout layTreeShareIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (layTreeShareIconFrame == null) {
        break missingId;
      }

      // Cast between the layTreeShareIconFrame and tvTreeShareDesc lookups, so a root that is not
      // a FrameLayout throws ClassCastException before the two text views are searched.
      FrameLayout layTreeShareRoot = (FrameLayout) rootView;

      id = R.id.tvTreeShareDesc;
      AppCompatTextView tvTreeShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeShareDesc == null) {
        break missingId;
      }

      id = R.id.tvTreeShareTitle;
      AppCompatTextView tvTreeShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeShareTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts give the same object, so
      // getRoot() and layTreeShareRoot are identical.
      return new LayoutTreeShareFrameBinding((FrameLayout) rootView, imgTreeShareBg,
          imgTreeShareIcon, imgTreeShareTick, layTreeShareContent, layTreeShareIconFrame,
          layTreeShareRoot, tvTreeShareDesc, tvTreeShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the recorded id into a package:id/entry string for the
    // NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
