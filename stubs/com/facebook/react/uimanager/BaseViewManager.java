// Stand-in for React Native's view manager base that owns the props every view takes (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public abstract class BaseViewManager<T extends View, C> extends ViewManager<T, C> implements BaseViewManagerInterface<T> {
    private static final java.util.Map<View, String> NATIVE_IDS =
        java.util.Collections.synchronizedMap(new java.util.WeakHashMap<View, String>());

    /** The nativeID prop JS set on a view, or null. */
    @Nullable
    public static String getNativeId(View view) {
        return NATIVE_IDS.get(view);
    }

    public BaseViewManager() {
        super();
    }

    public BaseViewManager(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @ReactProp(name = "backgroundColor", defaultInt = 0)
    public void setBackgroundColor(T view, int backgroundColor) {
        view.setBackgroundColor(backgroundColor);
    }

    @Override
    @ReactProp(name = "opacity", defaultFloat = 1f)
    public void setOpacity(T view, float opacity) {
        view.setAlpha(opacity);
    }

    @ReactProp(name = "testID")
    @Override
    public void setTestId(T view, @Nullable String testId) {
        view.setTag(testId);
    }

    @ReactProp(name = "nativeID")
    @Override
    public void setNativeId(T view, @Nullable String nativeId) {
        NATIVE_IDS.put(view, nativeId);
    }

    @ReactProp(name = "accessibilityLabel")
    @Override
    public void setAccessibilityLabel(T view, @Nullable String accessibilityLabel) {
        view.setContentDescription(accessibilityLabel);
    }

    @ReactProp(name = "elevation")
    @Override
    public void setElevation(T view, float elevation) {
        view.setElevation(PixelUtil.toPixelFromDIP(elevation));
    }

    private static final java.util.Map<View, java.util.Map<String, Object>> VIEW_PROPS =
        java.util.Collections.synchronizedMap(new java.util.WeakHashMap<View, java.util.Map<String, Object>>());

    /** A prop JS set on a view that has no view field of its own (role, hint, state, value, actions, outline style, ...), or null. */
    @Nullable
    public static Object getViewProp(View view, String name) {
        java.util.Map<String, Object> props = VIEW_PROPS.get(view);
        return props == null ? null : props.get(name);
    }

    /** Keeps the prop and has the view's accessibility node report role, hint and state from it. */
    public static void setViewProp(View view, String name, @Nullable Object value) {
        java.util.Map<String, Object> props = VIEW_PROPS.get(view);
        if (props == null) {
            props = new java.util.HashMap<>();
            VIEW_PROPS.put(view, props);
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    Object role = getViewProp(host, "role");
                    if (role == null) {
                        role = getViewProp(host, "accessibilityRole");
                    }
                    if ("button".equals(role)) {
                        info.setClassName(android.widget.Button.class.getName());
                    } else if ("header".equals(role)) {
                        info.setHeading(true);
                    }
                    Object hint = getViewProp(host, "accessibilityHint");
                    if (hint instanceof String) {
                        info.setHintText((String) hint);
                    }
                    Object state = getViewProp(host, "accessibilityState");
                    if (state instanceof com.facebook.react.bridge.ReadableMap) {
                        com.facebook.react.bridge.ReadableMap stateMap = (com.facebook.react.bridge.ReadableMap) state;
                        if (stateMap.hasKey("selected") && !stateMap.isNull("selected")) {
                            info.setSelected(stateMap.getBoolean("selected"));
                        }
                        if (stateMap.hasKey("disabled") && !stateMap.isNull("disabled")) {
                            info.setEnabled(!stateMap.getBoolean("disabled"));
                        }
                        if (stateMap.hasKey("checked") && !stateMap.isNull("checked")
                            && stateMap.getType("checked") == com.facebook.react.bridge.ReadableType.Boolean) {
                            info.setCheckable(true);
                            info.setChecked(stateMap.getBoolean("checked"));
                        }
                    }
                    Object value = getViewProp(host, "accessibilityValue");
                    if (value instanceof com.facebook.react.bridge.ReadableMap
                        && ((com.facebook.react.bridge.ReadableMap) value).hasKey("text")) {
                        info.setStateDescription(((com.facebook.react.bridge.ReadableMap) value).getString("text"));
                    }
                }
            });
        }
        props.put(name, value);
    }

    /** Records whether JS listens for that pointer event on the view (a view prop named after the event). */
    public static void setPointerEventListening(View view, com.facebook.react.uimanager.events.PointerEventHelper.EVENT event, boolean listening) {
        setViewProp(view, event.name(), listening);
    }

    @ReactProp(name = "accessibilityHint")
    public void setAccessibilityHint(T view, @Nullable String accessibilityHint) {
        setViewProp(view, "accessibilityHint", accessibilityHint);
    }

    @ReactProp(name = "accessibilityRole")
    public void setAccessibilityRole(T view, @Nullable String accessibilityRole) {
        setViewProp(view, "accessibilityRole", accessibilityRole);
    }

    @ReactProp(name = "role")
    public void setRole(T view, @Nullable String role) {
        setViewProp(view, "role", role);
    }

    @ReactProp(name = "accessibilityState")
    public void setViewState(T view, @Nullable com.facebook.react.bridge.ReadableMap accessibilityState) {
        setViewProp(view, "accessibilityState", accessibilityState);
        if (accessibilityState != null && accessibilityState.hasKey("selected") && !accessibilityState.isNull("selected")) {
            view.setSelected(accessibilityState.getBoolean("selected"));
        }
    }

    @ReactProp(name = "accessibilityValue")
    public void setAccessibilityValue(T view, @Nullable com.facebook.react.bridge.ReadableMap accessibilityValue) {
        setViewProp(view, "accessibilityValue", accessibilityValue);
    }

    @ReactProp(name = "accessibilityActions")
    public void setAccessibilityActions(T view, @Nullable com.facebook.react.bridge.ReadableArray accessibilityActions) {
        setViewProp(view, "accessibilityActions", accessibilityActions);
    }

    @ReactProp(name = "experimental_accessibilityOrder")
    public void setAccessibilityOrder(T view, @Nullable com.facebook.react.bridge.ReadableArray accessibilityOrder) {
        setViewProp(view, "experimental_accessibilityOrder", accessibilityOrder);
    }

    @ReactProp(name = "accessibilityCollection")
    public void setAccessibilityCollection(T view, @Nullable com.facebook.react.bridge.ReadableMap accessibilityCollection) {
        setViewProp(view, "accessibilityCollection", accessibilityCollection);
    }

    @ReactProp(name = "accessibilityCollectionItem")
    public void setAccessibilityCollectionItem(
        T view, @Nullable com.facebook.react.bridge.ReadableMap accessibilityCollectionItem) {
        setViewProp(view, "accessibilityCollectionItem", accessibilityCollectionItem);
    }

    @ReactProp(name = "accessibilityLiveRegion")
    public void setAccessibilityLiveRegion(T view, @Nullable String liveRegion) {
        if ("polite".equals(liveRegion)) {
            view.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        } else if ("assertive".equals(liveRegion)) {
            view.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);
        } else {
            view.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_NONE);
        }
    }

    @ReactProp(name = "importantForAccessibility")
    public void setImportantForAccessibility(T view, @Nullable String importantForAccessibility) {
        if ("yes".equals(importantForAccessibility)) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else if ("no".equals(importantForAccessibility)) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else if ("no-hide-descendants".equals(importantForAccessibility)) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        } else {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
    }

    @ReactProp(name = "screenReaderFocusable")
    public void setScreenReaderFocusable(T view, boolean screenReaderFocusable) {
        view.setScreenReaderFocusable(screenReaderFocusable);
    }

    @ReactProp(name = "renderToHardwareTextureAndroid")
    public void setRenderToHardwareTexture(T view, boolean useHWTexture) {
        view.setLayerType(useHWTexture ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }

    @ReactProp(name = "translateX")
    public void setTranslateX(T view, float translateX) {
        view.setTranslationX(PixelUtil.toPixelFromDIP(translateX));
    }

    @ReactProp(name = "translateY")
    public void setTranslateY(T view, float translateY) {
        view.setTranslationY(PixelUtil.toPixelFromDIP(translateY));
    }

    /** Applies [{translateX}, {translateY}, {scale}, {scaleX}, {scaleY}, {rotate}, ...] in order; null resets. */
    @ReactProp(name = "transform")
    public void setTransform(T view, @Nullable com.facebook.react.bridge.ReadableArray transforms) {
        float translateX = 0;
        float translateY = 0;
        float scaleX = 1;
        float scaleY = 1;
        float rotation = 0;
        float rotationX = 0;
        float rotationY = 0;
        for (int i = 0; transforms != null && i < transforms.size(); i++) {
            com.facebook.react.bridge.ReadableMap transform = transforms.getMap(i);
            String type = transform.keySetIterator().nextKey();
            switch (type) {
                case "translateX":
                    translateX += (float) transform.getDouble(type);
                    break;
                case "translateY":
                    translateY += (float) transform.getDouble(type);
                    break;
                case "scale":
                    scaleX *= (float) transform.getDouble(type);
                    scaleY *= (float) transform.getDouble(type);
                    break;
                case "scaleX":
                    scaleX *= (float) transform.getDouble(type);
                    break;
                case "scaleY":
                    scaleY *= (float) transform.getDouble(type);
                    break;
                case "rotate":
                case "rotateZ":
                    rotation += degrees(transform, type);
                    break;
                case "rotateX":
                    rotationX += degrees(transform, type);
                    break;
                case "rotateY":
                    rotationY += degrees(transform, type);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported transform type: " + type);
            }
        }
        view.setTranslationX(PixelUtil.toPixelFromDIP(translateX));
        view.setTranslationY(PixelUtil.toPixelFromDIP(translateY));
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        view.setRotation(rotation);
        view.setRotationX(rotationX);
        view.setRotationY(rotationY);
    }

    private static float degrees(com.facebook.react.bridge.ReadableMap transform, String type) {
        if (transform.getType(type) == com.facebook.react.bridge.ReadableType.String) {
            String value = transform.getString(type);
            if (value.endsWith("rad")) {
                return (float) Math.toDegrees(Double.parseDouble(value.substring(0, value.length() - 3)));
            }
            return Float.parseFloat(value.endsWith("deg") ? value.substring(0, value.length() - 3) : value);
        }
        return (float) transform.getDouble(type);
    }

    /** [x, y] in dp from the top left; null puts the pivot back in the middle. */
    @ReactProp(name = "transformOrigin")
    public void setTransformOrigin(T view, @Nullable com.facebook.react.bridge.ReadableArray transformOrigin) {
        if (transformOrigin == null || transformOrigin.size() < 2) {
            view.resetPivot();
            return;
        }
        view.setPivotX(PixelUtil.toPixelFromDIP((float) transformOrigin.getDouble(0)));
        view.setPivotY(PixelUtil.toPixelFromDIP((float) transformOrigin.getDouble(1)));
    }

    @ReactProp(name = "shadowColor", defaultInt = 0xFF000000)
    public void setShadowColor(T view, int shadowColor) {
        view.setOutlineAmbientShadowColor(shadowColor);
        view.setOutlineSpotShadowColor(shadowColor);
    }

    @ReactProp(name = "zIndex")
    public void setZIndex(T view, float zIndex) {
        view.setZ(zIndex);
    }

    /** CSS blend modes by name; null or "normal" draws normally. */
    @ReactProp(name = "mixBlendMode")
    public void setMixBlendMode(T view, @Nullable String mixBlendMode) {
        android.graphics.BlendMode mode = null;
        if (mixBlendMode != null && !"normal".equals(mixBlendMode)) {
            mode = android.graphics.BlendMode.valueOf(mixBlendMode.toUpperCase(java.util.Locale.ROOT).replace('-', '_'));
        }
        if (mode == null) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        } else {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setBlendMode(mode);
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /** [{blur: radius}] blurs the view; other filters are not drawn. */
    @ReactProp(name = "filter")
    public void setFilter(T view, @Nullable com.facebook.react.bridge.ReadableArray filter) {
        android.graphics.RenderEffect effect = null;
        for (int i = 0; filter != null && i < filter.size(); i++) {
            com.facebook.react.bridge.ReadableMap entry = filter.getMap(i);
            if (entry.hasKey("blur")) {
                float radius = PixelUtil.toPixelFromDIP((float) entry.getDouble("blur"));
                effect = radius > 0 ? android.graphics.RenderEffect.createBlurEffect(
                    radius, radius, android.graphics.Shader.TileMode.DECAL) : effect;
            }
        }
        view.setRenderEffect(effect);
    }

    @ReactProp(name = "outlineStyle")
    public void setOutlineStyle(T view, @Nullable String outlineStyle) {
        setViewProp(view, "outlineStyle", outlineStyle);
    }
}
