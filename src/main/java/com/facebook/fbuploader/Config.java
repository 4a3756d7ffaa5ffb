/*
 * Holds the settings for one upload, filled in by copying each field out of a mutable Builder
 * whose constructors set the defaults. Nested types supply the parts: a retry policy of counts and
 * delays, a dedup policy naming its hash algorithm, and a namespace enum that maps each upload
 * target to a URI path element and to the response field to read back. The Builder creates the
 * retry and dedup evaluators from its own policy objects when it is constructed, so replacing a
 * policy field afterwards leaves the evaluator built from the old one.
 */
package com.facebook.fbuploader;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/** Upload config */
@Nullsafe(Nullsafe.Mode.LOCAL)
@Immutable
public final class Config {

  /**
   * Null when the no-argument Builder was used, since only Builder(Namespace) assigns it.
   */
  final Namespace namespace;

  final Map<String, String> extraParams;
  private final Config.RetryPolicy retryPolicy;
  /**
   * Created by the Builder from the retryPolicy it held at its own construction, unless the caller
   * assigned another evaluator.
   */
  final RetryEvaluator retryEvaluator;
  final DedupPolicy dedupPolicy;
  final DedupEvaluator dedupEvaluator;
  @Nullable
  final String sessionId;
  @Nullable
  final String fileName;
  @Nullable final String mimeType;
  boolean sendingEnabled;
  @Nullable final NetworkMonitor networkMonitor;
  final boolean retryOnFailure;
  final boolean dedupEnabled;
  final boolean verboseLogging;
  final FbUploaderLogger logger;
  /**
   * Copied from the Builder, which starts it at 0.
   */
  final long timeoutMs;

  @Nullable final String uploadTag;
  /**
   * The Builder starts this at true.
   */
  final boolean resumable;


  /**
   * Names which JSON field of the upload response holds the result; each Namespace constant
   * carries exactly one of these.
   */
  public enum UploadResponseFieldType {
    CDN_URL,
    MEDIA_ID,
    HANDLE,
  }

  @Immutable
  public static final class RetryPolicy {
    public final int maxRetries;
    public final int initialDelayMs;
    public final int maxDelayMs;

    /**
     * Defaults give 50 retries with delays between 1 ms and 500 ms.
     */
    public RetryPolicy() {
      this.maxRetries = 50;
      this.initialDelayMs = 1;
      this.maxDelayMs = 500;
    }

    /**
     * The parameter only selects this overload; the clamps act on constants, so the result is
     * fixed: max(min(2, 500), 0) is 2 retries, max(min(100, 5000), 1) is a 100 ms initial delay,
     * and max(min(30000, 5000), 1) is a 5000 ms maximum delay.
     */
    public RetryPolicy(byte unused) {
      /** Hard limits: */

      /** cap retries. */
      this.maxRetries = Math.max(Math.min(2, 500), 0);
      /** allow at least 1ms. */
      this.initialDelayMs = Math.max(Math.min(100, 5000), 1);
      /** allow at least 1ms. */
      this.maxDelayMs =
          Math.max(Math.min(30000, 5000), 1);
    }
  }

  public static final class DedupPolicy {
    public final int maxEntries;
    /**
     * Receives the int passed to the private constructor: 0 through createDefault and the
     * no-argument constructor, 1024 through DedupPolicy(String).
     */
    final int capacity;
    /**
     * Set to -1 by the private constructor and not written again anywhere in this class.
     */
    long ttlMs;
    Hash hash;
    boolean enabled = false;

    /**
     * Creates a default dedup policy with the SHA-256 hasher
     *
     * @return the dedup policy
     */
    public static DedupPolicy createDefault() {
      // Hash.SHA256.name() yields the constant name SHA256, which is what Hash.valueOf matches;
      // the digest string SHA-256 would not match any constant.
      return new DedupPolicy(0, Hash.SHA256.name());
    }

    /**
     * Create a dedup policy with the given hasher
     *
     * @param dedupHasher name of the hash algorithm
     */
    public DedupPolicy(String dedupHasher) {
      // Only a name equal to a Hash constant name resolves; any other string leaves hash null.
      this(1024, dedupHasher);
    }

