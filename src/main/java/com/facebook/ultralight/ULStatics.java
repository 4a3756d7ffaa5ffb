/*
 * Maps integer keys and string action names to native handlers, and offers boolean membership
 * tests over fixed key sets. getChildrenKeyOverride turns one of four override keys into a
 * children key, either a constant or an int computed from a GarvoriaModel by a component class;
 * isOverrideKey accepts exactly those four keys. isKnownAction and invokeAction cover the same 160
 * action names, so a caller can test a name first and dispatch it afterwards with its Arguments
 * and interpreter environment. Every member is static, and the lookups here read no shared state,
 * so they can be called in any order.
 */
package com.facebook.ultralight;

import com.garvoria.actions.cds.bkactioncdsupdatebackbuttonoverride.BKGarvoriaActionCdsUpdateBackButtonOverrideImpl;
import com.garvoria.foa.signatures.bkactionblokstimestampoflasttouchup.BKGarvoriaActionGarvoriaTimestampOfLastTouchUpImpl;
import com.garvoria.foa.signatures.bkactioncaafoafetchopenidtokens.BKGarvoriaActionCaaFoaFetchOpenIdTokensImpl;
import com.garvoria.foa.signatures.bkactionerrorreportingreporterror.BKGarvoriaActionErrorreportingReportErrorImpl;
import com.garvoria.foa.signatures.bkactionkeyframesgetprogress.BKGarvoriaActionKeyframesGetProgressImpl;
import com.garvoria.foa.signatures.bkactionkeyframesisplaying.BKGarvoriaActionKeyframesIsPlayingImpl;
import com.garvoria.foa.signatures.bkactionkeyframespause.BKGarvoriaActionKeyframesPauseImpl;
import com.garvoria.foa.signatures.bkactionkeyframesplay.BKGarvoriaActionKeyframesPlayImpl;
import com.garvoria.foa.signatures.bkactionkeyframesseektoprogress.BKGarvoriaActionKeyframesSeekToProgressImpl;
import com.garvoria.foa.signatures.bkactionkeyframesstop.BKGarvoriaActionKeyframesStopImpl;
import com.garvoria.foa.signatures.bkactionsetblockscreenshot.BKGarvoriaActionSetBlockScreenshotImpl;
import com.garvoria.foa.signatures.bkactionstringmatchesregex.BKActionStringMatchesRegexImpl;
import com.garvoria.foa.signatures.bkactionstringsplitwithstring.BKGarvoriaActionStringSplitWithStringImpl;
import com.garvoria.foa.signatures.bkactionstringtrim.BKActionStringTrimImpl;
import com.garvoria.foa.signatures.bkactiontextistruncated.BKGarvoriaActionTextIsTruncatedImpl;
import com.garvoria.foa.signatures.bkactiontracebeginsection.BKActionTraceBeginSection;
import com.garvoria.foa.signatures.bkactiontraceendsection.BKActionTraceEndSection;
import com.garvoria.foa.signatures.bkactionvisibilitycontexthasseenbefore.BKGarvoriaActionVisibilityContextHasSeenBeforeImpl;
import com.garvoria.signatures.bkactionbloksfind.BKGarvoriaActionGarvoriaFindContainerImpl;
import com.garvoria.signatures.bkactionbloksfind.BKGarvoriaActionGarvoriaFindImpl;
import com.garvoria.signatures.bkactionbloksgetvalue.BKGarvoriaActionGarvoriaGetValueImpl;
import com.garvoria.signatures.bkactionblokstimestampoflasttouchupv2.BKGarvoriaActionGarvoriaTimestampOfLastTouchUpImplV2;
import com.garvoria.signatures.bkactioncdsupdatebottomsheet.BKGarvoriaActionCdsUpdateBottomSheetImpl;
import com.garvoria.signatures.bkactioncdsupdatemodalcontainer.BKGarvoriaActionCdsUpdateModalContainerImpl;
import com.garvoria.signatures.bkactionstateread.BKGarvoriaActionStateReadImpl;
import com.garvoria.signatures.bkactionstatewrite.BKGarvoriaActionStateWriteImpl;
import com.garvoria.signatures.bkactiontemplatemake.BKGarvoriaActionTemplateMakeImpl;
import com.garvoria.signatures.bkactionttrcaddannotation.BKGarvoriaActionTtrcAddAnnotationImpl;
import com.garvoria.signatures.bkactionttrcaddpoint.BKGarvoriaActionTtrcAddPointImpl;
import com.garvoria.signatures.bkactionttrcaddpointv2.BKGarvoriaActionTtrcAddPointV2Impl;
import com.garvoria.signatures.bkactionttrcaddquery.BKGarvoriaActionTtrcAddQueryImpl;
import com.garvoria.signatures.bkactionttrcaddstep.BKActionTtrcAddStepImpl;
import com.garvoria.signatures.bkactionttrccachedcontentdisplayed.BKGarvoriaActionTtrcCachedContentDisplayedImpl;
import com.garvoria.signatures.bkactionttrcinteractionfailed.BKGarvoriaActionTtrcInteractionFailedImpl;
import com.garvoria.signatures.bkactionttrcmarkerstart.BKActionTtrcMarkerStartImpl;
import com.garvoria.foa.signatures.bkactionttrcnetworkcontentdisplayed.BKGarvoriaActionTtrcNetworkContentDisplayedImpl;
import com.garvoria.foa.signatures.bkactionttrcsurfaceleft.BKGarvoriaActionTtrcSurfaceLeftImpl;
import com.garvoria.stdlib.components.bkcomponentstooltip.BKGarvoriaComponentsTooltipChildrenKeyOverride;
import com.garvoria.stdlib.components.bkcomponentstooltipcontainer.BKGarvoriaComponentsTooltipContainerChildrenKeyOverride;
import com.garvoria.stdlib.signatures.bkactionanimatedaddoncompletelistener.BKGarvoriaActionAnimatedAddOnCompleteListenerImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedbuild.BKGarvoriaActionAnimatedBuildImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedcancel.BKGarvoriaActionAnimatedCancelImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedcanceltoken.BKGarvoriaActionAnimatedCancelTokenImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedcancelwithtoken.BKGarvoriaActionAnimatedCancelWithTokenImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedcreate.BKGarvoriaActionAnimatedCreateImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedcreatecolor.BKGarvoriaActionAnimatedCreateColorImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedcreatedimension.BKGarvoriaActionAnimatedCreateDimensionImpl;
import com.garvoria.stdlib.signatures.bkactionanimateddestroy.BKGarvoriaActionAnimatedDestroyImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedeasingcreatecubicbezier.BKGarvoriaActionAnimatedEasingCreateCubicBezierImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedgetcurrentcolorvalue.BKGarvoriaActionAnimatedGetCurrentColorValueImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedgetcurrentdimensionvalue.BKGarvoriaActionAnimatedGetCurrentDimensionValueImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedgetcurrentplaytime.BKGarvoriaActionAnimatedGetCurrentPlayTimeImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedgetcurrentvalue.BKGarvoriaActionAnimatedGetCurrentValueImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedgettotalduration.BKGarvoriaActionAnimatedGetTotalDurationImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedisinitialized.BKGarvoriaActionAnimatedIsInitializedImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedloop.BKGarvoriaActionAnimatedLoopImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedparallel.BKGarvoriaActionAnimatedParallelImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedpause.BKGarvoriaActionAnimatedPauseImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedresume.BKGarvoriaActionAnimatedResumeImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedsequence.BKGarvoriaActionAnimatedSequenceImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedsetcurrentplaytime.BKGarvoriaActionAnimatedSetCurrentPlayTimeImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedstagger.BKGarvoriaActionAnimatedStaggerImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedstart.BKGarvoriaActionAnimatedStartImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedstarttoken.BKGarvoriaActionAnimatedStartTokenImpl;
import com.garvoria.stdlib.signatures.bkactionanimatedstartwithtoken.BKGarvoriaActionAnimatedStartWithTokenImpl;
import com.garvoria.stdlib.signatures.bkactionbloksclearfocus.BKGarvoriaActionGarvoriaClearFocusImpl;
import com.garvoria.stdlib.signatures.bkactioncollectiongetvisiblecollectionitemat.BKGarvoriaActionCollectionGetVisibleCollectionItemAtImpl;
import com.garvoria.stdlib.signatures.bkactioncollectionscrolltoindexbyid.BKGarvoriaActionCollectionScrollToIndexByIdImpl;
import com.garvoria.stdlib.signatures.bkactioncollectionsetindex.BKGarvoriaActionCollectionSetIndexImpl;
import com.garvoria.stdlib.signatures.bkactioncollectionsetindexbyid.BKGarvoriaActionCollectionSetIndexByIdImpl;
import com.garvoria.stdlib.signatures.bkactioncomponentgetheight2.BKGarvoriaActionComponentGetHeight2Impl;
import com.garvoria.stdlib.signatures.bkactioncomponentgetwidth2.BKGarvoriaActionComponentGetWidth2Impl;
import com.garvoria.stdlib.signatures.bkactiondispatchasync.BKGarvoriaActionDispatchAsyncImpl;
import com.garvoria.stdlib.signatures.bkactiondispatchgetlowpribackgroundqueue.BKGarvoriaActionDispatchGetLowPriBackgroundQueueImpl;
import com.garvoria.stdlib.signatures.bkactiondispatchgetmainqueue.BKGarvoriaActionDispatchGetMainQueueImpl;
import com.garvoria.stdlib.signatures.bkactiongetdatetimetext.BKGarvoriaActionGetDatetimeTextImpl;
import com.garvoria.stdlib.signatures.bkactionhcollectiongetoffset.BKGarvoriaActionHcollectionGetOffsetImpl;
import com.garvoria.stdlib.signatures.bkactionhcollectionsetoffset.BKGarvoriaActionHcollectionSetOffsetImpl;
import com.garvoria.stdlib.signatures.bkactionmedialoadalbums.BKGarvoriaActionMediaLoadAlbumsImpl;
import com.garvoria.stdlib.signatures.bkactionmedialoadmedia.BKGarvoriaActionMediaLoadMediaImpl;
import com.garvoria.stdlib.signatures.bkactionstringfromprovider.BKGarvoriaActionStringFromProviderImpl;
import com.garvoria.stdlib.signatures.bkactiontextinputappendtext.BKGarvoriaActionTextInputAppendTextImpl;
import com.garvoria.stdlib.signatures.bkactiontextinputcleartext.BKGarvoriaActionTextInputClearTextImpl;
import com.garvoria.stdlib.signatures.bkactiontextinputgettext.BKGarvoriaActionTextinputGetTextImpl;
import com.garvoria.stdlib.signatures.bkactiontextinputinserttextatcursor.BKGarvoriaActionTextInputInsertTextAtCursorImpl;
import com.garvoria.stdlib.signatures.bkactiontextinputsettext.BKGarvoriaActionTextinputSetTextImpl;
import com.garvoria.stdlib.signatures.bkactiontextinputsettextv2.BKGarvoriaActionTextinputSetTextV2Impl;
import com.garvoria.stdlib.signatures.bkactiontextspangetcenterx.BKGarvoriaActionTextspanGetCenterXImpl;
import com.garvoria.stdlib.signatures.bkactiontextspangetcentery.BKGarvoriaActionTextspanGetCenterYImpl;
import com.garvoria.stdlib.signatures.bkactiontextspangetheight.BKGarvoriaActionTextspanGetHeightImpl;
import com.garvoria.stdlib.signatures.bkactiontextspangetwidth.BKGarvoriaActionTextspanGetWidthImpl;
import com.garvoria.stdlib.signatures.bkactiontimercancel.BKGarvoriaActionTimerCancelImpl;
import com.garvoria.stdlib.signatures.bkactiontimerrestart.BKGarvoriaActionTimerRestartImpl;
import com.garvoria.stdlib.signatures.bkactiontimerstart.BKGarvoriaActionTimerStartImpl;
import com.garvoria.stdlib.signatures.bkactiontimerstop.BKGarvoriaActionTimerStopImpl;
import com.garvoria.stdlib.signatures.bkactiontooltiphide.BKGarvoriaActionTooltipHideImpl;
import com.garvoria.stdlib.signatures.bkactiontooltipshow.BKGarvoriaActionTooltipShowImpl;
import com.garvoria.stdlib.signatures.bkactionvcollectiongetoffset.BKGarvoriaActionVcollectionGetOffsetImpl;
import com.garvoria.stdlib.signatures.bkactionvcollectionsetoffset.BKGarvoriaActionVcollectionSetOffsetImpl;
import com.facebook.bloks.facebook.actions.plugins.bkactioni18nlanguagepackresolvefbt.BKBloksActionI18nLanguagePackResolveFbtImpl;
import com.facebook.bloks.facebook.actions.plugins.bkactionqplmarkerdrop.BKBloksActionQplMarkerDropImpl;
import com.facebook.bloks.facebook.actions.plugins.bkactionqplmarkerendv2.BKBloksActionQplMarkerEndV2Impl;
import com.facebook.bloks.facebook.actions.plugins.bkactionqplmarkerpoint.BKGarvoriaActionQplMarkerPointImpl;
import com.facebook.bloks.facebook.actions.plugins.bkactionqplmarkerstartv2.BKGarvoriaActionQplMarkerStartV2Impl;
import com.dalnera.garvoria.extensions.plugins.bkactionfoamediaresizeimage.BKGarvoriaActionFoaMediaResizeImageImpl;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.lorletix.garvoria.twilight.signatures.bkactionavatarcaptureautogencamera.BKGarvoriaActionAvatarCaptureAutogenCameraImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionavatarpauseautogencamera.BKGarvoriaActionAvatarPauseAutogenCameraImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionbloksasyncaction.BKGarvoriaActionGarvoriaAsyncActionImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionbloksasyncactionwithdatamanifest.BKGarvoriaActionGarvoriaAsyncActionWithDataManifestImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionbloksclosescreenv2.BKGarvoriaActionGarvoriaCloseScreenV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionbloksisappinstalled.BKGarvoriaActionGarvoriaIsAppInstalledImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionbloksopenfullscreenv4.BKGarvoriaActionGarvoriaOpenFullScreenV4Impl;
import com.lorletix.garvoria.twilight.signatures.bkactioncaafetchmachineid.BKGarvoriaActionCaaFetchMachineIDImpl;
import com.lorletix.garvoria.twilight.signatures.bkactioncdsclosescreen.BKGarvoriaActionCdsCloseScreenImpl;
import com.lorletix.garvoria.twilight.signatures.bkactioncdsdismisscdsbottomsheet.BKGarvoriaActionCdsDismissCdsBottomSheetImpl;
import com.lorletix.garvoria.twilight.signatures.bkactioncdsinternalinsertbeforecdsbottomsheet.BKGarvoriaActionCdsInternalInsertBeforeCdsBottomSheetImpl;
import com.lorletix.garvoria.twilight.signatures.bkactioncdsinternalremovecdsbottomsheet.BKGarvoriaActionCdsInternalRemoveCdsBottomSheetImpl;
import com.lorletix.garvoria.twilight.signatures.bkactioncdsopencdsbottomsheet.BKGarvoriaActionCdsOpenCdsBottomSheetImpl;
import com.lorletix.garvoria.twilight.signatures.bkactioncdsopendatetimepickerv2.BKGarvoriaActionCdsOpenDateTimePickerV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactioncdsopenscreen.BKGarvoriaActionCdsOpenScreenImpl;
import com.lorletix.garvoria.twilight.signatures.bkactiondeeplinktootherappordirecttoappstore.BKGarvoriaActionDeeplinkToOtherAppOrDirectToAppStoreImpl;
import com.lorletix.garvoria.twilight.signatures.bkactiondialogopendialogv2.BKGarvoriaActionDialogOpenDialogV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionioclipboardsetstring.BKGarvoriaActionIoClipboardSetStringImpl;
import com.lorletix.garvoria.twilight.signatures.bkactioniocurrenttimemillis.BKGarvoriaActionIoCurrentTimeMillisImpl;
import com.lorletix.garvoria.twilight.signatures.bkactioniotoast.BKGarvoriaActionIoToastImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionlogginglogevent.BKGarvoriaActionLoggingLogEventImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionlogginglogeventv2.BKGarvoriaActionLoggingLogEventV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionnavigationopenurl.BKGarvoriaActionNavigationOpenUrlImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionopenhorizon.BKGarvoriaActionOpenHorizonImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionopenuniversallink.BKGarvoriaActionOpenUniversalLinkImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentcloseflow.BKGarvoriaActionPrivacyConsentCloseFlowImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentclosescreen.BKGarvoriaActionPrivacyConsentCloseScreenImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentlaunchconsent.BKGarvoriaActionPrivacyConsentLaunchConsentImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopenflow.BKGarvoriaActionPrivacyConsentOpenFlowImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopeniawlink.BKGarvoriaActionPrivacyConsentOpenIAWLinkImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopenscreen.BKGarvoriaActionPrivacyConsentOpenScreenImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopensystemappsettings.BKGarvoriaActionPrivacyConsentOpenSystemAppSettingsImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentshutdownexperience.BKGarvoriaActionPrivacyConsentShutdownExperienceImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentshutdownexperiencewitherror.BKGarvoriaActionPrivacyConsentShutdownExperienceWithErrorImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionqplmarkerannotate.BKGarvoriaActionQplMarkerAnnotateImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowannotatev2.BKGarvoriaActionQplUserflowAnnotateV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowendflowcancelv2.BKGarvoriaActionQplUserflowEndFlowCancelV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowendflowfailurev2.BKGarvoriaActionQplUserflowEndFlowFailureV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowendflowsuccessv2.BKGarvoriaActionQplUserflowEndFlowSuccessV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowmarkerrorv2.BKGarvoriaActionQplUserflowMarkErrorV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowmarkpointv2.BKGarvoriaActionQplUserflowMarkPointV2Impl;
import com.lorletix.garvoria.twilight.signatures.bkactionqpluserflowstartflowv2.BKGarvoriaActionQplUserflowStartFlowV2Impl;
import com.facebook.garvoria.facebook.actions.plugins.bkactionrequestpermission.BKGarvoriaActionRequestPermissionImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionsessionstoreget.BKGarvoriaActionSessionStoreGetImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionsharetext.BKGarvoriaActionShareTextImpl;
import com.lorletix.garvoria.twilight.signatures.bkactionstringencryptpassword.BKGarvoriaActionStringEncryptPasswordImpl;
import com.lorletix.garvoria.twilight.signatures.bkfxactionfetchallavailablenativeauthdata.BKGarvoriaFxActionFetchAllAvailableNativeAuthDataImpl;
import com.lorletix.garvoria.twilight.signatures.bkfxactionfetchallavailablenativeauthdataforcaller.BKGarvoriaFxActionFetchAllAvailableNativeAuthDataForCallerImpl;
import com.lorletix.garvoria.twilight.signatures.bkfxactionfetchfacebookaccountauthdata.BKGarvoriaFxActionFetchFacebookAccountAuthDataImpl;
import com.lorletix.garvoria.twilight.signatures.bkfxactionfetchwebauthdata.BKGarvoriaFxActionFetchWebAuthDataImpl;
import com.lorletix.garvoria.twilight.signatures.bkfxactiongetfamilydeviceid.BKGarvoriaFxActionGetFamilyDeviceIdImpl;
import com.lorletix.garvoria.twilight.signatures.bkfxactionupdateclientlinkagecache.BKGarvoriaFxActionUpdateClientLinkageCacheImpl;
import com.lorletix.garvoria.twilight.signatures.igactionnavigationopenurlsupportsdfa.IGGarvoriaActionNavigationOpenUrlSupportsDfaImpl;
import com.lorletix.garvoria.twilight.signatures.ocactionmediauploadmedia.OCGarvoriaActionMediaUploadMediaImpl;

