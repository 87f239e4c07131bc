// Stand-in for RxImagePicker's rximagepicker_extension.filter.Filter (JitPack only): a rule that
// keeps an item out of the picker grid.
package com.qingmei2.rximagepicker_extension.filter

import android.content.Context
import android.net.Uri

abstract class Filter {
    abstract fun filter(context: Context, uri: Uri): Boolean
}
