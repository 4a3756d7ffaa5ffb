/*
 * Class loader that routes each lookup between its parent and the app class loader in
 * MultiDexClassLoader.APP_CLASSLOADER. loadClass asks the parent first only for names that
 * shouldAskParent matches; other names go to findClass first, then a parent fallback for
 * non-com.facebook names, then MultiDexClassLoader.maybeFallbackLoadDexes followed by one retry.
 * findClass reports every attempt to the tracing, coverage, profiling and stats loggers. Failed
 * names go into a four-slot ring buffer, which getRecentFailedClasses returns newest first.
 */
package dalvik.system;

import android.util.Log;

import com.facebook.common.dextricks.MultiDexClassLoader;
import com.facebook.common.dextricks.benchmarkhelper.ClassloadNameCollector;
import com.facebook.common.dextricks.classtracing.logger.ClassTracingLogger;
import com.facebook.common.dextricks.coverage.logger.ClassCoverageLogger;
import com.facebook.common.dextricks.stats.ClassLoadingStats;
import com.facebook.common.dextricks.stats.ClassLoadingStatsJava;
import com.facebook.profilo.logger.api.ProfiloLogger;

import javax.annotation.Nullable;

public final class MultiDexClassLoaderOreo extends BaseDexClassLoader {
    public static final String TAG = "MultiDexClassLoaderOreo";
    private final ClassLoadingStats mClassLoadingStats = ClassLoadingStats.a(new ClassLoadingStatsJava());
    private int mDexLoadFailurePosition;
    /**
     * Ring buffer of the last four failed names. mDexLoadFailurePosition counts every failure and
     * selects a slot modulo the array length; both are guarded by locking on this array.
     */
    private final String[] mDexLoadFailureHistory = new String[4];
    /**
     * findClass sends every lookup here; the superclass is given an empty dex path, so classes
     * come only through this loader or the parent.
     */
    BaseDexClassLoader mDexClassLoader = (BaseDexClassLoader) MultiDexClassLoader.APP_CLASSLOADER;
    
    /**
     * Names this long or shorter are never sent to the parent first.
     */
    private static final int HIGH_WATER_MARK_CLASS_NAME_LEN_RENAME = 6;
    
    public MultiDexClassLoaderOreo(ClassLoader parent) {
        super("", null, null, parent);
    }

