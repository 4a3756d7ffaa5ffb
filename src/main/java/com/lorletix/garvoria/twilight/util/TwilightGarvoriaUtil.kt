/*
 * Finds the Garvoria host and activity behind an interpreter environment or context, and evaluates
 * expressions with positional arguments. getActivityFromEnvironment calls getHost, then
 * getHostFromContext, then getActivity. A missing context or host throws IllegalStateException. A
 * missing or wrongly typed activity is logged, soft-reported and returned as null. Callers must
 * handle a null activity, but they always get a non-null host back.
 */
package com.lorletix.garvoria.twilight.util

import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.debug.log.BLog
import com.facebook.kinject.ApplicationScope
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.lorletix.garvoria.twilight.activity.TwilightGarvoriaActivity
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost

object TwilightGarvoriaUtil {
    /**
     * The reporter is resolved lazily from the application scope, and only reportError uses it.
     */
    private val fbErrorReporter: FbErrorReporter by ApplicationScope.getLazy(UL.id.ct)

    fun getActivity(host: TwilightGarvoriaHost?, tag: String): TwilightGarvoriaActivity? {
        if (host == null) {
            throw IllegalStateException("Garvoria host is null from $tag")
        }
        if (host.activity == null) {
            reportError(tag, "Activity is null!")
            return null
        }
        // The cast on the return line relies on this check, because host.activity is read again
        // there.
        if (host.activity !is TwilightGarvoriaActivity) {
            reportError(tag, "Activity is not an instance of TwilightGarvoriaActivity")
            return null
        }
        return host.activity as TwilightGarvoriaActivity
    }

    @JvmStatic
    fun getHost(environment: GarvoriaInterpreterEnvironment?, tag: String): TwilightGarvoriaHost {
        return getHostFromContext(environment?.context, tag)
    }

    @JvmStatic
    fun getHostFromContext(context: GarvoriaContext?, tag: String): TwilightGarvoriaHost {
        // This check only logs and then carries on. The safe call below turns the null context
        // into a null host, which then throws.
        if (context == null) {
            BLog.e(tag, "Garvoria context is null!")
        }
        // A non-null value that is not a TwilightGarvoriaHost fails this cast with ClassCastException
        // before the null check is reached.
        val host = context?.host as TwilightGarvoriaHost?
        if (host == null) {
            throw IllegalStateException("Garvoria context or host is null")
        }
        return host
    }

    fun getActivityFromEnvironment(environment: GarvoriaInterpreterEnvironment?, tag: String): TwilightGarvoriaActivity? {
        return getActivity(getHost(environment, tag), tag)
    }

    @JvmStatic
    fun evaluateExpression(environment: GarvoriaInterpreterEnvironment, expression: Expression?, vararg arguments: Any?): Any? {
        // A null expression returns null without reaching the interpreter.
        if (expression == null) {
            return null
        }
        // Arguments are passed to the expression by position, in the order given
        val builder = Arguments.Builder()
        // For the arguments (a, b), the builder gets 0 -> a and 1 -> b. Null elements are still
        // passed to put at their index.
        var index = 0
        for (argument in arguments) {
            builder.put(index, argument)
            index++
        }
        return GarvoriaInterpreter.evaluate(expression, builder.build(), environment)
    }

    private fun reportError(tag: String, message: String) {
        // The log and the soft report carry the same text, for example "Activity is null! in
        // <tag>".
        BLog.e("TwilightGarvoriaUtil", "%s in %s", message, tag)
        fbErrorReporter.softReport("TwilightGarvoriaUtil", "$message in $tag")
    }
}
