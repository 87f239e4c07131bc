// Stand-in for RxImagePicker's rximagepicker_extension.entity.SelectionSpec (JitPack only): the
// settings of one gallery pick.
package com.qingmei2.rximagepicker_extension.entity

import android.content.pm.ActivityInfo
import com.qingmei2.rximagepicker.ui.ICustomPickerConfiguration
import com.qingmei2.rximagepicker_extension.MimeType
import com.qingmei2.rximagepicker_extension.engine.ImageEngine
import com.qingmei2.rximagepicker_extension.filter.Filter

class SelectionSpec private constructor() : ICustomPickerConfiguration {
    var mimeTypeSet: Set<MimeType> = MimeType.values().toSet()
    var mediaTypeExclusive: Boolean = true
    var orientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    var showSingleMediaType: Boolean = false
    var themeId: Int = 0
    var countable: Boolean = false
    var maxSelectable: Int = 1
    var maxImageSelectable: Int = 0
    var maxVideoSelectable: Int = 0
    var filters: ArrayList<Filter>? = null
    var capture: Boolean = false
    var captureStrategy: CaptureStrategy? = null
    var spanCount: Int = 3
    var gridExpectedSize: Int = 0
    var thumbnailScale: Float = 0.5f
    var imageEngine: ImageEngine? = null

    companion object {
        var defaultImageEngine: ImageEngine? = null

        fun getNewCleanInstance(engine: ImageEngine?): SelectionSpec =
            SelectionSpec().apply { imageEngine = engine ?: defaultImageEngine }
    }
}
