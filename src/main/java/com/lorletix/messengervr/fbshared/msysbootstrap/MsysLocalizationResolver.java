/*
 * Turns a numeric string key into localized text by choosing an Android string or plurals resource
 * and handing the lookup to a LocalizedStringProvider supplied at construction. The single method
 * a walks one long if-else chain and compares the key against literal long constants; the first
 * equal constant picks the resource, and the caller's argument array is passed on unchanged.
 * Plural branches also read a count from one fixed position of that array before delegating. A key
 * that matches nothing leaves the result null, and in that case the provider is never called. The
 * provider reference is the only state, and it is never reassigned, so results do not depend on
 * the order or number of earlier calls.
 */
package com.lorletix.messengervr.fbshared.msysbootstrap;

import com.facebook.R;
import com.facebook.msys.localization.LocalizedStringProvider;
import com.facebook.msys.localization.LocalizedStringResolver;

/**
 * Implements the msys LocalizedStringResolver contract through one override. The only field is
 * final and is set only by the constructor, so an instance needs no further setup and serves any
 * number of lookups unchanged.
 */
public class MsysLocalizationResolver implements LocalizedStringResolver {
  /**
   * Every matched lookup goes to this object. String branches call its a overload with a resource
   * id and the arguments; plural branches call an overload that also takes an int count. This
   * class only reads the field.
   */
  private final LocalizedStringProvider provider;

  /**
   * Stores the provider as given, with no null check. The field is dereferenced only inside a
   * matching branch, so a null provider would show up only when a lookup hits a known key, as a
   * NullPointerException at that call. Unknown keys would still return null without touching it.
   */
  public MsysLocalizationResolver(LocalizedStringProvider provider) {
     this.provider = provider;
  }

