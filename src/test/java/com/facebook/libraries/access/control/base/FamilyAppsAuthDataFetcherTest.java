package com.facebook.libraries.access.control.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.facebook.secure.trustedapp.signatures.AppSignatureHash;
import com.facebook.testutil.ReadOnlyContentProvider;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import libraries.access.src.main.base.common.SsoCredentialsEnvelope;
import libraries.access.src.main.base.common.SsoSource;
import libraries.access.src.main.base.contentprovider.repo.DefaultEmptySsoLogger;
import libraries.access.src.main.base.contentprovider.repo.SsoLogger;
import libraries.access.src.main.base.logging.logger.AccessLibraryLogger;
import libraries.access.src.main.base.logging.structuredlogger.DefaultAccessLibraryBaseLogger;
import libraries.access.src.main.contentprovider.provider.SsoProviderRegistryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FamilyAppsAuthDataFetcherTest {
  private static final String KATANA = "com.facebook.katana";
  private static final byte[] FAMILY_KEY = {1, 2, 3, 4};

  /** The sibling app's provider: one signed-in user on the active_account path. */
  public static class SiblingProvider extends ReadOnlyContentProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"user_id", "access_token", "name"});
      if ("active_account".equals(uri.getLastPathSegment())) {
        cursor.addRow(new Object[] {"42", "tok42", "Ann"});
      }
      return cursor;
    }
  }

  private static class Fetcher extends FamilyAppsAuthDataFetcher {
    @Override public boolean a() { return true; }
    @Override public String b() { return ""; }
    @Override public boolean c() { return true; }
    @Override public String d() { return ""; }
    @Override public SsoLogger getSsoLogger() { return new DefaultEmptySsoLogger(); }
    @Override public AccessLibraryLogger getAccessLibraryLogger() { return new DefaultAccessLibraryBaseLogger(); }
  }

  private Context context;

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(SiblingProvider.class, KATANA + ".sso");
  }

  @After
  public void tearDown() {
    System.clearProperty(SsoProviderRegistryImpl.SIGNATURE_HASH_PROPERTY);
  }

  private void installSibling(byte[] key) {
    PackageInfo info = new PackageInfo();
    info.packageName = KATANA;
    info.signatures = new Signature[] {new Signature(key)};
    ProviderInfo provider = new ProviderInfo();
    provider.authority = KATANA + ".sso";
    provider.packageName = KATANA;
    provider.name = SiblingProvider.class.getName();
    info.providers = new ProviderInfo[] {provider};
    shadowOf(context.getPackageManager()).installPackage(info);
    System.setProperty(
        SsoProviderRegistryImpl.SIGNATURE_HASH_PROPERTY,
        AppSignatureHash.forPackage(context, KATANA).hash);
  }

  @Test
  public void readsTheActiveAccountFromATrustedSiblingProvider() {
    installSibling(FAMILY_KEY);

    List<SsoCredentialsEnvelope> list =
        new Fetcher().getAuthDataList(context, EnumSet.of(SsoSource.FACEBOOK), "test", "T");

    assertEquals(1, list.size());
    assertEquals("42", list.get(0).getSsoCredentials().profile.userId);
    assertEquals("tok42", list.get(0).getSsoCredentials().accessToken);
    assertEquals("Ann", list.get(0).getSsoCredentials().profile.name);
    assertEquals(SsoSource.FACEBOOK, list.get(0).getSourceInfo().getSource());
  }

  @Test
  public void anUntrustedProviderIsNotReadAndTheAccountManagerIsUsed() {
    installSibling(FAMILY_KEY);
    System.setProperty(SsoProviderRegistryImpl.SIGNATURE_HASH_PROPERTY, "another-key");
    AccountManager accounts = AccountManager.get(context);
    Account account = new Account("77", KATANA);
    shadowOf(accounts).addAccount(account);
    accounts.setAuthToken(account, KATANA, "tok77");

    List<SsoCredentialsEnvelope> list =
        new Fetcher()
            .fetchSsoCredentials(context, Collections.singleton(SsoSource.FACEBOOK), "test", "T");

    assertEquals(1, list.size());
    assertEquals("77", list.get(0).getSsoCredentials().profile.userId);
    assertEquals("tok77", list.get(0).getSsoCredentials().accessToken);
    assertNull(list.get(0).getSsoCredentials().profile.name);
  }

  @Test
  public void anAppWithoutAProviderOrAccountsGivesNothing() {
    assertTrue(
        new Fetcher()
            .getAuthDataList(context, EnumSet.of(SsoSource.OCULUS, SsoSource.INSTAGRAM), "t", "T")
            .isEmpty());
  }
}
