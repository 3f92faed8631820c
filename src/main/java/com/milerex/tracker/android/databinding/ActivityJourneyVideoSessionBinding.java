package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import binding.ChildViews;
import binding.LayoutBinding;

/**
 * Holds typed references to the views of activity_journey_video_session that bind requires.
 * Instances come only from bind, so every public field is set and non-null once one exists.
 */
public final class ActivityJourneyVideoSessionBinding implements LayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView authorImage;

  @NonNull
  public final TextView breathWorkAuthorDec;

  @NonNull
  public final TextView breathWorkAuthorName;

  @NonNull
  public final TextView breathWorkDesc;

  @NonNull
  public final TextView breathWorkName;

  @NonNull
  public final NestedScrollView breathWorkNestedScroll;

  @NonNull
  public final RecyclerView breathWorkRecycler;

  @NonNull
  public final TextView breathWorkSubTxt;

  @NonNull
  public final TextView breathWorkType;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgExitFullScren;

  @NonNull
  public final AppCompatImageView imgFullScren;

  @NonNull
  public final AppCompatImageView imgJouneryBanner;

  @NonNull
  public final AppCompatImageView imgPipMode;

  @NonNull
  public final LinearLayout llBreathWorkSubtext;

  @NonNull
  public final LinearLayoutCompat llVideoSession;

  @NonNull
  public final LinearLayoutCompat llVideoSessionContent;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final RelativeLayout rlAuthorLayer;

  @NonNull
  public final AppCompatTextView txtDayAndSession;

  @NonNull
  public final AppCompatTextView txtDayTitle;

  @NonNull
  public final AppCompatTextView txtDiscard;

  @NonNull
  public final AppCompatTextView txtDone;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final AppCompatTextView txtIncrementTimer;

  @NonNull
  public final AppCompatTextView txtNextSession;

  @NonNull
  public final AppCompatTextView txtRemindMeLater;

  @NonNull
  public final AppCompatTextView txtSessionTip;

  @NonNull
  public final TextView txtSongName;

  /**
   * Many parameters share a type (TextView, AppCompatTextView, AppCompatImageView), so arguments
   * swapped in the call from bind would still compile and wire the wrong view to a field.
   */
  private ActivityJourneyVideoSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView authorImage, @NonNull TextView breathWorkAuthorDec,
      @NonNull TextView breathWorkAuthorName, @NonNull TextView breathWorkDesc,
      @NonNull TextView breathWorkName, @NonNull NestedScrollView breathWorkNestedScroll,
      @NonNull RecyclerView breathWorkRecycler, @NonNull TextView breathWorkSubTxt,
      @NonNull TextView breathWorkType, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgExitFullScren,
      @NonNull AppCompatImageView imgFullScren, @NonNull AppCompatImageView imgJouneryBanner,
      @NonNull AppCompatImageView imgPipMode, @NonNull LinearLayout llBreathWorkSubtext,
      @NonNull LinearLayoutCompat llVideoSession, @NonNull LinearLayoutCompat llVideoSessionContent,
      @NonNull RelativeLayout main, @NonNull PlayerView player,
      @NonNull RelativeLayout rlAuthorLayer, @NonNull AppCompatTextView txtDayAndSession,
      @NonNull AppCompatTextView txtDayTitle, @NonNull AppCompatTextView txtDiscard,
      @NonNull AppCompatTextView txtDone, @NonNull TextView txtDuration,
      @NonNull AppCompatTextView txtIncrementTimer, @NonNull AppCompatTextView txtNextSession,
      @NonNull AppCompatTextView txtRemindMeLater, @NonNull AppCompatTextView txtSessionTip,
      @NonNull TextView txtSongName) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.breathWorkAuthorDec = breathWorkAuthorDec;
    this.breathWorkAuthorName = breathWorkAuthorName;
    this.breathWorkDesc = breathWorkDesc;
    this.breathWorkName = breathWorkName;
    this.breathWorkNestedScroll = breathWorkNestedScroll;
    this.breathWorkRecycler = breathWorkRecycler;
    this.breathWorkSubTxt = breathWorkSubTxt;
    this.breathWorkType = breathWorkType;
    this.button = button;
    this.imgClose = imgClose;
    this.imgExitFullScren = imgExitFullScren;
    this.imgFullScren = imgFullScren;
    this.imgJouneryBanner = imgJouneryBanner;
    this.imgPipMode = imgPipMode;
    this.llBreathWorkSubtext = llBreathWorkSubtext;
    this.llVideoSession = llVideoSession;
    this.llVideoSessionContent = llVideoSessionContent;
    this.main = main;
    this.player = player;
    this.rlAuthorLayer = rlAuthorLayer;
    this.txtDayAndSession = txtDayAndSession;
    this.txtDayTitle = txtDayTitle;
    this.txtDiscard = txtDiscard;
    this.txtDone = txtDone;
    this.txtDuration = txtDuration;
    this.txtIncrementTimer = txtIncrementTimer;
    this.txtNextSession = txtNextSession;
    this.txtRemindMeLater = txtRemindMeLater;
    this.txtSessionTip = txtSessionTip;
    this.txtSongName = txtSongName;
  }

  /**
   * Returns the same object as main, since both are the inflated root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and the
   * view stays detached.
   */
  @NonNull
  public static ActivityJourneyVideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards, so the root's layout attributes are still
   * resolved against parent while bind receives the root. With attachToParent true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityJourneyVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself. Passing true would return the
    // parent, which bind could not cast to the expected root type.
    View root = inflater.inflate(R.layout.activity_journey_video_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding only when all are present,
   * so no partly filled binding is ever returned. A view found under an id but of another class
   * throws ClassCastException at its cast.
   */
  @NonNull
  public static ActivityJourneyVideoSessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Only the first missing id in this order is reported. Any later missing views show up one at
    // a time, each after the earlier one is restored.
    missingId: {
      id = R.id.authorImage;
      CircularImageView authorImage = (CircularImageView) ChildViews.findById(id, rootView);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorDec;
      TextView breathWorkAuthorDec = (TextView) ChildViews.findById(id, rootView);
      if (breathWorkAuthorDec == null) {
        break missingId;
      }

      id = R.id.breathWorkAuthorName;
      TextView breathWorkAuthorName = (TextView) ChildViews.findById(id, rootView);
      if (breathWorkAuthorName == null) {
        break missingId;
      }

      id = R.id.breathWorkDesc;
      TextView breathWorkDesc = (TextView) ChildViews.findById(id, rootView);
      if (breathWorkDesc == null) {
        break missingId;
      }

      id = R.id.breathWorkName;
      TextView breathWorkName = (TextView) ChildViews.findById(id, rootView);
      if (breathWorkName == null) {
        break missingId;
      }

      id = R.id.breathWorkNestedScroll;
      NestedScrollView breathWorkNestedScroll = (NestedScrollView) ChildViews.findById(id, rootView);
      if (breathWorkNestedScroll == null) {
        break missingId;
      }

      id = R.id.breathWorkRecycler;
      RecyclerView breathWorkRecycler = (RecyclerView) ChildViews.findById(id, rootView);
      if (breathWorkRecycler == null) {
        break missingId;
      }

      id = R.id.breathWorkSubTxt;
      TextView breathWorkSubTxt = (TextView) ChildViews.findById(id, rootView);
      if (breathWorkSubTxt == null) {
        break missingId;
      }

      id = R.id.breathWorkType;
      TextView breathWorkType = (TextView) ChildViews.findById(id, rootView);
      if (breathWorkType == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ChildViews.findById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ChildViews.findById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgExitFullScren;
      AppCompatImageView imgExitFullScren = (AppCompatImageView) ChildViews.findById(id, rootView);
      if (imgExitFullScren == null) {
        break missingId;
      }

      id = R.id.imgFullScren;
      AppCompatImageView imgFullScren = (AppCompatImageView) ChildViews.findById(id, rootView);
      if (imgFullScren == null) {
        break missingId;
      }

      id = R.id.imgJouneryBanner;
      AppCompatImageView imgJouneryBanner = (AppCompatImageView) ChildViews.findById(id, rootView);
      if (imgJouneryBanner == null) {
        break missingId;
      }

      id = R.id.imgPipMode;
      AppCompatImageView imgPipMode = (AppCompatImageView) ChildViews.findById(id, rootView);
      if (imgPipMode == null) {
        break missingId;
      }

      id = R.id.llBreathWorkSubtext;
      LinearLayout llBreathWorkSubtext = (LinearLayout) ChildViews.findById(id, rootView);
      if (llBreathWorkSubtext == null) {
        break missingId;
      }

      id = R.id.llVideoSession;
      LinearLayoutCompat llVideoSession = (LinearLayoutCompat) ChildViews.findById(id, rootView);
      if (llVideoSession == null) {
        break missingId;
      }

      id = R.id.llVideoSessionContent;
      LinearLayoutCompat llVideoSessionContent = (LinearLayoutCompat) ChildViews.findById(id, rootView);
      if (llVideoSessionContent == null) {
        break missingId;
      }

      // The root stands in for main, so it gets no lookup and no null check. A root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.player;
      PlayerView player = (PlayerView) ChildViews.findById(id, rootView);
      if (player == null) {
        break missingId;
      }

      id = R.id.rlAuthorLayer;
      RelativeLayout rlAuthorLayer = (RelativeLayout) ChildViews.findById(id, rootView);
      if (rlAuthorLayer == null) {
        break missingId;
      }

      id = R.id.txtDayAndSession;
      AppCompatTextView txtDayAndSession = (AppCompatTextView) ChildViews.findById(id, rootView);
      if (txtDayAndSession == null) {
        break missingId;
      }

      id = R.id.txtDayTitle;
      AppCompatTextView txtDayTitle = (AppCompatTextView) ChildViews.findById(id, rootView);
      if (txtDayTitle == null) {
        break missingId;
      }

      id = R.id.txtDiscard;
      AppCompatTextView txtDiscard = (AppCompatTextView) ChildViews.findById(id, rootView);
      if (txtDiscard == null) {
        break missingId;
      }

      id = R.id.txtDone;
      AppCompatTextView txtDone = (AppCompatTextView) ChildViews.findById(id, rootView);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = (TextView) ChildViews.findById(id, rootView);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtIncrementTimer;
      AppCompatTextView txtIncrementTimer = (AppCompatTextView) ChildViews.findById(id, rootView);
      if (txtIncrementTimer == null) {
        break missingId;
      }

      id = R.id.txtNextSession;
      AppCompatTextView txtNextSession = (AppCompatTextView) ChildViews.findById(id, rootView);
      if (txtNextSession == null) {
        break missingId;
      }

      id = R.id.txtRemindMeLater;
      AppCompatTextView txtRemindMeLater = (AppCompatTextView) ChildViews.findById(id, rootView);
      if (txtRemindMeLater == null) {
        break missingId;
      }

      id = R.id.txtSessionTip;
      AppCompatTextView txtSessionTip = (AppCompatTextView) ChildViews.findById(id, rootView);
      if (txtSessionTip == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = (TextView) ChildViews.findById(id, rootView);
      if (txtSongName == null) {
        break missingId;
      }

      // rootView has already passed the cast for main, so this second cast cannot fail.
      return new ActivityJourneyVideoSessionBinding((RelativeLayout) rootView, authorImage,
          breathWorkAuthorDec, breathWorkAuthorName, breathWorkDesc, breathWorkName,
          breathWorkNestedScroll, breathWorkRecycler, breathWorkSubTxt, breathWorkType, button,
          imgClose, imgExitFullScren, imgFullScren, imgJouneryBanner, imgPipMode,
          llBreathWorkSubtext, llVideoSession, llVideoSessionContent, main, player, rlAuthorLayer,
          txtDayAndSession, txtDayTitle, txtDiscard, txtDone, txtDuration, txtIncrementTimer,
          txtNextSession, txtRemindMeLater, txtSessionTip, txtSongName);
    }
    // The id is assigned before every lookup and the block is left only right after a failed one,
    // so it always names the view that was missing. getResourceName gives the full
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