    @Override // java.lang.ClassLoader
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        ProfiloLogger.classLoadStart();
        ClassTracingLogger.beginClassLoad(name);
        this.mClassLoadingStats.incrementClassLoadsAttempted();
        Class cls = null;
        ClassNotFoundException futureException = null;
        try {
            // BaseDexClassLoader.findClass is protected, and the call compiles because this class
            // is in the dalvik.system package.
            cls = this.mDexClassLoader.findClass(name);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is kept as the cause of the one thrown at the end; any
            // other Throwable is counted as a failure and rethrown unchanged.
            futureException = e;
        } catch (Throwable th) {
            ClassTracingLogger.classNotFound();
            ProfiloLogger.classLoadFailed();
            this.mClassLoadingStats.incrementClassLoadsFailed();
            throw th;
        }
        if (cls != null) {
            ClassTracingLogger.classLoaded(cls);
            ClassCoverageLogger.a(cls);
            ClassloadNameCollector.a(cls);
            ProfiloLogger.classLoadEnd(cls);
        } else {
            ClassTracingLogger.classNotFound();
            ProfiloLogger.classLoadFailed();
            this.mClassLoadingStats.incrementClassLoadsFailed();
        }
        if (cls != null) {
            return cls;
        }
        // A null result with no exception also ends here, with a null cause.
        throw new ClassNotFoundException(name, futureException);
    }

    @Override // java.lang.ClassLoader
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> maybeLoadedExtraClass;
        boolean isSdCardLoadedClass;
        // For parent-first names, a parent hit returns at once; a miss falls through to findClass,
        // and the flag stops the catch block from asking the parent a second time.
        if (!shouldAskParent(name)) {
            isSdCardLoadedClass = false;
        } else {
            isSdCardLoadedClass = true;
            Class<?> loadedClass = loadParentBootLoaderClass(name);
            if (loadedClass != null) {
                return loadedClass;
            }
        }
        try {
            return findClass(name);
        } catch (ClassNotFoundException cnfe) {
            // A non-com.facebook name that the parent had not yet been asked about gets a parent
            // lookup; a hit is counted as a wrong guess and logged, because shouldAskParent should
            // have matched it.
            if (!isSdCardLoadedClass && oldShouldAskBootClassLoader(name) && (maybeLoadedExtraClass = loadParentBootLoaderClass(name)) != null) {
                this.mClassLoadingStats.incrementIncorrectDfaGuesses();
                Log.w(TAG, "Class " + name + " was loaded on fallback. This should be fixed and added to the shouldAskParent method.");
                return maybeLoadedExtraClass;
            }
            try {
                // When fallback dexes are loaded, findClass is retried once and a new failure
                // replaces the original exception; a RuntimeException from the fallback is wrapped
                // as a ClassNotFoundException.
                if (MultiDexClassLoader.maybeFallbackLoadDexes(name, cnfe)) {
                    try {
                        return findClass(name);
                    } catch (ClassNotFoundException cnfe2) {
                        cnfe = cnfe2;
                    }
                }
            } catch (RuntimeException t) {
                cnfe = new ClassNotFoundException("Fallback dex load failed for " + name, t);
            }
            // Every failure that escapes loadClass through this catch block is recorded before it
            // is thrown.
            noteClassLoadFailure(name);
            throw cnfe;
        }
    }
    
    /**
     * This function is effectively a large "switch statement" which
     * decides whether we ask the parent classloader for the supplied class first.
     * Only performs class name resolution on the first component(s) of the name.
     */
    static boolean shouldAskParent(String name) {
        try {
          int length = name.length();
          if (length <= HIGH_WATER_MARK_CLASS_NAME_LEN_RENAME) {
              return false;
          }
          // Dispatches on the first character, then checks fixed positions. For example,
          // "androidx.core.Foo" returns false and "androidx.test.Foo" returns true;
          // "com.android.installreferrer.X" returns false, other names of six or more characters
          // starting "com.an" return true, and "sun.misc.Unsafe" returns true.
          switch (name.charAt(0)) {
              case 'a':
                  if (length < 10 || name.charAt(7) != 'x' || name.charAt(8) != '.') {
                      return length < 16 || name.charAt(8) != 's' || name.charAt(9) != 'u' || name.charAt(15) != '.' || name.charAt(7) != '.' ? length >= 13 && name.charAt(8) == 'a' && name.charAt(12) == '.' ? !name.startsWith("ndroid.arch.", 1) : true : !name.startsWith("ndroid.support", 1) || name.startsWith("test.", 16);
                    }
                    if (name.startsWith("ndroidx.", 1) && !name.startsWith("test.", 9)) {
                      return false;
                  }
                  return true;
              case 'c':
                  if (length >= 29 && name.charAt(4) == 'a' && name.charAt(5) == 'n' && name.charAt(12) == 'i' && name.charAt(27) == '.') {
                      return !name.startsWith("om.android.installreferrer.", 1);
                  }
                  return length >= 6 && name.charAt(4) == 'a' && name.charAt(5) == 'n';
              case 'd':
                  return length >= 8;
              case 'j':
                  char c = name.charAt(1);
                  return c == 'a' || c == 'u';
              case 'l':
                  return true;
              case 'o':
                  if (length < 6) {
                      return false;
                  }
                  switch (name.charAt(4)) {
                      case 'a':
                          return length >= 12 && name.charAt(5) == 'p' && name.charAt(6) == 'a' && name.charAt(10) == '.';
                      case 'j':
                          return true;
                      case 'w':
                          return name.charAt(5) == '3';
                      case 'x':
                          return true;
                  }
                  return false;
              case 's':
                  return length >= 5 && name.charAt(3) == '.';
              default:
                  return false;
          }
        } catch (IndexOutOfBoundsException e) {
          Log.e(TAG, "Class out of bounds: " + name, e);
          return false;
        }
    }

    /**
     * Decides whether we ask the boot classloader to load the supplied class name or not.
     * This is only consulted if classloading failed in the usual manner.
     */
    private boolean oldShouldAskBootClassLoader(String name) {
        return !(name.startsWith("com.facebook."));
    }

    /**
     * Returns null when there is no parent or the parent throws ClassNotFoundException; other
     * exceptions propagate.
     */
    private @Nullable Class<?> loadParentBootLoaderClass(String name) {
        ClassLoader parent = getParent();
        if (parent != null) {
            try {
                return parent.loadClass(name);
            } catch (ClassNotFoundException e) {}
        }
        return null;
    }

    private void noteClassLoadFailure(String name) {
        String[] mDexLoadFailures = this.mDexLoadFailureHistory;
        synchronized (mDexLoadFailures) {
            int position = this.mDexLoadFailurePosition;
            this.mDexLoadFailurePosition = position + 1;
            // The counter keeps growing while the slot wraps; for example, the fifth failure
            // (position 4) overwrites slot 0.
            mDexLoadFailures[position % mDexLoadFailures.length] = name;
        }
    }

    public String[] getRecentFailedClasses() {
        String[] mDexLoadFailures = this.mDexLoadFailureHistory;
        int failuresLen = mDexLoadFailures.length;
        String[] output = new String[failuresLen];
        synchronized (mDexLoadFailures) {
            int startOfArrayInHistory = this.mDexLoadFailurePosition;
            // Adding the length keeps the index non-negative before four failures exist. With two
            // failures, the start is 6, so the output is slot 1, then slot 0, then two nulls for
            // the unfilled slots.
            if (startOfArrayInHistory < failuresLen) {
                startOfArrayInHistory += failuresLen;
            }
            for (int cur = 0; cur < failuresLen; cur++) {
                output[cur] = mDexLoadFailures[(startOfArrayInHistory - (cur + 1)) % failuresLen];
            }
        }
        return output;
    }

    @Override
    public String toString() {
        return TAG;
    }
}
