/*
 * Creates and holds one V2Decoder and one V3Decoder for each MultiFormatDecoder instance.
 */
package com.facebook.keyframes.decoder.multiformat

import com.facebook.keyframes.decoder.v2.V2Decoder
import com.facebook.keyframes.decoder.v3.V3Decoder

class MultiFormatDecoder {
    private val v2Decoder = V2Decoder()
    private val v3Decoder = V3Decoder()
}
