package X

import com.lorletix.twilight.modules.mintmheview.MintMheViewManager

typealias ViewEventSource = DelegateHolder<MintMheView, MintMheViewManager>
