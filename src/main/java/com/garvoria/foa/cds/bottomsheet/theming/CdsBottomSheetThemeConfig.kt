/*
 * Resolves a theme name string to one of six theme constants, then answers bottom-sheet styling
 * lookups for that theme: border, color, corner radius, flag, sizing, spacing and typography. A
 * caller first turns a name into a CdsThemeData with valueOfString. It then passes that constant
 * and an attribute enum to a CdsThemes getter. The getter forwards the attribute to the matching
 * per-theme object, which returns the value from an exhaustive when over the attribute enum.
 * Nothing is cached and no state is shared, so each lookup builds a fresh value. Colors come back
 * as light/dark pairs, and the caller picks one with resolveColor.
 */
package com.garvoria.foa.cds.bottomsheet.theming

import androidx.annotation.ColorInt
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter

/**
 * The theme configuration for the CDS Bottom Sheet. Used to customize the color,
 * corner radius, size, spacing, and typography.
 */
object CdsBottomSheetThemeConfig {

  // MARK: Theme names
  enum class CdsThemeData(val themeName: String) {
    /**
     * The lowercase themeName strings are the only keys that valueOfString accepts, and it
     * compares them with exact string equality. So " harm_b" with a leading space resolves to
     * DEFAULT, not HARMONIZATION_B. DEFAULT is both a selectable theme and the fallback for
     * unknown names.
     */
    DEFAULT("default"),
    HARMONIZATION_B("harm_b"),
    HARMONIZATION_C("harm_c"),
    HARMONIZATION_D("harm_d"),
    HARMONIZATION_E("harm_e"),
    /**
     * Adding a constant here makes every when in CdsThemes non-exhaustive. Each of the seven
     * getters then needs a new branch, and there must be a new per-theme object that answers all
     * seven attribute kinds.
     */
    HARMONIZATION_F("harm_f");

    companion object {
      @JvmStatic
      fun valueOfString(value: String): CdsThemeData {
        // The loop scans the six constants in declaration order and returns the first one whose
        // themeName equals value. If two constants ever shared a name, the later one could never
        // be returned from a string. values() builds a new array on each call.
        for (it in CdsThemeData.values()) {
          if (it.themeName == value) {
            return it
          }
        }
        // No match, including an empty or differently cased name, ends here. The miss is passed to
        // GarvoriaErrorReporter.a and DEFAULT is still returned, so a bad theme name never throws; it
        // renders the default theme instead.
        GarvoriaErrorReporter.a(
            "CdsBottomSheetThemeConfig", "Error finding CdsThemeData enum value for: $value", null)
        return DEFAULT
      }
    }
  }

  // MARK: Theme attribute structs

  data class CdsColorData(
      @ColorInt private val lightColor: Int, @ColorInt private val darkColor: Int) {
    /**
     * Both colors are private, so this method is the only way to read them. Data-class equality
     * still compares both, so two instances holding the same light/dark pair are equal. The stored
     * int is returned unchanged, with no blending or alpha change. Example: DEFAULT BODY_TEXT
     * gives 0xFF1C2B33 when isDarkMode is false, and 0xFFFFFFFF, which is -1 as an Int, when it is
     * true.
     */
    @ColorInt
    fun resolveColor(isDarkMode: Boolean): Int {
      return if (isDarkMode) darkColor else lightColor
    }
  }

  /**
   * width is a plain Int that this file never converts to a unit. Every theme gives the primary
   * button width 0 and the secondary button width 1. The color is again a light/dark pair that
   * needs resolveColor.
   */
  data class CdsBorderData(val color: CdsColorData, val width: Int)

  data class CdsTypographyData
  /**
   * accessibilityRole and fontWeight are private, so outside code can read only fontFamily,
   * letterSpacing, fontSize and lineHeightMultiplier. Both private values still take part in
   * equals, hashCode and toString. Outside code can build an instance only through the public
   * five-argument constructor.
   */
  private constructor(
      private val accessibilityRole: String,
      val fontFamily: String,
      private val fontWeight: Int,
      val letterSpacing: Float,
      val fontSize: Int,
      val lineHeightMultiplier: Float
  ) {
    // The font weight is always 400.
    constructor(
        accessibilityRole: String,
        fontFamily: String,
        letterSpacing: Float,
        fontSize: Int,
        lineHeightMultiplier: Float
    ) : this(accessibilityRole, fontFamily, 400, letterSpacing, fontSize, lineHeightMultiplier)
  }

  // MARK: Theme attribute enums

  enum class CdsThemeBorder {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
  }

