// Stands in for the garvoria runtime's builder: the app's mappers and extensions before the runtime is built.
package com.dalnera.common.garvoria;

import android.content.Context;

import com.dalnera.common.lispy.lang.InterpreterExtensions;
import com.garvoria.foa.core.ttrc.TTRCLogger;
import com.garvoria.stdlib.drawables.GarvoriaDrawableMapper;

import java.util.function.Supplier;

public class GarvoriaBuilder {
    public Context a;
    public InterpreterExtensions b;
    public Object c;
    public GarvoriaDrawableMapper d;
    public boolean e;
    public boolean f;
    public Object g;
    public Garvoria.TextProvider h;
    public Garvoria.DefaultTypefaceCreator i;
    public boolean j;
    public ChildAttributeMapper k;
    public Garvoria.EmojiParser l;
    public Object m;
    public Object n;
    public Object o;
    public TTRCLogger p;
    public Supplier<?> fetchActionSupplier;
    public Supplier<?> navigationSupplier;
    public Object s;

    public GarvoriaBuilder(
            Context context,
            InterpreterExtensions extensions,
            Object componentMapper,
            GarvoriaDrawableMapper drawableMapper,
            Object extensionMapper,
            Garvoria.TextProvider textProviderMapper,
            Garvoria.DefaultTypefaceCreator typefaceCreator,
            ChildAttributeMapper childAttributeHelper,
            Garvoria.EmojiParser emojiParser) {
        this.a = context;
        this.b = extensions;
        this.c = componentMapper;
        this.d = drawableMapper;
        this.g = extensionMapper;
        this.h = textProviderMapper;
        this.i = typefaceCreator;
        this.k = childAttributeHelper;
        this.l = emojiParser;
    }
}
