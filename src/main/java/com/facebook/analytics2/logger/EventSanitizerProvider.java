package com.facebook.analytics2.logger;

import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.infer.annotation.NullsafeStrict;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Interface to provide a {@link EventSanitizerProvider.Sanitizer}.
 */
@NullsafeStrict
public interface EventSanitizerProvider {
  /**
   * Get the sample rate; defaults to 0.
   */
  default Integer getSampleRate() {
    return 0;
  }

  /**
   * Return the the sanitizer to use during event logging.
   */
  EventSanitizerProvider.Sanitizer getSanitizer();

  /**
   * Returns an Executor to sanitize events on, or null if none is provided.
   */
  @Nullable
  Executor getExecutor();

  /**
   * The private constructor leaves ALLOW and DENY as the only Result instances, and both carry a
   * null reason.
   */
  interface Sanitizer {
    class Result {
      public static Result ALLOW = new Result(true);
      public static Result DENY = new Result(false);
      boolean allowed;
      @Nullable String reason;

      private Result(boolean allowed) {
        this.allowed = allowed;
        this.reason = null;
      }
    }

    /**
     * Delegates to sanitize unless an implementation overrides it.
     */
    default Result sanitizeDefault(String eventName, ParamsCollectionMap data) {
      return sanitize(eventName, data);
    }

    Result sanitize(String eventName, ParamsCollectionMap data);
  }
}
