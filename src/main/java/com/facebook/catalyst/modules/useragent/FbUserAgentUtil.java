package com.facebook.catalyst.modules.useragent;

import android.content.Context;

import com.facebook.R;
import com.facebook.crudolib.useragent.FacebookUserAgentGenerator;

import java.io.IOException;

/** The app's HTTP user agent for native requests, named after the app's own display name. */
public final class FbUserAgentUtil {
  private FbUserAgentUtil() {}

  public static String getUserAgent(Context context) {
    try {
      return FacebookUserAgentGenerator.getUserAgent(context, context.getString(R.string.fb_mobile_app_name));
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
