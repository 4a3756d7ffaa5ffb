/*
 * Holds the app's link strings as public static final String constants, each built once at class
 * initialization by joining a base prefix to a path and, often, a query. Three prefixes come from
 * BuildConstants.URL_SCHEME: the plain scheme, the scheme plus "-service" and the scheme plus
 * "-pma", each followed by "://". Many constants extend another constant instead of repeating its
 * text, so an edit to a base string reaches every string built on it. Because the initializers
 * read earlier fields by simple name, a base must stay declared above whatever extends it. Values
 * mix java.util.Formatter specifiers (%s, %d, %b, %1$s, %%), brace tokens such as {name}, {?name},
 * {#name} and {!name}, and tokens such as <q$1>; the class itself fills none of them.
 */
package com.facebook.common.fblinks;

import com.facebook.common.build.BuildConstants;
import com.facebook.infer.annotation.Nullsafe;

/**
 * Infer's Nullsafe runs on this class in LOCAL mode. Every field is a String, and all but
 * appScheme come from '+' concatenation, which in Java never yields null.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FBLinks {

  public static final String appScheme = BuildConstants.URL_SCHEME;
  public static final String appBaseUrl = appScheme + "://";

  public static final String serviceScheme = BuildConstants.URL_SCHEME + "-service";
  public static final String serviceBaseUrl = serviceScheme + "://";

  public static final String pmaScheme = BuildConstants.URL_SCHEME + "-pma";
  public static final String pmaBaseUrl = pmaScheme + "://";

  /**
   * <q$1> holds no '%', so it is not a Formatter specifier and String.format would leave it in
   * place. The class treats it as plain text, as it does the <p$1> and <p$2> tokens further down.
   */
  public static final String timelineReviewUrl = appBaseUrl + "timeline_review?highlight=<q$1>";

  /**
   * Seven positional %s slots, filled in key order from page_id to request_data. Formatting
   * inserts each argument's toString with no URL encoding, so a value holding '&', '=' or '#'
   * changes the shape of the query, and a null argument prints as the text "null".
   */
  public static final String boostPostUrl =
      appBaseUrl
          + "boost_post/?page_id=%s&graphql_story_id=%s&referral=%s&coupon_promotion_group_id=%s&ad_account_id=%s&scroll_to_section=%s&request_data=%s";

  /**
   * Nine slots: the boostPostUrl keys with promotion_target_id and placement_extra inserted after
   * graphql_story_id, so the two argument lists stop lining up at the third slot. Too few
   * arguments throws MissingFormatArgumentException; extra arguments are ignored.
   */
  public static final String boostEventUrl =
      appBaseUrl
          + "boost_event/?page_id=%s&graphql_story_id=%s&promotion_target_id=%s&placement_extra=%s&referral=%s&coupon_promotion_group_id=%s&ad_account_id=%s&scroll_to_section=%s&request_data=%s";

  /**
   * Ends right after '?' with no parameters, so any text appended becomes the whole query:
   * appending "page_id=1&source=feed" gives ads_lwi_boost_post/?page_id=1&source=feed.
   */
  public static final String adsLwiBoostPostUrl = appBaseUrl + "ads_lwi_boost_post/?";

  /**
   * This template and the next three carry the same nine keys in the same order, page_id through
   * request_data, and differ only in path, so one argument list fills any of them. The path of
   * ctaPromotionUrl has no '/' before its '?'.
   */
  public static final String localAwarenessPromotionUrl =
      appBaseUrl
          + "local_awareness_promotion/?page_id=%s&boost_id=%s&source=%s&referral=%s&restore_saved_settings=%s&coupon_promotion_group_id=%s&ad_account_id=%s&scroll_to_section=%s&request_data=%s";

  public static final String websitePromotionUrl =
      appBaseUrl
          + "website_promotion/?page_id=%s&boost_id=%s&source=%s&referral=%s&restore_saved_settings=%s&coupon_promotion_group_id=%s&ad_account_id=%s&scroll_to_section=%s&request_data=%s";

  public static final String pageLikePromotionUrl =
      appBaseUrl
          + "page_like_promotion/?page_id=%s&boost_id=%s&source=%s&referral=%s&restore_saved_settings=%s&coupon_promotion_group_id=%s&ad_account_id=%s&scroll_to_section=%s&request_data=%s";

  public static final String ctaPromotionUrl =
      appBaseUrl
          + "cta_promotion?page_id=%s&boost_id=%s&source=%s&referral=%s&restore_saved_settings=%s&coupon_promotion_group_id=%s&ad_account_id=%s&scroll_to_section=%s&request_data=%s";

  /**
   * Its placeholders are brace tokens named after the query keys: north, west, south and east are
   * plain, and the last three carry '?'. The string has no '%', so String.format would return it
   * unchanged.
   */
  public static final String storeLocatorUrl =
      appBaseUrl
          + "store_locator/?north={north}&west={west}&south={south}&east={east}&ad_id={?ad_id}&page_set_id={?page_set_id}&parent_page_id={?parent_page_id}";

  public static final String boostedPostAppealFormUrl =
      appBaseUrl + "bi_boosted_post_appeal_form/?boost_id={boost_id}";

  /**
   * The href value is an unencoded path. It holds no '&', so a standard query parser keeps
   * /ads/manager whole as that one parameter.
   */
  public static final String adsManagerUrl = appBaseUrl + "faceweb/f?href=/ads/manager";

  /**
   * Same path as adsManagerInsightsUrl below, but with named brace slots instead of positional
   * ones. Neither string is built from the other, so a path change must be made in both.
   */
  public static final String adsManagerInsightsTemplateUrl =
      appBaseUrl + "adsmanager/{account}/insights/{adObject}";

  /**
   * Two positional slots, account then ad object: formatting with "act_1" and "99" gives
   * adsmanager/act_1/insights/99. Both values land in path segments, so an argument holding '/'
   * would add segments.
   */
  public static final String adsManagerInsightsUrl = appBaseUrl + "adsmanager/%s/insights/%s";

  public static final String publisherAdAboutUrl =
      appBaseUrl + "faceweb/f?href=/instant_article/publisher_ad_about";

  /**
   * One slot at the end of the path; formatting with "42" gives adsmanager/image/select/42.
   */
  public static final String adsManagerImageSelectUrl = appBaseUrl + "adsmanager/image/select/%s";

  /**
   * Takes page_id, mode and source_location in that order, while promotionsHubRnUrl below takes
   * page, source, then mode. Passing one argument list to both swaps mode and source in one of
   * them.
   */
  public static final String promotionsHubUrl =
      appBaseUrl + "promotions_hub?page_id=%s&mode=%s&source_location=%s";

  /**
   * Three positional slots come before two {?name} tokens. Formatting fills only the %s slots:
   * "1", "feed" and "all" give pageId=1&sourceLocation=feed&mode=all, followed by the
   * spec_override and boost_unavailable tokens exactly as written.
   */
  public static final String promotionsHubRnUrl =
      appBaseUrl
          + "promotions_hub_rn?pageId=%s&sourceLocation=%s&mode=%s&spec_override={?spec_override}&boost_unavailable={?boost_unavailable}";

  /**
   * Four slots: page id, product, source location and a client spec override, each inserted as
   * plain text. A spec override holding '&' would add query parameters.
   */
  public static final String promotionsHubPostListUrl =
      appBaseUrl
          + "promotions_hub_post_list?pageID=%s&product=%s&sourceLocation=%s&clientSpecOverride=%s";

  /**
   * isCompleted uses %b. A Boolean prints true or false, null prints false, and any other non-null
   * object prints true, so passing the String "false" yields isCompleted=true.
   */
  public static final String promotionsHubSeeAllUrl =
      appBaseUrl + "promotions_hub_see_all_promotions?pageId=%s&sourceLocation=%s&isCompleted=%b";

  /**
   * targetURI is inserted unencoded. A target holding its own '?' or '&' must be percent-encoded
   * before formatting, or its parameters merge into this query.
   */
  public static final String amaUrl = appBaseUrl + "ama?entryPoint=%s&targetURI=%s";

  /**
   * Nine arguments: the first fills the segment after adsmanager, the next seven fill consecutive
   * path segments after detailed_targeting, and the ninth fills isModal. An empty argument leaves
   * an empty segment, "//", in the path.
   */
  public static final String detailedTargetingUrl =
      appBaseUrl
          + "adsmanager/%s/detailed_targeting/%s/%s/%s/%s/%s/%s/%s?isModal=%s";

  public static final String settleAccountUrl = appBaseUrl + "settle?account=%s";

  /**
   * Sixteen %s slots in key order, account first and pageID last. Each argument prints through its
   * toString. As long as sixteen arguments arrive, a misordered one raises no error and simply
   * lands under another key.
   */
  public static final String adsPaymentsFlowUrl =
      appBaseUrl
          + "ads_payments_flow?account=%s&contextID=%s&adBudgetAmountInHundredths=%s&adBudgetType=%s&adDuration=%s&adCampaignGroupID=%s&adEditTime=%s&adNewEndTime=%s&offlineMode=%s&legacyAccountID=%s&addPaymentMethodMessage=%s&disableCouponEntry=%s&countryCode=%s&currencyCode=%s&boostAfterComplete=%s&pageID=%s";

  /**
   * Two slots, account then contextID. The same pair opens adsPaymentsFlowUrl and each
   * ads_payments_* template near the end of the class.
   */
  public static final String adsPaymentsAddPaypalUrl =
      appBaseUrl + "ads_payments_add_paypal?account=%s&contextID=%s";

  public static final String facerecEnrollmentSettingUrl =
      appBaseUrl + "facerec_enrollment_setting";

  /**
   * group_name is inserted raw. A name with spaces, '&' or '#' must be encoded first, or it breaks
   * the query after it.
   */
  public static final String groupVideosUrl =
      appBaseUrl + "groups/videos/?group_id=%s&video_id=%s&group_name=%s";

  /**
   * Deprecated, yet groupViewReferrerUrl and groupContentViewUrl are built from it and hold its
   * text. Uses inside this class draw no deprecation warning, so removing the field means first
   * writing "group/%s" into those two.
   */
  @Deprecated public static final String groupUrl = appBaseUrl + "group/%s";

  /**
   * groupUrl has no query, so this opens one with '?'. Formatting with "5" and "search" gives
   * group/5?group_view_referrer=search after the base.
   */
  public static final String groupViewReferrerUrl = groupUrl + "?group_view_referrer=%s";

  /**
   * Repeats the group/%s text instead of extending groupUrl. Three slots: group id, hoisted story
   * ids and header type. Several story ids must arrive already joined into one string.
   */
  public static final String groupFeedHoistedUrl =
      appBaseUrl
          + "group/%s?group_feed_hoisted_story_ids=%s&group_hoisted_section_header_type=%s";

  public static final String workGroupsComposerUrl =
      appBaseUrl + "work_groups_composer?groupid=%s&groupname=%s";

  /**
   * Two slots through groupUrl: the group id, then the content view type.
   */
  public static final String groupContentViewUrl = groupUrl + "?content_view_type=%s";

  public static final String registrationUrl = appBaseUrl + "registration";

  public static final String accountRecoveryUrl = appBaseUrl + "account/recovery";

  public static final String eventUrl = appBaseUrl + "event/%s";

  public static final String pageUrl = appBaseUrl + "page/%s";

  public static final String groupsFacewebUrl = appBaseUrl + "faceweb/f?href=/groups";

  public static final String emailSettingsUrl = appBaseUrl + "faceweb/f?href=/settings/email";

  public static final String groupQuestionnaireUrl = appBaseUrl + "groups/questionnaire/%s";

  /**
   * The query key is_source_notification is filled from a token named
   * is_navigated_from_notification, and group_id from group_feed_id. Renaming a query key
   * therefore does not rename its token.
   */
  public static final String groupSafetyHubNotifUrl =
      appBaseUrl
          + "groups/safety_hub?group_id={group_feed_id}&is_source_notification={?!is_navigated_from_notification}";

  public static final String groupSafetyHubUrl =
      appBaseUrl + "groups/safety_hub?group_id={group_feed_id}";

  /**
   * Both query values come from brace tokens. The string has no '%', so String.format would return
   * it unchanged.
   */
  public static final String groupSafetyHubComponentUrl =
      appBaseUrl
          + "groups/safety_hub_component?group_id={group_feed_id}&enforced_content_id={enforced_content_id}";

  public static final String groupAdminActivityLogUrl =
      appBaseUrl + "groups/admin_activity_log_details/?group_feed_id=%s&group_admin_activity_id=%s";

  /**
   * Four slots. A Boolean passed to a %s slot prints as true or false, the same text %b would give
   * for it.
   */
  public static final String groupPendingPostsUrl =
      appBaseUrl
          + "groups/pendingposts/?group_feed_id=%s&native_group_pending_post_enabled=%s&group_is_viewer_admin=%s&groups_unified_admin_home_sub_nav_enabled=%s";

  /**
   * Five slots in key order: group id, new_ui, reported type, is_source_notification and the
   * sub-nav flag.
   */
  public static final String groupNewReportedPostsUrl =
      appBaseUrl
          + "groups/new_reported_posts?group_id=%s&new_ui=%s&reported_type=%s&is_source_notification=%s&groups_unified_admin_home_sub_nav_enabled=%s";

  /**
   * Same path and keys as groupSafetyHubNotifUrl, but with two positional slots, group id first.
   * Formatting with "8" and "true" gives groups/safety_hub?group_id=8&is_source_notification=true.
   */
  public static final String groupSafetyHubSimpleUrl =
      appBaseUrl + "groups/safety_hub?group_id=%s&is_source_notification=%s";

  /**
   * The slot sits inside braces, and formatting keeps them: "77" gives groups/events/{77}.
   * groupPhotosUrl and the other {%s} templates below behave the same way.
   */
  public static final String groupEventsUrl = appBaseUrl + "groups/events/{%s}";

  public static final String groupPhotosUrl = appBaseUrl + "groups/photos/{%s}";

  public static final String groupLinkUrl =
      appBaseUrl + "groups/link?page_id={page_id}&enable_share_group={!enable_share_group}";

  public static final String groupCreateUrl = appBaseUrl + "groups/create";

  public static final String groupCreateRefUrl = appBaseUrl + "groups/create?ref=%s";

  public static final String groupCreateTabUrl = appBaseUrl + "groups/createtab";

  public static final String groupChatsUrl = appBaseUrl + "groups/chats";

  /**
   * Extends groupChatsUrl with one path slot, so formatting with "42" gives groups/chats/42.
   * groupChatsUrl must stay declared above it.
   */
  public static final String groupChatsTemplateUrl = groupChatsUrl + "/%s";

  @Deprecated public static final String groupGridTabUrl = appBaseUrl + "groups/gridtab";

  public static final String csGroupsSeenByUrl =
      appBaseUrl + "cs_groups_seen_by?group_id=%s&feedback_id=%s";

  public static final String groupsDiscoverUrl = appBaseUrl + "groups/discover";

  public static final String groupsDiscoverWizardUrl = appBaseUrl + "groups/discover/wizard";

  /**
   * The category id is fixed in the string, so this constant takes no arguments.
   */
  public static final String groupsDiscoverCategoryUrl =
      appBaseUrl + "groups/discover/category?id=477274375817181";

  public static final String groupsTargetedTabUrl = appBaseUrl + "groups_targeted_tab";

  public static final String groupsTargetedTabWizardUrl = appBaseUrl + "groups_targeted_tab/wizard";

  public static final String groupsTabUrl = appBaseUrl + "groups/tab";

  public static final String groupsTabWizardUrl = appBaseUrl + "groups/tab/wizard";

  public static final String groupsTabDiscoverMainUrl = appBaseUrl + "groups/tab/discover_main";

  public static final String groupsTabDiscoverUrl = appBaseUrl + "groups/tab/discover";

  /**
   * Built from groupsTabDiscoverMainUrl, not groupsTabDiscoverUrl, so it ends in
   * discover_main?source=pathing_card. groupsTabPathingUrl below adds the same query to
   * groupsTabUrl.
   */
  public static final String groupsTabDiscoverPathingUrl =
      groupsTabDiscoverMainUrl + "?source=pathing_card";

  public static final String groupsTabPathingUrl = groupsTabUrl + "?source=pathing_card";

  public static final String workGroupsTabUrl = appBaseUrl + "work_groups_tab";

  public static final String workKnowledgeLibraryTabUrl = appBaseUrl + "work_knowledge_library_tab";

  public static final String groupsMeetupUrl = appBaseUrl + "groups_meetup/?event_id=%s";

  /**
   * The first slot fills the path after groups/requests/ and the second the sub-nav flag.
   * Formatting with "3" and "false" gives
   * groups/requests/3?groups_unified_admin_home_sub_nav_enabled=false.
   */
  public static final String groupRequestsUrl =
      appBaseUrl + "groups/requests/%s?groups_unified_admin_home_sub_nav_enabled=%s";

  /**
   * Three slots: feedback id, feed id and a view title. The title is text and needs encoding if it
   * holds spaces or '&'.
   */
  public static final String groupRuleEnforcementUrl =
      appBaseUrl
          + "groups/ruleenforcement/member/?group_feedback_id=%s&group_feed_id=%s&group_rule_enforcement_member_view_title=%s";

  /**
   * Three slots in this order: feed id, member id and member name.
   */
  public static final String groupMemberBioUrl =
      appBaseUrl + "groups/memberbio/?group_feed_id=%s&member_id=%s&member_name=%s";

  public static final String groupChatThreadUrl = appBaseUrl + "groups/chats/?group_id=&thread_id=%s";

  public static final String groupChatNotifUrl =
      appBaseUrl
          + "groups/chats/?group_id=&thread_id=%s&messenger_entry_point_tag=%s&notif_id=%s&notif_type=%s";

  /**
   * Three slots: actor name, actor id and photo URL. The photo URL is inserted raw, so unless it
   * is encoded its own '?' and '&' would split it into this query.
   */
  public static final String brireNexTaggingUrl =
      appBaseUrl + "cross_app_tagging_bottom_sheet?actor_name=%s&actor_id=%s&photo_url=%s";

  /**
   * The text of brireNexTaggingUrl with origin appended as a fourth slot. It repeats the literal
   * instead of extending that constant.
   */
  public static final String brireNexTaggingOriginUrl =
      appBaseUrl + "cross_app_tagging_bottom_sheet?actor_name=%s&actor_id=%s&photo_url=%s&origin=%s";

  public static final String e2eeLoginManagementUrl = appBaseUrl + "e2eeloginmanagement/";

  public static final String messagingUrl = appBaseUrl + "messaging";

  /**
   * Extends messagingUrl with the first query parameter; formatting with "bar" gives
   * messaging?diode_trigger=bar.
   */
  public static final String messagingDiodeUrl = messagingUrl + "?diode_trigger=%s";

  public static final String messagingThreadListUrl = appBaseUrl + "messaging_threadlist";

  public static final String messagingActiveNowUrl = appBaseUrl + "messaging/active_now/";

  public static final String messagingComposeUrl = appBaseUrl + "messaging/compose/";

  public static final String messagingComposeIdUrl = appBaseUrl + "messaging/compose/%s";

  /**
   * Extends messagingComposeIdUrl, so it takes two arguments, compose id then trigger: "12" and
   * "inbox" give messaging/compose/12?diode_trigger=inbox.
   */
  public static final String messagingComposeDiodeUrl = messagingComposeIdUrl + "?diode_trigger=%s";

  /**
   * Same base as messagingComposeDiodeUrl with a different single query key. The id comes first
   * and the entry point second.
   */
  public static final String messagingComposeAttributionUrl =
      messagingComposeIdUrl + "?fb_messaging_attribution_logging_entrypoint=%s";

  public static final String messagingComposeNewUrl = appBaseUrl + "messaging/compose/new";

  /**
   * Takes one slot only, since messagingComposeNewUrl has no slot of its own.
   */
  public static final String messagingComposeNewDiodeUrl =
      messagingComposeNewUrl + "?diode_trigger=%s";

  public static final String messagingComposeNewGroupUrl =
      appBaseUrl + "messaging/compose/new/group";

  public static final String messagingBaseUrl = appBaseUrl + "messaging/";

  /**
   * The thread value fills the segment after messaging/. messagingThreadDiodeUrl below extends
   * this with a trigger as the second argument.
   */
  public static final String messagingThreadTemplateUrl = appBaseUrl + "messaging/%s";

  public static final String messagingThreadDiodeUrl =
      messagingThreadTemplateUrl + "?diode_trigger=%s";

  public static final String messagingGroupThreadUrl = appBaseUrl + "messaging/groupthreadfbid/";

  /**
   * Mirrors messagingThreadTemplateUrl under groupthreadfbid/. messagingGroupThreadDiodeUrl adds
   * the trigger as the second argument.
   */
  public static final String messagingGroupThreadTemplateUrl =
      appBaseUrl + "messaging/groupthreadfbid/%s";

  public static final String messagingGroupThreadDiodeUrl =
      messagingGroupThreadTemplateUrl + "?diode_trigger=%s";

  public static final String messagingInboxUrl = appBaseUrl + "messaging/inbox/";

  public static final String messagingInboxTemplateUrl = appBaseUrl + "messaging/inbox/%s";

  /**
   * Ends at "id=" with no slot. Appending "42" gives the same text as formatting
   * messagingThreadTemplateIdUrl with "42".
   */
  public static final String messagingThreadUrl = appBaseUrl + "messaging/thread/thread?id=";

  public static final String messagingThreadTemplateIdUrl =
      appBaseUrl + "messaging/thread/thread?id=%s";

  public static final String messagingMeetupsUrl = appBaseUrl + "messaging/meetups/";

  public static final String messagingAccountSwitchUrl =
      appBaseUrl + "messaging/app_redirect_account_switch/";

  public static final String messagingCommunityUrl = appBaseUrl + "messaging/community/";

  public static final String messagingStoriesTabUrl = appBaseUrl + "messaging/storiestab/";

  /**
   * messagingCommunityUrl ends in '/', so this joins directly to give
   * messaging/community/channels?... All five values are brace tokens, so formatting consumes no
   * arguments.
   */
  public static final String communityChannelsUrl =
      messagingCommunityUrl
          + "channels?diode_trigger={diode_trigger}&community_id={community_id}&group_id={group_id}&community_name={community_name}&source={source}";

  public static final String communityCreateChannelUrl =
      messagingCommunityUrl
          + "create_channel?diode_trigger={diode_trigger}&community_id={community_id}&group_id={group_id}&source={source}";

  /**
   * The threadkey query key is filled from the token thread_key. The spellings differ, so keep
   * both as written when editing.
   */
  public static final String communityJoinChannelUrl =
      messagingCommunityUrl
          + "join_channel?diode_trigger={diode_trigger}&community_id={community_id}&group_id={group_id}&threadkey={thread_key}&source={source}";

  public static final String messagingCommunityCreationUrl =
      appBaseUrl + "messaging/community_creation";

  /**
   * Three tokens plus a fixed open_channel_direct_invite_sheet=true, so filling the template
   * cannot change the sheet flag.
   */
  public static final String communityChannelInviteUrl =
      messagingCommunityUrl
          + "channel_direct_invite/?community_id={community_id}&group_id={group_id}&threadkey={thread_key}&open_channel_direct_invite_sheet=true";

  public static final String onlineUrl = appBaseUrl + "online";

  /**
   * The three id keys use the {?#name} form and the four others use {?name}. fbMessagingThreadUrl
   * holds the same query under fbmessaging/thread/, repeated as text rather than shared.
   */
  public static final String fbMessagingInboxUrl =
      appBaseUrl
          + "fbmessaging/inbox/?user_id={?#user_id}&thread_id={?#thread_id}&recipient_id={?#recipient_id}&medium={?medium}&notif_type={?notif_type}&notif_id={?notif_id}&refsrc={?refsrc}";

  public static final String fbMessagingThreadUrl =
      appBaseUrl
          + "fbmessaging/thread/?user_id={?#user_id}&thread_id={?#thread_id}&recipient_id={?#recipient_id}&medium={?medium}&notif_type={?notif_type}&notif_id={?notif_id}&refsrc={?refsrc}";

  /**
   * Each specifier sits in braces, the first as {#%s}: formatting with "5", "home" and "all" gives
   * page/{#5}/tab/{home}?contentType={all}.
   */
  public static final String pageTabTemplateUrl =
      appBaseUrl + "page/{#%s}/tab/{%s}?contentType={%s}";

  /**
   * The page id uses %d, so it must be an integral value such as 5 or 5L. A String id throws
   * IllegalFormatConversionException, while tab and contentType take any object through %s.
   */
  public static final String pageTabUrl = appBaseUrl + "page/%d/tab/%s?contentType=%s";

  public static final String pageReferrerUrl = appBaseUrl + "page/%s?referrer=%s";

  public static final String pageAdminPreviewUrl = appBaseUrl + "page/admin_preview/%s";

  /**
   * back_to_home uses %b. Boolean.TRUE prints true, null prints false, and any non-Boolean object,
   * even the String "false", prints true.
   */
  public static final String pageDeeplinkTabUrl = appBaseUrl + "page/deeplink/%s/tab/%s?back_to_home=%b";

  @Deprecated public static final String pageVoiceSwitcherUrl = appBaseUrl + "page/voice_switcher";

  public static final String pageAlbumListUrl = appBaseUrl + "page/%s/album_list";

  public static final String pageServicesListUrl = appBaseUrl + "page/%s/services_list";

  /**
   * The pageServicesListUrl path with an entry_point query added: page id first, entry point
   * second.
   */
  public static final String pageServicesListEntryUrl =
      appBaseUrl + "page/%s/services_list?entry_point=%s";

  /**
   * Two path slots, page id then service id.
   */
  public static final String pageServiceUrl = appBaseUrl + "page/%s/service/%s";

  public static final String pageRecommendationsUrl = appBaseUrl + "page/%s/recommendations";

  public static final String pageResidenceUrl = appBaseUrl + "page/%s/residence";

  public static final String pagePendingEditsUrl = appBaseUrl + "page/%s/pendingedits";

  public static final String pageVideoTypeUrl = appBaseUrl + "page/video_type";

  /**
   * The page id fills the path and the entry point fills the query.
   */
  public static final String pageSuggestEditUrl = appBaseUrl + "page/%s/suggestedit?entry_point=%s";

  public static final String pageInfoUrl = appBaseUrl + "page/%s/info";

  public static final String pageBroadcastComposerUrl =
      appBaseUrl + "page/%s/broadcast_composer";

  public static final String pageBroadcastsUrl = appBaseUrl + "page/%s/broadcasts";

  public static final String pageEventsListUrl = appBaseUrl + "page/%s/events_list";

  public static final String pageJobsUrl = appBaseUrl + "page/%s/jobs";

  public static final String pageOffersUrl = appBaseUrl + "page/%s/offers";

  public static final String pageEpisodesUrl = appBaseUrl + "page/%s/episodes";

  public static final String pagePlaylistsUrl = appBaseUrl + "page/%s/playlists";

  public static final String pageClipsUrl = appBaseUrl + "page/%s/clips";

  public static final String pageCommunityUrl = appBaseUrl + "page/%s/community";

  public static final String pageVideohubUrl = appBaseUrl + "page/%s/videohub";

  /**
   * Positional twin of pageVideoListTemplateUrl, which wraps the same two slots in braces.
   */
  public static final String pageVideoListUrl = appBaseUrl + "page/videolist?page_id=%s&source=%s";

  public static final String pageCallToActionUrl = appBaseUrl + "page/%s/call_to_action";

  public static final String pagesTransparencyUrl =
      appBaseUrl + "pages/transparency?page_id=%s&page_name=%s&initial_tab=%s";

  public static final String pagesAdminLaunchpointUrl =
      appBaseUrl + "pagesadminlaunchpoint";

  /**
   * Each query key takes a token with an arg_ prefix, for example page_id from {arg_page_id}. The
   * string has no '%', so formatting leaves it unchanged.
   */
  public static final String pageComparisonUrl =
      appBaseUrl
          + "page/comparison?comparison_card_type={arg_comparison_card_type}&placelist_id={arg_placelist_id}&page_id={arg_page_id}&comment_graphql_id={arg_comment_graphql_id}";

  public static final String pageConfigureActionUrl =
      appBaseUrl + "page/%s/configure_action";

  public static final String pageConfigCallToActionUrl =
      appBaseUrl + "page/%s/config_call_to_action/%s?ref=%s";

  /**
   * Seven brace tokens: two with '#', two with '?' and three plain. None holds '%', so
   * String.format returns the string as it stands.
   */
  public static final String pageCallToActionDetailUrl =
      appBaseUrl
          + "page/{#arg_page_id}/call_to_action/{arg_page_call_to_action_id}?action_channel_type={arg_action_channel_type}&action_type={arg_action_type}&action_position={#arg_action_position}&page_call_to_action_ref={?arg_page_call_to_action_ref}&page_view_ref={?arg_page_view_ref}";

  public static final String pageInsightsUrl = appBaseUrl + "page/%s/insights";

  public static final String servicesBookAppointmentUrl =
      appBaseUrl
          + "services_book_appointment?page_id=%s&referrer=%s&referrer_surface=%s";

  /**
   * The three keys of servicesBookAppointmentUrl plus service_id as a fourth argument. The first
   * three arguments are shared, in the same order.
   */
  public static final String servicesBookAppointmentServiceUrl =
      appBaseUrl
          + "services_book_appointment?page_id=%s&referrer=%s&referrer_surface=%s&service_id=%s";

  public static final String massLeadGenUrl =
      appBaseUrl
          + "mass_lead_gen?referrer=%s&questionnaire_type=%s&page_id=%s";

  public static final String pageAppointmentCalendarUrl =
      appBaseUrl + "page/appointment_calendar";

  public static final String pageAppointmentCalendarSettingsUrl =
      appBaseUrl + "page/appointment_calendar?referrer=settings&is_settings=%s";

  public static final String pageBlockTimeSlotUrl =
      appBaseUrl + "page/block_time_slot?page_id=%s&referrer=%s";

  /**
   * The five booking_request/create_appointment templates share a path but not their argument
   * lists. This one takes six, booking request id through referrer, and
   * bookingRequestCreatePageUrl takes the same six plus page_id.
   */
  public static final String bookingRequestCreateUrl =
      appBaseUrl
          + "booking_request/create_appointment?booking_request_id=%s&customer_id=%s&default_start_time=%s&default_end_time=%s&arg_is_edit_mode=%s&referrer=%s";

  public static final String bookingRequestCreatePageUrl =
      appBaseUrl
          + "booking_request/create_appointment?booking_request_id=%s&customer_id=%s&default_start_time=%s&default_end_time=%s&arg_is_edit_mode=%s&referrer=%s&page_id=%s";

  /**
   * Drops the start and end times, which moves arg_is_edit_mode to the third slot and page_id to
   * the fifth.
   */
  public static final String bookingRequestEditPageUrl =
      appBaseUrl
          + "booking_request/create_appointment?booking_request_id=%s&customer_id=%s&arg_is_edit_mode=%s&referrer=%s&page_id=%s";

  /**
   * Four slots ending with referrer, with no end time and no edit flag.
   */
  public static final String bookingRequestStartTimeUrl =
      appBaseUrl
          + "booking_request/create_appointment?booking_request_id=%s&customer_id=%s&default_start_time=%s&referrer=%s";

  /**
   * Starts with customer_id, not booking_request_id, and adds customer_name and interaction_id
   * after referrer: five arguments in all.
   */
  public static final String bookingRequestCustomerUrl =
      appBaseUrl
          + "booking_request/create_appointment?customer_id=%s&default_start_time=%s&referrer=%s&customer_name=%s&interaction_id=%s";

  public static final String intakeFormSettingsUrl =
      appBaseUrl
          + "intake_form_settings?page_id=%s&is_edit_mode=%s&referrer_ui_component=%s&referrer_ui_surface=%s&flow_branch=%s";

  /**
   * The five keys of intakeFormSettingsUrl plus automation_id and platform_status, seven arguments
   * in all.
   */
  public static final String intakeFormSettingsStatusUrl =
      appBaseUrl
          + "intake_form_settings?page_id=%s&is_edit_mode=%s&referrer_ui_component=%s&referrer_ui_surface=%s&flow_branch=%s&automation_id=%s&platform_status=%s";

  public static final String pageServiceSelectorUrl =
      appBaseUrl + "page/service_selector?page_id=%s&is_ig_appt=%s";

  /**
   * The first slot fills the path under pages/. Booking request id, calendar status and ref then
   * fill the query.
   */
  public static final String pageUpsellCalendarExportUrl =
      appBaseUrl + "pages/%s/upsell_calendar_export?booking_request_id=%s&calendar_status=%s&ref=%s";

  public static final String pageServerCalendarExportUrl =
      appBaseUrl + "pages/%s/enable_server_calendar_export?provider=%s&ref=%s";

  public static final String consumerAppointmentDetailUrl =
      appBaseUrl + "page/consumer_appointment_detail?appointment_id=%s";

  public static final String pageAdminAppointmentRequestUrl =
      appBaseUrl + "page_admin_appointment_request_detail";

  public static final String requestTimeAdCouponUpsellUrl =
      appBaseUrl + "page/request_time_ad_coupon_upsell";

  public static final String appointmentDetailUrl =
      appBaseUrl + "page/appointment_detail?appointment_id=%s&referrer=%s";

  /**
   * Six slots in key order, type first and referrer last. is_instagram_appt is %s, so a Boolean
   * prints true or false.
   */
  public static final String rejectAppointmentUrl =
      appBaseUrl
          + "page/reject_appointment?type=%s&recipient=%s&page_id=%s&request_id=%s&is_instagram_appt=%s&referrer=%s";

  public static final String newAppointmentDetailUrl =
      appBaseUrl + "page/new_appointment_detail?referrer=%s";

  /**
   * Starts with referrer, as newAppointmentDetailUrl does, then takes appointment id and page id.
   */
  public static final String newAppointmentDetailIdUrl =
      appBaseUrl
          + "page/new_appointment_detail?referrer=%s&appointment_id=%s&page_id=%s";

  /**
   * Six slots: page id, CTA category, referrer, flow branch, referrer UI surface and the
   * decoupling flag.
   */
  public static final String servicesVerticalAymtUrl =
      appBaseUrl
          + "local/services_vertical/unification/aymt_link?page_id=%s&cta_category=%s&referrer=%s&flow_branch=%s&referrerUISurface=%s&is_decoupling_flow=%s";

  public static final String appointmentSubSettingUrl =
      appBaseUrl + "appointment_sub_setting?page_id=%s&setting_fragment_type=%s";

  public static final String massLeadGenTypeUrl =
      appBaseUrl + "mass_lead_gen?referrer=%s&questionnaire_type=%s";

  public static final String pageMessagesUrl = appBaseUrl + "page/messages/%s";

  /**
   * Extends pageMessagesUrl, so the page id fills the path and the second argument fills source.
   */
  public static final String pageMessagesSourceUrl =
      pageMessagesUrl + "?source=%s";

  /**
   * Everything after href= is one query value because it holds no '&'. With "7", a standard parser
   * reads href as /coupons/info/?coupon_id=7.
   */
  public static final String couponsInfoUrl =
      appBaseUrl + "faceweb/f?href=/coupons/info/?coupon_id=%s";

  public static final String pagesCreateUrl = appBaseUrl + "pages/create";

  public static final String freeSuiteUpsellUrl = appBaseUrl + "free_suite_upsell/offers/";

  public static final String pageCreationUrl =
      appBaseUrl + "page_creation/create_page?referrer=%s";

  public static final String pagesCreateFacewebUrl =
      appBaseUrl + "faceweb/f?href=/pages/create/?ref_type=android_timeline";

  public static final String pagePlaceClaimUrl =
      appBaseUrl + "faceweb/f?href=/pages/place_claim/entry_redirect/?page_id=%s";

  public static final String pagesMessagingComposeUrl =
      appBaseUrl + "faceweb/f?href=/pages/messaging/action/compose/?post_id=%s";

  /**
   * Two path slots in order, with no query.
   */
  public static final String pagesPrivateReplyUrl =
      appBaseUrl + "pages/messaging/private_reply/dialog/%s/%s";

  public static final String pageInviteFriendsUrl = appBaseUrl + "page/%s/invite_friends_to_like_page";

  public static final String pageShareAsMessageUrl = appBaseUrl + "page/%s/share_as_message";

  public static final String pageMessageThreadUrl = appBaseUrl + "page/message_thread/%s/%s";

  public static final String storiesInsightsUrl = appBaseUrl + "stories_insights?page_id=%s";

  public static final String profileInsightsStoriesUrl =
      appBaseUrl + "profile_insights_stories?pageID=%s";

  public static final String nativeAlbumUrl = appBaseUrl + "native_album/%s";

  /**
   * The argument joins "brpi." inside one segment: formatting with "8" gives mediaset/brpi.8.
   * mediasetBrpoUrl works the same way with "brpo.".
   */
  public static final String mediasetBrpiUrl = appBaseUrl + "mediaset/brpi.%s";

  public static final String mediasetBrpoUrl = appBaseUrl + "mediaset/brpo.%s";

  /**
   * The argument lands inside the nested href value after set=ft., so "9" gives
   * href=/media/set/?set=ft.9.
   */
  public static final String mediaSetFtUrl = appBaseUrl + "faceweb/f?href=/media/set/?set=ft.%s";

  /**
   * Post id, then fallback URL. The fallback is inserted raw, so unless it is encoded its own
   * query parameters would join this query.
   */
  public static final String nativePostFallbackUrl =
      appBaseUrl + "native_post/%s?fallback_url=%s";

  public static final String nativePostStoryCacheUrl =
      appBaseUrl + "native_post/%s?story_cache_id=%s";

  public static final String nativePostUrl = appBaseUrl + "native_post/%s";

  public static final String nativePostDiscoveryUrl =
      appBaseUrl + "native_post/%s?content_discovery_session_id=%s";

  /**
   * Only the post id and comment id vary; the ordering and the entry point are fixed in the text.
   */
  public static final String nativePostCommentUrl =
      appBaseUrl
          + "native_post/%s?comment_id=%s&default_comment_ordering=toplevel&entry_point=TAP_FROM_EXTERNAL_URL_HANDLER";

  /**
   * Four slots: comment id in the path, then feedback, story id and relevant comment id.
   */
  public static final String commentUrl =
      appBaseUrl + "comment/%s?feedback=%s&story_id=%s&relevant_comment_id=%s";

  public static final String storyUrl = appBaseUrl + "story/%s/%s";

  public static final String noteUrl = appBaseUrl + "note/%s";

  public static final String nativeNoteUrl = appBaseUrl + "native_note/%s";

  /**
   * Deprecated. profileViewAsUrl, profileSkipPopupUrl and the other profile/%s templates repeat
   * its text instead of extending it, so they do not depend on this field.
   */
  @Deprecated public static final String profileUrl = appBaseUrl + "profile/%s";

  /**
   * Ends in ".*", which java.util.regex reads as any run of characters. Used as a pattern, the
   * base part is read as regex too, so it matches literally only while the build scheme holds no
   * metacharacters such as '.' or '+'.
   */
  public static final String profileWildcardUrl = appBaseUrl + "profile/.*";

  public static final String profileViewAsUrl = appBaseUrl + "profile/%s?viewas=%s";

  /**
   * %% prints one '%', so formatting with "42" gives faceweb/f?href=%2Fprofile.php?v=info%26id=42.
   * The encoded %26 keeps id=42 inside the href value instead of starting an outer parameter.
   */
  public static final String profileInfoFacewebUrl =
      appBaseUrl + "faceweb/f?href=%%2Fprofile.php?v=info%%26id=%s";

  public static final String profileSkipPopupUrl = appBaseUrl + "profile/%s?skip_popup=true";

  public static final String profileAboutEditUrl =
      appBaseUrl + "faceweb/f?href=/profile/intro/edit/about";

  public static final String profileLinksEditUrl =
      appBaseUrl + "faceweb/f?href=/profile/intro/edit/links";

  public static final String activityLogUrl = appBaseUrl + "activitylog";

  /**
   * The argument becomes a path segment inside the href value: "7" gives href=/7/allactivity.
   */
  public static final String allActivityUrl = appBaseUrl + "faceweb/f?href=/%s/allactivity";

  public static final String activityLogSearchUrl = appBaseUrl + "profile/%s/activitylog_search";

  public static final String activityLogSearchIdUrl =
      appBaseUrl + "profile/%s/activitylog_search/%s";

  /**
   * Three slots: profile id, a second path segment, then source_ref.
   */
  public static final String profileFriendsUrl =
      appBaseUrl + "profile/%s/friends/%s?source_ref=%s";

  public static final String profileInfoRequestUrl =
      appBaseUrl + "profile/info_request/%s/%s";

  public static final String profileDiscoveryUrl =
      appBaseUrl + "profilediscovery";

  /**
   * Extends profileDiscoveryUrl with the first query parameter: "2" gives
   * profilediscovery?bucketid=2.
   */
  public static final String profileDiscoveryBucketUrl =
      profileDiscoveryUrl + "?bucketid=%s";

  public static final String profileDiscoveryReferralUrl =
      appBaseUrl + "profilediscovery?referral_type=%s&referral_id=%s";

  /**
   * Referral type and referral id, then bucket id. The first two arguments are the same as in
   * profileDiscoveryReferralUrl.
   */
  public static final String profileDiscoveryBucketReferralUrl =
      appBaseUrl
          + "profilediscovery?referral_type=%s&referral_id=%s&bucketid=%s";

  public static final String profileDiscoveryHomeUrl =
      appBaseUrl + "profilediscoveryhome";

  public static final String profileDiscoveryHomeReferralUrl =
      appBaseUrl
          + "profilediscoveryhome?referral_type=%s&referral_id=%s";

  public static final String profileDiscoveryHomepageUrl =
      appBaseUrl + "profilediscoveryhomepage";

  public static final String profileDiscoveryHomepageSessionUrl =
      appBaseUrl
          + "profilediscoveryhomepage?referral_type=%s&referral_id=%s&discovery_session_id=%s";

  /**
   * Four slots. The first three match profileDiscoveryHomepageSessionUrl, and the preselected
   * bucket id comes last.
   */
  public static final String profileDiscoveryHomepageBucketUrl =
      appBaseUrl
          + "profilediscoveryhomepage?referral_type=%s&referral_id=%s&discovery_session_id=%s&preselected_bucket_id=%s";

  public static final String profileDiscoveryHomepageReferralUrl =
      appBaseUrl
          + "profilediscoveryhomepage?referral_type=%s&referral_id=%s";

  public static final String profileDiscoveryHomepageAccountRemovedUrl =
      appBaseUrl
          + "profilediscoveryhomepage?account_removed=%s";

  /**
   * Ten slots in key order, profile id first and community name last. Flags such as
   * is_meet_new_friends go through %s, so a Boolean prints true or false.
   */
  public static final String profilePreviewUrl =
      appBaseUrl
          + "profilepreview?profile_id=%s&bucket_id=%s&referral_type=%s&referral_id=%s&discovery_session_id=%s&is_initiating_request=%s&is_meet_new_friends=%s&friends_stream_bucket_id=%s&is_edit_mode=%s&community_name=%s";

  public static final String profileDiscoveryBucketStreamUrl =
      appBaseUrl + "profilediscoverybucketstream";

  public static final String profileDiscoveryFeedUrl =
      appBaseUrl + "profilediscoveryfeed";

  public static final String profileIntentDashboardUrl =
      appBaseUrl + "profileintentdashboard";

  /**
   * The profile id sits inside the nested href value, after profile_id=.
   */
  public static final String friendListViewUrl =
      appBaseUrl + "faceweb/f?href=/timeline/friend_list_view/?profile_id=%s";

  public static final String photoUrl = appBaseUrl + "photo/%s";

  public static final String photoSetUrl = appBaseUrl + "photo/%s/?set=%s";

  public static final String manageProfilePostsUrl = appBaseUrl + "profile/manage_posts";

  public static final String contextualProfileUrl =
      appBaseUrl + "contextual_profile/{#com.facebook.katana.profile.id}";

  public static final String albumsUrl = appBaseUrl + "albums";

  /**
   * Extends albumsUrl with a path slot, and albumTabUrl extends this again, so the album id is
   * always the first argument and the tab the second.
   */
  public static final String albumIdUrl = albumsUrl + "/%s";

  public static final String albumTabUrl = albumIdUrl + "?tab_to_land=%s";

  public static final String albumsEditFlowUrl = appBaseUrl + "albums_edit_flow";

  public static final String nearbyUrl = appBaseUrl + "nearby";

  public static final String nearbySearchUrl = appBaseUrl + "nearby/search";

  public static final String nearbySubcategoryUrl = appBaseUrl + "nearby/subcategory";

  public static final String bookmarksUrl = appBaseUrl + "bookmarks";

  public static final String bookmarksSectionUrl = appBaseUrl + "bookmarks_section";

  public static final String eventRefUrl =
      appBaseUrl + "event/%s?event_ref_mechanism=%s&event_ref_surface=%s";

  /**
   * Same query key as locoRefUrl, but filled from a {?extras_ref_module} token instead of a
   * positional slot.
   */
  public static final String locoRefModuleUrl =
      appBaseUrl + "loco?ref={?extras_ref_module}";

  public static final String locoRefUrl = appBaseUrl + "loco?ref=%s";

  public static final String covidSupportUrl =
      appBaseUrl + "covidsupport?coronavirus_hub_id=%s";

  public static final String eventsUrl = appBaseUrl + "events";

  /**
   * Six {?name} tokens whose names differ from their query keys; for example
   * __referral_info_referrer_type comes from extra_ref_module, and ref_notif_type from
   * tracking_notification_type.
   */
  public static final String eventsReferralUrl =
      appBaseUrl
          + "events?__referral_info_referrer_type={?extra_ref_module}&__referral_info_mechanism={?event_ref_mechanism}&notif_suggestion_token={?notif_suggestion_token}&ref_notif_type={?tracking_notification_type}&hoist_event_ids={?hoist_event_ids}&notification_id={?notification_id}";

  public static final String eventsSectionUrl = appBaseUrl + "events/section?section_name=%s";

  /**
   * Braced twin of eventsSectionUrl: formatting with "nearby" gives section_name={nearby}.
   */
  public static final String eventsSectionTemplateUrl =
      appBaseUrl + "events/section?section_name={%s}";

  public static final String eventCreationUrl = appBaseUrl + "event_creation";

  public static final String eventCreationPageUrl =
      appBaseUrl + "event_creation/{page_id}";

  /**
   * The whole prefill segment is one token, events_creation_prefill_extras. The string has no '%'.
   */
  public static final String eventCreationPrefillUrl =
      appBaseUrl + "event_creation/prefill/{events_creation_prefill_extras}";

  public static final String eventCreationCategoriesUrl =
      appBaseUrl + "event_creation/categories";

  public static final String eventCreationDetailsUrl =
      appBaseUrl + "event_creation/details";

  /**
   * The query keys ref_module and ref_mechanism take tokens named extra_ref_module and
   * extra_ref_mechanism.
   */
  public static final String eventEditUrl =
      appBaseUrl
          + "event_edit?event_id={event_id}&ref_module={extra_ref_module}&ref_mechanism={extra_ref_mechanism}";

  public static final String eventTimeslotsUrl = appBaseUrl + "events/%s/timeslots";

  public static final String eventMessagingFeedbackUrl =
      appBaseUrl + "event_messaging_stories_feedback";

  /**
   * Five slots: event id, referrer type, mechanism, the offsite link flag and the notification
   * type.
   */
  public static final String eventGetTicketsUrl =
      appBaseUrl
          + "eventgettickets?event_id=%s&__referral_info_referrer_type=%s&__referral_info_mechanism=%s&suppress_offsite_ticket_link=%s&ref_notif_type=%s";

  @Deprecated
  public static final String moviesTheaterSelectUrl =
      appBaseUrl
          + "movies_theater_select_flow?movie_flow_service_config_id=%s&movie_event_external_movie_id=%s";

  public static final String moviesHomeUrl =
      appBaseUrl
          + "movieshome?&ref_surface=%s&ref_mechanism=%s&movies_session_id=%s&marketplace_tracking=%s";

  /**
   * Nine slots. Latitude and longitude use %s, so a Double prints through Double.toString: 37.5
   * prints as 37.5, but 0.0001 prints as 1.0E-4.
   */
  public static final String moviesSeeMoreUrl =
      appBaseUrl
          + "movieshome/see_more?title=%s&filter=%s&genre=%s&latitude=%s&longitude=%s&ref_surface=%s&ref_mechanism=%s&movies_session_id=%s&marketplace_tracking=%s";

  public static final String moviesSearchUrl =
      appBaseUrl
          + "movieshome/search?ref_surface=%s&ref_mechanism=%s&movies_session_id=%s&marketplace_tracking=%s";

  public static final String theaterShowtimePickerUrl =
      appBaseUrl
          + "theater_showtime_picker?theater_id=%s&ref_surface=%s&ref_mechanism=%s&movies_session_id=%s&marketplace_tracking=%s";

  public static final String moviePermalinkUrl =
      appBaseUrl
          + "movie_permalink?movie_id=%s&ref_surface=%s&ref_mechanism=%s&movies_session_id=%s&marketplace_tracking=%s";

  /**
   * Fourteen slots, screen first and theater name last. Titles, names and the poster URI are
   * inserted raw and need encoding if they hold '&', '#' or spaces.
   */
  public static final String movieCheckoutUrl =
      appBaseUrl
          + "movie_checkout?screen=%s&order_id=%s&ref_surface=%s&ref_mechanism=%s&movies_session_id=%s&marketplace_tracking=%s&timestamp=%s&partner_description=%s&native_ticket_id=%s&movie_id=%s&movie_title=%s&theater_id=%s&poster_uri=%s&theater_name=%s";

  public static final String supportHomeUrl = appBaseUrl + "supporthome/";

  public static final String eventInviteUrl = appBaseUrl + "event/%s/invite";

  public static final String eventExtendedInviteUrl =
      appBaseUrl + "event/%s/extendedinvite";

  public static final String eventInviteGroupUrl =
      appBaseUrl + "event/%s/invitegroup/%s";

  public static final String eventPendingUrl =
      appBaseUrl + "faceweb/f?href=/event/%s/madminpanel/pending";

  /**
   * Two query keys take tokens with other names: __referral_surface from ref_surface and
   * __referral_mechanism from ref_mechanism. eventMessageFriendsUrl below carries the same keys
   * with %s slots.
   */
  public static final String eventMessageAllFriendsUrl =
      appBaseUrl
          + "event/{event_id}/messageallfriends?__referral_surface={ref_surface}&__referral_mechanism={ref_mechanism}";

  public static final String eventMessageFriendsUrl =
      appBaseUrl
          + "event/%s/messagefriends?__referral_surface=%s&__referral_mechanism=%s";

  /**
   * The query of eventMessageFriendsUrl under an extra asgroup segment; three arguments, event id
   * first.
   */
  public static final String eventMessageFriendsGroupUrl =
      appBaseUrl
          + "event/%s/messagefriends/asgroup?__referral_surface=%s&__referral_mechanism=%s";

  public static final String eventCollectionUrl = appBaseUrl + "event_collection";

  public static final String feedUrl = appBaseUrl + "feed";

  public static final String customErrorPageUrl = appBaseUrl + "custom_error_page/";

  public static final String recentFeedUrl = appBaseUrl + "recent_feed";

  /**
   * Formatting with "3" gives feed_switcher?switcher_item_id={3}, with the braces kept.
   */
  public static final String feedSwitcherUrl = appBaseUrl + "feed_switcher?switcher_item_id={%s}";

  public static final String feedsUrl = appBaseUrl + "feeds";

  public static final String feedAwesomizerUrl = appBaseUrl + "feed_awesomizer";

  public static final String feedAwesomizerFollowingUrl =
      appBaseUrl +
      "feed_awesomizer/following";

  public static final String feedAwesomizerUnfollowedUrl =
      appBaseUrl +
      "feed_awesomizer/unfollowed";

  public static final String feedAwesomizerSeeFirstUrl =
      appBaseUrl +
      "feed_awesomizer/see_first";

  public static final String findFriendsLearnMoreUrl = appBaseUrl + "findfriends/learn_more";

  @Deprecated public static final String friendsCenterUrl = appBaseUrl + "friends/center?source_ref=%s";

  @Deprecated public static final String friendsCenterTabUrl = appBaseUrl + "friends/center?source_ref=%s&fc_tab=%s";

  @Deprecated public static final String friendsCenterUserUrl =
      appBaseUrl +
      "friends/center?source_ref=%s&fc_tab=%s&user_id=%s";

  /**
   * fc_tab is fixed to requests, so the five arguments are source_ref, user id, name, profile
   * picture and attachment. The profile picture value is inserted raw.
   */
  @Deprecated public static final String friendsCenterRequestsUrl =
      appBaseUrl +
      "friends/center?source_ref=%s&fc_tab=requests&user_id=%s&name=%s&profile_pic=%s&attachment=%s";

  public static final String friendRequestsUrl = appBaseUrl + "friends/requests/";

  public static final String friendRequestsTabUrl = appBaseUrl + "friends/requests_tab";

  public static final String newUserPromotionUrl = appBaseUrl + "friends/new_user_promotion";

  public static final String notificationsUrl = appBaseUrl + "notifications";

  public static final String notificationsTabUrl = appBaseUrl + "notifications_tab";

  public static final String notificationsTabProfileUrl =
      appBaseUrl + "notifications_tab?target_profile_id=%s";

  public static final String notificationSettingsUrl =
      appBaseUrl + "notification_settings";

  public static final String notificationSettingsAlertsUrl =
      appBaseUrl + "notification_settings_alerts";

  public static final String notificationSettingsEmailUrl =
      appBaseUrl + "notification_settings_email";

  public static final String notificationSettingsPushUrl =
      appBaseUrl + "notification_settings_push_and_sounds";

  public static final String notificationSettingsCommentUrl =
      appBaseUrl + "notification_settings_comment_shortcuts";

  public static final String notificationSettingsPhoneUrl =
      appBaseUrl + "notification_settings_phone_number";

  public static final String notificationSettingsContactUrl =
      appBaseUrl + "notification_settings_add_contact_point?contact_type={contact_type}";

  public static final String notificationSettingsConfirmUrl =
      appBaseUrl + "notification_settings_confirm_contact_point";

  public static final String notifRedirectUrl = appBaseUrl + "notif_redirect?is_small={is_small}";

  public static final String profileHomeUrl = appBaseUrl + "profile";

  /**
   * Two slots: frame id, then entry point.
   */
  public static final String profileFrameUrl = appBaseUrl + "profile?frame_id=%s&entry_point=%s";

  public static final String profileHighSchoolEditUrl =
      appBaseUrl + "profile_edit_high_school";

  public static final String coverPhotoUrl = appBaseUrl + "coverphoto";

  public static final String codeGeneratorUrl = appBaseUrl + "codegenerator";

  public static final String loginApprovalsPushUrl =
      appBaseUrl + "loginapprovalspush";

  /**
   * Ends at href=, so appended text becomes the href value. Five constants extend it:
   * facewebMessagesUrl, workTermsUrl, the two on-this-day settings strings and orderTrackingUrl.
   */
  public static final String facewebHrefUrl =
      appBaseUrl + "faceweb/f?href=";

  /**
   * The href argument is inserted raw. A value holding '&' would split into further outer
   * parameters, so encode it first.
   */
  public static final String facewebHrefTemplateUrl =
      appBaseUrl + "faceweb/f?href=%s";

  public static final String facewebModalUrl =
      appBaseUrl + "facewebmodal/f?href=%s";

  /**
   * %2F is a literal percent escape, not a specifier. The string is complete as it stands;
   * String.format would try to read %2F as a conversion and throw.
   */
  public static final String facewebMessagesUrl =
      facewebHrefUrl + "%2Fmessages?src=fb4a";

  /**
   * The href argument comes before force_faceweb=true. If it held an unencoded '&', the part after
   * that '&' would become a separate outer parameter.
   */
  public static final String facewebForceUrl =
      appBaseUrl + "faceweb/f?href=%s&force_faceweb=true";

  public static final String friendListUrl = appBaseUrl + "friendlist/%s";

  public static final String giftReceiveUrl = appBaseUrl + "gift/receive?gid=%s";

  /**
   * Three slots: the hashtag in the path, then name and id.
   */
  public static final String hashtagUrl = appBaseUrl + "hashtag/%s?name=%s&id=%s";

  /**
   * The first argument goes inside keywords_top(...): "cats" and "Cats" give
   * query_function=keywords_top(cats)&query_vertical=content&title=Cats&source=SEARCH_NULL_STATE.
   */
  public static final String searchResultPageUrl =
      appBaseUrl
          + "search_result_page?query_function=keywords_top(%s)&query_vertical=content&title=%s&source=SEARCH_NULL_STATE";

  /**
   * The three trust/afro templates name the reported item differently: hideable_token and
   * story_graphql_token here, reportable_ent_token in trustAfroEntUrl, and
   * reportable_ent_graphql_id in trustAfroGraphqlUrl. This one takes five arguments and the other
   * two take three each.
   */
  public static final String trustAfroUrl =
      appBaseUrl
          + "trust/afro/?hideable_token=%s&story_graphql_token=%s&initial_action=%s&story_location=%s&tracking=%s";

  public static final String trustAfroEntUrl =
      appBaseUrl
          + "trust/afro/?reportable_ent_token=%s&initial_action=%s&story_location=%s";

  public static final String trustAfroGraphqlUrl =
      appBaseUrl
          + "trust/afro/?reportable_ent_graphql_id=%s&initial_action=%s&story_location=%s";

  public static final String helpAndroidAppUrl =
      appBaseUrl + "faceweb/f?href=/help/android-app";

  public static final String helpWorkUrl = appBaseUrl + "faceweb/f?href=/help/work";

  public static final String privacyFollowUrl = appBaseUrl + "privacy_follow_privacy_options/";

  public static final String privacyFriendRequestsUrl =
      appBaseUrl + "privacy_friend_requests_privacy_options/";

  public static final String privacyOldPostsUrl = appBaseUrl + "privacy_limit_old_posts_privacy/";

  public static final String privacySearchEmailUrl =
      appBaseUrl + "privacy_search_by_email_privacy_options/";

  public static final String privacySearchPhoneUrl =
      appBaseUrl + "privacy_search_by_phone_privacy_options/";

  public static final String privacyPublicMinorUrl =
      appBaseUrl + "privacy_enable_public_privacy_options_for_minor/";

  public static final String privacyFriendsListUrl =
      appBaseUrl + "privacy_friends_list_privacy_options/";

  public static final String privacyPublicSearchUrl =
      appBaseUrl + "privacy_public_search_redesign/";

  public static final String privacyComposerRedirectUrl =
      appBaseUrl + "privacy_composer_redirect_route/";

  public static final String privacyTimelineVisibilityUrl =
      appBaseUrl + "privacy_timeline_and_tagging_content_visibility/";

  public static final String privacyTimelineCanPostUrl =
      appBaseUrl + "privacy_timeline_and_tagging_settings_can_post/";

  public static final String privacyTimelineOthersVisibilityUrl =
      appBaseUrl + "privacy_timeline_and_tagging_others_content_visibility/";

  public static final String privacyTagExpansionUrl =
      appBaseUrl + "privacy_timeline_and_tagging_settings_tag_expansion/";

  public static final String privacyTagSuggestionUrl =
      appBaseUrl + "privacy_timeline_and_tagging_settings_tag_suggestion/";

  public static final String privacyBlockingUrl = appBaseUrl + "privacy_blocking/";

  public static final String privacyShortcutsUrl = appBaseUrl + "privacy_shortcuts/";

  public static final String privacyShortcutsSourceUrl =
      appBaseUrl + "privacy_shortcuts/?source=%s";

  public static final String privacyBlockingSearchUrl =
      appBaseUrl + "privacy_blocking_search/";

  public static final String timelineReviewTagUrl =
      appBaseUrl + "timeline_review?see_tag_review=true";

  public static final String policiesUrl = appBaseUrl + "policies";

  /**
   * Appends an absolute https address after href= without encoding it. The address holds no '?' or
   * '&', so all of it stays one href value.
   */
  public static final String workTermsUrl =
      facewebHrefUrl + "https://m.workplace.com/work/terms/nav";

  /**
   * The slashes in the href are percent-encoded, so this string is used as is. It holds no format
   * specifier, and String.format would read %2F as one.
   */
  public static final String privacyTimelineTaggingUrl =
      appBaseUrl + "faceweb/f?href=%2Fprivacy%2Ftouch%2Ftimeline_and_tagging";

  public static final String privacyCheckupUrl = appBaseUrl + "privacy_checkup/?source=%s";

  public static final String privacyReviewUrl = appBaseUrl + "privacy_review_lightweight/?checkup_type=%s";

  public static final String privacyCheckupReactUrl =
      appBaseUrl + "id_backed_privacy_checkup_react/?checkup_id=%s";

  public static final String photoCheckupUrl = appBaseUrl + "photo_checkup/?source=%s&checkup_type=%s";

  public static final String friendsUrl = appBaseUrl + "friends/";

  public static final String friendsCenterFriendsUrl =
      appBaseUrl + "faceweb/f?href=%2Ffriends%2Fcenter%2Ffriends%2F";

  public static final String friendsNearbyUrl = appBaseUrl + "friendsnearby?source=%s";

  public static final String friendsNearbyUserUrl =
      appBaseUrl + "friendsnearby?source=%s&wuser_id=%s";

  /**
   * Three slots: fbid, source and notif id.
   */
  public static final String friendsNearbyProfileUrl =
      appBaseUrl + "friendsnearby/profile?fbid=%s&source=%s&notif_id=%s";

  public static final String nearbyFriendsUrl = appBaseUrl + "nearbyfriends";

  public static final String aboutUrl = appBaseUrl + "about";

  public static final String subscriptionUrl = appBaseUrl + "subscription";

  public static final String stonehengeSubscriptionUrl =
      appBaseUrl + "stonehenge_subscription_flow";

  public static final String newsSubscriptionsLinkingUrl =
      appBaseUrl + "news_subscriptions_account_linking_flow";

  public static final String stonehengeLinkingBrowserUrl =
      appBaseUrl + "stonehenge_account_linking_browser";

  public static final String stonehengeLinkingBrowserCloseUrl =
      appBaseUrl + "stonehenge_account_linking_browser/close";

  public static final String languageSwitchUrl = appBaseUrl + "language_switch";

  public static final String accountSettingsUrl = appBaseUrl + "account_settings";

  public static final String securitySettingsUrl = appBaseUrl + "security_settings";

  public static final String qrCodeUrl = appBaseUrl + "qrcode";

  public static final String transactionHubUrl = appBaseUrl + "transaction_hub";

  public static final String paymentSettingsRnUrl = appBaseUrl + "payment_settings_rn";

  public static final String paymentSettingsUrl = appBaseUrl + "payment_settings";

  public static final String paymentsCloseUrl = appBaseUrl + "payments/close";

  /**
   * Takes one argument, offerID, and must stay declared above bratetorConnectIntentUrl, which is
   * built on it.
   */
  public static final String bratetorOfferDetailsUrl =
      appBaseUrl + "bratetor_offer_details?offerID=%s";

  /**
   * Continues bratetorOfferDetailsUrl's query with '&', because that URL already has '?'. Arguments
   * are offerID, then connectIntent.
   */
  public static final String bratetorConnectIntentUrl = bratetorOfferDetailsUrl + "&connectIntent=%s";

  /**
   * Three arguments through the chain. For example, format(this, "7", "buy", "s1") gives
   * bratetor_offer_details?offerID=7&connectIntent=buy&sessionId=s1.
   */
  public static final String bratetorSessionUrl = bratetorConnectIntentUrl + "&sessionId=%s";

  /**
   * is_terms_open uses %b: null prints false, and any non-Boolean object prints true.
   */
  public static final String bratetorIncentiveDetailsUrl =
      appBaseUrl
          + "bratetor_incentive_details?entity_id=%s&entry_point=%s&is_terms_open=%b";

  /**
   * Same path and query as messagingCommerceSellerPmaUrl; only the base differs. Seller type,
   * seller id and source fill either one, in that order.
   */
  public static final String messagingCommerceSellerUrl =
      appBaseUrl + "messaging_commerce_seller_onboarding_main?sellerType=%s&sellerId=%s&source=%s";

  // Built on the pma base URL, including "://".
  public static final String messagingCommerceSellerPmaUrl =
      pmaBaseUrl + "messaging_commerce_seller_onboarding_main?sellerType=%s&sellerId=%s&source=%s";

  public static final String locationSettingsXplatUrl =
      appBaseUrl + "location_settings_xplat_container";

  public static final String locationSettingsUrl = appBaseUrl + "location_settings";

  public static final String locationPromptUrl = appBaseUrl + "ls_prompt";

  public static final String locationHprPromptUrl = appBaseUrl + "lh_prompt";

  public static final String locationReviewPromptUrl =
      appBaseUrl + "location_settings_review_prompt_q3lc";

  public static final String deviceLocationOptinUrl = appBaseUrl + "device_location_optin";

  public static final String accountLocationOptinUrl = appBaseUrl + "account_location_optin";

  public static final String appCenterUrl = appBaseUrl + "appcenter";

  public static final String appCenterDetailUrl = appBaseUrl + "appcenter/detail?app_id=%s";

  public static final String getGamesUrl = appBaseUrl + "getgames";

  public static final String findWifiUrl = appBaseUrl + "findwifi";

  public static final String findWifiSettingsUrl =
      appBaseUrl + "findwifi_settings";

  public static final String findWifiNuxUrl =
      appBaseUrl + "findwifi_nux";

  public static final String locationLearnMoreUrl =
      appBaseUrl + "faceweb/f?href=//settings/location/learnmore";

  public static final String locationTimelineUrl = appBaseUrl + "location_timeline";

  public static final String lifeBalanceUrl = appBaseUrl + "lifebalance";

  public static final String appSectionUrl =
      appBaseUrl + "app_section/%s/%s";

  /**
   * Three path slots in a row: formatting with "a", "b" and "c" gives collection/a/b/c.
   */
  public static final String collectionUrl =
      appBaseUrl + "collection/%s/%s/%s";

  public static final String friendshipUrl =
      appBaseUrl + "friendship/%s/%s";

  public static final String qpUrl = appBaseUrl + "qp/%s";

  /**
   * qpUrl with a data value added. The data is inserted raw, so it must be encoded if it holds '&'
   * or '#'.
   */
  public static final String qpDataUrl = appBaseUrl + "qp/%s?data=%s";

  public static final String pageVideohubTemplateUrl =
      appBaseUrl + "page/{%s}/videohub";

  /**
   * Braced twin of pageVideoListUrl: "5" and "feed" give page/videolist?page_id={5}&source={feed}.
   */
  public static final String pageVideoListTemplateUrl =
      appBaseUrl +
      "page/videolist?page_id={%s}&source={%s}";

  public static final String photoMenuAddUrl =
      appBaseUrl +
      "photo_menu/add/?page_id=%s";

  public static final String photosByCategoryUrl =
      appBaseUrl + "photosbycategory/?page_id=%s";

  /**
   * This template and the next two use the same reviews/ path with one key each: page_id, user_id
   * or review_id.
   */
  public static final String pageReviewsUrl = appBaseUrl + "reviews/?page_id=%s";

  public static final String userReviewsUrl = appBaseUrl + "reviews/?user_id=%s";

  public static final String reviewIdUrl = appBaseUrl + "reviews/?review_id=%s";

  public static final String profilePictureUploadUrl =
      appBaseUrl + "profilepictureupload";

  public static final String profilePictureNuxUrl =
      appBaseUrl + "nux/profile_picture?external_photo_source=%s";

  public static final String profilePhotoSelectorUrl =
      appBaseUrl + "profile/?extra_launch_profile_photo_selector=true";

  public static final String profileStatusEditUrl =
      appBaseUrl + "profile/?extra_launch_profile_status_edit_flow=true";

  public static final String adsPreferencesUrl = appBaseUrl + "ads/preferences/?tracking=%s&id=%s";

  public static final String friendingPossibilitiesUrl = appBaseUrl + "friending_possibilities?location=%s";

  public static final String nativeNameUrl = appBaseUrl + "nativename";

  public static final String savedUrl = appBaseUrl + "saved";

  /**
   * Extends savedUrl with "/?filter=", so "links" gives saved/?filter=links. savedUrl must stay
   * declared above it.
   */
  public static final String savedFilterUrl = savedUrl + "/?filter=%s";

  public static final String savedSectionUrl = appBaseUrl + "saved/?section_name=%s&referer=%s";

  /**
   * Braced twin of savedSectionUrl, with the same argument order: section name first.
   */
  public static final String savedSectionTemplateUrl =
      appBaseUrl + "saved/?section_name={%s}&referer={%s}";

  public static final String savedFacewebUrl = appBaseUrl + "faceweb/f?href=%2Fsaved";

  public static final String savedListCreateUrl = appBaseUrl + "saved/list/create/";

  /**
   * Each of the three savedListCreate* templates extends savedListCreateUrl and takes surface,
   * mechanism, then one item key: story_id here, item_id next, url last.
   */
  public static final String savedListCreateStoryUrl =
      savedListCreateUrl + "?surface=%s&mechanism=%s&story_id=%s";

  public static final String savedListCreateItemUrl =
      savedListCreateUrl + "?surface=%s&mechanism=%s&item_id=%s";

  /**
   * The url argument is inserted raw. A URL with its own query would split into this one unless it
   * is encoded.
   */
  public static final String savedListCreateUrlUrl =
      savedListCreateUrl + "?surface=%s&mechanism=%s&url=%s";

  public static final String savedListSelectUrl = appBaseUrl + "saved/list/select_to_add/?url=%s";

  public static final String saveDashboardUrl = appBaseUrl + "save_dashboard";

  public static final String saveDashboardRnUrl = appBaseUrl + "save_dashboard_rn";

  public static final String offlineFeedUrl = appBaseUrl + "offlinefeed";

  public static final String fullscreenVideoUrl = appBaseUrl + "fullscreen_video/";

  /**
   * Formatting with "9" gives video/?id={9}.
   */
  public static final String videoIdTemplateUrl = appBaseUrl + "video/?id={%s}";

  public static final String fullscreenVideoLoopUrl =
      appBaseUrl + "fullscreen_video/{video_id}?loop={loop}";

  public static final String fullscreenVideoUserUrl = appBaseUrl + "fullscreen_video/?user_id={user_id}";

  public static final String fullscreenVideoPageUrl = appBaseUrl + "fullscreen_video/?page_id={page_id}";

  public static final String fullscreenVideoOriginUrl =
      appBaseUrl +
      "fullscreen_video/{video_id}?loop={loop}&playerOrigin={playerOrigin}&playerSuborigin={playerSuborigin}";

  /**
   * The tokens of fullscreenVideoOriginUrl plus videoAfterCursor and videoChannelID. Every value
   * is a brace token, so formatting takes no arguments.
   */
  public static final String fullscreenVideoChannelUrl =
      appBaseUrl +
      "fullscreen_video/{video_id}?loop={loop}&playerOrigin={playerOrigin}&playerSuborigin={playerSuborigin}&videoAfterCursor={videoAfterCursor}&videoChannelID={videoChannelID}";

  public static final String fullscreenVideoChannelOriginUrl =
      appBaseUrl +
      "fullscreen_video/{video_id}?loop={loop}&playerOrigin={playerOrigin}&playerSuborigin={playerSuborigin}&videoChannelID={videoChannelID}";

  public static final String fullscreenVideoExternalLogUrl =
      appBaseUrl +
      "fullscreen_video/{video_id}?loop={loop}&playerOrigin={playerOrigin}&playerSuborigin={playerSuborigin}&externalLogType={externalLogType}&externalLogId={externalLogId}";

  public static final String fullscreenVideoTabUrl =
      appBaseUrl +
      "fullscreen_video/{video_id}?loop={loop}&playerTabEntrypoint={playerTabEntrypoint}";

  /**
   * This template and the next two braced ones take the video value first; the thread id or start
   * time, where present, comes second.
   */
  public static final String fullscreenVideoRedirectUrl =
      appBaseUrl + "fullscreen_video_redirect/{%s}";

  public static final String fullscreenVideoRedirectThreadUrl =
      appBaseUrl + "fullscreen_video_redirect/{%s}?threadid={%s}";

  public static final String fullscreenVideoRedirectTimeUrl =
      appBaseUrl + "fullscreen_video_redirect/{%s}?time_start={%s}";

  public static final String videoHrefUrl = appBaseUrl + "video/?href={href}";

  public static final String videoSourceUrl = appBaseUrl + "video/%s?source_url=%s";

  /**
   * Mixes a braced specifier with a named token: formatting with "9" gives
   * video/{9}?source_url={href}, leaving the href token as is.
   */
  public static final String videoSourceHrefUrl =
      appBaseUrl + "video/{%s}?source_url={href}";

  /**
   * Six braced slots in key order: story id, cache id, comment id, notif id, video id and notif
   * type.
   */
  public static final String videoNotificationUrl =
      appBaseUrl +
      "video_notification/?notif_story_id={%s}&notif_cache_id={%s}&comment_id={%s}&notif_id={%s}&video_id={%s}&notif_type={%s}";

  public static final String videoNotificationVhUrl =
      appBaseUrl +
      "video_notification_vh/?notif_story_id={%s}&notif_cache_id={%s}&notif_id={%s}";

  public static final String videoNotificationThreadUrl =
      appBaseUrl + "video_notification/?videoid={%s}&threadid={%s}&notif_id={%s}";

  public static final String videoNotificationVhVideoUrl =
      appBaseUrl + "video_notification_vh/?video_id={%s}&notif_story_id={%s}&notif_id={%s}";

  public static final String videoNotificationWatchUrl =
      appBaseUrl + "video_notification/watch/?video_id={%s}";

  public static final String videoPreLiveInviteUrl =
      appBaseUrl +
      "video_notification/pre_live_invite/?video_id={%s}&broadcast_id={%s}&notif_id={%s}";

  /**
   * Four slots: room id in the path, then origin, parent id and join surface.
   */
  public static final String livingRoomUrl =
      appBaseUrl +
      "living_room/%s?origin=%s&video_chaining_parent_id=%s&join_surface=%s";

  public static final String watchPartyUrl = appBaseUrl + "watchparty";

  public static final String newContactPointUrl = appBaseUrl + "newContactPoint";

  public static final String pnaUrl = appBaseUrl + "pna";

  /**
   * Braced twin of webviewUrl. In both, the url argument is inserted raw, so a target holding '&'
   * needs encoding first.
   */
  public static final String webviewUrlTemplateUrl =
      appBaseUrl + "webview/?url={%s}";

  public static final String webviewUrl = appBaseUrl + "webview/?url=%s";

  public static final String sharedIabUrl =
      appBaseUrl + "shared/?url=%s&iab_session_id=%s";

  public static final String iawPromotionalAdsUrl = appBaseUrl + "iaw_promotional_ads_bottom_sheet";

  public static final String findFriendsCiUrl =
      appBaseUrl + "findfriends?ci_flow=%s&force_show_legal_screen=true";

  public static final String findFriendsCcuUrl =
      appBaseUrl + "findfriends?ci_flow=%s&ccu_ref=%s&force_show_legal_screen=true";

  public static final String findFriendsCiOnlyUrl = appBaseUrl + "findfriends?ci_flow=%s";

  /**
   * force_show_legal_screen uses %b here, while findFriendsCiUrl and findFriendsCcuUrl fix it to
   * true. A null second argument prints false.
   */
  public static final String findFriendsLegalUrl =
      appBaseUrl + "findfriends?ci_flow=%s&force_show_legal_screen=%b";

  public static final String photosPickerUrl = appBaseUrl + "fb_photos_picker";

  public static final String photosPickerCampaignUrl = appBaseUrl + "fb_photos_picker/?campaign=%s";

  public static final String albumCreatorUrl = appBaseUrl + "albumcreator";

  public static final String albumCreatorFeaturedUrl = appBaseUrl + "albumcreator?featured={is_featured}";

  public static final String legacyAppSettingsUrl = appBaseUrl + "legacy_app_settings";

  public static final String settingsFacewebUrl = appBaseUrl + "faceweb/f?href=/settings";

  public static final String settingsSmsUrl = appBaseUrl + "faceweb/f?href=/settings/sms";

  public static final String languageVideosPickerUrl =
      appBaseUrl + "language_in_videos_picker";

  public static final String deviceRequestsUrl = appBaseUrl + "device_requests";

  public static final String logoutActivityUrl = appBaseUrl + "logout_activity";

  public static final String workLogoutActivityUrl = appBaseUrl + "work_logout_activity";

  public static final String dblLoginActivityUrl = appBaseUrl + "dbl_login_activity";

  public static final String dblLoggedinSettingsUrl = appBaseUrl + "dbl_loggedin_settings";

  public static final String appInvitesUrl = appBaseUrl + "appinvites/";

  public static final String placeCreationUrl = appBaseUrl + "place/creation";

  public static final String addServicesUrl = appBaseUrl + "add_services";

  public static final String ntScreenUrl = appBaseUrl + "nt_screen/FB-SCREEN-FB";

  public static final String onThisDayUrl = appBaseUrl + "onthisday?source=%s";

  /**
   * The source of onThisDayUrl plus campaign id and story id: three arguments, source first.
   */
  public static final String onThisDayCampaignUrl = appBaseUrl + "onthisday?source=%s&campaign_id=%s&story_id=%s";

  public static final String weatherAddCityUrl = appBaseUrl + "weather_add_city";

  /**
   * Five slots: campaign id, campaign type, editor type, initial source and direct source.
   */
  public static final String gvEditorUrl =
      appBaseUrl + "gv_editor?campaign_id=%s&campaign_type=%s&editor_type=%s&initial_source=%s&direct_source=%s";

  public static final String onThisDayPreferencesUrl =
      facewebHrefUrl + "https://m.facebook.com/onthisday/preferences/?source=permalink";

  /**
   * The appended https address keeps its own ?source=permalink. With no '&' in it, all of it stays
   * inside the one href value.
   */
  public static final String onThisDayNotificationUrl =
      facewebHrefUrl
          + "https://m.facebook.com/onthisday/notification/settings/?source=permalink";

  public static final String commerceContactMerchantUrl =
      appBaseUrl + "commerce/contact-merchant/dialog?<q$1>";

  public static final String commerceAdminEditProductUrl =
      appBaseUrl + "commerce/admin/products/%s/edit";

  public static final String commerceAdminAddProductUrl = appBaseUrl + "commerce/admin/products/add";

  public static final String commerceProductUrl = appBaseUrl + "commerce/products/%s";

  public static final String commerceAdminAddShopUrl =
      appBaseUrl + "commerce/admin/shop/%s/add";

  public static final String commerceAdminEditShopUrl =
      appBaseUrl + "commerce/admin/shop/%s/edit";

  public static final String commerceProductPreviewUrl =
      appBaseUrl + "commerce/products/%s?rid=%s&rt=%s&preview_details=%s";

  /**
   * Same product path as commerceProductPreviewUrl but a different query. Both take the product id
   * first, then three more values.
   */
  public static final String commerceProductMidUrl =
      appBaseUrl + "commerce/products/%s?mid=%s&ref_surface=%s&ref_code=%s";

  /**
   * Six slots in key order, productID first and styleType last.
   */
  public static final String shopsProductDetailsUrl =
      appBaseUrl +
      "shops_product_details?productID=%s&refID=%s&refType=%s&imageSizing=%s&contextID=%s&styleType=%s";

  public static final String visualSearchCameraUrl =
      appBaseUrl + "commerce/shop/visual-search/camera";

  public static final String visualSearchCameraDupUrl =
      appBaseUrl + "commerce/shop/visual-search/camera";

  public static final String commerceShopUrl = appBaseUrl + "commerce/shop/%s";

  /**
   * Shop id in the path, then four query values ending with hide_page_header.
   */
  public static final String commerceShopSelectedUrl =
      appBaseUrl +
      "commerce/shop/%s?rid=%s&rt=%s&selected_product_id=%s&hide_page_header=%s";

  public static final String commerceCollectionUrl =
      appBaseUrl +
      "commerce/collectionview/%s?rid=%s&rt=%s&title=%s&hide_page_header=%s";

  public static final String commerceContactMerchantProductUrl =
      appBaseUrl +
      "faceweb/f?href=/commerce/contact-merchant/dialog/?product_item_id=%s";

  public static final String shopsUrl =
      appBaseUrl + "shops?refID=%s&refType=%s&feedType=%s";

  // Shops Feed Deeplinks
  public static final String shopsFeedCategoriesUrl =
      appBaseUrl
          + "shops_feed_categories_list?refID=%s&refType=%s";

  public static final String shopsFeedUnfinishedUrl =
      appBaseUrl
          + "shops_feed_unfinished_purchase_list?refID=%s&refType=%s";

  public static final String shopsFeedSearchUrl =
      appBaseUrl
          + "shops_feed_search_route?query=%s&refID=%s&refType=%s";

  public static final String marketplaceB2cLandingUrl =
      appBaseUrl
          + "marketplace_b2c_unified_landing/?referralStoryType=%s&sourceType=%s";

  public static final String marketplacePageShopUrl =
      appBaseUrl
          + "marketplace_page_shop?pageID=%s&referralCode=%s";

  /**
   * Ten slots. The sixth, videoStartPositionMs, is %d and needs an integral value such as 1500 or
   * 1500L; a String or a Double there throws IllegalFormatConversionException. The other nine %s
   * slots accept any object.
   */
  public static final String marketplaceShoppableContentUrl =
      appBaseUrl
          + "marketplace_shoppable_content?storyID=%s&pageName=%s&referralCode=%s&photoID=%s&funnelID=%s&videoStartPositionMs=%d&parentLogID=%s&isStoryOwnerUser=%s&enableAutoScroll=%s&adID=%s";

  public static final String marketplaceSimilarProductsUrl =
      appBaseUrl +
      "marketplace_similar_products_feed?productItemID=%s&referralSurface=%s";

  public static final String merchantOnboardingTermsUrl = appBaseUrl + "merchant_onboarding_terms?refID=%s&refType=%s&pageID=%s";
  public static final String merchantOnboardingShopTypeUrl = appBaseUrl + "merchant_onboarding_shop_type?refID=%s&refType=%s&pageID=%s";
  /**
   * Adds paymentProvider as the third argument, which moves pageID to the fourth. In the two
   * merchant onboarding templates above, pageID is the third.
   */
  public static final String merchantOnboardingCurrencyUrl = appBaseUrl + "merchant_onboarding_currency?refID=%s&refType=%s&paymentProvider=%s&pageID=%s";

  public static final String commerceInventoryUrl =
      appBaseUrl + "commerce_inventory?groupID=%s";

  public static final String commerceInventoryCommentsUrl =
      appBaseUrl + "commerce_inventory_comments?storyID=%s";

  public static final String groupCommerceBookmarkUrl =
      appBaseUrl
          + "group_commerce_bookmark_route?referralSurface=%s";

  public static final String groupCommerceMessageSellerUrl =
      appBaseUrl
          + "group_commerce_message_seller_route?groupCommerceProductItemID=%s";

  public static final String marketplaceCartUrl =
      appBaseUrl + "marketplace_ecomm_shopping_cart?referralSurface=%s";

  public static final String nowUrl = appBaseUrl + "now/";
  /**
   * Both path values are brace tokens, archive_entry_point and sub_type, each placed after a
   * segment of the same name.
   */
  public static final String storiesArchiveEntryUrl =
      appBaseUrl + "storiesarchive/archive_entry_point/{archive_entry_point}/sub_type/{sub_type}";

  public static final String storiesArchiveSettingsUrl =
      appBaseUrl + "storiesarchive_settings?source={source}";

  public static final String storiesHighlightsPrivacyUrl =
      appBaseUrl + "stories_highlights/privacy_settings?source={source}";

  public static final String storiesMutedSettingsUrl = appBaseUrl + "stories_muted_settings/";
  /**
   * The category id is fixed in the string, so the constant takes no arguments.
   */
  public static final String categorySettingsUrl = appBaseUrl + "settings/category?category_id=258083928246313";

  /**
   * Twenty-five path tokens, bucket_id first and source last, each placed right after a segment of
   * the same name. None holds '%', so the string takes no formatting arguments.
   */
  public static final String storyViewerUrl =
      appBaseUrl +
          "storyviewer/bucket_id/{bucket_id}/bucket_owner_id/{bucket_owner_id}/story_id/{story_id}/story_card_post_id/{story_card_post_id}/archived_story_card_local_creation_time/{archived_story_card_local_creation_time}/target_surface/{target_surface}/camera_post_type/{camera_post_type}/camera_post_notif_type/{camera_post_notif_type}/expiry_time/{expiry_time}/local_expiry_time_string/{local_expiry_time_string}/associated_archive_card_id/{associated_archive_card_id}/local_creation_time/{local_creation_time}/notification_id/{notification_id}/notification_senders_count/{notification_senders_count}/page_story_sharer_id/{page_story_sharer_id}/should_auto_play/{should_auto_play}/ats_mid_card_index/{ats_mid_card_index}/ats_mid_card_media_index/{ats_mid_card_media_index}/ats_mid_card_daily_frequency_cap/{ats_mid_card_daily_frequency_cap}/ats_notif_mid_card_card_type/{ats_notif_mid_card_card_type}/tagged_page_id/{tagged_page_id}/pinned_bucket_ids/{pinned_bucket_ids}/reply_parent_comment_id/{reply_parent_comment_id}/comment_id/{comment_id}/source/{source}";

  /**
   * The value of storyViewerUrl with /update_time/{update_time} appended. It repeats the literal
   * instead of extending that constant, so an edit to one must be copied to the other by hand.
   */
  public static final String storyViewerUpdateUrl =
      appBaseUrl +
          "storyviewer/bucket_id/{bucket_id}/bucket_owner_id/{bucket_owner_id}/story_id/{story_id}/story_card_post_id/{story_card_post_id}/archived_story_card_local_creation_time/{archived_story_card_local_creation_time}/target_surface/{target_surface}/camera_post_type/{camera_post_type}/camera_post_notif_type/{camera_post_notif_type}/expiry_time/{expiry_time}/local_expiry_time_string/{local_expiry_time_string}/associated_archive_card_id/{associated_archive_card_id}/local_creation_time/{local_creation_time}/notification_id/{notification_id}/notification_senders_count/{notification_senders_count}/page_story_sharer_id/{page_story_sharer_id}/should_auto_play/{should_auto_play}/ats_mid_card_index/{ats_mid_card_index}/ats_mid_card_media_index/{ats_mid_card_media_index}/ats_mid_card_daily_frequency_cap/{ats_mid_card_daily_frequency_cap}/ats_notif_mid_card_card_type/{ats_notif_mid_card_card_type}/tagged_page_id/{tagged_page_id}/pinned_bucket_ids/{pinned_bucket_ids}/reply_parent_comment_id/{reply_parent_comment_id}/comment_id/{comment_id}/source/{source}/update_time/{update_time}";

  /**
   * The shared prefix of storyViewerUrl and storyViewerUpdateUrl, though neither is built from it.
   * A path change has to be made in all three.
   */
  public static final String storyViewerBaseUrl = appBaseUrl + "storyviewer/";

  /**
   * Query keys are camelCase while tokens are snake_case: eventID from event_id and bucketID from
   * bucket_id. groupStoriesReviewUrl does the same with groupID.
   */
  public static final String eventStoriesReviewUrl =
      appBaseUrl + "event_stories_review_sheet?eventID={event_id}&bucketID={bucket_id}";

  public static final String groupStoriesReviewUrl =
      appBaseUrl + "group_stories_review_sheet?groupID={group_id}&bucketID={bucket_id}";

  public static final String storyPrivacyUrl =
      appBaseUrl + "story_privacy?source={source}";

  @Deprecated
  public static final String snacksSharesheetUrl =
      appBaseUrl + "snacks_sharesheet/";

  public static final String inspirationSettingsUrl =
      appBaseUrl + "inspiration_settings/";

  public static final String birthdayStorySettingsUrl =
      appBaseUrl + "birthday_story_settings/";

  public static final String storyGallerySurveyBakeoffUrl =
      appBaseUrl + "storygallerysurvey/bakeoff";

  public static final String storyGallerySurveyDefaultUrl =
      appBaseUrl + "storygallerysurvey/default";

  public static final String professionalRaterUrl =
      appBaseUrl + "professionalratertool";

  public static final String dataSavingsSettingsUrl =
      appBaseUrl + "data_savings_mode_settings";

  public static final String dataSavingsBookmarksUrl =
      appBaseUrl + "data_savings_mode_settings/?source=bookmarks";

  public static final String dataSavingsBarUrl =
      appBaseUrl + "data_savings_mode_settings/?source=bar";

  public static final String videoDataSaverBookmarksUrl =
      appBaseUrl + "video_data_saver_settings/?source=bookmarks";

  public static final String mediaContactBookmarksUrl =
      appBaseUrl + "media_and_contact_settings/?source=bookmarks";

  public static final String contactUploadBookmarksUrl =
      appBaseUrl + "contact_upload_settings/?source=bookmarks";

  public static final String mediaBookmarksUrl =
      appBaseUrl + "media_settings/?source=bookmarks";

  public static final String mapsUrl = appBaseUrl + "maps";

  /**
   * Five tokens, of which only latitude and longitude carry '?'. The string holds no '%'.
   */
  public static final String pageLocationsMapUrl = appBaseUrl + "page_locations_map/?page_id={page_id}&page_name={page_name}&latitude={?latitude}&longitude={?longitude}&locations_count={locations_count}";

  public static final String onemapDrawerUrl =
      appBaseUrl + "onemap/?map_drawer_id={map_drawer_id}";

  public static final String onemapDetailUrl =
      appBaseUrl +
      "onemap/?map_drawer_id={map_drawer_id}&lat={lat}&lon={lon}&title={title}&address={address}&surfacetag={surfacetag}";

  public static final String freeFbInviteUrl =
      appBaseUrl + "free_fb_invite";

  public static final String linkFbInviteUrl = appBaseUrl + "link_fb_invite";

  public static final String zeroUpsellUrl =
      appBaseUrl + "zero_upsell";

  public static final String dialtoneInfoUrl =
      appBaseUrl + "dialtone_info_screen";

  public static final String autoflexInfoUrl =
      appBaseUrl + "autoflex_info_screen";

  /**
   * force_headers and allow_wifi use "?!" and dogfood_id uses '?'. The force_headers token also
   * holds " false" inside its braces, so keep the whole token as written.
   */
  public static final String zeroHeadersUrl =
      appBaseUrl + "zero_extrig/headers?force_headers={?!force_headers false}&dogfood_id={?dogfood_id}&allow_wifi={?!allow_wifi}";

  public static final String giftCardPurchasesUrl = appBaseUrl + "get_gift_card_puchases";

  /**
   * Explicit indexes tie each specifier to one argument: %1$s takes the first and %2$s the second,
   * so "c1" and "p2" give fundraiser_campaign_id=c1&post_id=p2.
   */
  public static final String donateUrl = appBaseUrl + "donate/?fundraiser_campaign_id=%1$s&post_id=%2$s";

  public static final String donateSourceUrl =
      appBaseUrl + "donate/?fundraiser_campaign_id=%1$s&source=%2$s";

  public static final String donateVideoUrl = appBaseUrl + "donate/?fundraiser_campaign_id=%1$s&source=%2$s&video_id=%3$s";

  public static final String donateCampaignUrl =
      appBaseUrl + "donate?fundraiser_campaign_id=%1$s&source=%2$s";

  public static final String donateInviteSourceUrl =
      appBaseUrl + "donate_invite/?fundraiser_campaign_id=%1$s&source=%2$s";

  public static final String donateInviteUrl = appBaseUrl + "donate_invite/?fundraiser_campaign_id=%1$s";

  /**
   * Nine indexed arguments, %1$ through %9$. The seventh and eighth are %b, so Boolean.TRUE prints
   * true, null prints false, and a non-Boolean value such as the String "no" prints true.
   */
  public static final String donateSingleClickInviteUrl =
      appBaseUrl + "donate_single_click_invite/?fundraiser_campaign_id=%1$s&source=%2$s&referral_source=%3$s&prefill_type=%4$s&source_data=%5$s&action_type=%6$s&share_after_invite=%7$b&should_launch_fundraiser=%8$b&parent_container_id=%9$s";

  public static final String donateInviteNewUrl =
      appBaseUrl + "donate_invite_new";

  public static final String donateActionUrl =
      appBaseUrl + "donate/?fundraiser_campaign_id=%1$s&action_type=%2$s";

  public static final String donateSourceActionUrl =
      appBaseUrl + "donate/?fundraiser_campaign_id=%1$s&source=%2$s&action_type=%3$s";

  /**
   * post_id is fixed to 0, so the only argument is the campaign id, read as %1$s.
   */
  public static final String donatePostUrl = appBaseUrl + "donate/?fundraiser_campaign_id=%1$s&post_id=0";

  public static final String donateCreateUrl =
      appBaseUrl + "donate_create";

  public static final String donateCreateFormUrl =
      appBaseUrl + "donate_create/?force_create_form=true";

  public static final String donateCreateSourceUrl =
      appBaseUrl + "donate_create/?source=%1$s";

  public static final String donateCreateCharityUrl =
      appBaseUrl + "donate_create/?fundraiser_charity_id=%1$s&source=%2$s";

  public static final String donateCreatePromoUrl =
      appBaseUrl + "donate_create/?fundraiser_charity_id=%1$s&source=%2$s&promotional_source=%3$s";

  public static final String donateCreateCampaignUrl =
      appBaseUrl + "donate_create/?fundraiser_campaign_id=%1$s&source=%2$s";

  public static final String fundraiserCoverPhotoUrl =
      appBaseUrl + "fundraiser_creation_suggested_cover_photo";

  public static final String fundraiserCurrencyUrl =
      appBaseUrl + "fundraiser_currency_selector";

  public static final String fundraiserCountryUrl =
      appBaseUrl + "fundraiser_country_selector";

  public static final String fundraiserCategoryUrl =
      appBaseUrl + "fundraiser_category_selector";

  public static final String donateTriggerUrl =
      appBaseUrl + "donate_trigger/?id=%1$s";

  public static final String donateTriggerSourceUrl =
      appBaseUrl + "donate_trigger/?id=%1$s&source=%2$s";

  public static final String fundraiserBeneficiarySearchUrl =
      appBaseUrl + "fundraiser_beneficiary_search/?launch_state=%1$s&beneficiary_type=%2$s";

  public static final String fundraiserBeneficiarySearchSourceUrl =
      appBaseUrl + "fundraiser_beneficiary_search/?launch_state=%1$s&beneficiary_type=%2$s&source=%3$s";

  /**
   * Five indexed arguments. The first three match fundraiserBeneficiarySearchSourceUrl, followed
   * by promotional source and giving moment.
   */
  public static final String fundraiserBeneficiarySearchMomentUrl =
      appBaseUrl + "fundraiser_beneficiary_search/?launch_state=%1$s&beneficiary_type=%2$s&source=%3$s&promotional_source=%4$s&giving_moment=%5$s";


  public static final String fundraiserBeneficiaryOtherUrl =
      appBaseUrl + "fundraiser_beneficiary_other_input";

  /**
   * Five indexed arguments, campaign id first. is_p4p and the two outro flags are %s, so a Boolean
   * prints true or false.
   */
  public static final String fundraiserSubmittedUrl =
      appBaseUrl + "fundraiser_submitted/?fundraiser_campaign_id=%1$s&is_p4p=%2$s&should_show_share_upsell_after_outro=%3$s&parent_container_id=%4$s&should_launch_fundraiser_after_outro=%5$s";


  public static final String fundraiserOrganizersUrl =
      appBaseUrl + "fundraiser_select_organizers_screen/?fundraiser_campaign_id=%1$s&source=%2$s";

   public static final String fundraiserForStoryUrl =
      appBaseUrl + "fundraiser_for_story_create/?story_id=%1$s&source=%2$s&promotional_source=%3$s&giving_moment=%4$s";


  /**
   * Four slots written as {%s -1}. Formatting with "c", "v", "p" and "q" gives catalog_id={c
   * -1}&catalog_view={v -1}&product_id={p -1}&product_view={q -1}, keeping the braces and " -1".
   */
  public static final String instantShoppingCatalogUrl =
      appBaseUrl
          + "instant_shopping_catalog/?catalog_id={%s -1}&catalog_view={%s -1}&product_id={%s -1}&product_view={%s -1}";

  /**
   * Five slots, each written as {%s -1}: formatting with "d1" first gives id={d1 -1}, and the
   * other four fill the same way.
   */
  public static final String nativeDocumentUrl =
      appBaseUrl + "native_document/?id={%s -1}&should_refresh={%s -1}&should_show_status_bar={%s -1}&document_type={%s -1}&surface_type={%s -1}";

  public static final String nativeDocumentIdUrl = appBaseUrl + "native_document/?id=%s";

  public static final String instantArticlesUrl = appBaseUrl + "instant_articles";

  public static final String nativeArticleUrl = appBaseUrl + "native_article?article={%s}";

  public static final String nativeArticleCanonicalUrl = appBaseUrl + "native_article?article={%s}&canonical={%s}";

  public static final String nativeArticleSavedUrl = appBaseUrl + "native_article?article={%s}&canonical={%s}&saved={%s}";

  /**
   * Each nativeArticle* template adds one braced slot to the one before it: article, canonical,
   * saved, then featured here, four arguments in all.
   */
  public static final String nativeArticleFeaturedUrl = appBaseUrl + "native_article?article={%s}&canonical={%s}&saved={%s}&featured={%s}";

  public static final String orderTrackingUrl =
      facewebHrefUrl + "https://m.facebook.com/order_tracking";

  public static final String leadGenUrl = appBaseUrl + "lead_gen/?lead_gen_data_id=%s";

  public static final String composerUrl = appBaseUrl + "composer";

  public static final String marketplaceUrl = appBaseUrl + "marketplace";

  public static final String marketplaceSurfaceUrl =
      appBaseUrl + "marketplace?referralSurface=%s";

  public static final String marketplaceBackButtonUrl =
      appBaseUrl + "marketplace?referralSurface=%s&showBackButton=%s";

  public static final String marketplaceHomeUrl =
      appBaseUrl + "marketplace_home?referralSurface=%s";

  /**
   * Takes hoisted story ids, referral surface and optimistic data, in that order. The buy-sell
   * group home templates further down put optimistic data second.
   */
  public static final String marketplaceHoistedUrl =
      appBaseUrl
          + "marketplace?hoistedStoryIDs=%s&referralSurface=%s&hoistedStoryOptimisticData=%s";

  public static final String marketplaceHoistedBackUrl =
      appBaseUrl
          + "marketplace?hoistedStoryIDs=%s&referralSurface=%s&hoistedStoryOptimisticData=%s&showBackButton=%s";

  public static final String marketplaceHomeWithHoistedUrl =
      appBaseUrl
          + "marketplace_home?hoistedStoryIDs=%s&referralSurface=%s&hoistedStoryOptimisticData=%s";

  public static final String fbShopsMallUrl = appBaseUrl + "fbshops_mall";

  public static final String avatarUrl = appBaseUrl + "avatar";

  public static final String neoFallbackUrl = appBaseUrl + "neo/fallback";

  /**
   * Each neo fallback extends neoFallbackUrl with a fixed target, so none takes an argument; this
   * one gives neo/fallback?target=hub.
   */
  public static final String neoHubFallbackUrl = neoFallbackUrl + "?target=hub";

  public static final String neoProfileFallbackUrl = neoFallbackUrl + "?target=profile";

  public static final String neoFriendingFallbackUrl = neoFallbackUrl + "?target=friending";

  public static final String neoHubUrl = appBaseUrl + "neo_hub";

  public static final String neoFriendingUrl = appBaseUrl + "neo_friending";

  public static final String neoProfileUrl = appBaseUrl + "neo_profile";

  /**
   * Extends neoProfileUrl with two slots, fbid then referrer.
   */
  public static final String neoProfileFbidUrl =
      neoProfileUrl + "?fbid=%s&referrer=%s";

  public static final String neoHubReferrerUrl =
      neoHubUrl + "?referrer=%s";

  public static final String samplerIntegrationUrl =
      appBaseUrl + "samplernintegration";

  public static final String topicUrl = appBaseUrl + "topic/%s";

  public static final String limitFriendRequestsUrl =
      serviceBaseUrl + "limit_friend_requests";

  public static final String offersWalletUrl = appBaseUrl + "offers/wallet";

  public static final String offerDetailViewUrl =
      appBaseUrl
          + "offers/detail/view/?offer_view_id=%s&share_id=%s&redirect=%s&offer_should_claim=%s&offer_location=%s";

  /**
   * The first three keys of offerDetailViewUrl, which goes on to add offer_should_claim and
   * offer_location. The two are separate literals.
   */
  public static final String offerDetailViewRedirectUrl =
      appBaseUrl +
      "offers/detail/view/?offer_view_id=%s&share_id=%s&redirect=%s";

  public static final String offerDetailCouponUrl = appBaseUrl + "offers/detail/?coupon_id=%s";

  public static final String salesPromoDetailsUrl =
      appBaseUrl
          + "sales_promo_details/?sales_promo_id=%s&referrer=%s&marketplace_client_session_id=%s";

  public static final String offersCreationUrl = appBaseUrl + "offers/creation";

  public static final String offerBookmarkUrl = appBaseUrl + "offer_bookmark";

  /**
   * The id value nests a path with its own query. Two slots sit back to back before referrer=, so
   * the second argument supplies whatever separates them: "9" and "&" give
   * offer_id=9&referrer=offer_iab_banner.
   */
  public static final String nativeOffersTemplateUrl = appBaseUrl + "native_template_shell/?id=/pages/offers_details?offer_id=%s%sreferrer=offer_iab_banner&search=0&analytics=/pages/offers_details";

  public static final String videoHomeUrl = appBaseUrl + "video_home/";

  public static final String watchUrl = appBaseUrl + "watch";

  /**
   * watchlistUrl and watchDiscoverUrl extend watchUrl, and watchShowUrl and watchDiscoverTopicUrl
   * extend those in turn, so watchUrl must stay declared first.
   */
  public static final String watchlistUrl = watchUrl + "/watchlist";

  public static final String watchDiscoverUrl = watchUrl + "/discover";

  /**
   * Ends at topic= with no slot: appending "news" gives watch/discover?topic=news.
   */
  public static final String watchDiscoverTopicUrl = watchDiscoverUrl + "?topic=";

  /**
   * Ends at video_list_id= with no slot, after the path watch/watchlist/show.
   */
  public static final String watchShowUrl = watchlistUrl + "/show?video_list_id=";

  public static final String watchInjectFeedUrl = watchUrl + "/watch_inject_feed";

  public static final String videoInjectUrl = videoHomeUrl + "/injectvideo";
  /**
   * Adds fixed topic and open_direct values to watchDiscoverUrl, followed by <p$1> as the page_id
   * value and <q$1> at the end. Neither token holds '%'.
   */
  public static final String watchSboUrl = watchDiscoverUrl + "?topic=sbo&open_direct=true&page_id=<p$1>&<q$1>";

  public static final String subscribeUrl = appBaseUrl + "subscribe/<p$1>?<q$1>";
  /**
   * Extends watchUrl with a fixed topic, giving watch?topic=saved_videos; it takes no argument.
   */
  public static final String watchSavedVideosUrl = watchUrl + "?topic=saved_videos";

  ///TOP LIVE VIDEOS
  public static final String topLiveUrl = appBaseUrl + "top_live";
  public static final String topLiveVideosUrl = appBaseUrl + "top_live_videos";
  //Live Broadcast
  public static final String liveComposerUrl = appBaseUrl + "composer?view=live&text={?text}";

  public static final String exploreUrl = appBaseUrl + "explore/";

  public static final String feedScrollToTopUrl = appBaseUrl + "feed/scroll_to_top";

  public static final String seenContentUrl = appBaseUrl + "seen_content/";

  public static final String marketplaceHomeSimpleUrl =
      appBaseUrl + "marketplace_home";

  /**
   * tabIndex is %s, so an int such as 2 prints as 2. The referral surface is the second argument.
   */
  public static final String localsellHomeUrl =
      appBaseUrl + "localsell_home/?tabIndex=%s&referralSurface=%s";

  /**
   * The asset ids fill one slot, so several must arrive already joined. The default category id is
   * the second argument.
   */
  public static final String marketplaceComposerAssetUrl =
      appBaseUrl + "marketplace_composer/?assetIDs=%s&defaultCategoryID=%s";

  public static final String marketplaceComposerUrl =
      appBaseUrl + "marketplace_composer/?referralSurface=%s";

  /**
   * Three slots: story id, referral surface and isDraft.
   */
  public static final String marketplaceEditComposerUrl =
      appBaseUrl + "marketplace_editcomposer/?storyID=%s&referralSurface=%s&isDraft=%s";

  public static final String marketplacePhotoChooserUrl =
      appBaseUrl + "marketplace_photo_chooser_composer";

  public static final String marketplaceCrosspostUrl =
      appBaseUrl + "marketplace_crosspost";

  public static final String marketplaceForSaleGroupsUrl =
      appBaseUrl + "marketplace_forsalegroupshome";

  public static final String marketplaceForSaleGroupsStoryUrl =
      appBaseUrl + "marketplace_forsalegroupshome_story";

  public static final String marketplaceProductDetailsUrl =
      appBaseUrl + "marketplace_product_details";

  public static final String marketplaceProductDetailsReferralUrl =
      appBaseUrl + "marketplace_product_details?id=%s&referralSurface=%s";

  public static final String marketplaceProductDetailsCodeUrl =
      appBaseUrl + "marketplace_product_details?id=%s&referralCode=%s";

  public static final String marketplaceProductDetailsPostUrl =
      appBaseUrl + "marketplace_product_details_from_post_id?post_id=%s";

  public static final String marketplaceProfileUrl =
      appBaseUrl + "marketplace_profile?id=%s";

  public static final String marketplaceMessageUrl =
      appBaseUrl + "marketplace_message";

  public static final String marketplaceProductMessageThreadsUrl =
      appBaseUrl + "marketplace_product_message_threads";

  /**
   * Three slots: product title, product id and referral surface. The title is text and needs
   * encoding if it holds '&' or spaces.
   */
  public static final String marketplaceProductMessageThreadsFilterUrl =
      appBaseUrl + "marketplace_product_message_threads/?productTitle=%s&productID=%s&referralSurface=%s";

  public static final String marketplaceMultipleBuyerThreadsUrl =
      appBaseUrl + "marketplace_product_message_multiple_buyer_threads/?productID=%s";

  public static final String marketplaceSellerItemDetailsUrl =
      appBaseUrl + "marketplace_seller_item_details";

  public static final String marketplaceSellerItemDetailsFilterUrl =
      appBaseUrl + "marketplace_seller_item_details/?productTitle=%s&forSaleItemID=%s&referralSurface=%s";

  public static final String marketplaceMessageThreadUrl =
      appBaseUrl + "marketplace_message/?threadID=%s&referralSurface=%s";

  public static final String marketplaceLocationChangeUrl =
      appBaseUrl
          + "marketplace_change_location/?presentationMethod=%s&referralSurface=%s&?showLocationPickerRewrite=%b&?surface=%s&?transparent=%s&?unavailableLocationTitle=%s";

  public static final String marketplaceLocationUrl =
      appBaseUrl + "marketplace_location";

  public static final String marketplaceSearchUrl =
      appBaseUrl + "marketplace_search";

  public static final String marketplaceSearchQueryUrl =
      appBaseUrl + "marketplace_search?query=%s&referralSurface=%s";

  public static final String searchTypeaheadModuleUrl =
      appBaseUrl + "search_typeahead_results/?module=%s";

  public static final String searchTypeaheadPlaceholderUrl =
      appBaseUrl + "search_typeahead_results/?module=%s&searchPlaceholderText=%s";

  /**
   * Three slots: module, module arguments and initial query. The module arguments are inserted raw
   * and need encoding if they hold '&'.
   */
  public static final String searchTypeaheadModuleArgsUrl =
      appBaseUrl + "search_typeahead_results/?module=%s&moduleArgs=%s&initial_query=%s";

  public static final String marketplaceCategoryUrl = appBaseUrl + "marketplace_category/?category_id=%s";

  public static final String marketplaceCategoryDeepLinkUrl = appBaseUrl + "marketplace_category_deep_link";

  public static final String marketplaceDraftsUrl =
      appBaseUrl + "marketplace_drafts";

  public static final String marketplaceDebugInfoUrl =
      appBaseUrl + "marketplace_debug_info_details";

  public static final String marketplaceSavedUrl =
      appBaseUrl + "marketplace_saved";

  public static final String marketplaceSavedSearchUrl =
      appBaseUrl + "marketplace_saved_search_results";

  public static final String marketplaceBuySellGroupHomeUrl =
      appBaseUrl + "marketplace_buy_sell_group_home";

  public static final String marketplaceBuySellGroupHomeSurfaceUrl =
      appBaseUrl + "marketplace_buy_sell_group_home?referralSurface=%s&searchModule=%s&searchTitleText=%s";

  /**
   * hoistedStoryIDs comes first here. In marketplaceBuySellGroupHomeOptimisticUrl optimistic data
   * is second, while marketplaceHoistedUrl puts the referral surface second, so argument lists
   * cannot be swapped between them.
   */
  public static final String marketplaceBuySellGroupHomeHoistedUrl =
      appBaseUrl + "marketplace_buy_sell_group_home?hoistedStoryIDs=%s&referralSurface=%s&searchModule=%s&searchTitleText=%s";

  public static final String marketplaceBuySellGroupHomeOptimisticUrl =
      appBaseUrl + "marketplace_buy_sell_group_home?hoistedStoryIDs=%s&hoistedStoryOptimisticData=%s&referralSurface=%s&searchModule=%s&searchTitleText=%s";

  /**
   * The moduleArgs value is literal JSON: the Java escapes \" become plain '"' characters, and its
   * braces belong to the JSON, not to tokens. Two slots, group id then query; all_connected_groups
   * is fixed to true.
   */
  public static final String marketplaceBuySellGroupSearchUrl =
      appBaseUrl + "marketplace_buy_sell_group_search?all_connected_groups=true&group_id=%s&query=%s&moduleArgs={\"module\":\"MarketplaceBSGSearch\"}";

  public static final String marketplaceHomeHoistedUrl =
      appBaseUrl + "marketplace_home?hoistedStoryIDs=%s&referralSurface=%s";

  public static final String marketplaceMultiThemeFeedUrl =
      appBaseUrl + "marketplace_multi_theme_feed";

  public static final String marketplaceThemeFeedUrl =
      appBaseUrl + "marketplace_theme_feed?themeID=%s&referralStoryType=%s";

  public static final String marketplaceTrendingUrl =
      appBaseUrl + "marketplace_trending_products";

  public static final String marketplaceCategoryMenuUrl =
      appBaseUrl + "marketplace_category_menu";

  public static final String marketplaceCategoryMenuListUrl =
      appBaseUrl + "marketplace_category_menu/?list_type=%s&referralSurface=%s";

  public static final String marketplaceYourItemsUrl =
      appBaseUrl + "marketplace_your_items";

  public static final String marketplaceYouSellingUrl =
      appBaseUrl + "marketplace_you_selling";

  public static final String marketplaceYouUrl =
      appBaseUrl + "marketplace_you";

  public static final String marketplaceInboxUrl =
      appBaseUrl + "marketplace/inbox?referralSurface=%s";

  public static final String marketplaceInactiveItemsUrl =
      appBaseUrl + "marketplace_inactive_items";

  public static final String marketplaceNativeInboxUrl =
      appBaseUrl + "marketplace_native_inbox";

  public static final String marketplaceNotificationsUrl =
      appBaseUrl + "marketplace_notifications";

  public static final String marketplaceNotificationsTypeUrl =
      appBaseUrl + "marketplace_notifications/?type=%s&referralSurface=%s";

  public static final String marketplaceNotificationSettingsUrl =
      appBaseUrl + "marketplace_notification_settings?referralSurface=%s";

  public static final String shopsProductDetailsRefUrl =
      appBaseUrl + "shops_product_details?productID=%s&refType=%s&referralStoryType=%s";

  public static final String marketplaceDailyDealsThemeUrl =
      appBaseUrl + "marketplace_daily_deals_on_fb?themeID=%s&referralStoryType=%s";

  public static final String marketplaceDailyDealsUrl =
      appBaseUrl + "marketplace_daily_deals_on_fb";

  /**
   * Three slots: theme id, referral code and referral story type.
   */
  public static final String marketplaceDailyDealsFeedUrl =
      appBaseUrl + "marketplace_daily_deals_item_feed?themeID=%s&referralCode=%s&referralStoryType=%s";

  /**
   * Latitude, longitude and radius use %s, so Double values print through Double.toString.
   */
  public static final String marketplacePropertyRentalsUrl =
      appBaseUrl + "marketplace_property_rentals?latitude=%s&longitude=%s&location_radius=%s";

  public static final String marketplaceVerticalsAlertUrl =
      appBaseUrl + "marketplace_verticals_alert_listings?saved_search_id=%s&title=%s&initialClickedComponent=%s";

  public static final String marketplaceOfferShippingUrl =
      appBaseUrl + "marketplace_offer_shipping?listingID=%s";

  public static final String adsLwiboostListingUrl = appBaseUrl + "ads_lwiboost_listing/?page_id=%s&source=%s&target_id=%s";

  public static final String sportsUrl = appBaseUrl + "sports/%s";

  public static final String ggUrl = appBaseUrl + "gg";

  public static final String gamesUrl = appBaseUrl + "games";

  public static final String gamingUrl = appBaseUrl + "gaming";

  public static final String instantGamesUrl = appBaseUrl + "instantgames";

  /**
   * %% prints a single '%', so formatting with "abc" gives
   * id=gaming%3Fexternal_entrypoint%3Ddeeplink%26url%3Dabc. The nested query stays encoded, but
   * the argument itself is inserted unencoded.
   */
  public static final String gamingTemplateUrl =
      appBaseUrl
          + "native_template_shell/?id=gaming%%3Fexternal_entrypoint%%3Ddeeplink%%26url%%3D%s&search=0&title=Games&analytics=gaming";

  public static final String gamingVideoUrl = appBaseUrl + "gaming?video_id=%s&entry_point=%s";

  /**
   * Ends at profile_owner_id= inside the id value, with no slot, so the owner id is appended
   * directly.
   */
  public static final String gamesViewProfileUrl =
      appBaseUrl + "native_template_shell?id=games_app/view_profile_view?profile_owner_id=";

  /**
   * source is fixed and appid holds <p$1>, which is not a Formatter specifier.
   */
  public static final String instantGamesSourceUrl =
      appBaseUrl + "instantgames?source=fb_feed&appid=<p$1>";

  public static final String videoChannelUrl = appBaseUrl + "videochannel?id=%s";

  public static final String videoChannelPermalinkUrl =
      appBaseUrl + "/videochannel?id=<p$2>&playerOrigin=external_deeplink::permalink";

  public static final String coachellaDiscoverUrl = appBaseUrl + "coachella/discover";

  public static final String watchTopicsUrl =
      appBaseUrl + "watch/topics";

  public static final String mediaPlaylistUrl =
      appBaseUrl + "media_playlist?id=<p$1>";

  public static final String promptInviteUrl = appBaseUrl + "prompt/{%s}invite";

  public static final String supportItemUrl =
      appBaseUrl + "support_item?id=%s";

  public static final String rapidReportingUrl = appBaseUrl + "rapid_reporting?object_id=%s";

  public static final String rapidReportingLocationUrl =
      appBaseUrl + "rapid_reporting?object_id=%s&location=%s";

  /**
   * graphEditorUrl and editorUrl carry the same two tokens under different paths: entry_point is
   * plain and question_tracking_id carries '?'.
   */
  public static final String graphEditorUrl =
      appBaseUrl
          + "graph_editor?entry_point={entry_point}&question_tracking_id={?question_tracking_id}";

  public static final String editorUrl =
      appBaseUrl
          + "editor?entry_point={entry_point}&question_tracking_id={?question_tracking_id}";

  /**
   * The id and analytics values hold %2F, so the string is complete as it stands and is not a
   * format template.
   */
  public static final String editorSettingsUrl =
      appBaseUrl + "native_template_shell/?id=editor%2Fsettings&search=0&analytics=editor%2Fsettings";

  public static final String placeVisitQuestionHelpUrl =
      appBaseUrl + "place_visit_question/help";

  /**
   * Three slots, the last of them %b: is_viewer_admin prints false for null and true for any
   * non-Boolean object.
   */
  public static final String jobApplicationDetailsUrl =
      appBaseUrl
          + "jobApplicationDetails?job_application_id=%s&source=%s&is_viewer_admin=%b";

  public static final String jobApplicationUrl =
      appBaseUrl + "jobApplication?job_opening_id=%s";

  public static final String jobApplicationSourceUrl =
      appBaseUrl + "jobApplication?job_opening_id=%s&source=%s&waterfall_session_id=%s";

  public static final String jobApplicationFormUrl =
      appBaseUrl + "jobApplicationForm?job_opening_id=%s";

  public static final String jobSearchUrl = appBaseUrl + "jobSearch";

  public static final String jobSearchSourceUrl =
      appBaseUrl + "jobSearch?source=%s";

  /**
   * jobApplicationSourceUrl without the waterfall session id: two arguments, opening id then
   * source.
   */
  public static final String jobApplicationSourceOnlyUrl =
      appBaseUrl + "jobApplication?job_opening_id=%s&source=%s";

  public static final String jobsPageManagerUrl =
      appBaseUrl + "jobsPageManagerRoute?job_opening_id=%s&source=%s";

  /**
   * jobsPageManagerUrl plus page_id as a third argument.
   */
  public static final String jobsPageManagerPageUrl =
      appBaseUrl + "jobsPageManagerRoute?job_opening_id=%s&source=%s&page_id=%s";

  public static final String jobOpeningAtsUrl =
      appBaseUrl + "jobOpeningATSRoute?job_opening_id=%s&source=%s";

  public static final String jobsComposerUrl =
      appBaseUrl + "jobsComposer?source=%s";

  public static final String jobsNativeThreadListUrl =
      appBaseUrl + "jobs_native_thread_list";

  public static final String jobsNativeThreadListEntryUrl =
      appBaseUrl + "jobs_native_thread_list?entry_point=%s";

  /**
   * Formatting with "4" gives getquote/{#4}/form_builder, keeping the '#' inside the braces.
   */
  public static final String getQuoteFormUrl = appBaseUrl + "getquote/{#%s}/form_builder";

  public static final String accountKitConfirmationUrl =
      appBaseUrl + "account-kit/confirmation_code/?confirmation_code={confirmation_code}";

  public static final String electionHubUrl = appBaseUrl + "electionHub";

  public static final String electionHubSearchUrl = electionHubUrl + "/?ref=search";

  /**
   * timestamp uses %d and needs an integral value such as 12345L. ssid and code are %s, so the
   * arguments are ssid, code and timestamp, in that order.
   */
  public static final String beamReceiverUrl =
      appBaseUrl + "beam/receiver?ssid=%s&code=%s&timestamp=%d";

  public static final String mobileConfigValueUrl =
      appBaseUrl + "mobileconfigrnvalue";

  public static final String workplacePysfUrl =
      appBaseUrl + "workplace_pysf";

  public static final String workplaceGysjUrl =
      appBaseUrl + "workplace_gysj";

  public static final String workplaceRemindUnclaimedUrl =
    appBaseUrl + "workplace_remind_unclaimed/?user_id={user_id}&name={name}";

  public static final String profileInsightUrl = appBaseUrl + "profile_insight?id=%s";

  public static final String inviteCoworkerUrl =
      appBaseUrl + "invite_coworker";

  public static final String workContinuousContactLegalUrl =
      appBaseUrl + "work_continuous_contact_legal";


  public static final String cityGuidesUrl =
      appBaseUrl + "cityguides?pageID=%s&pageName=%s&entryPoint=%s";

  public static final String cameraUrl = appBaseUrl + "camera";

  /**
   * Twenty-one {?name} tokens, the last two written "?!". Query keys are mostly camelCase while
   * their tokens are snake_case, for example effectID from effect_id, so a key and its token are
   * renamed separately.
   */
  public static final String inspirationsCameraUrl =
      appBaseUrl
          + "inspirationscamera/?effectID={?effect_id}&reason={?reason}&shareActorID={?share_actor_id}&shareTargetID={?share_target_id}&targetName={?share_target_name}&targetProfileUri={?share_target_profile_uri}&audienceTargetType={?audience_target_type}&shouldDisplayCameraRollEffectTooltip={?should_display_camera_roll_effect_tooltip}&categoryID={?category_id}&inspiration_post_action={?inspiration_post_action}&cryptoHash={?crypto_hash}&cameraCaptureMode={?camera_capture_mode}&revisionID={?revision_id}&cameraShareArguments={?camera_share_arguments}&cameraUIMode={?camera_ui_mode}&preselectedStickerType={?preselected_sticker_type}&devicePosition={?device_position}&audioId={?audio_id}&audioType={?audio_type}&shouldLaunchReelsCamera={?!should_launch_reels_camera}&autoCreatedReel={?!auto_created_reel}";

  /**
   * The reverse of inspirationsCameraUrl: snake_case keys with camelCase tokens, as in
   * encoded_token from encodedToken. effect_id and encodedToken are plain tokens, and the other
   * five carry '?'.
   */
  public static final String aradsCameraUrl =
      appBaseUrl
          + "aradscamera/?effect_id={effect_id}&encoded_token={encodedToken}&adgroup_id={?adgroupID}&device_position={?devicePosition}&ad_impression_client_token={?adClientToken}&mode={?mode}&product_id={?product_id}";

  public static final String arCommerceTryUrl =
      appBaseUrl +
          "ar/commerce/try/?product_id={product_id}&effect_config_id={containerId}&experience_type={experienceType}&ch={?ch}";

  /**
   * Ten {?name} tokens. effectID is filled from effect_id, while the other nine keys match their
   * token names.
   */
  public static final String cameraExperienceUrl =
      appBaseUrl
          + "camera_experience/?effectID={?effect_id}&devicePosition={?devicePosition}&adClientToken={?adClientToken}&stickerTitle={?stickerTitle}&stickerSubtitle={?stickerSubtitle}&outboundLinkURI={?outboundLinkURI}&thumbnailURI={?thumbnailURI}&backgroundColor={?backgroundColor}&tooltipTitle={?tooltipTitle}&tooltipBody={?tooltipBody}";

  public static final String eventsCampaignUrl =
      appBaseUrl
          + "events/campaign?suggestion_token={suggestion_token}&title={title}&ref_notif_type={ref_notif_type}&ref_surface={ref_surface}&ref_mechanism={ref_mechanism}";

  /**
   * The same five tokens as eventsCampaignUrl under a different path; the literal is repeated, not
   * shared.
   */
  public static final String eventsComparisonCardsUrl =
      appBaseUrl
          + "events/comparison_cards?suggestion_token={suggestion_token}&title={title}&ref_notif_type={ref_notif_type}&ref_surface={ref_surface}&ref_mechanism={ref_mechanism}";

  public static final String phoneAcquireUrl =
      appBaseUrl + "faceweb/f?href=/phoneacquire?source=phone_acquisition_scalable&legal_text_type=legal&promo_type=claimed_phone_number";

  public static final String loggedOutPushInterstitialUrl = appBaseUrl + "logged_out_push_interstitial";

  public static final String notificationPermissionDialogUrl = appBaseUrl + "notification_permission_dialog";

  public static final String notificationPermissionSystemDialogUrl = appBaseUrl + "notification_permission_system_dialog";

  public static final String bootcampUrl = appBaseUrl + "bootcamp/";

  public static final String immersiveCaptureSharesheetUrl =
      appBaseUrl + "immersive_capture_sharesheet/";

  public static final String familyNavInstagramInstallUrl = appBaseUrl + "family_nav_instagram_install";

  public static final String familyEntrypointUrl =
      appBaseUrl
          + "family_entrypoint/?ig_profile_fb_entrypoint_target_id={?ig_profile_fb_entrypoint_target_id}&use_ig_sso={?use_ig_sso}&show_unconnected_interstitial={?show_unconnected_interstitial}";

  public static final String profileCoverArtworkUrl = appBaseUrl + "profile/cover_artwork";

  public static final String adActivityUrl = appBaseUrl + "ad_activity";

  /**
   * with_title_bar uses %b; page id and page name use %s.
   */
  public static final String adsTransparencyUrl =
      appBaseUrl +
      "ads_transparency/?page_id=%s&page_name=%s&with_title_bar=%b";

  public static final String profileFollowersUrl = appBaseUrl + "profile/%s?v=followers";

  public static final String profileGroupsUrl = appBaseUrl + "profile/%s?v=groups";

  public static final String gltfFullscreenUrl = appBaseUrl + "gltf_fullscreen";

  public static final String adBreakPreviewUrl = appBaseUrl + "ad_break/admin_preview/?video_id=%s&time_offsets=%s";

  public static final String authorPublisherSettingsUrl =
      appBaseUrl + "author_publisher_settings?author_id=%s&settingsType=%s";

  public static final String mainTabUrl = appBaseUrl + "main_tab";

  public static final String switchTabUrl =
      appBaseUrl + "switch_tab?target_tab_id=%s&tab_animation_type=%s&always_show_tab_nux=%s&always_show_animated_icon=%s";

  /**
   * Continues the query of switchTabUrl with '&', so it takes five arguments: the four of
   * switchTabUrl, then the shortcut flag.
   */
  public static final String switchTabShortcutUrl = switchTabUrl + "&is_home_screen_tab_shortcut=%s";

  public static final String foxUrl = appBaseUrl + "fox/";

  public static final String foxTaggingUrl = appBaseUrl + "fox/tagging";

  public static final String foxFeedFragmentUrl = appBaseUrl + "fox/feed_fragment";

  public static final String foxOnboardingUrl = appBaseUrl + "fox/onboarding_prompts";

  public static final String dailyLaughPlayerUrl =
      appBaseUrl +
      "daily_laugh/player";

  public static final String localSurfaceSettingsUrl = appBaseUrl + "native_template_shell/?id=local-surface/settings&analytics=local-surface/settings";

  public static final String pageInsightsHomeUrl =
      appBaseUrl +
      "pageinsightshome?pageID=%s";

  public static final String pageInsightsLikersUrl =
      appBaseUrl + "page_insights_page_likers?pageID=%s";

  public static final String pageInsightsPostsUrl =
      appBaseUrl +
      "page_insights_posts_insights?pageID=%s";

  /**
   * Page id first, post id second. The other page insights templates take the page id alone.
   */
  public static final String pageInsightsSinglePostUrl =
      appBaseUrl +
      "page_insights_single_post_insights?pageID=%s&postID=%s";

  public static final String pageInsightsNoLikersUrl =
      appBaseUrl + "page_insights_no_likers?pageID=%s";

  public static final String pageInsightsAudienceUrl =
      appBaseUrl + "page_insights_audience?pageID=%s";

  public static final String pageInsightsEngagementUrl =
      appBaseUrl + "page_insights_engagement?pageID=%s";

  public static final String csiapUrl = appBaseUrl + "csiap";

  // Support Pages
  public static final String becomeSupporterUrl =
      appBaseUrl + "becomesupporter/{woodhenge_page_id}";

  public static final String becomeSupporterSurfaceUrl =
      appBaseUrl + "becomesupporter/{woodhenge_page_id}?surface={woodhenge_permalink_surface}";

  /**
   * The two tokens of becomeSupporterSurfaceUrl plus entrypoint surface and post id. The query
   * keys drop the woodhenge_ prefix that their tokens carry.
   */
  public static final String becomeSupporterEntrypointUrl =
      appBaseUrl +
      "becomesupporter/{woodhenge_page_id}?surface={woodhenge_permalink_surface}&entrypoint_surface={woodhenge_entrypoint_surface}&post_id={woodhenge_post_id}";

  public static final String becomeSupporterSkipUrl =
      appBaseUrl +
      "becomesupporter/{woodhenge_page_id}?surface={woodhenge_permalink_surface}&skip_consideration_page={!woodhenge_skip_consideration_page}";

  public static final String subscriptionGroupUrl =
      appBaseUrl + "subscriptiongroup/{treehenge_group_id}";

  public static final String subscriptionGroupSurfaceUrl =
      appBaseUrl + "subscriptiongroup/{treehenge_group_id}?surface={treehenge_surface}";

    public static final String extBrowserPlayStoreUrl =
      appBaseUrl +
          "extbrowser?url=https%3A%2F%2Fplay.google.com%2Fstore%2Faccount";

  /**
   * The url value is a percent-encoded https address, so its ':' and '/' stay inside the one url
   * parameter. Because of those '%' escapes, the string is complete as written and is not a format
   * template; extBrowserPlayStoreUrl above is built the same way.
   */
  public static final String extBrowserPaymentsUrl =
      appBaseUrl +
          "extbrowser?url=https%3A%2F%2Fsupport.google.com%2Fpayments%2Fanswer%2F6220303";

  public static final String privacyAccessHubUrl =
      appBaseUrl + "privacy_access_hub/";

  public static final String adsPaymentsCountrySelectorUrl = appBaseUrl + "ads_payments_country_selector?account=%s&contextID=%s";

  public static final String adsPaymentsBankAccountUrl = appBaseUrl + "ads_payments_add_bank_account?account=%s&contextID=%s";

  public static final String adsPaymentsCreditCardUrl = appBaseUrl + "ads_payments_add_credit_card?account=%s&contextID=%s";

  public static final String adsPaymentsBillingDateUrl = appBaseUrl + "ads_payments_billing_date?account=%s&contextID=%s";

  public static final String adsPaymentsBillingDateSavedUrl = appBaseUrl + "ads_payments_billing_date_saved?account=%s&contextID=%s";

  /**
   * Every ads payments template here takes account, then contextID; this one adds taxID as a third
   * argument.
   */
  public static final String adsPaymentsBrazilAddressUrl = appBaseUrl + "ads_payments_brazil_address_info?account=%s&contextID=%s&taxID=%s";

  public static final String adsPaymentsDirectDebitUrl = appBaseUrl + "ads_payments_direct_debit_country_selector?account=%s&contextID=%s";

  public static final String dailyDialogueWeatherUrl = appBaseUrl + "daily_dialogue_weather_permalink?orig_src=%s";

  /**
   * Built on pmaBaseUrl. sellerID and isPMA are brace tokens, so formatting takes no arguments.
   */
  public static final String orderManagementHomeUrl = pmaBaseUrl + "order_management_home?sellerID={sellerID}&isPMA={isPMA}";

  public static final String simplifiedInvoiceCreateUrl = pmaBaseUrl + "payments/simplified_invoice/create?product_type=%s&seller_id=%s&buyer_id=%s";

  /**
   * The three arguments of simplifiedInvoiceCreateUrl plus buyer_interest_id as a fourth. Both
   * templates start from pmaBaseUrl.
   */
  public static final String simplifiedInvoiceBuyerInterestUrl = pmaBaseUrl + "payments/simplified_invoice/create?product_type=%s&seller_id=%s&buyer_id=%s&buyer_interest_id=%s";

  /**
   * Ten slots. The sixth, ref_type, is %d and needs an integral value; the rest are %s. Passing
   * "1" as a String there throws IllegalFormatConversionException.
   */
  public static final String liveShoppingAddToCartUrl = appBaseUrl + "live_shopping_add_to_cart?product_id=%s&pdp_type=%s&video_id=%s&app_session_id=%s&ref_id=%s&ref_type=%d&referral_code=%s&referral_story_type=%s&referral_surface=%s&tracking=%s";

  public static final String permanetUrl = appBaseUrl + "permanet";

  public static final String wifiProfileInstallUrl =
      appBaseUrl + "wifi_profile/install";

  public static final String workInviteCoworkerUrl =
      appBaseUrl + "work_invite_coworker";

  public static final String nativeOnboardingInviteUrl = appBaseUrl + "native_onboarding_invite";

  public static final String darkModeBookmarkUrl = appBaseUrl + "dark_mode_settings/?entry=bookmark_menu";

  public static final String darkModeQpUrl = appBaseUrl + "dark_mode_settings/?entry=qp";

  public static final String darkModeSearchUrl = appBaseUrl + "dark_mode_settings/?entry=search";

  public static final String fbShortsViewerUrl = appBaseUrl + "fb_shorts/viewer?video_id=%s&source=%s";

  public static final String shortsAggregationProfileUrl =
      appBaseUrl + "shorts_aggregation_profile?agg_id=%s&entry_point=%s&profile_type=%s";

  public static final String reelsTopicUrl =
      appBaseUrl + "reels/topic?id=%s";

  public static final String reelsInspirationHubUrl =
      appBaseUrl
          + "reelsinspirationhub?page_id=%s&hashtag_ids=%s&audio_ids=%s&ndid=%s&entry_point=%s";

  /**
   * Extends fbShortsViewerUrl, so it takes seven arguments: video id, source, then sender id,
   * name, profile URL, message text and source type. The message text and profile URL go in raw
   * and need encoding.
   */
  public static final String fbShortsResharedUrl =
      fbShortsViewerUrl +
          "&fb_shorts_sender_id_from_reshared_uri=%s&fb_shorts_sender_name_from_reshared_uri=%s&fb_shorts_sender_profile_url_from_reshared_uri=%s&fb_shorts_message_text_from_reshared_uri=%s&fb_shorts_source_type_from_reshared_uri=%s";

  public static final String workplaceFrontlineCoordinatorUrl = appBaseUrl + "workplace_frontline_area_coordinator";

  public static final String workspaceDirectoryUrl = appBaseUrl + "workspace_directory";

  public static final String votingInformationCenterUrl = appBaseUrl + "votinginformationcenter";

  public static final String groupNavUrl = appBaseUrl + "group_nav?groupId=%s&currentView=%s";

    public static final String creatorHubHomeUrl = appBaseUrl + "creator_hub/home";

    public static final String creatorHubIssueHelpUrl =
          appBaseUrl
              + "www.facebook.com/creator_hub/issue_help_view?guidance_message_id={guidance_message_id}&referrer={referrer}";

    /**
     * %% prints one '%': formatting with "abc" gives
     * topic_id=%23abc&extra_data=%7B%22entry_point%22%3A76%7D, whose extra_data decodes to
     * {"entry_point":76}. searchTopicDeepDiveEntry77Url differs only in the 77.
     */
    public static final String searchTopicDeepDiveEntry76Url =
          appBaseUrl
              + "search_topic_deep_dive/?topic_id=%%23%s&extra_data=%%7B%%22entry_point%%22%%3A76%%7D";

    public static final String searchTopicDeepDiveEntry77Url =
          appBaseUrl
              + "search_topic_deep_dive/?topic_id=%%23%s&extra_data=%%7B%%22entry_point%%22%%3A77%%7D";

    /**
     * Same form with entry_point 81 and an added entry_point_cta; after formatting, extra_data
     * decodes to {"entry_point":81,"entry_point_cta":"more_reels"}. searchTopicDeepDiveEntry82Url
     * differs only in the 82.
     */
    public static final String searchTopicDeepDiveEntry81Url =
            appBaseUrl
                    + "search_topic_deep_dive/?topic_id=%%23%s&extra_data=%%7B%%22entry_point%%22%%3A81%%2C%%22entry_point_cta%%22%%3A%%22more_reels%%22%%7D";

    public static final String searchTopicDeepDiveEntry82Url =
          appBaseUrl
                  + "search_topic_deep_dive/?topic_id=%%23%s&extra_data=%%7B%%22entry_point%%22%%3A82%%2C%%22entry_point_cta%%22%%3A%%22more_reels%%22%%7D";
}
