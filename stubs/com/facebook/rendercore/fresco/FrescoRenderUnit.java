// Stand-in for the rendering library's image render unit: mounts an ImageView and shows the URI's image in it through the image view binder.
package com.facebook.rendercore.fresco;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.fresco.ui.common.ImagePerfDataListener;
import com.facebook.fresco.vito.listener.ImageListener;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.source.ImageSourceProvider;
import com.facebook.fresco.vito.view.impl.VitoViewImpl2;
import com.facebook.rendercore.ContentAllocator;
import com.facebook.rendercore.RenderUnit;

import java.util.Objects;

import javax.annotation.Nullable;

public class FrescoRenderUnit extends RenderUnit<ImageView> {
  private final long id;
  @Nullable public final Uri uri;
  @Nullable public final ImageListener imageListener;
  @Nullable public final ImagePerfDataListener perfDataListener;
  public final ImageOptions imageOptions;
  public final boolean useListenerCache;
  @Nullable public final Object callerContext;
  @Nullable public final ContextChain contextChain;

  private static final ContentAllocator<ImageView> ALLOCATOR =
      new ContentAllocator<ImageView>() {
        @Override
        public ImageView createContent(Context context) {
          return new ImageView(context);
        }

        @Override
        public RenderType getRenderType() {
          return RenderType.VIEW;
        }
      };

  private static final Binder IMAGE_BINDER =
      new Binder() {
        @Override
        public boolean a(
            Object currentModel,
            Object nextModel,
            @Nullable Object currentLayoutData,
            @Nullable Object nextLayoutData) {
          FrescoRenderUnit current = (FrescoRenderUnit) currentModel;
          FrescoRenderUnit next = (FrescoRenderUnit) nextModel;
          return !Objects.equals(current.uri, next.uri) || current.imageOptions != next.imageOptions;
        }

        @Override
        @Nullable
        public Object b(Context context, Object content, Object model, @Nullable Object layoutData) {
          FrescoRenderUnit unit = (FrescoRenderUnit) model;
          VitoViewImpl2.show(
              ImageSourceProvider.forUri(unit.uri, null),
              unit.imageOptions,
              unit.callerContext,
              unit.imageListener,
              unit.perfDataListener,
              (ImageView) content);
          return null;
        }

        @Override
        public void a(Context context, Object content, Object model, @Nullable Object layoutData) {
          VitoViewImpl2.release((ImageView) content);
        }
      };

  public FrescoRenderUnit(
      long id,
      @Nullable Uri uri,
      @Nullable ImageListener imageListener,
      @Nullable ImagePerfDataListener perfDataListener,
      ImageOptions imageOptions,
      boolean useListenerCache,
      @Nullable Object callerContext,
      @Nullable ContextChain contextChain) {
    super(RenderType.VIEW);
    this.id = id;
    this.uri = uri;
    this.imageListener = imageListener;
    this.perfDataListener = perfDataListener;
    this.imageOptions = imageOptions;
    this.useListenerCache = useListenerCache;
    this.callerContext = callerContext;
    this.contextChain = contextChain;
    addMountBinder(DelegateBinder.create(this, IMAGE_BINDER));
  }

  @Override
  public long a() {
    return id;
  }

  @Override
  public ContentAllocator<ImageView> n() {
    return ALLOCATOR;
  }
}
