package com.garvoria.stdlib.components.bkcomponentscollection

import com.facebook.rendercore.BackgroundPreparer
import com.facebook.rendercore.simplelist.ListLayoutData

/** A collection's list layout data with the token of the background preparation of its items. */
class CollectionLayoutData(
    listLayoutData: ListLayoutData,
    @JvmField val backgroundPreparerToken: BackgroundPreparer.CancellationToken,
) : ListLayoutData(listLayoutData.childWidth, listLayoutData.childHeight, listLayoutData.items)
