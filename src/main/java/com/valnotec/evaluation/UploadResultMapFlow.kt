/*
 * Converts upload Either results into Upload state changes. Collecting this flow collects the
 * upstream with UploadResultCollector wrapped around the downstream collector.
 */
package com.valnotec.evaluation

import arrow.core.Either
import com.valnotec.base.MviError
import com.valnotec.evaluation.data.EvaluationImageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadResultMapFlow(
    private val flow: Flow<Either<MviError, List<EvaluationImageModel>?>>
) : Flow<PartialStateChange.Upload> {
    override suspend fun collect(collector: FlowCollector<PartialStateChange.Upload>) {
        flow.collect(UploadResultCollector(collector))
    }
}
