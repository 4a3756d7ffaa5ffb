package com.facebook.rendercore.text;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.rendercore.ContentAllocator;
import com.facebook.rendercore.RenderUnit;

/**
 * Mounts an RCTextView and draws the layout measured for it (the layout data, a
 * TextMeasurementUtils.TextLayoutContext); textTruncated tells whether the text did not fit its lines.
 */
public class TextRenderUnit extends RenderUnit<Object> implements ContentAllocator<Object> {
  private final long id;

  public TextRenderUnit(long id) {
    super(RenderType.VIEW);
    this.id = id;
    addMountBinder(DelegateBinder.create(this, new Binder() {
      @Override
      public boolean a(Object currentModel, Object nextModel, @Nullable Object currentLayoutData, @Nullable Object nextLayoutData) {
        return currentLayoutData != nextLayoutData;
      }

      @Override
      @Nullable
      public Object b(Context context, Object content, Object model, @Nullable Object layoutData) {
        RCTextView textView = (RCTextView) content;
        if (layoutData instanceof TextMeasurementUtils.TextLayoutContext) {
          TextMeasurementUtils.TextLayoutContext textLayout = (TextMeasurementUtils.TextLayoutContext) layoutData;
          textView.textLayout = textLayout.layout;
          textView.textTruncated = textLayout.truncated;
          textView.setPadding(Math.round(textLayout.horizontalOffset), Math.round(textLayout.verticalOffset), 0, 0);
          textView.setContentDescription(textLayout.contentDescription != null ? textLayout.contentDescription : textLayout.text);
        }
        textView.invalidate();
        return null;
      }

      @Override
      public void a(Context context, Object content, Object model, @Nullable Object layoutData) {
        RCTextView textView = (RCTextView) content;
        textView.textLayout = null;
        textView.textTruncated = false;
        textView.setContentDescription(null);
      }
    }));
  }

  @Override
  public long a() {
    return id;
  }

  @Override
  public ContentAllocator<Object> n() {
    return this;
  }

  @Override
  public Object createContent(Context context) {
    return new RCTextView(context);
  }
}
