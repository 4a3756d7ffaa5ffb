/*
 * Answers two lookups for an integer style key: the attribute ids the key sets directly
 * (getAttributes) and the ids it passes down (getInheritedAttributes). Each lookup is a single
 * `when` over fixed keys that returns a shared `IntArray` from the companion object, or the shared
 * EMPTY array when the key has nothing. Both methods list the same keys, so a given key either is
 * answered by both tables or falls through to the `else` branch in both. For a key outside the
 * tables, the helper asks the wrapped mapper if there is one; otherwise it reports the key through
 * GarvoriaErrorReporter and returns EMPTY. The class keeps no mutable state of its own, so calls
 * can come in any order.
 */
package com.lorletix.garvoria.twilight.implementations.internal

import com.dalnera.common.garvoria.ChildAttributeMapper
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter

/**
 * The optional mapper is used only when a key matches no branch in either `when`. The public
 * no-argument constructor and the shared `instance` both build the helper with a null mapper.
 */
class TwGarvoriaChildAttributeHelper private constructor(
    private val mapper: ChildAttributeMapper?
) : ChildAttributeMapper {
    /**
     * Lookup is one `when` on the key, with no loop or search, and each branch returns an array
     * held in the companion object. The same array object comes back on every call for a key, and
     * many keys share EMPTY. A change a caller makes to a returned array is therefore seen by
     * every later caller that gets that array. Example: getAttributes(13320) returns [38, 132],
     * getAttributes(13318) returns EMPTY, and getAttributes(16245) also returns EMPTY, even though
     * 16245 has an inherited list.
     */
    override fun getAttributes(key: Int): IntArray = when (key) {
        // Listing a key with EMPTY keeps it out of the `else` branch, so the key gets an empty
        // result without an error report. Removing such a key from the table would turn it into a
        // reported unexpected key.
        13313 -> EMPTY
        13314 -> attrs13314
        13317 -> attrs13317
        13318, 13319 -> EMPTY
        13320 -> attrs13320
        13322 -> attrs13322
        13323 -> attrs13323
        13326 -> attrs13326
        13327 -> attrs13327
        13329 -> attrs13329
        13330 -> EMPTY
        13332, 13333 -> EMPTY
        13334 -> attrs13334
        13335 -> attrs13335
        13336 -> attrs13336
        13337 -> EMPTY
        13339 -> attrs13339
        13340 -> attrs13340
        13343 -> attrs13343
        13346 -> attrs13346
        13365 -> EMPTY
        13366 -> attrs13366
        13368 -> attrs13368
        13538, 13566 -> EMPTY
        13647 -> attrs13647
        13656 -> EMPTY
        13666 -> attrs13666
        13688, 13704 -> EMPTY
        13708 -> attrs13708
        13735, 13747, 13750, 13762, 13768, 13774 -> EMPTY
        13784 -> attrs13784
        13785 -> EMPTY
        13797 -> attrs13797
        13798 -> EMPTY
        13799 -> attrs13799
        13800 -> EMPTY
        13808 -> EMPTY
        13901 -> attrs13901
        13914, 13973, 13981 -> EMPTY
        14001 -> attrs14001
        14003 -> EMPTY
        14007 -> attrs14007
        14008, 14009, 14047, 14048 -> EMPTY
        14049 -> attrs14049
        14059 -> EMPTY
        14093 -> attrs14093
        14117, 14143, 14148, 15700 -> EMPTY
        15728 -> attrs15728
        15729 -> attrs15729
        15752, 15772 -> EMPTY
        15775 -> attrs15775
        15777 -> EMPTY
        15778 -> attrs15778
        15833, 15959, 15960 -> EMPTY
        15981 -> attrs15981
        16060, 16080 -> EMPTY
        16085 -> attrs16085
        16086 -> EMPTY
        16111 -> attrs16111
        16118, 16121 -> EMPTY
        16160 -> attrs16160
        16245 -> EMPTY
        16260 -> attrs16260
        16269 -> attrs16269
        16297, 16310, 16342, 16372 -> EMPTY
        16373 -> attrs16373
        16413 -> attrs16413
        16418 -> EMPTY
        16444 -> attrs16444
        16446 -> attrs16446
        16447, 16482 -> EMPTY
        16483 -> attrs16483
        16515, 16524 -> EMPTY
        16526 -> attrs16526
        16529 -> EMPTY
        16534 -> attrs16534
        16584 -> attrs16584
        16586 -> attrs16586
        16588, 16589, 16590 -> EMPTY
        16591 -> attrs16591
        16593, 16594 -> EMPTY
        16595 -> attrs16595
        16596, 16597, 16598, 16599, 16600, 16601, 16603, 16604 -> EMPTY
        16606 -> EMPTY
        16607, 16608, 16610 -> EMPTY
        16613 -> attrs16613
        16614 -> attrs16614
        16615 -> attrs16615
        16616 -> attrs16616
        16618 -> attrs16618
        16621 -> attrs16621
        16623 -> attrs16623
        16628, 16629, 16630, 16631, 16632 -> EMPTY
        16668 -> attrs16668
        16680 -> attrs16680
        16682 -> attrs16682
        16713 -> attrs16713
        16721 -> attrs16721
        16754, 16768, 16830, 16834 -> EMPTY
        16851 -> attrs16851
        16857 -> EMPTY
        16861 -> attrs16861
        16867 -> attrs16867
        16870, 16873 -> EMPTY
        // Unknown keys go to the wrapped mapper, or are reported when there is none.
        else -> {
            // With no wrapped mapper, an unknown key does not throw. The caller gets EMPTY, and
            // the problem is seen only through the error reporter.
            if (mapper == null) {
                // `%s` prints the integer as decimal text. For example, key 99999 is reported as
                // "Unexpected style key: 99999", tagged with this class name, and no exception is
                // passed.
                GarvoriaErrorReporter.reportError("TwGarvoriaChildAttributeHelper", String.format("Unexpected style key: %s", key), null)
                EMPTY
            } else {
                // A null result from the wrapped mapper is turned into a NullPointerException
                // here. This keeps the non-null IntArray return type, so a mapper that returns
                // null for a key makes this call throw rather than return EMPTY.
                mapper.getAttributes(key) ?: throw NullPointerException()
            }
        }
    }

    /**
     * Built the same way as getAttributes and over the same keys, but with a separate table of
     * arrays. A key can have entries in one table and EMPTY in the other. For example, 13340 gives
     * EMPTY here but [35] from getAttributes, while 16245 gives [41] here but EMPTY there. For
     * 13320 this method returns [32, 43, 133].
     */
    override fun getInheritedAttributes(key: Int): IntArray = when (key) {
        13313, 13314 -> EMPTY
        13317 -> inheritedAttrs13317
        13318, 13319 -> EMPTY
        13320 -> inheritedAttrs13320
        13322 -> EMPTY
        13323 -> inheritedAttrs13323
        13326 -> inheritedAttrs13326
        13327 -> inheritedAttrs13327
        13329 -> inheritedAttrs13329
        13330 -> EMPTY
        13332 -> inheritedAttrs13332
        13333 -> EMPTY
        13334 -> inheritedAttrs13334
        13335 -> inheritedAttrs13335
        13336 -> inheritedAttrs13336
        13337 -> EMPTY
        13339 -> inheritedAttrs13339
        13340 -> EMPTY
        13343 -> inheritedAttrs13343
        13346 -> inheritedAttrs13346
        13365 -> EMPTY
        13366 -> EMPTY
        13368 -> EMPTY
        13538, 13566 -> EMPTY
        13647 -> inheritedAttrs13647
        13656 -> EMPTY
        13666 -> inheritedAttrs13666
        13688, 13704 -> EMPTY
        13708 -> inheritedAttrs13708
        13735, 13747, 13750, 13762, 13768, 13774 -> EMPTY
        13784 -> inheritedAttrs13784
        13785 -> inheritedAttrs13785
        13797 -> inheritedAttrs13797
        13798, 13799, 13800 -> EMPTY
        13808 -> EMPTY
        13901 -> inheritedAttrs13901
        13914, 13973, 13981 -> EMPTY
        14001 -> inheritedAttrs14001
        14003, 14007, 14008, 14009, 14047, 14048 -> EMPTY
        14049 -> inheritedAttrs14049
        14059 -> EMPTY
        14093 -> inheritedAttrs14093
        14117, 14143, 14148, 15700 -> EMPTY
        15728 -> inheritedAttrs15728
        15729, 15752, 15772, 15775, 15777 -> EMPTY
        15778 -> inheritedAttrs15778
        15833, 15959, 15960 -> EMPTY
        15981 -> inheritedAttrs15981
        16060, 16080, 16085, 16086 -> EMPTY
        16111 -> inheritedAttrs16111
        16118, 16121 -> EMPTY
        16160 -> inheritedAttrs16160
        16245 -> inheritedAttrs16245
        16260 -> inheritedAttrs16260
        16269, 16297, 16310, 16342, 16372, 16373, 16413, 16418 -> EMPTY
        16444 -> inheritedAttrs16444
        16446, 16447, 16482, 16483, 16515, 16524, 16526, 16529 -> EMPTY
        16534 -> inheritedAttrs16534
        16584 -> inheritedAttrs16584
        16586 -> inheritedAttrs16586
        16588, 16589, 16590, 16591 -> EMPTY
        16593 -> inheritedAttrs16593
        16594 -> inheritedAttrs16594
        16595, 16596, 16597, 16598, 16599, 16600, 16601, 16603, 16604 -> EMPTY
        16606 -> inheritedAttrs16606
        16607, 16608, 16610, 16613, 16614, 16615, 16616, 16618 -> EMPTY
        16621 -> inheritedAttrs16621
        16623 -> inheritedAttrs16623
        16628, 16629, 16630, 16631, 16632 -> EMPTY
        16668 -> inheritedAttrs16668
        16680 -> EMPTY
        16682 -> inheritedAttrs16682
        16713 -> inheritedAttrs16713
        16721 -> inheritedAttrs16721
        16754, 16768, 16830, 16834 -> EMPTY
        16851 -> inheritedAttrs16851
        16857, 16861, 16867, 16870, 16873 -> EMPTY
        // Unknown keys go to the wrapped mapper, or are reported when there is none.
        else -> {
            if (mapper == null) {
                GarvoriaErrorReporter.reportError("TwGarvoriaChildAttributeHelper", String.format("Unexpected style key: %s", key), null)
                EMPTY
            } else {
                // As in getAttributes, a null from the wrapped mapper becomes a
                // NullPointerException instead of an empty result.
                mapper.getInheritedAttributes(key) ?: throw NullPointerException()
            }
        }
    }

    /**
     * Gives a helper with no wrapped mapper, so unknown keys are reported and answered with EMPTY.
     */
    constructor() : this(null)

    companion object {
        // `@JvmField` makes `instance` a plain static field for Java callers, with no getter. The
        // field is set while the companion object is being initialized, before the arrays declared
        // below it are assigned. This works because the constructor reads none of them, and the
        // `when` branches read them only when a lookup runs. A constructor that used these arrays
        // would see them still null.
        @JvmField
        val instance = TwGarvoriaChildAttributeHelper()
        // One zero-length array is shared by every key with no attributes and by the unknown-key
        // path, so no new array is created per call.
        private val EMPTY = intArrayOf()

        // Each array is in ascending order with no repeated ids. An array is named after the key
        // whose branch returns it, and a key that has nothing gets EMPTY instead of an array of
        // its own. Arrays with equal contents, such as the many single-element [132] arrays, are
        // still separate objects, one per key.
        private val attrs13320 = intArrayOf(38, 132)
        private val attrs13901 = intArrayOf(132)
        private val attrs13327 = intArrayOf(35, 132)
        private val attrs13343 = intArrayOf(132)
        private val attrs13346 = intArrayOf(132)
        private val attrs16851 = intArrayOf(132)
        private val attrs13366 = intArrayOf(54)
        private val attrs13368 = intArrayOf(75)
        private val attrs13797 = intArrayOf(132)
        private val attrs14001 = intArrayOf(52, 53, 54)
        private val attrs13314 = intArrayOf(35, 38, 45, 49, 52, 68, 69)
        private val attrs13317 = intArrayOf(41, 70, 78, 81, 82, 87, 88, 94, 132)
        private val attrs13322 = intArrayOf(35, 36, 38)
        private val attrs13326 = intArrayOf(132)
        private val attrs13329 = intArrayOf(45, 53, 132, 140)
        private val attrs16160 = intArrayOf(43, 44, 48, 132)
        private val attrs13666 = intArrayOf(35, 132)
        private val attrs13334 = intArrayOf(40, 41, 42, 43, 44, 45, 46, 48, 49, 50, 52, 53, 54, 55, 132)
        private val attrs13335 = intArrayOf(44, 48, 56, 132)
        private val attrs13336 = intArrayOf(38, 55, 65, 67, 90, 132, 140)
        private val attrs13339 = intArrayOf(41, 44, 48, 53, 59, 69, 132)
        private val attrs13340 = intArrayOf(35)
        private val attrs13708 = intArrayOf(41, 42, 44, 132)
        private val attrs16444 = intArrayOf(42, 43, 132)
        private val attrs14049 = intArrayOf(132)
        private val attrs16680 = intArrayOf(38)
        private val attrs14007 = intArrayOf(38, 43)
        private val attrs16269 = intArrayOf(38, 43)
        private val attrs16373 = intArrayOf(40)
        private val attrs16446 = intArrayOf(35)
        private val attrs16483 = intArrayOf(38)
        private val attrs15778 = intArrayOf(35, 38, 41, 132)
        private val attrs15728 = intArrayOf(35, 132)
        private val attrs15775 = intArrayOf(36)
        private val attrs16526 = intArrayOf(36, 41)
        private val attrs15729 = intArrayOf(35)
        private val attrs14093 = intArrayOf(36, 40, 132)
        private val attrs16682 = intArrayOf(35, 132)
        private val attrs15981 = intArrayOf(132)
        private val attrs16586 = intArrayOf(132)
        private val attrs13323 = intArrayOf(35, 46, 53, 61, 65, 132)
        private val attrs16260 = intArrayOf(35, 132)
        private val attrs16111 = intArrayOf(132)
        private val attrs13799 = intArrayOf(36, 38, 44)
        private val attrs16534 = intArrayOf(132)
        private val attrs13647 = intArrayOf(38, 42, 43, 53, 132)
        private val attrs16085 = intArrayOf(49, 55, 57, 58)
        private val attrs16861 = intArrayOf(35)
        private val attrs16867 = intArrayOf(36)
        private val attrs16413 = intArrayOf(140)
        private val attrs13784 = intArrayOf(36, 38, 41, 51, 57)
        private val attrs16613 = intArrayOf(35, 38, 40, 41)
        private val attrs16621 = intArrayOf(35, 38)
        private val attrs16623 = intArrayOf(35, 36, 40)
        private val attrs16614 = intArrayOf(35, 36)
        private val attrs16591 = intArrayOf(35)
        private val attrs16616 = intArrayOf(38)
        private val attrs16615 = intArrayOf(38)
        private val attrs16595 = intArrayOf(40)
        private val attrs16618 = intArrayOf(35, 43, 44, 45)
        private val attrs16584 = intArrayOf(132)
        private val attrs16713 = intArrayOf(132)
        private val attrs16721 = intArrayOf(132)
        private val attrs16668 = intArrayOf(132)

        // These arrays serve getInheritedAttributes only and are also kept in ascending order with
        // no repeats. Their name matches the key they belong to. A key whose inherited list is
        // empty, such as 13340, has no array here and gets EMPTY.
        private val inheritedAttrs13320 = intArrayOf(32, 43, 133)
        private val inheritedAttrs13901 = intArrayOf(133)
        private val inheritedAttrs13327 = intArrayOf(133)
        private val inheritedAttrs13343 = intArrayOf(133)
        private val inheritedAttrs13346 = intArrayOf(32, 133)
        private val inheritedAttrs16851 = intArrayOf(32, 133)
        private val inheritedAttrs16245 = intArrayOf(41)
        private val inheritedAttrs13797 = intArrayOf(32, 133)
        private val inheritedAttrs14001 = intArrayOf(55)
        private val inheritedAttrs13317 = intArrayOf(32, 133)
        private val inheritedAttrs13326 = intArrayOf(133)
        private val inheritedAttrs13329 = intArrayOf(32, 35, 44, 133)
        private val inheritedAttrs16160 = intArrayOf(133)
        private val inheritedAttrs13666 = intArrayOf(133)
        private val inheritedAttrs13332 = intArrayOf(35)
        private val inheritedAttrs13334 = intArrayOf(133)
        private val inheritedAttrs13335 = intArrayOf(51, 133)
        private val inheritedAttrs13336 = intArrayOf(133)
        private val inheritedAttrs13339 = intArrayOf(71, 133)
        private val inheritedAttrs13708 = intArrayOf(133)
        private val inheritedAttrs16444 = intArrayOf(133)
        private val inheritedAttrs14049 = intArrayOf(133)
        private val inheritedAttrs15778 = intArrayOf(133)
        private val inheritedAttrs15728 = intArrayOf(133)
        private val inheritedAttrs14093 = intArrayOf(133)
        private val inheritedAttrs16682 = intArrayOf(133)
        private val inheritedAttrs15981 = intArrayOf(133)
        private val inheritedAttrs16586 = intArrayOf(32, 133)
        private val inheritedAttrs13323 = intArrayOf(133)
        private val inheritedAttrs16260 = intArrayOf(133)
        private val inheritedAttrs16111 = intArrayOf(32, 133)
        private val inheritedAttrs16534 = intArrayOf(133)
        private val inheritedAttrs13647 = intArrayOf(133)
        private val inheritedAttrs13785 = intArrayOf(40)
        private val inheritedAttrs13784 = intArrayOf(42)
        private val inheritedAttrs16594 = intArrayOf(36)
        private val inheritedAttrs16621 = intArrayOf(32)
        private val inheritedAttrs16623 = intArrayOf(32)
        private val inheritedAttrs16593 = intArrayOf(32)
        private val inheritedAttrs16606 = intArrayOf(32)
        private val inheritedAttrs16584 = intArrayOf(133)
        private val inheritedAttrs16713 = intArrayOf(133)
        private val inheritedAttrs16721 = intArrayOf(133)
        private val inheritedAttrs16668 = intArrayOf(133)
    }
}
