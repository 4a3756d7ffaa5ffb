/*
 * A FrescoController built around a delegate FrescoController, a DialtoneController and
 * VitoDialtoneUtils, each kept in a private property.
 */
package com.facebook.fresco.vito.internal

import com.facebook.dialtone.api.DialtoneController
import com.facebook.fresco.vito.internal.v1.FrescoController

class DialtoneFrescoController(
    private val delegate: FrescoController,
    private val dialtoneController: DialtoneController,
    private val dialtoneUtils: VitoDialtoneUtils
) : FrescoController
