package com.facebook.fos.headwind.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only marker; valid opcodes are the cases handled in execute's switch.
 */
@Retention(RetentionPolicy.SOURCE)
@interface Opcode {}
