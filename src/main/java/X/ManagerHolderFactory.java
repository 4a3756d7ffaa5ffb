package X;

import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.impl.MobileConfigManagerSingletonHolder;

import javax.annotation.Nullable;

public final class ManagerHolderFactory {
  /** The native holder behind a manager, unwrapping singleton holders; null if there is none. */
  @Nullable
  public static MobileConfigManagerHolderImpl holderFor(@Nullable MobileConfigManagerHolder manager) {
    while (manager instanceof MobileConfigManagerSingletonHolder) {
      manager = ((MobileConfigManagerSingletonHolder) manager).getDelegate();
    }
    return manager instanceof MobileConfigManagerHolderImpl ? (MobileConfigManagerHolderImpl) manager : null;
  }
}
