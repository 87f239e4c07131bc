/*
 * Checks the evaluation form data and then uploads the files behind the given URIs through the
 * view model's repository. The single Either result becomes an Upload state, and Loading is
 * emitted first.
 */
package com.valnotec.evaluation

import android.net.Uri
import arrow.core.left
import com.hoc081098.flowext.flowFromSuspend
import com.hoc081098.flowext.startWith
import com.valnotec.core.App
import com.valnotec.evaluation.data.EvaluationModel
import com.valnotec.utils.getFileByUri
import kotlinx.coroutines.flow.Flow

internal class UploadFlowBuilder(
    private val evaluationModel: EvaluationModel,
    private val viewModel: EvaluationVM,
) {
    internal suspend operator fun invoke(
        uriList: List<Uri>
    ): Flow<PartialStateChange.Upload> {
        return flowFromSuspend {
            val commitChecked = evaluationModel.buildData().commitCheck()
            // Stop before uploading when the form data fails validation
            if (commitChecked.isLeft()) return@flowFromSuspend commitChecked.leftOrNull()!!.left()

            // Each Uri is resolved to a file with the app context. This runs only after validation
            // passed.
            viewModel.repository.uploadImage(uriList.map { getFileByUri(it, App.context()) })
        }
            .let { UploadResultMapFlow(it) }
            .startWith(PartialStateChange.Upload.Loading)
    }
}
