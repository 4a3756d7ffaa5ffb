/*
 * Shows a React Native image through the Vito pipeline. Setters record props, and loadImage turns
 * them into a single request. Each setter that changes a value raises needsUpdate, and loadImage
 * does nothing until that flag is set and the view has a positive width and height; onSizeChanged
 * calls it once layout supplies a size. A load resets the option builder from the defaults and
 * picks the primary and secondary sources for the current size. It then adds border, placeholder,
 * resize, postprocessors, rounding, listener, overlay, tint and fade, passes everything to
 * VitoView.a and clears the flag. Headers, fade duration and progressive rendering are stored
 * without raising the flag.
 */
package com.facebook.fresco.vito.rn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.common.internal.Objects;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.drawee.drawable.RoundedCornersDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.fresco.vito.core.NopDrawable;
import com.facebook.fresco.vito.options.BorderOptions;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.options.RoundingOptions;
import com.facebook.fresco.vito.source.EmptyImageSource;
import com.facebook.fresco.vito.source.ImageSourceProvider;
import com.facebook.fresco.vito.view.VitoView;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.Postprocessor;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.uimanager.FloatUtil;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.image.GlobalImageLoadListener;
import com.facebook.react.views.image.ImageLoadEvent;
import com.facebook.react.views.image.ImageResizeMethod;
import com.facebook.react.views.image.MultiPostprocessor;
import com.facebook.react.views.imagehelper.ImageSource;
import com.facebook.react.views.imagehelper.MultiSourceHelper;
import com.facebook.react.views.imagehelper.ResourceDrawableIdHelper;
import com.facebook.yoga.YogaConstants;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * react-vito
 **/
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ReactVitoImageView extends ImageView {

    /**
     * Base for every load: built from ImageOptions.N with b(300) applied, then copied into a fresh
     * builder each time, so no earlier load's options carry over.
     */
    private static final ImageOptions DEFAULT_OPTIONS =
            ImageOptions.Companion.a(ImageOptions.N)
                    .b(300)
                    .b();


    /**
     * Candidate sources from the last setSource; after any setSource call the list holds at least
     * one entry.
     */
    private final List<ImageSource> sources = new LinkedList<>();

    /**
     * Primary source chosen by updateSources for the current size; its b field is also sent with
     * progress and load events.
     */
    @Nullable
    private ImageSource imageSource;

    /**
     * Second choice returned by MultiSourceHelper when the list has more than one source;
     * otherwise null.
     */
    @Nullable
    private ImageSource secondarySource;

    /**
     * Non-null only while tileMode is something other than CLAMP.
     */
    @Nullable
    private TilePostprocessor tilePostprocessor;

    /**
     * Null whenever the pixel blur radius halves to zero.
     */
    @Nullable
    private IterativeBoxBlurPostProcessor blurPostprocessor;

    @Nullable
    private Drawable loadingIndicator;

    @Nullable
    private ReadableMap headers;

    /**
     * Non-null exactly when load events were requested, and setShouldNotifyLoadEvents tests this
     * to detect a repeated call.
     */
    @Nullable
    private ReactImageDownloadListener downloadListener;

    @Nullable
    private Object callerContext;

    static final Matrix identityMatrix = new Matrix();

    @Nullable
    private Integer borderColor;
    @Nullable
    private Integer overlayColor;
    private float borderWidth;
    private float borderRadius;
    /**
     * Read as four values in the order top-left, top-right, bottom-right, bottom-left; any entry
     * for which YogaConstants.a is true falls back to borderRadius.
     */
    @Nullable
    float[] cornerRadii;
    @Nullable
    private Integer tintColor;

    private int fadeDuration;
    private int defaultSourceResId;

    /**
     * Starts true, so the first call made once the view has a size performs a load.
     */
    boolean needsUpdate = true;

    /**
     * Used for the placeholder, the tiling matrix and the corner-radius mapping.
     */
    ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.i;
    Shader.TileMode tileMode = Shader.TileMode.CLAMP;

    @Nullable
    private final GlobalImageLoadListener globalImageLoadListener;
    /**
     * With AUTO, only URIs accepted by UriUtil.d or UriUtil.c are resized.
     */
    private ImageResizeMethod resizeMethod = ImageResizeMethod.AUTO;

    @Nullable
    private ColorFilter colorFilter;

    private ImageOptions.Builder optionsBuilder;

    @Nullable
    private Boolean progressiveRenderingEnabled;


    public ReactVitoImageView(
            Context context,
            @Nullable final GlobalImageLoadListener globalImageLoadListener,
            @Nullable final Object callerContext) {
        super(context);
        this.callerContext = callerContext;
        // Starts from the defaults; loadImage replaces this builder again before each use.
        optionsBuilder = ImageOptions.Companion.a(DEFAULT_OPTIONS);
        this.globalImageLoadListener = globalImageLoadListener;
    }

    public void setCallerContext(@Nullable Object callerContext) {
        this.callerContext = callerContext;
        // Raises needsUpdate even if the same caller context is passed again.
        needsUpdate = true;
    }

    /**
     * Returns null after a debug-only warning when the map is null or its uri entry is null or
     * empty. With withSize it also reads width and height through d, which MultiSourceHelper uses
     * to choose among several sources.
     */
    @Nullable
    private ImageSource createImageSource(@Nullable final ReadableMap source, final boolean withSize) {
        if (source == null) {
            showMissingSourceWarning(null);
            return null;
        }

        String uriString = source.f("uri");
        if (uriString == null || uriString.isEmpty()) {
            showMissingSourceWarning(uriString);
            return null;
        }

        return withSize
                ? new ImageSource(
                getContext(), uriString , source.d("width"), source.d("height"))
                : new ImageSource(getContext(), uriString);
    }

    /**
     * Converts the React array into ImageSource entries and puts a transparent bitmap source
     * wherever an entry is unusable; a null array, or one whose a() is 0, yields a single
     * transparent source. For example, one map with no uri yields a list holding one transparent
     * source.
     */
    public void setSource(@Nullable ReadableArray sources) {
        List<ImageSource> newSources = new LinkedList<>();
        if (sources != null && sources.a() != 0) {
            // A single element is created without width and height; two or more elements each
            // carry them.
            if (sources.a() == 1) {
                ImageSource imageSource = createImageSource(sources.g(0), false);
                // A null result, or a source whose a field equals Uri.EMPTY, is replaced, so the
                // list never holds null.
                if (imageSource == null || Uri.EMPTY.equals(imageSource.a)) {
                    imageSource = ImageSource.getTransparentBitmapImageSource(getContext());
                }
                newSources.add(imageSource);
            } else {
                for (int i = 0; i < sources.a(); ++i) {
                    ReadableMap source = sources.g(i);
                    ImageSource imageSource = createImageSource(source, true);
                    if (imageSource == null || Uri.EMPTY.equals(imageSource.a)) {
                        imageSource = ImageSource.getTransparentBitmapImageSource(getContext());
                    }
                    newSources.add(imageSource);
                }
            }
        } else {
            newSources.add(ImageSource.getTransparentBitmapImageSource(getContext()));
        }

        // Resending an equal list returns here, leaving needsUpdate untouched and causing no
        // reload.
        if (this.sources.equals(newSources)) {
            return;
        }

        // The final list is refilled in place rather than reassigned.
        this.sources.clear();

        for (ImageSource source : newSources) {
            this.sources.add(source);
        }

        needsUpdate = true;
    }

    public void setDefaultSource(@Nullable String name) {
        int resId = ResourceDrawableIdHelper.getInstance().getResourceDrawableId(getContext(), name);
        // Only a changed resource id raises needsUpdate; id 0 means no placeholder is set in
        // loadImage.
        if (defaultSourceResId != resId) {
            defaultSourceResId = resId;
            needsUpdate = true;
        }
    }

    /**
     * Shows a toast only in debug builds, and a null uri appears in the text as null.
     */
    private void showMissingSourceWarning(@Nullable String uri) {
        if (ReactBuildConfig.DEBUG) {
            Toast.makeText(getContext(), "Warning: Image source \"" + uri + "\" doesn\'t exist",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs the view's current size, because the multi-source choice depends on width and height;
     * loadImage calls it only after confirming both are positive.
     */
    private void updateSources() {
        this.imageSource = null;
        this.secondarySource = null;

        // An empty list gets a transparent source appended, which then falls through to become
        // imageSource.
        if (sources.isEmpty()) {
            this.sources.add(ImageSource.getTransparentBitmapImageSource(getContext()));
        } else if (sources.size() > 1) {
            MultiSourceHelper.MultiSourceResult multiSource =
                    MultiSourceHelper.getBestSourceForSize(getWidth(), getHeight(), sources);

            this.imageSource = multiSource.a;
            this.secondarySource = multiSource.b;
            return;
        }

        this.imageSource = sources.get(0);
    }

    public void setBorderWidth(float borderWidth) {
        // Converts DIP to pixels before comparing, so the stored width is in pixels; for example 2
        // DIP at density 3 stores 6.
        borderWidth = PixelUtil.toPixelFromDIP(borderWidth);
        if (!FloatUtil.floatsEqual(this.borderWidth, borderWidth)) {
            this.borderWidth = borderWidth;
            needsUpdate = true;
        }
    }

    /**
     * The cast binds before the division, so the radius is (int) of the pixel value, halved. For
     * example 5 DIP at density 2 gives 10 px and radius 5, while any pixel value below 2 gives 0,
     * which removes the blur. needsUpdate is raised even if nothing changed.
     */
    public void setBlurRadius(float blurRadius) {
        blurRadius = PixelUtil.toPixelFromDIP(blurRadius);

        int radius = (int) blurRadius / 2;
        if (radius == 0) {
            blurPostprocessor = null;
        } else {
            blurPostprocessor = new IterativeBoxBlurPostProcessor(
                    /* iterations: */ 2,
                    /* blurRadius: */ radius);
        }

        needsUpdate = true;
    }

    /**
     * Collects blur, tiling and rounding in that order and hands the list, which may be empty, to
     * MultiPostprocessor.a. A new rounding step is built each load because it captures the view's
     * current width and height.
     */
    @Nullable
    private Postprocessor getPostprocessor() {
        List<Postprocessor> postprocessors = new LinkedList<>();
        if (blurPostprocessor != null) {
            postprocessors.add(blurPostprocessor);
        }

        if (tilePostprocessor != null) {
            postprocessors.add(tilePostprocessor);
        }

        // Rounding is added for a nonzero uniform radius or whenever cornerRadii exists;
        // borderRadius is stored without the DIP conversion that setBorderWidth applies.
        if (borderRadius != 0 || cornerRadii != null) {
            final RoundedCornerPostprocessor roundedCornerPostprocessor =
                    new RoundedCornerPostprocessor(scaleType, borderRadius, cornerRadii, getWidth(), getHeight());
            postprocessors.add(roundedCornerPostprocessor);
        }

        return MultiPostprocessor.a(postprocessors);
    }

    public void setBorderRadius(float borderRadius) {
        if (!FloatUtil.floatsEqual(this.borderRadius, borderRadius)) {
            this.borderRadius = borderRadius;
            needsUpdate = true;
        }
    }

    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            needsUpdate = true;
        }
    }

    public void setTileMode(Shader.TileMode tileMode) {
        if (this.tileMode != tileMode) {
            this.tileMode = tileMode;
            // Any mode other than CLAMP needs the tiling postprocessor; switching back to CLAMP
            // drops it.
            boolean shouldUseTilePostprocessor = tileMode != Shader.TileMode.CLAMP;
            if (shouldUseTilePostprocessor) {
                tilePostprocessor = new TilePostprocessor();
            } else {
                tilePostprocessor = null;
            }

            needsUpdate = true;
        }
    }


    public void setResizeMethod(ImageResizeMethod resizeMethod) {
        if (this.resizeMethod != resizeMethod) {
            this.resizeMethod = resizeMethod;
            needsUpdate = true;
        }
    }

    public void setLoadingIndicatorSource(@Nullable String name) {
        Drawable resource = ResourceDrawableIdHelper.getInstance().getResourceDrawable(getContext(), name);
        // A found resource is wrapped in an AutoRotateDrawable built with 1000; a missing name
        // gives null, which clears the indicator.
        AutoRotateDrawable drawable =
                resource != null
                        ? new AutoRotateDrawable(resource, 1000)
                        : null;
        if (!Objects.a(loadingIndicator, drawable)) {
            loadingIndicator = drawable;
            needsUpdate = true;
        }
    }

    public void setShouldNotifyLoadEvents(boolean shouldNotifyLoadEvents) {
        // Returns when the request already matches whether a listener exists, so repeated props do
        // not rebuild it.
        if (shouldNotifyLoadEvents == (downloadListener != null)) {
            return;
        }

        if (!shouldNotifyLoadEvents) {
            downloadListener = null;
        } else {
            // The cast requires the context to be a ReactContext, and the dispatcher is looked up
            // once here, while getId() is read again at each dispatch.
            final EventDispatcher dispatcher =
                    UIManagerHelper.getEventDispatcherForReactTag((ReactContext) getContext(), getId());

            downloadListener = new ReactImageDownloadListener<ImageInfo>() {

                @Override
                public void onLevel(int level) {
                    // A progress event carries the drawable level, plus the primary source's b
                    // field, or null when no primary was chosen.
                    dispatcher.dispatchEvent(ImageLoadEvent.createProgressEvent(
                            UIManagerHelper.getSurfaceId(ReactVitoImageView.this),
                            getId(),
                            imageSource == null ? null : imageSource.b,
                            level));
                }

                @Override
                public void a(long id, @Nullable Object callerContext) {
                    // This overload is the one that reports a load start, after the empty base
                    // callback.
                    super.a(id, callerContext);

                    dispatcher.dispatchEvent(ImageLoadEvent.createLoadStartEvent(
                            UIManagerHelper.getSurfaceId(ReactVitoImageView.this),
                            getId()));
                }

                @Override
                public void a(long id, @Nullable Drawable drawable, @Nullable Throwable throwable) {
                    super.a(id, drawable, throwable);

                    // An error event needs a throwable; a null one makes checkNotNull throw before
                    // anything is dispatched.
                    Preconditions.checkNotNull(throwable);
                    dispatcher.dispatchEvent(ImageLoadEvent.createErrorEvent(
                            UIManagerHelper.getSurfaceId(ReactVitoImageView.this),
                            getId(),
                            throwable));
                }

                @Override
                public void a(
                        long id,
                        int imageOrigin,
                        @Nullable ImageInfo imageInfo,
                        @Nullable Drawable drawable) {
                    super.a(id, imageOrigin, imageInfo, drawable);

                    // Both load and load-end are sent only with imageInfo present; the load event
                    // carries imageInfo.a() and imageInfo.b() along with the primary source's b
                    // field.
                    if (imageInfo != null) {
                        dispatcher.dispatchEvent(ImageLoadEvent.createLoadEvent(
                                UIManagerHelper.getSurfaceId(ReactVitoImageView.this),
                                getId(),
                                imageSource == null ? null : imageSource.b,
                                imageInfo.a(),
                                imageInfo.b()));
                        dispatcher.dispatchEvent(ImageLoadEvent.createLoadEndEvent(
                                UIManagerHelper.getSurfaceId(ReactVitoImageView.this),
                                getId()));
                    }
                }

            };
        }

        // A new or removed listener only reaches the pipeline through a new load.
        needsUpdate = true;
    }

    public void setProgressiveRenderingEnabled(@Nullable Boolean enabled) {
        // Does not raise needsUpdate, so the value is used by the next load that some other change
        // triggers.
        progressiveRenderingEnabled = enabled;
    }

    public void setHeaders(ReadableMap headers) {
        // Also stored without raising needsUpdate; the map becomes the source extras on the next
        // load.
        this.headers = headers;
    }

    /**
     * Fills eight entries in the x,y pair layout that Android's rounded-rect paths use, writing
     * each corner twice, clockwise from top-left. Each corner takes cornerRadii when present and
     * YogaConstants.a is false for that entry; otherwise it takes borderRadius, or 0 when
     * YogaConstants.a is true for borderRadius. For example, borderRadius 8 with no cornerRadii
     * gives eight 8s and returns true, and all zeros returns false.
     */
    private boolean computeCornerRadii(float[] outRadii) {
        float defaultBorderRadius = !YogaConstants.a(borderRadius) ? borderRadius : 0;

        float topLeftRadius =
                cornerRadii != null && !YogaConstants.a(cornerRadii[0])
                        ? cornerRadii[0]
                        : defaultBorderRadius;
        float topRightRadius =
                cornerRadii != null && !YogaConstants.a(cornerRadii[1])
                        ? cornerRadii[1]
                        : defaultBorderRadius;
        float bottomRightRadius =
                cornerRadii != null && !YogaConstants.a(cornerRadii[2])
                        ? cornerRadii[2]
                        : defaultBorderRadius;
        float bottomLeftRadius =
                cornerRadii != null && !YogaConstants.a(cornerRadii[3])
                        ? cornerRadii[3]
                        : defaultBorderRadius;

        outRadii[0] = topLeftRadius;
        outRadii[1] = topLeftRadius;
        outRadii[2] = topRightRadius;
        outRadii[3] = topRightRadius;
        outRadii[4] = bottomRightRadius;
        outRadii[5] = bottomRightRadius;
        outRadii[6] = bottomLeftRadius;
        outRadii[7] = bottomLeftRadius;

        return topLeftRadius != 0
                || topRightRadius != 0
                || bottomRightRadius != 0
                || bottomLeftRadius != 0;
    }

    public void setTintColor(@Nullable Integer tintColor) {
        if (Objects.a(this.tintColor, tintColor)) {
            return;
        }

        this.tintColor = tintColor;
        if (tintColor == null) {
            colorFilter = null;
        } else {
            final int color = this.tintColor;
            // SRC_IN keeps the image's alpha and replaces its color with the tint; a null tint
            // removes the filter.
            colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        needsUpdate = true;
    }

    public void setFadeDuration(int durationMs) {
        // Stored without raising needsUpdate; each load applies whatever value is current.
        fadeDuration = durationMs;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets Android apply view alpha without an offscreen buffer.
        return false;
    }

    /**
     * True when the current primary source would be resized but the view has no positive size yet;
     * it reads imageSource as last set by updateSources.
     */
    private boolean isWaitingForSize() {
        boolean isDownloadingFromNetwork = shouldResize(imageSource);

        return isDownloadingFromNetwork && (getWidth() <= 0 || getHeight() <= 0);
    }

    /**
     * Steps run in a fixed order because later ones read state set by earlier ones. The builder is
     * reset first, and updateSources picks the sources before shouldResize and the source choice
     * read them. needsUpdate is cleared only after VitoView.a returns, so an exception leaves the
     * update pending.
     */
    public final void loadImage() {
        if (!needsUpdate) {
            return;
        }

        // Without a size nothing is loaded; onSizeChanged calls again once width and height are
        // positive.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }

        if (isWaitingForSize()) {
            return;
        }

        // A fresh builder means an old border, rounding or overlay from a previous load does not
        // persist.
        optionsBuilder = ImageOptions.Companion.a(DEFAULT_OPTIONS);

        applyBorder();

        updateSources();

        if (defaultSourceResId != 0) {
            // The placeholder uses the same scaleType as the image.
            optionsBuilder.a(defaultSourceResId, scaleType);
        }

        if (loadingIndicator != null) {
            // The loading indicator always uses ScaleType.g, not the image's scaleType.
            optionsBuilder.a(loadingIndicator, ScalingUtils.ScaleType.g);
        }

        if (shouldResize(imageSource)) {
            // Resize targets the view's pixel size; for example a 300x200 view requests 300x200.
            optionsBuilder.a(ResizeOptions.Companion.a(getWidth(), getHeight()));
        }

        final Postprocessor postprocessor = getPostprocessor();
        optionsBuilder.a(postprocessor);

        // A new array for each load; computeCornerRadii overwrites all eight entries.
        final float[] cornerRadii = new float[8];

        // Set only when at least one corner is nonzero, alongside the rounding postprocessor that
        // getPostprocessor may add.
        if (computeCornerRadii(cornerRadii)) {
            optionsBuilder.a(RoundingOptions.a(cornerRadii));
        }

        if (downloadListener != null) {
            optionsBuilder.a(downloadListener);
        }

        // The overlay is a RoundedCornersDrawable around NopDrawable.a, given overlayColor through
        // its a method; without a color, null goes to the same builder method.
        if (overlayColor != null) {
            final RoundedCornersDrawable decoration = new RoundedCornersDrawable(NopDrawable.a);
            decoration.a(overlayColor);
            optionsBuilder.b(decoration);
        } else {
            optionsBuilder.b((Drawable) null);
        }


        if (colorFilter != null) {
            optionsBuilder.a(colorFilter);
        }

        // This is the same b(int) call that DEFAULT_OPTIONS made with 300, so fadeDuration, which
        // is 0 unless set, replaces that value on every load.
        optionsBuilder.b(fadeDuration);

        // The request headers go with the source as its extras.
        final Map<String, Object> extras = headers != null ? headers.toHashMap() : null;
        // With only a secondary, its URI is used with the extras; with neither, the empty source
        // is used; with a primary alone, its URI takes the extras.
        com.facebook.fresco.vito.source.ImageSource theImageSource;

        if (imageSource == null) {
            if (secondarySource != null) {
                theImageSource = ImageSourceProvider.forUri(secondarySource.a, extras);

            } else {
                theImageSource = EmptyImageSource.a;
            }
        } else {
            if (secondarySource != null) { // 同时存在两个数据源
                theImageSource = ImageSourceProvider.forUri(secondarySource.a, imageSource.a);
            } else {
                // 单一数据源
                theImageSource = ImageSourceProvider.forUri(imageSource.a, extras);
            }
        }

        // A null value is passed through as is.
        optionsBuilder.a(progressiveRenderingEnabled);
        // The listener argument is null when load events are off.
        VitoView.a(theImageSource, optionsBuilder.b(), callerContext, downloadListener, this);

        // Cleared last, so only a submission that got this far ends the pending update.
        needsUpdate = false;
    }

    /**
     * A null source never resizes. AUTO defers to UriUtil.d or UriUtil.c on the source's a field,
     * and any method other than AUTO resizes only when it is RESIZE.
     */
    private boolean shouldResize(@Nullable ImageSource uri) {
        if (uri == null) {
            return false;
        }
        if (resizeMethod == ImageResizeMethod.AUTO) {
            return UriUtil.d(uri.a) || UriUtil.c(uri.a);
        } else {
            return resizeMethod == ImageResizeMethod.RESIZE;
        }
    }

    private void applyBorder() {
        // A border needs both a color and a nonzero width, and that width is already in pixels
        // from setBorderWidth.
        if (borderColor != null && borderWidth != 0) {
            optionsBuilder.a(
                    BorderOptions.a(borderColor, borderWidth));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A collapse to zero size does not reload, and a positive size only loads if needsUpdate
        // is still set.
        if (w > 0 && h > 0) {
            loadImage();
        }
    }

    public void setBorderColor(@Nullable Integer color) {
        if (Objects.a(borderColor, color)) {
            return;
        }
        borderColor = color;
        needsUpdate = true;
    }

    public void setOverlayColor(@Nullable Integer overlayColor) {
        if (Objects.a(this.overlayColor, overlayColor)) {
            return;
        }
        this.overlayColor = overlayColor;
        needsUpdate = true;
    }

    /**
     * Redraws the decoded bitmap into a new bitmap of the view's size, filled by a shader that
     * repeats it under the current tileMode. It reads the enclosing view's width, height,
     * scaleType and tileMode when it runs, not when it was created.
     */
    class TilePostprocessor extends BasePostprocessor {
        @Override
        public CloseableReference<Bitmap> a(
                Bitmap sourceBitmap,
                PlatformBitmapFactory bitmapFactory) {
            final Rect rect = new Rect(0, 0, getWidth(), getHeight());
            final Matrix paintMatrix = new Matrix();
            // paintMatrix is filled by scaleType.a from the view rect and the source size, and
            // then becomes the shader's local matrix.
            scaleType.a(
                    paintMatrix,
                    rect,
                    sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(),
                    0f,
                    0f);

            final Paint paint = new Paint();

            paint.setAntiAlias(true);
            final BitmapShader shader =
                    new BitmapShader(sourceBitmap, ReactVitoImageView.this.tileMode, tileMode);
            shader.setLocalMatrix(paintMatrix);

            paint.setShader(shader);

            // The destination always matches the view size, for example 300x200, whatever the
            // source bitmap measures.
            final CloseableReference<Bitmap> destBitmapRef =
                    bitmapFactory.a(getWidth(), getHeight());

            try {
                final Bitmap destBitmap = destBitmapRef.a();
                final Canvas canvas = new Canvas(destBitmap);
                canvas.drawRect(rect, paint);
                return destBitmapRef.b();
            } finally {
                // The finally block runs CloseableReference.c on the local reference even if
                // drawing throws.
                CloseableReference.c(destBitmapRef);
            }
        }

    }
}
