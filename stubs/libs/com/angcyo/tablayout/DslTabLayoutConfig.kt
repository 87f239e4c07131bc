// Stand-in for DslTabLayoutConfig of DslTabLayout (com.angcyo.tablayout, JitPack only): holds the
// selection callback that DslTabLayout calls when its selected tab changes.
package com.angcyo.tablayout

class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    /** (fromIndex, selectIndexList, reselect, fromUser) */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}
