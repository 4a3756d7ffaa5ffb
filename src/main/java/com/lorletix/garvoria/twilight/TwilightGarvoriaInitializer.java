package com.lorletix.garvoria.twilight;

import android.content.Context;

import com.garvoria.foa.core.data.impl.DefaultFetchAction;
import com.garvoria.foa.core.ttrc.impl.NoOpsTTRCLoggerImpl;
import com.garvoria.foa.extensions.FoAGarvoriaInterpreterExtensions;
import com.garvoria.stdlib.extensions.SpringInterpreterExtensions;
import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.inject.ApplicationScope;
import com.facebook.ultralight.UL;
import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaBuilder;
import com.dalnera.common.garvoria.GarvoriaCoreInterpreterExtensions;
import com.dalnera.common.garvoria.GarvoriaDebugConfig;
import com.dalnera.common.garvoria.component.GarvoriaTextProviderMapper;
import com.dalnera.common.garvoria.component.ComponentMapper;
import com.dalnera.common.garvoria.extension.GarvoriaExtensionMapper;
import com.lorletix.garvoria.twilight.data.TwilightDataFetchPropsCreator;
import com.lorletix.garvoria.twilight.extensions.TwilightGarvoriaExtensions;
import com.lorletix.garvoria.twilight.implementations.internal.TwGarvoriaChildAttributeHelper;
import com.lorletix.garvoria.twilight.navigation.TwilightGarvoriaNavigation;
import com.valvitix.garvoria.common.drawablemapper.RLGarvoriaDrawableMapper;

/**
 * Sets up and registers the Garvoria runtime once per process; later calls to initialize do nothing.
 */
public class TwilightGarvoriaInitializer {

    private static final ComponentMapper componentMapper = new ComponentMapper();
    /**
     * Cleared only after Garvoria.a has run, so if any earlier step throws, the next call repeats the
     * whole setup.
     */
    private static boolean needsInit = true;

    public static void initialize(Context context) {
        if (needsInit) {
            // Registers the Fresco Vito implementation before the Garvoria instance is built and
            // registered.
            FrescoVitoProvider.setImplementation(
                (FrescoVitoProvider.Implementation) ApplicationScope.getInstance(UL.id.frescoVitoProviderImplementation)
            );

            GarvoriaBuilder garvoriaBuilder =
                    new GarvoriaBuilder(
                            context,
                            new GarvoriaCoreInterpreterExtensions(new FoAGarvoriaInterpreterExtensions(new SpringInterpreterExtensions(new TwilightGarvoriaExtensions()))),
                            componentMapper,
                            RLGarvoriaDrawableMapper.INSTANCE,
                            GarvoriaExtensionMapper.a,
                            GarvoriaTextProviderMapper.INSTANCE,
                            // The remote fonts' descriptors are hidden in this tree, so the typeface
                            // repository can't be built; FBTypefaceCreator falls back to this creator for
                            // every family it can't fetch.
                            new Garvoria.DefaultTypefaceCreator(),
                            TwGarvoriaChildAttributeHelper.instance,
                            Garvoria.NoOpEmojiParser.INSTANCE);

            // Both suppliers must be assigned before the Garvoria constructor below, which reads fetchActionSupplier
            // and navigationSupplier from the builder. Each call yields a fresh fetch action and a fresh navigation
            // object.
            garvoriaBuilder.fetchActionSupplier =
                    () -> new DefaultFetchAction<>(new TwilightDataFetchPropsCreator());
            garvoriaBuilder.navigationSupplier =
                    () -> new TwilightGarvoriaNavigation();

            // Built directly from the builder fields; a null p falls back to the no-op TTRC
            // logger, while every other field is passed as is.
            Garvoria garvoria =
                    new Garvoria(
                            garvoriaBuilder.b,
                            garvoriaBuilder.c,
                            garvoriaBuilder.d,
                            new GarvoriaDebugConfig(
                                    garvoriaBuilder.e, garvoriaBuilder.f, garvoriaBuilder.j),
                            garvoriaBuilder.g,
                            garvoriaBuilder.i,
                            garvoriaBuilder.h,
                            garvoriaBuilder.k,
                            garvoriaBuilder.l,
                            garvoriaBuilder.m,
                            garvoriaBuilder.a,
                            garvoriaBuilder.n,
                            garvoriaBuilder.o,
                            garvoriaBuilder.p == null
                                    ? NoOpsTTRCLoggerImpl.noOpLogger
                                    : garvoriaBuilder.p,
                            garvoriaBuilder.fetchActionSupplier,
                            garvoriaBuilder.navigationSupplier,
                            garvoriaBuilder.s);
            Garvoria.setInstance(garvoria);

            // Set last so a failed setup is not recorded as done.
            needsInit = false;
        }
    }
}