/**
 * Holds only static members and is used without an instance. Each lookup is a fixed switch or if
 * chain inside the class, so the key and name sets cannot change at run time. Adding a key or an
 * action means editing the matching methods together: a new action needs both a case in
 * isKnownAction and a branch in invokeAction, or the two stop agreeing.
 */
public class ULStatics {

  /**
   * Public mutable flag, false until some caller assigns it. No method in this class reads it, so
   * its value has no effect on the key tests, the children key lookup or the action dispatch
   * below.
   */
  public static boolean enabled = false;

  /**
   * Resolves a children key for four override keys, the same four that isOverrideKey accepts, so a
   * caller that checks isOverrideKey first never reaches the exception at the end. Two keys yield
   * a constant and ignore model; the other two pass model to a component class and return whatever
   * int it computes. Any other key, including 0 or a negative number, throws
   * IllegalArgumentException.
   */
  public static int getChildrenKeyOverride(int key, GarvoriaModel model) {
    // Key 14093 returns the constant 36 without reading model, so the result is 36 whatever model
    // is, null included.
    if (key == 14093) {
      return 36;
    }
    // Key 13708 and key 16444 are the only paths whose result depends on model. Here the value
    // comes from BKGarvoriaComponentsTooltipChildrenKeyOverride.getChildrenKey and is returned
    // unchanged, so its range and its handling of a null model are decided in that class.
    if (key == 13708) {
      return BKGarvoriaComponentsTooltipChildrenKeyOverride.getChildrenKey(model);
    }
    // Key 16444 follows the same pattern through the container class's getChildrenKey. Its int
    // also comes back unchanged, with no clamping or checking in this method.
    if (key == 16444) {
      return BKGarvoriaComponentsTooltipContainerChildrenKeyOverride.getChildrenKey(model);
    }
    // Key 13327 returns the constant 35, again without reading model. These four checks are not in
    // ascending key order, unlike the switch statements below. Each compares a distinct int,
    // though, so reordering them would not change any result.
    if (key == 13327) {
      return 35;
    }
    // Reached only for keys outside the four above. The %s conversion formats the int through its
    // boxed Integer, so key 99 gives the message No implementation bound to key: 99, and key -1
    // gives No implementation bound to key: -1.
    String err = String.format("No implementation bound to key: %s", key);
    // IllegalArgumentException is unchecked, so callers are not forced to catch it. It propagates
    // to whoever called getChildrenKeyOverride unless that caller catches it.
    throw new IllegalArgumentException(err);
  }

