/*
 * Maps an integer count to a variation code from 0 to 5 through per-rule categorize
 * implementations, each a pure function of number with no shared state. Callers hold a
 * CLDRNumberType and call categorize. Several classes share identical rules, and most return 5 for
 * anything unmatched. Remainders use Kotlin's %, which keeps the dividend's sign, so a negative
 * number does not match the positive remainder tests; for example, -1 % 10 is -1.
 */
package com.facebook.i18n.variations

import com.facebook.i18n.variations.IntlVariations.IntlNumberVariation

object CLDRNumberTypes {
  interface CLDRNumberType {
    @IntlNumberVariation fun categorize(number: Int): Int
  }

  /**
   * Every number maps to 5.
   */
  class CLDRNumberType01 : CLDRNumberType {
    @IntlNumberVariation override fun categorize(number: Int): Int = 5
  }

  class CLDRNumberType02 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 0 || number == 1) 1 else 5
  }

  class CLDRNumberType03 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 0 || number == 1) 1 else 5
  }

  /**
   * The range 0..1 is inclusive: 0 and 1 give 1, and 2 gives 5.
   */
  class CLDRNumberType04 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number in 0..1) 1 else 5
  }

  class CLDRNumberType05 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 1) 1 else 5
  }

  class CLDRNumberType06 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 0 || number == 1) 1 else 5
  }

  class CLDRNumberType07 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number in 0..1) 1 else 5
  }

  /**
   * The second range tests number itself, not a remainder: 11 and 99 give 1, and 100 gives 5.
   */
  class CLDRNumberType08 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if ((number in 0..1) || (number in 11..99)) 1
        else 5
  }

  class CLDRNumberType09 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 1) 1 else 5
  }

  class CLDRNumberType10 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 1) 1 else 5
  }

  /**
   * A last digit of 1 gives 1 unless the last two digits are 11: 21 gives 1, and 111 gives 5.
   */
  class CLDRNumberType11 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number % 10 == 1 && number % 100 != 11) 1
        else 5
  }

  class CLDRNumberType12 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number % 10 == 1 && number % 100 != 11) 1
        else 5
  }

  /**
   * The result is inverted here: 5 appears only for a last digit of 4, 6 or 9. For example, 14
   * gives 5 and 13 gives 1.
   */
  class CLDRNumberType13 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number != 1 && number != 2 && number != 3 &&
            (number % 10 == 4 || number % 10 == 6 || number % 10 == 9))
            5
        else 1
  }

  /**
   * Order matters: 10 and 11 hit the first branch and give 0 before the last-digit-1 test. 21
   * gives 1, and 22 gives 5.
   */
  class CLDRNumberType14 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number % 10 == 0 || number % 100 in 11..19 -> 0
          number % 10 == 1 && number % 100 != 11 -> 1
          else -> 5
        }
  }

  class CLDRNumberType17 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 1) 1
        else if (number == 2) 2 else 5
  }

  /**
   * 0 and any number whose last two digits are 1..19 give 3, so 101 gives 3 while 1 alone gives 1.
   * 20 gives 5.
   */
  class CLDRNumberType19 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number == 1 -> 1
          number == 0 || (number % 100) in 1..19 -> 3
          else -> 5
        }
  }

  /**
   * 22 gives 3, 12 gives 5 because 12..14 is excluded, and 21 gives 1.
   */
  class CLDRNumberType20 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number % 10 == 1 && number % 100 != 11 -> 1
          (number % 10) in 2..4 && ((number % 100) !in 12..14) -> 3
          else -> 5
        }
  }

  /**
   * These are exact values, not remainders: 11 gives 1, 12 gives 2, 15 gives 3 and 20 gives 5.
   */
  class CLDRNumberType21 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number == 1 || number == 11 -> 1
          number == 2 || number == 12 -> 2
          (number in 3..10) || (number in 13..19) -> 3
          else -> 5
        }
  }

  /**
   * Only the last two digits count: 101 gives 1, 102 gives 2, 104 gives 3 and 105 gives 5.
   */
  class CLDRNumberType23 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when (number % 100) {
          1 -> 1
          2 -> 2
          in 3..4 -> 3
          else -> 5
        }
  }

  /**
   * 5 covers 0..10 and any number not ending in 0, so only multiples of 10 from 20 up reach 4. 3
   * gives 5, and 30 gives 4.
   */
  class CLDRNumberType24 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number == 1 -> 1
          number == 2 -> 2
          (number in 0..10) || number % 10 != 0 -> 5
          else -> 4
        }
  }

  class CLDRNumberType25 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when (number) {
          1 -> 1
          in 2..4 -> 3
          else -> 5
        }
  }

  /**
   * Only an exact 1 gives 1. 22 gives 3, while 21, 12 and 5 fall to 4.
   */
  class CLDRNumberType26 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number == 1 -> 1
          (number % 10) in 2..4 && (number % 100) !in 12..14 -> 3
          else -> 4
        }
  }

  class CLDRNumberType27 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number % 10 == 1 && number % 100 != 11 -> 1
          (number % 10) in 2..4 && ((number % 100) !in 12..14) -> 3
          else -> 4
        }
  }

  /**
   * Last two digits of 11..19 block both the 1 and 3 branches: 21 gives 1, 25 gives 3, and 15 and
   * 10 give 5.
   */
  class CLDRNumberType28 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number % 10 == 1 && (number % 100 <= 10 || number % 100 >= 20) ->
              1
          (number % 10) in 2..9 && ((number % 100) <= 10 || (number % 100) >= 20) ->
              3
          else -> 5
        }
  }

  /**
   * 0 and last two digits of 2..10 give 3, while 11..19 give 4. 102 gives 3, 111 gives 4 and 101
   * gives 5.
   */
  class CLDRNumberType29 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number == 1 -> 1
          number == 0 || (number % 100) in 2..10 -> 3
          (number % 100) in 11..19 -> 4
          else -> 5
        }
  }

  class CLDRNumberType30 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number % 10 == 1 && number % 100 != 11 -> 1
          (number % 10) in 2..4 && ((number % 100) !in 12..14) -> 3
          else -> 4
        }
  }

  /**
   * Branches run in order. A last digit of 1 gives 1 unless the last two digits are 11, 71 or 91,
   * and 2 is handled the same way. A last digit of 3, 4 or 9 outside the teens, seventies and
   * nineties gives 3, and nonzero multiples of 1000000 give 4. For example, 81 gives 1, 73 gives 5
   * and 2000000 gives 4.
   */
  class CLDRNumberType31 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number % 10 == 1 && number % 100 != 11 && number % 100 != 71 && number % 100 != 91 ->
              1
          number % 10 == 2 && number % 100 != 12 && number % 100 != 72 && number % 100 != 92 ->
              2
          (number % 10 in 3..4 || number % 10 == 9) &&
              !(number % 100 in 10..19 || number % 100 in 70..79 || number % 100 in 90..99) ->
              3
          number % 1000000 == 0 && number != 0 -> 4
          else -> 5
        }
  }

  /**
   * These are exact values: 5 gives 3, 8 gives 4 and 11 gives 5.
   */
  class CLDRNumberType32 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when (number) {
          1 -> 1
          2 -> 2
          in 3..6 -> 3
          in 7..10 -> 4
          else -> 5
        }
  }

  /**
   * Only exact 0, 1 and 2 reach the first three branches, so 100, 101 and 102 give 5. Remainders
   * catch the rest: 105 gives 3 and 111 gives 4.
   */
  class CLDRNumberType34 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number == 0 -> 0
          number == 1 -> 1
          number == 2 -> 2
          number % 100 in 3..10 -> 3
          number % 100 in 11..99 -> 4
          else -> 5
        }
  }

  /**
   * These are exact values only: 6 gives 4, while 4 and 5 give 5.
   */
  class CLDRNumberType35 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when (number) {
          0 -> 0
          1 -> 1
          2 -> 2
          3 -> 3
          6 -> 4
          else -> 5
        }
  }

  class CLDRNumberType36 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 0 || number == 1) 1 else 5
  }

  class CLDRNumberType37 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 1) 1 else 5
  }

  class CLDRNumberType38 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 0 || number == 1) 1 else 5
  }

  class CLDRNumberType39 : CLDRNumberType {
    @IntlNumberVariation override fun categorize(number: Int): Int = 5
  }

  class CLDRNumberType40 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number == 1) 1
        else if (number == 2) 2 else 5
  }

  class CLDRNumberType41 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number % 10 == 1 && number % 100 != 11) 1
        else 5
  }

  class CLDRNumberType42 : CLDRNumberType {
    @IntlNumberVariation override fun categorize(number: Int): Int = 5
  }

  /**
   * The rule has the same shape as CLDRNumberType26: only an exact 1 gives 1, so 21 gives 4.
   */
  class CLDRNumberType43 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number == 1 -> 1
          (number % 10) in 2..4 && (number % 100) !in 12..14 -> 3
          else -> 4
        }
  }

  class CLDRNumberType44 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        if (number in 0..1) 1 else 5
  }

  class CLDRNumberType45 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when (number) {
          1 -> 1
          2 -> 2
          else -> 5
        }
  }

  /**
   * This gives the same result as CLDRNumberType19 for every input: 1 gives 1, 119 gives 3 and 120
   * gives 5.
   */
  class CLDRNumberType46 : CLDRNumberType {
    @IntlNumberVariation
    override fun categorize(number: Int): Int =
        when {
          number == 1 -> 1
          number == 0 || number % 100 in 1..19 -> 3
          else -> 5
        }
  }
}
