// Stand-in for RxImagePicker's rximagepicker_extension.ui.widget.PreviewViewPager (JitPack only):
// the pager of the media preview layout.
package com.qingmei2.rximagepicker_extension.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class PreviewViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