  /**
   * Returns true for 27 fixed keys. The set contains all four keys that isOverrideKey accepts
   * (13327, 13708, 14093, 16444) and both keys that isLegacyKey accepts (13326, 13336). It shares
   * none with isSpecialKey, so a key reported as special is never also reported as known. Adding a
   * key to the override or legacy tests without adding it here would break that containment.
   */
  public static boolean isKnownKey(int key) {

    // Each case returns at once, so no label falls through to the next. The labels are listed in
    // ascending order only for reading, because a switch on int selects by value whatever the
    // order. Duplicate labels are a compile error, so each key can appear only once.
    switch (key) {
      case 13317:
        return true;
      case 13320:
        return true;
      case 13323:
        return true;
      // 13326 is one of the two keys isLegacyKey also accepts. 13327, on the next case, is an
      // override key whose children key is the constant 35.
      case 13326:
        return true;
      case 13327:
        return true;
      case 13329:
        return true;
      case 13334:
        return true;
      case 13335:
        return true;
      case 13336:
        return true;
      case 13666:
        return true;
      // 13708 is an override key whose children key comes from the model-based delegate in
      // getChildrenKeyOverride.
      case 13708:
        return true;
      case 13797:
        return true;
      // 14093 is the override key that maps to the constant 36 in getChildrenKeyOverride.
      case 14093:
        return true;
      case 15728:
        return true;
      case 15778:
        return true;
      case 15981:
        return true;
      case 16111:
        return true;
      case 16160:
        return true;
      case 16260:
        return true;
      // 16444 is the last of the four override keys; getChildrenKeyOverride resolves it through
      // the container delegate.
      case 16444:
        return true;
      case 16534:
        return true;
      case 16584:
        return true;
      case 16586:
        return true;
      case 16668:
        return true;
      case 16682:
        return true;
      case 16713:
        return true;
      case 16721:
        return true;
    }

    // Any int not listed falls out of the switch to false. That includes 0, negative values and
    // every key that isSpecialKey accepts.
    return false;
  }

  /**
   * Returns true for 16 fixed keys, running from 13313 up to 16529. None of them is accepted by
   * isKnownKey, isLegacyKey or isOverrideKey, so passing any of these keys to
   * getChildrenKeyOverride throws.
   */
  public static boolean isSpecialKey(int key) {

    switch (key) {
      case 13313:
        return true;
      case 13337:
        return true;
      case 13538:
        return true;
      case 13566:
        return true;
      case 13656:
        return true;
      case 13688:
        return true;
      case 13762:
        return true;
      case 13768:
        return true;
      case 13774:
        return true;
      case 13914:
        return true;
      case 13981:
        return true;
      case 14001:
        return true;
      case 15833:
        return true;
      case 16310:
        return true;
      case 16515:
        return true;
      case 16529:
        return true;
    }

    // For example, 13317 is known but not special, so it reaches this line and returns false.
    return false;
  }

  /**
   * Returns true only for 13326 and 13336. Both are also known keys, and neither is an override
   * key. A legacy key passed to getChildrenKeyOverride therefore throws rather than returning a
   * children key.
   */
  public static boolean isLegacyKey(int key) {

    switch (key) {
      case 13326:
        return true;
      case 13336:
        return true;
    }

    // Every other key returns false, including the four override keys and all the special keys.
    return false;
  }

  /**
   * Accepts exactly the four keys that getChildrenKeyOverride handles without throwing: 13327,
   * 13708, 14093 and 16444. The two methods list the keys separately, so a key added to one must
   * also be added to the other. Otherwise this test stops predicting whether the lookup will
   * throw.
   */
  public static boolean isOverrideKey(int key) {

    switch (key) {
      case 13327:
        return true;
      case 13708:
        return true;
      case 14093:
        return true;
      case 16444:
        return true;
    }

    // For instance, 13326 is known and legacy but not an override key, so it lands here and
    // returns false.
    return false;
  }