    /** Creates a default dedup policy with the SHA-256 hasher */
    public DedupPolicy() {
      this(0, Hash.SHA256.name());
    }

    private DedupPolicy (int maxEntries, String dedupHasher) {
      this.maxEntries = 1;
      this.capacity = maxEntries;
      this.ttlMs = -1L;

      // Enum.valueOf throws IllegalArgumentException for a name matching no constant, which the
      // catch turns into a null hash with enabled false; a null name throws NullPointerException,
      // which this catch does not handle.
      try {
        this.hash = Hash.valueOf(dedupHasher);
      } catch (IllegalArgumentException e) {
        hash = null;
        enabled = false;
      }
    }

    /** Hash algorithms enum. */
    @Immutable
    public enum Hash {
      /**
       * SHA-256 is the standard MessageDigest algorithm name; sha256 is the shorter lower-case tag
       * form.
       */
      SHA256("SHA-256", "sha256");

      private final String mDigestInstanceString;
      private final String mHeaderPrefix;

      Hash(final String digestInstanceString, final String headerPrefix) {
        mDigestInstanceString = digestInstanceString;
        mHeaderPrefix = headerPrefix;
      }

      public final String getDigestInstanceString() {
        return mDigestInstanceString;
      }

      public final String getHeaderPrefix() {
        return mHeaderPrefix;
      }
    }
  }

  /**
   * Declares no methods, so any object can be supplied as a network monitor.
   */
  public interface NetworkMonitor {
  }

  /**
   * Upload target namespaces. Each one maps to a URI path element and the field type expected in
   * the upload response.
   */
  public enum Namespace {
    /**
     * Several constants share a path element, such as up here and in RTC_SNAPSHOT, so the path
     * element alone does not identify a constant.
     */
    DEFAULT("up", UploadResponseFieldType.MEDIA_ID),
    MESSENGER("up", UploadResponseFieldType.MEDIA_ID),

    MESSENGER_IMAGE("messenger_image", UploadResponseFieldType.MEDIA_ID),
    MESSENGER_ANIMATED_IMAGE("messenger_gif", UploadResponseFieldType.MEDIA_ID),
    MESSENGER_VIDEO("messenger_video", UploadResponseFieldType.MEDIA_ID),
    MESSENGER_VIDEO_SEGMENTED("messenger_videos", UploadResponseFieldType.MEDIA_ID),
    MESSENGER_AUDIO("messenger_audio", UploadResponseFieldType.MEDIA_ID),
    MESSENGER_FILE("messenger_file", UploadResponseFieldType.MEDIA_ID),

    FACEBOOK("fb_video", UploadResponseFieldType.HANDLE),
    FACEBOOK_VIDEO2("fb_video2", UploadResponseFieldType.HANDLE),
    FBLITE_PHOTO("fb_lite_photo", UploadResponseFieldType.HANDLE),

    INSTAGRAM_VIDEO("rupload_igvideo", UploadResponseFieldType.HANDLE),
    INSTAGRAM_PHOTO("rupload_igphoto", UploadResponseFieldType.HANDLE),
    INSTAGRAM_SHARED_CANVAS("rupload_igphoto", UploadResponseFieldType.MEDIA_ID),

    INSTAGRAM_GEN_AI_PHOTO("ig_sharing_genai", UploadResponseFieldType.HANDLE),
    IG_MINTABLE_PHOTO("rupload_igphoto", UploadResponseFieldType.MEDIA_ID),
    IGWB_SELFIE_CAPTCHA("rupload_igvideo", UploadResponseFieldType.HANDLE),

    GRAPHQL("graphql_mutations", UploadResponseFieldType.HANDLE),

    GROUPS("groups", UploadResponseFieldType.HANDLE),

    FLASH("flash", UploadResponseFieldType.MEDIA_ID),

    HELIUM_UPLOAD("helium_upload", UploadResponseFieldType.MEDIA_ID),

