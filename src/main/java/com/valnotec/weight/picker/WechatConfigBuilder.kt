/*
 * Fluent builder that fills one SelectionSpec for the gallery picker. The constructor sets the
 * media types, exclusivity, an unspecified orientation and a WechatGlideEngine; each setter writes
 * fields and returns the same builder; build returns that same spec. Order matters for limits:
 * maxSelectable throws IllegalStateException once per-type limits are positive, while
 * maxSelectablePerMediaType after maxSelectable overrides it with -1. build swaps the plain
 * AppCompat light theme for the Wechat style, and imageEngine also changes the static default
 * engine.
 */
package com.valnotec.weight.picker

import android.content.pm.ActivityInfo
import androidx.annotation.IntDef
import com.lorvalio.R
import com.valnotec.weight.picker.engine.impl.WechatGlideEngine
import com.qingmei2.rximagepicker_extension.MimeType
import com.qingmei2.rximagepicker_extension.engine.ImageEngine
import com.qingmei2.rximagepicker_extension.entity.CaptureStrategy
import com.qingmei2.rximagepicker_extension.entity.SelectionSpec
import com.qingmei2.rximagepicker_extension.filter.Filter
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class WechatConfigBuilder {
    /**
     * This is the only spec: every setter mutates it and build returns it without copying, so the
     * caller receives this exact object.
     */
    private val mSelectionSpec: SelectionSpec

    /**
     * 选择类别。
     *
     * @param mimeTypes        指定此选择器的多媒体类型
     * @param mediaTypeExclusive 是否明确多媒体类型.  如果为“true”，则无法选择其他多媒体类型。
     * @see MimeType
     * @see SelectionSpec
     */
    constructor(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean) {
        // Starts from the spec that getNewCleanInstance returns, so the fields set below override
        // whatever it holds.
        mSelectionSpec = SelectionSpec.getNewCleanInstance(WechatGlideEngine())
        mSelectionSpec.mimeTypeSet = mimeTypes
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive
        // Default orientation; restrictOrientation can replace it.
        mSelectionSpec.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * 仅显示一种媒体类型（图片或视频）
     *
     * @param showSingleMediaType Whether to show only one media type.
     */
    fun showSingleMediaType(showSingleMediaType: Boolean): WechatConfigBuilder {
        mSelectionSpec.showSingleMediaType = showSingleMediaType
        return this
    }

    /**
     * 设置主题
     *
     * @param themeId 主题
     */
    private fun theme(themeId: Int): WechatConfigBuilder {
        mSelectionSpec.themeId = themeId
        return this
    }

    /**
     * 设置可以计数
     */
    fun countable(countable: Boolean): WechatConfigBuilder {
        mSelectionSpec.countable = countable
        return this
    }

    /**
     * 最大选择数
     */
    fun maxSelectable(maxSelectable: Int): WechatConfigBuilder {
        // Zero or a negative value throws IllegalArgumentException; onLoadAlbums passes its count
        // straight here.
        require(maxSelectable >= 1) { "maxSelectable must be greater than or equal to one" }
        // The shared limit and per-type limits exclude each other, so this throws
        // IllegalStateException if either per-type limit is already positive.
        check(!(mSelectionSpec.maxImageSelectable > 0 || mSelectionSpec.maxVideoSelectable > 0)) { "already set maxImageSelectable and maxVideoSelectable" }
        mSelectionSpec.maxSelectable = maxSelectable
        return this
    }

    /**
     * 最大选择数 照片/视频分别设置
     */
    fun maxSelectablePerMediaType(
        maxImageSelectable: Int,
        maxVideoSelectable: Int
    ): WechatConfigBuilder {
        require(!(maxImageSelectable < 1 || maxVideoSelectable < 1)) { "max selectable must be greater than or equal to one" }
        // -1 replaces any shared limit set earlier; both arguments must be at least 1, so (9, 0)
        // throws.
        mSelectionSpec.maxSelectable = -1
        mSelectionSpec.maxImageSelectable = maxImageSelectable
        mSelectionSpec.maxVideoSelectable = maxVideoSelectable
        return this
    }

    /**
     * 设置过滤条件
     *
     * @param filter 针对原始选择进行过滤
     */
    fun addFilter(filter: Filter): WechatConfigBuilder {
        // The filters list is created on the first add, and later filters are appended, so all
        // added filters are kept in call order.
        if (mSelectionSpec.filters == null) {
            mSelectionSpec.filters = ArrayList()
        }
        mSelectionSpec.filters!!.add(filter)
        return this
    }


    /**
     * 影像捕捉
     */
    fun capture(enable: Boolean): WechatConfigBuilder {
        mSelectionSpec.capture = enable
        return this
    }


    /**
     * 拍照保存策略
     *
     * @see CaptureStrategy
     */
    fun captureStrategy(captureStrategy: CaptureStrategy): WechatConfigBuilder {
        mSelectionSpec.captureStrategy = captureStrategy
        return this
    }


    /**
     * 方向限制 人像/风景
     */
    fun restrictOrientation(@ScreenOrientation orientation: Int): WechatConfigBuilder {
        // The ScreenOrientation annotation limits values only through lint checks; at runtime any
        // Int is stored.
        mSelectionSpec.orientation = orientation
        return this
    }

    /**
     * 格子数量
     */
    fun spanCount(spanCount: Int): WechatConfigBuilder {
        // Values below 1 throw; onLoadAlbums asks for 4 columns.
        require(spanCount >= 1) { "spanCount cannot be less than 1" }
        mSelectionSpec.spanCount = spanCount
        return this
    }

    /**
     * 格子Size
     */
    fun gridExpectedSize(size: Int): WechatConfigBuilder {
        // No range check here; the size is stored as given.
        mSelectionSpec.gridExpectedSize = size
        return this
    }

    /**
     * 缩略图缩放比例，范围 (0.0, 1.0]
     */
    fun thumbnailScale(scale: Float): WechatConfigBuilder {
        // 0.5 and 1.0 pass, while 0 and 1.5 throw IllegalArgumentException.
        require(!(scale <= 0f || scale > 1f)) { "Thumbnail scale must be between (0.0, 1.0]" }
        mSelectionSpec.thumbnailScale = scale
        return this
    }


    /**
     * 设置图像引擎，同时设为默认图像引擎
     *
     * @see ImageEngine
     */
    fun imageEngine(imageEngine: ImageEngine): WechatConfigBuilder {
        // Writes the static default too, so the choice outlives this builder and its spec.
        SelectionSpec.defaultImageEngine = imageEngine
        mSelectionSpec.imageEngine = imageEngine
        return this
    }

    fun build(): SelectionSpec {
        // Only R.style.Theme_AppCompat_Light is replaced with R.style.Wechat; any other themeId is
        // kept.
        if (mSelectionSpec.themeId == R.style.Theme_AppCompat_Light) {
            mSelectionSpec.themeId = R.style.Wechat
        }
        return mSelectionSpec
    }

    /**
     * Source-only IntDef listing the ActivityInfo orientation constants accepted by
     * restrictOrientation.
     */
    @IntDef(
        value = [ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_USER, ActivityInfo.SCREEN_ORIENTATION_BEHIND, ActivityInfo.SCREEN_ORIENTATION_SENSOR, ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_FULL_USER, ActivityInfo.SCREEN_ORIENTATION_LOCKED]
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ScreenOrientation
}
