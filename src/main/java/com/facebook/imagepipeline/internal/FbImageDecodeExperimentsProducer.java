/*
 * Wraps a downstream producer and, for each request, may rewrite its decode options to ask for a
 * HARDWARE or RGB_565 bitmap config before forwarding, based on two remote boolean flags. The
 * hardware experiment is checked first and needs API 26 or higher. The RGB_565 experiment is
 * consulted only when the hardware path is not taken. Both leave requests with decode overrides
 * untouched. A rewrite builds a new ImageRequest from the old one and wraps it in a
 * SettableProducerContext made from the original context.
 */
package com.facebook.imagepipeline.internal;

import android.graphics.Bitmap;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.fresco.abtest.BooleanMobileConfigSupplier;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbImageDecodeExperimentsProducer<T> implements Producer<T> {

    /**
     * Returns the same instance when options.h already equals config, so an unchanged request
     * needs no new options object. Otherwise it copies every option into a fresh builder and
     * changes only g.
     */
    private static ImageDecodeOptions optionsWithConfig(ImageDecodeOptions options, Bitmap.Config config) {
        if (config == options.h) {
            return options;
        }
        ImageDecodeOptionsBuilder builder = new ImageDecodeOptionsBuilder().a(options);
        builder.g = config;
        return builder.a();
    }

    /**
     * A null i counts as no override, so only a non-null k inside it or a non-null q makes this
     * true.
     */
    private static boolean hasDecodeOverrides(ImageRequest request) {
        ImageDecodeOptions imageDecodeOptions = request.i;
        return (imageDecodeOptions != null && imageDecodeOptions.k != null) || request.q != null;
    }

    /**
     * Both flag suppliers are read on every call to a(), so a flag change applies to later
     * requests without rebuilding this producer.
     */
    private final Supplier<Boolean> hardwareDecodeSupplier;
    private final Producer<T> nextProducer;
    private final Supplier<Boolean> rgb565DecodeSupplier;

    public FbImageDecodeExperimentsProducer(Producer<T> producer, MobileConfig mobileConfig) {
        this.nextProducer = producer;
        this.hardwareDecodeSupplier = BooleanMobileConfigSupplier.a(mobileConfig, MC.android_image_pipeline.s);
        this.rgb565DecodeSupplier = BooleanMobileConfigSupplier.a(mobileConfig, MC.android_image_pipeline.r);
    }

    private static ProducerContext withDecodeConfig(ProducerContext producerContext, Bitmap.Config config) {
        ImageRequest request = producerContext.a();
        ImageDecodeOptions imageDecodeOptions = request.i;
        if (config == imageDecodeOptions.h) {
            return producerContext;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.a(request);
        builder.f = optionsWithConfig(imageDecodeOptions, config);
        ImageRequest newRequest = builder.b();
        return new SettableProducerContext(newRequest, producerContext);
    }

    @Override
    public final void a(Consumer<T> consumer, ProducerContext producerContext) {
        ImageRequest request = producerContext.a();
        boolean useHardware = false;
        // Bitmap.Config.HARDWARE exists only from API 26 onward, so the SDK check guards the
        // hardware path.
        if (Build.VERSION.SDK_INT >= 26 && this.hardwareDecodeSupplier.get().booleanValue()) {
            if (Build.VERSION.SDK_INT >= 26 && !hasDecodeOverrides(request)) {
                useHardware = true;
            }
            // If the flag is on but the request has overrides, control falls through to the
            // RGB_565 check. That check repeats the override test, so the context is forwarded
            // unchanged.
            if (useHardware) {
                this.nextProducer.a(consumer, withDecodeConfig(producerContext, Bitmap.Config.HARDWARE));
                return;
            }
        }
        if (this.rgb565DecodeSupplier.get().booleanValue() && !hasDecodeOverrides(request)) {
            ProducerContext withDecodeConfig = withDecodeConfig(producerContext, Bitmap.Config.RGB_565);
            this.nextProducer.a(consumer, withDecodeConfig);
        } else {
            this.nextProducer.a(consumer, producerContext);
        }
    }
}