    SPUTNIK_PHOTO("sputnik_photo", UploadResponseFieldType.MEDIA_ID),
    SPUTNIK_VIDEO("sputnik_video", UploadResponseFieldType.MEDIA_ID),

    RTC_PHOTOBOOTH("messenger_image", UploadResponseFieldType.CDN_URL),

    RTC_SNAPSHOT("up", UploadResponseFieldType.MEDIA_ID),

    OCULUS_CLOUD_STORAGE("oculus_cloud_storage", UploadResponseFieldType.HANDLE),

    OCULUS_ARIANE_RECORDING_UPLOAD("oculus_ariane_recording_upload", UploadResponseFieldType.HANDLE),

    PAGES_MANAGER("pma", UploadResponseFieldType.HANDLE),

    RELIABILITY_EVENT_LOG("reliability_event_log", UploadResponseFieldType.MEDIA_ID),

    AUTHENTICITY("authenticity_upload", UploadResponseFieldType.HANDLE),

    HALO_CROWDSOURCING("halo_crowdsourcing", UploadResponseFieldType.HANDLE),

    ADS_SCREEN_CAPTURE("ads_screen_capture", UploadResponseFieldType.HANDLE),

    HOBBI("hobbi", UploadResponseFieldType.HANDLE),

    TRANSIENT_ANALYSIS("transient_analysis", UploadResponseFieldType.HANDLE),

    OCULUS_PHOTOSHUB_MEDIA("photoshub_upload_media", UploadResponseFieldType.MEDIA_ID),
    OCULUS_PHOTOSHUB_VIDEO("frl_photoshub_video_upload", UploadResponseFieldType.MEDIA_ID),

    FRL_PHOTOSHUB_MEDIA("photoshub_upload_media_frl", UploadResponseFieldType.MEDIA_ID),
    FRL_PHOTOSHUB_VIDEO("frl_photoshub_video_upload_frl", UploadResponseFieldType.MEDIA_ID),
    AR_PHOTOSHUB_VIDEO("frl_photoshub_video_upload_ar", UploadResponseFieldType.MEDIA_ID),

    PORTAL_PHOTOSHUB_MEDIA("photoshub_upload_media", UploadResponseFieldType.MEDIA_ID),

    WEARABLE_PHOTOSHUB_CHUNKED("photoshub_upload_media_ar_chunked_everstore", UploadResponseFieldType.MEDIA_ID),
    WEARABLE_PHOTOSHUB("photoshub_upload_media_ar", UploadResponseFieldType.MEDIA_ID),

    PORTAL_COMMS_SECURE_FILE_UPLOAD("secure_file_upload", UploadResponseFieldType.MEDIA_ID),

    CALIBRA("calibra", UploadResponseFieldType.HANDLE),
    CALIBRA_RC("calibra_rc", UploadResponseFieldType.HANDLE),
    NOVI_RC("novi_rc", UploadResponseFieldType.HANDLE),
    NOVI_RC_STABLE("novi_rc_stable", UploadResponseFieldType.HANDLE),
    NOVI_PROD_INTERN("novi_prod_intern", UploadResponseFieldType.HANDLE),
    NOVI_PROD("novi_prod", UploadResponseFieldType.HANDLE),

    STELLA_PLAYGROUND_CAPTURE("stella_playground_capture", UploadResponseFieldType.HANDLE),

    FB_PHOTO("fb_photo", UploadResponseFieldType.MEDIA_ID),

    FB_PHOTO_EXPERIMENTAL("fb_photo_experimental", UploadResponseFieldType.MEDIA_ID),
    AI_DEMOS("ai_demos", UploadResponseFieldType.HANDLE),

    COMPOSER_MEDIA_TEMPLATES("composer_media_templates-preview", UploadResponseFieldType.MEDIA_ID),

    WEARABLES_BACKUP("wearables_backup_uploader", UploadResponseFieldType.MEDIA_ID),

    AR_WEARABLES_BACKUP("ar_wearables_backup_uploader", UploadResponseFieldType.MEDIA_ID),

