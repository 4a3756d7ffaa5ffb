/*
 * Gives each image and video filter a fixed int id, held as compile-time constants in one object
 * with no mutable state, so callers can pass and compare filters as plain ints. isValidId builds a
 * set from the value of every static field declared on the object, read by reflection, and reports
 * whether the given id is in that set. Because of that scan, any constant added here becomes a
 * valid id with no other change. The keep annotations on the object and on each field stop
 * shrinking from removing or renaming these fields, and the reflective scan depends on them being
 * present. No call order is needed.
 */
package com.dalnera.filterkit.intf

import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.proguard.annotations.DoNotStripAny

/**
 * The int ids of the image and video filters.
 */
@DoNotStripAny
object FilterIds {
    /**
     * Ids are not contiguous: this block runs 0, 1, 2, then jumps to 10, 15 and beyond. Code must
     * therefore look ids up by name or check them with isValidId, and cannot assume a dense range
     * or use them as array indexes. Because these are const vals, Kotlin inlines the numbers into
     * callers at compile time, so changing a value here needs those callers rebuilt, and any id
     * already stored keeps its old number.
     */
    @DoNotStrip const val NORMAL = 0
    @DoNotStrip const val XPRO2 = 1
    @DoNotStrip const val LOFI = 2
    @DoNotStrip const val INKWELL = 10
    @DoNotStrip const val NASHVILLE = 15
    @DoNotStrip const val MAYFAIR = 17
    @DoNotStrip const val RISE = 23
    @DoNotStrip const val AMARO = 24
    @DoNotStrip const val VALENCIA = 25
    @DoNotStrip const val SIERRA = 27
    @DoNotStrip const val WILLOW = 28
    @DoNotStrip const val MOON = 111
    @DoNotStrip const val CLARENDON = 112
    @DoNotStrip const val GINGHAM = 114
    /**
     * After 114 the values jump to 603, and the 603 to 644 stretch has further holes: 604, 606,
     * 607, 609 to 611 and 641 are not declared, so isValidId rejects them.
     */
    @DoNotStrip const val LUDWIG = 603
    @DoNotStrip const val SLUMBER = 605
    @DoNotStrip const val PERPETUA = 608
    @DoNotStrip const val ADEN = 612
    @DoNotStrip const val JUNO = 613
    @DoNotStrip const val REYES = 614
    @DoNotStrip const val LARK = 615
    @DoNotStrip const val CREMA = 616
    @DoNotStrip const val BRIGHTCONTRAST = 640
    @DoNotStrip const val CRAZYCOLOR = 642
    @DoNotStrip const val SUBTLECOLOR = 643
    @DoNotStrip const val PIXELATED = 644
    @DoNotStrip const val DRAMATIC_BLACK_WHITE = 702
    @DoNotStrip const val CINEMA_RED = 703
    @DoNotStrip const val CINEMA_BLUE = 705
    @DoNotStrip const val CRYSTAL_CLEAR = 706
    @DoNotStrip const val VINTAGE = 707
    @DoNotStrip const val PASTEL_PINK = 709
    @DoNotStrip const val PASTEL_SKY = 710
    @DoNotStrip const val GRADIENT_BACKGROUND = 753
    @DoNotStrip const val GRADIENT_AND_BITMAP_BACKGROUND = 754
    /**
     * ENHANCE through LUT_SPARK_15 cover 803 to 832 with holes at 805 to 809, 812, 814, 815 and
     * 817.
     */
    @DoNotStrip const val ENHANCE = 803
    @DoNotStrip const val ENHANCE_DEBUG = 804
    @DoNotStrip const val RETOUCHING = 810
    @DoNotStrip const val TOUCH_UP = 811
    @DoNotStrip const val MAGIC = 813
    @DoNotStrip const val SPLIT_SCREEN = 816
    /**
     * LUT_SPARK_n equals 817 + n across 818 to 832; for example LUT_SPARK_5 is 822 and
     * LUT_SPARK_15 is 832.
     */
    @DoNotStrip const val LUT_SPARK_1 = 818
    @DoNotStrip const val LUT_SPARK_2 = 819
    @DoNotStrip const val LUT_SPARK_3 = 820
    @DoNotStrip const val LUT_SPARK_4 = 821
    @DoNotStrip const val LUT_SPARK_5 = 822
    @DoNotStrip const val LUT_SPARK_6 = 823
    @DoNotStrip const val LUT_SPARK_7 = 824
    @DoNotStrip const val LUT_SPARK_8 = 825
    @DoNotStrip const val LUT_SPARK_9 = 826
    @DoNotStrip const val LUT_SPARK_10 = 827
    @DoNotStrip const val LUT_SPARK_11 = 828
    @DoNotStrip const val LUT_SPARK_12 = 829
    @DoNotStrip const val LUT_SPARK_13 = 830
    @DoNotStrip const val LUT_SPARK_14 = 831
    @DoNotStrip const val LUT_SPARK_15 = 832

