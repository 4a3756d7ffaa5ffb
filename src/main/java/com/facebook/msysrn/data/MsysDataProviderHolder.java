/*
 * Loads the msys_rn_data native library when the class initializes, before any native method can
 * run. getInstance caches one holder in sInstance, and each holder binds to native state through
 * initHybrid so that session calls can forward to native code.
 */
package com.facebook.msysrn.data;

import X.NativeLibraryLoader;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.jni.HybridData;
import com.facebook.msys.mca.Mailbox;
import com.facebook.proguard.annotations.DoNotStripAny;

@Nullsafe(Nullsafe.Mode.LOCAL)
@DoNotStripAny
public class MsysDataProviderHolder {

  static {
    NativeLibraryLoader.loadLibrary("msys_rn_data");
  }

  public static @Nullable MsysDataProviderHolder sInstance;

  public final HybridData mHybridData;

  public static MsysDataProviderHolder getInstance() {
    MsysDataProviderHolder dataProvider = sInstance;
    if (dataProvider == null) {
      dataProvider = new MsysDataProviderHolder();
      sInstance = dataProvider;
    }

    return dataProvider;
  }

  public MsysDataProviderHolder() {
    mHybridData = initHybrid();
  }

  private native HybridData initHybrid();

  /**
   * Always passes false for subscribeNonDMTopics, so this public entry point never subscribes to
   * non-DM topics.
   */
  public void createSession(Mailbox mailbox) {
    createSession(mailbox, false);
  }

  private native void createSession(Object mailboxObj, boolean subscribeNonDMTopics);

  public Boolean isMsysSessionCreated() {
    return isSessionCreated();
  }

  private native boolean isSessionCreated();
}
