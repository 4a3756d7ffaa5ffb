/*
 * Builds the dialogs for zero-rating prompts and reacts to what the user does with them.
 * createDialog returns a spinner fragment, or for the default kind a fragment from the upsell
 * provider or the plain provider, chosen by whether upsell is enabled, and records the tag as
 * pending. registerEventSubscriber clears the event bus's existing subscribers for dialog action
 * events and then registers the inner subscriber. That subscriber looks up the DialogData stored
 * by tag in the base class and calls the listener's confirm or cancel. When an upsell dialog
 * fails, it shows the plain dialog instead.
 */
package com.facebook.iorg.common.upsell.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManagerHacks;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Ultralight;
import com.facebook.iorg.common.upsell.ui.dialogprovider.DefaultDialogProviders;
import com.facebook.iorg.common.upsell.ui.dialogprovider.ZeroDialogProvider;
import com.facebook.iorg.common.zero.constants.ZeroDialogState;
import com.facebook.iorg.common.zero.eventbus.ZeroEventBus;
import com.facebook.iorg.common.zero.eventbus.events.ZeroDialogActionEvent;
import com.facebook.iorg.common.zero.interfaces.ZeroFeatureVisibilityHelper;
import com.facebook.iorg.common.zero.ui.ZeroDialogController;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

import java.lang.ref.WeakReference;
import java.util.Queue;

import javax.inject.Provider;

@Dependencies
public class FbZeroDialogController extends ZeroDialogController {
    private static final Class<?> logTag = FbZeroDialogController.class;

    /**
     * Package-visible so the inner subscriber can build the fallback dialog after an upsell
     * failure; each get() creates a new DefaultDialogProvider through the constructor reference.
     */
    Provider<ZeroDialogProvider> defaultDialogProvider;
    private Provider<ZeroDialogProvider> upsellDialogProvider;
    private ZeroFeatureVisibilityHelper visibilityHelper;
    private DialogEventSubscriber eventSubscriber;
    private ZeroEventBus eventBus;

    /**
     * Set when a default dialog is created and reset to null once a confirm, cancel or failure
     * event with a registered listener is handled; other action types leave it set.
     */
    String pendingDialogTag;

    @Inject
    public FbZeroDialogController() {
        this.defaultDialogProvider = DefaultDialogProviders.DefaultDialogProvider::new;
        // Resolved on each get(), so the upsell provider is looked up only when an upsell dialog
        // is actually built.
        this.upsellDialogProvider = () -> Ultralight.getInstance(UL.id.DEFAULT_UPSELL_DIALOG_PROVIDER, null, null);
        this.visibilityHelper = ApplicationScope.getInstance(UL.id.zeroFeatureVisibilityHelper);
        this.eventBus = ApplicationScope.getInstance(UL.id.zeroEventBus);
        this.eventSubscriber = new DialogEventSubscriber();
        // The subscriber needs this back-reference to read dialogDataByTag and to call
        // handleConfirm.
        this.eventSubscriber.controller = this;
    }

