package com.garvoria.stdlib.components.bkcomponentsbkstextinputformatter;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.statics.AddToBoundSetStatic;
import com.dalnera.common.garvoria.extension.IGarvoriaExtensionMapper;

@AddToBoundSetStatic(IGarvoriaExtensionMapper.class)
public class BKGarvoriaComponentsBKSTextInputFormatterBinderUtil {

  /**
   * Handler bound to the main looper, so posted work runs on the UI thread, where EditText must be
   * changed.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
