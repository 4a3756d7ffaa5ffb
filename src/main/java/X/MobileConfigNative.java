package X;

import android.util.Pair;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.google.common.base.Suppliers;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class MobileConfigNative {
  /** Which configs an update covers. */
  public enum ConfigSource {
    ALL
  }

  public static final ConfigSource configSource = ConfigSource.ALL;

  /** The names and specifiers of the params the store knows, read once. */
  public static class Schema {
    public final Map<String, Long> nameToId;
    public final Map<String, Pair<Long, Integer>> paramSpecs;

    public Schema(Map<String, Long> nameToId, Map<String, Pair<Long, Integer>> paramSpecs) {
      this.nameToId = nameToId;
      this.paramSpecs = paramSpecs;
    }
  }

  public final Provider<Schema> schemaProvider = Suppliers.memoize(this::readSchema)::get;

  /** The store's native side, bound as mobileConfigNative. */
  public static MobileConfigNative getInstance() {
    return new MobileConfigNative();
  }

  public static boolean getBoolByName(MobileConfigNative mc, ExposureMode mode, String name) {
    return mc.getBoolByName(mode == ExposureMode.LOGGED, name);
  }

  public static boolean getBoolById(MobileConfigNative mc, ExposureMode mode, long specifier) {
    return mc.getBoolById(mode == ExposureMode.LOGGED, specifier);
  }

  public static long getIntByName(MobileConfigNative mc, ExposureMode mode, String name) {
    return mc.getIntByName(mode == ExposureMode.LOGGED, name);
  }

  public static long getIntById(MobileConfigNative mc, ExposureMode mode, long specifier) {
    return mc.getIntById(mode == ExposureMode.LOGGED, specifier);
  }

  public static double getDoubleByName(MobileConfigNative mc, ExposureMode mode, String name) {
    return mc.getDoubleByName(mode == ExposureMode.LOGGED, name);
  }

  public static double getDoubleById(MobileConfigNative mc, ExposureMode mode, long specifier) {
    return mc.getDoubleById(mode == ExposureMode.LOGGED, specifier);
  }

  public static String getStringByName(MobileConfigNative mc, ExposureMode mode, String name) {
    return mc.getStringByName(mode == ExposureMode.LOGGED, name);
  }

  public static String getStringById(MobileConfigNative mc, ExposureMode mode, long specifier) {
    return mc.getStringById(mode == ExposureMode.LOGGED, specifier);
  }

  public static boolean isUnitTypeReady(MobileConfigNative mc, int unitType) {
    return mc.isUnitTypeReady(unitType);
  }

  public static MobileConfigUnsafeContext getUnsafeContext(MobileConfigNative mc, long specifier) {
    return mc.getUnsafeContext(specifier);
  }

  public native boolean getBoolByName(boolean logExposure, String name);

  public native boolean getBoolById(boolean logExposure, long specifier);

  public native long getIntByName(boolean logExposure, String name);

  public native long getIntById(boolean logExposure, long specifier);

  public native double getDoubleByName(boolean logExposure, String name);

  public native double getDoubleById(boolean logExposure, long specifier);

  public native String getStringByName(boolean logExposure, String name);

  public native String getStringById(boolean logExposure, long specifier);

  public native boolean isUnitTypeReady(int unitType);

  public native MobileConfigUnsafeContext getUnsafeContext(long specifier);

  private native Schema readSchema();

  public native boolean getDefaultBool(String name);

  public native long getDefaultLong(String name);

  public native double getDefaultDouble(String name);

  public native String getDefaultString(String name);

  /** The specifier of "config:param" (0 if it does not parse) and its unit type. */
  public native Pair<Long, Integer> parseSpecifier(String name);

  @Nullable
  public native MobileConfigInternalApi getInternalApi(int unitType);
}
