package com.facebook.privacy.endtoendencryption.cloudsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.facebook.common.concurrent.CompletableFuture;
import com.facebook.privacy.endtoendencryption.storage.ILocalSecureKeypairStore;
import com.facebook.privacy.endtoendencryption.storage.KeyEncryptionKeypair;
import com.facebook.secure.backup.contracts.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Keypair sync with the Block Store stand-in: the newer keypair wins, and users keep apart. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class CloudSyncManagerTest {
  private Application app;

  static final class MemoryStore implements ILocalSecureKeypairStore {
    KeyEncryptionKeypair keypair;

    MemoryStore(int creationTimestamp) {
      keypair = new KeyEncryptionKeypair(new byte[32], new byte[32], creationTimestamp);
    }

    @Override public KeyEncryptionKeypair getKeypair() { return keypair; }
    @Override public boolean storeKeypair(KeyEncryptionKeypair keypair) { this.keypair = keypair; return true; }
    @Override public boolean clearKeypairStore() { keypair = null; return true; }
    @Override public boolean isStoreEmpty() { return keypair == null; }
  }

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    PackageInfo gms = new PackageInfo();
    gms.packageName = "com.google.android.gms";
    gms.applicationInfo = new ApplicationInfo();
    gms.applicationInfo.packageName = gms.packageName;
    gms.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(gms);
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
  }

  private static Result backup(CloudSyncManager manager) throws Exception {
    CompletableFuture<Result> future = new CompletableFuture<>();
    manager.getBackupManager().restore(manager.getUserId(), BackupFeatures.CAPYBARA_KEYPAIR)
        .whenComplete(new CloudSyncManager.ToCloudCallback(manager.getKeystore().getKeypair(), future, manager));
    return future.getResult();
  }

  private static Result restore(CloudSyncManager manager) throws Exception {
    CompletableFuture<Result> future = new CompletableFuture<>();
    manager.getBackupManager().restore(manager.getUserId(), BackupFeatures.CAPYBARA_KEYPAIR)
        .whenComplete(new CloudSyncManager.FromCloudCallback(manager, future));
    return future.getResult();
  }

  private static Class<?> errorOf(Result result) {
    return ((Result.Error) result).getException().getClass();
  }

  @Test
  public void theNewerKeypairWinsEitherWay() throws Exception {
    MemoryStore newer = new MemoryStore(2000);
    MemoryStore older = new MemoryStore(1000);
    assertSame(Result.Success.INSTANCE, backup(new CloudSyncManager(newer, "7", app)));

    assertEquals(LocalOutOfDateException.class, errorOf(backup(new CloudSyncManager(older, "7", app))));
    assertSame(Result.Success.INSTANCE, restore(new CloudSyncManager(older, "7", app)));
    assertEquals(2000, older.keypair.getCreationTimestamp());

    MemoryStore newest = new MemoryStore(3000);
    assertEquals(CloudOutOfDateException.class, errorOf(restore(new CloudSyncManager(newest, "7", app))));
    assertEquals(3000, newest.keypair.getCreationTimestamp());
  }

  @Test
  public void purgingOneUsersKeyKeepsTheOthers() throws Exception {
    CloudSyncManager first = new CloudSyncManager(new MemoryStore(1000), "1", app);
    CloudSyncManager second = new CloudSyncManager(new MemoryStore(1500), "2", app);
    backup(first);
    backup(second);

    assertTrue(first.getBackupManager().delete("1", BackupFeatures.CAPYBARA_KEYPAIR).getResult() instanceof Result.Success);

    assertEquals(CloudNoDataException.class, errorOf(restore(first)));
    MemoryStore fresh = new MemoryStore(1);
    assertSame(Result.Success.INSTANCE, restore(new CloudSyncManager(fresh, "2", app)));
    assertEquals(1500, fresh.keypair.getCreationTimestamp());
  }
}
