/*
 * Holds a fixed set of FileDescriptor values, each built by RasFiles.descriptorOf from three
 * string literals. RemoteFonts is a Kotlin object, so every field is created together the first
 * time the object is used, and the values never change afterwards. Callers pick a font by field
 * name; the object has no methods or other state.
 */
package com.facebook.fbui.fonts.remote

import com.facebook.fbui.remote.FileDescriptor
import com.facebook.fbui.remote.RasFiles
import kotlin.jvm.JvmField

// Descriptors of the remotely hosted font files.
object RemoteFonts {
    @JvmField
    val FONT_10962470: FileDescriptor = RasFiles.descriptorOf("10962470", "AQAMTBNC49Iw", "8ad76bd0a3421f51068c4c02b47ae16d")

    @JvmField
    val FONT_321fe26c: FileDescriptor = RasFiles.descriptorOf("321fe26c", "AQAAl-aBXhwh", "3e271f1b663e1d7d3eb0f2923529a8d3")

    @JvmField
    val FONT_9d82646c: FileDescriptor = RasFiles.descriptorOf("9d82646c", "AQACz6KyDB5M", "ede02f48d8db5bdf524324f2ba4b9cd9")

    @JvmField
    val FONT_e64a8e5e: FileDescriptor = RasFiles.descriptorOf("e64a8e5e", "AQADpFpfQFuQ", "696e70ec3151341523d0a1362670d8ad")

    @JvmField
    val FONT_2d6d031e: FileDescriptor = RasFiles.descriptorOf("2d6d031e", "AQADYqbNsGaR", "09e0848810ca62b8e6b0c22de62dcd50")

    @JvmField
    val FONT_1f803bd6: FileDescriptor = RasFiles.descriptorOf("1f803bd6", "AQALC7qTPydh", "9e08323bda286822e029d41e925ff5c3")

    @JvmField
    val FONT_3093fa4d: FileDescriptor = RasFiles.descriptorOf("3093fa4d", "AQANhmYdce_h", "f36d9d57e6cb1a576d7513d5788e833f")

    @JvmField
    val FONT_286194c4: FileDescriptor = RasFiles.descriptorOf("286194c4", "AQADYtETWLBp", "bf087000dc560f8f2a318d4ddad4720f")

    /**
     * Suffixes are not a fixed width: this one and the one in FONT_c64175e have seven characters,
     * the rest eight. Nothing here pads or checks their length.
     */
    @JvmField
    val FONT_417b7f6: FileDescriptor = RasFiles.descriptorOf("417b7f6", "AQAENxBdjRmB", "52a50ca037f2f96fa567404dc3c5bdfb")

    @JvmField
    val FONT_6389fb80: FileDescriptor = RasFiles.descriptorOf("6389fb80", "AQACvhMBO1qd", "34de1239b12123b85ff1a68b58835a1f")

    @JvmField
    val FONT_7c1aafa7: FileDescriptor = RasFiles.descriptorOf("7c1aafa7", "AQAAwS7Iml0w", "0e40ccb6922ec16b6a0be3c08ed0df12")

    @JvmField
    val FONT_c64175e: FileDescriptor = RasFiles.descriptorOf("c64175e", "AQAAwnVaRGAn", "736811a1510d5219fdc6874e10386a15")

    @JvmField
    val FONT_910efaa4: FileDescriptor = RasFiles.descriptorOf("910efaa4", "AQAB6bCNiDxv", "a8e3a076fda5312e878c6ef9ebbab997")

    @JvmField
    val FONT_3873c21c: FileDescriptor = RasFiles.descriptorOf("3873c21c", "AQABfQOc0L3v", "1931d91e195cc08b0d5380d9bf8e3d22")

    @JvmField
    val FONT_c92570c9: FileDescriptor = RasFiles.descriptorOf("c92570c9", "AQAA1J4LbJz6", "ca8d9e7e7fcd8083c0e133e7a7627264")

    @JvmField
    val FONT_ac821935: FileDescriptor = RasFiles.descriptorOf("ac821935", "AQACFnJ52Y4t", "7875af728596a6c201fbea956afd799b")

    @JvmField
    val FONT_5dd4abe0: FileDescriptor = RasFiles.descriptorOf("5dd4abe0", "AQACONcyDvS6", "d48eb3fbf36a23fb3540b86eb95375ec")

    @JvmField
    val FONT_e8f4617e: FileDescriptor = RasFiles.descriptorOf("e8f4617e", "AQAVUdHPXXAw", "b12e4076ae22a3d5ea424e81f0e410d5")

    @JvmField
    val FONT_fc90978c: FileDescriptor = RasFiles.descriptorOf("fc90978c", "AQABxjkdARNg", "fa739fdd94c175c33b777ab23d45c81b")

    @JvmField
    val FONT_5d91cda1: FileDescriptor = RasFiles.descriptorOf("5d91cda1", "AQACpqiqBY6M", "fc84e998bc29b297ea20321e4c90b6ed")

    @JvmField
    val FONT_bd7138b9: FileDescriptor = RasFiles.descriptorOf("bd7138b9", "AQADhx-K81LA", "a97f2290ca761625258702295e02d799")

    @JvmField
    val FONT_5400750d: FileDescriptor = RasFiles.descriptorOf("5400750d", "AQACBRkQ3BCj", "1e1d803a7a614c854ce213acf143edc2")

    @JvmField
    val FONT_f93517b7: FileDescriptor = RasFiles.descriptorOf("f93517b7", "AQAFHiQG44xX", "9c0050eb6f4ed1089e678cd514b38b36")

    /**
     * An exception from any descriptorOf call stops initialization of the whole object, so a bad
     * entry makes every field unusable. New entries follow the same shape of an annotated val with
     * matching name and first argument.
     */
    @JvmField
    val FONT_7824a29f: FileDescriptor = RasFiles.descriptorOf("7824a29f", "AQAKtGoY90md", "4b857df8d5ac6cf034f9e3dc2280f6a3")
}