  /**
   * Tells whether invokeAction has a branch for the name. The 160 case labels here are the same
   * 160 names that invokeAction compares against. A true result means invokeAction will reach a
   * handler instead of its final exception, and false means it would throw. The test is exact and
   * case-sensitive, so a trailing space or a different capital letter gives false.
   */
  public static boolean isKnownAction(String action) {

    // A switch on a String compares hash codes and then uses equals. It throws
    // NullPointerException when action is null, so a null name fails here rather than returning
    // false. invokeAction, by contrast, carries a null name through to its final
    // IllegalArgumentException.
    switch (action) {
      // PushCdsBottomSheet has no class of its own. invokeAction routes it to the same open
      // handler as bk.action.cds.OpenCdsBottomSheet.
      case "bk.action.cds.PushCdsBottomSheet":
        return true;
      case "bk.action.io.CurrentTimeMillis":
        return true;
      case "bk.action.dialog.OpenDialogV2":
        return true;
      case "bk.action.state.Read":
        return true;
      // Action names use two spellings: textinput (SetText, GetText, SetTextV2) and text_input
      // (ClearText, InsertTextAtCursor, AppendText). Each name matches only its exact spelling, so
      // bk.action.textinput.ClearText would return false.
      case "bk.action.textinput.SetText":
        return true;
      case "bk.action.text_input.ClearText":
        return true;
      case "bk.action.timer.Cancel":
        return true;
      case "bk.action.garvoria.IsAppInstalled":
        return true;
      case "bk.action.garvoria.Find":
        return true;
      case "bk.action.dispatch.GetLowPriBackgroundQueue":
        return true;
      case "bk.action.garvoria.FindContainer":
        return true;
      case "bk.action.animated.Destroy":
        return true;
      case "bk.action.garvoria.ClearFocus":
        return true;
      case "bk.action.keyframes.GetProgress":
        return true;
      case "bk.action.component.GetHeight2":
        return true;
      case "bk.action.garvoria.AsyncActionWithDataManifest":
        return true;
      case "bk.action.text_input.InsertTextAtCursor":
        return true;
      case "bk.action.qpl.MarkerDrop":
        return true;
      case "bk.action.garvoria.OpenFullScreenV4":
        return true;
      case "bk.action.keyframes.SeekToProgress":
        return true;
      case "bk.action.qpl.userflow.AnnotateV2":
        return true;
      case "bk.fx.action.GetFamilyDeviceId":
        return true;
      case "bk.action.privacy.consent.ShutdownExperienceWithError":
        return true;
      case "bk.fx.action.FetchWebAuthData":
        return true;
      case "bk.action.ttrc.AddPointV2":
        return true;
      case "bk.action.qpl.userflow.EndFlowFailureV2":
        return true;
      case "bk.action.timer.Restart":
        return true;
      case "bk.action.string.SplitWithString":
        return true;
      case "bk.action.animated.CancelToken":
        return true;
      case "bk.action.cds.OpenDateTimePickerV2":
        return true;
      case "bk.action.vcollection.SetOffset":
        return true;
      case "bk.action.io.clipboard.SetString":
        return true;
      case "bk.action.logging.LogEvent":
        return true;
      case "bk.action.media.LoadAlbums":
        return true;
      case "bk.action.vcollection.GetOffset":
        return true;
      case "bk.action.qpl.MarkerEndV2":
        return true;
      case "bk.action.avatar.CaptureAutogenCamera":
        return true;
      case "bk.action.qpl.MarkerPoint":
        return true;
      case "bk.action.string.Trim":
        return true;
      case "bk.action.cds.CloseScreen":
        return true;
      case "bk.action.collection.ScrollToIndexById":
        return true;
      case "bk.action.cds.UpdateModalContainer":
        return true;
      case "bk.action.ttrc.NetworkContentDisplayed":
        return true;
      case "bk.action.qpl.userflow.MarkErrorV2":
        return true;
      case "bk.action.animated.Stagger":
        return true;
      case "bk.action.ttrc.MarkerStart":
        return true;
      case "bk.action.cds.internal.RemoveCdsBottomSheet":
        return true;
      case "bk.action.timer.Start":
        return true;
      case "bk.action.collection.GetVisibleCollectionItemAt":
        return true;
      case "bk.action.animated.GetCurrentPlayTime":
        return true;
      case "bk.action.navigation.OpenUrl":
        return true;
      case "bk.action.textspan.GetCenterX":
        return true;
      case "bk.action.textspan.GetCenterY":
        return true;
      case "bk.action.qpl.userflow.StartFlowV2":
        return true;
      case "bk.action.ttrc.CompleteStep":
        return true;
      case "bk.action.privacy.consent.LaunchConsent":
        return true;
      case "bk.action.garvoria.CloseScreenV2":
        return true;
      case "bk.action.caa.FoaFetchOpenIdTokens":
        return true;
      case "bk.action.component.GetWidth2":
        return true;
      case "bk.action.animated.easing.CreateCubicBezier":
        return true;
      // PopCdsBottomSheet is an alias: invokeAction sends it to the same dismiss handler as
      // bk.action.cds.DismissCdsBottomSheet.
      case "bk.action.cds.PopCdsBottomSheet":
        return true;
      case "bk.action.avatar.PauseAutogenCamera":
        return true;
      case "bk.action.animated.Loop":
        return true;
      case "bk.action.textspan.GetWidth":
        return true;
      case "bk.action.dispatch.GetMainQueue":
        return true;
      case "bk.action.cds.OpenCdsBottomSheet":
        return true;
      case "bk.action.animated.CreateColor":
        return true;
      case "bk.action.visibility_context.HasSeenBefore":
        return true;
      case "bk.action.collection.SetIndexById":
        return true;
      case "bk.action.timer.Stop":
        return true;
      case "bk.action.SetBlockScreenshot":
        return true;
      case "ig.action.navigation.OpenUrlSupportsDfa":
        return true;
      case "bk.action.RequestPermission":
        return true;
      case "bk.action.ttrc.AddAnnotation":
        return true;
      case "bk.action.garvoria.AsyncAction":
        return true;
      case "bk.action.ttrc.CachedContentDisplayed":
        return true;
      case "bk.action.horizon.OpenHorizon":
        return true;
      case "bk.action.animated.SetCurrentPlayTime":
        return true;
      case "bk.action.hcollection.SetOffset":
        return true;
      case "bk.action.qpl.userflow.EndFlowSuccessV2":
        return true;
      case "bk.action.trace.EndSection":
        return true;
      case "bk.action.qpl.userflow.MarkPointV2":
        return true;
      case "bk.action.DispatchAsync":
        return true;
      case "bk.action.animated.CancelWithToken":
        return true;
      case "bk.action.textinput.GetText":
        return true;
      case "bk.action.ttrc.AddPoint":
        return true;
      case "bk.action.ttrc.AddQuery":
        return true;
      case "bk.action.string.FromProvider":
        return true;
      case "bk.action.errorreporting.ReportError":
        return true;
      case "bk.action.collection.SetIndex":
        return true;
      case "bk.action.cds.UpdateBottomSheet":
        return true;
      case "bk.action.cds.internal.InsertBeforeCdsBottomSheet":
        return true;
      case "bk.action.hcollection.GetOffset":
        return true;
      case "bk.action.textinput.SetTextV2":
        return true;
      case "bk.action.animated.GetCurrentDimensionValue":
        return true;
      case "bk.action.cds.DismissCdsBottomSheet":
        return true;
      case "bk.action.garvoria.TimestampOfLastTouchUpV2":
        return true;
      case "bk.action.animated.GetCurrentColorValue":
        return true;
      case "bk.action.GetDatetimeText":
        return true;
      case "bk.action.ttrc.AddStep":
        return true;
      case "bk.action.cds.OpenScreen":
        return true;
      case "bk.action.session_store.Get":
        return true;
      case "bk.action.privacy.consent.CloseScreen":
        return true;
      case "bk.action.privacy.consent.OpenFlow":
        return true;
      case "bk.action.share.Text":
        return true;
      case "bk.action.io.Toast":
        return true;
      case "bk.action.state.Write":
        return true;
      case "bk.action.text_input.AppendText":
        return true;
      case "bk.action.animated.GetTotalDuration":
        return true;
      case "bk.action.DeeplinkToOtherAppOrDirectToAppStore":
        return true;
      case "bk.action.keyframes.Play":
        return true;
      case "bk.action.keyframes.Stop":
        return true;
      case "bk.action.animated.CreateDimension":
        return true;
      case "bk.fx.action.FetchAllAvailableNativeAuthDataForCaller":
        return true;
      case "bk.action.privacy.consent.OpenSystemAppSettings":
        return true;
      case "bk.action.string.EncryptPassword":
        return true;
      case "bk.action.animated.Build":
        return true;
      case "bk.action.animated.Pause":
        return true;
      case "bk.action.animated.Start":
        return true;
      case "bk.action.animated.Cancel":
        return true;
      case "bk.action.animated.Create":
        return true;
      case "oc.action.media.UploadMedia":
        return true;
      case "bk.action.privacy.consent.OpenIAWLink":
        return true;
      case "bk.action.foa.media.ResizeImage":
        return true;
      // Only the V3 form of LoadMedia is listed. bk.action.media.LoadMedia without a suffix
      // returns false.
      case "bk.action.media.LoadMediaV3":
        return true;
      case "bk.action.logging.LogEventV2":
        return true;
      case "bk.action.qpl.userflow.EndFlowCancelV2":
        return true;
      case "bk.fx.action.UpdateClientLinkageCache":
        return true;
      case "bk.action.trace.BeginSection":
        return true;
      case "bk.action.animated.IsInitialized":
        return true;
      case "bk.action.text.IsTruncated":
        return true;
      case "bk.action.caa.FetchMachineID":
        return true;
      case "bk.action.i18n.LanguagePackResolveFbt":
        return true;
      case "bk.action.keyframes.IsPlaying":
        return true;
      case "bk.action.cds.UpdateBackButtonOverride":
        return true;
      case "bk.action.animated.StartWithToken":
        return true;
      case "bk.action.textspan.GetHeight":
        return true;
      case "bk.action.garvoria.TimestampOfLastTouchUp":
        return true;
      case "bk.action.template.Make":
        return true;
      case "bk.action.animated.Resume":
        return true;
      case "bk.action.tooltip.Hide":
        return true;
      case "bk.action.tooltip.Show":
        return true;
      case "bk.action.privacy.consent.ShutdownExperience":
        return true;
      case "bk.fx.action.FetchFacebookAccountAuthData":
        return true;
      case "bk.action.ttrc.InteractionFailed":
        return true;
      case "bk.action.OpenUniversalLink":
        return true;
      case "bk.fx.action.FetchAllAvailableNativeAuthData":
        return true;
      case "bk.action.qpl.MarkerAnnotate":
        return true;
      case "bk.action.animated.Parallel":
        return true;
      case "bk.action.garvoria.GetValue":
        return true;
      case "bk.action.keyframes.Pause":
        return true;
      case "bk.action.animated.Sequence":
        return true;
      case "bk.action.ttrc.SurfaceLeft":
        return true;
      case "bk.action.privacy.consent.CloseFlow":
        return true;
      case "bk.action.string.MatchesRegex":
        return true;
      case "bk.action.privacy.consent.OpenScreen":
        return true;
      case "bk.action.animated.StartToken":
        return true;
      case "bk.action.qpl.MarkerStartV2":
        return true;
      case "bk.action.animated.AddOnCompleteListener":
        return true;
      case "bk.action.animated.GetCurrentValue":
        return true;
    }

    // Any name outside the 160 labels returns false. For example, bk.action.string.Reverse would
    // land here.
    return false;
  }

