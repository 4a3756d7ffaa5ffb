package com.facebook.zero.common;

import com.facebook.iorg.common.zero.ui.ZeroDialogController;

/**
 * Default ZeroDialogController without any overrides.
 */
public class ZeroCommonModule$1 extends ZeroDialogController {}
