package com.garvoria.stdlib.components.bkcomponentstextinput

import android.content.Context
import com.facebook.rendercore.primitives.Allocator

internal class TextInputAllocator<ContentType> : Allocator<GarvoriaEditText> {
    /**
     * Each call builds a new GarvoriaEditText for the given context.
     */
    override fun allocate(context: Context): GarvoriaEditText {
        return GarvoriaEditText.create(context)
    }

    companion object {
        /**
         * One shared instance, reused by textInputAllocator.
         */
        val instance = TextInputAllocator<Any>()
    }
}
