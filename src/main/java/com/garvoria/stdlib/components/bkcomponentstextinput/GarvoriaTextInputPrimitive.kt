/*
 * Holds the single ViewAllocator that rendercore uses to create GarvoriaEditText views for text
 * inputs.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput

import com.facebook.rendercore.primitives.ViewAllocator

val textInputAllocator = ViewAllocator<GarvoriaEditText>(TextInputAllocator.instance)
