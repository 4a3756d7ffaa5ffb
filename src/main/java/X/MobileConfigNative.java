package X;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public class MobileConfigNative {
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
}
