package com.facebook.catalyst.modules.chromecast;

import android.app.Presentation;
import android.content.Context;
import android.media.MediaRouter;
import android.net.Uri;
import android.view.Display;
import android.widget.VideoView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.lorletix.twilight.specs.NativeGoogleCastSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Cast sessions over the system's media routes that carry video to another screen. A device's id
 * is its route name; a session selects that route, and media is played on the route's
 * presentation display.
 */
@ReactModule(name = "GoogleCast")
public class GoogleCastModule extends NativeGoogleCastSpec {
  public static final String CAST_STATE_CONNECTED = "CONNECTED";
  public static final String CAST_STATE_CONNECTING = "CONNECTING";
  public static final String CAST_STATE_NOT_CONNECTED = "NOT_CONNECTED";
  public static final String CAST_STATE_NO_DEVICES_AVAILABLE = "NO_DEVICES_AVAILABLE";
  public static final String CAST_STATE_CHANGED_EVENT = "castStateChanged";
  private static final int ROUTE_TYPE = MediaRouter.ROUTE_TYPE_LIVE_VIDEO;

  private int listenerCount;
  @Nullable private Presentation presentation;

  private final MediaRouter.Callback routerCallback =
      new MediaRouter.SimpleCallback() {
        @Override
        public void onRouteSelected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
          emitCastState();
        }

        @Override
        public void onRouteUnselected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
          emitCastState();
        }

        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
          emitCastState();
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
          emitCastState();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
          emitCastState();
        }
      };

  public GoogleCastModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  protected Map<String, Object> buildConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put("CAST_STATE_CONNECTED", CAST_STATE_CONNECTED);
    constants.put("CAST_STATE_CONNECTING", CAST_STATE_CONNECTING);
    constants.put("CAST_STATE_NOT_CONNECTED", CAST_STATE_NOT_CONNECTED);
    constants.put("CAST_STATE_NO_DEVICES_AVAILABLE", CAST_STATE_NO_DEVICES_AVAILABLE);
    return constants;
  }

  private MediaRouter getRouter() {
    return (MediaRouter) getReactApplicationContext().getSystemService(Context.MEDIA_ROUTER_SERVICE);
  }

  private List<MediaRouter.RouteInfo> getDevices() {
    MediaRouter router = getRouter();
    List<MediaRouter.RouteInfo> devices = new ArrayList<>();
    for (int i = 0; i < router.getRouteCount(); i++) {
      MediaRouter.RouteInfo route = router.getRouteAt(i);
      if (route != router.getDefaultRoute() && (route.getSupportedTypes() & ROUTE_TYPE) != 0) {
        devices.add(route);
      }
    }
    return devices;
  }

  @Nullable
  private MediaRouter.RouteInfo getConnectedRoute() {
    MediaRouter router = getRouter();
    MediaRouter.RouteInfo selected = router.getSelectedRoute(ROUTE_TYPE);
    return selected == null || selected == router.getDefaultRoute() ? null : selected;
  }

  private String getCastStateValue() {
    MediaRouter.RouteInfo connected = getConnectedRoute();
    if (connected != null) {
      return connected.isConnecting() ? CAST_STATE_CONNECTING : CAST_STATE_CONNECTED;
    }
    return getDevices().isEmpty() ? CAST_STATE_NO_DEVICES_AVAILABLE : CAST_STATE_NOT_CONNECTED;
  }

  private WritableMap toDevice(MediaRouter.RouteInfo route) {
    WritableMap device = Arguments.createMap();
    String name = String.valueOf(route.getName(getReactApplicationContext()));
    device.putString("id", name);
    device.putString("name", name);
    CharSequence description = route.getDescription();
    device.putString("description", description == null ? null : description.toString());
    return device;
  }

  private void emitCastState() {
    if (listenerCount > 0) {
      WritableMap event = Arguments.createMap();
      event.putString("castState", getCastStateValue());
      getReactApplicationContext().emitDeviceEvent(CAST_STATE_CHANGED_EVENT, event);
    }
  }

  @Override
  public void addListener(String eventName) {
    if (listenerCount++ == 0) {
      getRouter().addCallback(ROUTE_TYPE, routerCallback);
    }
  }

  @Override
  public void removeListeners(double count) {
    if (listenerCount == 0) {
      return;
    }
    listenerCount = Math.max(0, listenerCount - (int) count);
    if (listenerCount == 0) {
      getRouter().removeCallback(routerCallback);
    }
  }

  @Override
  public void getCastState(Promise promise) {
    promise.resolve(getCastStateValue());
  }

  @Override
  public void startSessionWithDevice(String deviceId, Promise promise) {
    for (MediaRouter.RouteInfo route : getDevices()) {
      if (deviceId.equals(String.valueOf(route.getName(getReactApplicationContext())))) {
        getRouter().selectRoute(ROUTE_TYPE, route);
        promise.resolve(toDevice(route));
        return;
      }
    }
    promise.reject("E_NO_DEVICE", "No cast device " + deviceId);
  }

  @Override
  public void endSession(Promise promise) {
    UiThreadUtil.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            dismissPresentation();
          }
        });
    MediaRouter router = getRouter();
    router.selectRoute(ROUTE_TYPE, router.getDefaultRoute());
    promise.resolve(null);
  }

  @Override
  public void getConnectedDevice(Promise promise) {
    MediaRouter.RouteInfo connected = getConnectedRoute();
    promise.resolve(connected == null ? null : toDevice(connected));
  }

  /** Plays mediaInfo.contentUrl on the connected device's screen. */
  @Override
  public void loadMedia(ReadableMap mediaInfo, final Promise promise) {
    MediaRouter.RouteInfo connected = getConnectedRoute();
    if (connected == null) {
      promise.reject("E_NO_SESSION", "No cast session");
      return;
    }
    if (!mediaInfo.hasKey("contentUrl") || mediaInfo.getString("contentUrl") == null) {
      promise.reject("E_NO_CONTENT_URL", "mediaInfo has no contentUrl");
      return;
    }
    final Display display = connected.getPresentationDisplay();
    if (display == null) {
      promise.reject("E_NO_DISPLAY", "The cast device has no display yet");
      return;
    }
    final Uri uri = Uri.parse(mediaInfo.getString("contentUrl"));
    UiThreadUtil.runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            dismissPresentation();
            presentation = new Presentation(getReactApplicationContext(), display);
            VideoView videoView = new VideoView(presentation.getContext());
            presentation.setContentView(videoView);
            videoView.setVideoURI(uri);
            presentation.show();
            videoView.start();
            promise.resolve(null);
          }
        });
  }

  private void dismissPresentation() {
    if (presentation != null) {
      presentation.dismiss();
      presentation = null;
    }
  }

  @Override
  public void getDeviceList(Promise promise) {
    WritableArray devices = Arguments.createArray();
    for (MediaRouter.RouteInfo route : getDevices()) {
      devices.pushMap(toDevice(route));
    }
    promise.resolve(devices);
  }
}
