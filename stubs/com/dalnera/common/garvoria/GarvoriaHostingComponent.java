// Stands in for the garvoria runtime's hosting component: a parsed screen in its context, laid out at a root host view's size and mounted into it.
package com.dalnera.common.garvoria;

import android.content.Context;
import com.facebook.rendercore.RootHostView;
import javax.annotation.Nullable;

public class GarvoriaHostingComponent {
    public final GarvoriaContext garvoriaContext;
    public final GarvoriaParseResult parseResult;
    @Nullable private RootHostView mountedView;

    private GarvoriaHostingComponent(GarvoriaContext garvoriaContext, GarvoriaParseResult parseResult) {
        this.garvoriaContext = garvoriaContext;
        this.parseResult = parseResult;
    }

    public static Builder builder(Context context, GarvoriaParseResult parseResult, Host host) {
        return new Builder(context, parseResult, host);
    }

    public void mount(RootHostView view) {
        release();
        mountedView = view;
        view.setRenderState(parseResult.root, garvoriaContext);
    }

    public void bind(RootHostView view) {
        mount(view);
    }

    public void release() {
        if (mountedView != null) {
            mountedView.setRenderState(null, null);
            mountedView = null;
        }
    }

    public static class Builder {
        private final Context context;
        private final GarvoriaParseResult parseResult;
        private final Host host;

        Builder(Context context, GarvoriaParseResult parseResult, Host host) {
            this.context = context;
            this.parseResult = parseResult;
            this.host = host;
        }

        public GarvoriaHostingComponent build() {
            return new GarvoriaHostingComponent(new GarvoriaContext(context, host), parseResult);
        }
    }
}