    @Override
    public final DialogFragment createDialog(DialogData dialogData, String dialogTag) {
        DialogFragment dialogFragment = null;
        switch (dialogData.dialogToShow) {
            case SPINNER:
                // Title and description go into static fields of SpinnerDialogFragment, so a later
                // spinner overwrites the values of an earlier one.
                SpinnerDialogFragment.title = dialogData.title;
                SpinnerDialogFragment.description = dialogData.description;
                // The spinner gets no value in the slot after the description, and its state is
                // ZeroDialogState.UNKOWN.
                Bundle arguments = SpinnerDialogFragment.createArguments(
                        dialogTag,
                        SpinnerDialogFragment.title,
                        SpinnerDialogFragment.description,
                        null, ZeroDialogState.UNKOWN, dialogData.extraData);
                DialogFragment spinnerDialogFragment = new SpinnerDialogFragment();
                spinnerDialogFragment.setArguments(arguments);
                return spinnerDialogFragment;
            case DEFAULT:
                this.pendingDialogTag = dialogTag;
                ZeroDialogState handlingStrategy;
                // For example, with upsell enabled the fragment comes from the upsell provider and
                // carries the state UPSELL; otherwise the plain provider is used.
                if (this.visibilityHelper.isUpsellEnabled()) {
                    handlingStrategy = ZeroDialogState.UPSELL;
                } else {
                    handlingStrategy = ZeroDialogState.NO_UPSELL;
                }
                switch (handlingStrategy) {
                    case UPSELL:
                        dialogFragment = this.upsellDialogProvider.get().createDialog(dialogData, null, dialogTag);
                        break;
                    case NO_UPSELL:
                        dialogFragment = this.defaultDialogProvider.get().createDialog(dialogData, null, dialogTag);
                        break;
                    default:
                        throw new UnsupportedOperationException("unsupported dialog state: " + handlingStrategy);
                }
                return dialogFragment;
            default:
                // Any dialogToShow other than SPINNER or DEFAULT is rejected with an exception.
                throw new RuntimeException("Unsupported dialog");
        }
    }

    @Override
    public final boolean isDialogVisible(String dialogTag) {
        // Visibility is decided entirely by the helper, using the dialog tag as the feature key.
        return this.visibilityHelper.isFeatureVisible(dialogTag);
    }

    @Override
    public final void registerEventSubscriber() {
        // Drop earlier subscribers of dialog action events before registering this one.
        Queue<WeakReference<FbEventSubscriber>> queue = this.eventBus.subscribers.get(ZeroDialogActionEvent.class);
        // The map has no queue until something has subscribed to this event class; an existing
        // queue is emptied of all its weak references.
        if (queue != null) {
            queue.clear();
        }
        this.eventBus.register(this.eventSubscriber);
    }

    class DialogEventSubscriber extends FbEventSubscriber {
        FbZeroDialogController controller;

        @Override
        public final Class<ZeroDialogActionEvent> getEventClass() {
            return ZeroDialogActionEvent.class;
        }

        @Override
        public final void onEvent(FbEvent fbEvent) {
            ZeroDialogActionEvent event = (ZeroDialogActionEvent) fbEvent;
            // An event whose tag has no stored data or no listener is ignored, and
            // pendingDialogTag stays as it was.
            DialogData registerData = controller.dialogDataByTag.get(event.dialogTag);
            if (registerData == null || registerData.listener == null) {
                return;
            }
            switch (event.actionType) {
                case CONFIRM:
                    controller.handleConfirm(registerData, event);
                    controller.pendingDialogTag = null;
                    return;
                case CANCEL:
                    registerData.listener.onCancel();
                    controller.pendingDialogTag = null;
                    return;
                case FAILURE:
                    // Without a fragment manager no fallback dialog can be shown, so the failure
                    // is reported to the listener as a cancel.
                    if (registerData.fragmentManager == null) {
                        registerData.listener.onCancel();
                    } else if (FragmentManagerHacks.canCommitTransactions(registerData.fragmentManager)) {
                        switch (event.dialogState) {
                            // An upsell dialog that failed is replaced by the plain dialog, built
                            // with the event's payload and shown under the same tag.
                            case UPSELL:
                                controller.defaultDialogProvider.get()
                                        .createDialog(registerData, event.payload, event.dialogTag)
                                        .show(registerData.fragmentManager, event.dialogTag);
                                break;
                            default:
                                if (registerData.listener != null) {
                                    registerData.listener.onCancel();
                                    break;
                                }
                                break;
                        }
                    } else {
                        registerData.listener.onCancel();
                    }
                    controller.pendingDialogTag = null;
                    return;
                // Unknown action types return without touching the listener or pendingDialogTag.
                default:
                    return;
            }
        }
    }

    /**
     * A null DialogData or a null listener makes the confirm a no-op.
     */
    public void handleConfirm(DialogData data, ZeroDialogActionEvent event) {
        if (data == null) {
            return;
        }
        if (data.listener != null) {
            data.listener.onConfirm();
        }
    }
}