    /**
     * These are the only negative ids and sit outside every positive block, so a check such as id
     * >= 0 would exclude them while isValidId still accepts them.
     */
    @DoNotStrip const val OES = -2
    @DoNotStrip const val IMAGE_OVERLAY = -3
    /**
     * This block covers 1000 to 1013 without gaps, 14 ids in all.
     */
    @DoNotStrip const val FADE = 1000
    @DoNotStrip const val FADE_WARM = 1001
    @DoNotStrip const val FADE_COOL = 1002
    @DoNotStrip const val SUBTLE = 1003
    @DoNotStrip const val SUBTLE_WARM = 1004
    @DoNotStrip const val SUBTLE_COOL = 1005
    @DoNotStrip const val BOOST = 1006
    @DoNotStrip const val BOOST_WARM = 1007
    @DoNotStrip const val BOOST_COOL = 1008
    @DoNotStrip const val GRAYSCALE = 1009
    @DoNotStrip const val HYPER = 1010
    @DoNotStrip const val ROSY = 1011
    @DoNotStrip const val EMERALD = 1012
    @DoNotStrip const val MIDNIGHT = 1013
    /**
     * This block runs 1100 to 1110 and then 1112; 1111 is not declared, so isValidId(1111) returns
     * false.
     */
    @DoNotStrip const val GRAINY = 1100
    @DoNotStrip const val GRITTY = 1101
    @DoNotStrip const val HALO = 1102
    @DoNotStrip const val COLOR_LEAK = 1103
    @DoNotStrip const val SOFT_LIGHT = 1104
    @DoNotStrip const val ZOOM_BLUR = 1105
    @DoNotStrip const val HANDHELD = 1106
    @DoNotStrip const val MOIRE = 1107
    @DoNotStrip const val LO_RES = 1108
    @DoNotStrip const val WAVY = 1109
    @DoNotStrip const val WIDE_ANGLE = 1110
    @DoNotStrip const val COLOR_GRADING = 1112

