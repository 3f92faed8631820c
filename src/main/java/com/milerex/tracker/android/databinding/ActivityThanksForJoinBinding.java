/*
 * Binds the views of the activity_thanks_for_join layout, whose top-level view is a
 * NestedScrollView, so callers reach them through typed final fields. inflate builds the hierarchy
 * and delegates to bind, which can also be used on an existing tree. bind searches for each
 * required child id in order and aborts at the first absent one with a NullPointerException that
 * names the resource. It builds the binding only when all views are present, and getRoot then
 * returns the scroll view.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

/**
 * Public fields are final and set once in the constructor, so a binding always refers to the tree
 * it was created from; a new tree needs a new bind call.
 */
public final class ActivityThanksForJoinBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final RelativeLayout TopImageLay;

  public final RelativeLayout ViweLay;

  public final AppCompatTextView btnJoin;

  public final RelativeLayout btnJoinLay;

  public final AppCompatTextView couponDesc;

  public final AppCompatTextView courseDesc;

  public final AppCompatTextView courseTitle;

  public final AppCompatImageView img1;

  public final AppCompatImageView img2;

  public final ImageView imgBack;

  public final ImageView imgIcon;

  public final AppCompatImageView imgType1;

  public final AppCompatImageView imgType2;

  public final AppCompatImageView imgType3;

  public final AppCompatTextView joinDesc;

  public final AppCompatTextView joinTitle;

  public final RelativeLayout layCourse;

  public final RelativeLayout main;

  /**
   * Refers to the same NestedScrollView as rootView, taken by casting the root in bind.
   */
  public final NestedScrollView parentLayout;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  public final RecyclerView recyclerCourses;

  /**
   * Arguments are positional and must match the call at the end of bind. Many neighbouring
   * parameters share a type, so a swapped pair would still compile.
   */
  private ActivityThanksForJoinBinding(NestedScrollView rootView,
      RelativeLayout TopImageLay, RelativeLayout ViweLay,
      AppCompatTextView btnJoin, RelativeLayout btnJoinLay,
      AppCompatTextView couponDesc, AppCompatTextView courseDesc,
      AppCompatTextView courseTitle, AppCompatImageView img1,
      AppCompatImageView img2, ImageView imgBack, ImageView imgIcon,
      AppCompatImageView imgType1, AppCompatImageView imgType2,
      AppCompatImageView imgType3, AppCompatTextView joinDesc,
      AppCompatTextView joinTitle, RelativeLayout layCourse,
      RelativeLayout main, NestedScrollView parentLayout,
      RecyclerView recyclerCourses) {
    this.rootView = rootView;
    this.TopImageLay = TopImageLay;
    this.ViweLay = ViweLay;
    this.btnJoin = btnJoin;
    this.btnJoinLay = btnJoinLay;
    this.couponDesc = couponDesc;
    this.courseDesc = courseDesc;
    this.courseTitle = courseTitle;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.imgType1 = imgType1;
    this.imgType2 = imgType2;
    this.imgType3 = imgType3;
    this.joinDesc = joinDesc;
    this.joinTitle = joinTitle;
    this.layCourse = layCourse;
    this.main = main;
    this.parentLayout = parentLayout;
    this.recyclerCourses = recyclerCourses;
  }

  /**
   * Returns NestedScrollView instead of View, so callers can control scrolling without a cast.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Suits an activity's content view. With no parent, the root stays detached and gets no layout
   * parameters from a parent.
   */
  public static ActivityThanksForJoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThanksForJoinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the returned view is the layout's root and
    // not the parent. The explicit addView afterwards attaches it when requested.
    View root = inflater.inflate(R.layout.activity_thanks_for_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a NestedScrollView root that holds every listed id among its descendants. A different
   * root type leads to a ClassCastException once the cast is reached.
   */
  public static ActivityThanksForJoinBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it on the missing view. For
    // example, if TopImageLay and ViweLay exist but btnJoin does not, the error names btnJoin's
    // resource.
    missingId: {
      id = R.id.TopImageLay;
      RelativeLayout TopImageLay = ViewBindings.findChildViewById(rootView, id);
      if (TopImageLay == null) {
        break missingId;
      }

      id = R.id.ViweLay;
      RelativeLayout ViweLay = ViewBindings.findChildViewById(rootView, id);
      if (ViweLay == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      AppCompatTextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnJoinLay;
      RelativeLayout btnJoinLay = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinLay == null) {
        break missingId;
      }

      id = R.id.couponDesc;
      AppCompatTextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.courseDesc;
      AppCompatTextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      AppCompatTextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgType1;
      AppCompatImageView imgType1 = ViewBindings.findChildViewById(rootView, id);
      if (imgType1 == null) {
        break missingId;
      }

      id = R.id.imgType2;
      AppCompatImageView imgType2 = ViewBindings.findChildViewById(rootView, id);
      if (imgType2 == null) {
        break missingId;
      }

      id = R.id.imgType3;
      AppCompatImageView imgType3 = ViewBindings.findChildViewById(rootView, id);
      if (imgType3 == null) {
        break missingId;
      }

      id = R.id.joinDesc;
      AppCompatTextView joinDesc = ViewBindings.findChildViewById(rootView, id);
      if (joinDesc == null) {
        break missingId;
      }

      id = R.id.joinTitle;
      AppCompatTextView joinTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinTitle == null) {
        break missingId;
      }

      id = R.id.layCourse;
      RelativeLayout layCourse = ViewBindings.findChildViewById(rootView, id);
      if (layCourse == null) {
        break missingId;
      }

      // The id main belongs to a child RelativeLayout, not to the NestedScrollView root, so it is
      // found like any other child.
      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast instead of searched
      // for. It is stored twice, here and as rootView.
      NestedScrollView parentLayout = (NestedScrollView) rootView;

      id = R.id.recyclerCourses;
      RecyclerView recyclerCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourses == null) {
        break missingId;
      }

      return new ActivityThanksForJoinBinding((NestedScrollView) rootView, TopImageLay, ViweLay,
          btnJoin, btnJoinLay, couponDesc, courseDesc, courseTitle, img1, img2, imgBack, imgIcon,
          imgType1, imgType2, imgType3, joinDesc, joinTitle, layCourse, main, parentLayout,
          recyclerCourses);
    }
    // The numeric id from the failed lookup becomes its resource name for the message. Throwing
    // instead of returning null means callers of bind need no null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
