package com.garvoria.foa.cds.bottomsheet;

import android.content.Context;

import com.facebook.inject.statics.OverrideStatic;
import com.facebook.rendercore.RenderResult;
import com.facebook.rendercore.RenderTreeHostView;
import com.facebook.rendercore.RenderUnit;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.meta.foa.cds.CDSBottomSheetScreenViewsHolder;

import javax.annotation.Nullable;

/**
 * Binds a prebuilt render tree into the holder's host view.
 */
public class CDSBottomSheetWrapperBinder implements RenderUnit.Binder {

        final CDSBottomSheetScreenViewsHolder holder;

        public CDSBottomSheetWrapperBinder(final CDSBottomSheetScreenViewsHolder holder) {
            this.holder = holder;
        }

        @Override
        @OverrideStatic
        public final Object bind(
                Context callerContext,
                Object props,
                Object state,
                @Nullable Object model) {
            // A null model leaves the host view showing its current tree. Otherwise the model must
            // be a RenderResult and the host view a RenderTreeHostView, or the casts throw.
            if (model == null) {
                return null;
            }
            RenderResult renderResult = (RenderResult) model;
            ((RenderTreeHostView) holder.getHostView())
                    .setRenderTree(renderResult.renderTree);
            return null;
        }

        /**
         * Nothing to undo; the host view keeps the last bound tree.
         */
        @Override
        @OverrideStatic
        public final void unbind(
                Context callerContext,
                Object props,
                Object state,
                @Nullable Object model,
                Object data) {

        }

        @Override
        public final boolean shouldUpdate(
                Object prevModel,
                Object nextModel,
                @Nullable Object prevState,
                @Nullable Object nextState) {
            // Both models must be GarvoriaModel. Attribute 40 is compared by reference, so an equal
            // but distinct value still counts as a change.
            GarvoriaModel prevGarvoriaModel = (GarvoriaModel) prevModel;
            GarvoriaModel nextGarvoriaModel = (GarvoriaModel) nextModel;
            return prevGarvoriaModel.getAttribute(40) != nextGarvoriaModel.getAttribute(40);
        }
    }