    /**
     * 2000 to 2077 form one unbroken run of 78 ids, each VIDEO_ name taking the next number in
     * declaration order.
     */
    @DoNotStrip const val VIDEO_BLUR_IN = 2000
    @DoNotStrip const val VIDEO_STATIC_GRID = 2001
    @DoNotStrip const val VIDEO_STEADY_IN = 2002
    @DoNotStrip const val VIDEO_STEADY_OUT = 2003
    @DoNotStrip const val VIDEO_HANDHELD = 2004
    @DoNotStrip const val VIDEO_HUE_SHIFT = 2005
    @DoNotStrip const val VIDEO_PLAIN_FRAME = 2006
    @DoNotStrip const val VIDEO_BLUR_FRAME = 2007
    @DoNotStrip const val VIDEO_FLICKER = 2008
    @DoNotStrip const val VIDEO_EXPOSURE_PULSE = 2009
    @DoNotStrip const val VIDEO_ZOOM_OUT = 2010
    @DoNotStrip const val VIDEO_SUPER_ZOOM = 2011
    @DoNotStrip const val VIDEO_COLOR_SHIFT = 2012
    @DoNotStrip const val VIDEO_ZOOM_IN = 2013
    @DoNotStrip const val VIDEO_SUPER_PULSE = 2014
    @DoNotStrip const val VIDEO_BLUR_OUT = 2015
    @DoNotStrip const val VIDEO_SUPER_CUT = 2016
    @DoNotStrip const val VIDEO_FADE_IN = 2017
    @DoNotStrip const val VIDEO_FADE_OUT = 2018
    @DoNotStrip const val VIDEO_PULSE_ZOOM = 2019
    @DoNotStrip const val VIDEO_PIXEL_IN = 2020
    @DoNotStrip const val VIDEO_PIXEL_OUT = 2021
    @DoNotStrip const val VIDEO_BW_FADE_OUT = 2022
    @DoNotStrip const val VIDEO_TRIPPY = 2023
    @DoNotStrip const val VIDEO_SUPER_SHAKE = 2024
    @DoNotStrip const val VIDEO_DRIFT_UP = 2025
    @DoNotStrip const val VIDEO_DRIFT_DOWN = 2026
    @DoNotStrip const val VIDEO_FILM_GRAIN = 2027
    @DoNotStrip const val VIDEO_SIMPLE_BLUR = 2028
    @DoNotStrip const val VIDEO_SPIN = 2029
    @DoNotStrip const val VIDEO_WAVY = 2030
    @DoNotStrip const val VIDEO_STRETCH_BLUR = 2031
    @DoNotStrip const val VIDEO_MIRROR_HORIZONTAL = 2032
    @DoNotStrip const val VIDEO_KALEIDOSCOPE = 2033
    @DoNotStrip const val VIDEO_MIRROR_VERTICAL = 2034
    @DoNotStrip const val VIDEO_BW_ZOOM = 2035
    @DoNotStrip const val VIDEO_BLUR_PULSE = 2036
    @DoNotStrip const val VIDEO_HORIZONTAL_OPEN = 2037
    @DoNotStrip const val VIDEO_ROLL = 2038
    @DoNotStrip const val VIDEO_STRETCH = 2039
    @DoNotStrip const val VIDEO_COLOR_WIPE = 2040
    @DoNotStrip const val VIDEO_EXPOSURE_FADE = 2041
    @DoNotStrip const val VIDEO_LIGHT_RAY = 2042
    @DoNotStrip const val VIDEO_BW_PULSE = 2043
    @DoNotStrip const val VIDEO_SHAKE = 2044
    @DoNotStrip const val VIDEO_ZOOM_SHAKE = 2045
    @DoNotStrip const val VIDEO_FLASHING_LIGHTS = 2046
    @DoNotStrip const val VIDEO_PARTY_LIGHTS = 2047
    @DoNotStrip const val VIDEO_COLOR_ECHO = 2048
    @DoNotStrip const val VIDEO_SOFT_FLICKER = 2049
    @DoNotStrip const val VIDEO_LENSE_FLARE = 2050
    @DoNotStrip const val VIDEO_GRID_COLLAGE = 2051
    @DoNotStrip const val VIDEO_INFINITE_ZOOM = 2052
    @DoNotStrip const val VIDEO_HANDHELD_FLASH = 2053
    @DoNotStrip const val VIDEO_CHROMATIC_PULSE = 2054
    @DoNotStrip const val VIDEO_FOCUS_SWITCH = 2055
    @DoNotStrip const val VIDEO_STACK = 2056
    @DoNotStrip const val VIDEO_STACK_COLLAPSE = 2057
    @DoNotStrip const val VIDEO_PIXELATE = 2058
    @DoNotStrip const val VIDEO_PUSH_ZOOM = 2059
    @DoNotStrip const val VIDEO_ZOOM_BOUNCE = 2060
    @DoNotStrip const val VIDEO_FLIP = 2061
    @DoNotStrip const val VIDEO_BULGE = 2062
    @DoNotStrip const val VIDEO_SLICE = 2063
    @DoNotStrip const val VIDEO_CLONES = 2064
    @DoNotStrip const val VIDEO_COLOR_ECHO_EXTREME = 2065
    @DoNotStrip const val VIDEO_BLUR_FADE = 2066
    @DoNotStrip const val VIDEO_COLOR_SHUTTER = 2067
    @DoNotStrip const val VIDEO_HANDHELD_ZOOM = 2068
    @DoNotStrip const val VIDEO_PAN_AROUND = 2069
    @DoNotStrip const val VIDEO_SLOW_SHUTTER = 2070
    @DoNotStrip const val VIDEO_TUNNEL_VISION = 2071
    @DoNotStrip const val VIDEO_EXPOSURE_STRETCH = 2072
    @DoNotStrip const val VIDEO_GLITCH = 2073
    @DoNotStrip const val VIDEO_FILM = 2074
    @DoNotStrip const val VIDEO_CHROMA_BLUR = 2075
    @DoNotStrip const val VIDEO_FRAME = 2076
    @DoNotStrip const val VIDEO_FRAME_SHORT = 2077

