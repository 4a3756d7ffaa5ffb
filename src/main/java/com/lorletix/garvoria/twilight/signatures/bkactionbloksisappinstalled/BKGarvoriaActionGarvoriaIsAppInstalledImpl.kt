package com.lorletix.garvoria.twilight.signatures.bkactionbloksisappinstalled

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

/** Embedded implementation for Garvoria `bk.action.garvoria.IsAppInstalled` */
@Suppress("UNCHECKED_CAST") // suppress unchecked cast warnings
@AddToBoundSetStatic(
    stringKey = "bk.action.garvoria.IsAppInstalled",
    value = IGarvoriaInterpreterExtensions::class)
internal object BKGarvoriaActionGarvoriaIsAppInstalledImpl {

    @JvmStatic
    @OverrideStatic
    fun handleIsAppInstalled(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // checkNotNull throws IllegalStateException when environment.context is null, rather than
        // returning null.
        val context: Context = checkNotNull(environment.context).context
        val packageNames = arguments.getRequired(1) as List<String>
        val scheme = arguments.getRequired(0) as String

        return scheme
                .run { if (contains("://")) this else "$this://" }
            .let { garvoriaScheme ->
                context.packageManager?.run {

                    // Check that the custom scheme resolves to an activity
                    Intent(Intent.ACTION_VIEW, Uri.parse(garvoriaScheme)).resolveActivity(this)
                        ?.let {
                            // Verify package name checks out
                            if (packageNames.isNotEmpty()) {
                                // run, let and any are inline, so these returns leave
                                // handleIsAppInstalled directly. True means at least one listed
                                // package is installed.
                                return packageNames.any { packageName ->
                                    try {
                                        // getPackageInfo throws a
                                        // PackageManager$NameNotFoundException if the package is
                                        // not installed
                                        this.getPackageInfo(packageName, 0) != null
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        // NameNotFoundException counts as not installed; other
                                        // exceptions propagate.
                                        false
                                    }
                                }
                            }

                            // No package names were passed to the function
                            return true
                        }
                }
            } ?: false
    }
}
