/*
 * Presents a flow of nullable URI lists as a non-null List<Uri> flow by collecting the upstream
 * through UploadImageMapNotNullCollector.
 */
package com.valnotec.evaluation

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadImageMapNotNullFlow(
    private val flow: Flow<List<Uri>?>
) : Flow<List<Uri>> {
    override suspend fun collect(collector: FlowCollector<List<Uri>>) {
        flow.collect(UploadImageMapNotNullCollector(collector))
    }
}
