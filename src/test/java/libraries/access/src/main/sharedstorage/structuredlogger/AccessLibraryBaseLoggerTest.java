package libraries.access.src.main.sharedstorage.structuredlogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType;
import com.facebook.analytics.structuredlogger.events.FxSsoLibrary;
import com.facebook.analytics.structuredlogger.events.FxSsoLibraryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libraries.access.src.main.sharedstorage.logger.AccessLibraryLoggerConstants.AccessLibraryFlow;

import org.junit.Test;

public class AccessLibraryBaseLoggerTest {
  private final List<Map<String, Object>> logged = new ArrayList<>();

  private AccessLibraryBaseLogger logger(final boolean sampled) {
    return new AccessLibraryBaseLogger() {
      @Override
      protected Long getAccountId() {
        return 7L;
      }

      @Override
      protected MAEntAccountType getAccountType() {
        return MAEntAccountType.FRL;
      }

      @Override
      protected FxSsoLibrary getLibrary() {
        final Map<String, Object> fields = new HashMap<>();
        return new FxSsoLibraryImpl(
            new TypedEvent() {
              @Override
              public boolean isSampled() {
                return sampled;
              }

              @Override
              public void set(String key, Object value) {
                fields.put(key, value);
              }

              @Override
              public void log() {
                logged.add(fields);
              }
            });
      }
    };
  }

  @Test
  public void aTokenWriteIsLoggedWithItsFlowAndAccount() {
    AccessLibraryBaseLogger logger = logger(true);
    logger.logWriteSuccess(AccessLibraryFlow.LOG_IN, logger.createMap("k", "v"), "Adapter");

    Map<String, Object> event = logged.get(0);
    assertEquals("auth_token_write_success", event.get("event"));
    assertEquals("log_in", event.get("flow_using_auth_token"));
    assertEquals(7L, event.get("account_id"));
    assertEquals("frl", event.get("account_type"));
    assertEquals("2.0", event.get("library_version"));
    assertEquals("v", ((Map<?, ?>) event.get("extra_data")).get("k"));
  }

  @Test
  public void unsampledEventsAndOddArgumentListsGiveNothing() {
    AccessLibraryBaseLogger logger = logger(false);
    logger.logRemoveStart(AccessLibraryFlow.FX, null, null);

    assertTrue(logged.isEmpty());
    assertTrue(logger.createMap("a", "1", "b").isEmpty());
  }
}
