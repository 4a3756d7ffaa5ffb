package com.facebook.secure.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.secure.backup.contracts.BackupFeatureCategory;
import com.facebook.secure.backup.contracts.Feature;
import com.facebook.secure.backup.contracts.RestoreResult;
import com.facebook.secure.backup.contracts.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class BackupManagerImplTest {
  public static final Feature FEATURE =
      new Feature() {
        @Override
        public String getId() {
          return "keypair";
        }

        @Override
        public BackupFeatureCategory getBackupFeatureCategory() {
          return BackupFeatureCategory.USER;
        }
      };

  @Test
  public void restoreTakesTheKeyValueBytesBeforeAnyBlockStore() throws Exception {
    byte[] stored = {1, 2, 3};
    RestoreResult result = new BackupManagerImpl(null, () -> stored).restore("u", FEATURE).getResult();

    assertArrayEquals(stored, ((RestoreResult.Success) result).getData());
  }

  @Test
  public void withNoProviderEveryCallAnswersAnError() throws Exception {
    BackupManagerImpl manager = new BackupManagerImpl(null, null);

    assertTrue(manager.restore("u", FEATURE).getResult() instanceof RestoreResult.Error);
    assertTrue(manager.backup("u", FEATURE, () -> new byte[0]).getResult() instanceof Result.Error);
    assertTrue(!manager.checkAvailable().getResult());
  }
}
