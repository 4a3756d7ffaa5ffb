/*
 * Resolves a font family to a Typeface, with null meaning the typeface is unavailable. Each
 * FontFamily constant holds a file descriptor taken from RemoteFonts. A family can also produce a
 * weighted descriptor. fromServerString turns a server-supplied name into a family and returns
 * null for names it does not know.
 */
package com.facebook.fbui.fonts;

import android.graphics.Typeface;

import com.facebook.common.string.StringUtil;
import com.facebook.fbui.fonts.remote.RemoteFonts;
import com.facebook.fbui.remote.FileDescriptor;
import com.facebook.fbui.remote.FontFileDescriptor;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface TypefaceRepository {

  /**
   * Returns the typeface of the given font family, or null.
   *
   * @param fontFamily family of a font
   * @return the typeface, or null
   */
  @Nullable
  Typeface getTypeface(FontFamily fontFamily);

  /**
   * Each constant is bound to one RemoteFonts descriptor when the enum is initialised.
   */
  public enum FontFamily {
    AVENY_T_REGULAR(RemoteFonts.AVENY_T_REGULAR),
    FACEBOOK_NARROW(RemoteFonts.FACEBOOK_NARROW),
    FACEBOOK_SANS_HEAVY_ITALIC(RemoteFonts.FACEBOOK_SANS_HEAVY_ITALIC),
    OPTIMISTIC_DISPLAY_APP(RemoteFonts.OPTIMISTIC_DISPLAY_APP),
    OPTIMISTIC_DISPLAY_APP_MEDIUM(RemoteFonts.OPTIMISTIC_DISPLAY_APP_MEDIUM),
    OPTIMISTIC_TEXT_APP_REGULAR(RemoteFonts.OPTIMISTIC_TEXT_APP_REGULAR),
    OPTIMISTIC_TEXT_APP_MEDIUM(RemoteFonts.OPTIMISTIC_TEXT_APP_MEDIUM),
    OPTIMISTIC_TEXT_APP_BOLD(RemoteFonts.OPTIMISTIC_TEXT_APP_BOLD),
    FACEBOOK_SANS_VARIABLE(RemoteFonts.FACEBOOK_SANS_VARIABLE),
    OLD_STANDARD_TT_REGULAR(RemoteFonts.OLD_STANDARD_TT_REGULAR),
    SF_UI_TEXT_REGULAR(RemoteFonts.SF_UI_TEXT_REGULAR),
    AVENIR_NEXT_BOLD_ITALIC(RemoteFonts.AVENIR_NEXT_BOLD_ITALIC),
    MONTSERRAT_EXTRA_BOLD(RemoteFonts.MONTSERRAT_EXTRA_BOLD),
    MONTSERRAT_EXTRA_BOLD_ITALIC(RemoteFonts.MONTSERRAT_EXTRA_BOLD_ITALIC),
    OLD_STANDARD_TT_BOLD(RemoteFonts.OLD_STANDARD_TT_BOLD),
    OLD_STANDARD_TT_ITALIC(RemoteFonts.OLD_STANDARD_TT_ITALIC),
    ROBOTO_LIGHT(RemoteFonts.ROBOTO_LIGHT),
    ROBOTO_LIGHT_ITALIC(RemoteFonts.ROBOTO_LIGHT_ITALIC),
    SFUI_TEXT_REGULAR(RemoteFonts.SFUI_TEXT_REGULAR),
    SFUI_TEXT_REGULAR_ITALIC(RemoteFonts.SFUI_TEXT_REGULAR_ITALIC),
    BARLOW_SEMI_BOLD(RemoteFonts.BARLOW_SEMI_BOLD),
    COURIER_PRIME_BOLD(RemoteFonts.COURIER_PRIME_BOLD),
    MONTSERRAT_REGULAR(RemoteFonts.MONTSERRAT_REGULAR);

    /**
     * Base descriptor for the family; weighted descriptors are built from it and do not replace
     * it.
     */
    private final FileDescriptor mFileDescriptor;

    FontFamily(FileDescriptor fileDescriptor) {
      mFileDescriptor = fileDescriptor;
    }

    final FileDescriptor getFileDescriptor() {
      return mFileDescriptor;
    }

    final FileDescriptor getFileDescriptorForWeight(int weight) {
      // Builds a new FontFileDescriptor on every call, pairing the base descriptor with the given
      // weight, for example a weight of 700 for a bold variant.
      return new FontFileDescriptor(mFileDescriptor, weight);
    }

    @Nullable
    public static FontFamily fromServerString(String serverString) {
      // Empty input returns null before the switch is reached.
      if (StringUtil.isEmpty((CharSequence) serverString)) {
        return null;
      }

      // Matching is exact and case-sensitive: "Roboto Light" maps to ROBOTO_LIGHT, but "roboto
      // light" returns null. AVENY_T_REGULAR, FACEBOOK_SANS_HEAVY_ITALIC, SF_UI_TEXT_REGULAR and
      // AVENIR_NEXT_BOLD_ITALIC have no case here, so this method never returns them.
      switch (serverString) {
        case "Courier Prime Bold":
          return COURIER_PRIME_BOLD;
        case "Barlow Semi Bold":
          return BARLOW_SEMI_BOLD;
        case "Montserrat Regular":
          return MONTSERRAT_REGULAR;
        case "Montserrat Extra Bold":
          return MONTSERRAT_EXTRA_BOLD;
        case "Montserrat Extra Bold Italic":
          return MONTSERRAT_EXTRA_BOLD_ITALIC;
        case "Optimistic Display App Medium":
          return OPTIMISTIC_DISPLAY_APP_MEDIUM;
        case "Optimistic Display App":
          return OPTIMISTIC_DISPLAY_APP;
        case "Optimistic Text App Bold":
          return OPTIMISTIC_TEXT_APP_BOLD;
        case "Optimistic Text App Medium":
          return OPTIMISTIC_TEXT_APP_MEDIUM;
        case "Optimistic Text App Regular":
          return OPTIMISTIC_TEXT_APP_REGULAR;
        case "Old Standard Tt Bold":
          return OLD_STANDARD_TT_BOLD;
        case "Old Standard Tt Regular":
          return OLD_STANDARD_TT_REGULAR;
        case "Old Standard Tt Italic":
          return OLD_STANDARD_TT_ITALIC;
        case "Roboto Light":
          return ROBOTO_LIGHT;
        case "Roboto Light Italic":
          return ROBOTO_LIGHT_ITALIC;
        case "Sfui Text Regular":
          return SFUI_TEXT_REGULAR;
        case "Sfui Text Regular Italic":
          return SFUI_TEXT_REGULAR_ITALIC;
        case "Facebook Sans Variable":
          return FACEBOOK_SANS_VARIABLE;
        // Unlike the other cases, this key is a hyphenated name rather than space-separated words.
        case "FacebookNarrowApp-Regular":
          return FACEBOOK_NARROW;
        // Any string without a case returns null, the same result as empty input.
        default:
          return null;
      }
    }
  }
}