  /**
   * Every theme object maps all twelve of these constants, because each getColor is a when without
   * an else branch. A new constant fails to compile until all six themes give it a color pair.
   */
  enum class CdsThemeColor {
    BACKGROUND_DIMMER,
    BODY_TEXT,
    CLOSE_BUTTON,
    HEADLINE_TEXT,
    ERROR_ICON,
    PRIMARY_BUTTON_BACKGROUND,
    PRIMARY_BUTTON_TEXT,
    SECONDARY_BUTTON_BACKGROUND,
    SECONDARY_BUTTON_TEXT,
    SPINNER,
    BACKGROUND_BLOBS_DISABLED,
    BACKGROUND_BLOBS_ENABLED
  }

  /**
   * Across the six theme objects, only HARMONIZATION_F returns true for USE_GRADIENT_V2. DEFAULT
   * and themes B through E all return false.
   */
  enum class CdsThemeFlag {
    USE_GRADIENT_V2
  }

  /**
   * The values differ by theme group. DEFAULT returns 4 for all four constants. B and C return 4
   * except BOTTOM_SHEET_BACKGROUND, which is 8. D, E and F return 22 for both buttons and 16 for
   * both sheet entries.
   */
  enum class CdsThemeCornerRadius {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    BOTTOM_SHEET,
    BOTTOM_SHEET_BACKGROUND
  }

  /**
   * SPINNER is 32 in every theme. Button heights are 52 in DEFAULT and B and 44 in C, E and F. D
   * splits them into 44 for the primary button and 36 for the secondary.
   */
  enum class CdsThemeSizing {
    PRIMARY_BUTTON_HEIGHT,
    SECONDARY_BUTTON_HEIGHT,
    SPINNER,
  }

  /**
   * DEFAULT and B return 16, 20, 16 and 16 in declaration order. C through F return 20, 20, 16 and
   * 14, changing horizontal button padding and section spacing.
   */
  enum class CdsThemeSpacing {
    BUTTON_PADDING_HORIZONTAL,
    HEADLINE_BODY,
    SCREEN_GUTTER,
    SECTION,
  }

  /**
   * In every theme, HEADLINE uses the "Header" role, size 24, letter spacing 0.32 and multiplier
   * 0.96. The other three constants use the "Text" role.
   */
  enum class CdsThemeTypography {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    HEADLINE,
    BODY,
  }

  // MARK: Theme

  object CdsThemes {
    /**
     * Each getter in this object has the same shape. It is a when over all six CdsThemeData
     * constants with no else branch, and it forwards the attribute unchanged to the matching theme
     * object. The compiler, not a runtime check, forces these switches to stay in step with the
     * enum.
     */
    @JvmStatic
    fun getBorder(themeName: CdsThemeData, attribute: CdsThemeBorder): CdsBorderData {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.getBorder(attribute)
        CdsThemeData.HARMONIZATION_B -> CdsHarmonizationThemeB.getBorder(attribute)
        CdsThemeData.HARMONIZATION_C -> CdsHarmonizationThemeC.getBorder(attribute)
        CdsThemeData.HARMONIZATION_D -> CdsHarmonizationThemeD.getBorder(attribute)
        CdsThemeData.HARMONIZATION_E -> CdsHarmonizationThemeE.getBorder(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.getBorder(attribute)
      }
    }

    /**
     * This returns the light/dark pair, not a final color, so callers must still call
     * resolveColor. Example: getColor(HARMONIZATION_E, SPINNER).resolveColor(true) yields the int
     * for 0xFF47A5FA, while the same call with DEFAULT yields 0xFF4599FF.
     */
    @JvmStatic
    fun getColor(themeName: CdsThemeData, attribute: CdsThemeColor): CdsColorData {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.getColor(attribute)
        CdsThemeData.HARMONIZATION_B -> CdsHarmonizationThemeB.getColor(attribute)
        CdsThemeData.HARMONIZATION_C -> CdsHarmonizationThemeC.getColor(attribute)
        CdsThemeData.HARMONIZATION_D -> CdsHarmonizationThemeD.getColor(attribute)
        CdsThemeData.HARMONIZATION_E -> CdsHarmonizationThemeE.getColor(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.getColor(attribute)
      }
    }

    /**
     * Example: BOTTOM_SHEET_BACKGROUND gives 4 for DEFAULT, 8 for HARMONIZATION_B and 16 for
     * HARMONIZATION_D. BOTTOM_SHEET gives 4 for DEFAULT and 16 for HARMONIZATION_D.
     */
    @JvmStatic
    fun getCornerRadius(themeName: CdsThemeData, attribute: CdsThemeCornerRadius): Int {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.getCornerRadius(attribute)
        CdsThemeData.HARMONIZATION_B -> CdsHarmonizationThemeB.getCornerRadius(attribute)
        CdsThemeData.HARMONIZATION_C -> CdsHarmonizationThemeC.getCornerRadius(attribute)
        CdsThemeData.HARMONIZATION_D -> CdsHarmonizationThemeD.getCornerRadius(attribute)
        CdsThemeData.HARMONIZATION_E -> CdsHarmonizationThemeE.getCornerRadius(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.getCornerRadius(attribute)
      }
    }

