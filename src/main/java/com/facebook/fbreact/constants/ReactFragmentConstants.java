package com.facebook.fbreact.constants;

/** Keys of the navigation config bundle. */
public class ReactFragmentConstants {
  /** The keys of the first, second and third right icon buttons, in that order. */
  public static final String[] RIGHT_ICON_BUTTON_KEYS = {
    "first_right_icon_button", "second_right_icon_button", "third_right_icon_button"
  };
}
