/*
 * Lets a collector of URI lists accept UploadImage intents, passing on each non-null uriList and
 * emitting nothing when it is null.
 */
package com.valnotec.evaluation

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/*****
 * 功能描述：取出上传图片的Uri列表，为空时跳过
 *
 *
 *
 * */
internal inline class UploadImageUriCollector(
    private val collector: FlowCollector<List<Uri>>
) : FlowCollector<ViewIntent.UploadImage> {
    override suspend fun emit(value: ViewIntent.UploadImage) {
        // An empty but non-null list is still passed on.
        value.uriList?.let { collector.emit(it) }
    }
}
