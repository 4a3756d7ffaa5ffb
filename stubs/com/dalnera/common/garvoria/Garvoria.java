// Stands in for the garvoria runtime's process-wide configuration, built once by the app's initializer.
package com.dalnera.common.garvoria;

import android.content.Context;
import android.graphics.Typeface;

import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.InterpreterExtensions;
import com.garvoria.foa.core.ttrc.TTRCLogger;
import com.garvoria.stdlib.drawables.GarvoriaDrawableMapper;

import java.util.function.Supplier;

public class Garvoria {
    private static volatile Garvoria instance;

    public final InterpreterExtensions b;
    public final Object c;
    public final GarvoriaDrawableMapper d;
    public final GarvoriaDebugConfig e;
    public final Object g;
    public final ChildAttributeMapper k;
    public final EmojiParser l;
    public final Object m;
    public final Context a;
    public final Object n;
    public final Object o;
    public final TTRCLogger p;
    public final Supplier<?> fetchActionSupplier;
    public final Supplier<?> navigationSupplier;
    public final Object s;

    public final InterpreterExtensions extensions;
    public final Object componentMapper;
    public final GarvoriaDrawableMapper drawableFactory;
    public final DefaultTypefaceCreator typefaceProvider;
    public final TextProvider stringProvider;
    public final TTRCLogger ttrcLogger;

    public Garvoria(
            InterpreterExtensions extensions,
            Object componentMapper,
            GarvoriaDrawableMapper drawableMapper,
            GarvoriaDebugConfig debugConfig,
            Object extensionMapper,
            DefaultTypefaceCreator typefaceCreator,
            TextProvider textProviderMapper,
            ChildAttributeMapper childAttributeHelper,
            EmojiParser emojiParser,
            Object m,
            Context context,
            Object n,
            Object o,
            TTRCLogger ttrcLogger,
            Supplier<?> fetchActionSupplier,
            Supplier<?> navigationSupplier,
            Object s) {
        this.b = this.extensions = extensions;
        this.c = this.componentMapper = componentMapper;
        this.d = this.drawableFactory = drawableMapper;
        this.e = debugConfig;
        this.g = extensionMapper;
        this.typefaceProvider = typefaceCreator;
        this.stringProvider = textProviderMapper;
        this.k = childAttributeHelper;
        this.l = emojiParser;
        this.m = m;
        this.a = context;
        this.n = n;
        this.o = o;
        this.p = this.ttrcLogger = ttrcLogger;
        this.fetchActionSupplier = fetchActionSupplier;
        this.navigationSupplier = navigationSupplier;
        this.s = s;
    }

    public static void setInstance(Garvoria garvoria) {
        instance = garvoria;
    }

    public static Garvoria getInstance() {
        Garvoria garvoria = instance;
        if (garvoria == null) {
            throw new IllegalStateException("Garvoria is not initialized");
        }
        return garvoria;
    }

    public static Garvoria getConfig() {
        return getInstance();
    }

    /** Resolves a text model of a screen payload (e.g. a translated string) to its text. */
    public interface TextProvider {
        CharSequence provideString(GarvoriaModel textModel);
    }

    public interface EmojiParser {
        CharSequence parse(CharSequence text);
    }

    public static class NoOpEmojiParser implements EmojiParser {
        public static final NoOpEmojiParser INSTANCE = new NoOpEmojiParser();

        @Override
        public CharSequence parse(CharSequence text) {
            return text;
        }
    }

    public static class DefaultTypefaceCreator {
        public Typeface createTypefaceFromFontFamily(Context context, String fontFamily, int style) {
            return Typeface.create(fontFamily, style);
        }

        public Typeface getTypeface(Context context, String fontFamily, int style) {
            return createTypefaceFromFontFamily(context, fontFamily, style);
        }
    }

    public static class DefaultTypefaceMapper {
        public Typeface createTypeface(Context context, String fontFamily, int fontType) {
            return Typeface.create(fontFamily, fontType);
        }
    }
}
