package com.lorletix.garvoria.twilight.activity

import X.BackStackAware
import X.BackStackFragment
import X.GarvoriaFragmentSwitchCallbacks
import X.IntentRouter
import X.GarvoriaSessions
import X.GarvoriaSource
import android.os.Bundle
import com.facebook.cloudstreaming.backends.BaseHorizon2DActivity
import com.lorletix.twilight.R
import shared.BackPressHandler

class TwilightQuickstartGarvoriaActivity : TwilightGarvoriaActivity(), BackPressHandler {

    @JvmField var garvoriaFragment: TwilightGarvoriaFragment? = null

    override fun handleBackPress() {
        onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Disable the transition animations when leaving this activity
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // When the BackButton is pressed while the Activity is created, by default this will
        // finish the activity unless there are other fragments in the back stack
        // i.e. popping up a dialog fragment
        val topFragment = supportFragmentManager.fragments.lastOrNull()
        // A fragment that tracks its own stack pops back to its own stack key instead of using the
        // activity's back stack.
        if (topFragment is BackStackAware) {
            val backStackFragment = topFragment as BackStackFragment?
            if (backStackFragment != null) {
                backStackFragment.navigator().popBackStackTo(backStackFragment.stackKey())
                return
            }
        }
        val fragmentManager = supportFragmentManager
        // With one or no back stack entries left, the activity finishes instead of popping.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The gate check runs before the theme and super.onCreate. If the gate refuses, the
        // activity finishes without building any UI.
        if (!IntentRouter.get().route(this, this, intent)) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        // The theme must be set before super.onCreate for it to apply.
        setTheme(R.style.CDSTransparentBackgroundColor)
        super.onCreate(savedInstanceState)

        // A missing garvoria_app_id throws here. The same value keys the fragment in the saved
        // instance state.
        val key = requireNotNull(intent.getStringExtra("garvoria_app_id"))

        supportActionBar?.hide()

        setContentView(R.layout.garvoria_container)

        // get the savedInstanceState if exists - Restoring saved Garvoria surface
        if (savedInstanceState != null) {
            // On recreation the fragment is restored under the same key, so a new one is only
            // created when none was saved.
            garvoriaFragment = supportFragmentManager.getFragment(savedInstanceState, key)
                    as TwilightGarvoriaFragment?
        }

        // else create the fragment
        if (garvoriaFragment == null) {
            val args = intent.extras

            val fragment = TwilightGarvoriaFragment()
            fragment.arguments = args
            garvoriaFragment = fragment

            // Use TwilightGarvoriaActivity#showFragment
            showFragment(
                fragment = fragment,
                tag = "TwilightQuickstartGarvoriaActivity",
                backStackName = key)
        }

        // Start a Garvoria Session
        GarvoriaSessions.start(this, GarvoriaSource.META)

        // Handles the switch of fragments
        val fragmentCallbacks = GarvoriaFragmentSwitchCallbacks(this)
        // false limits the callbacks to direct child fragments, not nested ones.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)

        // Disable the transition animations for when we start with this activity
        overridePendingTransition(0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val fragment = garvoriaFragment
        val key = intent.getStringExtra("garvoria_app_id")
        if (fragment != null && fragment.isAdded && key != null) {
            supportFragmentManager.putFragment(outState, key, fragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        BaseHorizon2DActivity.isActivityCreated = false

        // Clear the garvoria session
        synchronized(GarvoriaSessions::class.java) { GarvoriaSessions.setCurrentSession(null) }
    }
}
