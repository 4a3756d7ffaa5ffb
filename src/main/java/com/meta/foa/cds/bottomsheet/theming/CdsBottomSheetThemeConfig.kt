/*
 * Supplies every theme value for a bottom sheet. Enums name each themeable attribute, small value
 * types hold a light/dark color pair, a border or a typography spec, and two theme objects map
 * each attribute to a concrete value. Callers resolve values through CdsThemes by passing a
 * CdsThemeData, which can come from a string via valueOfString, and an attribute; CdsThemes
 * switches on the theme and delegates to CdsDefaultTheme or CdsHarmonizationThemeF. Every lookup
 * is an exhaustive when with no else branch, so a new theme or attribute constant fails to compile
 * until every mapping handles it. No state is kept; each color, border or typography lookup
 * constructs a new object, and the caller chooses light or dark with pickColor.
 */
package com.meta.foa.cds.bottomsheet.theming

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter

/**
 * Holds only nested types and has no state of its own, so everything below is reached through this
 * name.
 */
object CdsBottomSheetThemeConfig {
  data class CdsColorData(
      @ColorInt private val lightColor: Int,
      @ColorInt private val darkColor: Int,
  ) : Parcelable {
    /**
     * Selects purely by the caller's flag. For example, CdsColorData(0xFF1C2B33.toInt(),
     * Color.WHITE).pickColor(true) returns Color.WHITE, and pickColor(false) returns the first
     * argument.
     */
    @ColorInt
    fun pickColor(isDark: Boolean): Int = if (isDark) darkColor else lightColor

    /**
     * Writes lightColor and then darkColor. createFromParcel reads two ints by position into the
     * constructor's (lightColor, darkColor) slots, so reordering either side would swap light and
     * dark on restore. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.apply {
        writeInt(lightColor)
        writeInt(darkColor)
      }
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Because the companion is named CREATOR, Kotlin emits a static CREATOR field, and Android's
     * Parcelable machinery looks up that field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CdsColorData> {
      override fun createFromParcel(parcel: Parcel): CdsColorData = CdsColorData(parcel.readInt(), parcel.readInt())

      override fun newArray(size: Int): Array<CdsColorData?> = arrayOfNulls(size)
    }
  }

  /**
   * themeName is the external string key that valueOfString matches, and it differs from the
   * constant's own name; for example, HARMONIZATION_F is keyed by "harm_f".
   */
  enum class CdsThemeData(val themeName: String) {
    DEFAULT("default"),
    HARMONIZATION_F("harm_f");

    companion object {
        @JvmStatic
        fun valueOfString(value: String): CdsThemeData {
        for (key in entries) {
          if (key.themeName == value) {
            return key
          }
        }
        // The report carries the rejected value, and execution continues to the fallback rather
        // than failing the caller.
        GarvoriaErrorReporter.report(
            "CdsBottomSheetThemeConfig",
            "Error finding CdsThemeData enum value for: $value",
            null)
        return DEFAULT
      }
    }
  }

  /**
   * Each constant here needs a branch in both themes' borderFor, because those when expressions
   * have no else.
   */
  enum class CdsThemeBorder {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON
  }

  /**
   * Each key resolves to a CdsTypographyData, and both themes' typographyFor must cover all
   * twelve.
   */
  enum class CdsThemeTypography {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    HEADLINE_1,
    HEADLINE_2,
    HEADLINE_3,
    BODY,
    BODY_EMPHASIZED,
    PRIMARY_LABEL,
    SECONDARY_LABEL,
    TERTIARY_LABEL,
    META,
    META_EMPHASIZED
  }

  /**
   * These keys resolve to raw Ints through sizingFor; no unit conversion happens in this file.
   */
  enum class CdsThemeSizing {
    PRIMARY_BUTTON_HEIGHT,
    SECONDARY_BUTTON_HEIGHT,
    SPINNER
  }

  /**
   * Both themes give the two button radii the same value and the two sheet radii the same value.
   */
  enum class CdsThemeCornerRadius {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    BOTTOM_SHEET,
    BOTTOM_SHEET_BACKGROUND
  }

  enum class CdsThemeSpacing {
    BUTTON_PADDING_HORIZONTAL,
    HEADLINE_BODY,
    SCREEN_GUTTER,
    SECTION
  }

  /**
   * Every constant needs a branch in both CdsDefaultTheme.colorFor and
   * CdsHarmonizationThemeF.colorFor, because those when expressions are exhaustive.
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
    BACKGROUND_BLOBS_ENABLED,
  }

  /**
   * There is a single flag, and the two themes set it to opposite values.
   */
  enum class CdsThemeFlag {
    USE_GRADIENT_V2
  }

  /**
   * Both themes give PRIMARY_BUTTON width 0 and SECONDARY_BUTTON width 1, and each border's color
   * is a light/dark pair resolved later with pickColor.
   */
  data class CdsBorderData(val color: CdsColorData, val width: Int)

  /**
   * A plain class with hand-written equals, hashCode and toString, which cover the private
   * accessibilityRole and the fixed fontWeight alongside the public properties.
   */
  class CdsTypographyData(
      private val accessibilityRole: String,
      val fontFamily: String,
      val letterSpacing: Float,
      val fontSize: Int,
      val lineHeightMultiplier: Float
  ) {
    /**
     * This is not a constructor parameter, so every instance holds 400; it still takes part in
     * equals, hashCode and toString.
     */
    private val fontWeight: Int = 400

    /**
     * Checks the fields in sequence and returns false at the first mismatch. Strings are compared
     * with ==, that is, by content.
     */
    override fun equals(other: Any?): Boolean {
      return when {
        this === other -> true
        other == null || other !is CdsTypographyData -> false
        accessibilityRole != other.accessibilityRole -> false
        fontFamily != other.fontFamily -> false
        fontWeight != other.fontWeight -> false
        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs
        // from -0.0f. This matches the toBits values used in hashCode, which keeps equal objects
        // hashing equally.
        letterSpacing.compareTo(other.letterSpacing) != 0 -> false
        fontSize != other.fontSize -> false
        lineHeightMultiplier.compareTo(other.lineHeightMultiplier) != 0 -> false
        else -> true
      }
    }

    /**
     * Folds the same six fields that equals checks, in the same order, with the usual multiplier
     * of 31. Int overflow simply wraps around, which is harmless for a hash.
     */
    override fun hashCode(): Int {
      var result = accessibilityRole.hashCode()
      result = 31 * result + fontFamily.hashCode()
      result = 31 * result + fontWeight
      result = 31 * result + letterSpacing.toBits()
      result = 31 * result + fontSize
      return 31 * result + lineHeightMultiplier.toBits()
    }

    /**
     * Includes the private accessibilityRole and fontWeight, so two instances that print
     * identically are also equal.
     */
    override fun toString(): String {
      return "CdsTypographyData(accessibilityRole=$accessibilityRole, fontFamily=$fontFamily, fontWeight=$fontWeight, letterSpacing=$letterSpacing, fontSize=$fontSize, lineHeightMultiplier=$lineHeightMultiplier)"
    }
  }

  object CdsThemes {
    @JvmStatic
    fun colorFor(themeName: CdsThemeData, attribute: CdsThemeColor): CdsColorData {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.colorFor(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.colorFor(attribute)
      }
    }

    @JvmStatic
    fun typographyFor(themeName: CdsThemeData, attribute: CdsThemeTypography): CdsTypographyData {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.typographyFor(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.typographyFor(attribute)
      }
    }

    @JvmStatic
    fun borderFor(themeName: CdsThemeData, attribute: CdsThemeBorder): CdsBorderData {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.borderFor(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.borderFor(attribute)
      }
    }

    @JvmStatic
    fun spacingFor(themeName: CdsThemeData, attribute: CdsThemeSpacing): Int {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.spacingFor(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.spacingFor(attribute)
      }
    }

    @JvmStatic
    fun cornerRadiusFor(themeName: CdsThemeData, attribute: CdsThemeCornerRadius): Int {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.cornerRadiusFor(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.cornerRadiusFor(attribute)
      }
    }

    @JvmStatic
    fun sizingFor(themeName: CdsThemeData, attribute: CdsThemeSizing): Int {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.sizingFor(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.sizingFor(attribute)
      }
    }

    /**
     * For example, flagFor(HARMONIZATION_F, USE_GRADIENT_V2) returns true, while the same
     * attribute under DEFAULT returns false.
     */
    @JvmStatic
    fun flagFor(themeName: CdsThemeData, attribute: CdsThemeFlag): Boolean {
      return when (themeName) {
        CdsThemeData.DEFAULT -> CdsDefaultTheme.flagFor(attribute)
        CdsThemeData.HARMONIZATION_F -> CdsHarmonizationThemeF.flagFor(attribute)
      }
    }
  }

  /**
   * Values for CdsThemeData.DEFAULT; every method is a pure when over its attribute enum, with no
   * fallback.
   */
  object CdsDefaultTheme {
    fun colorFor(attribute: CdsThemeColor): CdsColorData {
      return when (attribute) {
        // Hex literals with the top bit set are Long in Kotlin, so .toInt() reinterprets them as
        // the signed Int that @ColorInt expects. Here the light and dark values are identical, so
        // both modes share one dimmer.
        CdsThemeColor.BACKGROUND_DIMMER -> CdsColorData(0x99000000.toInt(), 0x99000000.toInt())
        CdsThemeColor.BODY_TEXT -> CdsColorData(0xFF1C2B33.toInt(), Color.WHITE)
        CdsThemeColor.CLOSE_BUTTON -> CdsColorData(0xFF1C2B33.toInt(), Color.WHITE)
        CdsThemeColor.HEADLINE_TEXT -> CdsColorData(0xFF1C2B33.toInt(), Color.WHITE)
        CdsThemeColor.ERROR_ICON -> CdsColorData(0xFF465A69.toInt(), 0xFFDEE3E9.toInt())
        CdsThemeColor.PRIMARY_BUTTON_BACKGROUND -> CdsColorData(0xFF0064E0.toInt(), 0xFF0064E0.toInt())
        CdsThemeColor.PRIMARY_BUTTON_TEXT -> CdsColorData(Color.WHITE, Color.WHITE)
        // This literal fits in an Int, so it needs no .toInt(); light and dark are the same value.
        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND -> CdsColorData(
            0x00FFFFFF, 0x00FFFFFF)
        CdsThemeColor.SECONDARY_BUTTON_TEXT -> CdsColorData(0xFF1C2B33.toInt(), Color.WHITE)
        CdsThemeColor.SPINNER -> CdsColorData(0xFF0064E0.toInt(), 0xFF4599FF.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_DISABLED -> CdsColorData(0xFFF1F4F7.toInt(), 0xFF1C2B33.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_ENABLED -> CdsColorData(Color.WHITE, 0xFF1C2B33.toInt())
      }
    }

    /**
     * Each branch builds a new instance. PRIMARY_BUTTON and SECONDARY_BUTTON pass identical
     * arguments, so they produce equal objects under the custom equals.
     */
    fun typographyFor(attribute: CdsThemeTypography): CdsTypographyData {
      return when (attribute) {
        CdsThemeTypography.PRIMARY_BUTTON -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Display App Medium",
            letterSpacing = 0.3f,
            fontSize = 17,
            lineHeightMultiplier = 1.05f)
        CdsThemeTypography.SECONDARY_BUTTON -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Display App Medium",
            letterSpacing = 0.3f,
            fontSize = 17,
            lineHeightMultiplier = 1.05f)
        CdsThemeTypography.HEADLINE_1 -> CdsTypographyData(
            accessibilityRole = "Header",
            fontFamily = "Optimistic Display App",
            letterSpacing = 0.35f,
            fontSize = 28,
            lineHeightMultiplier = 0.945f)
        CdsThemeTypography.HEADLINE_2 -> CdsTypographyData(
            accessibilityRole = "Header",
            fontFamily = "Optimistic Display App",
            letterSpacing = 0.32f,
            fontSize = 24,
            lineHeightMultiplier = 0.96f)
        CdsThemeTypography.HEADLINE_3 -> CdsTypographyData(
            accessibilityRole = "Header",
            fontFamily = "Optimistic Display App Bold",
            letterSpacing = 0.3f,
            fontSize = 17,
            lineHeightMultiplier = 0.95f)
        CdsThemeTypography.BODY -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Roboto",
            letterSpacing = 0.08f,
            fontSize = 15,
            lineHeightMultiplier = 1.15f)
        CdsThemeTypography.BODY_EMPHASIZED -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Roboto Medium",
            letterSpacing = 0.245f,
            fontSize = 15,
            lineHeightMultiplier = 1.15f)
        CdsThemeTypography.PRIMARY_LABEL -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Medium",
            letterSpacing = 0.3f,
            fontSize = 17,
            lineHeightMultiplier = 1.05f)
        CdsThemeTypography.SECONDARY_LABEL -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Roboto Medium",
            letterSpacing = 0.25f,
            fontSize = 15,
            lineHeightMultiplier = 1.15f)
        CdsThemeTypography.TERTIARY_LABEL -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App",
            letterSpacing = -0.04f,
            fontSize = 12,
            lineHeightMultiplier = 1.17f)
        CdsThemeTypography.META -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Roboto",
            letterSpacing = 0.15f,
            fontSize = 13,
            lineHeightMultiplier = 1.2f)
        CdsThemeTypography.META_EMPHASIZED -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Roboto Medium",
            letterSpacing = 0.15f,
            fontSize = 13,
            lineHeightMultiplier = 1.1f)
      }
    }

    /**
     * PRIMARY_BUTTON uses one color for both modes at width 0, while SECONDARY_BUTTON uses
     * distinct light and dark colors at width 1.
     */
    fun borderFor(attribute: CdsThemeBorder): CdsBorderData {
      return when (attribute) {
        CdsThemeBorder.PRIMARY_BUTTON -> CdsBorderData(
            color = CdsColorData(0xFF1C2B33.toInt(), 0xFF1C2B33.toInt()), width = 0)
        CdsThemeBorder.SECONDARY_BUTTON -> CdsBorderData(
            color = CdsColorData(0xFFCBD2D9.toInt(), 0xFFA7B3BF.toInt()), width = 1)
      }
    }

    /**
     * Returns raw Ints; SCREEN_GUTTER, SECTION and BUTTON_PADDING_HORIZONTAL all share 16, and
     * HEADLINE_BODY is 20.
     */
    fun spacingFor(attribute: CdsThemeSpacing): Int {
      return when (attribute) {
        CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL -> 16
        CdsThemeSpacing.HEADLINE_BODY -> 20
        CdsThemeSpacing.SCREEN_GUTTER -> 16
        CdsThemeSpacing.SECTION -> 16
      }
    }

    /**
     * All four radii are 4 here, compared with 22 for the buttons and 16 for the sheet in
     * CdsHarmonizationThemeF.
     */
    fun cornerRadiusFor(attribute: CdsThemeCornerRadius): Int {
      return when (attribute) {
        CdsThemeCornerRadius.PRIMARY_BUTTON -> 4
        CdsThemeCornerRadius.SECONDARY_BUTTON -> 4
        CdsThemeCornerRadius.BOTTOM_SHEET -> 4
        CdsThemeCornerRadius.BOTTOM_SHEET_BACKGROUND -> 4
      }
    }

    /**
     * Button heights are 52 here, compared with 44 in the other theme; SPINNER is 32 in both.
     */
    fun sizingFor(attribute: CdsThemeSizing): Int {
      return when (attribute) {
        CdsThemeSizing.PRIMARY_BUTTON_HEIGHT -> 52
        CdsThemeSizing.SECONDARY_BUTTON_HEIGHT -> 52
        CdsThemeSizing.SPINNER -> 32
      }
    }

    /**
     * This theme keeps USE_GRADIENT_V2 off.
     */
    fun flagFor(attribute: CdsThemeFlag): Boolean {
      return when (attribute) {
        CdsThemeFlag.USE_GRADIENT_V2 -> false
      }
    }
  }

  /**
   * Values for CdsThemeData.HARMONIZATION_F, with the same structure as CdsDefaultTheme. Its light
   * colors match the default theme, and only the dark variants of ERROR_ICON, SPINNER and both
   * BACKGROUND_BLOBS entries differ.
   */
  object CdsHarmonizationThemeF {
    fun colorFor(attribute: CdsThemeColor): CdsColorData {
      return when (attribute) {
        // Same packing as the default theme: .toInt() turns the Long literal into the signed
        // @ColorInt value.
        CdsThemeColor.BACKGROUND_DIMMER -> CdsColorData(0x99000000.toInt(), 0x99000000.toInt())
        CdsThemeColor.BODY_TEXT -> CdsColorData(0xFF1C2B33.toInt(), Color.WHITE)
        CdsThemeColor.CLOSE_BUTTON -> CdsColorData(0xFF1C2B33.toInt(), Color.WHITE)
        CdsThemeColor.HEADLINE_TEXT -> CdsColorData(0xFF1C2B33.toInt(), Color.WHITE)
        CdsThemeColor.ERROR_ICON -> CdsColorData(0xFF465A69.toInt(), 0xFFCBD2D9.toInt())
        CdsThemeColor.PRIMARY_BUTTON_BACKGROUND -> CdsColorData(0xFF0064E0.toInt(), 0xFF0064E0.toInt())
        CdsThemeColor.PRIMARY_BUTTON_TEXT -> CdsColorData(Color.WHITE, Color.WHITE)
        CdsThemeColor.SECONDARY_BUTTON_BACKGROUND -> CdsColorData(
            0x00FFFFFF, 0x00FFFFFF)
        CdsThemeColor.SECONDARY_BUTTON_TEXT -> CdsColorData(0xFF1C2B33.toInt(), Color.WHITE)
        CdsThemeColor.SPINNER -> CdsColorData(0xFF0064E0.toInt(), 0xFF47A5FA.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_DISABLED -> CdsColorData(0xFFF1F4F7.toInt(), 0xFF0F191E.toInt())
        CdsThemeColor.BACKGROUND_BLOBS_ENABLED -> CdsColorData(Color.WHITE, 0xFF0F191E.toInt())
      }
    }

    /**
     * Button text is 16 here rather than 17. HEADLINE_1 and HEADLINE_2 take identical arguments
     * (Header, same family, 0.12f, 24, 0.96f), so they compare equal, as do the two button
     * entries.
     */
    fun typographyFor(attribute: CdsThemeTypography): CdsTypographyData {
      return when (attribute) {
        CdsThemeTypography.PRIMARY_BUTTON -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Medium",
            letterSpacing = 0.3f,
            fontSize = 16,
            lineHeightMultiplier = 1.05f)
        CdsThemeTypography.SECONDARY_BUTTON -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Medium",
            letterSpacing = 0.3f,
            fontSize = 16,
            lineHeightMultiplier = 1.05f)
        CdsThemeTypography.HEADLINE_1 -> CdsTypographyData(
            accessibilityRole = "Header",
            fontFamily = "Optimistic Display App",
            letterSpacing = 0.12f,
            fontSize = 24,
            lineHeightMultiplier = 0.96f)
        CdsThemeTypography.HEADLINE_2 -> CdsTypographyData(
            accessibilityRole = "Header",
            fontFamily = "Optimistic Display App",
            letterSpacing = 0.12f,
            fontSize = 24,
            lineHeightMultiplier = 0.96f)
        CdsThemeTypography.HEADLINE_3 -> CdsTypographyData(
            accessibilityRole = "Header",
            fontFamily = "Optimistic Display App Bold",
            letterSpacing = 0.06f,
            fontSize = 17,
            lineHeightMultiplier = 1.001f)
        CdsThemeTypography.BODY -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Regular",
            letterSpacing = -0.02f,
            fontSize = 15,
            lineHeightMultiplier = 1.04f)
        CdsThemeTypography.BODY_EMPHASIZED -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Bold",
            letterSpacing = -0.02f,
            fontSize = 15,
            lineHeightMultiplier = 1.04f)
        CdsThemeTypography.PRIMARY_LABEL -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Medium",
            letterSpacing = -0.1f,
            fontSize = 16,
            lineHeightMultiplier = 0.96f)
        CdsThemeTypography.SECONDARY_LABEL -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Medium",
            letterSpacing = -0.06f,
            fontSize = 15,
            lineHeightMultiplier = 1.04f)
        CdsThemeTypography.TERTIARY_LABEL -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App",
            letterSpacing = -0.04f,
            fontSize = 11,
            lineHeightMultiplier = 1.27f)
        CdsThemeTypography.META -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Regular",
            letterSpacing = -0.04f,
            fontSize = 13, lineHeightMultiplier = 1.1f)
        CdsThemeTypography.META_EMPHASIZED -> CdsTypographyData(
            accessibilityRole = "Text",
            fontFamily = "Optimistic Text App Bold",
            letterSpacing = -0.04f,
            fontSize = 13,
            lineHeightMultiplier = 1.06f)
      }
    }

    /**
     * Only the dark color of SECONDARY_BUTTON differs from CdsDefaultTheme; the widths are
     * unchanged.
     */
    fun borderFor(attribute: CdsThemeBorder): CdsBorderData {
      return when (attribute) {
        CdsThemeBorder.PRIMARY_BUTTON -> CdsBorderData(
            color = CdsColorData(0xFF1C2B33.toInt(), 0xFF1C2B33.toInt()),
            width = 0)
        CdsThemeBorder.SECONDARY_BUTTON -> CdsBorderData(
            color = CdsColorData(0xFFCBD2D9.toInt(), 0xFF465A69.toInt()), width = 1)
      }
    }

    /**
     * Differs from the default theme in BUTTON_PADDING_HORIZONTAL (20 instead of 16) and SECTION
     * (14 instead of 16).
     */
    fun spacingFor(attribute: CdsThemeSpacing): Int {
      return when (attribute) {
        CdsThemeSpacing.BUTTON_PADDING_HORIZONTAL -> 20
        CdsThemeSpacing.HEADLINE_BODY -> 20
        CdsThemeSpacing.SCREEN_GUTTER -> 16
        CdsThemeSpacing.SECTION -> 14
      }
    }

    /**
     * Buttons get 22 and both sheet radii get 16, so the two pairs can no longer be swapped for
     * each other as they can in the default theme.
     */
    fun cornerRadiusFor(attribute: CdsThemeCornerRadius): Int {
      return when (attribute) {
        CdsThemeCornerRadius.PRIMARY_BUTTON -> 22
        CdsThemeCornerRadius.SECONDARY_BUTTON -> 22
        CdsThemeCornerRadius.BOTTOM_SHEET -> 16
        CdsThemeCornerRadius.BOTTOM_SHEET_BACKGROUND -> 16
      }
    }

    /**
     * Both button heights are 44, and SPINNER stays at 32 as in CdsDefaultTheme.
     */
    fun sizingFor(attribute: CdsThemeSizing): Int {
      return when (attribute) {
        CdsThemeSizing.PRIMARY_BUTTON_HEIGHT -> 44
        CdsThemeSizing.SECONDARY_BUTTON_HEIGHT -> 44
        CdsThemeSizing.SPINNER -> 32
      }
    }

    /**
     * Turns USE_GRADIENT_V2 on, and this is the only theme that does.
     */
    fun flagFor(attribute: CdsThemeFlag): Boolean {
      return when (attribute) {
        CdsThemeFlag.USE_GRADIENT_V2 -> true
      }
    }
  }

}
