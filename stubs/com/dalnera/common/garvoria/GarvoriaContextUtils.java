// Stands in for the garvoria runtime's lookups of per-model controllers, state, timers and animators on a context.
package com.dalnera.common.garvoria;

import android.animation.Animator;
import com.dalnera.common.garvoria.modules.GarvoriaDataModule;
import java.util.Map;

public final class GarvoriaContextUtils {
    private GarvoriaContextUtils() {
    }

    public static Object getControllerForModel(GarvoriaContext context, Object model) {
        return context == null ? null : context.controllers.get(model);
    }

    public static Object getControllerFor(GarvoriaContext context, Object model) {
        return getControllerForModel(context, model);
    }

    public static Object getController(GarvoriaContext context, Object model) {
        return getControllerForModel(context, model);
    }

    public static Object requireControllerForModel(GarvoriaContext context, Object model) {
        Object controller = getControllerForModel(context, model);
        if (controller == null) {
            throw new IllegalStateException("No controller bound for model " + model);
        }
        return controller;
    }

    public static void setControllerForModel(GarvoriaContext context, Object model, Object controller) {
        context.controllers.put(model, controller);
    }

    public static Object getModelState(GarvoriaContext context, Object model) {
        return context == null ? null : context.states.get(model);
    }

    public static Object getState(GarvoriaContext context, Object model) {
        return getModelState(context, model);
    }

    public static void setModelState(GarvoriaContext context, Object model, Object state) {
        context.states.put(model, state);
    }

    public static GarvoriaTimer getTimer(GarvoriaContext context, String id) {
        return context == null ? null : (GarvoriaTimer) context.timers.get(id);
    }

    public static void putTimer(GarvoriaContext context, String id, GarvoriaTimer timer) {
        context.timers.put(id, timer);
    }

    public static void bindAnimator(GarvoriaContext context, Animator animator) {
        if (!context.animators.contains(animator)) {
            context.animators.add(animator);
        }
    }

    public static void attachToContext(GarvoriaContext context, Animator animator) {
        bindAnimator(context, animator);
    }

    public static void attachAnimator(GarvoriaContext context, Animator animator) {
        bindAnimator(context, animator);
    }

    public static void destroyAnimation(GarvoriaContext context, String token) {
        Animator animator = context.animatorsByToken.remove(token);
        if (animator != null) {
            animator.cancel();
            context.animators.remove(animator);
        }
    }

    public static Animator getAnimatorByToken(GarvoriaContext context, String token) {
        return context.animatorsByToken.get(token);
    }

    public static void putAnimatorByToken(GarvoriaContext context, String token, Animator animator) {
        context.animatorsByToken.put(token, animator);
    }

    public static Animator removeAnimatorByToken(GarvoriaContext context, String token) {
        return context.animatorsByToken.remove(token);
    }

    public static android.view.View getViewForModel(GarvoriaContext context, Object model) {
        return context == null ? null : context.views.get(model);
    }

    public static void setViewForModel(GarvoriaContext context, Object model, android.view.View view) {
        context.views.put(model, view);
    }

    public static boolean isHostDecoratorEnabled(GarvoriaContext context) {
        return context != null && context.hostDecoratorEnabled;
    }

    public static GarvoriaDataModule getDataModule(GarvoriaContext context, String key) {
        Object module = context.dataModules.get(key);
        if (module == null) {
            Object modules = context.getContextValue(R.id.bk_context_key_data_modules);
            module = modules instanceof Map ? ((Map<?, ?>) modules).get(key) : null;
        }
        return (GarvoriaDataModule) module;
    }

    public static GarvoriaTreeManager getTreeManager(GarvoriaContext context) {
        return context.treeManager;
    }
}
