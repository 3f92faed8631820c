/*
 * Keeps typed references to the named views of one inflated activity_circle_details tree, so
 * callers reach them through fields instead of repeated id lookups. There are two ways in: either
 * inflate variant inflates the layout and hands its root to bind, or a caller passes an existing
 * tree straight to bind. bind looks up each required id under the root in a fixed order and stops
 * at the first id with no view, throwing a NullPointerException that names that id. The private
 * constructor runs only after every lookup has returned a view. The root itself must be a
 * SwipeRefreshLayout, and both getRoot and the swipeRefresh field return it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;
import com.milerex.tracker.android.custom.StickyNestedScrollView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleDetailsBinding implements ViewBinding {
  /**
   * The private root returned by getRoot. It is the same object as swipeRefresh, because bind
   * passes the root both as this argument and, cast, as swipeRefresh. State set through one, such
   * as a refreshing flag, therefore shows through the other.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Like every public field here, this is assigned once by the constructor and is final. A binding
   * always points at the views of the one tree it was bound to, and a freshly inflated layout
   * needs a new binding.
   */
  @NonNull
  public final Button btnAddToCalendar;

  /**
   * Typed as ImageView, not Button. bind accepts any ImageView or subclass under
   * R.id.btnHeaderClose. A view of another class there fails with ClassCastException when the
   * lookup result is assigned.
   */
  @NonNull
  public final ImageView btnHeaderClose;

  /**
   * Button, the same type as btnAddToCalendar. The two are told apart only by their ids and by
   * their positions in the constructor's argument list.
   */
  @NonNull
  public final Button btnReserve;

  /**
   * The field name matches the id R.id.calenderImage that bind reads. Renaming the id in the
   * layout removes that constant, and this class stops compiling until the field, the lookup and
   * the id agree again.
   */
  @NonNull
  public final ImageView calenderImage;

  /**
   * A RelativeLayout container. The binding holds the container but not its unnamed children,
   * which are reachable only through this view's own methods.
   */
  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final LinearLayoutCompat cardTop;

  /**
   * Second CardView alongside cardHeader. Both are found under their own ids, so a layout that
   * moves one into the other still binds, as long as both stay under the root.
   */
  @NonNull
  public final CardView cardZoom;

  /**
   * One of five RecyclerView fields (circleStats, feedRecyclerView, recyclerLiveEvent,
   * recyclerViewProfile, recyclerViewTab). The binding only finds them, so each still needs a
   * LayoutManager and an adapter set by the caller before it can lay out any rows.
   */
  @NonNull
  public final RecyclerView circleStats;

  @NonNull
  public final ProgressBar circularProgress;

  /**
   * LinearLayout. A view of a different ViewGroup class under R.id.decImageLay would make bind
   * throw ClassCastException at this field's lookup rather than report a missing id.
   */
  @NonNull
  public final LinearLayout decImageLay;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final FrameLayout framelock;

  /**
   * AppCompatImageView is a subclass of ImageView. Code that takes an ImageView can receive this
   * field, but the view under R.id.imgArrow must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCircleMembers;

  @NonNull
  public final AppCompatImageView imgEmptyBoard;

  /**
   * One of five ShapeableImageView fields (imgFirst, imgMilestone, imgProfile, imgReminderProfile,
   * imgSecond). Because the declared type is narrower than ImageView, a plain ImageView under one
   * of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgFirst;

  @NonNull
  public final ImageView imgInstructor;

  @NonNull
  public final RelativeLayout imgLayer;

  /**
   * imgLock and imgLockBg are separate views under separate ids. Showing or hiding one does
   * nothing to the other unless the caller changes both.
   */
  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView imgLockBg;

  @NonNull
  public final ImageView imgMeditatedToday;

  @NonNull
  public final ShapeableImageView imgMilestone;

  @NonNull
  public final AppCompatImageView imgOutlineCircle;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final RelativeLayout imgReminderLayer;

  @NonNull
  public final ShapeableImageView imgReminderProfile;

  @NonNull
  public final ShapeableImageView imgSecond;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final AppCompatImageView imgTopBanner;

  @NonNull
  public final AppCompatImageView imgTopDiamond;

  @NonNull
  public final ImageView imgTreesPlanted;

  @NonNull
  public final AppCompatImageView imgWhiteBg;

  /**
   * ScrollingPagerIndicator from a third-party library. This field and liveEventindicator come
   * from two distinct ids, so each is configured by the caller on its own.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RelativeLayout layBottomShadow;

  /**
   * Holds a nested binding, not a view. bind finds the view under R.id.layCircleReward and passes
   * it to ItemCircleRewardBinding.bind, so the views inside that part are reached as fields of
   * this object.
   */
  @NonNull
  public final ItemCircleRewardBinding layCircleReward;

  @NonNull
  public final LinearLayoutCompat layTreeStreak;

  @NonNull
  public final ScrollingPagerIndicator liveEventindicator;

  @NonNull
  public final LinearLayoutCompat llAskGurudev;

  @NonNull
  public final LinearLayoutCompat llCheckInKriyaTitleLayer;

  @NonNull
  public final LinearLayout llCircleMembersLayer;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final LinearLayout llEmptyBoard;

  /**
   * The ll prefix does not set the type: this is a RelativeLayout, and bind checks the declared
   * class, not the prefix. The same holds for llMilestoreTitleLayer and llReminderTitleLayer.
   */
  @NonNull
  public final RelativeLayout llImageLayer;

  @NonNull
  public final LinearLayout llMeditatedLayer;

  @NonNull
  public final LinearLayout llMilestonebutton;

  /**
   * The spelling follows the id R.id.llMilestoreTitleLayer exactly. The field and the id must keep
   * the same name for the lookup in bind to compile.
   */
  @NonNull
  public final RelativeLayout llMilestoreTitleLayer;

  @NonNull
  public final LinearLayoutCompat llNudgeTitleLayer;

  @NonNull
  public final RelativeLayout llReminderTitleLayer;

  @NonNull
  public final LinearLayout llReminderbutton;

  @NonNull
  public final LinearLayoutCompat llSpecialCircleLayer;

  @NonNull
  public final LinearLayoutCompat llTitleLayer;

  @NonNull
  public final LinearLayoutCompat llTopProfileHeader;

  @NonNull
  public final LinearLayout llTreePlantedLayer;

  @NonNull
  public final LinearLayoutCompat llZoomConnectTitleLayer;

  /**
   * Named main, but it is only a RelativeLayout child found under R.id.main. The top of the tree
   * is the SwipeRefreshLayout held in rootView and swipeRefresh.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerLiveEvent;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlBannerAnnouncement;

  @NonNull
  public final RelativeLayout rlCheckInKriya;

  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final RelativeLayout rlImageLayer;

  @NonNull
  public final RelativeLayout rlLeaveTrack;

  @NonNull
  public final RelativeLayout rlLiveEvent;

  /**
   * rlLoadMore and tvLoadMore are two fields with two ids. The binding does not record whether one
   * sits inside the other.
   */
  @NonNull
  public final RelativeLayout rlLoadMore;

  @NonNull
  public final RelativeLayout rlMilestone;

  @NonNull
  public final RelativeLayout rlReminder;

  /**
   * Despite its name, this view is a child looked up under the root, not the root itself, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final RelativeLayout rlSetGoal;

  @NonNull
  public final RelativeLayout rlZoomConnect;

  @NonNull
  public final RelativeLayout rlZoomConnectbutton;

  @NonNull
  public final RelativeLayout rlbabutton;

  @NonNull
  public final RelativeLayout rlbutton;

  @NonNull
  public final RelativeLayout rlnudge;

  @NonNull
  public final RelativeLayout rlnudgebutton;

  /**
   * Named a card but declared as a LinearLayout. A CardView under R.id.statsCard would fail the
   * lookup's type check, since CardView is a FrameLayout.
   */
  @NonNull
  public final LinearLayout statsCard;

  /**
   * A custom StickyNestedScrollView from this app's custom package. bind checks only that the view
   * under R.id.stickyScrollView is that class or a subclass.
   */
  @NonNull
  public final StickyNestedScrollView stickyScrollView;

  /**
   * streakText is the last lookup bind makes before it casts the root. If the root is not a
   * SwipeRefreshLayout, every id up to here has already been found before that cast fails.
   */
  @NonNull
  public final TextView streakText;

  /**
   * Not looked up by id. bind casts the root itself to fill this field, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Bound under R.id.textView3 as a plain TextView. Nothing else in this class sets it apart from
   * the other TextView fields.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * AppCompatTextView, while its neighbours tvDate, tvTime and tvTitle are plain TextView. The
   * view under R.id.tvMore must be an AppCompatTextView or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtAskGurudev;

  @NonNull
  public final AppCompatTextView txtBAButton;

  @NonNull
  public final AppCompatTextView txtBannerAnnDes;

  @NonNull
  public final AppCompatTextView txtBannerAnnTitle;

  @NonNull
  public final AppCompatTextView txtBannerDes;

  @NonNull
  public final AppCompatTextView txtBannerTitle;

  @NonNull
  public final AppCompatTextView txtBullet;

  @NonNull
  public final AppCompatTextView txtCheckInButton;

  @NonNull
  public final AppCompatTextView txtCheckInKriyaDes;

  @NonNull
  public final AppCompatTextView txtCheckInKriyaTitle;

  @NonNull
  public final AppCompatTextView txtCircleCode;

  /**
   * TextView, whereas txtMembersCount is an AppCompatTextView. Code that swaps which one it
   * updates must respect the narrower type of the second.
   */
  @NonNull
  public final TextView txtCircleMemberCount;

  @NonNull
  public final TextView txtCircleMemberTitle;

  @NonNull
  public final AppCompatTextView txtCircleName;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final TextView txtDayCount;

  @NonNull
  public final AppCompatTextView txtEmptyBoardDes;

  @NonNull
  public final AppCompatTextView txtEmptyBoardTitle;

  @NonNull
  public final AppCompatTextView txtGoalDes;

  @NonNull
  public final AppCompatTextView txtGoalTitle;

  @NonNull
  public final TextView txtHeaderDesc;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtMeditatedTodayCount;

  @NonNull
  public final TextView txtMeditatedTodayTitle;

  @NonNull
  public final AppCompatTextView txtMembers;

  @NonNull
  public final AppCompatTextView txtMembersCount;

  @NonNull
  public final AppCompatTextView txtMilestoneButton;

  @NonNull
  public final AppCompatTextView txtMilestoneDes;

  @NonNull
  public final AppCompatTextView txtMilestoneTag;

  @NonNull
  public final AppCompatTextView txtMilestoneTitle;

  @NonNull
  public final AppCompatTextView txtNudgeButton;

  @NonNull
  public final AppCompatTextView txtNudgeDes;

  @NonNull
  public final AppCompatTextView txtNudgeTitle;

  @NonNull
  public final AppCompatTextView txtPostOnCircle;

  @NonNull
  public final AppCompatTextView txtProfileInitial;

  @NonNull
  public final AppCompatTextView txtReminderButton;

  @NonNull
  public final AppCompatTextView txtReminderDes;

  @NonNull
  public final AppCompatTextView txtReminderTag;

  @NonNull
  public final AppCompatTextView txtReminderTimer;

  @NonNull
  public final AppCompatTextView txtReminderTitle;

  @NonNull
  public final AppCompatTextView txtSetGoal;

  @NonNull
  public final AppCompatTextView txtTopCreditsTitle;

  @NonNull
  public final TextView txtTreePlantedCount;

  @NonNull
  public final TextView txtTreePlantedTitle;

  @NonNull
  public final AppCompatTextView txtZoomConnectButton;

  @NonNull
  public final AppCompatTextView txtZoomConnectDes;

  @NonNull
  public final AppCompatTextView txtZoomConnectTitle;

  @NonNull
  public final TextView txtZoomSubtitle;

  @NonNull
  public final TextView txtZoomTitle;

  /**
   * ImageButton. It is the only public field of that type, so a plain ImageView under
   * R.id.upScrollingButton fails the type check in bind.
   */
  @NonNull
  public final ImageButton upScrollingButton;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.viewHighlighterLine. It is
   * the only public field of that widest type, and only its absence can make its lookup fail.
   */
  @NonNull
  public final View viewHighlighterLine;

  /**
   * Only bind calls this, after every lookup has succeeded, and it stores the references without
   * checking them. Many parameters share a type: tvDate, tvDescription, tvTime and tvTitle are all
   * TextView. The argument list in bind must therefore keep this exact order, because swapping two
   * same-typed arguments still compiles but points each field at the other's view.
   */
  private ActivityCircleDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnAddToCalendar, @NonNull ImageView btnHeaderClose,
      @NonNull Button btnReserve, @NonNull ImageView calenderImage,
      @NonNull RelativeLayout cardContainer, @NonNull CardView cardHeader,
      @NonNull LinearLayoutCompat cardTop, @NonNull CardView cardZoom,
      @NonNull RecyclerView circleStats, @NonNull ProgressBar circularProgress,
      @NonNull LinearLayout decImageLay, @NonNull RecyclerView feedRecyclerView,
      @NonNull FrameLayout framelock, @NonNull AppCompatImageView imgArrow,
      @NonNull ImageView imgBack, @NonNull ImageView imgCircleMembers,
      @NonNull AppCompatImageView imgEmptyBoard, @NonNull ShapeableImageView imgFirst,
      @NonNull ImageView imgInstructor, @NonNull RelativeLayout imgLayer,
      @NonNull AppCompatImageView imgLock, @NonNull AppCompatImageView imgLockBg,
      @NonNull ImageView imgMeditatedToday, @NonNull ShapeableImageView imgMilestone,
      @NonNull AppCompatImageView imgOutlineCircle, @NonNull ShapeableImageView imgProfile,
      @NonNull RelativeLayout imgReminderLayer, @NonNull ShapeableImageView imgReminderProfile,
      @NonNull ShapeableImageView imgSecond, @NonNull AppCompatImageView imgSettings,
      @NonNull ImageView imgTop, @NonNull AppCompatImageView imgTopBanner,
      @NonNull AppCompatImageView imgTopDiamond, @NonNull ImageView imgTreesPlanted,
      @NonNull AppCompatImageView imgWhiteBg, @NonNull ScrollingPagerIndicator indicator,
      @NonNull RelativeLayout layBottomShadow, @NonNull ItemCircleRewardBinding layCircleReward,
      @NonNull LinearLayoutCompat layTreeStreak,
      @NonNull ScrollingPagerIndicator liveEventindicator,
      @NonNull LinearLayoutCompat llAskGurudev,
      @NonNull LinearLayoutCompat llCheckInKriyaTitleLayer,
      @NonNull LinearLayout llCircleMembersLayer, @NonNull LinearLayout llContentLayer,
      @NonNull LinearLayout llEmptyBoard, @NonNull RelativeLayout llImageLayer,
      @NonNull LinearLayout llMeditatedLayer, @NonNull LinearLayout llMilestonebutton,
      @NonNull RelativeLayout llMilestoreTitleLayer, @NonNull LinearLayoutCompat llNudgeTitleLayer,
      @NonNull RelativeLayout llReminderTitleLayer, @NonNull LinearLayout llReminderbutton,
      @NonNull LinearLayoutCompat llSpecialCircleLayer, @NonNull LinearLayoutCompat llTitleLayer,
      @NonNull LinearLayoutCompat llTopProfileHeader, @NonNull LinearLayout llTreePlantedLayer,
      @NonNull LinearLayoutCompat llZoomConnectTitleLayer, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerLiveEvent, @NonNull RecyclerView recyclerViewProfile,
      @NonNull RecyclerView recyclerViewTab, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlBannerAnnouncement, @NonNull RelativeLayout rlCheckInKriya,
      @NonNull RelativeLayout rlEdgeSupportLayer, @NonNull RelativeLayout rlImageLayer,
      @NonNull RelativeLayout rlLeaveTrack, @NonNull RelativeLayout rlLiveEvent,
      @NonNull RelativeLayout rlLoadMore, @NonNull RelativeLayout rlMilestone,
      @NonNull RelativeLayout rlReminder, @NonNull RelativeLayout rlRootLayer,
      @NonNull RelativeLayout rlSetGoal, @NonNull RelativeLayout rlZoomConnect,
      @NonNull RelativeLayout rlZoomConnectbutton, @NonNull RelativeLayout rlbabutton,
      @NonNull RelativeLayout rlbutton, @NonNull RelativeLayout rlnudge,
      @NonNull RelativeLayout rlnudgebutton, @NonNull LinearLayout statsCard,
      @NonNull StickyNestedScrollView stickyScrollView, @NonNull TextView streakText,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView3,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvLoadMore,
      @NonNull AppCompatTextView tvMore, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView txtAskGurudev, @NonNull AppCompatTextView txtBAButton,
      @NonNull AppCompatTextView txtBannerAnnDes, @NonNull AppCompatTextView txtBannerAnnTitle,
      @NonNull AppCompatTextView txtBannerDes, @NonNull AppCompatTextView txtBannerTitle,
      @NonNull AppCompatTextView txtBullet, @NonNull AppCompatTextView txtCheckInButton,
      @NonNull AppCompatTextView txtCheckInKriyaDes,
      @NonNull AppCompatTextView txtCheckInKriyaTitle, @NonNull AppCompatTextView txtCircleCode,
      @NonNull TextView txtCircleMemberCount, @NonNull TextView txtCircleMemberTitle,
      @NonNull AppCompatTextView txtCircleName, @NonNull AppCompatTextView txtCount,
      @NonNull TextView txtDayCount, @NonNull AppCompatTextView txtEmptyBoardDes,
      @NonNull AppCompatTextView txtEmptyBoardTitle, @NonNull AppCompatTextView txtGoalDes,
      @NonNull AppCompatTextView txtGoalTitle, @NonNull TextView txtHeaderDesc,
      @NonNull TextView txtHeaderTitle, @NonNull TextView txtMeditatedTodayCount,
      @NonNull TextView txtMeditatedTodayTitle, @NonNull AppCompatTextView txtMembers,
      @NonNull AppCompatTextView txtMembersCount, @NonNull AppCompatTextView txtMilestoneButton,
      @NonNull AppCompatTextView txtMilestoneDes, @NonNull AppCompatTextView txtMilestoneTag,
      @NonNull AppCompatTextView txtMilestoneTitle, @NonNull AppCompatTextView txtNudgeButton,
      @NonNull AppCompatTextView txtNudgeDes, @NonNull AppCompatTextView txtNudgeTitle,
      @NonNull AppCompatTextView txtPostOnCircle, @NonNull AppCompatTextView txtProfileInitial,
      @NonNull AppCompatTextView txtReminderButton, @NonNull AppCompatTextView txtReminderDes,
      @NonNull AppCompatTextView txtReminderTag, @NonNull AppCompatTextView txtReminderTimer,
      @NonNull AppCompatTextView txtReminderTitle, @NonNull AppCompatTextView txtSetGoal,
      @NonNull AppCompatTextView txtTopCreditsTitle, @NonNull TextView txtTreePlantedCount,
      @NonNull TextView txtTreePlantedTitle, @NonNull AppCompatTextView txtZoomConnectButton,
      @NonNull AppCompatTextView txtZoomConnectDes,
      @NonNull AppCompatTextView txtZoomConnectTitle, @NonNull TextView txtZoomSubtitle,
      @NonNull TextView txtZoomTitle, @NonNull ImageButton upScrollingButton,
      @NonNull View viewHighlighterLine) {
    // Stored separately from swipeRefresh even though bind supplies the same root object for both.
    this.rootView = rootView;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnHeaderClose = btnHeaderClose;
    this.btnReserve = btnReserve;
    this.calenderImage = calenderImage;
    this.cardContainer = cardContainer;
    this.cardHeader = cardHeader;
    this.cardTop = cardTop;
    this.cardZoom = cardZoom;
    this.circleStats = circleStats;
    this.circularProgress = circularProgress;
    this.decImageLay = decImageLay;
    this.feedRecyclerView = feedRecyclerView;
    this.framelock = framelock;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgCircleMembers = imgCircleMembers;
    this.imgEmptyBoard = imgEmptyBoard;
    this.imgFirst = imgFirst;
    this.imgInstructor = imgInstructor;
    this.imgLayer = imgLayer;
    this.imgLock = imgLock;
    this.imgLockBg = imgLockBg;
    this.imgMeditatedToday = imgMeditatedToday;
    this.imgMilestone = imgMilestone;
    this.imgOutlineCircle = imgOutlineCircle;
    this.imgProfile = imgProfile;
    this.imgReminderLayer = imgReminderLayer;
    this.imgReminderProfile = imgReminderProfile;
    this.imgSecond = imgSecond;
    this.imgSettings = imgSettings;
    this.imgTop = imgTop;
    this.imgTopBanner = imgTopBanner;
    this.imgTopDiamond = imgTopDiamond;
    this.imgTreesPlanted = imgTreesPlanted;
    this.imgWhiteBg = imgWhiteBg;
    this.indicator = indicator;
    this.layBottomShadow = layBottomShadow;
    // The whole nested binding is kept, not its root view. Its own fields are the way into the
    // views of that included part.
    this.layCircleReward = layCircleReward;
    this.layTreeStreak = layTreeStreak;
    this.liveEventindicator = liveEventindicator;
    this.llAskGurudev = llAskGurudev;
    this.llCheckInKriyaTitleLayer = llCheckInKriyaTitleLayer;
    this.llCircleMembersLayer = llCircleMembersLayer;
    this.llContentLayer = llContentLayer;
    this.llEmptyBoard = llEmptyBoard;
    this.llImageLayer = llImageLayer;
    this.llMeditatedLayer = llMeditatedLayer;
    this.llMilestonebutton = llMilestonebutton;
    this.llMilestoreTitleLayer = llMilestoreTitleLayer;
    this.llNudgeTitleLayer = llNudgeTitleLayer;
    this.llReminderTitleLayer = llReminderTitleLayer;
    this.llReminderbutton = llReminderbutton;
    this.llSpecialCircleLayer = llSpecialCircleLayer;
    this.llTitleLayer = llTitleLayer;
    this.llTopProfileHeader = llTopProfileHeader;
    this.llTreePlantedLayer = llTreePlantedLayer;
    this.llZoomConnectTitleLayer = llZoomConnectTitleLayer;
    this.main = main;
    this.recyclerLiveEvent = recyclerLiveEvent;
    this.recyclerViewProfile = recyclerViewProfile;
    this.recyclerViewTab = recyclerViewTab;
    this.rlBanner = rlBanner;
    this.rlBannerAnnouncement = rlBannerAnnouncement;
    this.rlCheckInKriya = rlCheckInKriya;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlImageLayer = rlImageLayer;
    this.rlLeaveTrack = rlLeaveTrack;
    this.rlLiveEvent = rlLiveEvent;
    this.rlLoadMore = rlLoadMore;
    this.rlMilestone = rlMilestone;
    this.rlReminder = rlReminder;
    this.rlRootLayer = rlRootLayer;
    this.rlSetGoal = rlSetGoal;
    this.rlZoomConnect = rlZoomConnect;
    this.rlZoomConnectbutton = rlZoomConnectbutton;
    this.rlbabutton = rlbabutton;
    this.rlbutton = rlbutton;
    this.rlnudge = rlnudge;
    this.rlnudgebutton = rlnudgebutton;
    this.statsCard = statsCard;
    this.stickyScrollView = stickyScrollView;
    this.streakText = streakText;
    // Receives the same object as rootView, because bind passes the root both first and, cast, in
    // this position.
    this.swipeRefresh = swipeRefresh;
    this.textView3 = textView3;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLoadMore = tvLoadMore;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txtAskGurudev = txtAskGurudev;
    this.txtBAButton = txtBAButton;
    this.txtBannerAnnDes = txtBannerAnnDes;
    this.txtBannerAnnTitle = txtBannerAnnTitle;
    this.txtBannerDes = txtBannerDes;
    this.txtBannerTitle = txtBannerTitle;
    this.txtBullet = txtBullet;
    this.txtCheckInButton = txtCheckInButton;
    this.txtCheckInKriyaDes = txtCheckInKriyaDes;
    this.txtCheckInKriyaTitle = txtCheckInKriyaTitle;
    this.txtCircleCode = txtCircleCode;
    this.txtCircleMemberCount = txtCircleMemberCount;
    this.txtCircleMemberTitle = txtCircleMemberTitle;
    this.txtCircleName = txtCircleName;
    this.txtCount = txtCount;
    this.txtDayCount = txtDayCount;
    this.txtEmptyBoardDes = txtEmptyBoardDes;
    this.txtEmptyBoardTitle = txtEmptyBoardTitle;
    this.txtGoalDes = txtGoalDes;
    this.txtGoalTitle = txtGoalTitle;
    this.txtHeaderDesc = txtHeaderDesc;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtMeditatedTodayCount = txtMeditatedTodayCount;
    this.txtMeditatedTodayTitle = txtMeditatedTodayTitle;
    this.txtMembers = txtMembers;
    this.txtMembersCount = txtMembersCount;
    this.txtMilestoneButton = txtMilestoneButton;
    this.txtMilestoneDes = txtMilestoneDes;
    this.txtMilestoneTag = txtMilestoneTag;
    this.txtMilestoneTitle = txtMilestoneTitle;
    this.txtNudgeButton = txtNudgeButton;
    this.txtNudgeDes = txtNudgeDes;
    this.txtNudgeTitle = txtNudgeTitle;
    this.txtPostOnCircle = txtPostOnCircle;
    this.txtProfileInitial = txtProfileInitial;
    this.txtReminderButton = txtReminderButton;
    this.txtReminderDes = txtReminderDes;
    this.txtReminderTag = txtReminderTag;
    this.txtReminderTimer = txtReminderTimer;
    this.txtReminderTitle = txtReminderTitle;
    this.txtSetGoal = txtSetGoal;
    this.txtTopCreditsTitle = txtTopCreditsTitle;
    this.txtTreePlantedCount = txtTreePlantedCount;
    this.txtTreePlantedTitle = txtTreePlantedTitle;
    this.txtZoomConnectButton = txtZoomConnectButton;
    this.txtZoomConnectDes = txtZoomConnectDes;
    this.txtZoomConnectTitle = txtZoomConnectTitle;
    this.txtZoomSubtitle = txtZoomSubtitle;
    this.txtZoomTitle = txtZoomTitle;
    this.upScrollingButton = upScrollingButton;
    this.viewHighlighterLine = viewHighlighterLine;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. With a null parent,
   * LayoutInflater ignores the layout_ attributes of the layout's root tag. A caller that places
   * the root in a container must supply layout params itself.
   */
  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_circle_details, optionally adds it to parent, then binds it. If
   * attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException. If it is false, parent may be null and serves only to build layout
   * params.
   */
  @NonNull
  public static ActivityCircleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent. parent here only lets the inflater turn the root tag's layout_ attributes into
    // LayoutParams of parent's type.
    View root = inflater.inflate(R.layout.activity_circle_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing view, root has
      // already been added to parent.
      parent.addView(root);
    }
    // bind must receive the layout root, not parent, because it casts its argument to
    // SwipeRefreshLayout and looks up every id beneath it.
    return bind(root);
  }

  @NonNull
  @Override
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout at the top of the tree, narrowing ViewBinding's View return
    // type. This is the view to hand to setContentView or to add to a container.
    return rootView;
  }

  /**
   * Builds a binding from an existing tree whose root is a SwipeRefreshLayout. Each required id is
   * looked up in turn, and the first null result jumps past the return to the error path. Two
   * other failures can occur. A view of the wrong class under an id throws ClassCastException at
   * its assignment. A root that is not a SwipeRefreshLayout throws ClassCastException at the
   * swipeRefresh cast, which comes after the streakText lookup.
   */
  @NonNull
  public static ActivityCircleDetailsBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that its last value survives a break and names the
    // failed id in the message below.
    int id;
    // A labeled block used as a one-way exit: break missingId leaves the block and skips the
    // return. The label shares its name with the String local declared after the block, which Java
    // allows because labels live in a separate namespace.
    missingId: {
      // Each step writes id before searching, so on failure id holds exactly the id that had no
      // view. Lookups run in field order and only the first absent id is reported. For example, if
      // both imgArrow and tvDate were absent, the message would name imgArrow and tvDate would
      // never be searched.
      id = R.id.btnAddToCalendar;
      // findChildViewById returns null when no view under rootView carries this id. Assigning its
      // generic result to a Button local is where the view's class is checked.
      Button btnAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btnHeaderClose;
      ImageView btnHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderClose == null) {
        break missingId;
      }

      id = R.id.btnReserve;
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.calenderImage;
      ImageView calenderImage = ViewBindings.findChildViewById(rootView, id);
      if (calenderImage == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.cardTop;
      LinearLayoutCompat cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.cardZoom;
      CardView cardZoom = ViewBindings.findChildViewById(rootView, id);
      if (cardZoom == null) {
        break missingId;
      }

      // A RecyclerView found here is only located, not configured. The binding neither sets an
      // adapter nor a layout manager on it.
      id = R.id.circleStats;
      RecyclerView circleStats = ViewBindings.findChildViewById(rootView, id);
      if (circleStats == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.decImageLay;
      LinearLayout decImageLay = ViewBindings.findChildViewById(rootView, id);
      if (decImageLay == null) {
        break missingId;
      }

      id = R.id.feedRecyclerView;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.framelock;
      FrameLayout framelock = ViewBindings.findChildViewById(rootView, id);
      if (framelock == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCircleMembers;
      ImageView imgCircleMembers = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleMembers == null) {
        break missingId;
      }

      id = R.id.imgEmptyBoard;
      AppCompatImageView imgEmptyBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyBoard == null) {
        break missingId;
      }

      // The ShapeableImageView type is checked at this assignment. A plain ImageView under
      // R.id.imgFirst throws ClassCastException here instead of taking the missing-id path.
      id = R.id.imgFirst;
      ShapeableImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgInstructor;
      ImageView imgInstructor = ViewBindings.findChildViewById(rootView, id);
      if (imgInstructor == null) {
        break missingId;
      }

      id = R.id.imgLayer;
      RelativeLayout imgLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgLockBg;
      AppCompatImageView imgLockBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLockBg == null) {
        break missingId;
      }

      id = R.id.imgMeditatedToday;
      ImageView imgMeditatedToday = ViewBindings.findChildViewById(rootView, id);
      if (imgMeditatedToday == null) {
        break missingId;
      }

      id = R.id.imgMilestone;
      ShapeableImageView imgMilestone = ViewBindings.findChildViewById(rootView, id);
      if (imgMilestone == null) {
        break missingId;
      }

      id = R.id.imgOutlineCircle;
      AppCompatImageView imgOutlineCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgOutlineCircle == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgReminderLayer;
      RelativeLayout imgReminderLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgReminderLayer == null) {
        break missingId;
      }

      id = R.id.imgReminderProfile;
      ShapeableImageView imgReminderProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgReminderProfile == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ShapeableImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgTopBanner;
      AppCompatImageView imgTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.id.imgTopDiamond;
      AppCompatImageView imgTopDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgTopDiamond == null) {
        break missingId;
      }

      id = R.id.imgTreesPlanted;
      ImageView imgTreesPlanted = ViewBindings.findChildViewById(rootView, id);
      if (imgTreesPlanted == null) {
        break missingId;
      }

      id = R.id.imgWhiteBg;
      AppCompatImageView imgWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteBg == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layBottomShadow;
      RelativeLayout layBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (layBottomShadow == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested binding, not this view, is stored. Any
      // view class under R.id.layCircleReward passes this step.
      id = R.id.layCircleReward;
      View layCircleReward = ViewBindings.findChildViewById(rootView, id);
      if (layCircleReward == null) {
        break missingId;
      }
      // Runs ItemCircleRewardBinding's own bind on the included subtree. An exception it throws is
      // not caught here, so it escapes this bind directly, without the missing-id message, and the
      // lookups below are never made.
      ItemCircleRewardBinding binding_layCircleReward = ItemCircleRewardBinding.bind(layCircleReward);

      id = R.id.layTreeStreak;
      LinearLayoutCompat layTreeStreak = ViewBindings.findChildViewById(rootView, id);
      if (layTreeStreak == null) {
        break missingId;
      }

      id = R.id.liveEventindicator;
      ScrollingPagerIndicator liveEventindicator = ViewBindings.findChildViewById(rootView, id);
      if (liveEventindicator == null) {
        break missingId;
      }

      id = R.id.llAskGurudev;
      LinearLayoutCompat llAskGurudev = ViewBindings.findChildViewById(rootView, id);
      if (llAskGurudev == null) {
        break missingId;
      }

      id = R.id.llCheckInKriyaTitleLayer;
      LinearLayoutCompat llCheckInKriyaTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInKriyaTitleLayer == null) {
        break missingId;
      }

      id = R.id.llCircleMembersLayer;
      LinearLayout llCircleMembersLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCircleMembersLayer == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llEmptyBoard;
      LinearLayout llEmptyBoard = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBoard == null) {
        break missingId;
      }

      id = R.id.llImageLayer;
      RelativeLayout llImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (llImageLayer == null) {
        break missingId;
      }

      id = R.id.llMeditatedLayer;
      LinearLayout llMeditatedLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMeditatedLayer == null) {
        break missingId;
      }

      id = R.id.llMilestonebutton;
      LinearLayout llMilestonebutton = ViewBindings.findChildViewById(rootView, id);
      if (llMilestonebutton == null) {
        break missingId;
      }

      id = R.id.llMilestoreTitleLayer;
      RelativeLayout llMilestoreTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llMilestoreTitleLayer == null) {
        break missingId;
      }

      id = R.id.llNudgeTitleLayer;
      LinearLayoutCompat llNudgeTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llNudgeTitleLayer == null) {
        break missingId;
      }

      id = R.id.llReminderTitleLayer;
      RelativeLayout llReminderTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llReminderTitleLayer == null) {
        break missingId;
      }

      id = R.id.llReminderbutton;
      LinearLayout llReminderbutton = ViewBindings.findChildViewById(rootView, id);
      if (llReminderbutton == null) {
        break missingId;
      }

      id = R.id.llSpecialCircleLayer;
      LinearLayoutCompat llSpecialCircleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialCircleLayer == null) {
        break missingId;
      }

      id = R.id.llTitleLayer;
      LinearLayoutCompat llTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayer == null) {
        break missingId;
      }

      id = R.id.llTopProfileHeader;
      LinearLayoutCompat llTopProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTopProfileHeader == null) {
        break missingId;
      }

      id = R.id.llTreePlantedLayer;
      LinearLayout llTreePlantedLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTreePlantedLayer == null) {
        break missingId;
      }

      id = R.id.llZoomConnectTitleLayer;
      LinearLayoutCompat llZoomConnectTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llZoomConnectTitleLayer == null) {
        break missingId;
      }

      // Looked up like any other child. The name refers only to this id, and the root passed in
      // stays separate from it.
      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.recyclerLiveEvent;
      RecyclerView recyclerLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLiveEvent == null) {
        break missingId;
      }

      id = R.id.recyclerViewProfile;
      RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlBannerAnnouncement;
      RelativeLayout rlBannerAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerAnnouncement == null) {
        break missingId;
      }

      id = R.id.rlCheckInKriya;
      RelativeLayout rlCheckInKriya = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckInKriya == null) {
        break missingId;
      }

      id = R.id.rlEdgeSupportLayer;
      RelativeLayout rlEdgeSupportLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlEdgeSupportLayer == null) {
        break missingId;
      }

      id = R.id.rlImageLayer;
      RelativeLayout rlImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayer == null) {
        break missingId;
      }

      id = R.id.rlLeaveTrack;
      RelativeLayout rlLeaveTrack = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveTrack == null) {
        break missingId;
      }

      id = R.id.rlLiveEvent;
      RelativeLayout rlLiveEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveEvent == null) {
        break missingId;
      }

      id = R.id.rlLoadMore;
      RelativeLayout rlLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadMore == null) {
        break missingId;
      }

      id = R.id.rlMilestone;
      RelativeLayout rlMilestone = ViewBindings.findChildViewById(rootView, id);
      if (rlMilestone == null) {
        break missingId;
      }

      id = R.id.rlReminder;
      RelativeLayout rlReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlReminder == null) {
        break missingId;
      }

      // Searched under rootView like the rest. The root itself never matches a child id here,
      // because the root is handled by the cast below, not by lookup.
      id = R.id.rlRootLayer;
      RelativeLayout rlRootLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayer == null) {
        break missingId;
      }

      id = R.id.rlSetGoal;
      RelativeLayout rlSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (rlSetGoal == null) {
        break missingId;
      }

      id = R.id.rlZoomConnect;
      RelativeLayout rlZoomConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlZoomConnect == null) {
        break missingId;
      }

      id = R.id.rlZoomConnectbutton;
      RelativeLayout rlZoomConnectbutton = ViewBindings.findChildViewById(rootView, id);
      if (rlZoomConnectbutton == null) {
        break missingId;
      }

      id = R.id.rlbabutton;
      RelativeLayout rlbabutton = ViewBindings.findChildViewById(rootView, id);
      if (rlbabutton == null) {
        break missingId;
      }

      id = R.id.rlbutton;
      RelativeLayout rlbutton = ViewBindings.findChildViewById(rootView, id);
      if (rlbutton == null) {
        break missingId;
      }

      id = R.id.rlnudge;
      RelativeLayout rlnudge = ViewBindings.findChildViewById(rootView, id);
      if (rlnudge == null) {
        break missingId;
      }

      id = R.id.rlnudgebutton;
      RelativeLayout rlnudgebutton = ViewBindings.findChildViewById(rootView, id);
      if (rlnudgebutton == null) {
        break missingId;
      }

      id = R.id.statsCard;
      LinearLayout statsCard = ViewBindings.findChildViewById(rootView, id);
      if (statsCard == null) {
        break missingId;
      }

      // The custom scroll view is checked against StickyNestedScrollView at this assignment. A
      // plain NestedScrollView under R.id.stickyScrollView would fail with ClassCastException.
      id = R.id.stickyScrollView;
      StickyNestedScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickyScrollView == null) {
        break missingId;
      }

      id = R.id.streakText;
      TextView streakText = ViewBindings.findChildViewById(rootView, id);
      if (streakText == null) {
        break missingId;
      }

      // No lookup and no update to id: the root itself becomes swipeRefresh. If rootView is not a
      // SwipeRefreshLayout, this throws ClassCastException here, after every lookup from
      // btnAddToCalendar to streakText has succeeded. A view missing earlier in the list would be
      // reported first instead.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // From here on id is overwritten again, so the failure message stays accurate for every
      // remaining lookup.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The assignment checks that this view is an AppCompatTextView. A plain TextView under
      // R.id.tvMore fails here even though the neighbouring tv lookups accept one.
      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAskGurudev;
      AppCompatTextView txtAskGurudev = ViewBindings.findChildViewById(rootView, id);
      if (txtAskGurudev == null) {
        break missingId;
      }

      id = R.id.txtBAButton;
      AppCompatTextView txtBAButton = ViewBindings.findChildViewById(rootView, id);
      if (txtBAButton == null) {
        break missingId;
      }

      id = R.id.txtBannerAnnDes;
      AppCompatTextView txtBannerAnnDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerAnnDes == null) {
        break missingId;
      }

      id = R.id.txtBannerAnnTitle;
      AppCompatTextView txtBannerAnnTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerAnnTitle == null) {
        break missingId;
      }

      id = R.id.txtBannerDes;
      AppCompatTextView txtBannerDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerDes == null) {
        break missingId;
      }

      id = R.id.txtBannerTitle;
      AppCompatTextView txtBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerTitle == null) {
        break missingId;
      }

      id = R.id.txtBullet;
      AppCompatTextView txtBullet = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
        break missingId;
      }

      id = R.id.txtCheckInButton;
      AppCompatTextView txtCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInButton == null) {
        break missingId;
      }

      id = R.id.txtCheckInKriyaDes;
      AppCompatTextView txtCheckInKriyaDes = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInKriyaDes == null) {
        break missingId;
      }

      id = R.id.txtCheckInKriyaTitle;
      AppCompatTextView txtCheckInKriyaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInKriyaTitle == null) {
        break missingId;
      }

      // The txt lookups mix TextView and AppCompatTextView locals. Each local's type must match
      // its field's type, or the constructor call below would not compile.
      id = R.id.txtCircleCode;
      AppCompatTextView txtCircleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleCode == null) {
        break missingId;
      }

      id = R.id.txtCircleMemberCount;
      TextView txtCircleMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleMemberCount == null) {
        break missingId;
      }

      id = R.id.txtCircleMemberTitle;
      TextView txtCircleMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleMemberTitle == null) {
        break missingId;
      }

      id = R.id.txtCircleName;
      AppCompatTextView txtCircleName = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleName == null) {
        break missingId;
      }

      id = R.id.txtCount;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDayCount;
      TextView txtDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDayCount == null) {
        break missingId;
      }

      id = R.id.txtEmptyBoardDes;
      AppCompatTextView txtEmptyBoardDes = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyBoardDes == null) {
        break missingId;
      }

      id = R.id.txtEmptyBoardTitle;
      AppCompatTextView txtEmptyBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyBoardTitle == null) {
        break missingId;
      }

      id = R.id.txtGoalDes;
      AppCompatTextView txtGoalDes = ViewBindings.findChildViewById(rootView, id);
      if (txtGoalDes == null) {
        break missingId;
      }

      id = R.id.txtGoalTitle;
      AppCompatTextView txtGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoalTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderDesc;
      TextView txtHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDesc == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtMeditatedTodayCount;
      TextView txtMeditatedTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditatedTodayCount == null) {
        break missingId;
      }

      id = R.id.txtMeditatedTodayTitle;
      TextView txtMeditatedTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditatedTodayTitle == null) {
        break missingId;
      }

      id = R.id.txtMembers;
      AppCompatTextView txtMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtMembers == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      AppCompatTextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      id = R.id.txtMilestoneButton;
      AppCompatTextView txtMilestoneButton = ViewBindings.findChildViewById(rootView, id);
      if (txtMilestoneButton == null) {
        break missingId;
      }

      id = R.id.txtMilestoneDes;
      AppCompatTextView txtMilestoneDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMilestoneDes == null) {
        break missingId;
      }

      id = R.id.txtMilestoneTag;
      AppCompatTextView txtMilestoneTag = ViewBindings.findChildViewById(rootView, id);
      if (txtMilestoneTag == null) {
        break missingId;
      }

      id = R.id.txtMilestoneTitle;
      AppCompatTextView txtMilestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMilestoneTitle == null) {
        break missingId;
      }

      id = R.id.txtNudgeButton;
      AppCompatTextView txtNudgeButton = ViewBindings.findChildViewById(rootView, id);
      if (txtNudgeButton == null) {
        break missingId;
      }

      id = R.id.txtNudgeDes;
      AppCompatTextView txtNudgeDes = ViewBindings.findChildViewById(rootView, id);
      if (txtNudgeDes == null) {
        break missingId;
      }

      id = R.id.txtNudgeTitle;
      AppCompatTextView txtNudgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNudgeTitle == null) {
        break missingId;
      }

      id = R.id.txtPostOnCircle;
      AppCompatTextView txtPostOnCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostOnCircle == null) {
        break missingId;
      }

      id = R.id.txtProfileInitial;
      AppCompatTextView txtProfileInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileInitial == null) {
        break missingId;
      }

      id = R.id.txtReminderButton;
      AppCompatTextView txtReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderButton == null) {
        break missingId;
      }

      id = R.id.txtReminderDes;
      AppCompatTextView txtReminderDes = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderDes == null) {
        break missingId;
      }

      id = R.id.txtReminderTag;
      AppCompatTextView txtReminderTag = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderTag == null) {
        break missingId;
      }

      id = R.id.txtReminderTimer;
      AppCompatTextView txtReminderTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderTimer == null) {
        break missingId;
      }

      id = R.id.txtReminderTitle;
      AppCompatTextView txtReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReminderTitle == null) {
        break missingId;
      }

      id = R.id.txtSetGoal;
      AppCompatTextView txtSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (txtSetGoal == null) {
        break missingId;
      }

      id = R.id.txtTopCreditsTitle;
      AppCompatTextView txtTopCreditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopCreditsTitle == null) {
        break missingId;
      }

      id = R.id.txtTreePlantedCount;
      TextView txtTreePlantedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTreePlantedCount == null) {
        break missingId;
      }

      id = R.id.txtTreePlantedTitle;
      TextView txtTreePlantedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTreePlantedTitle == null) {
        break missingId;
      }

      id = R.id.txtZoomConnectButton;
      AppCompatTextView txtZoomConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (txtZoomConnectButton == null) {
        break missingId;
      }

      id = R.id.txtZoomConnectDes;
      AppCompatTextView txtZoomConnectDes = ViewBindings.findChildViewById(rootView, id);
      if (txtZoomConnectDes == null) {
        break missingId;
      }

      id = R.id.txtZoomConnectTitle;
      AppCompatTextView txtZoomConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZoomConnectTitle == null) {
        break missingId;
      }

      id = R.id.txtZoomSubtitle;
      TextView txtZoomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZoomSubtitle == null) {
        break missingId;
      }

      id = R.id.txtZoomTitle;
      TextView txtZoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtZoomTitle == null) {
        break missingId;
      }

      id = R.id.upScrollingButton;
      ImageButton upScrollingButton = ViewBindings.findChildViewById(rootView, id);
      if (upScrollingButton == null) {
        break missingId;
      }

      // The last lookup. Its local is typed View, so only absence, never the view's class, can
      // fail it.
      id = R.id.viewHighlighterLine;
      View viewHighlighterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlighterLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast a second time for
      // the root field, and that cast already succeeded above, so it cannot fail here.
      // binding_layCircleReward, not the raw layCircleReward view, fills the nested-binding
      // parameter.
      return new ActivityCircleDetailsBinding((SwipeRefreshLayout) rootView, btnAddToCalendar,
          btnHeaderClose, btnReserve, calenderImage, cardContainer, cardHeader, cardTop, cardZoom,
          circleStats, circularProgress, decImageLay, feedRecyclerView, framelock, imgArrow, imgBack,
          imgCircleMembers, imgEmptyBoard, imgFirst, imgInstructor, imgLayer, imgLock, imgLockBg,
          imgMeditatedToday, imgMilestone, imgOutlineCircle, imgProfile, imgReminderLayer,
          imgReminderProfile, imgSecond, imgSettings, imgTop, imgTopBanner, imgTopDiamond,
          imgTreesPlanted, imgWhiteBg, indicator, layBottomShadow, binding_layCircleReward,
          layTreeStreak, liveEventindicator, llAskGurudev, llCheckInKriyaTitleLayer,
          llCircleMembersLayer, llContentLayer, llEmptyBoard, llImageLayer, llMeditatedLayer,
          llMilestonebutton, llMilestoreTitleLayer, llNudgeTitleLayer, llReminderTitleLayer,
          llReminderbutton, llSpecialCircleLayer, llTitleLayer, llTopProfileHeader,
          llTreePlantedLayer, llZoomConnectTitleLayer, main, recyclerLiveEvent, recyclerViewProfile,
          recyclerViewTab, rlBanner, rlBannerAnnouncement, rlCheckInKriya, rlEdgeSupportLayer,
          rlImageLayer, rlLeaveTrack, rlLiveEvent, rlLoadMore, rlMilestone, rlReminder, rlRootLayer,
          rlSetGoal, rlZoomConnect, rlZoomConnectbutton, rlbabutton, rlbutton, rlnudge,
          rlnudgebutton, statsCard, stickyScrollView, streakText, swipeRefresh, textView3, tvDate,
          tvDescription, tvLoadMore, tvMore, tvTime, tvTitle, txtAskGurudev, txtBAButton,
          txtBannerAnnDes, txtBannerAnnTitle, txtBannerDes, txtBannerTitle, txtBullet,
          txtCheckInButton, txtCheckInKriyaDes, txtCheckInKriyaTitle, txtCircleCode,
          txtCircleMemberCount, txtCircleMemberTitle, txtCircleName, txtCount, txtDayCount,
          txtEmptyBoardDes, txtEmptyBoardTitle, txtGoalDes, txtGoalTitle, txtHeaderDesc,
          txtHeaderTitle, txtMeditatedTodayCount, txtMeditatedTodayTitle, txtMembers,
          txtMembersCount, txtMilestoneButton, txtMilestoneDes, txtMilestoneTag, txtMilestoneTitle,
          txtNudgeButton, txtNudgeDes, txtNudgeTitle, txtPostOnCircle, txtProfileInitial,
          txtReminderButton, txtReminderDes, txtReminderTag, txtReminderTimer, txtReminderTitle,
          txtSetGoal, txtTopCreditsTitle, txtTreePlantedCount, txtTreePlantedTitle,
          txtZoomConnectButton, txtZoomConnectDes, txtZoomConnectTitle, txtZoomSubtitle,
          txtZoomTitle, upScrollingButton, viewHighlighterLine);
    }
    // Reached only through break missingId. getResourceName turns the int id into its full name of
    // the form package:id/entry, ending in id/tvDate when the tvDate lookup failed. It throws
    // Resources.NotFoundException instead if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps bind's @NonNull return.
    // Callers see the failing id's resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
