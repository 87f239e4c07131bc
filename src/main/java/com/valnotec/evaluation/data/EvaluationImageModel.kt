/*
 * Holds the name and URL of one uploaded file, as returned by uploadImage.
 */
package com.valnotec.evaluation.data

import java.io.Serializable

data class EvaluationImageModel(val fileName: String, val url: String): Serializable
