package com.dalnera.common.manifest

import com.dalnera.common.build.BuildConfig
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Describes the build type.
 *
 * - [DEBUG] builds are development builds.  These have debugger support, and
 * should experience limited performance.
 *
 * - [INHOUSE] builds are development builds distributed to users.  These
 * have limited debugger support, and should experience full compiled code
 * performance.
 *
 * - [RELEASE] builds are release builds distributed to users.  These should
 * not have any debugger support, and should experience full optimized compiled
 * code performance.
 *
 * @see [isDebug]
 * @see [getAppType]
 * @see [isInhouse]
 * @see [isExoPackage]
 * @see [isNativeExopackageEnabled]
 * @see [isRelease]
 */
enum class BuildType {
    DEBUG,
    INHOUSE,
    RELEASE,
    ;

    companion object {
        /**
         * Bit tested in BuildConfig.b; for example, flags 3 gives true and flags 1 gives false.
         */
        private const val NATIVE_LIBRARY_EXOPACKAGE_FLAG = 0x2
        private var buildType: BuildType? = null

        /** If `true`, this is an inhouse build **/
        @JvmField val isInhouse = BuildConfig.g

        /** If `true`, this is a perf test build **/
        @JvmField val isPerfTest = BuildConfig.h

        /** If `true`, this build is released externally. */
        @JvmField val isRelease = BuildConfig.i

        /** Returns `true` if this APK is ExoPackaged */
        @JvmField val isExoPackage = BuildConfig.a

        /** Returns `true` if native code within this APK is ExoPackaged */
        @JvmField val isNativeExopackageEnabled = BuildConfig.b and NATIVE_LIBRARY_EXOPACKAGE_FLAG != 0

        /** Returns `true` if bytecode within this APK has been newly built and packaged */
        // TODO: Inline BuildConfig.j
        @JvmField val hasBytecode = BuildConfig.j

        /** Returns `true` if this is a [DEBUG] build */
        @JvmStatic fun isDebug() = BuildConfig.f

        /** The build type of this application. */
        @get:JvmStatic val appType: BuildType by lazy {
            // Besides the lazy delegate, the cached field and the synchronized initBuildType guard
            // initialisation again; buildType is non-null once initBuildType returns.
            buildType ?: initBuildType().run { buildType!! }
        }

        @Synchronized
        private fun initBuildType() {
            // Skips the assignment if another caller already set it.
            if (buildType == null) {
                buildType =
                    when {
                        // Order matters: debug wins over inhouse, and anything else maps to
                        // RELEASE, including perf test builds.
                        isDebug() -> DEBUG
                        isInhouse -> INHOUSE
                        else -> RELEASE
                    }
            }
        }
    }
}
