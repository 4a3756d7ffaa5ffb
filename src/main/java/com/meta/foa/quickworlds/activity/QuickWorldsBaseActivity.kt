/*
 * Hosts a single QuickWorldsFragment in a container view created in code. onCreate initializes
 * through ActivityInitializer, stops if IntentRouter declines the intent, and on first creation
 * reads the parcelable params extra and passes it, with a session id mapped from the lazily read
 * session prop, as fragment arguments. Without params the activity finishes. On recreation no new
 * fragment is added.
 */
package com.meta.foa.quickworlds.activity

import X.ActivityInitializer
import X.CollectionUtils
import X.IntentRouter
import X.PropDelegates
import X.PropValueType
import X.PropTypes
import X.QuickWorldsFragment
import X.SessionIdMapper
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit

/** Activity that hosts QuickWorldsFragment. */
public abstract class QuickWorldsBaseActivity : FragmentActivity() {
    private val session by PropDelegates.lazyProp(PropValueType.INTEGER, this, 4)
    private val containerId = View.generateViewId()

    final override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInitializer.initialize(this)
        super.onCreate(savedInstanceState)

        // super.onCreate has already run at this point, so finishing early needs no extra call.
        if (!IntentRouter.get().route(this, this, intent)) {
            finish()
            return
        }

        val containerView = FragmentContainerView(this).apply {
            id = containerId
            layoutParams = PropTypes.defaultLayoutParams()
        }

        if (savedInstanceState == null) {
            val params: Parcelable? = intent.getParcelableExtra("QUICKWORLDS_PARAMS_KEY")
            if (params != null) {
                val sessionValue = session
                val fragment: Fragment = QuickWorldsFragment()
                val fragmentArgs = CollectionUtils.newBundle()
                fragmentArgs.putParcelable("fragment_props", params)
                fragment.arguments = fragmentArgs
                fragmentArgs.putInt("session", SessionIdMapper.getSessionId(sessionValue))
                supportFragmentManager.commit {
                    add(containerId, fragment, "QUICKWORLDS_FRAGMENT")
                }
            } else {
                finish()
            }
        }

        // The content view is set on every path that gets past routing, including recreation.
        setContentView(containerView)
    }
}
