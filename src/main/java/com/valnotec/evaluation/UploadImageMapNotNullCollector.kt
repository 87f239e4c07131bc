/*
 * Flow collector that forwards each non-null list of Uris downstream and emits nothing for a null
 * one, so downstream only ever receives lists.
 */
package com.valnotec.evaluation

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops null Uri lists and forwards the others unchanged.
 */
class UploadImageMapNotNullCollector(
    private val downstream: FlowCollector<List<Uri>>
) : FlowCollector<List<Uri>?> {
    override suspend fun emit(value: List<Uri>?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
