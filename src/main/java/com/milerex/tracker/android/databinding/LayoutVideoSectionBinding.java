/*
 * Binds the single AppCompatTextView child of the video-section layout, whose root is a
 * LinearLayoutCompat. inflate creates the layout and passes its root to bind, which either returns
 * a binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutVideoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtVideoButton;

  private LayoutVideoSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtVideoButton) {
    this.rootView = rootView;
    this.txtVideoButton = txtVideoButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params are generated for it. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // With a single lookup, reaching the code after this block always means txt_video_button was
    // absent.
    missingId: {
      id = R.id.txt_video_button;
      AppCompatTextView txtVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new LayoutVideoSectionBinding((LinearLayoutCompat) rootView, txtVideoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