  /**
   * Finds x by testing it for equality against each constant in turn. It returns whatever the
   * provider produces for the chosen resource, or null when x equals none of the 806 constants.
   * The search is linear: the last branch, 925623791, is reached only after 805 failed
   * comparisons, and an unknown key costs all 806. There is no range test or hashing, so adding a
   * key means adding one more else-if branch. If a constant ever appeared twice, only the earlier
   * branch could match.
   */
  @Override
  public final String a(long x, Object[] args){
    // Starts as null and is assigned at most once, by whichever branch matches. The chain has no
    // final else, so this initial null is exactly what an unknown key yields, and callers must
    // expect a null return rather than an exception for such keys.
    String result = null;
    // The comparisons are done on long values, because x is a long and each constant carries the l
    // suffix. Many keys, this first one included, exceed Integer.MAX_VALUE (2147483647), so they
    // could not be written as int literals. A caller holding such a key in a 32-bit int would
    // widen it to a negative long. For example, 2312420685 stored as an int becomes -1982546611,
    // which matches no branch here.
    if (x == 2312420685l) {
      // String branches forward args untouched and never read its elements. For these keys this
      // method makes no demands on the array's length, content or nullness. Any matching of
      // placeholders to arguments happens inside the provider's a overload, not in this class.
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_ADDED_YOU, args);
    } else
    if (x == 2903444008l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_CONVERSATION_SETUP_ERROR, args);
    } else
    if (x == 1944565770l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_DEVICE_NOT_ENABLED, args);
    } else
    if (x == 3959647533l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_DISAPPEARING_MODE_RECIPIENT_NEEDS_UPDATE, args);
    } else
    if (x == 3230002203l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_DISAPPEARING_MODE_RECIPIENT_NOT_SUPPORTED, args);
    } else
    if (x == 736177029l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_EPHEMERAL_NOT_SUPPORTED, args);
    } else
    if (x == 945450141l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_OTHER_ADDED_DEVICE, args);
    } else
    if (x == 3193710281l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_OTHER_ADDED_USER, args);
    } else
    if (x == 2272409045l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_OTHER_LEFT, args);
    } else
    if (x == 2232575596l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_OTHER_REMOVED_DEVICE, args);
    } else
    if (x == 1866082526l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_OTHER_REMOVED_USER, args);
    } else
    if (x == 2418276693l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_OTHER_SCREEN_RECORDING_NOTIFICATION, args);
    } else
    if (x == 236855188l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_OTHER_TOOK_SCREENSHOT_NOTIFICATION, args);
    } else
    if (x == 1117517260l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_OTHER_UPGRADE, args);
    } else
    if (x == 1841309763l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_RECIPIENT_NOT_SECRET_CONVERSATION_ENABLED, args);
    } else
    if (x == 634596127l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_REMOVED_YOU, args);
    } else
    if (x == 964820678l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_RTC_THEIR_CALL_ENDED, args);
    } else
    if (x == 1433344940l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_RTC_THEIR_CALL_MISSED, args);
    } else
    if (x == 1648226325l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_RTC_THEIR_VIDEO_CALL_ENDED, args);
    } else
    if (x == 2532208025l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_RTC_YOUR_CALL_ENDED, args);
    } else
    if (x == 1090357653l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_RTC_YOUR_CALL_MISSED, args);
    } else
    if (x == 874369118l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_RTC_YOUR_VIDEO_CALL_ENDED, args);
    } else
    if (x == 1508719385l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_SEND_ERROR_PARTICIPANTS_CHANGED, args);
    } else
    if (x == 4192447857l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_UNSPECIFIED_ADDED_DEVICE, args);
    } else
    if (x == 1694369638l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_UNSPECIFIED_REMOVED_DEVICE, args);
    } else
    if (x == 1335819486l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_YOU_ADDED_DEVICE, args);
    } else
    if (x == 1344417455l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_YOU_ADDED_USER, args);
    } else
    if (x == 3582120297l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_YOU_LEFT, args);
    } else
    if (x == 3672777929l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_YOU_REMOVED_DEVICE, args);
    } else
    if (x == 1322289691l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_YOU_RESTART, args);
    } else
    if (x == 888250857l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_YOU_SCREEN_RECORDING_NOTIFICATION, args);
    } else
    if (x == 2189327216l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_YOU_TOOK_SCREENSHOT_NOTIFICATION, args);
    } else
    if (x == 3796806531l) {
      result = provider.a(R.string.msys_MSM_ADMIN_MESSAGE_YOU_UPGRADE, args);
    } else
    if (x == 378170872l) {
      // Upper-case names such as this one come before msys_accept because the layout follows
      // character codes, and capitals sort before lowercase letters. A new branch would return the
      // same results anywhere in the chain, but keeping this order makes an existing key easy to
      // find by name.
      result = provider.a(R.string.msys_NOTIFICATION_EXTRA_MESSAGE, args);
    } else
    if (x == 371572938l) {
      result = provider.a(R.string.msys_accept, args);
    } else
    if (x == 2705705137l) {
      // A double underscore sorts before a single underscore followed by a letter. That is why the
      // msys_admin_message__migration and __view names come ahead of
      // msys_admin_message_after_cutover_rollback. The position changes only how many tests run
      // before this branch, not what it returns.
      result = provider.a(R.string.msys_admin_message__migration__timer_replaced, args);
    } else
    if (x == 1738534957l) {
      result = provider.a(R.string.msys_admin_message__view_old_messages, args);
    } else
    if (x == 3798026344l) {
      result = provider.a(R.string.msys_admin_message_after_cutover_rollback, args);
    } else
    if (x == 783525065l) {
      result = provider.a(R.string.msys_admin_message_announce_account_unreachable, args);
    } else
    if (x == 2096762549l) {
      result = provider.a(R.string.msys_admin_message_announce_cuckoo_thread, args);
    } else
    if (x == 2125922880l) {
      result = provider.a(R.string.msys_admin_message_announce_historical_messages_before_e2ee, args);
    } else
    if (x == 3369831832l) {
      result = provider.a(R.string.msys_admin_message_announce_message_expiration, args);
    } else
    if (x == 416765527l) {
      result = provider.a(R.string.msys_admin_message_announce_pre_cutover_open_thread_notice, args);
    } else
    if (x == 400348563l) {
      result = provider.a(R.string.msys_admin_message_announce_thread_connected, args);
    } else
    if (x == 3268876718l) {
      result = provider.a(R.string.msys_admin_message_announce_thread_connected_for_msplit_account, args);
    } else
    if (x == 2517079271l) {
      result = provider.a(R.string.msys_admin_message_announce_thread_e2ee, args);
    } else
    if (x == 509847269l) {
      result = provider.a(R.string.msys_admin_message_announce_thread_e2ee_cutover, args);
    } else
    if (x == 1028612258l) {
      // e2ee_cutover and e2ee_cutover_v2 are separate keys with separate resources. The method has
      // no notion of variants or versions, so which of the two texts is used depends entirely on
      // the key the caller passes.
      result = provider.a(R.string.msys_admin_message_announce_thread_e2ee_cutover_v2, args);
    } else
    if (x == 2802203954l) {
      result = provider.a(R.string.msys_admin_message_audio_call_ended, args);
    } else
    if (x == 497865424l) {
      result = provider.a(R.string.msys_admin_message_audio_call_started, args);
    } else
    if (x == 757935517l) {
      result = provider.a(R.string.msys_admin_message_dual_thread_cutover, args);
    } else
    if (x == 429969424l) {
      result = provider.a(R.string.msys_admin_message_e2ee_ai_summon_nux, args);
    } else
    if (x == 1849261722l) {
      result = provider.a(R.string.msys_admin_message_icdc_mismatch, args);
    } else
    if (x == 748667077l) {
      result = provider.a(R.string.msys_admin_message_local_user_added_named_device, args);
    } else
    if (x == 2408961696l) {
      result = provider.a(R.string.msys_admin_message_local_user_added_new_device, args);
    } else
    if (x == 615176531l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_avatar_quick_reaction, args);
    } else
    if (x == 1654759712l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_chat_theme, args);
    } else
    if (x == 2783117178l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_chat_theme_no_emoji, args);
    } else
    if (x == 994498212l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_emoji, args);
    } else
    if (x == 295059532l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_group_member_add_mode_admin_only, args);
    } else
    if (x == 4031642997l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_group_member_add_mode_all_members, args);
    } else
    if (x == 1773570910l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_identity_key_named_device, args);
    } else
    if (x == 927403793l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_identity_key_unnamed_device, args);
    } else
    if (x == 1629395542l) {
      result = provider.a(R.string.msys_admin_message_local_user_changed_thread_image, args);
    } else
    if (x == 1134382458l) {
      result = provider.a(R.string.msys_admin_message_local_user_device_joined, args);
    } else
    if (x == 49547041l) {
      result = provider.a(R.string.msys_admin_message_local_user_joined_audio_call, args);
    } else
    if (x == 2741892702l) {
      result = provider.a(R.string.msys_admin_message_local_user_joined_video_call, args);
    } else
    if (x == 3994294699l) {
      result = provider.a(R.string.msys_admin_message_local_user_missed_audio_call_from_participant, args);
    } else
    if (x == 1672729595l) {
      result = provider.a(R.string.msys_admin_message_local_user_missed_audio_call_from_unknown_user, args);
    } else
    if (x == 1548199926l) {
      result = provider.a(R.string.msys_admin_message_local_user_missed_video_call_from_participant, args);
    } else
    if (x == 853133439l) {
      result = provider.a(R.string.msys_admin_message_local_user_missed_video_call_from_unknown_user, args);
    } else
    if (x == 1794151558l) {
      result = provider.a(R.string.msys_admin_message_local_user_recorded_screen, args);
    } else
    if (x == 829937231l) {
      result = provider.a(R.string.msys_admin_message_local_user_removed_device, args);
    } else
    if (x == 1369684690l) {
      result = provider.a(R.string.msys_admin_message_local_user_removed_group_name, args);
    } else
    if (x == 2828950337l) {
      result = provider.a(R.string.msys_admin_message_local_user_removed_named_device, args);
    } else
    if (x == 1493124745l) {
      result = provider.a(R.string.msys_admin_message_local_user_removed_thread_image, args);
    } else
    if (x == 4044918467l) {
      result = provider.a(R.string.msys_admin_message_local_user_set_the_group_name, args);
    } else
    if (x == 2297676819l) {
      result = provider.a(R.string.msys_admin_message_local_user_started_sharing_video, args);
    } else
    if (x == 3177156796l) {
      result = provider.a(R.string.msys_admin_message_local_user_took_screenshot, args);
    } else
    if (x == 969455725l) {
      result = provider.a(R.string.msys_admin_message_more_unread_message, args);
    } else
    if (x == 546931205l) {
      result = provider.a(R.string.msys_admin_message_notify_disappearing_message_setting_relocation, args);
    } else
    if (x == 3891335163l) {
      result = provider.a(R.string.msys_admin_message_participant_added_new_device, args);
    } else
    if (x == 2706603945l) {
      result = provider.a(R.string.msys_admin_message_participant_changed_avatar_quick_reaction, args);
    } else
    if (x == 1234514422l) {
      result = provider.a(R.string.msys_admin_message_participant_changed_chat_theme, args);
    } else
    if (x == 4176276435l) {
      result = provider.a(R.string.msys_admin_message_participant_changed_chat_theme_no_emoji, args);
    } else
    if (x == 3358330234l) {
      result = provider.a(R.string.msys_admin_message_participant_changed_emoji, args);
    } else
    if (x == 1814481429l) {
      result = provider.a(R.string.msys_admin_message_participant_changed_group_member_add_mode_admin_only, args);
    } else
    if (x == 3321606771l) {
      result = provider.a(R.string.msys_admin_message_participant_changed_group_member_add_mode_all_members, args);
    } else
    if (x == 569613457l) {
      result = provider.a(R.string.msys_admin_message_participant_changed_thread_image, args);
    } else
    if (x == 2797823458l) {
      result = provider.a(R.string.msys_admin_message_participant_joined_audio_call, args);
    } else
    if (x == 935584176l) {
      result = provider.a(R.string.msys_admin_message_participant_joined_video_call, args);
    } else
    if (x == 1047866027l) {
      result = provider.a(R.string.msys_admin_message_participant_missed_audio_call, args);
    } else
    if (x == 4054416004l) {
      result = provider.a(R.string.msys_admin_message_participant_missed_video_call, args);
    } else
    if (x == 1023751824l) {
      result = provider.a(R.string.msys_admin_message_participant_recorded_screen, args);
    } else
    if (x == 404458481l) {
      result = provider.a(R.string.msys_admin_message_participant_removed_device, args);
    } else
    if (x == 3559124134l) {
      result = provider.a(R.string.msys_admin_message_participant_removed_group_name, args);
    } else
    if (x == 3832884806l) {
      result = provider.a(R.string.msys_admin_message_participant_removed_thread_image, args);
    } else
    if (x == 3551985823l) {
      result = provider.a(R.string.msys_admin_message_participant_replaced_device, args);
    } else
    if (x == 3995632194l) {
      result = provider.a(R.string.msys_admin_message_participant_set_the_group_name, args);
    } else
    if (x == 3416538688l) {
      result = provider.a(R.string.msys_admin_message_participant_started_sharing_video, args);
    } else
    if (x == 1166521977l) {
      result = provider.a(R.string.msys_admin_message_participant_took_screenshot, args);
    } else
    if (x == 616521862l) {
      result = provider.a(R.string.msys_admin_message_read_receipt_changed, args);
    } else
    if (x == 3160782282l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_changed_avatar_quick_reaction, args);
    } else
    if (x == 2673716941l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_changed_chat_theme, args);
    } else
    if (x == 1250299695l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_changed_chat_theme_no_emoji, args);
    } else
    if (x == 2307964186l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_changed_emoji, args);
    } else
    if (x == 1014894367l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_changed_group_member_add_mode_admin_only, args);
    } else
    if (x == 3176123863l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_changed_group_member_add_mode_all_members, args);
    } else
    if (x == 3799390575l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_changed_thread_image, args);
    } else
    if (x == 775401924l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_joined_audio_call, args);
    } else
    if (x == 2390664904l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_joined_video_call, args);
    } else
    if (x == 2194058794l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_recorded_screen, args);
    } else
    if (x == 330258077l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_removed_group_name, args);
    } else
    if (x == 2345331581l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_removed_thread_image, args);
    } else
    if (x == 4274249582l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_set_the_group_name, args);
    } else
    if (x == 2206265325l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_started_sharing_video, args);
    } else
    if (x == 2566932822l) {
      result = provider.a(R.string.msys_admin_message_unknown_user_took_screenshot, args);
    } else
    if (x == 1920267105l) {
      result = provider.a(R.string.msys_admin_message_video_call_ended, args);
    } else
    if (x == 1499293210l) {
      result = provider.a(R.string.msys_admin_message_video_call_started, args);
    } else
    if (x == 3410682794l) {
      result = provider.a(R.string.msys_admin_onboarding_banner_body, args);
    } else
    if (x == 988855920l) {
      result = provider.a(R.string.msys_admin_onboarding_banner_dismiss_action, args);
    } else
    if (x == 1314788967l) {
      result = provider.a(R.string.msys_admin_onboarding_banner_header, args);
    } else
    if (x == 385590061l) {
      result = provider.a(R.string.msys_admin_onboarding_banner_primary_action, args);
    } else
    if (x == 935820401l) {
      result = provider.a(R.string.msys_audio, args);
    } else
    if (x == 3039845412l) {
      result = provider.a(R.string.msys_block, args);
    } else
    if (x == 2750798478l) {
      result = provider.a(R.string.msys_community_messaging_pinned_message_banner_title, args);
    } else
    if (x == 1297166177l) {
      result = provider.a(R.string.msys_community_messaging_pinned_message_banner_title_admin_role, args);
    } else
    if (x == 780349717l) {
      result = provider.a(R.string.msys_community_messaging_pinned_message_banner_title_host_role, args);
    } else
    if (x == 4144363436l) {
      result = provider.a(R.string.msys_community_messaging_pinned_message_banner_title_moderator_role, args);
    } else
    if (x == 2200131588l) {
      result = provider.a(R.string.msys_csam_group_chat_warning_dialog_body, args);
    } else
    if (x == 3415660633l) {
      result = provider.a(R.string.msys_csam_group_content_violation_thread_access_title, args);
    } else
    if (x == 3323277873l) {
      result = provider.a(R.string.msys_csam_group_content_violation_thread_access_warning_label, args);
    } else
    if (x == 1377982097l) {
      result = provider.a(R.string.msys_csam_group_name_photo_violation_bystander, args);
    } else
    if (x == 4068673106l) {
      result = provider.a(R.string.msys_csam_group_name_photo_violation_uploader, args);
    } else
    if (x == 2190608321l) {
      result = provider.a(R.string.msys_csam_group_name_violation_bystander, args);
    } else
    if (x == 3751240526l) {
      result = provider.a(R.string.msys_csam_group_name_violation_uploader, args);
    } else
    if (x == 3355351223l) {
      result = provider.a(R.string.msys_csam_group_photo_violation_bystander, args);
    } else
    if (x == 2371832473l) {
      result = provider.a(R.string.msys_csam_group_photo_violation_uploader, args);
    } else
    if (x == 1115460445l) {
      result = provider.a(R.string.msys_csam_group_violation_follow_up_actions_title, args);
    } else
    if (x == 297023016l) {
      result = provider.a(R.string.msys_csam_group_violation_get_help_description, args);
    } else
    if (x == 2118592942l) {
      result = provider.a(R.string.msys_csam_group_violation_get_help_title, args);
    } else
    if (x == 987116211l) {
      result = provider.a(R.string.msys_csam_group_violation_left_chat_title, args);
    } else
    if (x == 3433104336l) {
      result = provider.a(R.string.msys_csam_group_violation_report_description, args);
    } else
    if (x == 1154967086l) {
      result = provider.a(R.string.msys_csam_group_violation_report_title, args);
    } else
    if (x == 3877200931l) {
      result = provider.a(R.string.msys_csam_group_violation_see_community_standards_description, args);
    } else
    if (x == 1074377286l) {
      result = provider.a(R.string.msys_csam_group_violation_see_community_standards_title, args);
    } else
    if (x == 2082210233l) {
      result = provider.a(R.string.msys_delete, args);
    } else
    if (x == 2375021985l) {
      result = provider.a(R.string.msys_disappearing_message_setting_initial_sync_down, args);
    } else
    if (x == 1001986796l) {
      // Names in the msys_ds_ group carry no readable description. In this code, the only link
      // between such a key and its text is this branch. Deleting a branch would make its key
      // resolve to null rather than raise any error, so a removal is not flagged here.
      result = provider.a(R.string.msys_ds_15Oexm, args);
    } else
    if (x == 1522141193l) {
      result = provider.a(R.string.msys_ds_1F0Ksp, args);
    } else
    if (x == 1596311291l) {
      result = provider.a(R.string.msys_ds_1K1Xuj, args);
    } else
    if (x == 1739999037l) {
      result = provider.a(R.string.msys_ds_1TKReB, args);
    } else
    if (x == 1099878966l) {
      result = provider.a(R.string.msys_ds_1cqYLk, args);
    } else
    if (x == 1112375422l) {
      result = provider.a(R.string.msys_ds_1dhpF4, args);
    } else
    if (x == 1249692047l) {
      result = provider.a(R.string.msys_ds_1mzzZl, args);
    } else
    if (x == 1299547062l) {
      result = provider.a(R.string.msys_ds_1pWLyu, args);
    } else
    if (x == 1306024833l) {
      result = provider.a(R.string.msys_ds_1qnWIF, args);
    } else
    if (x == 1338912959l) {
      result = provider.a(R.string.msys_ds_1sBWqj, args);
    } else
    if (x == 1899892426l) {
      result = provider.a(R.string.msys_ds_24zKOe, args);
    } else
    if (x == 1907280305l) {
      result = provider.a(R.string.msys_ds_254KJz, args);
    } else
    if (x == 1919524925l) {
      result = provider.a(R.string.msys_ds_25U87r, args);
    } else
    if (x == 2375715979l) {
      result = provider.a(R.string.msys_ds_2AMgfF, args);
    } else
    if (x == 2421884758l) {
      result = provider.a(R.string.msys_ds_2DTYRo, args);
    } else
    if (x == 2459540079l) {
      result = provider.a(R.string.msys_ds_2GrYJh, args);
    } else
    if (x == 2470414797l) {
      result = provider.a(R.string.msys_ds_2HbBJX, args);
    } else
    if (x == 2486550278l) {
      result = provider.a(R.string.msys_ds_2IhjjE, args);
    } else
    if (x == 2616853333l) {
      result = provider.a(R.string.msys_ds_2R635P, args);
    } else
    if (x == 2663996736l) {
      result = provider.a(R.string.msys_ds_2UhRfi, args);
    } else
    if (x == 2688620547l) {
      result = provider.a(R.string.msys_ds_2VXb1x, args);
    } else
    if (x == 2676961947l) {
      // Here the keys go from 2688620547 down to 2676961947, because the names are ordered
      // msys_ds_2VXb1x before msys_ds_2Vag5B, with capital X ahead of lowercase a. A maintainer
      // looking for a branch should search by key text or resource name, since the key values are
      // not in numeric order.
      result = provider.a(R.string.msys_ds_2Vag5B, args);
    } else
    if (x == 2716405471l) {
      result = provider.a(R.string.msys_ds_2XPL9t, args);
    } else
    if (x == 2738683656l) {
      result = provider.a(R.string.msys_ds_2ZleJ2, args);
    } else
    if (x == 2106510577l) {
      // 2106510577 is below Integer.MAX_VALUE, so unlike its neighbours it would also be valid as
      // an int literal. The l suffix keeps every comparison on long anyway. An int constant would
      // widen to the same long value, so for keys in this range the suffix changes nothing.
      result = provider.a(R.string.msys_ds_2iyHD3, args);
    } else
    if (x == 2135145355l) {
      result = provider.a(R.string.msys_ds_2kuQQj, args);
    } else
    if (x == 2253698324l) {
      result = provider.a(R.string.msys_ds_2swhSY, args);
    } else
    if (x == 2285746939l) {
      result = provider.a(R.string.msys_ds_2uGLc7, args);
    } else
    if (x == 2285622730l) {
      result = provider.a(R.string.msys_ds_2uGeSK, args);
    } else
    if (x == 2326868239l) {
      result = provider.a(R.string.msys_ds_2xtiIT, args);
    } else
    if (x == 2352696798l) {
      result = provider.a(R.string.msys_ds_2zdFUy, args);
    } else
    if (x == 2353844300l) {
      result = provider.a(R.string.msys_ds_2ziuqE, args);
    } else
    if (x == 2804766375l) {
      result = provider.a(R.string.msys_ds_33OvRl, args);
    } else
    if (x == 2856734260l) {
      result = provider.a(R.string.msys_ds_37kz52, args);
    } else
    if (x == 2868699317l) {
      result = provider.a(R.string.msys_ds_388LJP, args);
    } else
    if (x == 2889251507l) {
      result = provider.a(R.string.msys_ds_39x0iL, args);
    } else
    if (x == 3287869262l) {
      result = provider.a(R.string.msys_ds_3AvyZo, args);
    } else
    if (x == 3298086032l) {
      result = provider.a(R.string.msys_ds_3BcqQ0, args);
    } else
    if (x == 3321340421l) {
      result = provider.a(R.string.msys_ds_3CM0mN, args);
    } else
    if (x == 3322002377l) {
      result = provider.a(R.string.msys_ds_3COMzv, args);
    } else
    if (x == 3373597599l) {
      result = provider.a(R.string.msys_ds_3GjgQv, args);
    } else
    if (x == 3387070852l) {
      result = provider.a(R.string.msys_ds_3HdNR2, args);
    } else
    if (x == 3388601579l) {
      result = provider.a(R.string.msys_ds_3Hke4b, args);
    } else
    if (x == 3422266740l) {
      result = provider.a(R.string.msys_ds_3JBtUE, args);
    } else
    if (x == 3443782102l) {
      result = provider.a(R.string.msys_ds_3L3L2C, args);
    } else
    if (x == 3544071775l) {
      result = provider.a(R.string.msys_ds_3RQyXZ, args);
    } else
    if (x == 3546068912l) {
      result = provider.a(R.string.msys_ds_3RYWvS, args);
    } else
    if (x == 3557790945l) {
      result = provider.a(R.string.msys_ds_3SM7WV, args);
    } else
    if (x == 3558654267l) {
      result = provider.a(R.string.msys_ds_3SPKxt, args);
    } else
    if (x == 3601791933l) {
      result = provider.a(R.string.msys_ds_3VKKCh, args);
    } else
    if (x == 3603511704l) {
      result = provider.a(R.string.msys_ds_3VRY0w, args);
    } else
    if (x == 3616471048l) {
      result = provider.a(R.string.msys_ds_3WKlkc, args);
    } else
    if (x == 3621454483l) {
      result = provider.a(R.string.msys_ds_3X5fKb, args);
    } else
    if (x == 2934729541l) {
      result = provider.a(R.string.msys_ds_3cBPdr, args);
    } else
    if (x == 2973334239l) {
      result = provider.a(R.string.msys_ds_3fdO3R, args);
    } else
    if (x == 2996525642l) {
      result = provider.a(R.string.msys_ds_3gN7cK, args);
    } else
    if (x == 3161890215l) {
      result = provider.a(R.string.msys_ds_3rYY5h, args);
    } else
    if (x == 3719716921l) {
      result = provider.a(R.string.msys_ds_43Jyid, args);
    } else
    if (x == 3756846086l) {
      result = provider.a(R.string.msys_ds_46flhI, args);
    } else
    if (x == 3759448420l) {
      result = provider.a(R.string.msys_ds_46qggQ, args);
    } else
    if (x == 3798396796l) {
      result = provider.a(R.string.msys_ds_493Gws, args);
    } else
    if (x == 3810165735l) {
      result = provider.a(R.string.msys_ds_49R4a3, args);
    } else
    if (x == 4269602817l) {
      result = provider.a(R.string.msys_ds_4EWOJz, args);
    } else
    if (x == 3873263038l) {
      result = provider.a(R.string.msys_ds_4e7OEu, args);
    } else
    if (x == 3909474073l) {
      result = provider.a(R.string.msys_ds_4gzKNr, args);
    } else
    if (x == 3918212613l) {
      result = provider.a(R.string.msys_ds_4haq5D, args);
    } else
    if (x == 3948960063l) {
      result = provider.a(R.string.msys_ds_4jfqUf, args);
    } else
    if (x == 3960370133l) {
      result = provider.a(R.string.msys_ds_4k1jbD, args);
    } else
    if (x == 4002265907l) {
      result = provider.a(R.string.msys_ds_4mR6bV, args);
    } else
    if (x == 4085467454l) {
      result = provider.a(R.string.msys_ds_4sucIm, args);
    } else
    if (x == 618905030l) {
      result = provider.a(R.string.msys_ds_FSRtc, args);
    } else
    if (x == 780378803l) {
      result = provider.a(R.string.msys_ds_QOoaT, args);
    } else
    if (x == 772459202l) {
      result = provider.a(R.string.msys_ds_Qh9Vo, args);
    } else
    if (x == 812940701l) {
      result = provider.a(R.string.msys_ds_T110N, args);
    } else
    if (x == 863428456l) {
      result = provider.a(R.string.msys_ds_WqRbq, args);
    } else
    if (x == 14617150l) {
      // Short keys such as 14617150 are compared exactly like the ten-digit ones. The method gives
      // no meaning to the size of a key, only to exact equality, so no key is treated as a range
      // or a prefix of another.
      result = provider.a(R.string.msys_ds_ZkAu, args);
    } else
    if (x == 259473449l) {
      result = provider.a(R.string.msys_ds_hyITD, args);
    } else
    if (x == 284944921l) {
      result = provider.a(R.string.msys_ds_jhBbP, args);
    } else
    if (x == 313217698l) {
      // Plural branch. The count comes from args[1], the second element, which must be a Number;
      // intValue narrows it to an int, which is passed ahead of the full array, so the same
      // element is still there for formatting. With args = {"A", 3} the count is 3. A String in
      // that slot throws ClassCastException and a null throws NullPointerException; an array of
      // length 1 throws ArrayIndexOutOfBoundsException. Each of these happens before the provider
      // is reached.
      result = provider.a(R.plurals.msys_ds_lceem, ((Number)args[1]).intValue(), args);
    } else
    if (x == 460740012l) {
      result = provider.a(R.string.msys_ds_vbdww, args);
    } else
    if (x == 527347143l) {
      result = provider.a(R.string.msys_end_game_before_start_a_new_one, args);
    } else
    if (x == 2701286271l) {
      result = provider.a(R.string.msys_end_to_end_encrypted, args);
    } else
    if (x == 4253565189l) {
      result = provider.a(R.string.msys_error_message_send_message_failure, args);
    } else
    if (x == 3730866951l) {
      result = provider.a(R.string.msys_error_message_user_fail_group_join, args);
    } else
    if (x == 1239867972l) {
      result = provider.a(R.string.msys_error_notification_add_participant, args);
    } else
    if (x == 1143706806l) {
      result = provider.a(R.string.msys_error_notification_demote_participant, args);
    } else
    if (x == 1480315177l) {
      result = provider.a(R.string.msys_error_notification_failed_creating_or_adding_to_group, args);
    } else
    if (x == 3258760568l) {
      result = provider.a(R.string.msys_error_notification_group_thread_creation_invalid_participant, args);
    } else
    if (x == 3781471674l) {
      result = provider.a(R.string.msys_error_notification_group_thread_creation_unknown, args);
    } else
    if (x == 450571839l) {
      result = provider.a(R.string.msys_error_notification_leave_thread, args);
    } else
    if (x == 445717572l) {
      result = provider.a(R.string.msys_error_notification_message_forward, args);
    } else
    if (x == 2663791924l) {
      result = provider.a(R.string.msys_error_notification_promote_participant, args);
    } else
    if (x == 552460711l) {
      result = provider.a(R.string.msys_error_notification_remove_participant, args);
    } else
    if (x == 3309267607l) {
      result = provider.a(R.string.msys_error_notification_remove_participants, args);
    } else
    if (x == 3392928934l) {
      result = provider.a(R.string.msys_error_notification_update_thread_name, args);
    } else
    if (x == 1476730334l) {
      result = provider.a(R.string.msys_everyone_subscript, args);
    } else
    if (x == 2787414090l) {
      result = provider.a(R.string.msys_file, args);
    } else
    if (x == 1842238165l) {
      result = provider.a(R.string.msys_forward_rate_limit_alert_title, args);
    } else
    if (x == 1409168701l) {
      result = provider.a(R.string.msys_frx_report_confirmation_cancel_action, args);
    } else
    if (x == 4202722125l) {
      result = provider.a(R.string.msys_frx_report_confirmation_report_action, args);
    } else
    if (x == 3777303324l) {
      result = provider.a(R.string.msys_frx_report_confirmation_subtitle, args);
    } else
    if (x == 3036058638l) {
      result = provider.a(R.string.msys_frx_report_confirmation_title_1_participant, args);
    } else
    if (x == 1838858770l) {
      result = provider.a(R.string.msys_frx_report_confirmation_title_2_participants, args);
    } else
    if (x == 2687447524l) {
      // Here the count is the third element, args[2], so the array needs at least three entries.
      // With args = {"A", "B", 7} the plural count is 7, and all three elements still go to the
      // provider. The 1-participant and 2-participants keys just above are plain strings that
      // never read a count. Choosing among the three forms is done by the caller's key, not by
      // this method.
      result = provider.a(R.plurals.msys_frx_report_confirmation_title_multiple_participants, ((Number)args[2]).intValue(), args);
    } else
    if (x == 332067790l) {
      result = provider.a(R.string.msys_generic_unnamed_ig_user_placeholder_name, args);
    } else
    if (x == 2825963945l) {
      result = provider.a(R.string.msys_generic_unnamed_user_description, args);
    } else
    if (x == 2738377270l) {
      result = provider.a(R.string.msys_generic_unnamed_user_placeholder_name, args);
    } else
    if (x == 4104801443l) {
      result = provider.a(R.string.msys_generic_unnamed_work_user_placeholder_name, args);
    } else
    if (x == 106753124l) {
      result = provider.a(R.string.msys_generic_user, args);
    } else
    if (x == 1632438790l) {
      result = provider.a(R.string.msys_gif, args);
    } else
    if (x == 252453639l) {
      result = provider.a(R.string.msys_group_invite_expired, args);
    } else
    if (x == 2873794299l) {
      // The count is taken from the first element. intValue truncates floating values rather than
      // rounding them: a Double 2.9 gives 2. The provider then receives count 2, while args[0]
      // still holds 2.9 for any placeholder that formats it.
      result = provider.a(R.plurals.msys_group_invite_unconnected_members_context_line, ((Number)args[0]).intValue(), args);
    } else
    if (x == 97659463l) {
      result = provider.a(R.string.msys_group_invite_will_expire_month, args);
    } else
    if (x == 4188755900l) {
      result = provider.a(R.string.msys_group_message_request_invitee, args);
    } else
    if (x == 1180028459l) {
      result = provider.a(R.string.msys_group_message_request_invitee_someone, args);
    } else
    if (x == 976964098l) {
      result = provider.a(R.string.msys_group_message_request_two_participants_invite_local_user, args);
    } else
    if (x == 2454063523l) {
      result = provider.a(R.string.msys_ig_notification_engine__notification_message__canonical__android, args);
    } else
    if (x == 1169722123l) {
      result = provider.a(R.string.msys_ig_notification_engine__notification_message__canonical__ios, args);
    } else
    if (x == 3172565491l) {
      result = provider.a(R.string.msys_ig_notification_engine__notification_message__group__android, args);
    } else
    if (x == 1408407859l) {
      result = provider.a(R.string.msys_ig_notification_engine__notification_title__canonical__android, args);
    } else
    if (x == 3571858562l) {
      result = provider.a(R.string.msys_ig_notification_engine__notification_title__group__android, args);
    } else
    if (x == 2502955356l) {
      result = provider.a(R.string.msys_inbound_reply_snippet, args);
    } else
    if (x == 566447157l) {
      result = provider.a(R.string.msys_intervention_type_nudity_content, args);
    } else
    if (x == 3081488691l) {
      result = provider.a(R.string.msys_live_location, args);
    } else
    if (x == 3189788435l) {
      result = provider.a(R.string.msys_live_location_expired, args);
    } else
    if (x == 1001161756l) {
      result = provider.a(R.string.msys_live_location_started_participant, args);
    } else
    if (x == 1152489407l) {
      // This local-user added-many form reads its count at index 1, whereas the you_added_people
      // plural near the end reads index 0. The position is fixed per key, so callers must build
      // args in the order each branch expects. For args = {"Name", 12} the count is 12.
      result = provider.a(R.plurals.msys_local_user_added_many_participants_to_group, ((Number)args[1]).intValue(), args);
    } else
    if (x == 1312597606l) {
      result = provider.a(R.string.msys_local_user_added_participant_as_group_admin, args);
    } else
    if (x == 4100124491l) {
      result = provider.a(R.string.msys_local_user_added_participant_to_group, args);
    } else
    if (x == 3021408534l) {
      result = provider.a(R.string.msys_local_user_added_themselves_as_group_admin, args);
    } else
    if (x == 1441104711l) {
      result = provider.a(R.string.msys_local_user_added_two_participants_to_group, args);
    } else
    if (x == 2932234044l) {
      result = provider.a(R.string.msys_local_user_can_see_messages_after_they_added, args);
    } else
    if (x == 3793069769l) {
      result = provider.a(R.string.msys_local_user_changed_disappearing_messages, args);
    } else
    if (x == 2206534318l) {
      result = provider.a(R.string.msys_local_user_cleared_participants_nickname, args);
    } else
    if (x == 1341486158l) {
      result = provider.a(R.string.msys_local_user_cleared_their_nickname, args);
    } else
    if (x == 3871280423l) {
      result = provider.a(R.string.msys_local_user_is_no_longer_group_admin, args);
    } else
    if (x == 2263224952l) {
      result = provider.a(R.string.msys_local_user_is_now_group_admin, args);
    } else
    if (x == 2520537482l) {
      result = provider.a(R.string.msys_local_user_left_group, args);
    } else
    if (x == 3081154596l) {
      result = provider.a(R.string.msys_local_user_pinned_message, args);
    } else
    if (x == 1678327890l) {
      // Removal counterpart of the added-many branch, also reading args[1]. A Long count passes
      // the Number cast, but intValue keeps only its low 32 bits: a Long of 4294967298 becomes 2.
      // Counts are therefore only reliable within int range.
      result = provider.a(R.plurals.msys_local_user_removed_many_patricipants_from_group, ((Number)args[1]).intValue(), args);
    } else
    if (x == 1269777591l) {
      result = provider.a(R.string.msys_local_user_removed_participant_as_group_admin, args);
    } else
    if (x == 2619176165l) {
      result = provider.a(R.string.msys_local_user_removed_patricipant_from_group, args);
    } else
    if (x == 3578293948l) {
      result = provider.a(R.string.msys_local_user_removed_themselves_as_group_admin, args);
    } else
    if (x == 1996174156l) {
      result = provider.a(R.string.msys_local_user_removed_two_patricipants_from_group, args);
    } else
    if (x == 2123025586l) {
      result = provider.a(R.string.msys_local_user_set_participants_nickname, args);
    } else
    if (x == 3175510165l) {
      result = provider.a(R.string.msys_local_user_set_their_nickname, args);
    } else
    if (x == 2481946419l) {
      result = provider.a(R.string.msys_local_user_turned_off_disappearing_messages, args);
    } else
    if (x == 3228772439l) {
      result = provider.a(R.string.msys_local_user_turned_on_disappearing_messages, args);
    } else
    if (x == 583735121l) {
      result = provider.a(R.string.msys_local_user_unpinned_message, args);
    } else
    if (x == 3213390103l) {
      result = provider.a(R.string.msys_location_sharing_ended, args);
    } else
    if (x == 2752926330l) {
      result = provider.a(R.string.msys_lsrtc__call__e2ee, args);
    } else
    if (x == 818718202l) {
      result = provider.a(R.string.msys_lsrtc__call__named_raised_hand, args);
    } else
    if (x == 3214566093l) {
      result = provider.a(R.string.msys_lsrtc__call__named_raised_hand_and_others, args);
    } else
    if (x == 4218973055l) {
      result = provider.a(R.string.msys_lsrtc__call__poor_connection, args);
    } else
    if (x == 1504978072l) {
      result = provider.a(R.string.msys_lsrtc__call__title, args);
    } else
    if (x == 2823590666l) {
      // The count is args[0], and it is not checked: zero or a negative value goes straight
      // through. A count of -1 reaches the provider as -1, so any handling of such values lies
      // outside this method.
      result = provider.a(R.plurals.msys_lsrtc__call__unnamed_raised_hands, ((Number)args[0]).intValue(), args);
    } else
    if (x == 855861863l) {
      result = provider.a(R.string.msys_lsrtc__countdown__paused, args);
    } else
    if (x == 1959788660l) {
      result = provider.a(R.string.msys_lsrtc__personalized_avatar__label, args);
    } else
    if (x == 960401405l) {
      result = provider.a(R.string.msys_lsrtc__personalized_avatar__placeholder_text, args);
    } else
    if (x == 2406111723l) {
      // Count from the first slot, like the raised-hands branch above; an Integer 1 yields count
      // 1. The method never checks args.length up front. An empty array fails only when this index
      // is read, with ArrayIndexOutOfBoundsException, and nothing here catches it.
      result = provider.a(R.plurals.msys_lsrtc__rooms__pending_join_requests, ((Number)args[0]).intValue(), args);
    } else
    if (x == 1377039397l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__anger, args);
    } else
    if (x == 2188537665l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__avatar_expression, args);
    } else
    if (x == 2271753583l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__crying, args);
    } else
    if (x == 4202375146l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__facepalm, args);
    } else
    if (x == 3759961657l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__fearful, args);
    } else
    if (x == 619834630l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__haha, args);
    } else
    if (x == 2470519185l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__music, args);
    } else
    if (x == 1829358194l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__thumbsdown, args);
    } else
    if (x == 22497873l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__thumbsup, args);
    } else
    if (x == 54010343l) {
      result = provider.a(R.string.msys_lstrc__avatar_accessibility__wave, args);
    } else
    if (x == 1558833931l) {
      result = provider.a(R.string.msys_lstrc__call_title__more_than_three_people, args);
    } else
    if (x == 2893323338l) {
      result = provider.a(R.string.msys_lstrc__call_title__three_people, args);
    } else
    if (x == 794702564l) {
      result = provider.a(R.string.msys_lstrc__settings__call_title, args);
    } else
    if (x == 4195016252l) {
      result = provider.a(R.string.msys_lstrc__settings__room_title, args);
    } else
    if (x == 2134054378l) {
      // First of the magic-word plurals. The theme-multiple form counts with args[0], while its
      // _single sibling just below is a plain string, so the caller picks singular or plural
      // wording by choosing the key. With args = {4} the count is 4.
      result = provider.a(R.plurals.msys_magic_word_changed_by_theme_multiple, ((Number)args[0]).intValue(), args);
    } else
    if (x == 4234158573l) {
      result = provider.a(R.string.msys_magic_word_changed_by_theme_single, args);
    } else
    if (x == 1261030047l) {
      // Among the magic-word keys, the by_local_user forms read the count from args[0] and the
      // matching by_other_user forms read it from args[1]; this pair and the next two follow that
      // split. For the local form, args = {5, ...} gives count 5, while the other-user form takes
      // its number from the second slot.
      result = provider.a(R.plurals.msys_magic_word_changed_with_adding_and_removing_by_local_user, ((Number)args[0]).intValue(), args);
    } else
    if (x == 3556159534l) {
      // Other-user variant of the add-and-remove message, with the count at index 1. Passing the
      // local-user layout here, such as {5, "Name"}, would cast the String "Name" to Number and
      // throw ClassCastException. The argument order must match the key.
      result = provider.a(R.plurals.msys_magic_word_changed_with_adding_and_removing_by_other_user, ((Number)args[1]).intValue(), args);
    } else
    if (x == 1172511062l) {
      // Multiple-adding by the local user, count in args[0]. Any Number subclass satisfies the
      // cast, for example BigInteger or AtomicInteger as well as Integer. Only the int narrowing
      // done by intValue affects the count.
      result = provider.a(R.plurals.msys_magic_word_changed_with_multiple_adding_by_local_user, ((Number)args[0]).intValue(), args);
    } else
    if (x == 151595051l) {
      // Adding by another user moves the count to args[1], keeping the local/other index split of
      // the previous pairs. {"Name", 2} yields count 2.
      result = provider.a(R.plurals.msys_magic_word_changed_with_multiple_adding_by_other_user, ((Number)args[1]).intValue(), args);
    } else
    if (x == 3509041542l) {
      // Multiple-removing by the local user, count from args[0]. A Float 3.5f becomes 3 through
      // intValue, so fractional counts are cut down rather than rounded before the provider sees
      // them.
      result = provider.a(R.plurals.msys_magic_word_changed_with_multiple_removing_by_local_user, ((Number)args[0]).intValue(), args);
    } else
    if (x == 1668446465l) {
      // Last of the magic-word plurals: removing by another user, count from args[1]. The four
      // single_* keys that follow are plain strings. A count sent through this plural key and a
      // single-change message sent through those keys are separate paths, and the caller chooses
      // between them.
      result = provider.a(R.plurals.msys_magic_word_changed_with_multiple_removing_by_other_user, ((Number)args[1]).intValue(), args);
    } else
    if (x == 1410061658l) {
      result = provider.a(R.string.msys_magic_word_changed_with_single_adding_by_local_user, args);
    } else
    if (x == 1288670617l) {
      result = provider.a(R.string.msys_magic_word_changed_with_single_adding_by_other_user, args);
    } else
    if (x == 1585354106l) {
      result = provider.a(R.string.msys_magic_word_changed_with_single_removing_by_local_user, args);
    } else
    if (x == 691093777l) {
      result = provider.a(R.string.msys_magic_word_changed_with_single_removing_by_other_user, args);
    } else
    if (x == 2825646739l) {
      result = provider.a(R.string.msys_message, args);
    } else
    if (x == 10896653l) {
      result = provider.a(R.string.msys_message_animated_image, args);
    } else
    if (x == 3077264699l) {
      result = provider.a(R.string.msys_message_audio, args);
    } else
    if (x == 963365967l) {
      result = provider.a(R.string.msys_message_ephemeral_image, args);
    } else
    if (x == 3895537852l) {
      result = provider.a(R.string.msys_message_ephemeral_video, args);
    } else
    if (x == 2223833534l) {
      result = provider.a(R.string.msys_message_expired, args);
    } else
    if (x == 3573370838l) {
      result = provider.a(R.string.msys_message_file, args);
    } else
    if (x == 3898872493l) {
      result = provider.a(R.string.msys_message_image, args);
    } else
    if (x == 906694522l) {
      result = provider.a(R.string.msys_message_location_sharing, args);
    } else
    if (x == 613491113l) {
      result = provider.a(R.string.msys_message_removed, args);
    } else
    if (x == 1731484330l) {
      result = provider.a(R.string.msys_message_request_invitee_group, args);
    } else
    if (x == 264626090l) {
      result = provider.a(R.string.msys_message_request_invitee_one_on_one, args);
    } else
    if (x == 890039137l) {
      result = provider.a(R.string.msys_message_selfie_sticker, args);
    } else
    if (x == 1763930604l) {
      result = provider.a(R.string.msys_message_sent_before_device_added, args);
    } else
    if (x == 570947457l) {
      result = provider.a(R.string.msys_message_sticker, args);
    } else
    if (x == 4193465337l) {
      // The unsupported-message text and its _fallback variant are reached only through their own
      // keys. This method never retries one key with another after a failed match, so a caller
      // that wants the fallback text must ask for it explicitly.
      result = provider.a(R.string.msys_message_unavailable, args);
    } else
    if (x == 39495439l) {
      result = provider.a(R.string.msys_message_unsupported_irrecoverable, args);
    } else
    if (x == 1597506124l) {
      result = provider.a(R.string.msys_message_unsupported_irrecoverable_fallback, args);
    } else
    if (x == 2473010911l) {
      result = provider.a(R.string.msys_message_video, args);
    } else
    if (x == 3534772424l) {
      result = provider.a(R.string.msys_msm__thread_snippet__disappearing_messagee_received, args);
    } else
    if (x == 2223812864l) {
      result = provider.a(R.string.msys_mwb_warning_card_blocked, args);
    } else
    if (x == 2939935300l) {
      result = provider.a(R.string.msys_mwb_warning_card_blocked_settings_link_multiple_blockees, args);
    } else
    if (x == 3127126159l) {
      result = provider.a(R.string.msys_mwb_warning_card_blocked_settings_link_single_blockee, args);
    } else
    if (x == 2030547800l) {
      result = provider.a(R.string.msys_mwb_warning_card_blocked_settings_link_with_message_hidden, args);
    } else
    if (x == 1190499107l) {
      result = provider.a(R.string.msys_mwb_warning_card_cancel_button_title, args);
    } else
    if (x == 845860829l) {
      // The 2-user, 3-user and 4-and-more-user warning texts are separate string keys, not one
      // plural. For five users the caller must send the 4_and_more key, since nothing here maps a
      // number to a key.
      result = provider.a(R.string.msys_mwb_warning_card_message_text_multiple_users_2_users, args);
    } else
    if (x == 1760158542l) {
      result = provider.a(R.string.msys_mwb_warning_card_message_text_multiple_users_3_users, args);
    } else
    if (x == 91291525l) {
      result = provider.a(R.string.msys_mwb_warning_card_message_text_multiple_users_4_and_more_users, args);
    } else
    if (x == 1204825892l) {
      result = provider.a(R.string.msys_mwb_warning_card_message_text_single_user, args);
    } else
    if (x == 922230987l) {
      result = provider.a(R.string.msys_mwb_warning_card_message_text_single_user_message_hidden, args);
    } else
    if (x == 3102379514l) {
      result = provider.a(R.string.msys_mwb_warning_card_ok_button_title_stay_in_chat, args);
    } else
    if (x == 1654117501l) {
      result = provider.a(R.string.msys_mwb_warning_card_restricted, args);
    } else
    if (x == 1117367749l) {
      result = provider.a(R.string.msys_mwb_warning_card_title_text_multiple_users, args);
    } else
    if (x == 96627672l) {
      result = provider.a(R.string.msys_mwb_warning_card_title_text_multiple_users_message_hidden, args);
    } else
    if (x == 3973170726l) {
      result = provider.a(R.string.msys_mwb_warning_card_title_text_single_user, args);
    } else
    if (x == 3398073665l) {
      result = provider.a(R.string.msys_mwb_warning_card_title_text_single_user_message_hidden, args);
    } else
    if (x == 4067567053l) {
      // The duration plurals n_days, n_hours, n_minutes and n_seconds each read their count from
      // args[0]. This method does no unit conversion. A caller with 90 seconds gets the seconds
      // form with count 90 unless it picks another key and count itself.
      result = provider.a(R.plurals.msys_n_days, ((Number)args[0]).intValue(), args);
    } else
    if (x == 3788712889l) {
      result = provider.a(R.plurals.msys_n_hours, ((Number)args[0]).intValue(), args);
    } else
    if (x == 4025264410l) {
      result = provider.a(R.plurals.msys_n_minutes, ((Number)args[0]).intValue(), args);
    } else
    if (x == 810811342l) {
      // Because the count is narrowed by intValue, a duration beyond int range wraps: a Long
      // 3000000000 becomes -1294967296. Such values must be reduced before calling if the count is
      // to stay meaningful.
      result = provider.a(R.plurals.msys_n_seconds, ((Number)args[0]).intValue(), args);
    } else
    if (x == 2498963106l) {
      result = provider.a(R.string.msys_not_enough_people_can_play, args);
    } else
    if (x == 3269811118l) {
      result = provider.a(R.string.msys_notification_default_text, args);
    } else
    if (x == 2124909174l) {
      result = provider.a(R.string.msys_notification_disappearing_mode_generic_placeholder, args);
    } else
    if (x == 1464200535l) {
      result = provider.a(R.string.msys_notification_disappearing_mode_reaction_placeholder, args);
    } else
    if (x == 3079484196l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__fbm__sent_a_gif, args);
    } else
    if (x == 3401319426l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__fbm__sent_a_message, args);
    } else
    if (x == 3179998692l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__fbm__sent_a_photo, args);
    } else
    if (x == 3293732175l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__fbm__sent_a_sticker, args);
    } else
    if (x == 2263971700l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__fbm__sent_a_video, args);
    } else
    if (x == 1814475144l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__fbm__sent_a_voice_message, args);
    } else
    if (x == 2942046773l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__sent_a_gif, args);
    } else
    if (x == 768618958l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__sent_a_message, args);
    } else
    if (x == 2243064067l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__sent_a_photo, args);
    } else
    if (x == 1157266475l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__sent_a_sticker, args);
    } else
    if (x == 4038125980l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__sent_a_video, args);
    } else
    if (x == 1568185147l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__sent_a_voice_message, args);
    } else
    if (x == 238479749l) {
      result = provider.a(R.string.msys_notification_engine__notification_body__sent_an_attachment, args);
    } else
    if (x == 2299955549l) {
      result = provider.a(R.string.msys_notification_ig_igtv_share, args);
    } else
    if (x == 2731102939l) {
      result = provider.a(R.string.msys_notification_ig_profile_share, args);
    } else
    if (x == 2218338055l) {
      result = provider.a(R.string.msys_notification_ig_share_post, args);
    } else
    if (x == 2725180311l) {
      result = provider.a(R.string.msys_notification_ig_share_story, args);
    } else
    if (x == 1580555081l) {
      result = provider.a(R.string.msys_notification_ig_story_avatar_reaction, args);
    } else
    if (x == 4254858706l) {
      result = provider.a(R.string.msys_notification_ig_story_highlight_reaction, args);
    } else
    if (x == 3961386439l) {
      result = provider.a(R.string.msys_notification_ig_story_highlight_reply, args);
    } else
    if (x == 3183244485l) {
      result = provider.a(R.string.msys_notification_ig_story_local_user_mentioned, args);
    } else
    if (x == 588731307l) {
      result = provider.a(R.string.msys_notification_ig_story_reaction, args);
    } else
    if (x == 721009237l) {
      result = provider.a(R.string.msys_notification_ig_story_reply, args);
    } else
    if (x == 3794504906l) {
      result = provider.a(R.string.msys_notification_local_user_added_as_admin, args);
    } else
    if (x == 2217743655l) {
      result = provider.a(R.string.msys_notification_local_user_removed_as_admin, args);
    } else
    if (x == 3754199748l) {
      result = provider.a(R.string.msys_notification_msg_esternal_link_share_as_reply, args);
    } else
    if (x == 1704678812l) {
      result = provider.a(R.string.msys_notification_msg_location_sharing, args);
    } else
    if (x == 3865865771l) {
      result = provider.a(R.string.msys_notification_msg_note_reply, args);
    } else
    if (x == 2829373624l) {
      result = provider.a(R.string.msys_notification_participant_added_admin, args);
    } else
    if (x == 3328988243l) {
      result = provider.a(R.string.msys_notification_participant_added_local_user_to_group, args);
    } else
    if (x == 906255711l) {
      result = provider.a(R.string.msys_notification_participant_changed_group_name, args);
    } else
    if (x == 2210062533l) {
      result = provider.a(R.string.msys_notification_participant_recorded_screen, args);
    } else
    if (x == 759182273l) {
      result = provider.a(R.string.msys_notification_participant_removed_admin, args);
    } else
    if (x == 2868890429l) {
      result = provider.a(R.string.msys_notification_participant_removed_local_user_from_group, args);
    } else
    if (x == 1345860780l) {
      result = provider.a(R.string.msys_notification_participant_screenshot_screen, args);
    } else
    if (x == 498252820l) {
      result = provider.a(R.string.msys_notification_sender_reacted_to_your_bump_message, args);
    } else
    if (x == 708131126l) {
      result = provider.a(R.string.msys_notification_sender_reacted_to_your_message, args);
    } else
    if (x == 575803395l) {
      result = provider.a(R.string.msys_notification_sender_reacted_to_your_message_type, args);
    } else
    if (x == 782199112l) {
      result = provider.a(R.string.msys_notification_sender_replied_to_your_fb_story, args);
    } else
    if (x == 3976651468l) {
      result = provider.a(R.string.msys_notification_sender_sent_a_gift_wrap, args);
    } else
    if (x == 3044601981l) {
      result = provider.a(R.string.msys_notification_sender_sent_an_attachment, args);
    } else
    if (x == 3410015091l) {
      result = provider.a(R.string.msys_notification_sender_shared_a_reel, args);
    } else
    if (x == 1114431527l) {
      result = provider.a(R.string.msys_notification_sender_shared_fb_story, args);
    } else
    if (x == 2314749655l) {
      result = provider.a(R.string.msys_notification_someone_reacted_to_your_message, args);
    } else
    if (x == 1142710288l) {
      result = provider.a(R.string.msys_notification_someone_reacted_to_your_message_type, args);
    } else
    if (x == 3754288851l) {
      result = provider.a(R.string.msys_notification_unknown_user_added_local_user_to_group, args);
    } else
    if (x == 148051335l) {
      result = provider.a(R.string.msys_notification_unknown_user_changed_group_name, args);
    } else
    if (x == 674724978l) {
      result = provider.a(R.string.msys_notification_unknown_user_recorded_screen, args);
    } else
    if (x == 1024083856l) {
      result = provider.a(R.string.msys_notification_unknown_user_removed_local_user_from_group, args);
    } else
    if (x == 3630388621l) {
      result = provider.a(R.string.msys_notification_unknown_user_screenshot_screen, args);
    } else
    if (x == 432609685l) {
      result = provider.a(R.string.msys_odn_banner_cta_title_dismiss, args);
    } else
    if (x == 2846073024l) {
      result = provider.a(R.string.msys_odn_banner_cta_title_learn_more, args);
    } else
    if (x == 1046050032l) {
      result = provider.a(R.string.msys_odn_banner_nux_subtitle, args);
    } else
    if (x == 544469748l) {
      result = provider.a(R.string.msys_odn_received_banner_bullet1_subtitle, args);
    } else
    if (x == 305686682l) {
      result = provider.a(R.string.msys_odn_received_banner_bullet2_subtitle, args);
    } else
    if (x == 87045299l) {
      result = provider.a(R.string.msys_odn_received_banner_cta_title_block, args);
    } else
    if (x == 2075736077l) {
      result = provider.a(R.string.msys_odn_received_banner_qp_subtitle, args);
    } else
    if (x == 776100014l) {
      result = provider.a(R.string.msys_odn_received_banner_title, args);
    } else
    if (x == 324102699l) {
      result = provider.a(R.string.msys_odn_sent_banner_bullet1_subtitle, args);
    } else
    if (x == 3727951216l) {
      result = provider.a(R.string.msys_odn_sent_banner_bullet2_subtitle, args);
    } else
    if (x == 1436392316l) {
      result = provider.a(R.string.msys_odn_sent_banner_nux_title, args);
    } else
    if (x == 1573147645l) {
      result = provider.a(R.string.msys_odn_sent_banner_qp_subtitle, args);
    } else
    if (x == 2986112681l) {
      result = provider.a(R.string.msys_odn_sent_banner_qp_title, args);
    } else
    if (x == 1282190956l) {
      result = provider.a(R.string.msys_participant_added_another_participant_as_group_admin, args);
    } else
    if (x == 136327083l) {
      result = provider.a(R.string.msys_participant_added_another_participant_to_group, args);
    } else
    if (x == 4110284045l) {
      result = provider.a(R.string.msys_participant_added_local_user_and_another_participant_to_group, args);
    } else
    if (x == 2917825324l) {
      // Participant added the local user and many others, with the count at index 1. Its
      // unknown-user counterpart further down reads index 0, one slot earlier. An args array built
      // for one of these keys therefore cannot be reused for the other.
      result = provider.a(R.plurals.msys_participant_added_local_user_and_many_participants_to_group, ((Number)args[1]).intValue(), args);
    } else
    if (x == 1459772704l) {
      result = provider.a(R.string.msys_participant_added_local_user_as_group_admin, args);
    } else
    if (x == 3359225509l) {
      result = provider.a(R.string.msys_participant_added_local_user_to_group, args);
    } else
    if (x == 967717348l) {
      // Participant added many others, with the count at index 2, so at least three elements are
      // needed; {"A", "B", 6} gives count 6. The unknown-user version of this message reads index
      // 1.
      result = provider.a(R.plurals.msys_participant_added_many_other_participants_to_group, ((Number)args[2]).intValue(), args);
    } else
    if (x == 1112602528l) {
      result = provider.a(R.string.msys_participant_added_themselves_as_group_admin, args);
    } else
    if (x == 304226694l) {
      result = provider.a(R.string.msys_participant_added_two_other_participants_to_group, args);
    } else
    if (x == 1485917345l) {
      result = provider.a(R.string.msys_participant_changed_disappearing_messages, args);
    } else
    if (x == 4054132672l) {
      result = provider.a(R.string.msys_participant_cleared_another_participants_nickname, args);
    } else
    if (x == 2843712043l) {
      result = provider.a(R.string.msys_participant_cleared_local_users_nickname, args);
    } else
    if (x == 2558891077l) {
      result = provider.a(R.string.msys_participant_cleared_their_nickname, args);
    } else
    if (x == 3996581125l) {
      result = provider.a(R.string.msys_participant_is_no_longer_group_admin, args);
    } else
    if (x == 2854620577l) {
      result = provider.a(R.string.msys_participant_is_now_group_admin, args);
    } else
    if (x == 3635413283l) {
      result = provider.a(R.string.msys_participant_joined_conversation, args);
    } else
    if (x == 3188441761l) {
      result = provider.a(R.string.msys_participant_left_group, args);
    } else
    if (x == 127408036l) {
      result = provider.a(R.string.msys_participant_pinned_message, args);
    } else
    if (x == 64954188l) {
      result = provider.a(R.string.msys_participant_removed_another_participant_as_group_admin, args);
    } else
    if (x == 1237974538l) {
      result = provider.a(R.string.msys_participant_removed_another_participant_from_group, args);
    } else
    if (x == 2354792333l) {
      result = provider.a(R.string.msys_participant_removed_local_user_and_another_user_from_group, args);
    } else
    if (x == 2848576077l) {
      // Removal mirror of the add branch for the local user and many others. Its count is also at
      // args[1], while its unknown-user counterpart reads args[0].
      result = provider.a(R.plurals.msys_participant_removed_local_user_and_many_users_from_group, ((Number)args[1]).intValue(), args);
    } else
    if (x == 4281513968l) {
      result = provider.a(R.string.msys_participant_removed_local_user_as_group_admin, args);
    } else
    if (x == 3219096565l) {
      result = provider.a(R.string.msys_participant_removed_local_user_from_group, args);
    } else
    if (x == 125446723l) {
      // The count is at args[2], matching the added-many-others branch. A two-element array here
      // throws ArrayIndexOutOfBoundsException for index 2 before the provider is called. Nothing
      // in this method catches it, so the exception reaches the caller of a.
      result = provider.a(R.plurals.msys_participant_removed_many_other_participants_from_group, ((Number)args[2]).intValue(), args);
    } else
    if (x == 3741039842l) {
      result = provider.a(R.string.msys_participant_removed_themselves_as_group_admin, args);
    } else
    if (x == 2258463339l) {
      result = provider.a(R.string.msys_participant_removed_two_other_participants_from_group, args);
    } else
    if (x == 417320452l) {
      result = provider.a(R.string.msys_participant_set_another_participants_nickname, args);
    } else
    if (x == 3248415388l) {
      result = provider.a(R.string.msys_participant_set_local_users_nickname, args);
    } else
    if (x == 30231110l) {
      result = provider.a(R.string.msys_participant_set_their_nickname, args);
    } else
    if (x == 2495152934l) {
      result = provider.a(R.string.msys_participant_turned_off_disappearing_messages, args);
    } else
    if (x == 460690791l) {
      result = provider.a(R.string.msys_participant_turned_on_disappearing_messages, args);
    } else
    if (x == 2274308318l) {
      result = provider.a(R.string.msys_participant_unpinned_message, args);
    } else
    if (x == 177780697l) {
      result = provider.a(R.string.msys_participants_can_see_messages_after_they_added, args);
    } else
    if (x == 808887409l) {
      // Count in args[0]. The element used as the count also stays in the array that is passed, so
      // the resource can both choose its plural form by that number and print it.
      result = provider.a(R.plurals.msys_people_will_see_chat_history, ((Number)args[0]).intValue(), args);
    } else
    if (x == 225272337l) {
      result = provider.a(R.string.msys_photo, args);
    } else
    if (x == 3846122487l) {
      result = provider.a(R.string.msys_pinned_location, args);
    } else
    if (x == 1895134698l) {
      result = provider.a(R.string.msys_pinned_message_fallback_subtitle, args);
    } else
    if (x == 3946882025l) {
      result = provider.a(R.string.msys_poll_admin_message_view_poll_cta_text, args);
    } else
    if (x == 1007904881l) {
      result = provider.a(R.string.msys_poll_change_vote_button_title, args);
    } else
    if (x == 4076429478l) {
      result = provider.a(R.string.msys_poll_creation_participant_created_poll, args);
    } else
    if (x == 3851512428l) {
      result = provider.a(R.string.msys_poll_creation_user_created_poll, args);
    } else
    if (x == 4128523729l) {
      // The poll vote-count labels are five separate string resources (no votes, one, two, three,
      // many) rather than one plural. args is passed without reading any count, so a tally of 4 or
      // more must be sent as the many_voters key by the caller.
      result = provider.a(R.string.msys_poll_option_accessibility_label_many_voters, args);
    } else
    if (x == 332428431l) {
      result = provider.a(R.string.msys_poll_option_accessibility_label_no_votes, args);
    } else
    if (x == 728287340l) {
      result = provider.a(R.string.msys_poll_option_accessibility_label_one_voter, args);
    } else
    if (x == 935065572l) {
      result = provider.a(R.string.msys_poll_option_accessibility_label_three_voters, args);
    } else
    if (x == 2931301705l) {
      result = provider.a(R.string.msys_poll_option_accessibility_label_two_voters, args);
    } else
    if (x == 546453035l) {
      // Poll updates likewise split X, one and two new options into distinct string keys. In the X
      // form, any number can only appear as an ordinary formatting argument; it is never used to
      // choose a plural form.
      result = provider.a(R.string.msys_poll_update_participant_added_X_new_options, args);
    } else
    if (x == 1953285645l) {
      result = provider.a(R.string.msys_poll_update_participant_added_one_new_option, args);
    } else
    if (x == 2032219441l) {
      result = provider.a(R.string.msys_poll_update_participant_added_two_new_options, args);
    } else
    if (x == 946141610l) {
      result = provider.a(R.string.msys_poll_update_participant_multiple_updates, args);
    } else
    if (x == 74031375l) {
      result = provider.a(R.string.msys_poll_update_participant_new_options, args);
    } else
    if (x == 2326001928l) {
      result = provider.a(R.string.msys_poll_update_user_added_X_new_options, args);
    } else
    if (x == 3615088715l) {
      result = provider.a(R.string.msys_poll_update_user_added_one_new_option, args);
    } else
    if (x == 2985817569l) {
      result = provider.a(R.string.msys_poll_update_user_added_two_new_options, args);
    } else
    if (x == 4088630271l) {
      result = provider.a(R.string.msys_poll_update_user_multiple_updates, args);
    } else
    if (x == 1977723727l) {
      result = provider.a(R.string.msys_poll_update_user_new_options, args);
    } else
    if (x == 3755450448l) {
      result = provider.a(R.string.msys_poll_vote_button_title, args);
    } else
    if (x == 2986094529l) {
      result = provider.a(R.string.msys_poll_vote_participant_voted_for_multiple_options, args);
    } else
    if (x == 3189716382l) {
      result = provider.a(R.string.msys_poll_vote_participant_voted_for_one_option, args);
    } else
    if (x == 2621910546l) {
      result = provider.a(R.string.msys_poll_vote_participant_voted_for_two_options, args);
    } else
    if (x == 2299736172l) {
      result = provider.a(R.string.msys_poll_vote_user_voted_for_multiple_options, args);
    } else
    if (x == 3718206836l) {
      result = provider.a(R.string.msys_poll_vote_user_voted_for_one_option, args);
    } else
    if (x == 1071176509l) {
      result = provider.a(R.string.msys_poll_vote_user_voted_for_two_option, args);
    } else
    if (x == 2388272378l) {
      result = provider.a(R.string.msys_proactive_warning_default_warning_subtitle, args);
    } else
    if (x == 1718738941l) {
      result = provider.a(R.string.msys_proactive_warning_default_warning_title, args);
    } else
    if (x == 267928829l) {
      result = provider.a(R.string.msys_proactive_warning_impersonation_warning_subttitle, args);
    } else
    if (x == 654647807l) {
      result = provider.a(R.string.msys_proactive_warning_impersonation_warning_title, args);
    } else
    if (x == 2403787513l) {
      result = provider.a(R.string.msys_proactive_warning_negative_cta_default_title, args);
    } else
    if (x == 1763279325l) {
      result = provider.a(R.string.msys_proactive_warning_negative_cta_impersonation_title, args);
    } else
    if (x == 86954382l) {
      result = provider.a(R.string.msys_proactive_warning_negative_cta_scam_p2b_title, args);
    } else
    if (x == 3851469264l) {
      result = provider.a(R.string.msys_proactive_warning_positive_cta_default_title, args);
    } else
    if (x == 3884069348l) {
      result = provider.a(R.string.msys_proactive_warning_scam_p2b_warning_subtitle, args);
    } else
    if (x == 1827274265l) {
      result = provider.a(R.string.msys_proactive_warning_scam_p2b_warning_title, args);
    } else
    if (x == 2716311659l) {
      result = provider.a(R.string.msys_proactive_warning_scam_warning_subtitle, args);
    } else
    if (x == 1724302672l) {
      result = provider.a(R.string.msys_rate_limit_csam_description, args);
    } else
    if (x == 2180676819l) {
      result = provider.a(R.string.msys_rate_limit_trrm_description, args);
    } else
    if (x == 4042714435l) {
      result = provider.a(R.string.msys_replied, args);
    } else
    if (x == 2856257764l) {
      result = provider.a(R.string.msys_rtc_xma_audio_call, args);
    } else
    if (x == 422318626l) {
      result = provider.a(R.string.msys_rtc_xma_duration_timestamp_subtitle, args);
    } else
    if (x == 3249529577l) {
      result = provider.a(R.string.msys_rtc_xma_end_incoming_call_subtitle, args);
    } else
    if (x == 977668107l) {
      result = provider.a(R.string.msys_rtc_xma_end_outgoing_call_subtitle, args);
    } else
    if (x == 29992306l) {
      result = provider.a(R.string.msys_rtc_xma_group_audio_call, args);
    } else
    if (x == 1241683361l) {
      result = provider.a(R.string.msys_rtc_xma_group_video_call, args);
    } else
    if (x == 3278006617l) {
      result = provider.a(R.string.msys_rtc_xma_missed_audio_call, args);
    } else
    if (x == 802303421l) {
      result = provider.a(R.string.msys_rtc_xma_missed_group_audio_call, args);
    } else
    if (x == 3657653495l) {
      result = provider.a(R.string.msys_rtc_xma_missed_group_video_call, args);
    } else
    if (x == 2279683494l) {
      result = provider.a(R.string.msys_rtc_xma_missed_video_call, args);
    } else
    if (x == 4101599893l) {
      result = provider.a(R.string.msys_rtc_xma_ongoing_call_subtitle, args);
    } else
    if (x == 2062953892l) {
      result = provider.a(R.string.msys_rtc_xma_video_call, args);
    } else
    if (x == 3821927880l) {
      // The msys_s_ group uses hex-like resource names. They are matched and forwarded like any
      // other string resource; the name itself is never read or processed at run time.
      result = provider.a(R.string.msys_s_00cb47a5b5ae40dfe873093197585c38, args);
    } else
    if (x == 564667047l) {
      result = provider.a(R.string.msys_s_0146553626a41a4ed970228b983d579d, args);
    } else
    if (x == 1909196141l) {
      result = provider.a(R.string.msys_s_026ff2a9975bfc5b4fa8664b72084073, args);
    } else
    if (x == 1377989441l) {
      result = provider.a(R.string.msys_s_072bf118edc151c9016b182f52c58e6d, args);
    } else
    if (x == 2243204720l) {
      result = provider.a(R.string.msys_s_07be374b9500c3ad550971fef8346b90, args);
    } else
    if (x == 2492840579l) {
      result = provider.a(R.string.msys_s_09701ebed103e3153c248760f3ad18c2, args);
    } else
    if (x == 1331517244l) {
      result = provider.a(R.string.msys_s_09f2c18aaf3d655d86dd677a3de783be, args);
    } else
    if (x == 2483539837l) {
      result = provider.a(R.string.msys_s_0e52bceba0f1237cebbb6c21bda4ac34, args);
    } else
    if (x == 4268313975l) {
      result = provider.a(R.string.msys_s_12d087525b92fda6f26b57089c379427, args);
    } else
    if (x == 57631969l) {
      result = provider.a(R.string.msys_s_15bddad12a844cbac54e8fc5fea24872, args);
    } else
    if (x == 905279400l) {
      result = provider.a(R.string.msys_s_15f357a72a23225326686bf75297d51b, args);
    } else
    if (x == 2141524349l) {
      // 2141524349 lies 5959298 below Integer.MAX_VALUE, so it would fit an int literal.
      // 2153482366, further down, exceeds that limit by 5998719 and needs the long form. Keys on
      // both sides of the boundary are handled the same way only because every constant is a long.
      result = provider.a(R.string.msys_s_1a20eb6f595bb6b9edc7f3304901feaf, args);
    } else
    if (x == 1972925828l) {
      result = provider.a(R.string.msys_s_1bf46512285d0cc44b53a48c89520cb6, args);
    } else
    if (x == 2496075789l) {
      result = provider.a(R.string.msys_s_1ea77e5b6e0ec90aa57b7d813f3c1d3a, args);
    } else
    if (x == 3616753588l) {
      result = provider.a(R.string.msys_s_1fc4e269d8495c2581dd19d76d4b020f, args);
    } else
    if (x == 2049487664l) {
      result = provider.a(R.string.msys_s_20575db7d74ba3587f686fd3098b3fdf, args);
    } else
    if (x == 2137074491l) {
      result = provider.a(R.string.msys_s_2483c9ebe77cd71f960478a77fffea16, args);
    } else
    if (x == 4290072867l) {
      // 4290072867 is 4894428 below 4294967295, the largest unsigned 32-bit value. A caller
      // passing this key must supply it as a positive long; the same bits held in an int would be
      // -4894429 and would match nothing.
      result = provider.a(R.string.msys_s_26d8d56d0fe993b1a504b5a39714cd87, args);
    } else
    if (x == 1411114110l) {
      result = provider.a(R.string.msys_s_2ddb380d77d3d382c78650fa7fbb4f3d, args);
    } else
    if (x == 1914710727l) {
      result = provider.a(R.string.msys_s_338248fbb3eafcbb58f3019dfc48aebf, args);
    } else
    if (x == 2306513885l) {
      result = provider.a(R.string.msys_s_357fa7791710634719887d7311ae4be0, args);
    } else
    if (x == 3482297405l) {
      result = provider.a(R.string.msys_s_35cd75112c1ce1ccc7f5deea8e4dedb6, args);
    } else
    if (x == 1570791548l) {
      result = provider.a(R.string.msys_s_37cdb5085dc7409a6733df1fa2d5fa55, args);
    } else
    if (x == 2018100702l) {
      result = provider.a(R.string.msys_s_40ab5c4710b2ece9ed9c6e23a2c5a205, args);
    } else
    if (x == 2424015732l) {
      result = provider.a(R.string.msys_s_42999e3b5901937453c0f2e595007b7f, args);
    } else
    if (x == 526939029l) {
      result = provider.a(R.string.msys_s_43a5d567d6996107552fca42582fe75e, args);
    } else
    if (x == 596508569l) {
      result = provider.a(R.string.msys_s_4597686a268fc3a94dbfcd11e247b3b4, args);
    } else
    if (x == 1277525008l) {
      result = provider.a(R.string.msys_s_4a84eb4568a9c1af7922d2959784d109, args);
    } else
    if (x == 1489795951l) {
      result = provider.a(R.string.msys_s_4b55a98f3b5e7309d1d9d07c42b47374, args);
    } else
    if (x == 412666748l) {
      result = provider.a(R.string.msys_s_4f9c0eb7bb446ae2d6d130e2ebec2abb, args);
    } else
    if (x == 1781797647l) {
      result = provider.a(R.string.msys_s_4ffb9d593346ef8525a246ef306ba82f, args);
    } else
    if (x == 1396722712l) {
      result = provider.a(R.string.msys_s_5c185eadd61a945588f0bb0d885198fe, args);
    } else
    if (x == 3724109297l) {
      result = provider.a(R.string.msys_s_63c46dc039e5f66a75378244cb9934f2, args);
    } else
    if (x == 3205632920l) {
      result = provider.a(R.string.msys_s_63e4d124024a8a16b2a56696bf9ddd8c, args);
    } else
    if (x == 1224692235l) {
      result = provider.a(R.string.msys_s_65502393dd696f5f7201122f8eef4c34, args);
    } else
    if (x == 166747943l) {
      result = provider.a(R.string.msys_s_6a9ecf03a2e0a1cdb5232696ed0d8c72, args);
    } else
    if (x == 2095143145l) {
      result = provider.a(R.string.msys_s_6b1fc726157e1e68f7e0d3ac1bb3d703, args);
    } else
    if (x == 4289154007l) {
      result = provider.a(R.string.msys_s_6dc6632c765347ba78c1a378c097f365, args);
    } else
    if (x == 2500308431l) {
      result = provider.a(R.string.msys_s_73ca2ba8333d8c541a8c18d3364d1ee5, args);
    } else
    if (x == 3465887178l) {
      result = provider.a(R.string.msys_s_73ffe0d658d3f2bccaedb04014830c59, args);
    } else
    if (x == 3478278933l) {
      result = provider.a(R.string.msys_s_7793eb844647632b75613e6822e4203f, args);
    } else
    if (x == 3663074273l) {
      result = provider.a(R.string.msys_s_7797fa404771ede4d79d2c03f1862737, args);
    } else
    if (x == 3110112854l) {
      result = provider.a(R.string.msys_s_789fa650de8b2be549b37f3c312513c7, args);
    } else
    if (x == 3896948676l) {
      result = provider.a(R.string.msys_s_7cdc918b5472f6f299d13fa194133232, args);
    } else
    if (x == 927156205l) {
      result = provider.a(R.string.msys_s_7f518733dcbf5c3d01b0307f7d23454b, args);
    } else
    if (x == 4053718283l) {
      result = provider.a(R.string.msys_s_90434adac1fb87034b94db448b6bf54e, args);
    } else
    if (x == 2153482366l) {
      // Keys above Integer.MAX_VALUE, like this one, are where int and long handling differ. If
      // the parameter type were narrowed to int, branches such as this would become unreachable,
      // while smaller keys like 1586015033 elsewhere in the chain would still match.
      result = provider.a(R.string.msys_s_98cea5dac259d2fcec1aa5edbfeea709, args);
    } else
    if (x == 2859297558l) {
      result = provider.a(R.string.msys_s_9b5aa31ed547c3a72e4ded444e8099ca, args);
    } else
    if (x == 2575554539l) {
      result = provider.a(R.string.msys_s_9b7a04ad391fe180f1cc9186d8eb1e75, args);
    } else
    if (x == 1866265772l) {
      result = provider.a(R.string.msys_s_9ea7826f02371a7a8d52d32075175a5e, args);
    } else
    if (x == 237641126l) {
      result = provider.a(R.string.msys_s_a35d0bb9f351c70a8caa92afd77a2b79, args);
    } else
    if (x == 2263254657l) {
      result = provider.a(R.string.msys_s_a46ad8684b8b8c1136c8466745f136c8, args);
    } else
    if (x == 252861704l) {
      result = provider.a(R.string.msys_s_aa468058588fa8c9a0676ebb1b7bc15e, args);
    } else
    if (x == 4021472212l) {
      result = provider.a(R.string.msys_s_afa0d15b9e193d5715bb5f2e165d027a, args);
    } else
    if (x == 4109027418l) {
      result = provider.a(R.string.msys_s_b01b10e22daf6f41abb099c4cd27a3c7, args);
    } else
    if (x == 3204298403l) {
      result = provider.a(R.string.msys_s_b7208c143d563647185846ff22c53bd1, args);
    } else
    if (x == 180771875l) {
      result = provider.a(R.string.msys_s_b8f0a3c380d92ce42c17cf2552b161bb, args);
    } else
    if (x == 3674292925l) {
      result = provider.a(R.string.msys_s_bbe13eaa588bbc33263e3bd8a25e0f18, args);
    } else
    if (x == 3864221936l) {
      result = provider.a(R.string.msys_s_bc02d12e32bae977e0e57fcb1ec6fb79, args);
    } else
    if (x == 3598027334l) {
      result = provider.a(R.string.msys_s_c624a3e4d0c6e1b6aba1e34ebe0a8a84, args);
    } else
    if (x == 2440362539l) {
      result = provider.a(R.string.msys_s_c6ee37d6d673f89ff1eb03e262f235ff, args);
    } else
    if (x == 3851917726l) {
      result = provider.a(R.string.msys_s_cd6d924f7beedb7dc6f5ae7c237ad779, args);
    } else
    if (x == 4239043732l) {
      result = provider.a(R.string.msys_s_ce6597d554c351e8db3cc3035e0eac89, args);
    } else
    if (x == 4084221829l) {
      result = provider.a(R.string.msys_s_d37d532b8a090a1a8dc17980820abed2, args);
    } else
    if (x == 630258326l) {
      result = provider.a(R.string.msys_s_d48a4c0491d6e29efd3be61cebbc967b, args);
    } else
    if (x == 1586015033l) {
      result = provider.a(R.string.msys_s_d71c2343ba834045a66d681495fccd15, args);
    } else
    if (x == 3037506538l) {
      result = provider.a(R.string.msys_s_d8e294cf8ac8e65e197563455ca68f25, args);
    } else
    if (x == 48494299l) {
      result = provider.a(R.string.msys_s_da1bdf93afd15dfc2d18e125dd165de7, args);
    } else
    if (x == 565177455l) {
      result = provider.a(R.string.msys_s_da1f39ec7b26cfb0b53380eb4ebadde9, args);
    } else
    if (x == 1962145663l) {
      result = provider.a(R.string.msys_s_db2b81b3db2d301a605eb52adb34de30, args);
    } else
    if (x == 3638187679l) {
      result = provider.a(R.string.msys_s_dc7f6228e861d7efe0a3ff560609b90a, args);
    } else
    if (x == 1215255207l) {
      result = provider.a(R.string.msys_s_e1b7aecad6f903e76032000f2af87eca, args);
    } else
    if (x == 1049750609l) {
      result = provider.a(R.string.msys_s_e3c4ce3e42dc200d17c95a6efbec2cdd, args);
    } else
    if (x == 1380593436l) {
      result = provider.a(R.string.msys_s_e496f3a8e02343db8535bf9de5d3569b, args);
    } else
    if (x == 487562157l) {
      result = provider.a(R.string.msys_s_e69e7b78d56e7d83c361d7a73d3908b3, args);
    } else
    if (x == 385618594l) {
      result = provider.a(R.string.msys_s_e8d4da46aa1e6663b6eb6c77ae928a77, args);
    } else
    if (x == 3629301213l) {
      result = provider.a(R.string.msys_s_e9d9ed7966232249607b125be99270bb, args);
    } else
    if (x == 1343624602l) {
      result = provider.a(R.string.msys_s_ec335bb3f363cbcd6db3c2d69fdbfb40, args);
    } else
    if (x == 944277706l) {
      result = provider.a(R.string.msys_s_f1b6acf2cb4ec8c527fc48405a8af36c, args);
    } else
    if (x == 50086692l) {
      result = provider.a(R.string.msys_s_f2c54bbef08733cfc776735b47399018, args);
    } else
    if (x == 2805491663l) {
      result = provider.a(R.string.msys_s_f4ab07db3a08c6376b42e59dedd97671, args);
    } else
    if (x == 1400535582l) {
      result = provider.a(R.string.msys_s_f6af270a155a0ac23fe8d9779f5f52b6, args);
    } else
    if (x == 1264659379l) {
      result = provider.a(R.string.msys_s_f77f507a04e54836ada1f91b8f743938, args);
    } else
    if (x == 3296895666l) {
      result = provider.a(R.string.msys_s_f98eb63c61fc87313cbf110983e19bd8, args);
    } else
    if (x == 900653449l) {
      result = provider.a(R.string.msys_search__constants__ai, args);
    } else
    if (x == 41556880l) {
      result = provider.a(R.string.msys_search__constants__cm_chat_list, args);
    } else
    if (x == 4293565063l) {
      result = provider.a(R.string.msys_search__constants__cm_recommendation, args);
    } else
    if (x == 926441317l) {
      result = provider.a(R.string.msys_search__constants__cm_unjoined_list, args);
    } else
    if (x == 2667611744l) {
      result = provider.a(R.string.msys_search__constants__groups, args);
    } else
    if (x == 1040630339l) {
      result = provider.a(R.string.msys_search__constants__ig_following, args);
    } else
    if (x == 2619032001l) {
      result = provider.a(R.string.msys_search__constants__joined_cm_chats, args);
    } else
    if (x == 3679446279l) {
      result = provider.a(R.string.msys_search__constants__secret_conversation, args);
    } else
    if (x == 41055787l) {
      result = provider.a(R.string.msys_search__constants__see_more, args);
    } else
    if (x == 772521413l) {
      result = provider.a(R.string.msys_search__constants__suggested, args);
    } else
    if (x == 1806333491l) {
      result = provider.a(R.string.msys_search__constants__suggested_channels, args);
    } else
    if (x == 3526783449l) {
      result = provider.a(R.string.msys_secure_message__constants__attachment_received, args);
    } else
    if (x == 720008247l) {
      result = provider.a(R.string.msys_secure_message__constants__attachment_send, args);
    } else
    if (x == 14433707l) {
      result = provider.a(R.string.msys_secure_message__constants__device_not_seen, args);
    } else
    if (x == 2438195531l) {
      result = provider.a(R.string.msys_secure_message__constants__disappearing_mode_nullstate_description, args);
    } else
    if (x == 3357184854l) {
      result = provider.a(R.string.msys_secure_message__constants__disappearing_mode_nullstate_description_2, args);
    } else
    if (x == 1516729027l) {
      result = provider.a(R.string.msys_secure_message__constants__ephermeral_message_received, args);
    } else
    if (x == 1783097751l) {
      result = provider.a(R.string.msys_secure_message__constants__ephermeral_message_send, args);
    } else
    if (x == 2821664890l) {
      result = provider.a(R.string.msys_secure_message__constants__ephermeral_message_tombstone, args);
    } else
    if (x == 2733774082l) {
      result = provider.a(R.string.msys_secure_message__constants__placeholder_message, args);
    } else
    if (x == 2443136511l) {
      result = provider.a(R.string.msys_secure_message__constants__thread_nullstate_description, args);
    } else
    if (x == 2315082726l) {
      result = provider.a(R.string.msys_secure_message__constants__thread_renamed_nullstate_description, args);
    } else
    if (x == 907320839l) {
      result = provider.a(R.string.msys_secure_message__constants__thread_renamed_nullstate_description_2, args);
    } else
    if (x == 2822242551l) {
      result = provider.a(R.string.msys_secure_message__constants__thread_snippet_disappear_received_name, args);
    } else
    if (x == 3523893327l) {
      result = provider.a(R.string.msys_secure_message__constants__thread_snippet_disappear_received_unnamed, args);
    } else
    if (x == 1906747636l) {
      result = provider.a(R.string.msys_secure_message__constants__thread_snippet_disappear_send, args);
    } else
    if (x == 3650637732l) {
      result = provider.a(R.string.msys_secure_message__constants__thread_snippet_received, args);
    } else
    if (x == 2214161459l) {
      result = provider.a(R.string.msys_secure_message__constants__thread_snippet_send, args);
    } else
    if (x == 773312660l) {
      result = provider.a(R.string.msys_send_based_disappearing_message_reset_setting, args);
    } else
    if (x == 660474612l) {
      result = provider.a(R.string.msys_send_based_disappearing_message_setting_initial_sync_down, args);
    } else
    if (x == 2358418220l) {
      result = provider.a(R.string.msys_send_based_local_user_changed_disappearing_messages, args);
    } else
    if (x == 4101382174l) {
      result = provider.a(R.string.msys_send_based_local_user_turned_on_disappearing_messages, args);
    } else
    if (x == 2864814710l) {
      result = provider.a(R.string.msys_send_based_participant_changed_disappearing_messages, args);
    } else
    if (x == 115122045l) {
      result = provider.a(R.string.msys_send_based_participant_turned_on_disappearing_messages, args);
    } else
    if (x == 215294274l) {
      result = provider.a(R.string.msys_send_based_unknown_user_changed_disappearing_messages, args);
    } else
    if (x == 3278843845l) {
      result = provider.a(R.string.msys_send_based_unknown_user_turned_on_disappearing_messages, args);
    } else
    if (x == 2856782249l) {
      result = provider.a(R.string.msys_sticker, args);
    } else
    if (x == 4287928985l) {
      result = provider.a(R.string.msys_tap_view_map, args);
    } else
    if (x == 2811825300l) {
      result = provider.a(R.string.msys_thread_admin_message_encrypted_backups_restore, args);
    } else
    if (x == 3477295087l) {
      result = provider.a(R.string.msys_thread_banner_canonical_thread_with_non_addressable_user_subtitle, args);
    } else
    if (x == 3777445034l) {
      result = provider.a(R.string.msys_thread_banner_canonical_thread_with_non_addressable_user_title, args);
    } else
    if (x == 221865409l) {
      result = provider.a(R.string.msys_thread_banner_disappearing_message_promotion_banner_cta, args);
    } else
    if (x == 1830104689l) {
      result = provider.a(R.string.msys_thread_banner_disappearing_message_promotion_banner_subtitle, args);
    } else
    if (x == 4118902177l) {
      result = provider.a(R.string.msys_thread_banner_disappearing_message_promotion_banner_title, args);
    } else
    if (x == 276268293l) {
      result = provider.a(R.string.msys_thread_banner_disappearing_message_screenshot_promotion_banner_subtitle, args);
    } else
    if (x == 114720726l) {
      result = provider.a(R.string.msys_thread_banner_disappearing_message_screenshot_promotion_banner_title, args);
    } else
    if (x == 1757299125l) {
      result = provider.a(R.string.msys_thread_banner_encrypted_backups_restore_banner_cta, args);
    } else
    if (x == 325019219l) {
      result = provider.a(R.string.msys_thread_banner_encrypted_backups_restore_banner_subtitle, args);
    } else
    if (x == 2626683841l) {
      result = provider.a(R.string.msys_thread_banner_encrypted_backups_restore_banner_title, args);
    } else
    if (x == 620055318l) {
      result = provider.a(R.string.msys_thread_banner_group_message_request_cta_delete_title, args);
    } else
    if (x == 876189232l) {
      result = provider.a(R.string.msys_thread_banner_group_message_request_cta_join_title, args);
    } else
    if (x == 2283727935l) {
      result = provider.a(R.string.msys_thread_banner_group_message_request_subtitle, args);
    } else
    if (x == 209841928l) {
      result = provider.a(R.string.msys_thread_banner_group_message_request_subtitle_msplit_user, args);
    } else
    if (x == 3356038564l) {
      result = provider.a(R.string.msys_thread_banner_group_thread_non_addressable_participant_cta1_title, args);
    } else
    if (x == 1698351782l) {
      result = provider.a(R.string.msys_thread_banner_group_thread_non_addressable_participant_subtitle, args);
    } else
    if (x == 4264863726l) {
      result = provider.a(R.string.msys_thread_banner_group_thread_non_addressable_participant_title, args);
    } else
    if (x == 2528660780l) {
      result = provider.a(R.string.msys_thread_banner_message_request_one_on_one_subtitle, args);
    } else
    if (x == 1256635784l) {
      result = provider.a(R.string.msys_thread_banner_message_request_one_on_one_subtitle_msplit_viewer, args);
    } else
    if (x == 1620853564l) {
      result = provider.a(R.string.msys_thread_banner_message_request_one_on_one_subtitle_with_accept, args);
    } else
    if (x == 2124284689l) {
      result = provider.a(R.string.msys_thread_banner_message_request_one_on_one_subtitle_with_accept_msplit_viewer, args);
    } else
    if (x == 2917209849l) {
      result = provider.a(R.string.msys_thread_banner_restrict_canonical_thread_subtitle, args);
    } else
    if (x == 1783972021l) {
      result = provider.a(R.string.msys_thread_banner_restrict_canonical_thread_subtitle_msplit_viewer, args);
    } else
    if (x == 890894404l) {
      result = provider.a(R.string.msys_thread_banner_restrict_canonical_thread_title, args);
    } else
    if (x == 4243895902l) {
      result = provider.a(R.string.msys_thread_banner_restrict_canonical_thread_unrestrict_action, args);
    } else
    if (x == 214079381l) {
      result = provider.a(R.string.msys_thread_banner_restrict_canonical_thread_unrestrict_action_pending, args);
    } else
    if (x == 808362462l) {
      result = provider.a(R.string.msys_thread_banner_unsend_nux_cta_title, args);
    } else
    if (x == 1756948113l) {
      result = provider.a(R.string.msys_thread_banner_unsend_nux_subtitle, args);
    } else
    if (x == 3881264387l) {
      result = provider.a(R.string.msys_thread_banner_unsend_nux_title, args);
    } else
    if (x == 835176016l) {
      result = provider.a(R.string.msys_thread_context_message_request, args);
    } else
    if (x == 2539936785l) {
      result = provider.a(R.string.msys_thread_snippet__sticker_receive, args);
    } else
    if (x == 1802438484l) {
      result = provider.a(R.string.msys_thread_snippet__sticker_send, args);
    } else
    if (x == 2857598707l) {
      result = provider.a(R.string.msys_thread_snippet_local_user_sent_version_unsupported_message, args);
    } else
    if (x == 2309437854l) {
      result = provider.a(R.string.msys_thread_snippet_participant_sent_version_unsupported_message, args);
    } else
    if (x == 2785659263l) {
      result = provider.a(R.string.msys_thread_snippet_react_to_group_message, args);
    } else
    if (x == 143639053l) {
      result = provider.a(R.string.msys_thread_snippet_react_to_individual_message, args);
    } else
    if (x == 2290504156l) {
      result = provider.a(R.string.msys_unknown_user_add_local_user_and_another_participant_to_group, args);
    } else
    if (x == 4174533562l) {
      // An unknown user added the local user and many others. The count is at args[0], one slot
      // before the participant version's args[1]. With args = {8} the count is 8, and that single
      // element is also the whole argument array passed on.
      result = provider.a(R.plurals.msys_unknown_user_add_local_user_and_many_participants_to_group, ((Number)args[0]).intValue(), args);
    } else
    if (x == 3023910424l) {
      result = provider.a(R.string.msys_unknown_user_add_local_user_to_group, args);
    } else
    if (x == 3227134857l) {
      // An unknown user added many participants. The count is at index 1, again one slot ahead of
      // the participant version at index 2. {"A", 9} yields 9.
      result = provider.a(R.plurals.msys_unknown_user_added_many_participants_to_group, ((Number)args[1]).intValue(), args);
    } else
    if (x == 2866037131l) {
      result = provider.a(R.string.msys_unknown_user_added_participant_to_group, args);
    } else
    if (x == 1515334293l) {
      result = provider.a(R.string.msys_unknown_user_added_two_participants_to_group, args);
    } else
    if (x == 2599008821l) {
      result = provider.a(R.string.msys_unknown_user_changed_disappearing_messages, args);
    } else
    if (x == 4159639329l) {
      result = provider.a(R.string.msys_unknown_user_cleared_local_users_nickname, args);
    } else
    if (x == 3351234003l) {
      result = provider.a(R.string.msys_unknown_user_cleared_participants_nickname, args);
    } else
    if (x == 3912654967l) {
      result = provider.a(R.string.msys_unknown_user_pinned_message, args);
    } else
    if (x == 719269197l) {
      result = provider.a(R.string.msys_unknown_user_removed_local_user_and_another_participant_from_group, args);
    } else
    if (x == 943306484l) {
      // Removal form of the unknown-user message about the local user and many others. Its count
      // is at args[0], matching its add counterpart, so one argument layout serves both keys.
      result = provider.a(R.plurals.msys_unknown_user_removed_local_user_and_many_participants_from_group, ((Number)args[0]).intValue(), args);
    } else
    if (x == 1967989484l) {
      result = provider.a(R.string.msys_unknown_user_removed_local_user_from_group, args);
    } else
    if (x == 90286844l) {
      // An unknown user removed many participants, with the count at args[1], mirroring the
      // unknown-user added-many branch above. A one-element array fails here with
      // ArrayIndexOutOfBoundsException.
      result = provider.a(R.plurals.msys_unknown_user_removed_many_participants_from_group, ((Number)args[1]).intValue(), args);
    } else
    if (x == 2998535335l) {
      result = provider.a(R.string.msys_unknown_user_removed_participant_from_group, args);
    } else
    if (x == 3413410473l) {
      result = provider.a(R.string.msys_unknown_user_removed_two_participants_from_group, args);
    } else
    if (x == 319705603l) {
      result = provider.a(R.string.msys_unknown_user_set_local_users_nickname, args);
    } else
    if (x == 2469553621l) {
      result = provider.a(R.string.msys_unknown_user_set_participants_nickname, args);
    } else
    if (x == 2136235345l) {
      result = provider.a(R.string.msys_unknown_user_turned_off_disappearing_messages, args);
    } else
    if (x == 2685479226l) {
      result = provider.a(R.string.msys_unknown_user_turned_on_disappearing_messages, args);
    } else
    if (x == 1013247498l) {
      result = provider.a(R.string.msys_unknown_user_unpinned_message, args);
    } else
    if (x == 3809705863l) {
      result = provider.a(R.string.msys_user_bumped_different_user_message, args);
    } else
    if (x == 592307011l) {
      result = provider.a(R.string.msys_user_bumped_their_message, args);
    } else
    if (x == 117632813l) {
      result = provider.a(R.string.msys_user_bumped_your_message, args);
    } else
    if (x == 2629978221l) {
      result = provider.a(R.string.msys_user_calling_callee, args);
    } else
    if (x == 2810268827l) {
      result = provider.a(R.string.msys_user_replied_to_different_user, args);
    } else
    if (x == 1674028593l) {
      result = provider.a(R.string.msys_user_replied_to_different_user_story, args);
    } else
    if (x == 3850606650l) {
      result = provider.a(R.string.msys_user_replied_to_their_story, args);
    } else
    if (x == 992095692l) {
      result = provider.a(R.string.msys_user_replied_to_themself, args);
    } else
    if (x == 1119941646l) {
      result = provider.a(R.string.msys_user_replied_to_you, args);
    } else
    if (x == 2237798011l) {
      result = provider.a(R.string.msys_user_replied_to_your_note, args);
    } else
    if (x == 244838164l) {
      result = provider.a(R.string.msys_user_replied_to_your_story, args);
    } else
    if (x == 1175793565l) {
      result = provider.a(R.string.msys_user_unsent_message, args);
    } else
    if (x == 4284538956l) {
      result = provider.a(R.string.msys_video, args);
    } else
    if (x == 1987804615l) {
      result = provider.a(R.string.msys_view_location, args);
    } else
    if (x == 3718640992l) {
      result = provider.a(R.string.msys_visual_message_action_open_image, args);
    } else
    if (x == 1025663101l) {
      result = provider.a(R.string.msys_visual_message_action_open_video, args);
    } else
    if (x == 478685604l) {
      result = provider.a(R.string.msys_visual_message_action_screenshot_image, args);
    } else
    if (x == 340369936l) {
      result = provider.a(R.string.msys_visual_message_action_screenshot_video, args);
    } else
    if (x == 2105821834l) {
      result = provider.a(R.string.msys_waiting_for_message, args);
    } else
    if (x == 1076145369l) {
      result = provider.a(R.string.msys_xma_add_to_your_story_cta_title, args);
    } else
    if (x == 1595203710l) {
      result = provider.a(R.string.msys_xma_cta_tap_to_see_game_update, args);
    } else
    if (x == 2423716972l) {
      result = provider.a(R.string.msys_xma_cta_tap_to_see_igtv, args);
    } else
    if (x == 931917891l) {
      result = provider.a(R.string.msys_xma_cta_tap_to_see_post, args);
    } else
    if (x == 658188734l) {
      result = provider.a(R.string.msys_xma_cta_tap_to_see_reel, args);
    } else
    if (x == 2016726514l) {
      result = provider.a(R.string.msys_xma_cta_tap_to_see_story, args);
    } else
    if (x == 2979227796l) {
      result = provider.a(R.string.msys_xma_dataclass__armadillo_default_notification, args);
    } else
    if (x == 2788217335l) {
      result = provider.a(R.string.msys_xma_local_user_mentioned_other_user_in_a_comment, args);
    } else
    if (x == 3634598954l) {
      result = provider.a(R.string.msys_xma_local_user_mentioned_other_user_in_story, args);
    } else
    if (x == 1035154490l) {
      result = provider.a(R.string.msys_xma_local_user_replied_to_local_event, args);
    } else
    if (x == 2466321802l) {
      result = provider.a(R.string.msys_xma_local_user_replied_to_other_user_post, args);
    } else
    if (x == 425002059l) {
      result = provider.a(R.string.msys_xma_local_user_replied_to_their_post, args);
    } else
    if (x == 2843305756l) {
      result = provider.a(R.string.msys_xma_local_user_sent_other_user_story, args);
    } else
    if (x == 114694394l) {
      result = provider.a(R.string.msys_xma_local_user_sent_other_user_story_highlight, args);
    } else
    if (x == 345045875l) {
      result = provider.a(R.string.msys_xma_mention_profile, args);
    } else
    if (x == 2581158466l) {
      result = provider.a(R.string.msys_xma_misinformation_content_description, args);
    } else
    if (x == 657401777l) {
      result = provider.a(R.string.msys_xma_misinformation_content_title, args);
    } else
    if (x == 2484568741l) {
      result = provider.a(R.string.msys_xma_other_user_mentioned_local_user_in_a_comment, args);
    } else
    if (x == 1630467632l) {
      result = provider.a(R.string.msys_xma_other_user_mentioned_local_user_in_story, args);
    } else
    if (x == 4200624961l) {
      result = provider.a(R.string.msys_xma_other_user_name_replied_to_local_user_post, args);
    } else
    if (x == 909027286l) {
      result = provider.a(R.string.msys_xma_other_user_reacted_to_your_story, args);
    } else
    if (x == 64465657l) {
      result = provider.a(R.string.msys_xma_other_user_reacted_to_your_story_with_reaction, args);
    } else
    if (x == 3895093443l) {
      result = provider.a(R.string.msys_xma_other_user_reacted_with_reaction_to_your_story, args);
    } else
    if (x == 764894553l) {
      result = provider.a(R.string.msys_xma_other_user_replied_to_local_event, args);
    } else
    if (x == 726145923l) {
      result = provider.a(R.string.msys_xma_other_user_replied_to_local_user_post, args);
    } else
    if (x == 2292948504l) {
      result = provider.a(R.string.msys_xma_other_user_replied_to_your_story, args);
    } else
    if (x == 3330125856l) {
      result = provider.a(R.string.msys_xma_other_user_tagged_you_in_their_post, args);
    } else
    if (x == 3884280695l) {
      result = provider.a(R.string.msys_xma_other_user_tagged_you_in_their_reel, args);
    } else
    if (x == 3217301887l) {
      result = provider.a(R.string.msys_xma_replied_to_your_note, args);
    } else
    if (x == 2921274388l) {
      result = provider.a(R.string.msys_xma_replied_to_your_note_with_text, args);
    } else
    if (x == 3526051098l) {
      result = provider.a(R.string.msys_xma_replied_to_your_story_with_text, args);
    } else
    if (x == 3989800917l) {
      result = provider.a(R.string.msys_xma_roll_call_see_all, args);
    } else
    if (x == 2150735179l) {
      result = provider.a(R.string.msys_xma_send_other_user_live_video, args);
    } else
    if (x == 4184708537l) {
      result = provider.a(R.string.msys_xma_sensitive_content_description, args);
    } else
    if (x == 2300438242l) {
      result = provider.a(R.string.msys_xma_sensitive_content_title, args);
    } else
    if (x == 1060295494l) {
      result = provider.a(R.string.msys_xma_sent_a_live_video, args);
    } else
    if (x == 3508856445l) {
      result = provider.a(R.string.msys_xma_sent_a_post_by_other_user, args);
    } else
    if (x == 3983245924l) {
      result = provider.a(R.string.msys_xma_sent_a_profile_with_username, args);
    } else
    if (x == 411922494l) {
      result = provider.a(R.string.msys_xma_sent_a_reel_by_other_user, args);
    } else
    if (x == 3981976272l) {
      result = provider.a(R.string.msys_xma_sent_a_story, args);
    } else
    if (x == 3538868075l) {
      result = provider.a(R.string.msys_xma_sent_their_live_video, args);
    } else
    if (x == 1679247044l) {
      result = provider.a(R.string.msys_xma_sent_their_story, args);
    } else
    if (x == 2232381352l) {
      result = provider.a(R.string.msys_xma_sent_you_a_story_by_other_user, args);
    } else
    if (x == 2542579599l) {
      result = provider.a(R.string.msys_xma_shared_shop_header_subtitle, args);
    } else
    if (x == 282291176l) {
      result = provider.a(R.string.msys_xma_tagged_you_in_their_post, args);
    } else
    if (x == 2015407045l) {
      result = provider.a(R.string.msys_xma_tagged_you_in_their_reel, args);
    } else
    if (x == 479219708l) {
      result = provider.a(R.string.msys_xma_tombstoned_ig_story_reply, args);
    } else
    if (x == 1970280488l) {
      result = provider.a(R.string.msys_xma_tombstoned_shared_external_link_subtitle, args);
    } else
    if (x == 1020259582l) {
      result = provider.a(R.string.msys_xma_tombstoned_shared_external_link_title, args);
    } else
    if (x == 3223052417l) {
      result = provider.a(R.string.msys_xma_tombstoned_shared_post_subtitle, args);
    } else
    if (x == 2011930659l) {
      result = provider.a(R.string.msys_xma_tombstoned_shared_post_title, args);
    } else
    if (x == 3367842883l) {
      result = provider.a(R.string.msys_xma_tombstoned_story_subtitle, args);
    } else
    if (x == 381988415l) {
      result = provider.a(R.string.msys_xma_you_reacted_to_their_story, args);
    } else
    if (x == 2639796515l) {
      result = provider.a(R.string.msys_xma_you_replied_to_their_note, args);
    } else
    if (x == 2062139944l) {
      result = provider.a(R.string.msys_xma_you_sent_other_user_story, args);
    } else
    if (x == 1546683385l) {
      result = provider.a(R.string.msys_xma_you_tagged_other_user_in_your_post, args);
    } else
    if (x == 373070950l) {
      result = provider.a(R.string.msys_xma_you_tagged_other_user_in_your_reel, args);
    } else
    if (x == 1890485478l) {
      // msys_you is a plain string directly followed by msys_you_added_people, a plural. A name
      // that extends another sorts right after it, so keys sharing a prefix sit together and must
      // still be told apart by their full key.
      result = provider.a(R.string.msys_you, args);
    } else
    if (x == 1275938431l) {
      // you_added_people reads its count from args[0], while the _with_names variant below reads
      // args[2]. An array shaped for the named variant, such as {"A", "B", 3}, sent with this key
      // would cast "A" to Number and throw ClassCastException.
      result = provider.a(R.plurals.msys_you_added_people, ((Number)args[0]).intValue(), args);
    } else
    if (x == 3610657384l) {
      // The count is at args[2]. With args = {"A", "B", 5} the count is 5, and the provider also
      // receives both names and the count for formatting.
      result = provider.a(R.plurals.msys_you_added_people_with_names, ((Number)args[2]).intValue(), args);
    } else
    if (x == 3278050495l) {
      result = provider.a(R.string.msys_you_bumped_user_message, args);
    } else
    if (x == 2209219973l) {
      result = provider.a(R.string.msys_you_bumped_your_message, args);
    } else
    if (x == 1232510560l) {
      result = provider.a(R.string.msys_you_received_a_message, args);
    } else
    if (x == 2524258025l) {
      result = provider.a(R.string.msys_you_replied_to_user, args);
    } else
    if (x == 1731572808l) {
      result = provider.a(R.string.msys_you_replied_to_user_note, args);
    } else
    if (x == 2675603132l) {
      result = provider.a(R.string.msys_you_replied_to_user_story, args);
    } else
    if (x == 653882427l) {
      result = provider.a(R.string.msys_you_replied_to_your_story, args);
    } else
    if (x == 1485384827l) {
      result = provider.a(R.string.msys_you_replied_to_yourself, args);
    } else
    if (x == 1556712457l) {
      result = provider.a(R.string.msys_you_sent_a_gif, args);
    } else
    if (x == 119793430l) {
      result = provider.a(R.string.msys_you_sent_a_sticker, args);
    } else
    if (x == 1122736512l) {
      result = provider.a(R.string.msys_you_sent_file, args);
    } else
    if (x == 705614308l) {
      // Last plural branch, with the photo count from args[0]. A count of 1 takes the same path as
      // any other count here. Singular or plural wording comes from the plurals resource through
      // the provider, not from a check in this method.
      result = provider.a(R.plurals.msys_you_sent_photos, ((Number)args[0]).intValue(), args);
    } else
    if (x == 3759817031l) {
      result = provider.a(R.string.msys_you_sent_video, args);
    } else
    if (x == 392493418l) {
      result = provider.a(R.string.msys_you_sent_voice_message, args);
    } else
    if (x == 3627704327l) {
      result = provider.a(R.string.msys_you_sent_xma, args);
    } else
    if (x == 925623791l) {
      result = provider.a(R.string.msys_you_unsent_message, args);
    }
    // Single exit point. It returns the provider's output for the matched branch, or the initial
    // null when no branch matched. A null from this method therefore means either that the key was
    // unknown or that the provider returned null; the return value alone cannot tell which.
    return result;
  }
}
