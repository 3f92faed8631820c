/*
 * Binds the views of the layout_confirmation_streak layout into one object whose final fields hold
 * each required child, so callers reach them without their own lookups. Either inflate overload
 * turns the layout into a view tree and passes its root to bind. bind looks up every required id
 * in a fixed order, wraps the treeData child in its own ItemTreeDataBinding, and hands everything
 * to the private constructor. The fields are set once and never reassigned. If a layout lacks any
 * of the ids, bind throws a NullPointerException naming the first missing id rather than returning
 * a partly filled binding.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

/**
 * Instances exist only through bind, because the constructor is private, so every one has passed
 * the full set of id checks and holds a non-null reference in each field.
 */
public final class LayoutConfirmationStreakBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven imgDay, tvDate and tvDay fields form three parallel sets indexed 1 to 7, each bound
   * from ids ending in the same digit, such as img_day_3, tv_date_3 and tv_day_3 for index 3.
   */
  @NonNull
  public final AppCompatImageView imgDay1;

  @NonNull
  public final AppCompatImageView imgDay2;

  @NonNull
  public final AppCompatImageView imgDay3;

  @NonNull
  public final AppCompatImageView imgDay4;

  @NonNull
  public final AppCompatImageView imgDay5;

  @NonNull
  public final AppCompatImageView imgDay6;

  @NonNull
  public final AppCompatImageView imgDay7;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layHeight;

  @NonNull
  public final LinearLayoutCompat layShare;

  @NonNull
  public final LinearLayoutCompat llTreeData;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlWeekStreak;

  /**
   * A nested binding rather than a view: the child with id treeData is passed to
   * ItemTreeDataBinding.bind, and its inner views are reached through this object.
   */
  @NonNull
  public final ItemTreeDataBinding treeData;

  @NonNull
  public final AppCompatTextView tvContine;

  /**
   * Typed as plain TextView, unlike the tvDay set; the found view is assigned to a variable of
   * this type, so a view of an unrelated class at tv_date_N ends in a ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDate5;

  @NonNull
  public final TextView tvDate6;

  @NonNull
  public final TextView tvDate7;

  @NonNull
  public final AppCompatTextView tvDay1;

  @NonNull
  public final AppCompatTextView tvDay2;

  @NonNull
  public final AppCompatTextView tvDay3;

  @NonNull
  public final AppCompatTextView tvDay4;

  @NonNull
  public final AppCompatTextView tvDay5;

  @NonNull
  public final AppCompatTextView tvDay6;

  @NonNull
  public final AppCompatTextView tvDay7;

  @NonNull
  public final AppCompatTextView tvDurationTitle;

  @NonNull
  public final AppCompatTextView tvHoursTitle;

  @NonNull
  public final AppCompatTextView tvMinutesTitle;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvStreakCount;

  @NonNull
  public final AppCompatTextView tvStreakTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the child with id view_, not the root view, which is reached only through getRoot.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayoutCompat viewNext;

  @NonNull
  public final LinearLayoutCompat viewPrev;

  @NonNull
  public final ImageView widgetImage;

  /**
   * Stores each argument as given with no checks of its own; non-null values rely on bind having
   * rejected every missing view first.
   */
  private LayoutConfirmationStreakBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgDay1, @NonNull AppCompatImageView imgDay2,
      @NonNull AppCompatImageView imgDay3, @NonNull AppCompatImageView imgDay4,
      @NonNull AppCompatImageView imgDay5, @NonNull AppCompatImageView imgDay6,
      @NonNull AppCompatImageView imgDay7, @NonNull LinearLayoutCompat layBottom,
      @NonNull LinearLayoutCompat layHeight, @NonNull LinearLayoutCompat layShare,
      @NonNull LinearLayoutCompat llTreeData, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlWeekStreak, @NonNull ItemTreeDataBinding treeData,
      @NonNull AppCompatTextView tvContine, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvDate3, @NonNull TextView tvDate4, @NonNull TextView tvDate5,
      @NonNull TextView tvDate6, @NonNull TextView tvDate7, @NonNull AppCompatTextView tvDay1,
      @NonNull AppCompatTextView tvDay2, @NonNull AppCompatTextView tvDay3,
      @NonNull AppCompatTextView tvDay4, @NonNull AppCompatTextView tvDay5,
      @NonNull AppCompatTextView tvDay6, @NonNull AppCompatTextView tvDay7,
      @NonNull AppCompatTextView tvDurationTitle, @NonNull AppCompatTextView tvHoursTitle,
      @NonNull AppCompatTextView tvMinutesTitle, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvStreakCount, @NonNull AppCompatTextView tvStreakTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle, @NonNull View view,
      @NonNull LinearLayoutCompat viewNext, @NonNull LinearLayoutCompat viewPrev,
      @NonNull ImageView widgetImage) {
    this.rootView = rootView;
    this.imgDay1 = imgDay1;
    this.imgDay2 = imgDay2;
    this.imgDay3 = imgDay3;
    this.imgDay4 = imgDay4;
    this.imgDay5 = imgDay5;
    this.imgDay6 = imgDay6;
    this.imgDay7 = imgDay7;
    this.layBottom = layBottom;
    this.layHeight = layHeight;
    this.layShare = layShare;
    this.llTreeData = llTreeData;
    this.nestedScrollView = nestedScrollView;
    this.rlWeekStreak = rlWeekStreak;
    this.treeData = treeData;
    this.tvContine = tvContine;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvDate7 = tvDate7;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvDurationTitle = tvDurationTitle;
    this.tvHoursTitle = tvHoursTitle;
    this.tvMinutesTitle = tvMinutesTitle;
    this.tvShare = tvShare;
    this.tvStreakCount = tvStreakCount;
    this.tvStreakTitle = tvStreakTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
    this.widgetImage = widgetImage;
  }

  /**
   * Returns the root passed to bind, which for the inflate overloads is the top of the inflated
   * layout rather than the parent it may be attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it to the hierarchy, for example through setContentView or addView.
   */
  @NonNull
  public static LayoutConfirmationStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly;
   * with false, parent may be null and only affects layout parameters.
   */
  @NonNull
  public static LayoutConfirmationStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: the parent, if any, only supplies layout
    // parameters for the root, and this call then returns the layout's own root instead of the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_confirmation_streak, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the root variable pointing at the layout root; with
      // a null parent this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id and that is itself a RelativeLayout; it
   * either returns a fully filled binding or throws, never returning null.
   */
  @NonNull
  public static LayoutConfirmationStreakBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each break leaves this block with id still holding the value just tried, so the code after
    // the block knows which lookup failed without a separate flag.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure: if img_day_1 to img_day_3
      // are found but img_day_4 is absent, id holds R.id.img_day_4 and none of the later ids are
      // checked.
      id = R.id.img_day_1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id.
      AppCompatImageView imgDay1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay1 == null) {
        break missingId;
      }

      id = R.id.img_day_2;
      AppCompatImageView imgDay2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay2 == null) {
        break missingId;
      }

      id = R.id.img_day_3;
      AppCompatImageView imgDay3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay3 == null) {
        break missingId;
      }

      id = R.id.img_day_4;
      AppCompatImageView imgDay4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay4 == null) {
        break missingId;
      }

      id = R.id.img_day_5;
      AppCompatImageView imgDay5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay5 == null) {
        break missingId;
      }

      id = R.id.img_day_6;
      AppCompatImageView imgDay6 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay6 == null) {
        break missingId;
      }

      id = R.id.img_day_7;
      AppCompatImageView imgDay7 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay7 == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layHeight;
      LinearLayoutCompat layHeight = ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayoutCompat layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.ll_tree_data;
      LinearLayoutCompat llTreeData = ViewBindings.findChildViewById(rootView, id);
      if (llTreeData == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_week_streak;
      RelativeLayout rlWeekStreak = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekStreak == null) {
        break missingId;
      }

      id = R.id.treeData;
      // Fetched as a plain View because it is not stored directly; only its wrapping binding is
      // kept.
      View treeData = ViewBindings.findChildViewById(rootView, id);
      if (treeData == null) {
        break missingId;
      }
      // Built as soon as the child is found, so anything this nested bind throws propagates before
      // the lookups below it run.
      ItemTreeDataBinding binding_treeData = ItemTreeDataBinding.bind(treeData);

      id = R.id.tvContine;
      AppCompatTextView tvContine = ViewBindings.findChildViewById(rootView, id);
      if (tvContine == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_date_4;
      TextView tvDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_date_5;
      TextView tvDate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = R.id.tv_date_6;
      TextView tvDate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = R.id.tv_date_7;
      TextView tvDate7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate7 == null) {
        break missingId;
      }

      id = R.id.tv_day_1;
      AppCompatTextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      AppCompatTextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      AppCompatTextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day_4;
      AppCompatTextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day_5;
      AppCompatTextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day_6;
      AppCompatTextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day_7;
      AppCompatTextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvDurationTitle;
      AppCompatTextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvHoursTitle;
      AppCompatTextView tvHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursTitle == null) {
        break missingId;
      }

      id = R.id.tvMinutesTitle;
      AppCompatTextView tvMinutesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesTitle == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStreakCount;
      AppCompatTextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = R.id.tvStreakTitle;
      AppCompatTextView tvStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_;
      // The local is named view_ after its id and stored in the field called view.
      View view_ = ViewBindings.findChildViewById(rootView, id);
      if (view_ == null) {
        break missingId;
      }

      id = R.id.viewNext;
      LinearLayoutCompat viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      id = R.id.widgetImage;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to RelativeLayout comes last, so a root
      // of another type fails with ClassCastException even though all children were found.
      return new LayoutConfirmationStreakBinding((RelativeLayout) rootView, imgDay1, imgDay2,
          imgDay3, imgDay4, imgDay5, imgDay6, imgDay7, layBottom, layHeight, layShare, llTreeData,
          nestedScrollView, rlWeekStreak, binding_treeData, tvContine, tvDate1, tvDate2, tvDate3,
          tvDate4, tvDate5, tvDate6, tvDate7, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7,
          tvDurationTitle, tvHoursTitle, tvMinutesTitle, tvShare, tvStreakCount, tvStreakTitle,
          tvSubTitle, tvTitle, view_, viewNext, viewPrev, widgetImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, such as one ending in id/img_day_4 for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a partial binding being returned, so callers
    // never see a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
