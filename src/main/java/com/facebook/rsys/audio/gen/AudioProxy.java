package com.facebook.rsys.audio.gen;

import com.facebook.proguard.annotations.DoNotStrip;

/** The audio control that the native call stack drives; platforms subclass it. */
@DoNotStrip
public abstract class AudioProxy {}