    /**
     * Example: USE_GRADIENT_V2 returns true only when themeName is HARMONIZATION_F. Every other
     * constant, including the DEFAULT that valueOfString falls back to, gives false.
     */
    @JvmStatic
    fun getFlag(themeName: CdsThemeData, attribute: CdsThemeFlag): Boolean {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.getFlag(attribute)
        CdsThemeData.HARMONIZATION_B -> CdsHarmonizationThemeB.getFlag(attribute)
        CdsThemeData.HARMONIZATION_C -> CdsHarmonizationThemeC.getFlag(attribute)
        CdsThemeData.HARMONIZATION_D -> CdsHarmonizationThemeD.getFlag(attribute)
        CdsThemeData.HARMONIZATION_E -> CdsHarmonizationThemeE.getFlag(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.getFlag(attribute)
      }
    }

    /**
     * Example: getSizing(HARMONIZATION_D, SECONDARY_BUTTON_HEIGHT) returns 36, the only case where
     * the two button heights differ. The same attribute returns 52 for DEFAULT.
     */
    @JvmStatic
    fun getSizing(themeName: CdsThemeData, attribute: CdsThemeSizing): Int {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.getSizing(attribute)
        CdsThemeData.HARMONIZATION_B -> CdsHarmonizationThemeB.getSizing(attribute)
        CdsThemeData.HARMONIZATION_C -> CdsHarmonizationThemeC.getSizing(attribute)
        CdsThemeData.HARMONIZATION_D -> CdsHarmonizationThemeD.getSizing(attribute)
        CdsThemeData.HARMONIZATION_E -> CdsHarmonizationThemeE.getSizing(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.getSizing(attribute)
      }
    }

    /**
     * Example: getSpacing(DEFAULT, SECTION) returns 16, while any of themes C through F returns
     * 14.
     */
    @JvmStatic
    fun getSpacing(themeName: CdsThemeData, attribute: CdsThemeSpacing): Int {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.getSpacing(attribute)
        CdsThemeData.HARMONIZATION_B -> CdsHarmonizationThemeB.getSpacing(attribute)
        CdsThemeData.HARMONIZATION_C -> CdsHarmonizationThemeC.getSpacing(attribute)
        CdsThemeData.HARMONIZATION_D -> CdsHarmonizationThemeD.getSpacing(attribute)
        CdsThemeData.HARMONIZATION_E -> CdsHarmonizationThemeE.getSpacing(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.getSpacing(attribute)
      }
    }

    /**
     * Each call builds a new CdsTypographyData, so callers may compare results with equals but not
     * by identity.
     */
    @JvmStatic
    fun getTypography(themeName: CdsThemeData, attribute: CdsThemeTypography): CdsTypographyData {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.getTypography(attribute)
        CdsThemeData.HARMONIZATION_B -> CdsHarmonizationThemeB.getTypography(attribute)
        CdsThemeData.HARMONIZATION_C -> CdsHarmonizationThemeC.getTypography(attribute)
        CdsThemeData.HARMONIZATION_D -> CdsHarmonizationThemeD.getTypography(attribute)
        CdsThemeData.HARMONIZATION_E -> CdsHarmonizationThemeE.getTypography(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.getTypography(attribute)
      }
    }
  }

  // MARK: Themes

