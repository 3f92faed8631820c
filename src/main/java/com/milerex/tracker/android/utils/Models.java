// Gson models of the app's backend replies and request bodies (the legacy holder the code imports as
// utils.Models). Written from the callers: each class has the fields they read or set, under the JSON keys
// the backend uses; Kotlin callers reach them as fields or, through the getters, as properties.
package com.milerex.tracker.android.utils;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class Models {
    public static class AddFriendsSearchModel {
        public Models.AddFriendsSearchModel.ResponseModel response = new Models.AddFriendsSearchModel.ResponseModel();
        public Models.AddFriendsSearchModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.AddFriendsSearchModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.AddFriendsSearchModel.ResponseModel.UsersModel> Users = new ArrayList<>();
            public String success;
            public String Count;
            public ArrayList<Models.AddFriendsSearchModel.ResponseModel.UsersModel> getUsers() { return Users; }
            public void setUsers(ArrayList<Models.AddFriendsSearchModel.ResponseModel.UsersModel> v) { Users = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class UsersModel {
                public String RequestTxt;
                public String ProfileImage;
                public String Name;
                public String TotalMinutes;
                public String Id;
                public String getRequestTxt() { return RequestTxt; }
                public void setRequestTxt(String v) { RequestTxt = v; }
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getTotalMinutes() { return TotalMinutes; }
                public void setTotalMinutes(String v) { TotalMinutes = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
            }
        }
    }

    public static class AddNotesModel {
        public Models.AddNotesModel.ResponseModel response;
        public Models.AddNotesModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.AddNotesModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
        }
    }

    public static class AddPlaylistModel {
        public Models.AddPlaylistModel.ResponseModel response;
        public Models.AddPlaylistModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.AddPlaylistModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String PlaylistId;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getPlaylistId() { return PlaylistId; }
            public void setPlaylistId(String v) { PlaylistId = v; }
        }
    }

    public static class AlbumList {
    }

    public static class ArticleDetailModel {
    }

    public static class ArticlesModel {
        public Models.ArticlesModel.Response response;
        public Models.ArticlesModel.Response getResponse() { return response; }
        public void setResponse(Models.ArticlesModel.Response v) { response = v; }

        public static class Response {
            public ArrayList<Models.ArticlesModel.Response.Item> Items;
            public ArrayList<Models.ArticlesModel.Response.Item> getItems() { return Items; }
            public void setItems(ArrayList<Models.ArticlesModel.Response.Item> v) { Items = v; }

            public static class Item {
                public String Image;
                public String Title;
                public String Id;
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
            }
        }
    }

    public static class ArticlesDetailsModel {
        public Models.ArticlesDetailsModel.Response response;
        public Models.ArticlesDetailsModel.Response getResponse() { return response; }

        public static class Response {
            public ArrayList<Models.ArticlesDetailsModel.Response.Item> Items;
            public ArrayList<Models.ArticlesDetailsModel.Response.Item> getItems() { return Items; }

            public static class Item {
                public String Title;
                public String SubTitle;
                public String BannerImage;
                public String ReadTimeText;
                public ArrayList<Models.ArticlesDetailsModel.Response.Item.Content> Content;
                public String getTitle() { return Title; }
                public String getSubTitle() { return SubTitle; }
                public String getBannerImage() { return BannerImage; }
                public String getReadTimeText() { return ReadTimeText; }
                public ArrayList<Models.ArticlesDetailsModel.Response.Item.Content> getContent() { return Content; }

                public static class Content {
                    public String type;
                    public String value;
                }
            }
        }
    }

    public static class BannerDetailModel {
        public Models.BannerDetailModel.ResponseModel response;
        public Models.BannerDetailModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.BannerDetailModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String UpdateBanner;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getUpdateBanner() { return UpdateBanner; }
            public void setUpdateBanner(String v) { UpdateBanner = v; }
        }
    }

    public static class BreathWorkResponse {
        public Models.BreathWorkResponse.Response response;
        public Models.BreathWorkResponse.Response getResponse() { return response; }
        public void setResponse(Models.BreathWorkResponse.Response v) { response = v; }

        public static class Response {
            public Models.BreathWorkResponse.Response.BreathworkDetails details;
            public Models.BreathWorkResponse.Response.BreathworkDetails getDetails() { return details; }
            public void setDetails(Models.BreathWorkResponse.Response.BreathworkDetails v) { details = v; }

            public static class BreathworkDetails {
                public String type;
                public String playbackId;
                public String name;
                public String description;
                public String authorDescription;
                public String authorImage;
                public String authorName;
                public String subText;
                public String image;
                public ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section> sections;
                public String id;
                public String duration;
                public String getType() { return type; }
                public void setType(String v) { type = v; }
                public String getPlaybackId() { return playbackId; }
                public void setPlaybackId(String v) { playbackId = v; }
                public String getName() { return name; }
                public void setName(String v) { name = v; }
                public String getDescription() { return description; }
                public void setDescription(String v) { description = v; }
                public String getAuthorDescription() { return authorDescription; }
                public void setAuthorDescription(String v) { authorDescription = v; }
                public String getAuthorImage() { return authorImage; }
                public void setAuthorImage(String v) { authorImage = v; }
                public String getAuthorName() { return authorName; }
                public void setAuthorName(String v) { authorName = v; }
                public String getSubText() { return subText; }
                public void setSubText(String v) { subText = v; }
                public String getImage() { return image; }
                public void setImage(String v) { image = v; }
                public ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section> getSections() { return sections; }
                public void setSections(ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section> v) { sections = v; }
                public String getId() { return id; }
                public void setId(String v) { id = v; }
                public String getDuration() { return duration; }
                public void setDuration(String v) { duration = v; }

                public static class Section {
                    public ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item> items;
                    public String title;
                    public String type;
                    public ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item> getItems() { return items; }
                    public void setItems(ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item> v) { items = v; }
                    public String getTitle() { return title; }
                    public void setTitle(String v) { title = v; }
                    public String getType() { return type; }
                    public void setType(String v) { type = v; }

                    public static class Item {
                        public String text;
                        public ArrayList<String> highlightText;
                        public String iconPath;
                        public ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item.InnerItem> innerList;
                        public String getText() { return text; }
                        public void setText(String v) { text = v; }
                        public ArrayList<String> getHighlightText() { return highlightText; }
                        public void setHighlightText(ArrayList<String> v) { highlightText = v; }
                        public String getIconPath() { return iconPath; }
                        public void setIconPath(String v) { iconPath = v; }
                        public ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item.InnerItem> getInnerList() { return innerList; }
                        public void setInnerList(ArrayList<Models.BreathWorkResponse.Response.BreathworkDetails.Section.Item.InnerItem> v) { innerList = v; }

                        public static class InnerItem {
                            public String text;
                            public ArrayList<String> highlightText;
                            public String getText() { return text; }
                            public void setText(String v) { text = v; }
                            public ArrayList<String> getHighlightText() { return highlightText; }
                            public void setHighlightText(ArrayList<String> v) { highlightText = v; }
                        }
                    }
                }
            }
        }
    }

    public static class CacheModel {
        public Models.CacheModel.ResponseModel response;
        public Models.CacheModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.CacheModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String CacheVersion;
            public String ReloadFlag;
            public String GroupImageCacheVersion;
            public String RecentSearchVersion;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCacheVersion() { return CacheVersion; }
            public void setCacheVersion(String v) { CacheVersion = v; }
            public String getReloadFlag() { return ReloadFlag; }
            public void setReloadFlag(String v) { ReloadFlag = v; }
            public String getGroupImageCacheVersion() { return GroupImageCacheVersion; }
            public void setGroupImageCacheVersion(String v) { GroupImageCacheVersion = v; }
            public String getRecentSearchVersion() { return RecentSearchVersion; }
            public void setRecentSearchVersion(String v) { RecentSearchVersion = v; }
        }
    }

    public static class ChallDetailModel {
        public Models.ChallDetailModel.Response response;
        public Models.ChallDetailModel.Response getResponse() { return response; }
        public void setResponse(Models.ChallDetailModel.Response v) { response = v; }

        public static class Response {
            public String success;
            public Models.GuidedMeditationChallengeModel.ResponseModel.DetailsModel Details;
            public String BackgroundImage;
            public String Progress;
            public String StartDate;
            public String LeaderBoardUrl;
            public String ShareText;
            public String ShareSubject;
            public ArrayList<Models.ChallDetailModel.Response.ChallengePredDetail> ChallengePredDetails = new ArrayList<>();
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public Models.GuidedMeditationChallengeModel.ResponseModel.DetailsModel getDetails() { return Details; }
            public String getBackgroundImage() { return BackgroundImage; }
            public String getProgress() { return Progress; }
            public String getStartDate() { return StartDate; }
            public String getLeaderBoardUrl() { return LeaderBoardUrl; }
            public String getShareText() { return ShareText; }
            public String getShareSubject() { return ShareSubject; }
            public ArrayList<Models.ChallDetailModel.Response.ChallengePredDetail> getChallengePredDetails() { return ChallengePredDetails; }

            public static class ChallengePredDetail {
                public String LockFlag;
                public String TodayDoneFlag;
                public String MusicId;
                public String DayCount;
                public String Name;
                public String DurationTxt;
                public String TodayFlag;
                public String CompletedFlag;
                public String getLockFlag() { return LockFlag; }
                public void setLockFlag(String v) { LockFlag = v; }
                public String getTodayDoneFlag() { return TodayDoneFlag; }
                public void setTodayDoneFlag(String v) { TodayDoneFlag = v; }
                public String getMusicId() { return MusicId; }
                public void setMusicId(String v) { MusicId = v; }
                public String getDayCount() { return DayCount; }
                public String getName() { return Name; }
                public String getDurationTxt() { return DurationTxt; }
                public String getTodayFlag() { return TodayFlag; }
                public String getCompletedFlag() { return CompletedFlag; }
            }
        }
    }

    public static class ChallengeDetailModel {
        public Models.ChallengeDetailModel.ResponseModel response;
        public Models.ChallengeDetailModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.ChallengeDetailModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public Models.ChallengeDetailModel.ResponseModel.DetailsModel Details;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public Models.ChallengeDetailModel.ResponseModel.DetailsModel getDetails() { return Details; }
            public void setDetails(Models.ChallengeDetailModel.ResponseModel.DetailsModel v) { Details = v; }

            public static class DetailsModel {
                public String LockFlag;
                public String Image;
                public String Title;
                public String Description;
                public String TopColorCode;
                public String BottomColorCode;
                public String ChallengeId;
                public String getLockFlag() { return LockFlag; }
                public void setLockFlag(String v) { LockFlag = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getDescription() { return Description; }
                public void setDescription(String v) { Description = v; }
                public String getTopColorCode() { return TopColorCode; }
                public void setTopColorCode(String v) { TopColorCode = v; }
                public String getBottomColorCode() { return BottomColorCode; }
                public void setBottomColorCode(String v) { BottomColorCode = v; }
                public String getChallengeId() { return ChallengeId; }
                public void setChallengeId(String v) { ChallengeId = v; }
            }
        }
    }

    public static class ChallengesModel {
        public Models.ChallengesModel.Response response;
        public Models.ChallengesModel.Response getResponse() { return response; }
        public void setResponse(Models.ChallengesModel.Response v) { response = v; }

        public static class Response {
            public String success;
            public ArrayList<Models.ChallengesModel.Response.Challenge> CurrentChallenges;
            public ArrayList<Models.ChallengesModel.Response.Challenge> UpcomingChallenges;
            public ArrayList<Models.ChallengesModel.Response.Challenge> CompletedChallenges;
            public String ChallengeDes;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.ChallengesModel.Response.Challenge> getCurrentChallenges() { return CurrentChallenges; }
            public void setCurrentChallenges(ArrayList<Models.ChallengesModel.Response.Challenge> v) { CurrentChallenges = v; }
            public ArrayList<Models.ChallengesModel.Response.Challenge> getUpcomingChallenges() { return UpcomingChallenges; }
            public void setUpcomingChallenges(ArrayList<Models.ChallengesModel.Response.Challenge> v) { UpcomingChallenges = v; }
            public ArrayList<Models.ChallengesModel.Response.Challenge> getCompletedChallenges() { return CompletedChallenges; }
            public void setCompletedChallenges(ArrayList<Models.ChallengesModel.Response.Challenge> v) { CompletedChallenges = v; }
            public String getChallengeDes() { return ChallengeDes; }
            public void setChallengeDes(String v) { ChallengeDes = v; }

            public static class Challenge {
                public String Id;
                public String ChallengeName;
                public String Description;
                public String ChallengeCount;
                public String CompletedDays;
                public String Images;
                public String Image;
                public String ChallengeType;
                public String FeedChallengeId;
                public String Units;
                public String TopColorCode;
                public String BottomColorCode;
                public String ChallengeId;
                public String CompletedFlag;
                public String AcceptFlag;
                public String DefinedFlag;
                public String JourneyColor;
                public String LockFlag;
                public String BadgeType;
                public String EnableCommunity;
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getChallengeName() { return ChallengeName; }
                public void setChallengeName(String v) { ChallengeName = v; }
                public String getDescription() { return Description; }
                public void setDescription(String v) { Description = v; }
                public String getChallengeCount() { return ChallengeCount; }
                public void setChallengeCount(String v) { ChallengeCount = v; }
                public String getCompletedDays() { return CompletedDays; }
                public void setCompletedDays(String v) { CompletedDays = v; }
                public String getImages() { return Images; }
                public void setImages(String v) { Images = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getChallengeType() { return ChallengeType; }
                public void setChallengeType(String v) { ChallengeType = v; }
                public String getFeedChallengeId() { return FeedChallengeId; }
                public void setFeedChallengeId(String v) { FeedChallengeId = v; }
                public String getUnits() { return Units; }
                public void setUnits(String v) { Units = v; }
                public String getTopColorCode() { return TopColorCode; }
                public void setTopColorCode(String v) { TopColorCode = v; }
                public String getBottomColorCode() { return BottomColorCode; }
                public void setBottomColorCode(String v) { BottomColorCode = v; }
                public String getChallengeId() { return ChallengeId; }
                public void setChallengeId(String v) { ChallengeId = v; }
                public String getCompletedFlag() { return CompletedFlag; }
                public void setCompletedFlag(String v) { CompletedFlag = v; }
                public String getAcceptFlag() { return AcceptFlag; }
                public void setAcceptFlag(String v) { AcceptFlag = v; }
                public String getDefinedFlag() { return DefinedFlag; }
                public void setDefinedFlag(String v) { DefinedFlag = v; }
                public String getJourneyColor() { return JourneyColor; }
                public void setJourneyColor(String v) { JourneyColor = v; }
                public String getLockFlag() { return LockFlag; }
                public void setLockFlag(String v) { LockFlag = v; }
                public String getBadgeType() { return BadgeType; }
                public void setBadgeType(String v) { BadgeType = v; }
                public String getEnableCommunity() { return EnableCommunity; }
                public void setEnableCommunity(String v) { EnableCommunity = v; }
            }
        }
    }

    public static class CommonModel {
        public Models.CommonModel.ResponseModel response;
        public String success;
        public Models.CommonModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.CommonModel.ResponseModel v) { response = v; }
        public String getSuccess() { return success; }
        public void setSuccess(String v) { success = v; }

        public static class ResponseModel {
            public String success;
            public String Reason;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getReason() { return Reason; }
            public void setReason(String v) { Reason = v; }
        }
    }

    public static class CourseDetailsResponse {
        public String meta;
        public Models.CourseDetailsResponse.CourseDetailData response;
        public String getMeta() { return meta; }
        public void setMeta(String v) { meta = v; }
        public Models.CourseDetailsResponse.CourseDetailData getResponse() { return response; }
        public void setResponse(Models.CourseDetailsResponse.CourseDetailData v) { response = v; }

        public static class CourseDetailData {
            public String description;
            public String shouldShowDiscountUI;
            public String eventSlug;
            public String title;
            public String getDescription() { return description; }
            public void setDescription(String v) { description = v; }
            public String getShouldShowDiscountUI() { return shouldShowDiscountUI; }
            public void setShouldShowDiscountUI(String v) { shouldShowDiscountUI = v; }
            public String getEventSlug() { return eventSlug; }
            public void setEventSlug(String v) { eventSlug = v; }
            public String getTitle() { return title; }
            public void setTitle(String v) { title = v; }
        }
    }

    /** The coupon a user types on the course payment screen, for the workshop (sfid) and its product. */
    public static class ApplyCouponRequest {
        public String couponCode;
        public String sfid;
        public String productSfid;
        public ApplyCouponRequest(String couponCode, String sfid, String productSfid) {
            this.couponCode = couponCode; this.sfid = sfid; this.productSfid = productSfid;
        }
    }

    /** The coupon's answer: refused (isError, message) or the discount and the price to pay. */
    public static class ApplyCouponResponse {
        public boolean isError;
        public String message;
        public int discount;
        public int totalAmount;
        public int finalAmount;
    }

    /** A course paid through the payment sheet, stored with the payment's ids. */
    public static class CoursePurchaseRequest {
        public String productId, sfid, userId, discount, totalAmount, finalAmount, currency, json, latitude, longitude,
                paymentIntentId, paymentId, orderId, attendeeId, masterCourseType;
        public CoursePurchaseRequest(String productId, String sfid, String userId, String discount, String totalAmount,
                String finalAmount, String currency, String json, String latitude, String longitude, String paymentIntentId,
                String paymentId, String orderId, String attendeeId, String masterCourseType) {
            this.productId = productId; this.sfid = sfid; this.userId = userId; this.discount = discount;
            this.totalAmount = totalAmount; this.finalAmount = finalAmount; this.currency = currency; this.json = json;
            this.latitude = latitude; this.longitude = longitude; this.paymentIntentId = paymentIntentId;
            this.paymentId = paymentId; this.orderId = orderId; this.attendeeId = attendeeId; this.masterCourseType = masterCourseType;
        }
        public String getSfid() { return sfid; }
        public String getPaymentIntentId() { return paymentIntentId; }
        public String getPaymentId() { return paymentId; }
        public String getOrderId() { return orderId; }
        public String getAttendeeId() { return attendeeId; }
        public String getFinalAmount() { return finalAmount; }
    }

    public static class CourseWipResponse {
        public String message;
        public String getMessage() { return message; }
    }

    public static class CreateSessionModel {
        public Models.CreateSessionModel.ResponseModel response;
        public Models.CreateSessionModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.CreateSessionModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String SessionId;
            public String JourneySessionId;
            public String Messages;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getSessionId() { return SessionId; }
            public void setSessionId(String v) { SessionId = v; }
            public String getJourneySessionId() { return JourneySessionId; }
            public void setJourneySessionId(String v) { JourneySessionId = v; }
            public String getMessages() { return Messages; }
            public void setMessages(String v) { Messages = v; }
        }
    }

    public static class CreateSessionShortcutModel {
        public Models.CreateSessionShortcutModel.ResponseModel response;
        public Models.CreateSessionShortcutModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.CreateSessionShortcutModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public Models.CreateSessionShortcutModel.ResponseModel.DetailsModel Details;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public Models.CreateSessionShortcutModel.ResponseModel.DetailsModel getDetails() { return Details; }
            public void setDetails(Models.CreateSessionShortcutModel.ResponseModel.DetailsModel v) { Details = v; }

            public static class DetailsModel {
                public String ShortCutId;
                public String getShortCutId() { return ShortCutId; }
                public void setShortCutId(String v) { ShortCutId = v; }
            }
        }
    }

    public static class DailyStatsModel {
        public Models.DailyStatsModel.ResponseModel response = new Models.DailyStatsModel.ResponseModel();
        public Models.DailyStatsModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.DailyStatsModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.DailyStatsModel.ResponseModel.TimelineModel> Timeline = new ArrayList<>();
            public ArrayList<Models.DailyStatsModel.ResponseModel.StatsModel> Stats;
            public String success;
            public String Count;
            public ArrayList<Models.DailyStatsModel.ResponseModel.TimelineModel> getTimeline() { return Timeline; }
            public void setTimeline(ArrayList<Models.DailyStatsModel.ResponseModel.TimelineModel> v) { Timeline = v; }
            public ArrayList<Models.DailyStatsModel.ResponseModel.StatsModel> getStats() { return Stats; }
            public void setStats(ArrayList<Models.DailyStatsModel.ResponseModel.StatsModel> v) { Stats = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class TimelineModel {
                public String StartDateFeed;
                public String StartMonth;
                public int IntCount;
                public String StartDate;
                public String WeekDate;
                public String WeekYear;
                public String Count;
                public String getStartDateFeed() { return StartDateFeed; }
                public void setStartDateFeed(String v) { StartDateFeed = v; }
                public String getStartMonth() { return StartMonth; }
                public void setStartMonth(String v) { StartMonth = v; }
                public int getIntCount() { return IntCount; }
                public void setIntCount(int v) { IntCount = v; }
                public String getStartDate() { return StartDate; }
                public void setStartDate(String v) { StartDate = v; }
                public String getWeekDate() { return WeekDate; }
                public void setWeekDate(String v) { WeekDate = v; }
                public String getWeekYear() { return WeekYear; }
                public void setWeekYear(String v) { WeekYear = v; }
                public String getCount() { return Count; }
                public void setCount(String v) { Count = v; }
            }

            public static class StatsModel {
                public String LongestSession;
                public String AvgDay;
                public String BestDaySoFar;
                public String BestDayMinutes;
                public ArrayList<Models.DailyStatsModel.ResponseModel.StatsModel.TopDaysModel> TopDays;
                public String getLongestSession() { return LongestSession; }
                public void setLongestSession(String v) { LongestSession = v; }
                public String getAvgDay() { return AvgDay; }
                public void setAvgDay(String v) { AvgDay = v; }
                public String getBestDaySoFar() { return BestDaySoFar; }
                public void setBestDaySoFar(String v) { BestDaySoFar = v; }
                public String getBestDayMinutes() { return BestDayMinutes; }
                public void setBestDayMinutes(String v) { BestDayMinutes = v; }
                public ArrayList<Models.DailyStatsModel.ResponseModel.StatsModel.TopDaysModel> getTopDays() { return TopDays; }
                public void setTopDays(ArrayList<Models.DailyStatsModel.ResponseModel.StatsModel.TopDaysModel> v) { TopDays = v; }

                public static class TopDaysModel {
                    public String Date;
                    public String TotalMinutes;
                    public String getDate() { return Date; }
                    public void setDate(String v) { Date = v; }
                    public String getTotalMinutes() { return TotalMinutes; }
                    public void setTotalMinutes(String v) { TotalMinutes = v; }
                }
            }
        }
    }

    public static class DownloadedSongModel {
        public Models.DownloadedSongModel.responseModel response = new Models.DownloadedSongModel.responseModel();
        public Models.DownloadedSongModel.responseModel getResponse() { return response; }
        public void setResponse(Models.DownloadedSongModel.responseModel v) { response = v; }

        public static class responseModel {
            public ArrayList<Models.DownloadedSongModel.responseModel.RemindersModel> Reminders = new ArrayList<>();
            public ArrayList<Models.DownloadedSongModel.responseModel.RemindersModel> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.DownloadedSongModel.responseModel.RemindersModel> v) { Reminders = v; }

            public static class RemindersModel {
                public String Type;
                public String Id;
                public String Duration;
                public String DurationTxt = "";
                public String Name;
                public String Url;
                public String LoopFlag;
                public String Price;
                public String DurationExceptionFlag;
                public String Image;
                public String NewSongAddedFlag = "";
                public String MudraImage;
                public String ShowNameFlag;
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getDurationTxt() { return DurationTxt; }
                public void setDurationTxt(String v) { DurationTxt = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getUrl() { return Url; }
                public void setUrl(String v) { Url = v; }
                public String getLoopFlag() { return LoopFlag; }
                public void setLoopFlag(String v) { LoopFlag = v; }
                public String getPrice() { return Price; }
                public void setPrice(String v) { Price = v; }
                public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                public String getMudraImage() { return MudraImage; }
                public void setMudraImage(String v) { MudraImage = v; }
                public String getShowNameFlag() { return ShowNameFlag; }
                public void setShowNameFlag(String v) { ShowNameFlag = v; }
            }
        }
    }

    public static class EndIntersession {
        public Models.EndIntersession.ResponseModel response;
        public Models.EndIntersession.ResponseModel getResponse() { return response; }
        public void setResponse(Models.EndIntersession.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
        }
    }

    public static class EndSessionResponseModel {
        public Models.EndSessionResponseModel.ResponseData response;
        public Models.EndSessionResponseModel.ResponseData getResponse() { return response; }
        public void setResponse(Models.EndSessionResponseModel.ResponseData v) { response = v; }

        public static class ResponseData {
            public String Duration;
            public String TodaySattvaMinutes;
            public String StartHeartRate;
            public String EndHeartRate;
            public String Quotes;
            public String WeekSattvaMinutes;
            public String UserStreak;
            public String Category;
            public String ConfirmationBackground;
            public String ConfirmBackgroundImage;
            public ArrayList<Models.EndSessionResponseModel.ResponseData.Achievement> Achievements;
            public ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList> Confirmations;
            public ArrayList<Models.EndSessionResponseModel.ResponseData.WeekDetail> WeekDetails;
            public String getDuration() { return Duration; }
            public void setDuration(String v) { Duration = v; }
            public String getTodaySattvaMinutes() { return TodaySattvaMinutes; }
            public void setTodaySattvaMinutes(String v) { TodaySattvaMinutes = v; }
            public String getStartHeartRate() { return StartHeartRate; }
            public void setStartHeartRate(String v) { StartHeartRate = v; }
            public String getEndHeartRate() { return EndHeartRate; }
            public void setEndHeartRate(String v) { EndHeartRate = v; }
            public String getQuotes() { return Quotes; }
            public void setQuotes(String v) { Quotes = v; }
            public String getWeekSattvaMinutes() { return WeekSattvaMinutes; }
            public void setWeekSattvaMinutes(String v) { WeekSattvaMinutes = v; }
            public String getUserStreak() { return UserStreak; }
            public void setUserStreak(String v) { UserStreak = v; }
            public String getCategory() { return Category; }
            public void setCategory(String v) { Category = v; }
            public String getConfirmationBackground() { return ConfirmationBackground; }
            public void setConfirmationBackground(String v) { ConfirmationBackground = v; }
            public String getConfirmBackgroundImage() { return ConfirmBackgroundImage; }
            public void setConfirmBackgroundImage(String v) { ConfirmBackgroundImage = v; }
            public ArrayList<Models.EndSessionResponseModel.ResponseData.Achievement> getAchievements() { return Achievements; }
            public void setAchievements(ArrayList<Models.EndSessionResponseModel.ResponseData.Achievement> v) { Achievements = v; }
            public ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList> getConfirmations() { return Confirmations; }
            public void setConfirmations(ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList> v) { Confirmations = v; }
            public ArrayList<Models.EndSessionResponseModel.ResponseData.WeekDetail> getWeekDetails() { return WeekDetails; }
            public void setWeekDetails(ArrayList<Models.EndSessionResponseModel.ResponseData.WeekDetail> v) { WeekDetails = v; }

            public static class ConfirmationList {
                public String type;
                public String treeIcon;
                public String greenTickIcon;
                public String treeCount;
                public String title;
                public String subTitle;
                public String buttonText;
                public String closeButtonText;
                public String shareSubject;
                public String shareText;
                public Models.EndSessionResponseModel.ResponseData.ConfirmationList.TreeStreakModel treeStreak;
                public ArrayList<String> highlightSubTitle;
                public String durationTitle;
                public String minutesTitle;
                public ArrayList<String> highlightMinutesTitle;
                public String hoursTitle;
                public ArrayList<String> highlightHoursTitle;
                public String streakTitle;
                public String streakDesc;
                public ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList.ItemModel> items;
                public String link;
                public String shareBackground;
                public String shareImage;
                public String textPosition;
                public String textAlignment;
                public Models.EndSessionResponseModel.ResponseData.ConfirmationList.CircleDataModel circleData;
                public String sectionTitle;
                public ArrayList<String> highlightSectionTitle;
                public String image;
                public String linkType;
                public String getType() { return type; }
                public void setType(String v) { type = v; }
                public String getTreeIcon() { return treeIcon; }
                public void setTreeIcon(String v) { treeIcon = v; }
                public String getGreenTickIcon() { return greenTickIcon; }
                public void setGreenTickIcon(String v) { greenTickIcon = v; }
                public String getTreeCount() { return treeCount; }
                public void setTreeCount(String v) { treeCount = v; }
                public String getTitle() { return title; }
                public void setTitle(String v) { title = v; }
                public String getSubTitle() { return subTitle; }
                public void setSubTitle(String v) { subTitle = v; }
                public String getButtonText() { return buttonText; }
                public void setButtonText(String v) { buttonText = v; }
                public String getCloseButtonText() { return closeButtonText; }
                public void setCloseButtonText(String v) { closeButtonText = v; }
                public String getShareSubject() { return shareSubject; }
                public void setShareSubject(String v) { shareSubject = v; }
                public String getShareText() { return shareText; }
                public void setShareText(String v) { shareText = v; }
                public Models.EndSessionResponseModel.ResponseData.ConfirmationList.TreeStreakModel getTreeStreak() { return treeStreak; }
                public void setTreeStreak(Models.EndSessionResponseModel.ResponseData.ConfirmationList.TreeStreakModel v) { treeStreak = v; }
                public ArrayList<String> getHighlightSubTitle() { return highlightSubTitle; }
                public void setHighlightSubTitle(ArrayList<String> v) { highlightSubTitle = v; }
                public String getDurationTitle() { return durationTitle; }
                public void setDurationTitle(String v) { durationTitle = v; }
                public String getMinutesTitle() { return minutesTitle; }
                public void setMinutesTitle(String v) { minutesTitle = v; }
                public ArrayList<String> getHighlightMinutesTitle() { return highlightMinutesTitle; }
                public void setHighlightMinutesTitle(ArrayList<String> v) { highlightMinutesTitle = v; }
                public String getHoursTitle() { return hoursTitle; }
                public void setHoursTitle(String v) { hoursTitle = v; }
                public ArrayList<String> getHighlightHoursTitle() { return highlightHoursTitle; }
                public void setHighlightHoursTitle(ArrayList<String> v) { highlightHoursTitle = v; }
                public String getStreakTitle() { return streakTitle; }
                public void setStreakTitle(String v) { streakTitle = v; }
                public String getStreakDesc() { return streakDesc; }
                public void setStreakDesc(String v) { streakDesc = v; }
                public ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList.ItemModel> getItems() { return items; }
                public void setItems(ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList.ItemModel> v) { items = v; }
                public String getLink() { return link; }
                public void setLink(String v) { link = v; }
                public String getShareBackground() { return shareBackground; }
                public void setShareBackground(String v) { shareBackground = v; }
                public String getShareImage() { return shareImage; }
                public void setShareImage(String v) { shareImage = v; }
                public String getTextPosition() { return textPosition; }
                public void setTextPosition(String v) { textPosition = v; }
                public String getTextAlignment() { return textAlignment; }
                public void setTextAlignment(String v) { textAlignment = v; }
                public Models.EndSessionResponseModel.ResponseData.ConfirmationList.CircleDataModel getCircleData() { return circleData; }
                public void setCircleData(Models.EndSessionResponseModel.ResponseData.ConfirmationList.CircleDataModel v) { circleData = v; }
                public String getSectionTitle() { return sectionTitle; }
                public void setSectionTitle(String v) { sectionTitle = v; }
                public ArrayList<String> getHighlightSectionTitle() { return highlightSectionTitle; }
                public void setHighlightSectionTitle(ArrayList<String> v) { highlightSectionTitle = v; }
                public String getImage() { return image; }
                public void setImage(String v) { image = v; }
                public String getLinkType() { return linkType; }
                public void setLinkType(String v) { linkType = v; }

                public static class ItemModel {
                    public String image;
                    public String title;
                    public String subTitle;
                    public String subText;
                    public String message;
                    public String profileImage;
                    public ArrayList<String> name;
                    public String surpriseType;
                    public ArrayList<String> highlightTitle;
                    public String day;
                    public String completedFlag;
                    public String shareText;
                    public String header;
                    public String getImage() { return image; }
                    public void setImage(String v) { image = v; }
                    public String getTitle() { return title; }
                    public void setTitle(String v) { title = v; }
                    public String getSubTitle() { return subTitle; }
                    public void setSubTitle(String v) { subTitle = v; }
                    public String getSubText() { return subText; }
                    public void setSubText(String v) { subText = v; }
                    public String getMessage() { return message; }
                    public void setMessage(String v) { message = v; }
                    public String getProfileImage() { return profileImage; }
                    public void setProfileImage(String v) { profileImage = v; }
                    public ArrayList<String> getName() { return name; }
                    public void setName(ArrayList<String> v) { name = v; }
                    public String getSurpriseType() { return surpriseType; }
                    public void setSurpriseType(String v) { surpriseType = v; }
                    public ArrayList<String> getHighlightTitle() { return highlightTitle; }
                    public void setHighlightTitle(ArrayList<String> v) { highlightTitle = v; }
                    public String getDay() { return day; }
                    public void setDay(String v) { day = v; }
                    public String getCompletedFlag() { return completedFlag; }
                    public void setCompletedFlag(String v) { completedFlag = v; }
                    public String getShareText() { return shareText; }
                    public void setShareText(String v) { shareText = v; }
                    public String getHeader() { return header; }
                    public void setHeader(String v) { header = v; }

                    public static class HighlightTitleModel {
                    }
                }

                public static class TreeStreakModel {
                    public String title;
                    public String description;
                    public ArrayList<String> highlightDescription;
                    public String completedShareButtonText;
                    public String completedSubDescription;
                    public String completedTrees;
                    public String currentStreak;
                    public String treesPlanted;
                    public String currentStreakText;
                    public String treesPlantedText;
                    public String currentStreakIcon;
                    public String treesPlantedIcon;
                    public ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList.TreeStreakModel.DayModel> days;
                    public String endTreeIcon;
                    public String completedTreesIcon;
                    public String unlockButtonFlag;
                    public String unlockButtonText;
                    public String unlockLinkType;
                    public String unlockLink;
                    public String shareTitle;
                    public String shareDescription;
                    public String shareButtonText;
                    public String shareIcon;
                    public String shareBackgroundImage;
                    public String getTitle() { return title; }
                    public void setTitle(String v) { title = v; }
                    public String getDescription() { return description; }
                    public void setDescription(String v) { description = v; }
                    public ArrayList<String> getHighlightDescription() { return highlightDescription; }
                    public void setHighlightDescription(ArrayList<String> v) { highlightDescription = v; }
                    public String getCompletedShareButtonText() { return completedShareButtonText; }
                    public void setCompletedShareButtonText(String v) { completedShareButtonText = v; }
                    public String getCompletedSubDescription() { return completedSubDescription; }
                    public void setCompletedSubDescription(String v) { completedSubDescription = v; }
                    public String getCompletedTrees() { return completedTrees; }
                    public void setCompletedTrees(String v) { completedTrees = v; }
                    public String getCurrentStreak() { return currentStreak; }
                    public void setCurrentStreak(String v) { currentStreak = v; }
                    public String getTreesPlanted() { return treesPlanted; }
                    public void setTreesPlanted(String v) { treesPlanted = v; }
                    public String getCurrentStreakText() { return currentStreakText; }
                    public void setCurrentStreakText(String v) { currentStreakText = v; }
                    public String getTreesPlantedText() { return treesPlantedText; }
                    public void setTreesPlantedText(String v) { treesPlantedText = v; }
                    public String getCurrentStreakIcon() { return currentStreakIcon; }
                    public void setCurrentStreakIcon(String v) { currentStreakIcon = v; }
                    public String getTreesPlantedIcon() { return treesPlantedIcon; }
                    public void setTreesPlantedIcon(String v) { treesPlantedIcon = v; }
                    public ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList.TreeStreakModel.DayModel> getDays() { return days; }
                    public void setDays(ArrayList<Models.EndSessionResponseModel.ResponseData.ConfirmationList.TreeStreakModel.DayModel> v) { days = v; }
                    public String getEndTreeIcon() { return endTreeIcon; }
                    public void setEndTreeIcon(String v) { endTreeIcon = v; }
                    public String getCompletedTreesIcon() { return completedTreesIcon; }
                    public void setCompletedTreesIcon(String v) { completedTreesIcon = v; }
                    public String getUnlockButtonFlag() { return unlockButtonFlag; }
                    public void setUnlockButtonFlag(String v) { unlockButtonFlag = v; }
                    public String getUnlockButtonText() { return unlockButtonText; }
                    public void setUnlockButtonText(String v) { unlockButtonText = v; }
                    public String getUnlockLinkType() { return unlockLinkType; }
                    public void setUnlockLinkType(String v) { unlockLinkType = v; }
                    public String getUnlockLink() { return unlockLink; }
                    public void setUnlockLink(String v) { unlockLink = v; }
                    public String getShareTitle() { return shareTitle; }
                    public void setShareTitle(String v) { shareTitle = v; }
                    public String getShareDescription() { return shareDescription; }
                    public void setShareDescription(String v) { shareDescription = v; }
                    public String getShareButtonText() { return shareButtonText; }
                    public void setShareButtonText(String v) { shareButtonText = v; }
                    public String getShareIcon() { return shareIcon; }
                    public void setShareIcon(String v) { shareIcon = v; }
                    public String getShareBackgroundImage() { return shareBackgroundImage; }
                    public void setShareBackgroundImage(String v) { shareBackgroundImage = v; }

                    public static class DayModel {
                        public String day;
                        public String text;
                        public String status;
                        public String icon;
                        public String getDay() { return day; }
                        public void setDay(String v) { day = v; }
                        public String getText() { return text; }
                        public void setText(String v) { text = v; }
                        public String getStatus() { return status; }
                        public void setStatus(String v) { status = v; }
                        public String getIcon() { return icon; }
                        public void setIcon(String v) { icon = v; }
                    }
                }

                public static class HighlightSubTitleModel {
                }

                public static class HighlightMinutesTitleModel {
                }

                public static class HighlightHoursTitleModel {
                }

                public static class CircleDataModel {
                    public String id;
                    public String profileImage;
                    public String title;
                    public String members;
                    public String createdBy;
                    public String getId() { return id; }
                    public void setId(String v) { id = v; }
                    public String getProfileImage() { return profileImage; }
                    public void setProfileImage(String v) { profileImage = v; }
                    public String getTitle() { return title; }
                    public void setTitle(String v) { title = v; }
                    public String getMembers() { return members; }
                    public void setMembers(String v) { members = v; }
                    public String getCreatedBy() { return createdBy; }
                    public void setCreatedBy(String v) { createdBy = v; }
                }

                public static class SectionTitleModel {
                }
            }

            public static class Achievement {
                public String Message;
                public ArrayList<String> HighlightTxt;
                public String getMessage() { return Message; }
                public void setMessage(String v) { Message = v; }
                public ArrayList<String> getHighlightTxt() { return HighlightTxt; }
                public void setHighlightTxt(ArrayList<String> v) { HighlightTxt = v; }
            }

            public static class WeekDetail {
                public String day;
                public String completedFlag;
                public String getDay() { return day; }
                public void setDay(String v) { day = v; }
                public String getCompletedFlag() { return completedFlag; }
                public void setCompletedFlag(String v) { completedFlag = v; }
            }
        }
    }

    public static class FBCheck {
        public Models.FBCheck.ResponseModel response;
        public String success;
        public Models.FBCheck.DetailsModel Details;
        public String UserId;
        public String Name;
        public String PhraseToken;
        public String TrialUserFlag;
        public String NewUserFlag;
        public String Reason;
        public Models.FBCheck.ResponseModel getResponse() { return response; }
        public void setResponse(Models.FBCheck.ResponseModel v) { response = v; }
        public String getSuccess() { return success; }
        public void setSuccess(String v) { success = v; }
        public Models.FBCheck.DetailsModel getDetails() { return Details; }
        public void setDetails(Models.FBCheck.DetailsModel v) { Details = v; }
        public String getUserId() { return UserId; }
        public void setUserId(String v) { UserId = v; }
        public String getName() { return Name; }
        public void setName(String v) { Name = v; }
        public String getPhraseToken() { return PhraseToken; }
        public void setPhraseToken(String v) { PhraseToken = v; }
        public String getTrialUserFlag() { return TrialUserFlag; }
        public void setTrialUserFlag(String v) { TrialUserFlag = v; }
        public String getNewUserFlag() { return NewUserFlag; }
        public void setNewUserFlag(String v) { NewUserFlag = v; }
        public String getReason() { return Reason; }
        public void setReason(String v) { Reason = v; }

        public static class ResponseModel {
            public String success;
            public String Reason;
            public Models.FBCheck.ResponseModel.DetailsModel Details;
            public String UserId;
            public String Name;
            public String PhraseToken;
            public String TrialUserFlag;
            public String NewUserFlag;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getReason() { return Reason; }
            public void setReason(String v) { Reason = v; }
            public Models.FBCheck.ResponseModel.DetailsModel getDetails() { return Details; }
            public void setDetails(Models.FBCheck.ResponseModel.DetailsModel v) { Details = v; }
            public String getUserId() { return UserId; }
            public void setUserId(String v) { UserId = v; }
            public String getName() { return Name; }
            public void setName(String v) { Name = v; }
            public String getPhraseToken() { return PhraseToken; }
            public void setPhraseToken(String v) { PhraseToken = v; }
            public String getTrialUserFlag() { return TrialUserFlag; }
            public void setTrialUserFlag(String v) { TrialUserFlag = v; }
            public String getNewUserFlag() { return NewUserFlag; }
            public void setNewUserFlag(String v) { NewUserFlag = v; }

            public static class DetailsModel {
                public String UserId;
                public String Name;
                public String PhraseToken;
                public String TrialUserFlag;
                public String NewUserFlag;
                public String AuthToken;
                public String getUserId() { return UserId; }
                public void setUserId(String v) { UserId = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getPhraseToken() { return PhraseToken; }
                public void setPhraseToken(String v) { PhraseToken = v; }
                public String getTrialUserFlag() { return TrialUserFlag; }
                public void setTrialUserFlag(String v) { TrialUserFlag = v; }
                public String getNewUserFlag() { return NewUserFlag; }
                public void setNewUserFlag(String v) { NewUserFlag = v; }
                public String getAuthToken() { return AuthToken; }
                public void setAuthToken(String v) { AuthToken = v; }
                public String EmailFlag;
                public Models.FBCheck.ResponseModel.DetailsModel.RemindersModel Reminders = new RemindersModel();
                public String getEmailFlag() { return EmailFlag; }
                public Models.FBCheck.ResponseModel.DetailsModel.RemindersModel getReminders() { return Reminders; }

                /** The "Reminders" array of the details; callers read it as reminders.reminders. */
                public static class RemindersModel extends ArrayList<Models.FBCheck.ResponseModel.DetailsModel.RemindersModel.RemindersSubModel> {
                    public ArrayList<Models.FBCheck.ResponseModel.DetailsModel.RemindersModel.RemindersSubModel> getReminders() { return this; }

                    public static class RemindersSubModel {
                        public String Id;
                        public String EnableFlag;
                        public String RepeatStatus;
                        public String ReminderTime;
                        public String Title;
                        public String getId() { return Id; }
                        public String getEnableFlag() { return EnableFlag; }
                        public String getRepeatStatus() { return RepeatStatus; }
                        public String getReminderTime() { return ReminderTime; }
                        public String getTitle() { return Title; }
                    }
                }
            }
        }

        public static class DetailsModel {
        }
    }

    public static class FollowUsInfo {
        public ArrayList<Models.FollowUsLink> links;
        public String title_text;
        public ArrayList<Models.FollowUsLink> getLinks() { return links; }
        public void setLinks(ArrayList<Models.FollowUsLink> v) { links = v; }
        public String getTitle_text() { return title_text; }
        public void setTitle_text(String v) { title_text = v; }
    }

    public static class FollowUsLink {
        public String id;
        public String url;
        public String getId() { return id; }
        public void setId(String v) { id = v; }
        public String getUrl() { return url; }
        public void setUrl(String v) { url = v; }
    }

    public static class ForgotPwdModel {
        public Models.ForgotPwdModel.ResponseModel response;
        public Models.ForgotPwdModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.ForgotPwdModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String SuccessFlag;
            public String Title;
            public String Desc;
            public String ButtonText;
            public String Reason;
            public String getSuccessFlag() { return SuccessFlag; }
            public void setSuccessFlag(String v) { SuccessFlag = v; }
            public String getTitle() { return Title; }
            public void setTitle(String v) { Title = v; }
            public String getDesc() { return Desc; }
            public void setDesc(String v) { Desc = v; }
            public String getButtonText() { return ButtonText; }
            public void setButtonText(String v) { ButtonText = v; }
            public String getReason() { return Reason; }
            public void setReason(String v) { Reason = v; }
        }
    }

    public static class FriendsListModel {
        public Models.FriendsListModel.responseModel response = new Models.FriendsListModel.responseModel();
        public Models.FriendsListModel.responseModel getResponse() { return response; }
        public void setResponse(Models.FriendsListModel.responseModel v) { response = v; }

        public static class responseModel {
            public ArrayList<Models.FriendsListModel.responseModel.UsersModel> Users = new ArrayList<>();
            public String success;
            public String FBConnectFlag;
            public ArrayList<Models.FriendsListModel.responseModel.FriendRequestsArrayModel> FriendRequestsArray = new ArrayList<>();
            public String FriendRequests;
            public String Count;
            public ArrayList<Models.FriendsListModel.responseModel.UsersModel> getUsers() { return Users; }
            public void setUsers(ArrayList<Models.FriendsListModel.responseModel.UsersModel> v) { Users = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getFBConnectFlag() { return FBConnectFlag; }
            public void setFBConnectFlag(String v) { FBConnectFlag = v; }
            public ArrayList<Models.FriendsListModel.responseModel.FriendRequestsArrayModel> getFriendRequestsArray() { return FriendRequestsArray; }
            public void setFriendRequestsArray(ArrayList<Models.FriendsListModel.responseModel.FriendRequestsArrayModel> v) { FriendRequestsArray = v; }
            public String getFriendRequests() { return FriendRequests; }
            public void setFriendRequests(String v) { FriendRequests = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class UsersModel {
                public String SelectedFlag;
                public String Id;
                public String Name;
                public String ProfileImage;
                public String TotalMinutes;
                public String getSelectedFlag() { return SelectedFlag; }
                public void setSelectedFlag(String v) { SelectedFlag = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
                public String getTotalMinutes() { return TotalMinutes; }
                public void setTotalMinutes(String v) { TotalMinutes = v; }
            }

            public static class FriendRequestsArrayModel {
                public Models.FriendsListModel.responseModel.FriendRequestsArrayModel.NotificationDetailsModel NotificationDetails;
                public String TotalMinutes;
                public Models.FriendsListModel.responseModel.FriendRequestsArrayModel.NotificationDetailsModel getNotificationDetails() { return NotificationDetails; }
                public void setNotificationDetails(Models.FriendsListModel.responseModel.FriendRequestsArrayModel.NotificationDetailsModel v) { NotificationDetails = v; }
                public String getTotalMinutes() { return TotalMinutes; }
                public void setTotalMinutes(String v) { TotalMinutes = v; }

                public static class NotificationDetailsModel {
                    public String ProfileImage;
                    public String UserName;
                    public String FromUserId;
                    public String getProfileImage() { return ProfileImage; }
                    public void setProfileImage(String v) { ProfileImage = v; }
                    public String getUserName() { return UserName; }
                    public void setUserName(String v) { UserName = v; }
                    public String getFromUserId() { return FromUserId; }
                    public void setFromUserId(String v) { FromUserId = v; }
                }
            }
        }
    }

    public static class FriendsRequestlistModel {
        public Models.FriendsRequestlistModel.ResponseModel response = new Models.FriendsRequestlistModel.ResponseModel();
        public Models.FriendsRequestlistModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.FriendsRequestlistModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.FriendsRequestlistModel.ResponseModel.UsersModel> Users = new ArrayList<>();
            public String success;
            public String Count;
            public ArrayList<Models.FriendsRequestlistModel.ResponseModel.UsersModel> getUsers() { return Users; }
            public void setUsers(ArrayList<Models.FriendsRequestlistModel.ResponseModel.UsersModel> v) { Users = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class UsersModel {
                public String ProfileImage;
                public String Name;
                public String Id;
                public String TotalMinutes;
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getTotalMinutes() { return TotalMinutes; }
                public void setTotalMinutes(String v) { TotalMinutes = v; }
            }
        }
    }

    public static class GetOtpModel {
        public Models.GetOtpModel.ResponseModel response;
        public Models.GetOtpModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.GetOtpModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String MobileNumber;
            public String Reason;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getMobileNumber() { return MobileNumber; }
            public void setMobileNumber(String v) { MobileNumber = v; }
            public String getReason() { return Reason; }
            public void setReason(String v) { Reason = v; }
        }
    }

    public static class GlobalSearchModel {
        public Models.GlobalSearchModel.ResponseModel response;
        public Models.GlobalSearchModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.GlobalSearchModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public ArrayList<Models.GlobalSearchModel.ResponseModel.ItemsModel> Items;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.GlobalSearchModel.ResponseModel.ItemsModel> getItems() { return Items; }
            public void setItems(ArrayList<Models.GlobalSearchModel.ResponseModel.ItemsModel> v) { Items = v; }

            public static class ItemsModel {
                public ArrayList<Models.GlobalSearchModel.ResponseModel.ItemsModel.ValuesModel> Values;
                public String Title;
                public ArrayList<Models.GlobalSearchModel.ResponseModel.ItemsModel.ValuesModel> getValues() { return Values; }
                public void setValues(ArrayList<Models.GlobalSearchModel.ResponseModel.ItemsModel.ValuesModel> v) { Values = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }

                public static class ValuesModel {
                    public String Name;
                    public String Image;
                    public String Type;
                    public String Id;
                    public String DeepLink;
                    public String IsLocked;
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                    public String getId() { return Id; }
                    public void setId(String v) { Id = v; }
                    public String getDeepLink() { return DeepLink; }
                    public void setDeepLink(String v) { DeepLink = v; }
                    public String getIsLocked() { return IsLocked; }
                    public void setIsLocked(String v) { IsLocked = v; }
                }
            }
        }
    }

    public static class GoogleSignInModel {
        public Models.GoogleSignInModel.ResponseModel response;
        public Models.GoogleSignInModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.GoogleSignInModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String NewUserFlag;
            public Models.GoogleSignInModel.ResponseModel.DetailsModel Details;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getNewUserFlag() { return NewUserFlag; }
            public void setNewUserFlag(String v) { NewUserFlag = v; }
            public Models.GoogleSignInModel.ResponseModel.DetailsModel getDetails() { return Details; }
            public void setDetails(Models.GoogleSignInModel.ResponseModel.DetailsModel v) { Details = v; }

            public static class DetailsModel {
                public String UserId;
                public String Name;
                public String PhraseToken;
                public String TrialUserFlag;
                public ArrayList<Models.GoogleSignInModel.ResponseModel.DetailsModel.RemindersModel> Reminders;
                public String AuthToken;
                public String getUserId() { return UserId; }
                public void setUserId(String v) { UserId = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getPhraseToken() { return PhraseToken; }
                public void setPhraseToken(String v) { PhraseToken = v; }
                public String getTrialUserFlag() { return TrialUserFlag; }
                public void setTrialUserFlag(String v) { TrialUserFlag = v; }
                public ArrayList<Models.GoogleSignInModel.ResponseModel.DetailsModel.RemindersModel> getReminders() { return Reminders; }
                public void setReminders(ArrayList<Models.GoogleSignInModel.ResponseModel.DetailsModel.RemindersModel> v) { Reminders = v; }
                public String getAuthToken() { return AuthToken; }
                public void setAuthToken(String v) { AuthToken = v; }

                public static class RemindersModel {
                    public String Id;
                    public String EnableFlag;
                    public String RepeatStatus;
                    public String ReminderTime;
                    public String Title;
                    public String getId() { return Id; }
                    public void setId(String v) { Id = v; }
                    public String getEnableFlag() { return EnableFlag; }
                    public void setEnableFlag(String v) { EnableFlag = v; }
                    public String getRepeatStatus() { return RepeatStatus; }
                    public void setRepeatStatus(String v) { RepeatStatus = v; }
                    public String getReminderTime() { return ReminderTime; }
                    public void setReminderTime(String v) { ReminderTime = v; }
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                }
            }
        }
    }

    public static class GuidedMeditation {
        public Models.GuidedMeditation.ResponseModel response;
        public Models.GuidedMeditation.ResponseModel getResponse() { return response; }
        public void setResponse(Models.GuidedMeditation.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String End;
            public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel> Sections;
            public String Count;
            public String ShowEmptyText;
            public String LastCacheDateTxt;
            public String OptionSelected;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getEnd() { return End; }
            public void setEnd(String v) { End = v; }
            public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel> getSections() { return Sections; }
            public void setSections(ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel> v) { Sections = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }
            public String getShowEmptyText() { return ShowEmptyText; }
            public void setShowEmptyText(String v) { ShowEmptyText = v; }
            public String getLastCacheDateTxt() { return LastCacheDateTxt; }
            public void setLastCacheDateTxt(String v) { LastCacheDateTxt = v; }
            public String getOptionSelected() { return OptionSelected; }
            public void setOptionSelected(String v) { OptionSelected = v; }

            public static class SectionsModel {
                public String Type;
                public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel> Items;
                public String Title;
                public String Desciption;
                public Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel SortTypes;
                public Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel FilterTypes;
                public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.OptionsModel> Options;
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel> getItems() { return Items; }
                public void setItems(ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.ItemsModel> v) { Items = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getDesciption() { return Desciption; }
                public void setDesciption(String v) { Desciption = v; }
                public Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel getSortTypes() { return SortTypes; }
                public void setSortTypes(Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel v) { SortTypes = v; }
                public Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel getFilterTypes() { return FilterTypes; }
                public void setFilterTypes(Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel v) { FilterTypes = v; }
                public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.OptionsModel> getOptions() { return Options; }
                public void setOptions(ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.OptionsModel> v) { Options = v; }

                public static class OptionsModel {
                    public String Title;
                    public String Section;
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                    public String getSection() { return Section; }
                    public void setSection(String v) { Section = v; }
                }

                public static class FilterTypesModel {
                    public String Title;
                    public String OptionSelected;
                    public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel.ItemsModel> Items;
                    public String MenuTitle;
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                    public String getOptionSelected() { return OptionSelected; }
                    public void setOptionSelected(String v) { OptionSelected = v; }
                    public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel.ItemsModel> getItems() { return Items; }
                    public void setItems(ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.FilterTypesModel.ItemsModel> v) { Items = v; }
                    public String getMenuTitle() { return MenuTitle; }
                    public void setMenuTitle(String v) { MenuTitle = v; }

                    public static class ItemsModel {
                        public String Title;
                        public String DurationType;
                        public String getTitle() { return Title; }
                        public void setTitle(String v) { Title = v; }
                        public String getDurationType() { return DurationType; }
                        public void setDurationType(String v) { DurationType = v; }
                        public String Count;
                        public String getCount() { return Count; }
                        public void setCount(String v) { Count = v; }
                    }
                }

                public static class ItemsModel {
                    public String Image;
                    public String Title;
                    public String DurationTxt;
                    public String Name;
                    public String CoverName;
                    public String SubType;
                    public String Id;
                    public String Duration;
                    public String ColorCode;
                    public String Section;
                    public String TextDisplay;
                    public String NewSongAddedFlag;
                    public String IsLocked;
                    public String EventName;
                    public String Type;
                    public String AliasName;
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                    public String getDurationTxt() { return DurationTxt; }
                    public void setDurationTxt(String v) { DurationTxt = v; }
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getCoverName() { return CoverName; }
                    public void setCoverName(String v) { CoverName = v; }
                    public String getSubType() { return SubType; }
                    public void setSubType(String v) { SubType = v; }
                    public String getId() { return Id; }
                    public void setId(String v) { Id = v; }
                    public String getDuration() { return Duration; }
                    public void setDuration(String v) { Duration = v; }
                    public String getColorCode() { return ColorCode; }
                    public void setColorCode(String v) { ColorCode = v; }
                    public String getSection() { return Section; }
                    public void setSection(String v) { Section = v; }
                    public String getTextDisplay() { return TextDisplay; }
                    public void setTextDisplay(String v) { TextDisplay = v; }
                    public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                    public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                    public String getIsLocked() { return IsLocked; }
                    public void setIsLocked(String v) { IsLocked = v; }
                    public String getEventName() { return EventName; }
                    public void setEventName(String v) { EventName = v; }
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                    public String getAliasName() { return AliasName; }
                    public void setAliasName(String v) { AliasName = v; }
                }

                public static class SortTypesModel {
                    public String Title;
                    public String OptionSelected;
                    public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel.ItemsModel> Items;
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                    public String getOptionSelected() { return OptionSelected; }
                    public void setOptionSelected(String v) { OptionSelected = v; }
                    public ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel.ItemsModel> getItems() { return Items; }
                    public void setItems(ArrayList<Models.GuidedMeditation.ResponseModel.SectionsModel.SortTypesModel.ItemsModel> v) { Items = v; }

                    public static class ItemsModel {
                        public String Title;
                        public String Section;
                        public String getTitle() { return Title; }
                        public void setTitle(String v) { Title = v; }
                        public String getSection() { return Section; }
                        public void setSection(String v) { Section = v; }
                        public String Count;
                        public String getCount() { return Count; }
                        public void setCount(String v) { Count = v; }
                    }
                }
            }
        }
    }

    public static class GuidedMeditationChallengeModel {
        public Models.GuidedMeditationChallengeModel.ResponseModel response;
        public Models.GuidedMeditationChallengeModel.ResponseModel getResponse() { return response; }

        public static class ResponseModel {
            public Models.GuidedMeditationChallengeModel.ResponseModel.DetailsModel Details;
            public Models.GuidedMeditationChallengeModel.ResponseModel.DetailsModel ChallengeDetails;
            public Models.GuidedMeditationChallengeModel.ResponseModel.DetailsModel getDetails() { return Details; }
            public Models.GuidedMeditationChallengeModel.ResponseModel.DetailsModel getChallengeDetails() { return ChallengeDetails; }

            public static class DetailsModel {
                public String ChallengeId;
                public String Image;
                public String Title;
                public String Subtitle;
                public String Description;
                public String LockFlag;
                public String TopColorCode;
                public String BottomColorCode;
                public String getChallengeId() { return ChallengeId; }
                public String getImage() { return Image; }
                public String getTitle() { return Title; }
                public String getSubtitle() { return Subtitle; }
                public String getDescription() { return Description; }
                public String getLockFlag() { return LockFlag; }
                public String getTopColorCode() { return TopColorCode; }
                public String getBottomColorCode() { return BottomColorCode; }
            }
        }
    }

    public static class GuidedMusicModel {
        public Models.GuidedMusicModel.responseModel response = new Models.GuidedMusicModel.responseModel();
        public Models.GuidedMusicModel.responseModel getResponse() { return response; }
        public void setResponse(Models.GuidedMusicModel.responseModel v) { response = v; }

        public static class responseModel {
            public ArrayList<Models.GuidedMusicModel.responseModel.RemindersModel> Reminders = new ArrayList<>();
            public String success;
            public ArrayList<Models.GuidedMusicModel.responseModel.RemindersModel> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.GuidedMusicModel.responseModel.RemindersModel> v) { Reminders = v; }
            public String Count;
            public ArrayList<Models.GuidedMusicModel.responseModel.BannersImagesModel> BannersImages = new ArrayList<>();
            public String getCount() { return Count; }
            public ArrayList<Models.GuidedMusicModel.responseModel.BannersImagesModel> getBannersImages() { return BannersImages; }

            public static class BannersImagesModel {
                public String DetailsId;
                public String Title;
                public String Section;
                public String SubType;
                public String getDetailsId() { return DetailsId; }
                public String getTitle() { return Title; }
                public String getSection() { return Section; }
                public String getSubType() { return SubType; }
            }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }

            public static class RemindersModel {
                public String Duration;
                public String Type;
                public String Id;
                public String Name;
                public String Url;
                public String Image;
                public String DurationExceptionFlag;
                public String OfferingId;
                public String EntitlementId;
                public String DurationTxt;
                public String TotalCount;
                public String BannerType;
                public String NewSongAddedFlag;
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getUrl() { return Url; }
                public void setUrl(String v) { Url = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
                public String getOfferingId() { return OfferingId; }
                public void setOfferingId(String v) { OfferingId = v; }
                public String getEntitlementId() { return EntitlementId; }
                public void setEntitlementId(String v) { EntitlementId = v; }
                public String getDurationTxt() { return DurationTxt; }
                public void setDurationTxt(String v) { DurationTxt = v; }
            }
        }
    }

    public static class InterstitialPopupModel {
        public ArrayList<Models.InterstitialPopupModel.Page> pages;
        public String module;
        public String moduleId;
        public ArrayList<Models.InterstitialPopupModel.Page> getPages() { return pages; }
        public void setPages(ArrayList<Models.InterstitialPopupModel.Page> v) { pages = v; }
        public String getModule() { return module; }
        public void setModule(String v) { module = v; }
        public String getModuleId() { return moduleId; }
        public void setModuleId(String v) { moduleId = v; }

        public static class Page {
            public String image;
            public String title;
            public String description;
            public String subTitle;
            public ArrayList<Models.InterstitialPopupModel.Page.ButtonModel> button;
            public String getImage() { return image; }
            public void setImage(String v) { image = v; }
            public String getTitle() { return title; }
            public void setTitle(String v) { title = v; }
            public String getDescription() { return description; }
            public void setDescription(String v) { description = v; }
            public String getSubTitle() { return subTitle; }
            public void setSubTitle(String v) { subTitle = v; }
            public ArrayList<Models.InterstitialPopupModel.Page.ButtonModel> getButton() { return button; }
            public void setButton(ArrayList<Models.InterstitialPopupModel.Page.ButtonModel> v) { button = v; }

            public static class ButtonModel {
                public String linkType;
                public String link;
                public String nextPage;
                public Models.InterstitialPopupModel.Page.ButtonModel.ActionModel action;
                public String text;
                public String sendResponse;
                public String textColor;
                public String buttonColor;
                public double opacity;
                public String getLinkType() { return linkType; }
                public void setLinkType(String v) { linkType = v; }
                public String getLink() { return link; }
                public void setLink(String v) { link = v; }
                public String getNextPage() { return nextPage; }
                public void setNextPage(String v) { nextPage = v; }
                public Models.InterstitialPopupModel.Page.ButtonModel.ActionModel getAction() { return action; }
                public void setAction(Models.InterstitialPopupModel.Page.ButtonModel.ActionModel v) { action = v; }
                public String getText() { return text; }
                public void setText(String v) { text = v; }
                public String getSendResponse() { return sendResponse; }
                public void setSendResponse(String v) { sendResponse = v; }
                public String getTextColor() { return textColor; }
                public void setTextColor(String v) { textColor = v; }
                public String getButtonColor() { return buttonColor; }
                public void setButtonColor(String v) { buttonColor = v; }
                public double getOpacity() { return opacity; }
                public void setOpacity(double v) { opacity = v; }

                public static class ActionModel {
                    public String image;
                    public String title;
                    public String description;
                    public String subTitle;
                    public ArrayList<Models.InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel> fields;
                    public ArrayList<Models.InterstitialPopupModel.Page.ButtonModel> button;
                    public String getImage() { return image; }
                    public void setImage(String v) { image = v; }
                    public String getTitle() { return title; }
                    public void setTitle(String v) { title = v; }
                    public String getDescription() { return description; }
                    public void setDescription(String v) { description = v; }
                    public String getSubTitle() { return subTitle; }
                    public void setSubTitle(String v) { subTitle = v; }
                    public ArrayList<Models.InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel> getFields() { return fields; }
                    public void setFields(ArrayList<Models.InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel> v) { fields = v; }
                    public ArrayList<Models.InterstitialPopupModel.Page.ButtonModel> getButton() { return button; }
                    public void setButton(ArrayList<Models.InterstitialPopupModel.Page.ButtonModel> v) { button = v; }

                    public static class FieldModel {
                        public String key;
                        public String type;
                        public String placeholder;
                        public ArrayList<Models.InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel.ValueModel> values;
                        public String icon;
                        public String value;
                        public String required;
                        public String validationMessage;
                        public String getKey() { return key; }
                        public void setKey(String v) { key = v; }
                        public String getType() { return type; }
                        public void setType(String v) { type = v; }
                        public String getPlaceholder() { return placeholder; }
                        public void setPlaceholder(String v) { placeholder = v; }
                        public ArrayList<Models.InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel.ValueModel> getValues() { return values; }
                        public void setValues(ArrayList<Models.InterstitialPopupModel.Page.ButtonModel.ActionModel.FieldModel.ValueModel> v) { values = v; }
                        public String getIcon() { return icon; }
                        public void setIcon(String v) { icon = v; }
                        public String getValue() { return value; }
                        public void setValue(String v) { value = v; }
                        public String getRequired() { return required; }
                        public void setRequired(String v) { required = v; }
                        public String getValidationMessage() { return validationMessage; }
                        public void setValidationMessage(String v) { validationMessage = v; }

                        public static class ValueModel {
                            public String value;
                            public String getValue() { return value; }
                            public void setValue(String v) { value = v; }
                        }
                    }
                }
            }
        }
    }

    public static class LeaderBoardCitiesModel {
        public Models.LeaderBoardCitiesModel.ResponseModel response = new Models.LeaderBoardCitiesModel.ResponseModel();
        public Models.LeaderBoardCitiesModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.LeaderBoardCitiesModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public ArrayList<Models.LeaderBoardCitiesModel.ResponseModel.UsersModel> Users = new ArrayList<>();
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.LeaderBoardCitiesModel.ResponseModel.UsersModel> getUsers() { return Users; }
            public void setUsers(ArrayList<Models.LeaderBoardCitiesModel.ResponseModel.UsersModel> v) { Users = v; }

            public static class UsersModel {
                public String City;
                public String Count;
                public String getCity() { return City; }
                public void setCity(String v) { City = v; }
                public String getCount() { return Count; }
                public void setCount(String v) { Count = v; }
            }
        }
    }

    public static class LeaderBoardFriendsModel {
        public Models.LeaderBoardFriendsModel.ResponseModel response = new Models.LeaderBoardFriendsModel.ResponseModel();
        public Models.LeaderBoardFriendsModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.LeaderBoardFriendsModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public ArrayList<Models.LeaderBoardFriendsModel.ResponseModel.UsersModel> Users = new ArrayList<>();
            public String Count;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.LeaderBoardFriendsModel.ResponseModel.UsersModel> getUsers() { return Users; }
            public void setUsers(ArrayList<Models.LeaderBoardFriendsModel.ResponseModel.UsersModel> v) { Users = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class UsersModel {
                public String ProfileImage;
                public String Name;
                public String SattvaMinutes;
                public String Rank;
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getSattvaMinutes() { return SattvaMinutes; }
                public void setSattvaMinutes(String v) { SattvaMinutes = v; }
                public String getRank() { return Rank; }
                public void setRank(String v) { Rank = v; }
            }
        }
    }

    public static class LeaderBoardUserModel {
        public Models.LeaderBoardUserModel.ResponseModel response;
        public Models.LeaderBoardUserModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.LeaderBoardUserModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public ArrayList<Models.LeaderBoardUserModel.ResponseModel.UsersModel> Users;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.LeaderBoardUserModel.ResponseModel.UsersModel> getUsers() { return Users; }
            public void setUsers(ArrayList<Models.LeaderBoardUserModel.ResponseModel.UsersModel> v) { Users = v; }

            public static class UsersModel {
                public String ProfileImage;
                public String Name;
                public String SattvaMinutes;
                public String Rank;
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getSattvaMinutes() { return SattvaMinutes; }
                public void setSattvaMinutes(String v) { SattvaMinutes = v; }
                public String getRank() { return Rank; }
                public void setRank(String v) { Rank = v; }
            }
        }
    }

    public static class LeaderboardItem {
        public String rank;
        public String name;
        public String treesPlanted;
        public String profileImage;
        public String id;
        public String getRank() { return rank; }
        public void setRank(String v) { rank = v; }
        public String getName() { return name; }
        public void setName(String v) { name = v; }
        public String getTreesPlanted() { return treesPlanted; }
        public void setTreesPlanted(String v) { treesPlanted = v; }
        public String getProfileImage() { return profileImage; }
        public void setProfileImage(String v) { profileImage = v; }
        public String getId() { return id; }
        public void setId(String v) { id = v; }
    }

    public static class LeaderboardTabsResponse {
        public Models.LeaderboardTabsResponse.ResponseData response;
        public Models.LeaderboardTabsResponse.ResponseData getResponse() { return response; }
        public void setResponse(Models.LeaderboardTabsResponse.ResponseData v) { response = v; }

        public static class ResponseData {
            public ArrayList<Models.LeaderboardTabsResponse.ResponseData.TabItem> tabs;
            public ArrayList<Models.LeaderboardTabsResponse.ResponseData.TabItem> getTabs() { return tabs; }
            public void setTabs(ArrayList<Models.LeaderboardTabsResponse.ResponseData.TabItem> v) { tabs = v; }

            public static class TabItem {
                public String title;
                public String key;
                public String getTitle() { return title; }
                public void setTitle(String v) { title = v; }
                public String getKey() { return key; }
                public void setKey(String v) { key = v; }
            }
        }
    }

    public static class LeaderboardTreeResponse {
        public Models.LeaderboardTreeResponse.ResponseModel response;
        public Models.LeaderboardTreeResponse.ResponseModel getResponse() { return response; }
        public void setResponse(Models.LeaderboardTreeResponse.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.LeaderboardTreeResponse.ResponseModel.DetailsModel> details;
            public ArrayList<Models.LeaderboardTreeResponse.ResponseModel.DetailsModel> getDetails() { return details; }
            public void setDetails(ArrayList<Models.LeaderboardTreeResponse.ResponseModel.DetailsModel> v) { details = v; }

            public static class DetailsModel {
                public String type;
                public ArrayList<Models.LeaderboardItem> items;
                public String getType() { return type; }
                public void setType(String v) { type = v; }
                public ArrayList<Models.LeaderboardItem> getItems() { return items; }
                public void setItems(ArrayList<Models.LeaderboardItem> v) { items = v; }
            }
        }
    }

    public static class LeaveJourneyResponse {
        public Models.LeaveJourneyResponse.ResponseModel response;
        public Models.LeaveJourneyResponse.ResponseModel getResponse() { return response; }
        public void setResponse(Models.LeaveJourneyResponse.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String message;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getMessage() { return message; }
            public void setMessage(String v) { message = v; }
        }
    }

    public static class LoginModel {
        public Models.LoginModel.ResponseModel response;
        public Models.LoginModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.LoginModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public Models.LoginModel.ResponseModel.DetailsModel Details;
            public String success;
            public String Reason;
            public String OtpDetails;
            public Models.LoginModel.ResponseModel.DetailsModel getDetails() { return Details; }
            public void setDetails(Models.LoginModel.ResponseModel.DetailsModel v) { Details = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getReason() { return Reason; }
            public void setReason(String v) { Reason = v; }
            public String getOtpDetails() { return OtpDetails; }
            public void setOtpDetails(String v) { OtpDetails = v; }

            public static class DetailsModel {
                public String UserId;
                public String AuthToken;
                public String Name;
                public String PhraseToken;
                public String TrialUserFlag;
                public String Email;
                public ArrayList<Models.LoginModel.ResponseModel.DetailsModel.RemindersModel> Reminders;
                public String getEmail() { return Email; }
                public void setEmail(String v) { Email = v; }
                public String getUserId() { return UserId; }
                public void setUserId(String v) { UserId = v; }
                public String getAuthToken() { return AuthToken; }
                public void setAuthToken(String v) { AuthToken = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getPhraseToken() { return PhraseToken; }
                public void setPhraseToken(String v) { PhraseToken = v; }
                public String getTrialUserFlag() { return TrialUserFlag; }
                public void setTrialUserFlag(String v) { TrialUserFlag = v; }
                public ArrayList<Models.LoginModel.ResponseModel.DetailsModel.RemindersModel> getReminders() { return Reminders; }
                public void setReminders(ArrayList<Models.LoginModel.ResponseModel.DetailsModel.RemindersModel> v) { Reminders = v; }

                public static class RemindersModel {
                    public String Id;
                    public String EnableFlag;
                    public String RepeatStatus;
                    public String ReminderTime;
                    public String Title;
                    public String getId() { return Id; }
                    public void setId(String v) { Id = v; }
                    public String getEnableFlag() { return EnableFlag; }
                    public void setEnableFlag(String v) { EnableFlag = v; }
                    public String getRepeatStatus() { return RepeatStatus; }
                    public void setRepeatStatus(String v) { RepeatStatus = v; }
                    public String getReminderTime() { return ReminderTime; }
                    public void setReminderTime(String v) { ReminderTime = v; }
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                }
            }
        }
    }

    public static class MenuListModel {
        public Models.MenuListModel.ResponseModel response;
        public String Name;
        public String Email;
        public String MobileNumber;
        public String ProfileImage;
        public String Items;
        public Models.MenuListModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.MenuListModel.ResponseModel v) { response = v; }
        public String getName() { return Name; }
        public void setName(String v) { Name = v; }
        public String getEmail() { return Email; }
        public void setEmail(String v) { Email = v; }
        public String getMobileNumber() { return MobileNumber; }
        public void setMobileNumber(String v) { MobileNumber = v; }
        public String getProfileImage() { return ProfileImage; }
        public void setProfileImage(String v) { ProfileImage = v; }
        public String getItems() { return Items; }
        public void setItems(String v) { Items = v; }

        public static class ResponseModel {
            public String Name;
            public String Email;
            public String MobileNumber;
            public String ProfileImage;
            public ArrayList<Models.MenuListModel.ResponseModel.ItemsModel> Items;
            public String getName() { return Name; }
            public void setName(String v) { Name = v; }
            public String getEmail() { return Email; }
            public void setEmail(String v) { Email = v; }
            public String getMobileNumber() { return MobileNumber; }
            public void setMobileNumber(String v) { MobileNumber = v; }
            public String getProfileImage() { return ProfileImage; }
            public void setProfileImage(String v) { ProfileImage = v; }
            public ArrayList<Models.MenuListModel.ResponseModel.ItemsModel> getItems() { return Items; }
            public void setItems(ArrayList<Models.MenuListModel.ResponseModel.ItemsModel> v) { Items = v; }

            public static class ItemsModel {
                public String Title;
                public String Icon;
                public String InnerType;
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getIcon() { return Icon; }
                public void setIcon(String v) { Icon = v; }
                public String getInnerType() { return InnerType; }
                public void setInnerType(String v) { InnerType = v; }
            }
        }
    }

    public static class MilestoneResponse {
        public Models.MilestoneResponse.MilestoneData response;
        public Models.MilestoneResponse.MilestoneData getResponse() { return response; }
        public void setResponse(Models.MilestoneResponse.MilestoneData v) { response = v; }

        public static class MilestoneData {
            public ArrayList<Models.MilestoneResponse.MilestoneData.Milestone> items;
            public String type;
            public String title;
            public ArrayList<Models.MilestoneResponse.MilestoneData.Milestone> getItems() { return items; }
            public void setItems(ArrayList<Models.MilestoneResponse.MilestoneData.Milestone> v) { items = v; }
            public String getType() { return type; }
            public void setType(String v) { type = v; }
            public String getTitle() { return title; }
            public void setTitle(String v) { title = v; }

            public static class Milestone {
                public String icon;
                public String certificateName;
                public String certificateDate;
                public String certificateDescription;
                public String bottomText;
                public ArrayList<String> highlightText;
                public String unlockTime;
                public String description;
                public String title;
                public String id;
                public String image;
                public String badgeName;
                public String repeatText;
                public String enableFlag;
                public String message;
                public String badgeShareImage;
                public String timeMeditate;
                public String repeatFlag;
                public String lockedText;
                public String locations;
                public String shareText;
                public String shareSubject;
                public String unlockedDate;
                public String getIcon() { return icon; }
                public void setIcon(String v) { icon = v; }
                public String getCertificateName() { return certificateName; }
                public void setCertificateName(String v) { certificateName = v; }
                public String getCertificateDate() { return certificateDate; }
                public void setCertificateDate(String v) { certificateDate = v; }
                public String getCertificateDescription() { return certificateDescription; }
                public void setCertificateDescription(String v) { certificateDescription = v; }
                public String getBottomText() { return bottomText; }
                public void setBottomText(String v) { bottomText = v; }
                public ArrayList<String> getHighlightText() { return highlightText; }
                public void setHighlightText(ArrayList<String> v) { highlightText = v; }
                public String getUnlockTime() { return unlockTime; }
                public void setUnlockTime(String v) { unlockTime = v; }
                public String getDescription() { return description; }
                public void setDescription(String v) { description = v; }
                public String getTitle() { return title; }
                public void setTitle(String v) { title = v; }
                public String getId() { return id; }
                public void setId(String v) { id = v; }
                public String getImage() { return image; }
                public void setImage(String v) { image = v; }
                public String getBadgeName() { return badgeName; }
                public void setBadgeName(String v) { badgeName = v; }
                public String getRepeatText() { return repeatText; }
                public void setRepeatText(String v) { repeatText = v; }
                public String getEnableFlag() { return enableFlag; }
                public void setEnableFlag(String v) { enableFlag = v; }
                public String getMessage() { return message; }
                public void setMessage(String v) { message = v; }
                public String getBadgeShareImage() { return badgeShareImage; }
                public void setBadgeShareImage(String v) { badgeShareImage = v; }
                public String getTimeMeditate() { return timeMeditate; }
                public void setTimeMeditate(String v) { timeMeditate = v; }
                public String getRepeatFlag() { return repeatFlag; }
                public void setRepeatFlag(String v) { repeatFlag = v; }
                public String getLockedText() { return lockedText; }
                public void setLockedText(String v) { lockedText = v; }
                public String getLocations() { return locations; }
                public void setLocations(String v) { locations = v; }
                public String getShareText() { return shareText; }
                public void setShareText(String v) { shareText = v; }
                public String getShareSubject() { return shareSubject; }
                public void setShareSubject(String v) { shareSubject = v; }
                public String getUnlockedDate() { return unlockedDate; }
                public void setUnlockedDate(String v) { unlockedDate = v; }
            }
        }
    }

    public static class MonthlyStatsCustomModel {
        public Models.MonthlyStatsCustomModel.ResponseModel response;
        public Models.MonthlyStatsCustomModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.MonthlyStatsCustomModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel> Stats;
            public String success;
            public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel> getStats() { return Stats; }
            public void setStats(ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel> v) { Stats = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }

            public static class StatsModel {
                public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.TopGuidedMusicModel> TopGuidedMusic;
                public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.TopChantsMusicModel> TopChantsMusic;
                public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.MediateWithFriendsModel> MediateWithFriends;
                public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.CustomStreakModel> CustomStreak;
                public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.TopGuidedMusicModel> getTopGuidedMusic() { return TopGuidedMusic; }
                public void setTopGuidedMusic(ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.TopGuidedMusicModel> v) { TopGuidedMusic = v; }
                public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.TopChantsMusicModel> getTopChantsMusic() { return TopChantsMusic; }
                public void setTopChantsMusic(ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.TopChantsMusicModel> v) { TopChantsMusic = v; }
                public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.MediateWithFriendsModel> getMediateWithFriends() { return MediateWithFriends; }
                public void setMediateWithFriends(ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.MediateWithFriendsModel> v) { MediateWithFriends = v; }
                public ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.CustomStreakModel> getCustomStreak() { return CustomStreak; }
                public void setCustomStreak(ArrayList<Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.CustomStreakModel> v) { CustomStreak = v; }

                public static class TopChantsMusicModel {
                    public String Name;
                    public String Duration;
                    public String Count;
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getDuration() { return Duration; }
                    public void setDuration(String v) { Duration = v; }
                    public String getCount() { return Count; }
                    public void setCount(String v) { Count = v; }
                }

                public static class TopGuidedMusicModel {
                    public String Name;
                    public String Duration;
                    public String Count;
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getDuration() { return Duration; }
                    public void setDuration(String v) { Duration = v; }
                    public String getCount() { return Count; }
                    public void setCount(String v) { Count = v; }
                }

                public static class MediateWithFriendsModel {
                    public String ProfileImage;
                    public String Name;
                    public String Count;
                    public String getProfileImage() { return ProfileImage; }
                    public void setProfileImage(String v) { ProfileImage = v; }
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getCount() { return Count; }
                    public void setCount(String v) { Count = v; }
                }

                public static class CustomStreakModel {
                    public String Name;
                    public String StreakType;
                    public String CurrentStreak;
                    public String BestStreak;
                    public String Image;
                    public String StreakId;
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getStreakType() { return StreakType; }
                    public void setStreakType(String v) { StreakType = v; }
                    public String getCurrentStreak() { return CurrentStreak; }
                    public void setCurrentStreak(String v) { CurrentStreak = v; }
                    public String getBestStreak() { return BestStreak; }
                    public void setBestStreak(String v) { BestStreak = v; }
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                    public String getStreakId() { return StreakId; }
                    public void setStreakId(String v) { StreakId = v; }
                }
            }
        }
    }

    public static class MonthlyStatsModel {
        public Models.MonthlyStatsModel.responseModel response = new Models.MonthlyStatsModel.responseModel();
        public Models.MonthlyStatsModel.responseModel getResponse() { return response; }
        public void setResponse(Models.MonthlyStatsModel.responseModel v) { response = v; }

        public static class responseModel {
            public ArrayList<Models.MonthlyStatsModel.responseModel.TimelineModel> Timeline = new ArrayList<>();
            public String success;
            public ArrayList<Models.MonthlyStatsModel.responseModel.StatsModel> Stats;
            public String Count;
            public ArrayList<Models.MonthlyStatsModel.responseModel.TimelineModel> getTimeline() { return Timeline; }
            public void setTimeline(ArrayList<Models.MonthlyStatsModel.responseModel.TimelineModel> v) { Timeline = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.MonthlyStatsModel.responseModel.StatsModel> getStats() { return Stats; }
            public void setStats(ArrayList<Models.MonthlyStatsModel.responseModel.StatsModel> v) { Stats = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class TimelineModel {
                public String WeekDate;
                public String WeekYear;
                public int IntCount;
                public String StartDate;
                public String Count;
                public String getWeekDate() { return WeekDate; }
                public void setWeekDate(String v) { WeekDate = v; }
                public String getWeekYear() { return WeekYear; }
                public void setWeekYear(String v) { WeekYear = v; }
                public int getIntCount() { return IntCount; }
                public void setIntCount(int v) { IntCount = v; }
                public String getStartDate() { return StartDate; }
                public void setStartDate(String v) { StartDate = v; }
                public String getCount() { return Count; }
                public void setCount(String v) { Count = v; }
            }

            public static class StatsModel {
                public String TotalTime;
                public String TotalSessions;
                public String AverageSession;
                public String Longest;
                public String BeforeEmojiImage;
                public String AfterEmojiImage;
                public String CurrentStreak;
                public String BestStreak;
                public String getTotalTime() { return TotalTime; }
                public void setTotalTime(String v) { TotalTime = v; }
                public String getTotalSessions() { return TotalSessions; }
                public void setTotalSessions(String v) { TotalSessions = v; }
                public String getAverageSession() { return AverageSession; }
                public void setAverageSession(String v) { AverageSession = v; }
                public String getLongest() { return Longest; }
                public void setLongest(String v) { Longest = v; }
                public String getBeforeEmojiImage() { return BeforeEmojiImage; }
                public void setBeforeEmojiImage(String v) { BeforeEmojiImage = v; }
                public String getAfterEmojiImage() { return AfterEmojiImage; }
                public void setAfterEmojiImage(String v) { AfterEmojiImage = v; }
                public String getCurrentStreak() { return CurrentStreak; }
                public void setCurrentStreak(String v) { CurrentStreak = v; }
                public String getBestStreak() { return BestStreak; }
                public void setBestStreak(String v) { BestStreak = v; }
            }
        }
    }

    public static class MudrasListModel {
        public Models.MudrasListModel.ResponseModel response;
        public Models.MudrasListModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.MudrasListModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public ArrayList<Models.MudrasListModel.ResponseModel.RemindersModel> Reminders;
            public String Description;
            public String Count;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.MudrasListModel.ResponseModel.RemindersModel> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.MudrasListModel.ResponseModel.RemindersModel> v) { Reminders = v; }
            public String getDescription() { return Description; }
            public void setDescription(String v) { Description = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class RemindersModel {
                public String Id;
                public String Name;
                public String AliasName;
                public String Duration;
                public String Type;
                public String Image;
                public String SubTitle;
                public String Url;
                public String DurationTxt;
                public String NewSongAddedFlag;
                public String LoopFlag;
                public String DurationExceptionFlag;
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getAliasName() { return AliasName; }
                public void setAliasName(String v) { AliasName = v; }
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getSubTitle() { return SubTitle; }
                public void setSubTitle(String v) { SubTitle = v; }
                public String getUrl() { return Url; }
                public void setUrl(String v) { Url = v; }
                public String getDurationTxt() { return DurationTxt; }
                public void setDurationTxt(String v) { DurationTxt = v; }
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                public String getLoopFlag() { return LoopFlag; }
                public void setLoopFlag(String v) { LoopFlag = v; }
                public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
            }
        }
    }

    public static class MusicDetailsModel {
        public String Component1;
        public Models.MusicDetailsModel.ResponseModel response;
        public String getComponent1() { return Component1; }
        public void setComponent1(String v) { Component1 = v; }
        public Models.MusicDetailsModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.MusicDetailsModel.ResponseModel v) { response = v; }
        public Models.MusicDetailsModel.ResponseModel getResponseModel() { return response; }

        public static class ResponseModel {
            public Models.MusicDetailsModel.ResponseModel.RemindersModel Reminders;
            public ArrayList<Object> LanguagesAvailable;
            public Models.MusicDetailsModel.ResponseModel.RemindersModel getReminders() { return Reminders; }
            public void setReminders(Models.MusicDetailsModel.ResponseModel.RemindersModel v) { Reminders = v; }
            public ArrayList<Object> getLanguagesAvailable() { return LanguagesAvailable; }
            public void setLanguagesAvailable(ArrayList<Object> v) { LanguagesAvailable = v; }

            public static class RemindersModel {
                public String MusicCategory;
                public String Id;
                public String Duration;
                public String Name;
                public String AndroidUrl;
                public String LoopFlag;
                public String Price;
                public String DurationExceptionFlag;
                public String Image;
                public String Lyrics;
                public ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel> MudraSongUrl;
                public String VideoUrl;
                public String ShareText;
                public String DownloadOfferingId;
                public String DownloadEntitlementId;
                public String AliasName;
                public String MudraImage;
                public String DurationTxt;
                public String Description;
                public ArrayList<Object> MudraDescription;
                public ArrayList<Object> MudraSteps;
                public String ShortCutFlag;
                public String DashboardShortcut;
                public String ReferRequired;
                public String OfferingId;
                public String EntitlementId;
                public String BgImage;
                public String ShareUrl;
                public String AllowBackgroundMusic;
                public String Author;
                public String LockFlag;
                public String ShortCutId;
                public String LyricsFlag;
                public String RedeemMsg;
                public String NewSongAddedFlag;
                public String LyricsUrl;
                public String AuthorImage;
                public String AuthorDesc;
                public String TotalNoOfPlays;
                public String TotalNoOfMyPlays;
                public String SpecialMention;
                public ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.YogiItem> YogiItems;
                public String ColorCode;
                public String getMusicCategory() { return MusicCategory; }
                public void setMusicCategory(String v) { MusicCategory = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getAndroidUrl() { return AndroidUrl; }
                public void setAndroidUrl(String v) { AndroidUrl = v; }
                public String getLoopFlag() { return LoopFlag; }
                public void setLoopFlag(String v) { LoopFlag = v; }
                public String getPrice() { return Price; }
                public void setPrice(String v) { Price = v; }
                public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getLyrics() { return Lyrics; }
                public void setLyrics(String v) { Lyrics = v; }
                public ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel> getMudraSongUrl() { return MudraSongUrl; }
                public void setMudraSongUrl(ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel> v) { MudraSongUrl = v; }
                public String getVideoUrl() { return VideoUrl; }
                public void setVideoUrl(String v) { VideoUrl = v; }
                public String getShareText() { return ShareText; }
                public void setShareText(String v) { ShareText = v; }
                public String getDownloadOfferingId() { return DownloadOfferingId; }
                public void setDownloadOfferingId(String v) { DownloadOfferingId = v; }
                public String getDownloadEntitlementId() { return DownloadEntitlementId; }
                public void setDownloadEntitlementId(String v) { DownloadEntitlementId = v; }
                public String getAliasName() { return AliasName; }
                public void setAliasName(String v) { AliasName = v; }
                public String getMudraImage() { return MudraImage; }
                public void setMudraImage(String v) { MudraImage = v; }
                public String getDurationTxt() { return DurationTxt; }
                public void setDurationTxt(String v) { DurationTxt = v; }
                public String getDescription() { return Description; }
                public void setDescription(String v) { Description = v; }
                public ArrayList<Object> getMudraDescription() { return MudraDescription; }
                public void setMudraDescription(ArrayList<Object> v) { MudraDescription = v; }
                public ArrayList<Object> getMudraSteps() { return MudraSteps; }
                public void setMudraSteps(ArrayList<Object> v) { MudraSteps = v; }
                public String getShortCutFlag() { return ShortCutFlag; }
                public void setShortCutFlag(String v) { ShortCutFlag = v; }
                public String getDashboardShortcut() { return DashboardShortcut; }
                public void setDashboardShortcut(String v) { DashboardShortcut = v; }
                public String getReferRequired() { return ReferRequired; }
                public void setReferRequired(String v) { ReferRequired = v; }
                public String getOfferingId() { return OfferingId; }
                public void setOfferingId(String v) { OfferingId = v; }
                public String getEntitlementId() { return EntitlementId; }
                public void setEntitlementId(String v) { EntitlementId = v; }
                public String getBgImage() { return BgImage; }
                public void setBgImage(String v) { BgImage = v; }
                public String getShareUrl() { return ShareUrl; }
                public void setShareUrl(String v) { ShareUrl = v; }
                public String getAllowBackgroundMusic() { return AllowBackgroundMusic; }
                public void setAllowBackgroundMusic(String v) { AllowBackgroundMusic = v; }
                public String getAuthor() { return Author; }
                public void setAuthor(String v) { Author = v; }
                public String getLockFlag() { return LockFlag; }
                public void setLockFlag(String v) { LockFlag = v; }
                public String getShortCutId() { return ShortCutId; }
                public void setShortCutId(String v) { ShortCutId = v; }
                public String getLyricsFlag() { return LyricsFlag; }
                public void setLyricsFlag(String v) { LyricsFlag = v; }
                public String getRedeemMsg() { return RedeemMsg; }
                public void setRedeemMsg(String v) { RedeemMsg = v; }
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                public String getLyricsUrl() { return LyricsUrl; }
                public void setLyricsUrl(String v) { LyricsUrl = v; }
                public String getAuthorImage() { return AuthorImage; }
                public void setAuthorImage(String v) { AuthorImage = v; }
                public String getAuthorDesc() { return AuthorDesc; }
                public void setAuthorDesc(String v) { AuthorDesc = v; }
                public String getTotalNoOfPlays() { return TotalNoOfPlays; }
                public void setTotalNoOfPlays(String v) { TotalNoOfPlays = v; }
                public String getTotalNoOfMyPlays() { return TotalNoOfMyPlays; }
                public void setTotalNoOfMyPlays(String v) { TotalNoOfMyPlays = v; }
                public String getSpecialMention() { return SpecialMention; }
                public void setSpecialMention(String v) { SpecialMention = v; }
                public ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.YogiItem> getYogiItems() { return YogiItems; }
                public void setYogiItems(ArrayList<Models.MusicDetailsModel.ResponseModel.RemindersModel.YogiItem> v) { YogiItems = v; }
                public String getColorCode() { return ColorCode; }
                public void setColorCode(String v) { ColorCode = v; }

                public static class MudraSongModel {
                    public String Type;
                    public String Url;
                    public String Duration;
                    public String DurationTxt;
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                    public String getUrl() { return Url; }
                    public void setUrl(String v) { Url = v; }
                    public String getDuration() { return Duration; }
                    public void setDuration(String v) { Duration = v; }
                    public String getDurationTxt() { return DurationTxt; }
                    public void setDurationTxt(String v) { DurationTxt = v; }
                }

                public static class YogiItem {
                    public String ProfileImage;
                    public String Text;
                    public String getProfileImage() { return ProfileImage; }
                    public void setProfileImage(String v) { ProfileImage = v; }
                    public String getText() { return Text; }
                    public void setText(String v) { Text = v; }
                }
            }
        }
    }

    public static class MyCoursesResponse {
        public Models.MyCoursesResponse.ResponseData response;
        public Models.MyCoursesResponse.ResponseData getResponse() { return response; }
        public void setResponse(Models.MyCoursesResponse.ResponseData v) { response = v; }

        public static class ResponseData {
            public ArrayList<Models.MyCoursesResponse.ResponseData.CourseDetail> details;
            public String message;
            public Boolean success;
            public ArrayList<Models.MyCoursesResponse.ResponseData.CourseDetail> getDetails() { return details; }
            public void setDetails(ArrayList<Models.MyCoursesResponse.ResponseData.CourseDetail> v) { details = v; }
            public String getMessage() { return message; }
            public void setMessage(String v) { message = v; }
            public Boolean getSuccess() { return success; }
            public void setSuccess(Boolean v) { success = v; }

            public static class CourseDetail {
                public Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper jsonData;
                public String sfid;
                public String productid;
                public String isCompletedFlag;
                public String completedAt;
                public String IsCompletedFlag;
                public Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper getJsonData() { return jsonData; }
                public void setJsonData(Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper v) { jsonData = v; }
                public String getSfid() { return sfid; }
                public void setSfid(String v) { sfid = v; }
                public String getProductid() { return productid; }
                public void setProductid(String v) { productid = v; }
                public String getIsCompletedFlag() { return isCompletedFlag; }
                public void setIsCompletedFlag(String v) { isCompletedFlag = v; }
                public String getCompletedAt() { return completedAt; }
                public void setCompletedAt(String v) { completedAt = v; }

                public static class JsonDataWrapper {
                    public Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper.JsonDataDetail data;
                    public Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper.JsonDataDetail getData() { return data; }
                    public void setData(Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper.JsonDataDetail v) { data = v; }

                    public static class JsonDataDetail {
                        public String productTypeId;
                        public String mandatoryWorkshopId;
                        public String sfid;
                        public String title;
                        public ArrayList<Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper.JsonDataDetail.Timing> timings;
                        public String productSfid;
                        public String phone1;
                        public String email;
                        public String mode;
                        public String primaryTeacherName;
                        public String formattedStartDateOnly;
                        public String formattedEndDateOnly;
                        public String id;
                        public String name;
                        public String eventStartDate;
                        public String eventEndDate;
                        public String eventStartTime;
                        public String eventEndTime;
                        public String getProductTypeId() { return productTypeId; }
                        public void setProductTypeId(String v) { productTypeId = v; }
                        public String getMandatoryWorkshopId() { return mandatoryWorkshopId; }
                        public void setMandatoryWorkshopId(String v) { mandatoryWorkshopId = v; }
                        public String getSfid() { return sfid; }
                        public void setSfid(String v) { sfid = v; }
                        public String getTitle() { return title; }
                        public void setTitle(String v) { title = v; }
                        public ArrayList<Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper.JsonDataDetail.Timing> getTimings() { return timings; }
                        public void setTimings(ArrayList<Models.MyCoursesResponse.ResponseData.CourseDetail.JsonDataWrapper.JsonDataDetail.Timing> v) { timings = v; }
                        public String getProductSfid() { return productSfid; }
                        public void setProductSfid(String v) { productSfid = v; }
                        public String getPhone1() { return phone1; }
                        public void setPhone1(String v) { phone1 = v; }
                        public String getEmail() { return email; }
                        public void setEmail(String v) { email = v; }
                        public String getMode() { return mode; }
                        public void setMode(String v) { mode = v; }
                        public String getPrimaryTeacherName() { return primaryTeacherName; }
                        public void setPrimaryTeacherName(String v) { primaryTeacherName = v; }
                        public String getFormattedStartDateOnly() { return formattedStartDateOnly; }
                        public void setFormattedStartDateOnly(String v) { formattedStartDateOnly = v; }
                        public String getFormattedEndDateOnly() { return formattedEndDateOnly; }
                        public void setFormattedEndDateOnly(String v) { formattedEndDateOnly = v; }
                        public String getId() { return id; }
                        public void setId(String v) { id = v; }
                        public String getName() { return name; }
                        public void setName(String v) { name = v; }
                        public String getEventStartDate() { return eventStartDate; }
                        public void setEventStartDate(String v) { eventStartDate = v; }
                        public String getEventEndDate() { return eventEndDate; }
                        public void setEventEndDate(String v) { eventEndDate = v; }
                        public String getEventStartTime() { return eventStartTime; }
                        public void setEventStartTime(String v) { eventStartTime = v; }
                        public String getEventEndTime() { return eventEndTime; }
                        public void setEventEndTime(String v) { eventEndTime = v; }

                        public static class Timing {
                            public String startDate;
                            public String startTime;
                            public String endTime;
                            public String timeZone;
                            public String getStartDate() { return startDate; }
                            public void setStartDate(String v) { startDate = v; }
                            public String getStartTime() { return startTime; }
                            public void setStartTime(String v) { startTime = v; }
                            public String getEndTime() { return endTime; }
                            public void setEndTime(String v) { endTime = v; }
                            public String getTimeZone() { return timeZone; }
                            public void setTimeZone(String v) { timeZone = v; }
                        }
                    }
                }
            }
        }
    }

    public static class ExplorerNewModel {
        public Models.ExplorerNewModel.Response response;
        public Models.ExplorerNewModel.Response getResponse() { return response; }

        public static class Response {
            public ArrayList<Models.ExplorerNewModel.Response.Category> Categories;
            public ArrayList<Models.ExplorerNewModel.Response.Category> getCategories() { return Categories; }

            public static class Category {
                public ArrayList<Models.ExplorerNewModel.Response.Category.Detail> Details;
                public ArrayList<Models.ExplorerNewModel.Response.Category.Detail> getDetails() { return Details; }

                public static class Detail {
                    public String Name;
                    public String Image;
                    public String ThumbnailImage;
                    public String Description;
                    public String Duration;
                    public String DurationTxt;
                    public String getName() { return Name; }
                    public String getImage() { return Image; }
                    public String getThumbnailImage() { return ThumbnailImage; }
                    public String getDescription() { return Description; }
                    public String getDuration() { return Duration; }
                    public String getDurationTxt() { return DurationTxt; }
                }
            }
        }
    }

    public static class NewPlayListModel {
        public Models.NewPlayListModel.ResponseModel response = new Models.NewPlayListModel.ResponseModel();
        public Models.NewPlayListModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.NewPlayListModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.NewPlayListModel.ResponseModel.CategoryModel> Categories = new ArrayList<>();
            public String success;
            public ArrayList<Models.NewPlayListModel.ResponseModel.BannersImagesModel> BannersImages;
            public String Count;
            public ArrayList<Models.NewPlayListModel.ResponseModel.CategoryModel> getCategories() { return Categories; }
            public void setCategories(ArrayList<Models.NewPlayListModel.ResponseModel.CategoryModel> v) { Categories = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.NewPlayListModel.ResponseModel.BannersImagesModel> getBannersImages() { return BannersImages; }
            public void setBannersImages(ArrayList<Models.NewPlayListModel.ResponseModel.BannersImagesModel> v) { BannersImages = v; }

            public static class CategoryModel {
                public String DetailsId;
                public String Type;
                public String Title;
                public String Image;
                public String DurationTxt;
                public String NewSongAddedFlag;
                public String Duration;
                public String ColorCode;
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getColorCode() { return ColorCode; }
                public void setColorCode(String v) { ColorCode = v; }
                public String getDetailsId() { return DetailsId; }
                public void setDetailsId(String v) { DetailsId = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getDurationTxt() { return DurationTxt; }
                public void setDurationTxt(String v) { DurationTxt = v; }
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
            }

            public static class BannersImagesModel {
                public String Type;
                public String Title;
                public String Image;
                public String Count;
                public String getCount() { return Count; }
                public void setCount(String v) { Count = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
            }
        }
    }

    public static class NewReminderContentModel {
        public Models.NewReminderContentModel.responseModel response;
        public Models.NewReminderContentModel.responseModel getResponse() { return response; }
        public void setResponse(Models.NewReminderContentModel.responseModel v) { response = v; }

        public static class responseModel {
            public ArrayList<Models.NewReminderContentModel.responseModel.itemsModel> Items;
            public String success;
            public ArrayList<Models.NewReminderContentModel.responseModel.itemsModel> getItems() { return Items; }
            public void setItems(ArrayList<Models.NewReminderContentModel.responseModel.itemsModel> v) { Items = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }

            public static class itemsModel {
                public String Title;
                public String Description;
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getDescription() { return Description; }
                public void setDescription(String v) { Description = v; }
            }
        }
    }

    public static class NewRemindersModel {
        public Models.NewRemindersModel.ResponseModel response;
        public Models.NewRemindersModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.NewRemindersModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public ArrayList<Models.NewRemindersModel.ResponseModel.AddReminder> AddReminders;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.NewRemindersModel.ResponseModel.AddReminder> getAddReminders() { return AddReminders; }
            public void setAddReminders(ArrayList<Models.NewRemindersModel.ResponseModel.AddReminder> v) { AddReminders = v; }

            public static class AddReminder {
                public String Time;
                public String InsertedId;
                public String getTime() { return Time; }
                public void setTime(String v) { Time = v; }
                public String getInsertedId() { return InsertedId; }
                public void setInsertedId(String v) { InsertedId = v; }
            }
        }
    }

    public static class PlaylistDetailsModel {
        public Models.PlaylistDetailsModel.Response response;
        public Models.PlaylistDetailsModel.Response getResponse() { return response; }
        public void setResponse(Models.PlaylistDetailsModel.Response v) { response = v; }

        public static class Response {
            public ArrayList<Models.PlaylistDetailsModel.Response.User> Users;
            public ArrayList<Models.PlaylistDetailsModel.Response.User> getUsers() { return Users; }
            public void setUsers(ArrayList<Models.PlaylistDetailsModel.Response.User> v) { Users = v; }

            public static class User {
                public String Name;
                public ArrayList<Models.PlaylistDetailsModel.Response.User.PresetJson> PresetJson;
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public ArrayList<Models.PlaylistDetailsModel.Response.User.PresetJson> getPresetJson() { return PresetJson; }
                public void setPresetJson(ArrayList<Models.PlaylistDetailsModel.Response.User.PresetJson> v) { PresetJson = v; }

                public static class PresetJson {
                    public String Type;
                    public String Value;
                    public String Duration;
                    public String Image;
                    public ArrayList<Models.PlaylistDetailsModel.Response.User.PresetJson.MusicDetail> MusicDetails;
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                    public String getValue() { return Value; }
                    public void setValue(String v) { Value = v; }
                    public String getDuration() { return Duration; }
                    public void setDuration(String v) { Duration = v; }
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                    public ArrayList<Models.PlaylistDetailsModel.Response.User.PresetJson.MusicDetail> getMusicDetails() { return MusicDetails; }
                    public void setMusicDetails(ArrayList<Models.PlaylistDetailsModel.Response.User.PresetJson.MusicDetail> v) { MusicDetails = v; }

                    public static class MusicDetail {
                        public String Name;
                        public String Author;
                        public String getName() { return Name; }
                        public void setName(String v) { Name = v; }
                        public String getAuthor() { return Author; }
                        public void setAuthor(String v) { Author = v; }
                    }
                }
            }
        }
    }

    public static class ProfileModel {
        public Models.ProfileModel.ResponseModel response;
        public String BranchUrl;
        public Models.ProfileModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.ProfileModel.ResponseModel v) { response = v; }
        public String getBranchUrl() { return BranchUrl; }
        public void setBranchUrl(String v) { BranchUrl = v; }

        public static class ResponseModel {
            public String BranchUrl;
            public Models.ProfileModel.ResponseModel.InviteSectionModel InviteSection;
            public ArrayList<Models.ProfileModel.ResponseModel.DetailsModel> Details;
            public String getBranchUrl() { return BranchUrl; }
            public void setBranchUrl(String v) { BranchUrl = v; }
            public Models.ProfileModel.ResponseModel.InviteSectionModel getInviteSection() { return InviteSection; }
            public void setInviteSection(Models.ProfileModel.ResponseModel.InviteSectionModel v) { InviteSection = v; }
            public ArrayList<Models.ProfileModel.ResponseModel.DetailsModel> getDetails() { return Details; }
            public void setDetails(ArrayList<Models.ProfileModel.ResponseModel.DetailsModel> v) { Details = v; }

            public static class InviteSectionModel {
                public String ButtonText;
                public String Title;
                public String Description;
                public String JoinText;
                public String Icon;
                public String getButtonText() { return ButtonText; }
                public void setButtonText(String v) { ButtonText = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getDescription() { return Description; }
                public void setDescription(String v) { Description = v; }
                public String getJoinText() { return JoinText; }
                public void setJoinText(String v) { JoinText = v; }
                public String getIcon() { return Icon; }
                public void setIcon(String v) { Icon = v; }
            }

            public static class DetailsModel {
                public String Type;
                public String Title;
                public ArrayList<Models.ProfileModel.ResponseModel.DetailsModel.InnerDetailsModel> InnerDetails;
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public ArrayList<Models.ProfileModel.ResponseModel.DetailsModel.InnerDetailsModel> getInnerDetails() { return InnerDetails; }
                public void setInnerDetails(ArrayList<Models.ProfileModel.ResponseModel.DetailsModel.InnerDetailsModel> v) { InnerDetails = v; }

                public static class InnerDetailsModel {
                    public String Id;
                    public String Name;
                    public String Description;
                    public String Privacy;
                    public String TrackersEnableFlag;
                    public String TotalDuration;
                    public String DurationTxt;
                    public String Image;
                    public String NewSongAddedFlag;
                    public String Type;
                    public String Title;
                    public String getId() { return Id; }
                    public void setId(String v) { Id = v; }
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getDescription() { return Description; }
                    public void setDescription(String v) { Description = v; }
                    public String getPrivacy() { return Privacy; }
                    public void setPrivacy(String v) { Privacy = v; }
                    public String getTrackersEnableFlag() { return TrackersEnableFlag; }
                    public void setTrackersEnableFlag(String v) { TrackersEnableFlag = v; }
                    public String getTotalDuration() { return TotalDuration; }
                    public void setTotalDuration(String v) { TotalDuration = v; }
                    public String getDurationTxt() { return DurationTxt; }
                    public void setDurationTxt(String v) { DurationTxt = v; }
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                    public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                    public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                }
            }
        }
    }

    public static class ProfileNewDetailsModel {
        public Models.ProfileNewDetailsModel.ResponseModel response;
        public Models.ProfileNewDetailsModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.ProfileNewDetailsModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel HomeScreen;
            public String success;
            public Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel getHomeScreen() { return HomeScreen; }
            public void setHomeScreen(Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel v) { HomeScreen = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }

            public static class HomeScreenModel {
                public String Name;
                public Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel Session;
                public Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel Streak;
                public String ProfileImage;
                public String MeditationSince;
                public String FBConnectFlag;
                public String UserId;
                public String FriendsFlag;
                public String FriendRequestFlag;
                public String ShareTitle;
                public String ShareDescription;
                public String ShareEventName;
                public String LastSessionDuration;
                public String MemberText;
                public String TotalTime;
                public String CurrentStreak;
                public String BestStreak;
                public String ShareButtonText;
                public String LastSessionDate;
                public String TotalPlaylists;
                public String TreesPlanted;
                public String TotalFriends;
                public String TotalSecrets;
                public String Trophies;
                public String WebLink;
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel getSession() { return Session; }
                public void setSession(Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel v) { Session = v; }
                public Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel getStreak() { return Streak; }
                public void setStreak(Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel v) { Streak = v; }
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
                public String getMeditationSince() { return MeditationSince; }
                public void setMeditationSince(String v) { MeditationSince = v; }
                public String getFBConnectFlag() { return FBConnectFlag; }
                public void setFBConnectFlag(String v) { FBConnectFlag = v; }
                public String getUserId() { return UserId; }
                public void setUserId(String v) { UserId = v; }
                public String getFriendsFlag() { return FriendsFlag; }
                public void setFriendsFlag(String v) { FriendsFlag = v; }
                public String getFriendRequestFlag() { return FriendRequestFlag; }
                public void setFriendRequestFlag(String v) { FriendRequestFlag = v; }
                public String getShareTitle() { return ShareTitle; }
                public void setShareTitle(String v) { ShareTitle = v; }
                public String getShareDescription() { return ShareDescription; }
                public void setShareDescription(String v) { ShareDescription = v; }
                public String getShareEventName() { return ShareEventName; }
                public void setShareEventName(String v) { ShareEventName = v; }
                public String getLastSessionDuration() { return LastSessionDuration; }
                public void setLastSessionDuration(String v) { LastSessionDuration = v; }
                public String getMemberText() { return MemberText; }
                public void setMemberText(String v) { MemberText = v; }
                public String getTotalTime() { return TotalTime; }
                public void setTotalTime(String v) { TotalTime = v; }
                public String getCurrentStreak() { return CurrentStreak; }
                public void setCurrentStreak(String v) { CurrentStreak = v; }
                public String getBestStreak() { return BestStreak; }
                public void setBestStreak(String v) { BestStreak = v; }
                public String getShareButtonText() { return ShareButtonText; }
                public void setShareButtonText(String v) { ShareButtonText = v; }
                public String getLastSessionDate() { return LastSessionDate; }
                public void setLastSessionDate(String v) { LastSessionDate = v; }
                public String getTotalPlaylists() { return TotalPlaylists; }
                public void setTotalPlaylists(String v) { TotalPlaylists = v; }
                public String getTreesPlanted() { return TreesPlanted; }
                public void setTreesPlanted(String v) { TreesPlanted = v; }
                public String getTotalFriends() { return TotalFriends; }
                public void setTotalFriends(String v) { TotalFriends = v; }
                public String getTotalSecrets() { return TotalSecrets; }
                public void setTotalSecrets(String v) { TotalSecrets = v; }
                public String getTrophies() { return Trophies; }
                public void setTrophies(String v) { Trophies = v; }
                public String getWebLink() { return WebLink; }
                public void setWebLink(String v) { WebLink = v; }

                public static class SectionModel {
                    public ArrayList<Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel.ItemModel> Items;
                    public ArrayList<Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel.ItemModel> getItems() { return Items; }
                    public void setItems(ArrayList<Models.ProfileNewDetailsModel.ResponseModel.HomeScreenModel.SectionModel.ItemModel> v) { Items = v; }

                    public static class ItemModel {
                        public String Title;
                        public String Type;
                        public String Value;
                        public String Icon;
                        public String BorderColor;
                        public ArrayList<String> ValueHighlight;
                        public String getTitle() { return Title; }
                        public void setTitle(String v) { Title = v; }
                        public String getType() { return Type; }
                        public void setType(String v) { Type = v; }
                        public String getValue() { return Value; }
                        public void setValue(String v) { Value = v; }
                        public String getIcon() { return Icon; }
                        public void setIcon(String v) { Icon = v; }
                        public String getBorderColor() { return BorderColor; }
                        public void setBorderColor(String v) { BorderColor = v; }
                        public ArrayList<String> getValueHighlight() { return ValueHighlight; }
                        public void setValueHighlight(ArrayList<String> v) { ValueHighlight = v; }
                    }
                }
            }
        }
    }

    public static class PurchasedCourseLocal {
        public String eventEndDate;
        public String eventStartDate;
        public String sfid;
        public String id;
        public String name;
        public String title;
        public String eventStartTime;
        public long purchasedAt;
        public String productSfid;
        public String mode;
        public String eventEndTime;
        public String getEventEndDate() { return eventEndDate; }
        public void setEventEndDate(String v) { eventEndDate = v; }
        public String getEventStartDate() { return eventStartDate; }
        public void setEventStartDate(String v) { eventStartDate = v; }
        public String getSfid() { return sfid; }
        public void setSfid(String v) { sfid = v; }
        public String getId() { return id; }
        public void setId(String v) { id = v; }
        public String getName() { return name; }
        public void setName(String v) { name = v; }
        public String getTitle() { return title; }
        public void setTitle(String v) { title = v; }
        public String getEventStartTime() { return eventStartTime; }
        public void setEventStartTime(String v) { eventStartTime = v; }
        public long getPurchasedAt() { return purchasedAt; }
        public void setPurchasedAt(long v) { purchasedAt = v; }
        public String getProductSfid() { return productSfid; }
        public void setProductSfid(String v) { productSfid = v; }
        public String getMode() { return mode; }
        public void setMode(String v) { mode = v; }
        public String getEventEndTime() { return eventEndTime; }
        public void setEventEndTime(String v) { eventEndTime = v; }
    }

    public static class QuickStartMusicModel {
        public Models.QuickStartMusicModel.Response response;
        public String StatusCode;
        public Models.QuickStartMusicModel.Response Response;
        public ArrayList<Models.QuickStartMusicModel.MusicInfoModel> MusicInfo;
        public ArrayList<Models.QuickStartMusicModel.ReqDataModel> ReqData;
        public String Size;
        public String IsLogout;
        public String ErrMsg;
        public Models.QuickStartMusicModel.Response getResponse() { return response; }
        public void setResponse(Models.QuickStartMusicModel.Response v) { response = v; }
        public String getStatusCode() { return StatusCode; }
        public void setStatusCode(String v) { StatusCode = v; }
        public ArrayList<Models.QuickStartMusicModel.MusicInfoModel> getMusicInfo() { return MusicInfo; }
        public void setMusicInfo(ArrayList<Models.QuickStartMusicModel.MusicInfoModel> v) { MusicInfo = v; }
        public ArrayList<Models.QuickStartMusicModel.ReqDataModel> getReqData() { return ReqData; }
        public void setReqData(ArrayList<Models.QuickStartMusicModel.ReqDataModel> v) { ReqData = v; }
        public String getSize() { return Size; }
        public void setSize(String v) { Size = v; }
        public String getIsLogout() { return IsLogout; }
        public void setIsLogout(String v) { IsLogout = v; }
        public String getErrMsg() { return ErrMsg; }
        public void setErrMsg(String v) { ErrMsg = v; }

        public static class Response {
            public String success;
            public ArrayList<Models.QuickStartMusicModel.Response.Reminder> Reminders;
            public ArrayList<Models.QuickStartMusicModel.Response.Reminder> ReminderInfo;
            public ArrayList<Models.QuickStartMusicModel.Response.MusicInfoModel> MusicInfo;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.QuickStartMusicModel.Response.Reminder> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.QuickStartMusicModel.Response.Reminder> v) { Reminders = v; }
            public ArrayList<Models.QuickStartMusicModel.Response.Reminder> getReminderInfo() { return ReminderInfo; }
            public void setReminderInfo(ArrayList<Models.QuickStartMusicModel.Response.Reminder> v) { ReminderInfo = v; }
            public ArrayList<Models.QuickStartMusicModel.Response.MusicInfoModel> getMusicInfo() { return MusicInfo; }
            public void setMusicInfo(ArrayList<Models.QuickStartMusicModel.Response.MusicInfoModel> v) { MusicInfo = v; }

            public static class Reminder {
                public String BackgroundImage;
                public String Id;
                public String Name;
                public String Duration;
                public String Type;
                public String Image;
                public String MusicIcon;
                public String SubTitle;
                public String Url;
                public String NewSongAddedFlag;
                public String LoopFlag;
                public String DurationExceptionFlag;
                public String getBackgroundImage() { return BackgroundImage; }
                public void setBackgroundImage(String v) { BackgroundImage = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getMusicIcon() { return MusicIcon; }
                public void setMusicIcon(String v) { MusicIcon = v; }
                public String getSubTitle() { return SubTitle; }
                public void setSubTitle(String v) { SubTitle = v; }
                public String getUrl() { return Url; }
                public void setUrl(String v) { Url = v; }
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                public String getLoopFlag() { return LoopFlag; }
                public void setLoopFlag(String v) { LoopFlag = v; }
                public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
            }

            public static class MusicInfoModel {
                public String ID;
                public String Duration;
                public String Name;
                public String Url;
                public String Type;
                public String DurationExceptionFlag;
                public String LoopFlag;
                public String MusicIcon;
                public String BackgroundImage;
                public String getID() { return ID; }
                public void setID(String v) { ID = v; }
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getUrl() { return Url; }
                public void setUrl(String v) { Url = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
                public String getLoopFlag() { return LoopFlag; }
                public void setLoopFlag(String v) { LoopFlag = v; }
                public String getMusicIcon() { return MusicIcon; }
                public void setMusicIcon(String v) { MusicIcon = v; }
                public String getBackgroundImage() { return BackgroundImage; }
                public void setBackgroundImage(String v) { BackgroundImage = v; }
            }
        }

        public static class MusicInfoModel {
        }

        public static class ReqDataModel {
            public String Selected;
            public String LiveSessionId;
            public String ID;
            public String Duration;
            public String ConvertToSeconds;
            public String Name;
            public String Url;
            public String Type;
            public String DurationExceptionFlag;
            public String LoopFlag;
            public String BackgroundImage;
            public String getSelected() { return Selected; }
            public void setSelected(String v) { Selected = v; }
            public String getLiveSessionId() { return LiveSessionId; }
            public void setLiveSessionId(String v) { LiveSessionId = v; }
            public String getID() { return ID; }
            public void setID(String v) { ID = v; }
            public String getDuration() { return Duration; }
            public void setDuration(String v) { Duration = v; }
            public String getConvertToSeconds() { return ConvertToSeconds; }
            public void setConvertToSeconds(String v) { ConvertToSeconds = v; }
            public String getName() { return Name; }
            public void setName(String v) { Name = v; }
            public String getUrl() { return Url; }
            public void setUrl(String v) { Url = v; }
            public String getType() { return Type; }
            public void setType(String v) { Type = v; }
            public String getDurationExceptionFlag() { return DurationExceptionFlag; }
            public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
            public String getLoopFlag() { return LoopFlag; }
            public void setLoopFlag(String v) { LoopFlag = v; }
            public String getBackgroundImage() { return BackgroundImage; }
            public void setBackgroundImage(String v) { BackgroundImage = v; }

            public static class DurationModel {
                public String ConvertToSeconds;
                public String getConvertToSeconds() { return ConvertToSeconds; }
                public void setConvertToSeconds(String v) { ConvertToSeconds = v; }
            }
        }
    }

    public static class RedeemResponse {
        public Models.RedeemResponse.ResponseModel response;
        public Models.RedeemResponse.ResponseModel getResponse() { return response; }
        public void setResponse(Models.RedeemResponse.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
        }
    }

    public static class RedemptionResponse {
        public Models.RedemptionResponse.ResponseData response;
        public Models.RedemptionResponse.ResponseData getResponse() { return response; }
        public void setResponse(Models.RedemptionResponse.ResponseData v) { response = v; }

        public static class ResponseData {
            public Models.RedemptionResponse.ResponseData.TopSection topSection;
            public Models.RedemptionResponse.ResponseData.Redemption redemptions;
            public Models.RedemptionResponse.ResponseData.TopSection getTopSection() { return topSection; }
            public void setTopSection(Models.RedemptionResponse.ResponseData.TopSection v) { topSection = v; }
            public Models.RedemptionResponse.ResponseData.Redemption getRedemptions() { return redemptions; }
            public void setRedemptions(Models.RedemptionResponse.ResponseData.Redemption v) { redemptions = v; }

            public static class Redemption {
                public String title;
                public ArrayList<Models.RedemptionResponse.ResponseData.Redemption.RedemptionItem> items;
                public String getTitle() { return title; }
                public void setTitle(String v) { title = v; }
                public ArrayList<Models.RedemptionResponse.ResponseData.Redemption.RedemptionItem> getItems() { return items; }
                public void setItems(ArrayList<Models.RedemptionResponse.ResponseData.Redemption.RedemptionItem> v) { items = v; }

                public static class RedemptionItem {
                    public String name;
                    public String dateFormatted;
                    public String image;
                    public String linkType;
                    public String link;
                    public String eventName;
                    public String id;
                    public String getName() { return name; }
                    public void setName(String v) { name = v; }
                    public String getDateFormatted() { return dateFormatted; }
                    public void setDateFormatted(String v) { dateFormatted = v; }
                    public String getImage() { return image; }
                    public void setImage(String v) { image = v; }
                    public String getLinkType() { return linkType; }
                    public void setLinkType(String v) { linkType = v; }
                    public String getLink() { return link; }
                    public void setLink(String v) { link = v; }
                    public String getEventName() { return eventName; }
                    public void setEventName(String v) { eventName = v; }
                    public String getId() { return id; }
                    public void setId(String v) { id = v; }
                }
            }

            public static class TopSection {
                public String buttonText;
                public String title;
                public String description;
                public String getButtonText() { return buttonText; }
                public void setButtonText(String v) { buttonText = v; }
                public String getTitle() { return title; }
                public void setTitle(String v) { title = v; }
                public String getDescription() { return description; }
                public void setDescription(String v) { description = v; }
            }
        }
    }

    public static class RemindersModel {
        public Models.RemindersModel.responseModel response = new Models.RemindersModel.responseModel();
        public Models.RemindersModel.responseModel getResponse() { return response; }
        public void setResponse(Models.RemindersModel.responseModel v) { response = v; }

        public static class responseModel {
            public ArrayList<Models.RemindersModel.responseModel.ReminderModel> Reminders = new ArrayList<>();
            public String success;
            public ArrayList<Models.RemindersModel.responseModel.ReminderModel> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.RemindersModel.responseModel.ReminderModel> v) { Reminders = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }

            public static class ReminderModel {
                public String RepeatStatus;
                public String Id;
                public String ReminderTime;
                public String EnableFlag;
                public String Title;
                public String getRepeatStatus() { return RepeatStatus; }
                public void setRepeatStatus(String v) { RepeatStatus = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getReminderTime() { return ReminderTime; }
                public void setReminderTime(String v) { ReminderTime = v; }
                public String getEnableFlag() { return EnableFlag; }
                public void setEnableFlag(String v) { EnableFlag = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
            }
        }
    }

    public static class RemoveDashBoardJourneyResponse {
        public Models.RemoveDashBoardJourneyResponse.ResponseModel response;
        public Models.RemoveDashBoardJourneyResponse.ResponseModel getResponse() { return response; }
        public void setResponse(Models.RemoveDashBoardJourneyResponse.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
        }
    }

    public static class SearchGuidedMusicModel {
        public Models.SearchGuidedMusicModel.ResponseModel response = new Models.SearchGuidedMusicModel.ResponseModel();
        public Models.SearchGuidedMusicModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.SearchGuidedMusicModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.SearchGuidedMusicModel.ResponseModel.RemindersModel> Reminders = new ArrayList<>();
            public String success;
            public String Count;
            public ArrayList<Models.SearchGuidedMusicModel.ResponseModel.RemindersModel> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.SearchGuidedMusicModel.ResponseModel.RemindersModel> v) { Reminders = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class RemindersModel {
                public String Id;
                public String Name;
                public String Image;
                public String Duration;
                public String Type;
                public String NewSongAddedFlag;
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
            }
        }
    }

    public static class SearchPlayListModel {
        public Models.SearchPlayListModel.responseModel response = new responseModel();
        public Models.SearchPlayListModel.responseModel getResponse() { return response; }
        public void setResponse(Models.SearchPlayListModel.responseModel v) { response = v; }

        public static class responseModel {
            public String success;
            public ArrayList<Models.SearchPlayListModel.responseModel.UsersModel> Users = new ArrayList<>();
            public ArrayList<Models.SearchPlayListModel.responseModel.BannersImagesModel> BannersImages = new ArrayList<>();
            public String Count;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.SearchPlayListModel.responseModel.UsersModel> getUsers() { return Users; }
            public void setUsers(ArrayList<Models.SearchPlayListModel.responseModel.UsersModel> v) { Users = v; }
            public ArrayList<Models.SearchPlayListModel.responseModel.BannersImagesModel> getBannersImages() { return BannersImages; }
            public void setBannersImages(ArrayList<Models.SearchPlayListModel.responseModel.BannersImagesModel> v) { BannersImages = v; }

            public static class BannersImagesModel {
                public String DetailsId;
                public String Title;
                public String Image;
                public String getDetailsId() { return DetailsId; }
                public void setDetailsId(String v) { DetailsId = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
            }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class UsersModel {
                public String Id;
                public String Name;
                public String Image;
                public String ThumbnailImage;
                public String Description;
                public String NewSongAddedFlag;
                public String TotalDuration;
                public String ColorCode;
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getThumbnailImage() { return ThumbnailImage; }
                public void setThumbnailImage(String v) { ThumbnailImage = v; }
                public String getDescription() { return Description; }
                public void setDescription(String v) { Description = v; }
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                public String getTotalDuration() { return TotalDuration; }
                public void setTotalDuration(String v) { TotalDuration = v; }
                public String getColorCode() { return ColorCode; }
                public void setColorCode(String v) { ColorCode = v; }
            }
        }
    }

    public static class SearchSongModel {
        public Models.SearchSongModel.responseModel response = new Models.SearchSongModel.responseModel();
        public Models.SearchSongModel.responseModel getResponse() { return response; }
        public void setResponse(Models.SearchSongModel.responseModel v) { response = v; }

        public static class responseModel {
            public String success;
            public String msg;
            public ArrayList<Models.SearchSongModel.responseModel.RemindersModel> Reminders = new ArrayList<>();
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.SearchSongModel.responseModel.RemindersModel> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.SearchSongModel.responseModel.RemindersModel> v) { Reminders = v; }

            public static class RemindersModel {
                public ArrayList<Models.SearchSongModel.responseModel.RemindersModel.ValuesModel> Values;
                public String Type;
                public ArrayList<Models.SearchSongModel.responseModel.RemindersModel.ValuesModel> getValues() { return Values; }
                public void setValues(ArrayList<Models.SearchSongModel.responseModel.RemindersModel.ValuesModel> v) { Values = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }

                public static class ValuesModel {
                    public String NewSongAddedFlag;
                    public String Name;
                    public String Duration;
                    public String Image;
                    public String DurationExceptionFlag;
                    public String Type;
                    public String Id;
                    public String Url;
                    public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                    public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getDuration() { return Duration; }
                    public void setDuration(String v) { Duration = v; }
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                    public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                    public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                    public String getId() { return Id; }
                    public void setId(String v) { Id = v; }
                    public String getUrl() { return Url; }
                    public void setUrl(String v) { Url = v; }
                }
            }
        }
    }

    public static class SearchSongTypeModel {
        public Models.SearchSongTypeModel.ResponseModel response;
        public Models.SearchSongTypeModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.SearchSongTypeModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.SearchSongTypeModel.ResponseModel.RemindersModel> Reminders;
            public String success;
            public String Count;
            public ArrayList<Models.SearchSongTypeModel.ResponseModel.RemindersModel> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.SearchSongTypeModel.ResponseModel.RemindersModel> v) { Reminders = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class RemindersModel {
                public String NewSongAddedFlag;
                public String Name;
                public String Duration;
                public String Image;
                public String DurationExceptionFlag;
                public String Type;
                public String Id;
                public String Url;
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getUrl() { return Url; }
                public void setUrl(String v) { Url = v; }
            }
        }
    }

    public static class SeeAllDataModel {
        public Models.SeeAllDataModel.ResponseModel response = new Models.SeeAllDataModel.ResponseModel();
        public String Meta;
        public Models.SeeAllDataModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.SeeAllDataModel.ResponseModel v) { response = v; }
        public String getMeta() { return Meta; }
        public void setMeta(String v) { Meta = v; }

        public static class ResponseModel {
            public ArrayList<Models.SeeAllDataModel.ResponseModel.ItemModel> Items = new ArrayList<>();
            public ArrayList<Models.SeeAllDataModel.ResponseModel.ItemModel> getItems() { return Items; }
            public void setItems(ArrayList<Models.SeeAllDataModel.ResponseModel.ItemModel> v) { Items = v; }

            public static class ItemModel {
                public String Title;
                public ArrayList<String> HighlightArray;
                public String ProfileImage;
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public ArrayList<String> getHighlightArray() { return HighlightArray; }
                public void setHighlightArray(ArrayList<String> v) { HighlightArray = v; }
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
            }
        }
    }

    public static class SeettingsInfoModel {
        public Models.SeettingsInfoModel.ResponseModel response;
        public Models.SeettingsInfoModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.SeettingsInfoModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.SeettingsInfoModel.ResponseModel.SubscriptionPaywallModel> SubscriptionPaywall;
            public String FreeUserSubscriptionText;
            public ArrayList<Models.SeettingsInfoModel.ResponseModel.SubscriptionPaywallModel> getSubscriptionPaywall() { return SubscriptionPaywall; }
            public void setSubscriptionPaywall(ArrayList<Models.SeettingsInfoModel.ResponseModel.SubscriptionPaywallModel> v) { SubscriptionPaywall = v; }
            public String getFreeUserSubscriptionText() { return FreeUserSubscriptionText; }
            public void setFreeUserSubscriptionText(String v) { FreeUserSubscriptionText = v; }

            public static class SubscriptionPaywallModel {
                public String EntitlementId;
                public String Title;
                public String getEntitlementId() { return EntitlementId; }
                public void setEntitlementId(String v) { EntitlementId = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
            }
        }
    }

    public static class SendFieldModel {
        public String Key;
        public String Value;
        public String getKey() { return Key; }
        public void setKey(String v) { Key = v; }
        public String getValue() { return Value; }
        public void setValue(String v) { Value = v; }
    }

    public static class ShortcutRemoveModel {
        public String Meta;
        public Models.ShortcutRemoveModel.ResponseModel response;
        public String success;
        public String getMeta() { return Meta; }
        public void setMeta(String v) { Meta = v; }
        public Models.ShortcutRemoveModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.ShortcutRemoveModel.ResponseModel v) { response = v; }
        public String getSuccess() { return success; }
        public void setSuccess(String v) { success = v; }

        public static class ResponseModel {
            public String success;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
        }
    }

    public static class SpecialMentionDetailsModel {
        public Models.SpecialMentionDetailsModel.Response response;
        public String Description;
        public Models.SpecialMentionDetailsModel.Response getResponse() { return response; }
        public void setResponse(Models.SpecialMentionDetailsModel.Response v) { response = v; }
        public String getDescription() { return Description; }
        public void setDescription(String v) { Description = v; }

        public static class Response {
            public String Description;
            public String ShareText;
            public String Title;
            public String Image;
            public ArrayList<Models.SpecialMentionDetailsModel.Response.Reminder> Reminders;
            public String getDescription() { return Description; }
            public void setDescription(String v) { Description = v; }
            public String getShareText() { return ShareText; }
            public void setShareText(String v) { ShareText = v; }
            public String getTitle() { return Title; }
            public void setTitle(String v) { Title = v; }
            public String getImage() { return Image; }
            public void setImage(String v) { Image = v; }
            public ArrayList<Models.SpecialMentionDetailsModel.Response.Reminder> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.SpecialMentionDetailsModel.Response.Reminder> v) { Reminders = v; }

            public static class Reminder {
                public String ProfileImage;
                public String Date;
                public String Text;
                public ArrayList<Models.SpecialMentionDetailsModel.Response.Reminder.HighlightTextArray> HighlightText;
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
                public String getDate() { return Date; }
                public void setDate(String v) { Date = v; }
                public String getText() { return Text; }
                public void setText(String v) { Text = v; }
                public ArrayList<Models.SpecialMentionDetailsModel.Response.Reminder.HighlightTextArray> getHighlightText() { return HighlightText; }
                public void setHighlightText(ArrayList<Models.SpecialMentionDetailsModel.Response.Reminder.HighlightTextArray> v) { HighlightText = v; }

                public static class HighlightTextArray {
                    public String Text;
                    public String getText() { return Text; }
                    public void setText(String v) { Text = v; }
                }
            }
        }
    }

    public static class SpecialMentionsInfoModel {
        public Models.SpecialMentionsInfoModel.ResponseModel response;
        public Models.SpecialMentionsInfoModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.SpecialMentionsInfoModel.ResponseModel v) { response = v; }

        public static class Item {
            public String Title;
            public String Description;
            public String Image;
            public String getTitle() { return Title; }
            public void setTitle(String v) { Title = v; }
            public String getDescription() { return Description; }
            public void setDescription(String v) { Description = v; }
            public String getImage() { return Image; }
            public void setImage(String v) { Image = v; }
        }

        public static class ResponseModel {
            public ArrayList<Models.SpecialMentionsInfoModel.Item> Items;
            public String success;
            public ArrayList<Models.SpecialMentionsInfoModel.Item> getItems() { return Items; }
            public void setItems(ArrayList<Models.SpecialMentionsInfoModel.Item> v) { Items = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
        }
    }

    public static class SpecialMentionsModel {
        public Models.SpecialMentionsModel.Response response;
        public ArrayList<String> Sections;
        public Models.SpecialMentionsModel.Response getResponse() { return response; }
        public void setResponse(Models.SpecialMentionsModel.Response v) { response = v; }
        public ArrayList<String> getSections() { return Sections; }
        public void setSections(ArrayList<String> v) { Sections = v; }

        public static class Response {
            public ArrayList<Models.SpecialMentionsModel.Response.Section> Sections;
            public String Description;
            public String Title;
            public ArrayList<Models.SpecialMentionsModel.Response.Section> getSections() { return Sections; }
            public void setSections(ArrayList<Models.SpecialMentionsModel.Response.Section> v) { Sections = v; }
            public String getDescription() { return Description; }
            public void setDescription(String v) { Description = v; }
            public String getTitle() { return Title; }
            public void setTitle(String v) { Title = v; }

            public static class Section {
                public String Title;
                public ArrayList<Models.SpecialMentionsModel.Response.Section.Item> Items;
                public String Type;
                public String SeeAllFlag;
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public ArrayList<Models.SpecialMentionsModel.Response.Section.Item> getItems() { return Items; }
                public void setItems(ArrayList<Models.SpecialMentionsModel.Response.Section.Item> v) { Items = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getSeeAllFlag() { return SeeAllFlag; }
                public void setSeeAllFlag(String v) { SeeAllFlag = v; }

                public static class Item {
                    public String BadgeName;
                    public String RepeatText;
                    public String EnableFlag;
                    public String Image;
                    public String Id;
                    public String Message;
                    public String Description;
                    public String UnlockTime;
                    public String BadgeShareImage;
                    public String Icon;
                    public String CertificateName;
                    public String CertificateDate;
                    public String CertificateDescription;
                    public String BottomText;
                    public ArrayList<String> HighlightText;
                    public String Title;
                    public String TimeMeditate;
                    public String RepeatFlag;
                    public String LockedText;
                    public String Locations;
                    public String ShareText;
                    public String ShareSubject;
                    public String Type;
                    public String getBadgeName() { return BadgeName; }
                    public void setBadgeName(String v) { BadgeName = v; }
                    public String getRepeatText() { return RepeatText; }
                    public void setRepeatText(String v) { RepeatText = v; }
                    public String getEnableFlag() { return EnableFlag; }
                    public void setEnableFlag(String v) { EnableFlag = v; }
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                    public String getId() { return Id; }
                    public void setId(String v) { Id = v; }
                    public String getMessage() { return Message; }
                    public void setMessage(String v) { Message = v; }
                    public String getDescription() { return Description; }
                    public void setDescription(String v) { Description = v; }
                    public String getUnlockTime() { return UnlockTime; }
                    public void setUnlockTime(String v) { UnlockTime = v; }
                    public String getBadgeShareImage() { return BadgeShareImage; }
                    public void setBadgeShareImage(String v) { BadgeShareImage = v; }
                    public String getIcon() { return Icon; }
                    public void setIcon(String v) { Icon = v; }
                    public String getCertificateName() { return CertificateName; }
                    public void setCertificateName(String v) { CertificateName = v; }
                    public String getCertificateDate() { return CertificateDate; }
                    public void setCertificateDate(String v) { CertificateDate = v; }
                    public String getCertificateDescription() { return CertificateDescription; }
                    public void setCertificateDescription(String v) { CertificateDescription = v; }
                    public String getBottomText() { return BottomText; }
                    public void setBottomText(String v) { BottomText = v; }
                    public ArrayList<String> getHighlightText() { return HighlightText; }
                    public void setHighlightText(ArrayList<String> v) { HighlightText = v; }
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                    public String getTimeMeditate() { return TimeMeditate; }
                    public void setTimeMeditate(String v) { TimeMeditate = v; }
                    public String getRepeatFlag() { return RepeatFlag; }
                    public void setRepeatFlag(String v) { RepeatFlag = v; }
                    public String getLockedText() { return LockedText; }
                    public void setLockedText(String v) { LockedText = v; }
                    public String getLocations() { return Locations; }
                    public void setLocations(String v) { Locations = v; }
                    public String getShareText() { return ShareText; }
                    public void setShareText(String v) { ShareText = v; }
                    public String getShareSubject() { return ShareSubject; }
                    public void setShareSubject(String v) { ShareSubject = v; }
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                }
            }
        }
    }

    public static class SpotifyRefreshTokenModel {
        public Models.SpotifyRefreshTokenModel.Response response;
        public Models.SpotifyRefreshTokenModel.Response getResponse() { return response; }
        public void setResponse(Models.SpotifyRefreshTokenModel.Response v) { response = v; }

        public static class Response {
            public String accessToken;
            public long expiresIn;
            public String refreshToken;
            public String scope;
            public String tokenType;
            public String getAccessToken() { return accessToken; }
            public void setAccessToken(String v) { accessToken = v; }
            public long getExpiresIn() { return expiresIn; }
            public void setExpiresIn(long v) { expiresIn = v; }
            public String getRefreshToken() { return refreshToken; }
            public void setRefreshToken(String v) { refreshToken = v; }
            public String getScope() { return scope; }
            public void setScope(String v) { scope = v; }
            public String getTokenType() { return tokenType; }
            public void setTokenType(String v) { tokenType = v; }
        }
    }

    public static class StickerListModel {
        public Models.StickerListModel.Response response;
        public Models.StickerListModel.Response getResponse() { return response; }
        public void setResponse(Models.StickerListModel.Response v) { response = v; }

        public static class Response {
            public ArrayList<Models.StickerListModel.Response.Item> Items;
            public ArrayList<Models.StickerListModel.Response.Item> getItems() { return Items; }
            public void setItems(ArrayList<Models.StickerListModel.Response.Item> v) { Items = v; }

            public static class Item {
                public String Identifier;
                public String Publisher;
                public String Title;
                public String Android_tray_image;
                public ArrayList<Models.StickerListModel.Response.Item.InnerItem> InnerItems;
                public String getIdentifier() { return Identifier; }
                public void setIdentifier(String v) { Identifier = v; }
                public String getPublisher() { return Publisher; }
                public void setPublisher(String v) { Publisher = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }
                public String getAndroid_tray_image() { return Android_tray_image; }
                public void setAndroid_tray_image(String v) { Android_tray_image = v; }
                public ArrayList<Models.StickerListModel.Response.Item.InnerItem> getInnerItems() { return InnerItems; }
                public void setInnerItems(ArrayList<Models.StickerListModel.Response.Item.InnerItem> v) { InnerItems = v; }

                public static class InnerItem {
                    public String WhatsAppImage;
                    public String getWhatsAppImage() { return WhatsAppImage; }
                    public void setWhatsAppImage(String v) { WhatsAppImage = v; }
                }
            }
        }
    }

    public static class StorePurchaseDetailsModel {
        public Models.StorePurchaseDetailsModel.ResponseModel response;
        public Models.StorePurchaseDetailsModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.StorePurchaseDetailsModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String subscriptionFlag;
            public String subscriptionUserToken;
            public String subscriptionStatus;
            public String purchaseId;
            public String alreadyPurchaseFlag;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getSubscriptionFlag() { return subscriptionFlag; }
            public void setSubscriptionFlag(String v) { subscriptionFlag = v; }
            public String getSubscriptionUserToken() { return subscriptionUserToken; }
            public void setSubscriptionUserToken(String v) { subscriptionUserToken = v; }
            public String getSubscriptionStatus() { return subscriptionStatus; }
            public void setSubscriptionStatus(String v) { subscriptionStatus = v; }
            public String getPurchaseId() { return purchaseId; }
            public void setPurchaseId(String v) { purchaseId = v; }
            public String getAlreadyPurchaseFlag() { return alreadyPurchaseFlag; }
            public void setAlreadyPurchaseFlag(String v) { alreadyPurchaseFlag = v; }
        }
    }

    public static class SurpriseDetailModel {
        public Models.SurpriseDetailModel.ResponseModel response;
        public Models.SurpriseDetailModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.SurpriseDetailModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public ArrayList<Models.SurpriseDetailModel.ResponseModel.DetailsModel> Details;
            public String Title;
            public String SubTitle;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.SurpriseDetailModel.ResponseModel.DetailsModel> getDetails() { return Details; }
            public void setDetails(ArrayList<Models.SurpriseDetailModel.ResponseModel.DetailsModel> v) { Details = v; }
            public String getTitle() { return Title; }
            public void setTitle(String v) { Title = v; }
            public String getSubTitle() { return SubTitle; }
            public void setSubTitle(String v) { SubTitle = v; }

            public static class DetailsModel {
                public String Type;
                public String SecretDesc;
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getSecretDesc() { return SecretDesc; }
                public void setSecretDesc(String v) { SecretDesc = v; }
            }
        }
    }

    public static class SurprisesDetailModel {
        public Models.SurprisesDetailModel.ResponseModel response = new Models.SurprisesDetailModel.ResponseModel();
        public Models.SurprisesDetailModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.SurprisesDetailModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.SurprisesDetailModel.ResponseModel.SecretModel> Secrets = new ArrayList<>();
            public String success;
            public String Count;
            public ArrayList<Models.SurprisesDetailModel.ResponseModel.SecretModel> getSecrets() { return Secrets; }
            public void setSecrets(ArrayList<Models.SurprisesDetailModel.ResponseModel.SecretModel> v) { Secrets = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class SecretModel {
                public String FromUser;
                public String AttachmentValue;
                public String ProfileImage;
                public String UnlockDateTime;
                public String Message;
                public String Type;
                public ArrayList<Models.SurprisesDetailModel.ResponseModel.SecretModel.MusicDetailsModel> MusicDetails;
                public String UnlockMessage;
                public String getFromUser() { return FromUser; }
                public void setFromUser(String v) { FromUser = v; }
                public String getAttachmentValue() { return AttachmentValue; }
                public void setAttachmentValue(String v) { AttachmentValue = v; }
                public String getProfileImage() { return ProfileImage; }
                public void setProfileImage(String v) { ProfileImage = v; }
                public String getUnlockDateTime() { return UnlockDateTime; }
                public void setUnlockDateTime(String v) { UnlockDateTime = v; }
                public String getMessage() { return Message; }
                public void setMessage(String v) { Message = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public ArrayList<Models.SurprisesDetailModel.ResponseModel.SecretModel.MusicDetailsModel> getMusicDetails() { return MusicDetails; }
                public void setMusicDetails(ArrayList<Models.SurprisesDetailModel.ResponseModel.SecretModel.MusicDetailsModel> v) { MusicDetails = v; }
                public String getUnlockMessage() { return UnlockMessage; }
                public void setUnlockMessage(String v) { UnlockMessage = v; }

                public static class MusicDetailsModel {
                    public String Title;
                    public String MusicId;
                    public String Type;
                    public String Duration;
                    public String Image;
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                    public String getMusicId() { return MusicId; }
                    public void setMusicId(String v) { MusicId = v; }
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                    public String getDuration() { return Duration; }
                    public void setDuration(String v) { Duration = v; }
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                }
            }
        }
    }

    public static class ThemesModel {
        public Models.ThemesModel.responseModel response;
        public Models.ThemesModel.responseModel getResponse() { return response; }
        public void setResponse(Models.ThemesModel.responseModel v) { response = v; }

        public static class responseModel {
            public String success;
            public ArrayList<Models.ThemesModel.responseModel.ItemsModel> Items;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.ThemesModel.responseModel.ItemsModel> getItems() { return Items; }
            public void setItems(ArrayList<Models.ThemesModel.responseModel.ItemsModel> v) { Items = v; }

            public static class ItemsModel {
                public String LockFlag;
                public String Image;
                public String ShareImageUrl;
                public String TextColor;
                public String TextAlign;
                public String DomainAlign;
                public String QuoteFlag;
                public String getLockFlag() { return LockFlag; }
                public void setLockFlag(String v) { LockFlag = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getShareImageUrl() { return ShareImageUrl; }
                public void setShareImageUrl(String v) { ShareImageUrl = v; }
                public String getTextColor() { return TextColor; }
                public void setTextColor(String v) { TextColor = v; }
                public String getTextAlign() { return TextAlign; }
                public void setTextAlign(String v) { TextAlign = v; }
                public String getDomainAlign() { return DomainAlign; }
                public void setDomainAlign(String v) { DomainAlign = v; }
                public String getQuoteFlag() { return QuoteFlag; }
                public void setQuoteFlag(String v) { QuoteFlag = v; }
            }
        }
    }

    public static class TodaySuggestModel {
        public Models.TodaySuggestModel.ResponseModel response;
        public Models.TodaySuggestModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.TodaySuggestModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public ArrayList<Models.TodaySuggestModel.ResponseModel.Item> Items;
            public String Message;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public ArrayList<Models.TodaySuggestModel.ResponseModel.Item> getItems() { return Items; }
            public void setItems(ArrayList<Models.TodaySuggestModel.ResponseModel.Item> v) { Items = v; }
            public String getMessage() { return Message; }
            public void setMessage(String v) { Message = v; }

            public static class Item {
                public String Type;
                public String Id;
                public String LinkUrl;
                public String Name;
                public String Image;
                public ArrayList<Models.TodaySuggestModel.ResponseModel.Item.Value> Items;
                public String Title;
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getLinkUrl() { return LinkUrl; }
                public void setLinkUrl(String v) { LinkUrl = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public ArrayList<Models.TodaySuggestModel.ResponseModel.Item.Value> getItems() { return Items; }
                public void setItems(ArrayList<Models.TodaySuggestModel.ResponseModel.Item.Value> v) { Items = v; }
                public String getTitle() { return Title; }
                public void setTitle(String v) { Title = v; }

                public static class Value {
                    public String MusicCategory;
                    public String MusicId;
                    public String LinkUrl;
                    public String Type;
                    public String Id;
                    public String Title;
                    public String SubDesc;
                    public String Image;
                    public String Name;
                    public String Count;
                    public String getMusicCategory() { return MusicCategory; }
                    public void setMusicCategory(String v) { MusicCategory = v; }
                    public String getMusicId() { return MusicId; }
                    public void setMusicId(String v) { MusicId = v; }
                    public String getLinkUrl() { return LinkUrl; }
                    public void setLinkUrl(String v) { LinkUrl = v; }
                    public String getType() { return Type; }
                    public void setType(String v) { Type = v; }
                    public String getId() { return Id; }
                    public void setId(String v) { Id = v; }
                    public String getTitle() { return Title; }
                    public void setTitle(String v) { Title = v; }
                    public String getSubDesc() { return SubDesc; }
                    public void setSubDesc(String v) { SubDesc = v; }
                    public String getImage() { return Image; }
                    public void setImage(String v) { Image = v; }
                    public String getName() { return Name; }
                    public void setName(String v) { Name = v; }
                    public String getCount() { return Count; }
                    public void setCount(String v) { Count = v; }
                }
            }
        }
    }

    public static class TopMeditateModel {
    }

    public static class UserShortcutDetails {
        public String Meta;
        public Models.UserShortcutDetails.Response response;
        public ArrayList<Models.UserShortcutDetails.DetailsModel> Details;
        public String Size;
        public String getMeta() { return Meta; }
        public void setMeta(String v) { Meta = v; }
        public Models.UserShortcutDetails.Response getResponse() { return response; }
        public void setResponse(Models.UserShortcutDetails.Response v) { response = v; }
        public ArrayList<Models.UserShortcutDetails.DetailsModel> getDetails() { return Details; }
        public void setDetails(ArrayList<Models.UserShortcutDetails.DetailsModel> v) { Details = v; }
        public String getSize() { return Size; }
        public void setSize(String v) { Size = v; }

        public static class Response {
            public ArrayList<Models.UserShortcutDetails.Response.Detail> Details;
            public String Size;
            public String PageTitle;
            public ArrayList<Models.UserShortcutDetails.Response.Detail> getDetails() { return Details; }
            public void setDetails(ArrayList<Models.UserShortcutDetails.Response.Detail> v) { Details = v; }
            public String getSize() { return Size; }
            public void setSize(String v) { Size = v; }
            public String getPageTitle() { return PageTitle; }
            public void setPageTitle(String v) { PageTitle = v; }

            public static class Detail {
                public String Id;
                public String Type;
                public String IsLocked;
                public String Name;
                public String Image;
                public String DurationTxt;
                public String EventName;
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getIsLocked() { return IsLocked; }
                public void setIsLocked(String v) { IsLocked = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getDurationTxt() { return DurationTxt; }
                public void setDurationTxt(String v) { DurationTxt = v; }
                public String getEventName() { return EventName; }
                public void setEventName(String v) { EventName = v; }
            }
        }

        public static class DetailsModel {
        }
    }

    public static class ValidateOtpModel {
        public Models.ValidateOtpModel.ResponseModel response;
        public Models.ValidateOtpModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.ValidateOtpModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public String success;
            public String Reason;
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getReason() { return Reason; }
            public void setReason(String v) { Reason = v; }
        }
    }

    public static class WeeklyStatsModel {
        public Models.WeeklyStatsModel.ResponseModel response = new Models.WeeklyStatsModel.ResponseModel();
        public Models.WeeklyStatsModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.WeeklyStatsModel.ResponseModel v) { response = v; }

        public static class ResponseModel {
            public ArrayList<Models.WeeklyStatsModel.ResponseModel.TimelineModel> Timeline = new ArrayList<>();
            public String success;
            public String Count;
            public ArrayList<Models.WeeklyStatsModel.ResponseModel.StatsModel> Stats;
            public ArrayList<Models.WeeklyStatsModel.ResponseModel.TimelineModel> getTimeline() { return Timeline; }
            public void setTimeline(ArrayList<Models.WeeklyStatsModel.ResponseModel.TimelineModel> v) { Timeline = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }
            public ArrayList<Models.WeeklyStatsModel.ResponseModel.StatsModel> getStats() { return Stats; }
            public void setStats(ArrayList<Models.WeeklyStatsModel.ResponseModel.StatsModel> v) { Stats = v; }

            public static class TimelineModel {
                public String EndMonth;
                public String WeekYear;
                public int IntCount;
                public String StartDate;
                public String EndDate;
                public String WeekDate;
                public String Count;
                public String getEndMonth() { return EndMonth; }
                public void setEndMonth(String v) { EndMonth = v; }
                public String getWeekYear() { return WeekYear; }
                public void setWeekYear(String v) { WeekYear = v; }
                public int getIntCount() { return IntCount; }
                public void setIntCount(int v) { IntCount = v; }
                public String getStartDate() { return StartDate; }
                public void setStartDate(String v) { StartDate = v; }
                public String getEndDate() { return EndDate; }
                public void setEndDate(String v) { EndDate = v; }
                public String getWeekDate() { return WeekDate; }
                public void setWeekDate(String v) { WeekDate = v; }
                public String getCount() { return Count; }
                public void setCount(String v) { Count = v; }
            }

            public static class StatsModel {
                public String BestWeekStartDate;
                public String BestWeekEndDate;
                public String BestWeekTotalMinutes;
                public String AvgDurationWeek;
                public String TotalPlaces;
                public ArrayList<Models.WeeklyStatsModel.ResponseModel.StatsModel.TopWeeksModel> TopWeeks;
                public String getBestWeekStartDate() { return BestWeekStartDate; }
                public void setBestWeekStartDate(String v) { BestWeekStartDate = v; }
                public String getBestWeekEndDate() { return BestWeekEndDate; }
                public void setBestWeekEndDate(String v) { BestWeekEndDate = v; }
                public String getBestWeekTotalMinutes() { return BestWeekTotalMinutes; }
                public void setBestWeekTotalMinutes(String v) { BestWeekTotalMinutes = v; }
                public String getAvgDurationWeek() { return AvgDurationWeek; }
                public void setAvgDurationWeek(String v) { AvgDurationWeek = v; }
                public String getTotalPlaces() { return TotalPlaces; }
                public void setTotalPlaces(String v) { TotalPlaces = v; }
                public ArrayList<Models.WeeklyStatsModel.ResponseModel.StatsModel.TopWeeksModel> getTopWeeks() { return TopWeeks; }
                public void setTopWeeks(ArrayList<Models.WeeklyStatsModel.ResponseModel.StatsModel.TopWeeksModel> v) { TopWeeks = v; }

                public static class TopWeeksModel {
                    public String StartDate;
                    public String EndDate;
                    public String Count;
                    public String getStartDate() { return StartDate; }
                    public void setStartDate(String v) { StartDate = v; }
                    public String getEndDate() { return EndDate; }
                    public void setEndDate(String v) { EndDate = v; }
                    public String getCount() { return Count; }
                    public void setCount(String v) { Count = v; }
                }
            }
        }
    }

    public static class WisdomMusicModel {
        public Models.WisdomMusicModel.ResponseModel response = new ResponseModel();
        public String Meta;
        public Models.WisdomMusicModel.ResponseModel getResponse() { return response; }
        public void setResponse(Models.WisdomMusicModel.ResponseModel v) { response = v; }
        public String getMeta() { return Meta; }
        public void setMeta(String v) { Meta = v; }

        public static class ResponseModel {
            public ArrayList<Models.WisdomMusicModel.ResponseModel.Reminder> Reminders = new ArrayList<>();
            public String Description;
            public String Title;
            public String success;
            public String Count;
            public ArrayList<Models.WisdomMusicModel.ResponseModel.Reminder> getReminders() { return Reminders; }
            public void setReminders(ArrayList<Models.WisdomMusicModel.ResponseModel.Reminder> v) { Reminders = v; }
            public String getDescription() { return Description; }
            public void setDescription(String v) { Description = v; }
            public String getTitle() { return Title; }
            public void setTitle(String v) { Title = v; }
            public String getSuccess() { return success; }
            public void setSuccess(String v) { success = v; }
            public String getCount() { return Count; }
            public void setCount(String v) { Count = v; }

            public static class Reminder {
                public String BackgroundImage;
                public String DownloadOfferingId;
                public String DownloadEntitlementId;
                public String Name;
                public String Duration;
                public String Image;
                public String DurationExceptionFlag;
                public String LoopFlag;
                public String Description;
                public String Url;
                public String ShortcutId;
                public String FavouriteFlag;
                public String Type;
                public String NewSongAddedFlag;
                public String Id;
                public String getBackgroundImage() { return BackgroundImage; }
                public void setBackgroundImage(String v) { BackgroundImage = v; }
                public String getDownloadOfferingId() { return DownloadOfferingId; }
                public void setDownloadOfferingId(String v) { DownloadOfferingId = v; }
                public String getDownloadEntitlementId() { return DownloadEntitlementId; }
                public void setDownloadEntitlementId(String v) { DownloadEntitlementId = v; }
                public String getName() { return Name; }
                public void setName(String v) { Name = v; }
                public String getDuration() { return Duration; }
                public void setDuration(String v) { Duration = v; }
                public String getImage() { return Image; }
                public void setImage(String v) { Image = v; }
                public String getDurationExceptionFlag() { return DurationExceptionFlag; }
                public void setDurationExceptionFlag(String v) { DurationExceptionFlag = v; }
                public String getLoopFlag() { return LoopFlag; }
                public void setLoopFlag(String v) { LoopFlag = v; }
                public String getDescription() { return Description; }
                public void setDescription(String v) { Description = v; }
                public String getUrl() { return Url; }
                public void setUrl(String v) { Url = v; }
                public String getShortcutId() { return ShortcutId; }
                public void setShortcutId(String v) { ShortcutId = v; }
                public String getFavouriteFlag() { return FavouriteFlag; }
                public void setFavouriteFlag(String v) { FavouriteFlag = v; }
                public String getType() { return Type; }
                public void setType(String v) { Type = v; }
                public String getNewSongAddedFlag() { return NewSongAddedFlag; }
                public void setNewSongAddedFlag(String v) { NewSongAddedFlag = v; }
                public String getId() { return Id; }
                public void setId(String v) { Id = v; }
            }
        }
    }

    public static class WisdomResponse {
        public Models.WisdomResponse.WisdomData response;
        public Models.WisdomResponse.WisdomData getResponse() { return response; }
        public void setResponse(Models.WisdomResponse.WisdomData v) { response = v; }

        public static class WisdomData {
            public String title;
            public ArrayList<Models.WisdomResponse.WisdomData.LiveBannerItem> liveBanner;
            public ArrayList<Models.WisdomResponse.WisdomData.WisdomItem> wisdomList;
            public String getTitle() { return title; }
            public void setTitle(String v) { title = v; }
            public ArrayList<Models.WisdomResponse.WisdomData.LiveBannerItem> getLiveBanner() { return liveBanner; }
            public void setLiveBanner(ArrayList<Models.WisdomResponse.WisdomData.LiveBannerItem> v) { liveBanner = v; }
            public ArrayList<Models.WisdomResponse.WisdomData.WisdomItem> getWisdomList() { return wisdomList; }
            public void setWisdomList(ArrayList<Models.WisdomResponse.WisdomData.WisdomItem> v) { wisdomList = v; }

            public static class LiveBannerItem {
                public String eventName;
                public String linkType;
                public String link;
                public String title;
                public String image;
                public String buttonText;
                public Boolean isPurchased;
                public String entitlementId;
                public String description;
                public String offeringId;
                public String liveVideoId;
                public String getEventName() { return eventName; }
                public void setEventName(String v) { eventName = v; }
                public String getLinkType() { return linkType; }
                public void setLinkType(String v) { linkType = v; }
                public String getLink() { return link; }
                public void setLink(String v) { link = v; }
                public String getTitle() { return title; }
                public void setTitle(String v) { title = v; }
                public String getImage() { return image; }
                public void setImage(String v) { image = v; }
                public String getButtonText() { return buttonText; }
                public void setButtonText(String v) { buttonText = v; }
                public Boolean getIsPurchased() { return isPurchased; }
                public void setIsPurchased(Boolean v) { isPurchased = v; }
                public String getEntitlementId() { return entitlementId; }
                public void setEntitlementId(String v) { entitlementId = v; }
                public String getDescription() { return description; }
                public void setDescription(String v) { description = v; }
                public String getOfferingId() { return offeringId; }
                public void setOfferingId(String v) { offeringId = v; }
                public String getLiveVideoId() { return liveVideoId; }
                public void setLiveVideoId(String v) { liveVideoId = v; }
            }

            public static class WisdomItem {
                public ArrayList<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem> episodeList;
                public String mainTitle;
                public String wisdomId;
                public String mainOrderNumber;
                public ArrayList<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem> getEpisodeList() { return episodeList; }
                public void setEpisodeList(ArrayList<Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem> v) { episodeList = v; }
                public String getMainTitle() { return mainTitle; }
                public void setMainTitle(String v) { mainTitle = v; }
                public String getWisdomId() { return wisdomId; }
                public void setWisdomId(String v) { wisdomId = v; }
                public String getMainOrderNumber() { return mainOrderNumber; }
                public void setMainOrderNumber(String v) { mainOrderNumber = v; }

                public static class EpisodeItem {
                    public String offeringId;
                    public String entitlementId;
                    public String episodeNumber;
                    public String episodeAuthorImage;
                    public String episodeAuthorDescription;
                    public String episodeAuthor;
                    public String aiSummaryButtonText;
                    public String transcript;
                    public String viewTranscriptButtonText;
                    public String aiSummaryIcon;
                    public String episodeTitle;
                    public String playBackId;
                    public String transcriptOfferingId;
                    public String transcriptEntitlementId;
                    public String vttLink;
                    public String aiSummary;
                    public String aiSummaryEntitlementId;
                    public String aiSummaryOfferingId;
                    public String aiSummaryIconPink;
                    public String episodeImagePath;
                    public Boolean isPurchased;
                    public String episodeDescription;
                    public String episodeDuration;
                    public String eventName;
                    public String episodeAuthorId;
                    public String episodeOrderNumber;
                    public String detailOfferingId;
                    public String detailEntitlementId;
                    public String getOfferingId() { return offeringId; }
                    public void setOfferingId(String v) { offeringId = v; }
                    public String getEntitlementId() { return entitlementId; }
                    public void setEntitlementId(String v) { entitlementId = v; }
                    public String getEpisodeNumber() { return episodeNumber; }
                    public void setEpisodeNumber(String v) { episodeNumber = v; }
                    public String getEpisodeAuthorImage() { return episodeAuthorImage; }
                    public void setEpisodeAuthorImage(String v) { episodeAuthorImage = v; }
                    public String getEpisodeAuthorDescription() { return episodeAuthorDescription; }
                    public void setEpisodeAuthorDescription(String v) { episodeAuthorDescription = v; }
                    public String getEpisodeAuthor() { return episodeAuthor; }
                    public void setEpisodeAuthor(String v) { episodeAuthor = v; }
                    public String getAiSummaryButtonText() { return aiSummaryButtonText; }
                    public void setAiSummaryButtonText(String v) { aiSummaryButtonText = v; }
                    public String getTranscript() { return transcript; }
                    public void setTranscript(String v) { transcript = v; }
                    public String getViewTranscriptButtonText() { return viewTranscriptButtonText; }
                    public void setViewTranscriptButtonText(String v) { viewTranscriptButtonText = v; }
                    public String getAiSummaryIcon() { return aiSummaryIcon; }
                    public void setAiSummaryIcon(String v) { aiSummaryIcon = v; }
                    public String getEpisodeTitle() { return episodeTitle; }
                    public void setEpisodeTitle(String v) { episodeTitle = v; }
                    public String getPlayBackId() { return playBackId; }
                    public void setPlayBackId(String v) { playBackId = v; }
                    public String getTranscriptOfferingId() { return transcriptOfferingId; }
                    public void setTranscriptOfferingId(String v) { transcriptOfferingId = v; }
                    public String getTranscriptEntitlementId() { return transcriptEntitlementId; }
                    public void setTranscriptEntitlementId(String v) { transcriptEntitlementId = v; }
                    public String getVttLink() { return vttLink; }
                    public void setVttLink(String v) { vttLink = v; }
                    public String getAiSummary() { return aiSummary; }
                    public void setAiSummary(String v) { aiSummary = v; }
                    public String getAiSummaryEntitlementId() { return aiSummaryEntitlementId; }
                    public void setAiSummaryEntitlementId(String v) { aiSummaryEntitlementId = v; }
                    public String getAiSummaryOfferingId() { return aiSummaryOfferingId; }
                    public void setAiSummaryOfferingId(String v) { aiSummaryOfferingId = v; }
                    public String getAiSummaryIconPink() { return aiSummaryIconPink; }
                    public void setAiSummaryIconPink(String v) { aiSummaryIconPink = v; }
                    public String getEpisodeImagePath() { return episodeImagePath; }
                    public void setEpisodeImagePath(String v) { episodeImagePath = v; }
                    public Boolean getIsPurchased() { return isPurchased; }
                    public void setIsPurchased(Boolean v) { isPurchased = v; }
                    public String getEpisodeDescription() { return episodeDescription; }
                    public void setEpisodeDescription(String v) { episodeDescription = v; }
                    public String getEpisodeDuration() { return episodeDuration; }
                    public void setEpisodeDuration(String v) { episodeDuration = v; }
                    public String getEventName() { return eventName; }
                    public void setEventName(String v) { eventName = v; }
                    public String getEpisodeAuthorId() { return episodeAuthorId; }
                    public void setEpisodeAuthorId(String v) { episodeAuthorId = v; }
                    public String getEpisodeOrderNumber() { return episodeOrderNumber; }
                    public void setEpisodeOrderNumber(String v) { episodeOrderNumber = v; }
                    public String getDetailOfferingId() { return detailOfferingId; }
                    public void setDetailOfferingId(String v) { detailOfferingId = v; }
                    public String getDetailEntitlementId() { return detailEntitlementId; }
                    public void setDetailEntitlementId(String v) { detailEntitlementId = v; }

                    public static class EventNameModel {
                        public String cioEvent;
                        public String getCioEvent() { return cioEvent; }
                        public void setCioEvent(String v) { cioEvent = v; }
                    }
                }
            }
        }
    }

    public static class ZoomLiveEndModel {
    }

    public static class ZoomLiveSessionModel {
    }
}