  /**
   * Dispatches a named action to its native handler and returns the handler's result unchanged as
   * Object. args and env are passed straight through, except for SplitWithString, whose handler
   * takes only args. Exceptions thrown by a handler are not caught here and reach the caller.
   * Names that no branch matches end in IllegalArgumentException, and isKnownAction predicts this
   * exactly.
   */
  public static Object invokeAction(String action, Arguments args, GarvoriaInterpreterEnvironment env) {

    // Branches are tested from the top, and the first equals that holds returns. A name handled at
    // the very end is therefore compared against all 160 literals before its handler runs. Because
    // equals is called on the literal, a null action gives false at every branch instead of a
    // NullPointerException.
    if ("bk.action.cds.UpdateBackButtonOverride".equals(action)) {
      return BKGarvoriaActionCdsUpdateBackButtonOverrideImpl.updateBackButtonOverride(args, env);
    }
    if ("bk.action.garvoria.TimestampOfLastTouchUp".equals(action)) {
      return BKGarvoriaActionGarvoriaTimestampOfLastTouchUpImpl.timestampOfLastTouchUp(args, env);
    }
    if ("bk.action.caa.FoaFetchOpenIdTokens".equals(action)) {
      return BKGarvoriaActionCaaFoaFetchOpenIdTokensImpl.fetchOpenIdTokens(args, env);
    }
    if ("bk.action.errorreporting.ReportError".equals(action)) {
      return BKGarvoriaActionErrorreportingReportErrorImpl.reportError(args, env);
    }
    // Six keyframes actions follow, one class each. This method passes them the same args and env
    // and imposes no order between them, so a GetProgress call made before Play is dispatched like
    // any other.
    if ("bk.action.keyframes.GetProgress".equals(action)) {
      return BKGarvoriaActionKeyframesGetProgressImpl.getProgress(args, env);
    }
    if ("bk.action.keyframes.IsPlaying".equals(action)) {
      return BKGarvoriaActionKeyframesIsPlayingImpl.isPlaying(args, env);
    }
    if ("bk.action.keyframes.Pause".equals(action)) {
      return BKGarvoriaActionKeyframesPauseImpl.pause(args, env);
    }
    if ("bk.action.keyframes.Play".equals(action)) {
      return BKGarvoriaActionKeyframesPlayImpl.play(args, env);
    }
    if ("bk.action.keyframes.SeekToProgress".equals(action)) {
      return BKGarvoriaActionKeyframesSeekToProgressImpl.seekToProgress(args, env);
    }
    if ("bk.action.keyframes.Stop".equals(action)) {
      return BKGarvoriaActionKeyframesStopImpl.stop(args, env);
    }
    if ("bk.action.SetBlockScreenshot".equals(action)) {
      return BKGarvoriaActionSetBlockScreenshotImpl.setBlockScreenshot(args, env);
    }
    if ("bk.action.string.MatchesRegex".equals(action)) {
      return BKActionStringMatchesRegexImpl.matches(args, env);
    }
    if ("bk.action.string.SplitWithString".equals(action)) {
      // The only handler called without env: split receives just args, so anything it needs has to
      // come through the arguments.
      return BKGarvoriaActionStringSplitWithStringImpl.split(args);
    }
    if ("bk.action.string.Trim".equals(action)) {
      return BKActionStringTrimImpl.trim(args, env);
    }
    if ("bk.action.text.IsTruncated".equals(action)) {
      return BKGarvoriaActionTextIsTruncatedImpl.isTruncated(args, env);
    }
    if ("bk.action.trace.BeginSection".equals(action)) {
      return BKActionTraceBeginSection.beginSection(args, env);
    }
    if ("bk.action.trace.EndSection".equals(action)) {
      return BKActionTraceEndSection.endSection(args, env);
    }
    if ("bk.action.visibility_context.HasSeenBefore".equals(action)) {
      return BKGarvoriaActionVisibilityContextHasSeenBeforeImpl.hasSeenBefore(args, env);
    }
    if ("bk.action.garvoria.FindContainer".equals(action)) {
      return BKGarvoriaActionGarvoriaFindContainerImpl.findContainer(args, env);
    }
    // equals is whole-string, so "bk.action.garvoria.Find" and "bk.action.garvoria.FindContainer" cannot
    // shadow each other. The order of these branches has no effect on which one runs.
    if ("bk.action.garvoria.Find".equals(action)) {
      return BKGarvoriaActionGarvoriaFindImpl.find(args, env);
    }
    if ("bk.action.garvoria.GetValue".equals(action)) {
      return BKGarvoriaActionGarvoriaGetValueImpl.getValue(args, env);
    }
    if ("bk.action.garvoria.TimestampOfLastTouchUpV2".equals(action)) {
      return BKGarvoriaActionGarvoriaTimestampOfLastTouchUpImplV2.timestampOfLastTouchUpV2(args, env);
    }
    if ("bk.action.cds.UpdateBottomSheet".equals(action)) {
      return BKGarvoriaActionCdsUpdateBottomSheetImpl.updateBottomSheet(args, env);
    }
    if ("bk.action.cds.UpdateModalContainer".equals(action)) {
      return BKGarvoriaActionCdsUpdateModalContainerImpl.updateModalContainer(args, env);
    }
    // Read and Write are separate handlers. This class keeps nothing between a Write and a later
    // Read; each call simply forwards its own args and env.
    if ("bk.action.state.Read".equals(action)) {
      return BKGarvoriaActionStateReadImpl.readState(args, env);
    }
    if ("bk.action.state.Write".equals(action)) {
      return BKGarvoriaActionStateWriteImpl.writeState(args, env);
    }
    if ("bk.action.template.Make".equals(action)) {
      return BKGarvoriaActionTemplateMakeImpl.makeTemplate(args, env);
    }
    // Eleven ttrc actions follow, from AddAnnotation to SurfaceLeft. Two of their classes, those
    // for NetworkContentDisplayed and SurfaceLeft, come from the foa.signatures packages rather
    // than the plain signatures packages.
    if ("bk.action.ttrc.AddAnnotation".equals(action)) {
      return BKGarvoriaActionTtrcAddAnnotationImpl.addAnnotation(args, env);
    }
    if ("bk.action.ttrc.AddPoint".equals(action)) {
      return BKGarvoriaActionTtrcAddPointImpl.addPoint(args, env);
    }
    if ("bk.action.ttrc.AddPointV2".equals(action)) {
      return BKGarvoriaActionTtrcAddPointV2Impl.addPointV2(args, env);
    }
    if ("bk.action.ttrc.AddQuery".equals(action)) {
      return BKGarvoriaActionTtrcAddQueryImpl.addQuery(args, env);
    }
    // AddStep uses the imported BKActionTtrcAddStepImpl. CompleteStep, below, reaches a different
    // class that has the same simple name.
    if ("bk.action.ttrc.AddStep".equals(action)) {
      return BKActionTtrcAddStepImpl.addStep(args, env);
    }
    if ("bk.action.ttrc.CachedContentDisplayed".equals(action)) {
      return BKGarvoriaActionTtrcCachedContentDisplayedImpl.markCachedContentDisplayed(args, env);
    }
    if ("bk.action.ttrc.CompleteStep".equals(action)) {
      // Written with the full package name because a class with the same simple name,
      // BKActionTtrcAddStepImpl, is already imported for AddStep. The two classes live in
      // different packages, and this one is called through completeStep. Shortening the reference
      // to the simple name would bind it to the imported AddStep class instead.
      return com.garvoria.signatures.bkactionttrccompletestep.BKActionTtrcAddStepImpl.completeStep(args, env);
    }
    if ("bk.action.ttrc.InteractionFailed".equals(action)) {
      return BKGarvoriaActionTtrcInteractionFailedImpl.markInteractionFailed(args, env);
    }
    if ("bk.action.ttrc.MarkerStart".equals(action)) {
      return BKActionTtrcMarkerStartImpl.startMarker(args, env);
    }
    if ("bk.action.ttrc.NetworkContentDisplayed".equals(action)) {
      return BKGarvoriaActionTtrcNetworkContentDisplayedImpl.markNetworkContentDisplayed(args, env);
    }
    if ("bk.action.ttrc.SurfaceLeft".equals(action)) {
      return BKGarvoriaActionTtrcSurfaceLeftImpl.markSurfaceLeft(args, env);
    }
    // Twenty-six animated actions follow. The first eight handler classes expose a method named
    // evaluate, while the rest use names such as destroy or createLoopAnimator, so the method to
    // look for differs across the group.
    if ("bk.action.animated.AddOnCompleteListener".equals(action)) {
      return BKGarvoriaActionAnimatedAddOnCompleteListenerImpl.evaluate(args, env);
    }
    if ("bk.action.animated.Build".equals(action)) {
      return BKGarvoriaActionAnimatedBuildImpl.evaluate(args, env);
    }
    if ("bk.action.animated.Cancel".equals(action)) {
      return BKGarvoriaActionAnimatedCancelImpl.evaluate(args, env);
    }
    if ("bk.action.animated.CancelToken".equals(action)) {
      return BKGarvoriaActionAnimatedCancelTokenImpl.evaluate(args, env);
    }
    if ("bk.action.animated.CancelWithToken".equals(action)) {
      return BKGarvoriaActionAnimatedCancelWithTokenImpl.evaluate(args, env);
    }
    if ("bk.action.animated.Create".equals(action)) {
      return BKGarvoriaActionAnimatedCreateImpl.evaluate(args, env);
    }
    if ("bk.action.animated.CreateColor".equals(action)) {
      return BKGarvoriaActionAnimatedCreateColorImpl.evaluate(args, env);
    }
    if ("bk.action.animated.CreateDimension".equals(action)) {
      return BKGarvoriaActionAnimatedCreateDimensionImpl.evaluate(args, env);
    }
    if ("bk.action.animated.Destroy".equals(action)) {
      return BKGarvoriaActionAnimatedDestroyImpl.destroy(args, env);
    }
    // The easing name has an extra path segment, bk.action.animated.easing. It is matched as its
    // own full string, not as a sub-case of the animated group.
    if ("bk.action.animated.easing.CreateCubicBezier".equals(action)) {
      return BKGarvoriaActionAnimatedEasingCreateCubicBezierImpl.createInterpolator(args, env);
    }
    if ("bk.action.animated.GetCurrentColorValue".equals(action)) {
      return BKGarvoriaActionAnimatedGetCurrentColorValueImpl.getCurrentColorValue(args, env);
    }
    if ("bk.action.animated.GetCurrentDimensionValue".equals(action)) {
      return BKGarvoriaActionAnimatedGetCurrentDimensionValueImpl.getCurrentDimensionValue(args, env);
    }
    if ("bk.action.animated.GetCurrentPlayTime".equals(action)) {
      return BKGarvoriaActionAnimatedGetCurrentPlayTimeImpl.getCurrentPlayTime(args, env);
    }
    if ("bk.action.animated.GetCurrentValue".equals(action)) {
      return BKGarvoriaActionAnimatedGetCurrentValueImpl.getCurrentValue(args, env);
    }
    if ("bk.action.animated.GetTotalDuration".equals(action)) {
      return BKGarvoriaActionAnimatedGetTotalDurationImpl.getTotalDuration(args, env);
    }
    if ("bk.action.animated.IsInitialized".equals(action)) {
      return BKGarvoriaActionAnimatedIsInitializedImpl.isInitialized(args, env);
    }
    if ("bk.action.animated.Loop".equals(action)) {
      return BKGarvoriaActionAnimatedLoopImpl.createLoopAnimator(args, env);
    }
    if ("bk.action.animated.Parallel".equals(action)) {
      return BKGarvoriaActionAnimatedParallelImpl.createParallelAnimator(args, env);
    }
    if ("bk.action.animated.Pause".equals(action)) {
      return BKGarvoriaActionAnimatedPauseImpl.pauseAnimation(args, env);
    }
    if ("bk.action.animated.Resume".equals(action)) {
      return BKGarvoriaActionAnimatedResumeImpl.resumeAnimation(args, env);
    }
    if ("bk.action.animated.Sequence".equals(action)) {
      return BKGarvoriaActionAnimatedSequenceImpl.createSequenceAnimator(args, env);
    }
    if ("bk.action.animated.SetCurrentPlayTime".equals(action)) {
      return BKGarvoriaActionAnimatedSetCurrentPlayTimeImpl.setCurrentPlayTime(args, env);
    }
    if ("bk.action.animated.Stagger".equals(action)) {
      return BKGarvoriaActionAnimatedStaggerImpl.staggerAnimations(args, env);
    }
    if ("bk.action.animated.Start".equals(action)) {
      return BKGarvoriaActionAnimatedStartImpl.startAnimation(args, env);
    }
    // StartToken, StartWithToken, CancelToken and CancelWithToken are four distinct names with
    // four distinct classes. None of them is an alias of Start or Cancel in this method.
    if ("bk.action.animated.StartToken".equals(action)) {
      return BKGarvoriaActionAnimatedStartTokenImpl.startAnimationToken(args, env);
    }
    if ("bk.action.animated.StartWithToken".equals(action)) {
      return BKGarvoriaActionAnimatedStartWithTokenImpl.startAnimationWithToken(args, env);
    }
    if ("bk.action.garvoria.ClearFocus".equals(action)) {
      return BKGarvoriaActionGarvoriaClearFocusImpl.clearFocus(args, env);
    }
    if ("bk.action.collection.GetVisibleCollectionItemAt".equals(action)) {
      return BKGarvoriaActionCollectionGetVisibleCollectionItemAtImpl.getVisibleCollectionItemAt(args, env);
    }
    if ("bk.action.collection.ScrollToIndexById".equals(action)) {
      return BKGarvoriaActionCollectionScrollToIndexByIdImpl.scrollToIndexById(args, env);
    }
    if ("bk.action.collection.SetIndex".equals(action)) {
      return BKGarvoriaActionCollectionSetIndexImpl.setIndex(args, env);
    }
    if ("bk.action.collection.SetIndexById".equals(action)) {
      return BKGarvoriaActionCollectionSetIndexByIdImpl.setIndexById(args, env);
    }
    // The trailing 2 in GetHeight2 and GetWidth2 is part of the action name, so
    // bk.action.component.GetHeight would not match.
    if ("bk.action.component.GetHeight2".equals(action)) {
      return BKGarvoriaActionComponentGetHeight2Impl.getHeight2(args, env);
    }
    if ("bk.action.component.GetWidth2".equals(action)) {
      return BKGarvoriaActionComponentGetWidth2Impl.getWidth2(args, env);
    }
    // DispatchAsync sits directly under bk.action, while the two queue getters below use
    // bk.action.dispatch. The three are independent branches, and this class shares nothing
    // between them.
    if ("bk.action.DispatchAsync".equals(action)) {
      return BKGarvoriaActionDispatchAsyncImpl.dispatchAsync(args, env);
    }
    if ("bk.action.dispatch.GetLowPriBackgroundQueue".equals(action)) {
      return BKGarvoriaActionDispatchGetLowPriBackgroundQueueImpl.getLowPriBackgroundQueue(args, env);
    }
    if ("bk.action.dispatch.GetMainQueue".equals(action)) {
      return BKGarvoriaActionDispatchGetMainQueueImpl.getMainQueue(args, env);
    }
    if ("bk.action.GetDatetimeText".equals(action)) {
      return BKGarvoriaActionGetDatetimeTextImpl.getDatetimeText(args, env);
    }
    if ("bk.action.hcollection.GetOffset".equals(action)) {
      return BKGarvoriaActionHcollectionGetOffsetImpl.getOffset(args, env);
    }
    if ("bk.action.hcollection.SetOffset".equals(action)) {
      return BKGarvoriaActionHcollectionSetOffsetImpl.setOffset(args, env);
    }
    if ("bk.action.media.LoadAlbums".equals(action)) {
      return BKGarvoriaActionMediaLoadAlbumsImpl.loadAlbums(args, env);
    }
    // The action name carries "V3" while the implementation class and method carry no version.
    // Search by the quoted string, not the class name, when tracing an action. Likewise
    // "bk.action.garvoria.TimestampOfLastTouchUp" and its V2 form go to two distinct classes in
    // different packages.
    if ("bk.action.media.LoadMediaV3".equals(action)) {
      return BKGarvoriaActionMediaLoadMediaImpl.loadMedia(args, env);
    }
    if ("bk.action.string.FromProvider".equals(action)) {
      return BKGarvoriaActionStringFromProviderImpl.executeStringFromProvider(args, env);
    }
    // Three of the six text input actions spell the segment text_input and three spell it
    // textinput. The import packages use the form bkactiontextinput for all six.
    if ("bk.action.text_input.AppendText".equals(action)) {
      return BKGarvoriaActionTextInputAppendTextImpl.executeAppendText(args, env);
    }
    if ("bk.action.text_input.ClearText".equals(action)) {
      return BKGarvoriaActionTextInputClearTextImpl.executeClearText(args, env);
    }
    if ("bk.action.textinput.GetText".equals(action)) {
      return BKGarvoriaActionTextinputGetTextImpl.executeGetText(args, env);
    }
    if ("bk.action.text_input.InsertTextAtCursor".equals(action)) {
      return BKGarvoriaActionTextInputInsertTextAtCursorImpl.executeInsertTextAtCursor(args, env);
    }
    if ("bk.action.textinput.SetText".equals(action)) {
      return BKGarvoriaActionTextinputSetTextImpl.executeSetText(args, env);
    }
    // SetText and SetTextV2 are separate handlers. The V2 class is called through setText, and the
    // unversioned class through executeSetText.
    if ("bk.action.textinput.SetTextV2".equals(action)) {
      return BKGarvoriaActionTextinputSetTextV2Impl.setText(args, env);
    }
    if ("bk.action.textspan.GetCenterX".equals(action)) {
      return BKGarvoriaActionTextspanGetCenterXImpl.getCenterX(args, env);
    }
    if ("bk.action.textspan.GetCenterY".equals(action)) {
      return BKGarvoriaActionTextspanGetCenterYImpl.getCenterY(args, env);
    }
    if ("bk.action.textspan.GetHeight".equals(action)) {
      return BKGarvoriaActionTextspanGetHeightImpl.getHeight(args, env);
    }
    if ("bk.action.textspan.GetWidth".equals(action)) {
      return BKGarvoriaActionTextspanGetWidthImpl.getWidth(args, env);
    }
    // Four timer actions, each a separate class. Restart is its own handler, not a Stop followed
    // by a Start in this method.
    if ("bk.action.timer.Cancel".equals(action)) {
      return BKGarvoriaActionTimerCancelImpl.cancel(args, env);
    }
    if ("bk.action.timer.Restart".equals(action)) {
      return BKGarvoriaActionTimerRestartImpl.restart(args, env);
    }
    if ("bk.action.timer.Start".equals(action)) {
      return BKGarvoriaActionTimerStartImpl.start(args, env);
    }
    if ("bk.action.timer.Stop".equals(action)) {
      return BKGarvoriaActionTimerStopImpl.stop(args, env);
    }
    if ("bk.action.tooltip.Hide".equals(action)) {
      return BKGarvoriaActionTooltipHideImpl.hide(args, env);
    }
    if ("bk.action.tooltip.Show".equals(action)) {
      return BKGarvoriaActionTooltipShowImpl.show(args, env);
    }
    if ("bk.action.vcollection.GetOffset".equals(action)) {
      return BKGarvoriaActionVcollectionGetOffsetImpl.getOffset(args, env);
    }
    if ("bk.action.vcollection.SetOffset".equals(action)) {
      return BKGarvoriaActionVcollectionSetOffsetImpl.setOffset(args, env);
    }
    if ("bk.action.i18n.LanguagePackResolveFbt".equals(action)) {
      return BKBloksActionI18nLanguagePackResolveFbtImpl.resolveFbt(args, env);
    }
    // The qpl marker branches are split: MarkerDrop, MarkerEndV2, MarkerPoint and MarkerStartV2
    // sit here, MarkerAnnotate is dispatched much further down, and the userflow V2 actions follow
    // just below. This method does not check that a marker was started before it is ended or
    // dropped.
    if ("bk.action.qpl.MarkerDrop".equals(action)) {
      return BKBloksActionQplMarkerDropImpl.markerDrop(args, env);
    }
    if ("bk.action.qpl.MarkerEndV2".equals(action)) {
      return BKBloksActionQplMarkerEndV2Impl.endMarker(args, env);
    }
    if ("bk.action.qpl.MarkerPoint".equals(action)) {
      return BKGarvoriaActionQplMarkerPointImpl.runMarkerPoint(args, env);
    }
    if ("bk.action.qpl.MarkerStartV2".equals(action)) {
      return BKGarvoriaActionQplMarkerStartV2Impl.runMarkerStart(args, env);
    }
    // ResizeImage is the only handler imported from the extensions.plugins package.
    if ("bk.action.foa.media.ResizeImage".equals(action)) {
      return BKGarvoriaActionFoaMediaResizeImageImpl.resizeImage(args, env);
    }
    // The handler here is called through captureSelfie, unlike the action name.
    // PauseAutogenCamera, further down, is called through pauseAutogenCamera.
    if ("bk.action.avatar.CaptureAutogenCamera".equals(action)) {
      return BKGarvoriaActionAvatarCaptureAutogenCameraImpl.captureSelfie(args, env);
    }
    // Seven userflow V2 actions follow in one block. Each end action (Cancel, Failure, Success)
    // has its own class, and nothing here checks that StartFlowV2 ran earlier.
    if ("bk.action.qpl.userflow.AnnotateV2".equals(action)) {
      return BKGarvoriaActionQplUserflowAnnotateV2Impl.annotate(args, env);
    }
    if ("bk.action.qpl.userflow.EndFlowCancelV2".equals(action)) {
      return BKGarvoriaActionQplUserflowEndFlowCancelV2Impl.endFlowCancel(args, env);
    }
    if ("bk.action.qpl.userflow.EndFlowFailureV2".equals(action)) {
      return BKGarvoriaActionQplUserflowEndFlowFailureV2Impl.endFlowFailure(args, env);
    }
    if ("bk.action.qpl.userflow.EndFlowSuccessV2".equals(action)) {
      return BKGarvoriaActionQplUserflowEndFlowSuccessV2Impl.endFlowSuccess(args, env);
    }
    if ("bk.action.qpl.userflow.MarkErrorV2".equals(action)) {
      return BKGarvoriaActionQplUserflowMarkErrorV2Impl.markError(args, env);
    }
    if ("bk.action.qpl.userflow.MarkPointV2".equals(action)) {
      return BKGarvoriaActionQplUserflowMarkPointV2Impl.markPoint(args, env);
    }
    if ("bk.action.qpl.userflow.StartFlowV2".equals(action)) {
      return BKGarvoriaActionQplUserflowStartFlowV2Impl.startFlow(args, env);
    }
    // The only action name that starts with oc.action. The only one that starts with ig.action is
    // the final branch.
    if ("oc.action.media.UploadMedia".equals(action)) {
      return OCGarvoriaActionMediaUploadMediaImpl.uploadMedia(args, env);
    }
    if ("bk.action.avatar.PauseAutogenCamera".equals(action)) {
      return BKGarvoriaActionAvatarPauseAutogenCameraImpl.pauseAutogenCamera(args, env);
    }
    // The handler's result is returned as is. This method neither waits on it nor inspects it,
    // whatever the handler starts.
    if ("bk.action.garvoria.AsyncAction".equals(action)) {
      return BKGarvoriaActionGarvoriaAsyncActionImpl.handleAsyncAction(args, env);
    }
    if ("bk.action.garvoria.AsyncActionWithDataManifest".equals(action)) {
      return BKGarvoriaActionGarvoriaAsyncActionWithDataManifestImpl.handleAsyncActionWithDataManifest(args, env);
    }
    if ("bk.action.garvoria.CloseScreenV2".equals(action)) {
      return BKGarvoriaActionGarvoriaCloseScreenV2Impl.handleCloseScreenV2(args, env);
    }
    if ("bk.action.garvoria.IsAppInstalled".equals(action)) {
      return BKGarvoriaActionGarvoriaIsAppInstalledImpl.handleIsAppInstalled(args, env);
    }
    if ("bk.action.garvoria.OpenFullScreenV4".equals(action)) {
      return BKGarvoriaActionGarvoriaOpenFullScreenV4Impl.openFullScreenV4(args, env);
    }
    if ("bk.action.caa.FetchMachineID".equals(action)) {
      return BKGarvoriaActionCaaFetchMachineIDImpl.fetchMachineId(args, env);
    }
    // cds screen and bottom-sheet actions follow. Seven names have their own branches here, and
    // two more further on, PopCdsBottomSheet and PushCdsBottomSheet, reuse the dismiss and open
    // classes.
    if ("bk.action.cds.CloseScreen".equals(action)) {
      return BKGarvoriaActionCdsCloseScreenImpl.closeScreen(args, env);
    }
    if ("bk.action.cds.DismissCdsBottomSheet".equals(action)) {
      return BKGarvoriaActionCdsDismissCdsBottomSheetImpl.dismissCdsBottomSheet(args, env);
    }
    if ("bk.action.cds.internal.InsertBeforeCdsBottomSheet".equals(action)) {
      return BKGarvoriaActionCdsInternalInsertBeforeCdsBottomSheetImpl.insertBeforeCdsBottomSheet(args, env);
    }
    if ("bk.action.cds.internal.RemoveCdsBottomSheet".equals(action)) {
      return BKGarvoriaActionCdsInternalRemoveCdsBottomSheetImpl.removeBottomSheet(args, env);
    }
    if ("bk.action.cds.OpenCdsBottomSheet".equals(action)) {
      return BKGarvoriaActionCdsOpenCdsBottomSheetImpl.openBottomSheet(args, env);
    }
    if ("bk.action.cds.OpenDateTimePickerV2".equals(action)) {
      return BKGarvoriaActionCdsOpenDateTimePickerV2Impl.openDateTimePicker(args, env);
    }
    if ("bk.action.cds.OpenScreen".equals(action)) {
      return BKGarvoriaActionCdsOpenScreenImpl.openScreen(args, env);
    }
    // Alias: PopCdsBottomSheet calls the same dismissCdsBottomSheet as
    // bk.action.cds.DismissCdsBottomSheet above, with the same args and env, so this method treats
    // the two names identically.
    if ("bk.action.cds.PopCdsBottomSheet".equals(action)) {
      return BKGarvoriaActionCdsDismissCdsBottomSheetImpl.dismissCdsBottomSheet(args, env);
    }
    // Alias: PushCdsBottomSheet calls openBottomSheet, the same handler as
    // bk.action.cds.OpenCdsBottomSheet. Removing either branch would leave isKnownAction accepting
    // a name that this method then rejects.
    if ("bk.action.cds.PushCdsBottomSheet".equals(action)) {
      return BKGarvoriaActionCdsOpenCdsBottomSheetImpl.openBottomSheet(args, env);
    }
    if ("bk.action.DeeplinkToOtherAppOrDirectToAppStore".equals(action)) {
      return BKGarvoriaActionDeeplinkToOtherAppOrDirectToAppStoreImpl.deeplinkToOtherAppOrDirectToAppStore(args, env);
    }
    if ("bk.action.dialog.OpenDialogV2".equals(action)) {
      return BKGarvoriaActionDialogOpenDialogV2Impl.openDialog(args, env);
    }
    // The io and logging handlers, and several privacy and fx ones below, all expose a method
    // named evaluate. Only the class tells them apart.
    if ("bk.action.io.clipboard.SetString".equals(action)) {
      return BKGarvoriaActionIoClipboardSetStringImpl.evaluate(args, env);
    }
    if ("bk.action.io.CurrentTimeMillis".equals(action)) {
      return BKGarvoriaActionIoCurrentTimeMillisImpl.evaluate(args, env);
    }
    if ("bk.action.io.Toast".equals(action)) {
      return BKGarvoriaActionIoToastImpl.evaluate(args, env);
    }
    if ("bk.action.logging.LogEvent".equals(action)) {
      return BKGarvoriaActionLoggingLogEventImpl.evaluate(args, env);
    }
    if ("bk.action.logging.LogEventV2".equals(action)) {
      return BKGarvoriaActionLoggingLogEventV2Impl.evaluate(args, env);
    }
    // bk.action.navigation.OpenUrl and the ig.action.navigation.OpenUrlSupportsDfa branch at the
    // end go to different classes. That one is called through openUrl, and this one through
    // evaluate.
    if ("bk.action.navigation.OpenUrl".equals(action)) {
      return BKGarvoriaActionNavigationOpenUrlImpl.evaluate(args, env);
    }
    if ("bk.action.horizon.OpenHorizon".equals(action)) {
      return BKGarvoriaActionOpenHorizonImpl.openHorizon(args, env);
    }
    if ("bk.action.OpenUniversalLink".equals(action)) {
      return BKGarvoriaActionOpenUniversalLinkImpl.openUniversalLink(args, env);
    }
    // Nine privacy.consent actions follow, each with its own class. OpenFlow, OpenIAWLink and
    // OpenScreen use evaluate, and the others use a descriptive method name.
    if ("bk.action.privacy.consent.CloseFlow".equals(action)) {
      return BKGarvoriaActionPrivacyConsentCloseFlowImpl.closeFlow(args, env);
    }
    // Not the same as bk.action.cds.CloseScreen: the full name is compared, so the shared last
    // segment does not matter, and the two names go to different classes.
    if ("bk.action.privacy.consent.CloseScreen".equals(action)) {
      return BKGarvoriaActionPrivacyConsentCloseScreenImpl.closeScreen(args, env);
    }
    if ("bk.action.privacy.consent.LaunchConsent".equals(action)) {
      return BKGarvoriaActionPrivacyConsentLaunchConsentImpl.launchConsent(args, env);
    }
    if ("bk.action.privacy.consent.OpenFlow".equals(action)) {
      return BKGarvoriaActionPrivacyConsentOpenFlowImpl.evaluate(args, env);
    }
    if ("bk.action.privacy.consent.OpenIAWLink".equals(action)) {
      return BKGarvoriaActionPrivacyConsentOpenIAWLinkImpl.evaluate(args, env);
    }
    if ("bk.action.privacy.consent.OpenScreen".equals(action)) {
      return BKGarvoriaActionPrivacyConsentOpenScreenImpl.evaluate(args, env);
    }
    if ("bk.action.privacy.consent.OpenSystemAppSettings".equals(action)) {
      return BKGarvoriaActionPrivacyConsentOpenSystemAppSettingsImpl.openSystemAppSettings(args, env);
    }
    if ("bk.action.privacy.consent.ShutdownExperience".equals(action)) {
      return BKGarvoriaActionPrivacyConsentShutdownExperienceImpl.shutdownExperience(args, env);
    }
    if ("bk.action.privacy.consent.ShutdownExperienceWithError".equals(action)) {
      return BKGarvoriaActionPrivacyConsentShutdownExperienceWithErrorImpl.shutdownExperienceWithError(args, env);
    }
    // MarkerAnnotate sits apart from the other qpl marker branches above. Its handler class comes
    // from the twilight signatures package rather than the plugins package.
    if ("bk.action.qpl.MarkerAnnotate".equals(action)) {
      return BKGarvoriaActionQplMarkerAnnotateImpl.annotate(args, env);
    }
    if ("bk.action.RequestPermission".equals(action)) {
      return BKGarvoriaActionRequestPermissionImpl.handleRequestPermission(args, env);
    }
    if ("bk.action.session_store.Get".equals(action)) {
      return BKGarvoriaActionSessionStoreGetImpl.getSessionStoreValue(args, env);
    }
    if ("bk.action.share.Text".equals(action)) {
      return BKGarvoriaActionShareTextImpl.shareText(args, env);
    }
    // The password reaches the handler only inside args. This method does not read or store it,
    // and it returns the handler's result unchanged.
    if ("bk.action.string.EncryptPassword".equals(action)) {
      return BKGarvoriaActionStringEncryptPasswordImpl.encryptPassword(args, env);
    }
    // Six bk.fx.action names follow. The two FetchAllAvailableNativeAuthData names differ only by
    // the ForCaller suffix and go to separate classes.
    if ("bk.fx.action.FetchAllAvailableNativeAuthData".equals(action)) {
      return BKGarvoriaFxActionFetchAllAvailableNativeAuthDataImpl.fetchAllAvailableNativeAuthData(args, env);
    }
    if ("bk.fx.action.FetchAllAvailableNativeAuthDataForCaller".equals(action)) {
      return BKGarvoriaFxActionFetchAllAvailableNativeAuthDataForCallerImpl.fetchAllAvailableNativeAuthDataForCaller(args, env);
    }
    if ("bk.fx.action.FetchFacebookAccountAuthData".equals(action)) {
      return BKGarvoriaFxActionFetchFacebookAccountAuthDataImpl.evaluate(args, env);
    }
    if ("bk.fx.action.FetchWebAuthData".equals(action)) {
      return BKGarvoriaFxActionFetchWebAuthDataImpl.evaluate(args, env);
    }
    if ("bk.fx.action.GetFamilyDeviceId".equals(action)) {
      return BKGarvoriaFxActionGetFamilyDeviceIdImpl.evaluate(args, env);
    }
    if ("bk.fx.action.UpdateClientLinkageCache".equals(action)) {
      return BKGarvoriaFxActionUpdateClientLinkageCacheImpl.evaluate(args, env);
    }
    // Last branch: this name is compared only after all 159 earlier literals have failed.
    if ("ig.action.navigation.OpenUrlSupportsDfa".equals(action)) {
      return IGGarvoriaActionNavigationOpenUrlSupportsDfaImpl.openUrl(args, env);
    }
    // Reached for any name with no branch, and for null, which formats as the text null. For
    // example, bk.action.string.Reverse gives the message No implementation bound to key:
    // bk.action.string.Reverse. getChildrenKeyOverride uses the same wording, so the message alone
    // does not show which lookup failed.
    String err = String.format("No implementation bound to key: %s", action);
    // Thrown exactly when isKnownAction(action) would return false, or would throw
    // NullPointerException for a null action.
    throw new IllegalArgumentException(err);
  }
}
