package libraries.access.src.main.base.logging.structuredlogger;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.events.FxAccessLibrary;
import com.facebook.analytics.structuredlogger.events.FxAccessLibraryImpl;

import javax.annotation.Nullable;

import libraries.access.src.main.base.logging.qpl.AccessLibraryQplHelper;

/** The logger used when the app supplies none: no perf marker, and its events are never sampled. */
public class DefaultAccessLibraryBaseLogger extends AccessLibraryBaseLogger {
  private static final TypedEvent UNSAMPLED =
      new TypedEvent() {
        @Override
        public boolean isSampled() {
          return false;
        }

        @Override
        public void set(String key, @Nullable Object value) {}

        @Override
        public void log() {}
      };

  @Override
  @Nullable
  protected AccessLibraryQplHelper getQplHelper() {
    return null;
  }

  @Override
  protected FxAccessLibrary getFxAccessLibrary() {
    return new FxAccessLibraryImpl(UNSAMPLED);
  }
}
