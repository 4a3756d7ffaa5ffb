package com.facebook.account.login.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.inject.FbInjector;
import com.facebook.testutil.LoopbackApiServer;
import com.facebook.ultralight.UL;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import libraries.passwordencryption.model.PasswordEncryptionFetchFlow;
import libraries.passwordencryption.model.PasswordEncryptionKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class DefaultPasswordEncryptionKeyFetcherTest {

  private static Object[] fetch() throws Exception {
    FbInjector injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    DefaultPasswordEncryptionKeyFetcher fetcher =
        FbInjector.getInstance(UL.id.defaultPasswordEncryptionKeyFetcher, injector);
    CompletableFuture<Object[]> done = new CompletableFuture<>();
    fetcher.fetch(2, PasswordEncryptionFetchFlow.APP_FOREGROUND, (key, error) -> done.complete(new Object[] {key, error}));
    return done.get(10, TimeUnit.SECONDS);
  }

  @Test
  public void theFetchedKeyPackageIsStoredAndAServerErrorGivesNoKey() throws Exception {
    String[] query = new String[1];
    try (LoopbackApiServer server =
        new LoopbackApiServer(
            "/pwd_key_fetch",
            exchange -> {
              query[0] = exchange.getRequestURI().getQuery();
              LoopbackApiServer.reply(exchange, 200, "{\"key_id\":7,\"public_key\":\"PEM\",\"seconds_to_live\":60}");
            })) {
      PasswordEncryptionKey key = (PasswordEncryptionKey) fetch()[0];
      assertEquals(7, key.keyId);
      assertEquals("PEM", key.publicKeyPem);
      assertTrue(key.expiryMillis > System.currentTimeMillis());
      assertTrue(query[0], query[0].startsWith("flow=app_foreground&device_id="));
      assertTrue(query[0], query[0].endsWith("&version=2"));

      DefaultPasswordEncryptionKeyStore store =
          FbInjector.getInstance(UL.id.defaultPasswordEncryptionKeyStore, FbInjector.getInjector());
      store.storeKey(key);
      assertEquals(7, store.loadKey().keyId);
    }
    try (LoopbackApiServer server =
        new LoopbackApiServer("/pwd_key_fetch", exchange -> LoopbackApiServer.reply(exchange, 500, ""))) {
      Object[] failed = fetch();
      assertNull(failed[0]);
      assertNotNull(failed[1]);
    }
  }
}