    SERVICE_MENU_UPLOADS("service_menu_uploads", UploadResponseFieldType.MEDIA_ID),

    MACHINE_PERCEPTION("machine_perception", UploadResponseFieldType.MEDIA_ID),

    WEARABLES_SELFCARE_UPLOADER("wearables_selfcare_uploader", UploadResponseFieldType.MEDIA_ID),

    AR_WEARABLES_SELFCARE_UPLOADER("ar_wearables_selfcare_uploader", UploadResponseFieldType.MEDIA_ID),

    WEARABLE_SLEEP_DEBUG_UPLOADER("wearable_sleep",UploadResponseFieldType.MEDIA_ID),

    WEARABLE_UNTETHERED_RELAY_MMS_UPLOAD("wearable_untethered_relay_mms_upload", UploadResponseFieldType.MEDIA_ID),

    AR_WEARABLE_UNTETHERED_RELAY_MMS_UPLOAD("ar_wearable_untethered_relay_mms_upload", UploadResponseFieldType.MEDIA_ID),

    CATALOG_ITEM_UPLOADS("catalog_item_uploads",UploadResponseFieldType.HANDLE),

    BIIG_BIO_UPLOAD("biig_bio_upload", UploadResponseFieldType.HANDLE),

    FB_AVATAR_COVER_PHOTO_UGC("fb_avatar_cover_photo_ugc", UploadResponseFieldType.MEDIA_ID),

    RP_RTC_LOG("rp_rtc_log_ondemand", UploadResponseFieldType.MEDIA_ID),

    IG_RP_RTC_LOG("rupload_igphoto", UploadResponseFieldType.MEDIA_ID),
    WEARABLES_MOTIONALGS_UPLOADER("wearables_motionalgs_uploader", UploadResponseFieldType.MEDIA_ID),

    AR_WEARABLES_MOTIONALGS_UPLOADER("ar_wearables_motionalgs_uploader", UploadResponseFieldType.MEDIA_ID),

    MK_HEADER_PHOTO("rupload_igphoto", UploadResponseFieldType.MEDIA_ID),
    MK_HEADER_VIDEO("rupload_igvideo", UploadResponseFieldType.MEDIA_ID),

    MACHINE_PERCEPTION_AR_AUTH("machine_perception_ar_auth", UploadResponseFieldType.MEDIA_ID),

    MEDIA_UPLOAD_ACCURACY("media_upload_accuracy", UploadResponseFieldType.HANDLE),

    AVATAR_EDITOR("avatar_editor",UploadResponseFieldType.HANDLE),

    FB_CREATION_GENAI("fb_creation_genai", UploadResponseFieldType.HANDLE),
    ;

    private final String mUriPathElement;
    // expected json field in the response
    private final UploadResponseFieldType mJsonResponseFieldType;

    /**
     * Each constant fixes its path element and response field at declaration, and neither can
     * change afterwards.
     */
    Namespace(final String uriPathElement, UploadResponseFieldType jsonResponseFieldType) {
      mUriPathElement = uriPathElement;
      mJsonResponseFieldType = jsonResponseFieldType;
    }

    public final String getUriPathElement() {
      return mUriPathElement;
    }

    public final UploadResponseFieldType getJsonResponseFieldType() {
      return mJsonResponseFieldType;
    }

    /**
     * Scans constants in declaration order and returns the first whose path element equals ns, so
     * up yields DEFAULT, never a later constant with the same path. String.equals(null) is false,
     * so null, like any unmatched string, falls through to the fallback constant returned at the
     * end.
     */
    public static Namespace getNamespaceFromString(final String ns) {
      for (Namespace n : Namespace.values()) {
        if (n.getUriPathElement().equals(ns))
          return n;
      }
      return FACEBOOK;
    }
  }

