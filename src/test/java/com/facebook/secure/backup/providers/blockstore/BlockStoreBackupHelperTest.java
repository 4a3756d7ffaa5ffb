package com.facebook.secure.backup.providers.blockstore;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import com.facebook.common.concurrent.CompletableFuture;
import com.facebook.secure.backup.BackupManagerImplTest;
import com.facebook.secure.backup.contracts.Feature;
import com.facebook.secure.backup.contracts.Result;
import com.google.android.gms.internal.auth_blockstore.zzz;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class BlockStoreBackupHelperTest {
  private static final Feature FEATURE = BackupManagerImplTest.FEATURE;

  @Test
  public void backupsOfTwoUsersStartedTogetherKeepBoth() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    CountDownLatch reading = new CountDownLatch(1);
    CountDownLatch release = new CountDownLatch(1);
    zzz slow =
        new zzz(context) {
          @Override
          public Task<byte[]> retrieveBytes() {
            Task<byte[]> task = super.retrieveBytes();
            reading.countDown();
            try {
              release.await();
            } catch (InterruptedException e) {
              throw new RuntimeException(e);
            }
            return task;
          }
        };
    zzz client = new zzz(context);
    UserBackupDataManager data = new UserBackupDataManager(new BackupDataSerializer());
    Thread first =
        new Thread(() -> new BlockStoreBackupHelper(slow, data).backup("a", FEATURE, () -> new byte[] {1}));
    first.start();
    reading.await();
    CompletableFuture<Result> second =
        new BlockStoreBackupHelper(client, data).backup("b", FEATURE, () -> new byte[] {2});
    release.countDown();
    first.join();
    second.getResult();

    byte[] stored = client.retrieveBytes().getResult();
    assertNotNull(data.read(stored, "a", FEATURE));
    assertNotNull(data.read(stored, "b", FEATURE));
  }
}
