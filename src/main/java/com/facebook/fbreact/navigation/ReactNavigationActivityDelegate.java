/*
 * Hosts a React Native screen named "NavigationConfiguration" inside an activity and wraps it with
 * a native toolbar whose look and buttons come from the launch options. loadApp builds either a
 * surface (bridgeless flag on) or a ReactRootView (flag off). It then sets the toolbar layout,
 * merges the default navigation config with the "navigationConfig" bundle, styles the toolbar and
 * its buttons, and adds the root view to the container. The lifecycle methods branch on the same
 * flag and send resume, pause and destroy either to the ReactHost or to the superclass and
 * instance manager. Resume, pause and button taps all go through emitViewEvent, which targets the
 * surface or root view and defers to a one-shot listener while no React context exists.
 */
package com.facebook.fbreact.navigation;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.R;
import com.facebook.catalyst.shell.FbReactActivityDelegate;
import com.facebook.fbreact.constants.ReactFragmentConstants;
import com.facebook.fbreact.interfaces.RCTViewEventEmitter;
import com.facebook.fbreact.navigation.urimap.ReactNavigationUriMap;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactSurfaceImpl;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ReactNavigationActivityDelegate extends FbReactActivityDelegate {
    /**
     * Found in the hierarchy or inflated from its stub by setupPrimaryButton; attachClickListeners
     * gives it a tap listener only if it is non-null by then.
     */
    protected @Nullable ReactNavigationPrimaryButton rightButton;
    protected final Activity activity;
    /**
     * Null until the first getLaunchOptions call, which caches it.
     */
    protected Bundle launchOptions;
    /**
     * The inflated right-icon row; stays null until a right icon button is not already in the
     * activity's hierarchy.
     */
    protected @Nullable LinearLayout rightIconButtons;
    protected ReactNavigationUriMap uriMap;
    /**
     * Tap event names indexed the same way as RIGHT_ICON_BUTTON_KEYS and the three right button
     * ids; filled in the static block.
     */
    private static final String[] buttonTapEvents;
    /**
     * Set by loadApp on both paths (and by createRootView on the bridge path); while non-null,
     * loadApp refuses to run.
     */
    protected @Nullable ReactRootView rootView;
    /**
     * Only assigned on the bridgeless path; emitViewEvent reads it to pick the event target.
     */
    @Nullable ReactSurfaceImpl surface;

    public ReactNavigationActivityDelegate(final Activity activity, final String mainComponentName) {
        super(activity, mainComponentName);
        this.activity = activity;
        // Shared map that supplies both the default navigation config and the launch options.
        this.uriMap = ReactNavigationUriMap.getInstance();
    }

    /**
     * Loads only once. A second call throws while rootView is set, and the bridge-path onDestroy() clears
     * it.
     */
    @Override
    public void loadApp(final String appKey) {
        if (this.rootView != null) {
            throw new IllegalStateException("Cannot loadApp while app is already running.");
        }
        // One cached bundle is passed to the React app and also read for "navigationConfig", so
        // both see the same options.
        final Bundle launchOptions2 = this.getLaunchOptions();
        if (ReactFeatureFlags.enableBridgelessArchitecture) {
            // The value returned by a() on the new surface is cast and kept as rootView, while the
            // surface itself is kept in surface for emitViewEvent.
            this.rootView = (ReactRootView)(this.surface = ReactSurfaceImpl.a(this.getContext(), "NavigationConfiguration", launchOptions2)).a();
            this.surface.a(this.getReactHost());
            this.surface.b();
        }
        else {
            // createRootView also assigns this.rootView itself on this path; the application is
            // started on it right after.
            this.rootView = this.createRootView(launchOptions2);
            this.rootView.startReactApplication(this.getReactInstanceManager(), "NavigationConfiguration", launchOptions2);
        }
        // The layout must be in place before setupToolbar and the container lookup, since both
        // find their views by id in it.
        this.getPlainActivity().setContentView(R.layout.rn_toolbar_layout);
        // setupToolbar runs before attachClickListeners so that a primary button created during
        // setup receives its listener; an absent "navigationConfig" leaves only the defaults.
        this.attachClickListeners(this.setupToolbar(this.mergeConfig(launchOptions2.getBundle("navigationConfig"))));
        // -1 is MATCH_PARENT, so the React view fills the container in both directions.
        this.rootView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ((LinearLayout)this.activity.findViewById(R.id.container)).addView(this.rootView);
    }

    // Default navigation config from the URI map, overridden by the given config
    protected final Bundle mergeConfig(@Nullable final Bundle config) {
        // Keys in config overwrite same-named defaults: defaults {title: "A",
        // hides_navigation_bar: false} plus config {title: "B"} give title "B" with the bar still
        // shown.
        final Bundle merged = new Bundle();
        final Bundle defaults = this.uriMap.getDefaultNavigationConfig();
        if (defaults != null) {
            merged.putAll(defaults);
        }
        if (config != null) {
            merged.putAll(config);
        }
        return merged;
    }

    @Nullable
    protected final Toolbar setupToolbar(final Bundle config) {
        // A layout without this toolbar yields null, and attachClickListeners then does nothing.
        final Toolbar toolbar = (Toolbar)this.activity.findViewById(R.id.rn_toolbar);
        if (toolbar == null) {
            return toolbar;
        }
        // A hidden toolbar skips all styling and button setup, so any buttons keep whatever state
        // they already had.
        if (config.getBoolean("hides_navigation_bar", false)) {
            toolbar.setVisibility(View.GONE);
        }
        else {
            I18nUtil.getInstance();
            // Direction follows the app's RTL setting, not the config bundle.
            toolbar.setLayoutDirection(I18nUtil.isRTL(this.getContext()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            // Colors are stored as int values; a missing key falls back to the named resource
            // color.
            toolbar.setBackgroundColor(config.getInt("nav_bar_tint_color", ContextCompat.getColor(this.activity, R.color.default_nav_bar)));
            toolbar.setTitleTextColor(config.getInt("nav_bar_title_color", ContextCompat.getColor(this.activity, R.color.default_nav_bar_title)));
            toolbar.setTitle(config.getCharSequence("title"));
            // One tint is shared by the left icon, the right icon buttons and the primary button.
            final int tintColor = config.getInt("nav_tint_color", ContextCompat.getColor(this.activity, R.color.default_nav));
            this.setupLeftActionButton(toolbar, config.getBundle("left_action_button"), tintColor);
            this.setupRightIconButtons(config.getBundle("experimental_iconActionButtonConfig"), tintColor);
            this.setupPrimaryButton(config.getBundle("primary_action_button"), tintColor);
            // setElevation needs API 21; the value is in pixels, so a density of 2.0 gives 8px.
            if (Build.VERSION.SDK_INT >= 21) {
                // 4dp elevation
                toolbar.setElevation(this.activity.getResources().getDisplayMetrics().density * 4.0F);
            }
            toolbar.setVisibility(View.VISIBLE);
        }
        return toolbar;
    }

    private void setupLeftActionButton(final Toolbar toolbar, @Nullable final Bundle config, final int tintColor) {
        if (config != null) {
            // getInt returns 0 for a missing key, so a config without an icon leaves the
            // navigation icon unchanged.
            final int iconRes = config.getInt("button_icon_res");
            if (iconRes != 0) {
                final Drawable icon = ResourcesCompat.getDrawable(this.activity.getResources(), iconRes, null);
                if (icon != null) {
                    // Tint a copy so the shared drawable is left untouched
                    final Drawable tinted = icon.getConstantState().newDrawable().mutate();
                    tinted.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                    toolbar.setNavigationIcon(tinted);
                }
            }
        }
    }

    private void setupRightIconButtons(@Nullable final Bundle config, final int tintColor) {
        // A null config only hides a row that was inflated earlier; the buttons inside keep their
        // previous config.
        if (config == null) {
            final LinearLayout rightIconButtons = this.rightIconButtons;
            if (rightIconButtons != null) {
                rightIconButtons.setVisibility(View.GONE);
            }
            return;
        }
        // Slot i pairs with buttonIds[i] and buttonTapEvents[i], so RIGHT_ICON_BUTTON_KEYS must
        // hold no more than three keys.
        final ReactNavigationPrimaryButton[] buttons = new ReactNavigationPrimaryButton[3];
        final int[] buttonIds = {R.id.toolbar_first_right_button, R.id.toolbar_second_right_button, R.id.toolbar_third_right_button};
        for (int i = 0; i < ReactFragmentConstants.RIGHT_ICON_BUTTON_KEYS.length; i++) {
            final Bundle buttonConfig = config.getBundle(ReactFragmentConstants.RIGHT_ICON_BUTTON_KEYS[i]);
            // A key that is missing or has icon 0 is skipped, and that slot's view keeps its
            // earlier state.
            if (buttonConfig != null && buttonConfig.getInt("button_icon_res") != 0) {
                if (buttons[i] == null) {
                    // Look in the activity first, so a row inflated by an earlier call is reused
                    // instead of inflating the stub again.
                    buttons[i] = (ReactNavigationPrimaryButton)this.activity.findViewById(buttonIds[i]);
                    if (buttons[i] == null) {
                        // The icon buttons live in a stub that is inflated on first use
                        if (this.rightIconButtons == null) {
                            final ViewStub stub = (ViewStub)this.activity.findViewById(R.id.toolbar_right_icon_button_stub);
                            if (stub == null) {
                                // Without the view or the stub, setup stops here: later keys are
                                // not processed and the row is not made visible.
                                return;
                            }
                            this.rightIconButtons = (LinearLayout)stub.inflate();
                        }
                        buttons[i] = (ReactNavigationPrimaryButton)this.rightIconButtons.findViewById(buttonIds[i]);
                    }
                    // Tint is applied before setConfig, which receives the per-button bundle.
                    buttons[i].setColor(tintColor);
                }
                buttons[i].setConfig(buttonConfig);
                // Captured per slot for the listener; for example, i = 1 sends
                // "didTapSecondRightBarButton".
                final String tapEvent = buttonTapEvents[i];
                buttons[i].setOnClickListener(view -> this.emitViewEvent(tapEvent));
            }
        }
        // The row is shown whenever it has been inflated, now or in an earlier call, even if no
        // key in this config had an icon.
        final LinearLayout rightIconButtons = this.rightIconButtons;
        if (rightIconButtons != null) {
            rightIconButtons.setVisibility(View.VISIBLE);
        }
    }

    private void setupPrimaryButton(@Nullable final Bundle config, final int tintColor) {
        // A null config hides an existing primary button rather than removing it.
        if (config == null) {
            final ReactNavigationPrimaryButton rightButton = this.rightButton;
            if (rightButton != null) {
                rightButton.setVisibility(View.GONE);
            }
            return;
        }
        // The button is looked up only once and then reused; the tint is set only when it is
        // inflated from the stub, so a button already in the hierarchy keeps its color.
        if (this.rightButton == null) {
            this.rightButton = (ReactNavigationPrimaryButton)this.activity.findViewById(R.id.toolbar_right_button);
            if (this.rightButton == null) {
                this.rightButton = (ReactNavigationPrimaryButton)((ViewStub)this.activity.findViewById(R.id.toolbar_right_button_stub)).inflate();
                this.rightButton.setColor(tintColor);
            }
        }
        // The config is applied on every call, including when the button already existed.
        this.rightButton.setConfig(config);
    }

    protected final void attachClickListeners(@Nullable final Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        // The left tap listener is set even when no navigation icon was configured.
        toolbar.setNavigationOnClickListener(view -> this.emitViewEvent(ActionButtonTapViewEvent.LEFT_BAR_BUTTON.getTapEvent()));
        // Only the primary button is wired here; the right icon buttons get their listeners in
        // setupRightIconButtons.
        final ReactNavigationPrimaryButton rightButton = this.rightButton;
        if (rightButton != null) {
            rightButton.setOnClickListener(view -> this.emitViewEvent(ActionButtonTapViewEvent.RIGHT_BAR_FIRST_BUTTON.getTapEvent()));
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // The superclass onCreate is skipped entirely on the bridgeless path.
        if (ReactFeatureFlags.enableBridgelessArchitecture) {
            return;
        }
        super.onCreate(bundle);
    }

    @Override
    public Bundle getLaunchOptions() {
        // Built from the activity's intent on first use only; later calls return the cached
        // bundle.
        if (this.launchOptions == null) {
            this.launchOptions = this.uriMap.getLaunchOptions(this.activity.getIntent(), this.activity.getApplicationContext());
        }
        return this.launchOptions;
    }

    @Override
    public final void onResume() {
        if (ReactFeatureFlags.enableBridgelessArchitecture) {
            // Resume reaches the host only when the activity also implements the back-button
            // handler it needs as an argument.
            if (this.activity instanceof DefaultHardwareBackBtnHandler) {
                final Activity activity = this.activity;
                this.getReactHost().onHostResume(activity, (DefaultHardwareBackBtnHandler)activity);
            }
        }
        else {
            super.onResume();
        }
        // Sent after the resume has been forwarded, on both paths.
        this.emitViewEvent("viewDidAppear");
    }

    @Override
    public final void onPause() {
        if (ReactFeatureFlags.enableBridgelessArchitecture) {
            this.getReactHost().onHostPause(this.activity);
        }
        else {
            super.onPause();
        }
        // Sent after the pause has been forwarded, on both paths.
        this.emitViewEvent("viewDidDisappear");
    }

    /**
     * No view event is emitted here, unlike onResume() and onPause().
     */
    @Override
    public final void onDestroy() {
        if (ReactFeatureFlags.enableBridgelessArchitecture) {
            this.getReactHost().onHostDestroy(this.activity);
        }
        else {
            // Unmounting and clearing rootView lets loadApp run again on this delegate.
            if (this.rootView != null) {
                this.rootView.unmountReactApplication();
                this.rootView = null;
            }
            // onHostDestroy is forwarded only when the host reports an existing instance.
            if (this.getReactNativeHost().hasInstance()) {
                this.getReactInstanceManager().onHostDestroy(this.getPlainActivity());
            }
        }
    }

    @Override
    public final ReactRootView createRootView(final Bundle bundle) {
        // On the bridgeless path the superclass builds the view and rootView is not assigned here.
        if (ReactFeatureFlags.enableBridgelessArchitecture) {
            return super.createRootView(bundle);
        }
        (this.rootView = new ReactRootView(this.activity)).setIsFabric(this.getLaunchOptions().getBundle("route").getBoolean("fabric"));
        return this.rootView;
    }

    protected void emitViewEvent(final String eventName) {
        // The event goes through RCTViewEventEmitter with a target: the surface's d() value when
        // bridgeless, the root view tag otherwise.
        if (ReactFeatureFlags.enableBridgelessArchitecture) {
            final ReactHostImpl impl = this.getReactHost();
            final ReactContext context = impl.b();
            // With a live context the event is sent at once, but only if a surface exists and its
            // d() value is not -1.
            if (context != null) {
                final ReactSurfaceImpl surface = this.surface;
                if (surface != null && surface.d() != -1) {
                    context.a(RCTViewEventEmitter.class).emit(eventName, this.surface.d());
                }
            }
            else {
                // Without a context, a listener is queued and removes itself on first
                // initialization, so each deferred event fires at most once; several early calls
                // queue one listener each.
                impl.addReactInstanceEventListener(new ReactInstanceEventListener() {
                    @Override
                    public final void onReactContextInitialized(@Nullable final ReactContext reactContext) {
                        impl.removeReactInstanceEventListener(this);
                        if (reactContext == null || ReactNavigationActivityDelegate.this.surface == null || ReactNavigationActivityDelegate.this.surface.d() == -1) {
                            return;
                        }
                        reactContext.a(RCTViewEventEmitter.class).emit(eventName, ReactNavigationActivityDelegate.this.surface.d());
                    }
                });
            }
            return;
        }
        final ReactInstanceManager manager = this.getReactInstanceManager();
        // With no instance manager the event is dropped without logging.
        if (manager == null) {
            return;
        }
        final ReactContext context = manager.f();
        // Same deferral as the bridgeless path; here the target is whatever rootView holds when
        // the context arrives.
        if (context == null) {
            manager.addReactInstanceEventListener(new ReactInstanceEventListener() {
                @Override
                public final void onReactContextInitialized(@Nullable final ReactContext reactContext) {
                    manager.removeReactInstanceEventListener(this);
                    if (reactContext != null && ReactNavigationActivityDelegate.this.rootView != null) {
                        reactContext.a(RCTViewEventEmitter.class).emit(eventName, ReactNavigationActivityDelegate.this.rootView.getRootViewTag());
                    }
                }
            });
        }
        else if (context.d() && this.rootView != null) {
            context.a(RCTViewEventEmitter.class).emit(eventName, this.rootView.getRootViewTag());
        }
        else {
            // When the context fails the d() check or there is no root view, the event is dropped
            // and a soft exception is logged instead of thrown.
            ReactSoftExceptionLogger.logSoftException("ReactNavigationActivityDelegate", new RuntimeException("No active CatalystInstance, cannot emitEvent: " + String.valueOf(eventName)));
        }
    }

    static {
        // The order must match the right button ids and RIGHT_ICON_BUTTON_KEYS, since
        // setupRightIconButtons indexes all three by the same slot.
        buttonTapEvents = new String[] { ActionButtonTapViewEvent.RIGHT_BAR_FIRST_BUTTON.getTapEvent(), ActionButtonTapViewEvent.RIGHT_BAR_SECOND_BUTTON.getTapEvent(), ActionButtonTapViewEvent.RIGHT_BAR_THIRD_BUTTON.getTapEvent() };
    }

    /**
     * Maps each toolbar button to the event name sent through emitViewEvent when it is tapped.
     */
    enum ActionButtonTapViewEvent
    {
        RIGHT_BAR_FIRST_BUTTON("didTapRightBarButton"), 
        RIGHT_BAR_SECOND_BUTTON("didTapSecondRightBarButton"), 
        RIGHT_BAR_THIRD_BUTTON("didTapThirdRightBarButton"), 
        LEFT_BAR_BUTTON("didTapLeftBarButton");

        private final String tapEvent;

        private ActionButtonTapViewEvent(final String tapEvent) {
            this.tapEvent = tapEvent;
        }

        public final String getTapEvent() {
            return this.tapEvent;
        }
    }
}