  /**
   * Apart from extraParams, every object reference, including the policies, evaluators and logger,
   * is shared with the Builder, so changes to those objects after construction are seen through
   * this Config as well.
   */
  public Config(final Builder builder) {
    this.namespace = builder.namespace;
    // The map is copied, so later edits to builder.extraParams are not visible through
    // this Config.
    this.extraParams = new HashMap<>(builder.extraParams);
    this.retryPolicy = builder.retryPolicy;
    this.retryEvaluator = builder.retryEvaluator;
    this.dedupPolicy = builder.dedupPolicy;
    this.dedupEvaluator = builder.dedupEvaluator;
    this.sessionId = builder.sessionId;
    this.fileName = builder.fileName;
    this.mimeType = builder.mimeType;
    this.sendingEnabled = builder.sendingEnabled;
    this.networkMonitor = builder.networkMonitor;
    this.retryOnFailure = builder.retryOnFailure;
    this.dedupEnabled = builder.dedupEnabled;
    this.verboseLogging = builder.verboseLogging;
    this.logger = builder.logger;
    this.timeoutMs = builder.timeoutMs;
    this.uploadTag = builder.uploadTag;
    this.resumable = builder.resumable;
  }

  public Namespace getNamespace() {
    return namespace;
  }

  /**
   * Returns the internal map itself, so a caller that modifies it changes this Config's
   * parameters.
   */
  public Map<String, String> getExtraParams() {
    return extraParams;
  }

  /** Builder for the config */
  public static final class Builder {

    Namespace namespace;
    @Nullable String sessionId;
    @Nullable public String fileName;
    @Nullable String mimeType;
    boolean sendingEnabled;
    @Nullable NetworkMonitor networkMonitor;
    boolean retryOnFailure;
    boolean dedupEnabled;
    public boolean verboseLogging;
    long timeoutMs;
    @Nullable String uploadTag;
    boolean resumable;
    FbUploaderLogger logger;

    public Map<String, String> extraParams;
    public RetryPolicy retryPolicy;
    public RetryEvaluator retryEvaluator;
    public DedupPolicy dedupPolicy;
    public DedupEvaluator dedupEvaluator;

    /**
     * Leaves namespace null, and Config copies that null unchanged.
     */
    public Builder() {
      this.extraParams = new HashMap<>();
      this.retryPolicy = new RetryPolicy();
      // Each evaluator is built from the policy object assigned just before it, which is why the
      // policy line must come first; assigning a new retryPolicy or dedupPolicy later does not
      // rebuild these evaluators.
      this.retryEvaluator = new RetryEvaluator(this.retryPolicy);
      // createDefault gives capacity 0 with the SHA-256 hash.
      this.dedupPolicy = DedupPolicy.createDefault();
      this.dedupEvaluator = new DedupEvaluator(this.dedupPolicy);
      this.sessionId = null;
      this.fileName = null;
      this.mimeType = null;
      // Defaults: sending, retry-on-failure and dedup off, verbose logging and resumable uploads
      // on, timeout 0, no session, file name, MIME type, tag, network monitor or logger.
      this.sendingEnabled = false;
      this.networkMonitor = null;
      this.retryOnFailure = false;
      this.dedupEnabled = false;
      this.verboseLogging = true;
      this.timeoutMs = 0L;
      this.uploadTag = null;
      this.resumable = true;
      this.logger = null;
    }

    /**
     * Repeats every default of the no-argument constructor and then sets the namespace, so a
     * changed default must be changed in both constructors.
     */
    public Builder(Namespace namespace) {
      this.extraParams = new HashMap<>();
      this.retryPolicy = new RetryPolicy();
      this.retryEvaluator = new RetryEvaluator(this.retryPolicy);
      this.dedupPolicy = DedupPolicy.createDefault();
      this.dedupEvaluator = new DedupEvaluator(this.dedupPolicy);
      this.sessionId = null;
      this.fileName = null;
      this.mimeType = null;
      this.sendingEnabled = false;
      this.networkMonitor = null;
      this.retryOnFailure = false;
      this.dedupEnabled = false;
      this.verboseLogging = true;
      this.timeoutMs = 0L;
      this.uploadTag = null;
      this.resumable = true;
      this.logger = null;
      this.namespace = namespace;
    }
  }
}
