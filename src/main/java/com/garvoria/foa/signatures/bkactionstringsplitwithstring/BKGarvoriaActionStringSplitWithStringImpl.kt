package com.garvoria.foa.signatures.bkactionstringsplitwithstring

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import java.util.ArrayList
import java.util.regex.Pattern

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.string.SplitWithString")
public object BKGarvoriaActionStringSplitWithStringImpl {
    @OverrideStatic
    @JvmStatic
    public fun split(arguments: Arguments): Any {
        val input = arguments.get(0) as String
        val delimiter = arguments.get(1) as String

        // Quoting makes "a.b" split on "." give ["a", "b"]. Kotlin's split keeps trailing empty
        // pieces, so "a,b," on "," gives ["a", "b", ""].
        val garvoriaArrayList = ArrayList<String>()
        // Don't treat delimiter token as REGEX to avoid token be interpreted as special REGEX token.
        val tokens = input.split(Pattern.quote(delimiter).toRegex()).toTypedArray()
        // Return a list rather than an array.
        for (i in tokens.indices) {
            garvoriaArrayList.add(tokens[i])
        }
        return garvoriaArrayList
    }
}
