/*
 * Holds typed references to the views of its layout resource, so callers reach each widget through
 * a final field instead of looking up ids themselves. A caller gets an instance from inflate,
 * which builds the view tree and passes its root to bind, or calls bind directly on a tree that
 * already exists. bind looks up each required id beneath the root in a fixed order. At the first
 * id it cannot find, it stops and throws with that id's resource name; otherwise it passes every
 * view it found to the private constructor. After that, the instance keeps no other state, and its
 * fields and getRoot refer to the same views for as long as it lives.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ActivityZoomLiveEventCreateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class; it is private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDate;

  @NonNull
  public final ImageView arrowDropDown;

  @NonNull
  public final ImageView arrowEndDate;

  @NonNull
  public final ImageView arrowTZ;

  @NonNull
  public final ImageView arrowTime;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final RelativeLayout btnUpload;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtEventName;

  @NonNull
  public final AppCompatEditText edtEventUrl;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconEndDate;

  @NonNull
  public final ImageView iconTZ;

  @NonNull
  public final ImageView iconTime;

  /**
   * Uses the app's own CircularImageView class, so the layout must declare a view of that class
   * for this id; bind assigns the found view to this type and throws ClassCastException if the id
   * belongs to some other view class.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final RelativeLayout layEventFetchUrl;

  @NonNull
  public final View layEventFetchUrlHorizontalLine;

  @NonNull
  public final RelativeLayout layImageBanner;

  @NonNull
  public final LinearLayoutCompat llDateAndTime;

  @NonNull
  public final RelativeLayout llTopLayer;

  /**
   * Found by id among the root's descendants like the other fields, so this is a view inside the
   * tree and not the root, even though both are LinearLayouts; getRoot gives the outermost view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rowDate;

  @NonNull
  public final RelativeLayout rowDropDown;

  @NonNull
  public final RelativeLayout rowEndDate;

  @NonNull
  public final RelativeLayout rowTime;

  @NonNull
  public final RelativeLayout rowTimeZone;

  @NonNull
  public final TextView tvAddInstructor;

  @NonNull
  public final TextView tvAddInstructorSubtitle;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDropDown;

  @NonNull
  public final TextView tvDropDownValue;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvTZTitle;

  @NonNull
  public final TextView tvTZValue;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final AppCompatTextView txtBannerImage;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDateAndTime;

  @NonNull
  public final AppCompatTextView txtEventDes;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtEventUrl;

  @NonNull
  public final AppCompatTextView txtFetchUrl;

  @NonNull
  public final AppCompatTextView txtTitleButton;

  /**
   * Parameter order must match the call at the end of bind. With this many parameters of the same
   * types, for example ten TextViews in a row, swapping two arguments still compiles but wires a
   * field to the wrong widget.
   */
  private ActivityZoomLiveEventCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDate, @NonNull ImageView arrowDropDown,
      @NonNull ImageView arrowEndDate, @NonNull ImageView arrowTZ, @NonNull ImageView arrowTime,
      @NonNull Button btnPost, @NonNull RelativeLayout btnUpload,
      @NonNull AppCompatEditText edtDescription, @NonNull AppCompatEditText edtEventName,
      @NonNull AppCompatEditText edtEventUrl, @NonNull ImageView iconDate,
      @NonNull ImageView iconEndDate, @NonNull ImageView iconTZ, @NonNull ImageView iconTime,
      @NonNull CircularImageView imgProfile, @NonNull RelativeLayout layEventFetchUrl,
      @NonNull View layEventFetchUrlHorizontalLine, @NonNull RelativeLayout layImageBanner,
      @NonNull LinearLayoutCompat llDateAndTime, @NonNull RelativeLayout llTopLayer,
      @NonNull LinearLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rowDate, @NonNull RelativeLayout rowDropDown,
      @NonNull RelativeLayout rowEndDate, @NonNull RelativeLayout rowTime,
      @NonNull RelativeLayout rowTimeZone, @NonNull TextView tvAddInstructor,
      @NonNull TextView tvAddInstructorSubtitle, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDateValue, @NonNull TextView tvDropDown,
      @NonNull TextView tvDropDownValue, @NonNull TextView tvEndDateTitle,
      @NonNull TextView tvEndDateValue, @NonNull TextView tvTZTitle, @NonNull TextView tvTZValue,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTimeValue,
      @NonNull AppCompatTextView txtBannerImage, @NonNull TextView txtCancel,
      @NonNull AppCompatTextView txtDateAndTime, @NonNull AppCompatTextView txtEventDes,
      @NonNull AppCompatTextView txtEventName, @NonNull AppCompatTextView txtEventUrl,
      @NonNull AppCompatTextView txtFetchUrl, @NonNull AppCompatTextView txtTitleButton) {
    // Plain copies with no null checks; the @NonNull annotations are enforced only by tools, so
    // the guarantee comes from bind's lookups.
    this.rootView = rootView;
    this.arrowDate = arrowDate;
    this.arrowDropDown = arrowDropDown;
    this.arrowEndDate = arrowEndDate;
    this.arrowTZ = arrowTZ;
    this.arrowTime = arrowTime;
    this.btnPost = btnPost;
    this.btnUpload = btnUpload;
    this.edtDescription = edtDescription;
    this.edtEventName = edtEventName;
    this.edtEventUrl = edtEventUrl;
    this.iconDate = iconDate;
    this.iconEndDate = iconEndDate;
    this.iconTZ = iconTZ;
    this.iconTime = iconTime;
    this.imgProfile = imgProfile;
    this.layEventFetchUrl = layEventFetchUrl;
    this.layEventFetchUrlHorizontalLine = layEventFetchUrlHorizontalLine;
    this.layImageBanner = layImageBanner;
    this.llDateAndTime = llDateAndTime;
    this.llTopLayer = llTopLayer;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.rowDate = rowDate;
    this.rowDropDown = rowDropDown;
    this.rowEndDate = rowEndDate;
    this.rowTime = rowTime;
    this.rowTimeZone = rowTimeZone;
    this.tvAddInstructor = tvAddInstructor;
    this.tvAddInstructorSubtitle = tvAddInstructorSubtitle;
    this.tvDateTitle = tvDateTitle;
    this.tvDateValue = tvDateValue;
    this.tvDropDown = tvDropDown;
    this.tvDropDownValue = tvDropDownValue;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvEndDateValue = tvEndDateValue;
    this.tvTZTitle = tvTZTitle;
    this.tvTZValue = tvTZValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.txtBannerImage = txtBannerImage;
    this.txtCancel = txtCancel;
    this.txtDateAndTime = txtDateAndTime;
    this.txtEventDes = txtEventDes;
    this.txtEventName = txtEventName;
    this.txtEventUrl = txtEventUrl;
    this.txtFetchUrl = txtFetchUrl;
    this.txtTitleButton = txtTitleButton;
  }

  /**
   * Returns the exact LinearLayout that bind received, so an activity can pass it to
   * setContentView; repeated calls return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no layout parameters
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityZoomLiveEventCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * this method calls parent.addView itself.
   */
  @NonNull
  public static ActivityZoomLiveEventCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own top view rather
    // than parent; a non-null parent is still used to build matching layout parameters for that
    // view.
    View root = inflater.inflate(R.layout.activity_zoom_live_event_create, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is
    // what bind and getRoot need.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere and checks it against this layout's required ids. rootView
   * must be a LinearLayout, or the cast in the final constructor call throws ClassCastException,
   * and that happens only after every lookup has passed.
   */
  @NonNull
  public static ActivityZoomLiveEventCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so when the block is left early it still holds the id
      // whose lookup just returned null. Moving the assignment after the lookup would report the
      // previous view's id instead.
      id = R.id.arrowDate;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing below it has the id.
      ImageView arrowDate = ViewBindings.findChildViewById(rootView, id);
      if (arrowDate == null) {
        // break skips the remaining lookups and the constructor call, and continues at the
        // message-building code after the labeled block.
        break missingId;
      }

      id = R.id.arrowDropDown;
      ImageView arrowDropDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDropDown == null) {
        break missingId;
      }

      id = R.id.arrowEndDate;
      ImageView arrowEndDate = ViewBindings.findChildViewById(rootView, id);
      if (arrowEndDate == null) {
        break missingId;
      }

      id = R.id.arrowTZ;
      ImageView arrowTZ = ViewBindings.findChildViewById(rootView, id);
      if (arrowTZ == null) {
        break missingId;
      }

      id = R.id.arrowTime;
      ImageView arrowTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowTime == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      RelativeLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      AppCompatEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtEventName;
      AppCompatEditText edtEventName = ViewBindings.findChildViewById(rootView, id);
      if (edtEventName == null) {
        break missingId;
      }

      id = R.id.edtEventUrl;
      AppCompatEditText edtEventUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtEventUrl == null) {
        break missingId;
      }

      id = R.id.iconDate;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.iconEndDate;
      ImageView iconEndDate = ViewBindings.findChildViewById(rootView, id);
      if (iconEndDate == null) {
        break missingId;
      }

      id = R.id.iconTZ;
      ImageView iconTZ = ViewBindings.findChildViewById(rootView, id);
      if (iconTZ == null) {
        break missingId;
      }

      id = R.id.iconTime;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layEventFetchUrl;
      RelativeLayout layEventFetchUrl = ViewBindings.findChildViewById(rootView, id);
      if (layEventFetchUrl == null) {
        break missingId;
      }

      id = R.id.layEventFetchUrlHorizontalLine;
      View layEventFetchUrlHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (layEventFetchUrlHorizontalLine == null) {
        break missingId;
      }

      id = R.id.layImageBanner;
      RelativeLayout layImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (layImageBanner == null) {
        break missingId;
      }

      id = R.id.llDateAndTime;
      LinearLayoutCompat llDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateAndTime == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      RelativeLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rowDate;
      RelativeLayout rowDate = ViewBindings.findChildViewById(rootView, id);
      if (rowDate == null) {
        break missingId;
      }

      id = R.id.rowDropDown;
      RelativeLayout rowDropDown = ViewBindings.findChildViewById(rootView, id);
      if (rowDropDown == null) {
        break missingId;
      }

      id = R.id.rowEndDate;
      RelativeLayout rowEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rowEndDate == null) {
        break missingId;
      }

      id = R.id.rowTime;
      RelativeLayout rowTime = ViewBindings.findChildViewById(rootView, id);
      if (rowTime == null) {
        break missingId;
      }

      id = R.id.rowTimeZone;
      RelativeLayout rowTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rowTimeZone == null) {
        break missingId;
      }

      id = R.id.tvAddInstructor;
      TextView tvAddInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInstructor == null) {
        break missingId;
      }

      id = R.id.tvAddInstructorSubtitle;
      TextView tvAddInstructorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInstructorSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // Lookup order decides which id the error names. If both tvDateValue and txtFetchUrl are
      // absent, the exception reports tvDateValue, because its lookup comes first and the later
      // one never runs.
      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDropDown;
      TextView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      id = R.id.tvDropDownValue;
      TextView tvDropDownValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownValue == null) {
        break missingId;
      }

      id = R.id.tvEndDateTitle;
      TextView tvEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tvEndDateValue;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tvTZTitle;
      TextView tvTZTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTZTitle == null) {
        break missingId;
      }

      id = R.id.tvTZValue;
      TextView tvTZValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTZValue == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // The local's declared type decides the cast: AppCompatTextView here, and plain TextView for
      // txtCancel below. If the layout gives this id a class that is not an AppCompatTextView, the
      // assignment throws ClassCastException.
      id = R.id.txtBannerImage;
      AppCompatTextView txtBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerImage == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDateAndTime;
      AppCompatTextView txtDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateAndTime == null) {
        break missingId;
      }

      id = R.id.txtEventDes;
      AppCompatTextView txtEventDes = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDes == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      AppCompatTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtEventUrl;
      AppCompatTextView txtEventUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtEventUrl == null) {
        break missingId;
      }

      id = R.id.txtFetchUrl;
      AppCompatTextView txtFetchUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtFetchUrl == null) {
        break missingId;
      }

      id = R.id.txtTitleButton;
      AppCompatTextView txtTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleButton == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view, so none of the arguments is null; the
      // root cast to LinearLayout happens here, after all lookups.
      return new ActivityZoomLiveEventCreateBinding((LinearLayout) rootView, arrowDate,
          arrowDropDown, arrowEndDate, arrowTZ, arrowTime, btnPost, btnUpload, edtDescription,
          edtEventName, edtEventUrl, iconDate, iconEndDate, iconTZ, iconTime, imgProfile,
          layEventFetchUrl, layEventFetchUrlHorizontalLine, layImageBanner, llDateAndTime,
          llTopLayer, main, nestedScrollView, rowDate, rowDropDown, rowEndDate, rowTime,
          rowTimeZone, tvAddInstructor, tvAddInstructorSubtitle, tvDateTitle, tvDateValue,
          tvDropDown, tvDropDownValue, tvEndDateTitle, tvEndDateValue, tvTZTitle, tvTZValue,
          tvTimeTitle, tvTimeValue, txtBannerImage, txtCancel, txtDateAndTime, txtEventDes,
          txtEventName, txtEventUrl, txtFetchUrl, txtTitleButton);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // arrowDate gives "com.milerex.tracker.android:id/arrowDate". getResourceName throws
    // Resources.NotFoundException only if id is not a known resource, which cannot happen for an
    // R.id constant.
    String missingId = rootView.getResources().getResourceName(id);
    // The check runs once per bind call. Later field accesses do no lookups, so a view removed
    // from the tree afterwards is still referenced by its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
