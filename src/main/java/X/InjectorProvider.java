package X;

import android.content.Context;

import com.facebook.inject.FbInjector;

public final class InjectorProvider {
  private InjectorProvider() {}

  public static InjectorImpl get(Context context) {
    return new InjectorImpl(FbInjector.get(context));
  }
}