  object CdsDefaultTheme {
    /**
     * The primary button border has width 0 and the same color in light and dark mode. The
     * secondary border is 1 wide and switches between two grays with dark mode.
     */
    fun getBorder(input: CdsThemeBorder): CdsBorderData {
      return when (input) {
        // 0xFF1C2B33 is larger than Int.MAX_VALUE, so Kotlin types the literal as Long. toInt()
        // keeps the low 32 bits, which gives the negative Int that a @ColorInt value carries.
        CdsThemeBorder.PRIMARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFF1C2B33.toInt(), 0xFF1C2B33.toInt()), 0)
        CdsThemeBorder.SECONDARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFFCBD2D9.toInt(), 0xFFA7B3BF.toInt()), 1)
      }
    }

    /**
     * Each branch builds a new CdsColorData per call. Themes B, C and D return pairs equal to
     * every pair here, while E and F differ only in a few dark values.
     */
    fun getColor(input: CdsThemeColor): CdsColorData {
      return when (input) {
        // Alpha is 0x99 in both modes, so the dimmer is a partly transparent black that does not
        // change with dark mode.
        CdsThemeColor.BACKGROUND_DIMMER ->
            CdsColorData(0x99000000.toInt(), 0x99000000.toInt())
        CdsThemeColor.BODY_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.CLOSE_BUTTON -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.HEADLINE_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.ERROR_ICON -> CdsColorData(0xFF465A69.toInt(), 0xFFDEE3E9.toInt())
        CdsThemeColor.PRIMARY_BUTTON_BACKGROUND ->
            CdsColorData(0xFF0064E0.toInt(), 0xFF0064E0.toInt())
        CdsThemeColor.PRIMARY_BUTTON_TEXT -> CdsColorData(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
        // 0x00FFFFFF already fits in an Int, so toInt() leaves it unchanged. Its alpha byte of 00
        // makes the secondary button background fully transparent in both modes.
        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND ->
            CdsColorData(0x00FFFFFF.toInt(), 0x00FFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SPINNER -> CdsColorData(0xFF0064E0.toInt(), 0xFF4599FF.toInt())
        // The braces around these two branches only wrap a single expression, so these branches
        // return the same kind of value as the others.
        CdsThemeColor.BACKGROUND_BLOBS_DISABLED -> {
          CdsColorData(0xFFF1F4F7.toInt(), 0xFF1C2B33.toInt())
        }
        CdsThemeColor.BACKGROUND_BLOBS_ENABLED -> {
          CdsColorData(0xFFFFFFFF.toInt(), 0xFF1C2B33.toInt())
        }
      }
    }

    /**
     * All four constants give 4. The separate BOTTOM_SHEET_BACKGROUND branch returns the same
     * value, so changing one of them does not change the other.
     */
    fun getCornerRadius(input: CdsThemeCornerRadius): Int {
      return when (input) {
        CdsThemeCornerRadius.PRIMARY_BUTTON,
        CdsThemeCornerRadius.SECONDARY_BUTTON,
        CdsThemeCornerRadius.BOTTOM_SHEET -> 4
        CdsThemeCornerRadius.BOTTOM_SHEET_BACKGROUND -> 4
      }
    }

    /**
     * This is false, like every theme except HARMONIZATION_F.
     */
    fun getFlag(input: CdsThemeFlag): Boolean {
      return when (input) {
        CdsThemeFlag.USE_GRADIENT_V2 -> false
      }
    }

    /**
     * Both button heights share one branch, so changing 52 changes both buttons at once.
     */
    fun getSizing(input: CdsThemeSizing): Int {
      return when (input) {
        CdsThemeSizing.PRIMARY_BUTTON_HEIGHT,
        CdsThemeSizing.SECONDARY_BUTTON_HEIGHT -> 52
        CdsThemeSizing.SPINNER -> 32
      }
    }

    /**
     * Horizontal button padding, screen gutter and section spacing are all 16. Only HEADLINE_BODY
     * is larger, at 20.
     */
    fun getSpacing(input: CdsThemeSpacing): Int {
      return when (input) {
        CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL -> 16
        CdsThemeSpacing.HEADLINE_BODY -> 20
        CdsThemeSpacing.SCREEN_GUTTER -> 16
        CdsThemeSpacing.SECTION -> 16
      }
    }

    /**
     * The primary and secondary buttons get separate instances built from identical arguments, so
     * they compare equal as data-class values. Unlike themes B through F, both button styles here
     * use size 17.
     */
    fun getTypography(input: CdsThemeTypography): CdsTypographyData {
      return when (input) {
        CdsThemeTypography.PRIMARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Display App Medium", 0.3f, 17, 1.05f)
        CdsThemeTypography.SECONDARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Display App Medium", 0.3f, 17, 1.05f)
        // HEADLINE is the only entry with the "Header" role. It is also the only entry with a
        // line-height multiplier below 1, at 0.96.
        CdsThemeTypography.HEADLINE ->
            CdsTypographyData("Header", "Optimistic Display App", 0.32f, 24, 0.96f)
        CdsThemeTypography.BODY ->
            CdsTypographyData("Text", "Optimistic Display App Regular", 0.245f, 15, 1.15f)
      }
    }
  }

  /**
   * This theme returns the same border, color, flag, sizing and spacing values as DEFAULT. It
   * differs in two places. BOTTOM_SHEET_BACKGROUND has a corner radius of 8, and the button and
   * body typography use a different font family, with button text at 16 instead of 17.
   */
  object CdsHarmonizationThemeB {
    fun getBorder(input: CdsThemeBorder): CdsBorderData {
      return when (input) {
        CdsThemeBorder.PRIMARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFF1C2B33.toInt(), 0xFF1C2B33.toInt()), 0)
        CdsThemeBorder.SECONDARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFFCBD2D9.toInt(), 0xFFA7B3BF.toInt()), 1)
      }
    }

    fun getColor(input: CdsThemeColor): CdsColorData {
      return when (input) {
        CdsThemeColor.BACKGROUND_DIMMER ->
            CdsColorData(0x99000000.toInt(), 0x99000000.toInt())
        CdsThemeColor.BODY_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.CLOSE_BUTTON -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.HEADLINE_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.ERROR_ICON -> CdsColorData(0xFF465A69.toInt(), 0xFFDEE3E9.toInt())
        CdsThemeColor.PRIMARY_BUTTON_BACKGROUND ->
            CdsColorData(0xFF0064E0.toInt(), 0xFF0064E0.toInt())
        CdsThemeColor.PRIMARY_BUTTON_TEXT -> CdsColorData(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND ->
            CdsColorData(0x00FFFFFF.toInt(), 0x00FFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SPINNER -> CdsColorData(0xFF0064E0.toInt(), 0xFF4599FF.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_DISABLED ->
            CdsColorData(0xFFF1F4F7.toInt(), 0xFF1C2B33.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_ENABLED ->
            CdsColorData(0xFFFFFFFF.toInt(), 0xFF1C2B33.toInt())
      }
    }

    fun getCornerRadius(input: CdsThemeCornerRadius): Int {
      return when (input) {
        CdsThemeCornerRadius.PRIMARY_BUTTON,
        CdsThemeCornerRadius.SECONDARY_BUTTON,
        CdsThemeCornerRadius.BOTTOM_SHEET -> 4
        // Only BOTTOM_SHEET_BACKGROUND changes to 8. The other three corners stay at 4, as in
        // DEFAULT.
        CdsThemeCornerRadius.BOTTOM_SHEET_BACKGROUND -> 8
      }
    }

    fun getFlag(input: CdsThemeFlag): Boolean {
      return when (input) {
        CdsThemeFlag.USE_GRADIENT_V2 -> false
      }
    }

    fun getSizing(input: CdsThemeSizing): Int {
      return when (input) {
        CdsThemeSizing.PRIMARY_BUTTON_HEIGHT,
        CdsThemeSizing.SECONDARY_BUTTON_HEIGHT -> 52
        CdsThemeSizing.SPINNER -> 32
      }
    }

    fun getSpacing(input: CdsThemeSpacing): Int {
      return when (input) {
        CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL -> 16
        CdsThemeSpacing.HEADLINE_BODY -> 20
        CdsThemeSpacing.SCREEN_GUTTER -> 16
        CdsThemeSpacing.SECTION -> 16
      }
    }

    fun getTypography(input: CdsThemeTypography): CdsTypographyData {
      return when (input) {
        CdsThemeTypography.PRIMARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.SECONDARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.HEADLINE ->
            CdsTypographyData("Header", "Optimistic Display App", 0.32f, 24, 0.96f)
        CdsThemeTypography.BODY ->
            CdsTypographyData("Text", "Optimistic Text App Regular", 0.245f, 15, 1.15f)
      }
    }
  }

  /**
   * This theme matches HARMONIZATION_B in borders, colors, corner radii, flag and typography. It
   * differs in sizing, with button heights of 44, and in spacing, with horizontal padding 20 and
   * section spacing 14.
   */
  object CdsHarmonizationThemeC {
    fun getBorder(input: CdsThemeBorder): CdsBorderData {
      return when (input) {
        CdsThemeBorder.PRIMARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFF1C2B33.toInt(), 0xFF1C2B33.toInt()), 0)
        CdsThemeBorder.SECONDARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFFCBD2D9.toInt(), 0xFFA7B3BF.toInt()), 1)
      }
    }

    fun getColor(input: CdsThemeColor): CdsColorData {
      return when (input) {
        CdsThemeColor.BACKGROUND_DIMMER ->
            CdsColorData(0x99000000.toInt(), 0x99000000.toInt())
        CdsThemeColor.BODY_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.CLOSE_BUTTON -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.HEADLINE_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.ERROR_ICON -> CdsColorData(0xFF465A69.toInt(), 0xFFDEE3E9.toInt())
        CdsThemeColor.PRIMARY_BUTTON_BACKGROUND ->
            CdsColorData(0xFF0064E0.toInt(), 0xFF0064E0.toInt())
        CdsThemeColor.PRIMARY_BUTTON_TEXT -> CdsColorData(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND ->
            CdsColorData(0x00FFFFFF.toInt(), 0x00FFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SPINNER -> CdsColorData(0xFF0064E0.toInt(), 0xFF4599FF.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_DISABLED ->
            CdsColorData(0xFFF1F4F7.toInt(), 0xFF1C2B33.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_ENABLED ->
            CdsColorData(0xFFFFFFFF.toInt(), 0xFF1C2B33.toInt())
      }
    }

    fun getCornerRadius(input: CdsThemeCornerRadius): Int {
      return when (input) {
        CdsThemeCornerRadius.PRIMARY_BUTTON,
        CdsThemeCornerRadius.SECONDARY_BUTTON,
        CdsThemeCornerRadius.BOTTOM_SHEET -> 4
        CdsThemeCornerRadius.BOTTOM_SHEET_BACKGROUND -> 8
      }
    }

    fun getFlag(input: CdsThemeFlag): Boolean {
      return when (input) {
        CdsThemeFlag.USE_GRADIENT_V2 -> false
      }
    }

    fun getSizing(input: CdsThemeSizing): Int {
      return when (input) {
        CdsThemeSizing.PRIMARY_BUTTON_HEIGHT,
        CdsThemeSizing.SECONDARY_BUTTON_HEIGHT -> 44
        CdsThemeSizing.SPINNER -> 32
      }
    }

    fun getSpacing(input: CdsThemeSpacing): Int {
      return when (input) {
        // BUTTON_PADDING_HORIZONTAL shares the HEADLINE_BODY branch, so both return 20. DEFAULT
        // and B return 16 for horizontal padding.
        CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL,
        CdsThemeSpacing.HEADLINE_BODY -> 20
        CdsThemeSpacing.SCREEN_GUTTER -> 16
        // Section spacing here is 14, two less than the 16 in DEFAULT and B.
        CdsThemeSpacing.SECTION -> 14
      }
    }

    fun getTypography(input: CdsThemeTypography): CdsTypographyData {
      return when (input) {
        CdsThemeTypography.PRIMARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.SECONDARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.HEADLINE ->
            CdsTypographyData("Header", "Optimistic Display App", 0.32f, 24, 0.96f)
        CdsThemeTypography.BODY ->
            CdsTypographyData("Text", "Optimistic Text App Regular", 0.245f, 15, 1.15f)
      }
    }
  }

  /**
   * This theme has the same borders, colors, flag, spacing and typography as HARMONIZATION_C. It
   * has rounder corners (22 for buttons and 16 for the sheet) and is the only theme with unequal
   * button heights.
   */
  object CdsHarmonizationThemeD {
    fun getBorder(input: CdsThemeBorder): CdsBorderData {
      return when (input) {
        CdsThemeBorder.PRIMARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFF1C2B33.toInt(), 0xFF1C2B33.toInt()), 0)
        CdsThemeBorder.SECONDARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFFCBD2D9.toInt(), 0xFFA7B3BF.toInt()), 1)
      }
    }

    fun getColor(input: CdsThemeColor): CdsColorData {
      return when (input) {
        CdsThemeColor.BACKGROUND_DIMMER ->
            CdsColorData(0x99000000.toInt(), 0x99000000.toInt())
        CdsThemeColor.BODY_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.CLOSE_BUTTON -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.HEADLINE_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.ERROR_ICON -> CdsColorData(0xFF465A69.toInt(), 0xFFDEE3E9.toInt())
        CdsThemeColor.PRIMARY_BUTTON_BACKGROUND ->
            CdsColorData(0xFF0064E0.toInt(), 0xFF0064E0.toInt())
        CdsThemeColor.PRIMARY_BUTTON_TEXT -> CdsColorData(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND ->
            CdsColorData(0x00FFFFFF.toInt(), 0x00FFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SPINNER -> CdsColorData(0xFF0064E0.toInt(), 0xFF4599FF.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_DISABLED ->
            CdsColorData(0xFFF1F4F7.toInt(), 0xFF1C2B33.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_ENABLED ->
            CdsColorData(0xFFFFFFFF.toInt(), 0xFF1C2B33.toInt())
      }
    }

    fun getCornerRadius(input: CdsThemeCornerRadius): Int {
      return when (input) {
        // 22 is half of the 44 primary button height that this theme's getSizing returns.
        CdsThemeCornerRadius.PRIMARY_BUTTON, CdsThemeCornerRadius.SECONDARY_BUTTON -> 22
        // BOTTOM_SHEET and BOTTOM_SHEET_BACKGROUND are separate branches that both return 16.
        // Either can change without affecting the other.
        CdsThemeCornerRadius.BOTTOM_SHEET -> 16
        CdsThemeCornerRadius.BOTTOM_SHEET_BACKGROUND -> 16
      }
    }

    fun getFlag(input: CdsThemeFlag): Boolean {
      return when (input) {
        CdsThemeFlag.USE_GRADIENT_V2 -> false
      }
    }

    fun getSizing(input: CdsThemeSizing): Int {
      return when (input) {
        CdsThemeSizing.PRIMARY_BUTTON_HEIGHT -> 44
        // This is the only theme where the secondary button height differs from the primary.
        CdsThemeSizing.SECONDARY_BUTTON_HEIGHT -> 36
        CdsThemeSizing.SPINNER -> 32
      }
    }

    fun getSpacing(input: CdsThemeSpacing): Int {
      return when (input) {
        CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL,
        CdsThemeSpacing.HEADLINE_BODY -> 20
        CdsThemeSpacing.SCREEN_GUTTER -> 16
        CdsThemeSpacing.SECTION -> 14
      }
    }

    fun getTypography(input: CdsThemeTypography): CdsTypographyData {
      return when (input) {
        CdsThemeTypography.PRIMARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.SECONDARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.HEADLINE ->
            CdsTypographyData("Header", "Optimistic Display App", 0.32f, 24, 0.96f)
        CdsThemeTypography.BODY ->
            CdsTypographyData("Text", "Optimistic Text App Regular", 0.245f, 15, 1.15f)
      }
    }
  }

  /**
   * This theme matches HARMONIZATION_D in corner radii, flag, spacing and typography, but uses 44
   * for both button heights. Several dark-mode colors also differ: the secondary border, the error
   * icon, the spinner and both background-blob entries.
   */
  object CdsHarmonizationThemeE {
    fun getBorder(input: CdsThemeBorder): CdsBorderData {
      return when (input) {
        CdsThemeBorder.PRIMARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFF1C2B33.toInt(), 0xFF1C2B33.toInt()), 0)
        CdsThemeBorder.SECONDARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFFCBD2D9.toInt(), 0xFF465A69.toInt()), 1)
      }
    }

    fun getColor(input: CdsThemeColor): CdsColorData {
      return when (input) {
        CdsThemeColor.BACKGROUND_DIMMER ->
            CdsColorData(0x99000000.toInt(), 0x99000000.toInt())
        CdsThemeColor.BODY_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.CLOSE_BUTTON -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.HEADLINE_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        // The dark error icon value is 0xFFCBD2D9 here, where DEFAULT through D use 0xFFDEE3E9.
        CdsThemeColor.ERROR_ICON -> CdsColorData(0xFF465A69.toInt(), 0xFFCBD2D9.toInt())
        CdsThemeColor.PRIMARY_BUTTON_BACKGROUND ->
            CdsColorData(0xFF0064E0.toInt(), 0xFF0064E0.toInt())
        CdsThemeColor.PRIMARY_BUTTON_TEXT -> CdsColorData(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND ->
            CdsColorData(0x00FFFFFF.toInt(), 0x00FFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SPINNER -> CdsColorData(0xFF0064E0.toInt(), 0xFF47A5FA.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_DISABLED ->
            CdsColorData(0xFFF1F4F7.toInt(), 0xFF0F191E.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_ENABLED ->
            CdsColorData(0xFFFFFFFF.toInt(), 0xFF0F191E.toInt())
      }
    }

    fun getCornerRadius(input: CdsThemeCornerRadius): Int {
      return when (input) {
        CdsThemeCornerRadius.PRIMARY_BUTTON, CdsThemeCornerRadius.SECONDARY_BUTTON -> 22
        CdsThemeCornerRadius.BOTTOM_SHEET -> 16
        CdsThemeCornerRadius.BOTTOM_SHEET_BACKGROUND -> 16
      }
    }

    fun getFlag(input: CdsThemeFlag): Boolean {
      return when (input) {
        CdsThemeFlag.USE_GRADIENT_V2 -> false
      }
    }

    fun getSizing(input: CdsThemeSizing): Int {
      return when (input) {
        CdsThemeSizing.PRIMARY_BUTTON_HEIGHT,
        CdsThemeSizing.SECONDARY_BUTTON_HEIGHT -> 44
        CdsThemeSizing.SPINNER -> 32
      }
    }

    fun getSpacing(input: CdsThemeSpacing): Int {
      return when (input) {
        CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL,
        CdsThemeSpacing.HEADLINE_BODY -> 20
        CdsThemeSpacing.SCREEN_GUTTER -> 16
        CdsThemeSpacing.SECTION -> 14
      }
    }

    fun getTypography(input: CdsThemeTypography): CdsTypographyData {
      return when (input) {
        CdsThemeTypography.PRIMARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.SECONDARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.HEADLINE ->
            CdsTypographyData("Header", "Optimistic Display App", 0.32f, 24, 0.96f)
        CdsThemeTypography.BODY ->
            CdsTypographyData("Text", "Optimistic Text App Regular", 0.245f, 15, 1.15f)
      }
    }
  }

  /**
   * Every border, color, corner radius, sizing, spacing and typography value here equals
   * HARMONIZATION_E. The only difference is that getFlag returns true for USE_GRADIENT_V2.
   */
  object CdsHarmonizationThemeF {
    fun getBorder(input: CdsThemeBorder): CdsBorderData {
      return when (input) {
        CdsThemeBorder.PRIMARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFF1C2B33.toInt(), 0xFF1C2B33.toInt()), 0)
        CdsThemeBorder.SECONDARY_BUTTON ->
            CdsBorderData(CdsColorData(0xFFCBD2D9.toInt(), 0xFF465A69.toInt()), 1)
      }
    }

    fun getColor(input: CdsThemeColor): CdsColorData {
      return when (input) {
        CdsThemeColor.BACKGROUND_DIMMER ->
            CdsColorData(0x99000000.toInt(), 0x99000000.toInt())
        CdsThemeColor.BODY_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.CLOSE_BUTTON -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.HEADLINE_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.ERROR_ICON -> CdsColorData(0xFF465A69.toInt(), 0xFFCBD2D9.toInt())
        CdsThemeColor.PRIMARY_BUTTON_BACKGROUND ->
            CdsColorData(0xFF0064E0.toInt(), 0xFF0064E0.toInt())
        CdsThemeColor.PRIMARY_BUTTON_TEXT -> CdsColorData(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND ->
            CdsColorData(0x00FFFFFF.toInt(), 0x00FFFFFF.toInt())
        CdsThemeColor.SECONDARY_BUTTON_TEXT -> CdsColorData(0xFF1C2B33.toInt(), 0xFFFFFFFF.toInt())
        CdsThemeColor.SPINNER -> CdsColorData(0xFF0064E0.toInt(), 0xFF47A5FA.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_DISABLED ->
            CdsColorData(0xFFF1F4F7.toInt(), 0xFF0F191E.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_ENABLED ->
            CdsColorData(0xFFFFFFFF.toInt(), 0xFF0F191E.toInt())
      }
    }

    fun getCornerRadius(input: CdsThemeCornerRadius): Int {
      return when (input) {
        CdsThemeCornerRadius.PRIMARY_BUTTON, CdsThemeCornerRadius.SECONDARY_BUTTON -> 22
        CdsThemeCornerRadius.BOTTOM_SHEET -> 16
        CdsThemeCornerRadius.BOTTOM_SHEET_BACKGROUND -> 16
      }
    }

    fun getFlag(input: CdsThemeFlag): Boolean {
      return when (input) {
        // This is the only true value that any theme object returns from getFlag.
        CdsThemeFlag.USE_GRADIENT_V2 -> true
      }
    }

    fun getSizing(input: CdsThemeSizing): Int {
      return when (input) {
        CdsThemeSizing.PRIMARY_BUTTON_HEIGHT,
        CdsThemeSizing.SECONDARY_BUTTON_HEIGHT -> 44
        CdsThemeSizing.SPINNER -> 32
      }
    }

    fun getSpacing(input: CdsThemeSpacing): Int {
      return when (input) {
        CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL,
        CdsThemeSpacing.HEADLINE_BODY -> 20
        CdsThemeSpacing.SCREEN_GUTTER -> 16
        CdsThemeSpacing.SECTION -> 14
      }
    }

    fun getTypography(input: CdsThemeTypography): CdsTypographyData {
      return when (input) {
        CdsThemeTypography.PRIMARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.SECONDARY_BUTTON ->
            CdsTypographyData("Text", "Optimistic Text App Medium", 0.3f, 16, 1.05f)
        CdsThemeTypography.HEADLINE ->
            CdsTypographyData("Header", "Optimistic Display App", 0.32f, 24, 0.96f)
        // The body style is the same in themes B through F: size 15, letter spacing 0.245,
        // multiplier 1.15 and the "Text" role. Only DEFAULT uses a different body font family.
        CdsThemeTypography.BODY ->
            CdsTypographyData("Text", "Optimistic Text App Regular", 0.245f, 15, 1.15f)
      }
    }
  }
}
