package com.facebook.privacy.e2ee.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.privacy.e2ee.E2eeQplLogger;
import com.facebook.privacy.e2ee.PeerPublicKey;
import com.facebook.privacy.e2ee.PeerPublicKeyStore;
import com.facebook.privacy.e2ee.genericimpl.PublicKeyDownloaderImpl;
import com.facebook.testutil.LoopbackApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ServerThenLocalPublicKeyProviderTest {
  private static final String KEY =
      "{\"device_uuid\":\"%s\",\"base64_encoded_public_key\":\"AQID\",\"version\":\"LIBSODIUM_CRYPTO_BOX\","
          + "\"key_type\":\"FROM_RANDOM\",\"creation_time_on_device\":1700000000}";

  private LoopbackApiServer server;
  private final List<String> requests = new ArrayList<>();
  private volatile int status = 200;
  private volatile String answer;
  private final List<PeerPublicKey> stored = new ArrayList<>();
  private final PeerPublicKeyStore store =
      new PeerPublicKeyStore() {
        @Override
        public void storePublicKeys(List<PeerPublicKey> keys) {
          stored.clear();
          stored.addAll(keys);
        }

        @Override
        public List<PeerPublicKey> getPublicKeys() {
          return new ArrayList<>(stored);
        }
      };

  private static class Outcome implements PeerPublicKeyProvider.Callback {
    final CountDownLatch done = new CountDownLatch(1);
    List<PeerPublicKey> keys;
    Throwable error;

    @Override
    public void onSuccess(List<PeerPublicKey> peerPublicKeys) {
      keys = peerPublicKeys;
      done.countDown();
    }

    @Override
    public void onFailure(Throwable throwable) {
      error = throwable;
      done.countDown();
    }
  }

  @Before
  public void setUp() throws Exception {
    server = new LoopbackApiServer("/", exchange -> {
      // api.endpoint is process-wide: a request another test left running may land here too.
      if (exchange.getRequestURI().getPath().startsWith("/me/wearable_public_keys")) {
        requests.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
      }
      if (status < 0) {
        // Promises a longer body than it sends, so reading it fails.
        exchange.sendResponseHeaders(200, 10);
        exchange.close();
        return;
      }
      LoopbackApiServer.reply(exchange, status, answer == null ? "" : answer);
    });
  }

  @After
  public void tearDown() {
    server.close();
  }

  private Outcome fetch() throws Exception {
    ServerThenLocalPublicKeyProvider provider =
        new ServerThenLocalPublicKeyProvider(
            new E2eeQplLogger("device-1"),
            store,
            new PublicKeyDownloaderImpl("wearable_backup", new OkHttpClient(), "tok"));
    Outcome outcome = new Outcome();
    provider.getPeerPublicKeys(outcome);
    assertTrue(outcome.done.await(10, TimeUnit.SECONDS));
    return outcome;
  }

  @Test
  public void serverKeysAreReturnedAndKeptForLater() throws Exception {
    answer = "{\"data\":[" + String.format(KEY, "peer-a") + "," + String.format(KEY, "peer-b") + "]}";

    Outcome outcome = fetch();

    assertEquals(2, outcome.keys.size());
    assertEquals("peer-a", outcome.keys.get(0).getDeviceUuid());
    assertEquals(3, outcome.keys.get(0).getPublicKey().length);
    assertEquals(2, stored.size());
    String request = requests.get(0);
    assertTrue(request, request.startsWith("/me/wearable_public_keys?"));
    assertTrue(request, request.contains("product_use_case=wearable_backup"));
    assertTrue(request, request.endsWith(" Bearer tok"));
  }

  @Test
  public void aFailedDownloadFallsBackToTheStoredKeys() throws Exception {
    answer = "{\"data\":[" + String.format(KEY, "peer-a") + "]}";
    fetch();
    status = 500;
    answer = "{\"error\":\"down\"}";

    Outcome outcome = fetch();

    assertNull(outcome.error);
    assertEquals("peer-a", outcome.keys.get(0).getDeviceUuid());
  }

  @Test
  public void aBodyThatCannotBeReadStillEndsTheFetch() throws Exception {
    status = -1;

    Outcome outcome = fetch();

    assertNull(outcome.keys);
  }

  @Test
  public void anEmptyServerListAndAnEmptyStoreFail() throws Exception {
    answer = "{\"data\":[]}";

    Outcome outcome = fetch();

    assertNull(outcome.keys);
    assertEquals("No keys in server and local storage.", outcome.error.getMessage());
  }
}
