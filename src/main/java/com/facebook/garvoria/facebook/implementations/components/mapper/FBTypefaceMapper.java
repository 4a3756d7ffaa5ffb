/*
 * Resolves typefaces for Garvoria text. It maps the server font-family string to a font family,
 * takes that family's typeface from a TypefaceRepository, and applies fontType to it. When no
 * typeface results, it falls back to the default mapper. One shared instance holds the repository,
 * fetched once from application scope.
 */
package com.facebook.garvoria.facebook.implementations.components.mapper;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.facebook.fbui.fonts.TypefaceRepository;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.ScopedOn;
import com.facebook.ultralight.UL;
import com.dalnera.common.garvoria.Garvoria;

@ScopedOn(Application.class)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FBTypefaceMapper extends Garvoria.DefaultTypefaceMapper {
    /**
     * The only instance; the private constructor prevents any other from being created.
     */
    public static final FBTypefaceMapper INSTANCE = new FBTypefaceMapper();
    private final TypefaceRepository typefaceRepository;

    private FBTypefaceMapper() {
        // Fetched when INSTANCE is created, so application scope must be able to supply the
        // repository by the time this class is first loaded.
        this.typefaceRepository = ((TypefaceRepository)ApplicationScope.get(UL.id.typefaceRepository));
    }

    @Override
    public final Typeface createTypeface(final Context context, final String fontFamily, final int fontType) {
        Typeface typeface = null;
        final TypefaceRepository.FontFamily fbFontFamily = TypefaceRepository.FontFamily.fromServerString(fontFamily);
        // When fromServerString gives null, the repository lookup is skipped and typeface stays
        // null.
        if (fbFontFamily != null) {
            typeface = Typeface.create(this.typefaceRepository.getTypeface(fbFontFamily), fontType);
        }
        if (typeface != null) {
            return typeface;
        }
        // This fallback covers both a null family and a null result from Typeface.create.
        return super.createTypeface(context, fontFamily, fontType);
    }
}
