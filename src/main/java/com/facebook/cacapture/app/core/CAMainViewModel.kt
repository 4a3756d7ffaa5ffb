/*
 * Shows the steps of a StepRegistry one at a time, exposing the current screen and a loading flag
 * as StateFlows. The start index comes from the step whose id equals sessionId, and is 0
 * otherwise. initialize starts the app services and then shows the first screen. Each screen gets
 * callbacks that move the index and rebuild the screen, or call onFinished.
 */
package com.facebook.cacapture.app.core

import X.AppHolder
import X.BaseViewModel
import X.SessionParams
import X.SessionScope
import X.StepActions
import X.StepInfo
import X.StepRegistry
import X.StepScreen
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CAMainViewModel(
    private val steps: StepRegistry,
    private val scope: SessionScope,
    private val sessionParams: SessionParams,
    sessionId: String
) : BaseViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading
    private val _currentStep = MutableStateFlow<StepScreen?>(null)
    val currentStep: StateFlow<StepScreen?> = _currentStep

    var onFinished: (() -> Unit)? = null

    private var currentIndex = 0

    init {
        if (sessionId.isNotEmpty()) {
            // Example: with step ids a, b and c and sessionId b, the index is 1; an id with no
            // match keeps 0.
            val index = steps.items.indexOfFirst { it.id == sessionId }
            if (index >= 0) {
                currentIndex = index
            }
        }
    }

    private fun showCurrentStep() {
        // With three steps, continuing from index 2 sets the index to 3, so this returns and the
        // last screen stays emitted.
        if (currentIndex >= steps.items.size) return
        val info: StepInfo? = steps.items[currentIndex]
        if (info != null) {
            val screen: StepScreen = info.create(StepActions(
                onContinue = { currentIndex++
                    showCurrentStep()
                },
                onBack = { if (currentIndex > 0) currentIndex--
                        showCurrentStep()
                },
                onExit = { onFinished?.invoke() }
            ))
            _currentStep.value = screen
        }
    }

    override fun disposeStep() {
        _currentStep.value?.dispose()
    }

    suspend fun initialize(context: Context) {
        AppHolder.get().initServices(context, scope, sessionParams)
        // If initServices throws, loading stays false and no step is shown.
        _loading.value = true
        showCurrentStep()
    }
}