    /**
     * A second video block, 3000 to 3012 with no gaps, 13 ids; nothing is declared between 2078
     * and 2999, so those values fail isValidId.
     */
    @DoNotStrip const val VIDEO_LOW_RES = 3000
    @DoNotStrip const val VIDEO_GRID_EXPAND = 3001
    @DoNotStrip const val VIDEO_GRID_ZOOM = 3002
    @DoNotStrip const val VIDEO_MIRROR_FRAMES = 3003
    @DoNotStrip const val VIDEO_SUPER_WOBBLE = 3004
    @DoNotStrip const val VIDEO_BLACKOUT = 3005
    @DoNotStrip const val VIDEO_BOUNCE = 3006
    @DoNotStrip const val VIDEO_FRAME_TILT = 3007
    @DoNotStrip const val VIDEO_ROULETTE = 3008
    @DoNotStrip const val VIDEO_SWERVE = 3009
    @DoNotStrip const val VIDEO_SWIPE_UP = 3010
    @DoNotStrip const val VIDEO_TILT = 3011
    @DoNotStrip const val VIDEO_WASHED_OUT = 3012

    /**
     * COLOR_WIDE_LUT_n equals 5023 + n over 5024 to 5048; for example COLOR_WIDE_LUT_10 is 5033.
     * No id lies between 3013 and 5023.
     */
    @DoNotStrip const val COLOR_WIDE_LUT_1 = 5024
    @DoNotStrip const val COLOR_WIDE_LUT_2 = 5025
    @DoNotStrip const val COLOR_WIDE_LUT_3 = 5026
    @DoNotStrip const val COLOR_WIDE_LUT_4 = 5027
    @DoNotStrip const val COLOR_WIDE_LUT_5 = 5028
    @DoNotStrip const val COLOR_WIDE_LUT_6 = 5029
    @DoNotStrip const val COLOR_WIDE_LUT_7 = 5030
    @DoNotStrip const val COLOR_WIDE_LUT_8 = 5031
    @DoNotStrip const val COLOR_WIDE_LUT_9 = 5032
    @DoNotStrip const val COLOR_WIDE_LUT_10 = 5033
    @DoNotStrip const val COLOR_WIDE_LUT_11 = 5034
    @DoNotStrip const val COLOR_WIDE_LUT_12 = 5035
    @DoNotStrip const val COLOR_WIDE_LUT_13 = 5036
    @DoNotStrip const val COLOR_WIDE_LUT_14 = 5037
    @DoNotStrip const val COLOR_WIDE_LUT_15 = 5038
    @DoNotStrip const val COLOR_WIDE_LUT_16 = 5039
    @DoNotStrip const val COLOR_WIDE_LUT_17 = 5040
    @DoNotStrip const val COLOR_WIDE_LUT_18 = 5041
    @DoNotStrip const val COLOR_WIDE_LUT_19 = 5042
    @DoNotStrip const val COLOR_WIDE_LUT_20 = 5043
    @DoNotStrip const val COLOR_WIDE_LUT_21 = 5044
    @DoNotStrip const val COLOR_WIDE_LUT_22 = 5045
    @DoNotStrip const val COLOR_WIDE_LUT_23 = 5046
    @DoNotStrip const val COLOR_WIDE_LUT_24 = 5047
    /**
     * isValidId reads each field with it[null], which works because every field here is static on
     * the object. The set also holds the value of the object's own INSTANCE field, which never
     * equals an Int. contains boxes the id and compares with equals, so isValidId(2077) is true
     * and isValidId(2078) is false. Duplicate values would collapse into one set entry, so two
     * names sharing a number would both still validate.
     */
    @DoNotStrip const val COLOR_WIDE_LUT_25 = 5048

    // Checks the id against the values of all static fields declared here.
    @Throws(IllegalAccessException::class)
    fun isValidId(id: Int): Boolean = FilterIds::class.java.declaredFields
        .map { it[null] }
        .toSet()
        .contains(id)

}
