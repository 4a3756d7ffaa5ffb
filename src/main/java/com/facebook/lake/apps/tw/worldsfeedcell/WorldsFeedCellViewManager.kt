/*
 * React Native view manager for WorldsFeedCell views, holding a LAKE session store for the user
 * session and a CellHolder that serves as its view delegate. When React drops a view, the manager
 * detaches the view's cell and stops its pending work.
 */
package com.facebook.lake.apps.tw.worldsfeedcell

import com.facebook.auth.usersession.FbUserSession
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManagerDelegate
import common.CellHolder
import common.SessionStore
import common.SessionStoreKey
import common.SessionStores
import common.StateProviderOwner
import common.WorldsFeedCellView

@ReactModule(name = WorldsFeedCellViewManager.NAME)
class WorldsFeedCellViewManager(
    val userSession: FbUserSession,
) : SimpleViewManager<WorldsFeedCellView>(), StateProviderOwner {
    private val sessionStore: SessionStore = SessionStores.create(SessionStoreKey.LAKE, userSession)
    /**
     * Built with this manager as owner and returned from getDelegate, so React's prop updates go
     * through it.
     */
    private val cellHolder: CellHolder<WorldsFeedCellView, WorldsFeedCellViewManager> =
        CellHolder(this)

    override fun getDelegate(): ViewManagerDelegate<WorldsFeedCellView> = cellHolder
    override fun getName(): String = NAME

    override fun createViewInstance(reactContext: ThemedReactContext): WorldsFeedCellView =
        WorldsFeedCellView(reactContext)

    override fun onDropViewInstance(view: WorldsFeedCellView) {
        super.onDropViewInstance(view)
        // Clears the queued update and cancels the cell's job before unlinking the cell, so no
        // leftover work stays bound to the dropped view; a view without a cell skips this.
        view.cell?.let { component ->
            component.holder.apply {
                pendingUpdate = null
                job?.cancel()
                job = null
            }
        }
        view.cell = null
    }

    companion object {
        const val NAME = "WorldsFeedCell"
    }
}
