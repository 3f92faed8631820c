/*
 * Wraps the item_surprise_chat_list layout, whose root is a ConstraintLayout, and binds no child
 * views, so the binding carries only the root that getRoot returns. inflate builds the layout and
 * passes it to bind, which checks it for null and casts it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

public final class ItemSurpriseChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSurpriseChatListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurpriseChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_surprise_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseChatListBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only place a null root is rejected. The cast
    // below throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSurpriseChatListBinding((ConstraintLayout) rootView);
  }
}
