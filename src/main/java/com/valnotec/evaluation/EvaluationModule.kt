/*
 * Koin bindings for evaluation: an API service built from the shared Retrofit, the repositories
 * and EvaluationVM.
 */
package com.valnotec.evaluation

import androidx.lifecycle.SavedStateHandle

import com.valnotec.data.DataRepository
import com.valnotec.evaluation.data.EvaluationApiService
import com.valnotec.evaluation.data.EvaluationRepository

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

val evaluationModule = module(
    createdAtStart = false
) {
    single<EvaluationApiService> {
        EvaluationApiService(get<Retrofit>())
    }
    single<DataRepository> {
        EvaluationRepository(get<EvaluationApiService>())
    }

    // 标签评价
    viewModel {
        // The EvaluationRepository type resolves through the factory below, not the DataRepository
        // single.
        EvaluationVM(get<EvaluationRepository>(), get<SavedStateHandle>(), get<ViewState.StateSaver>())
    }

    factory {
        EvaluationRepository(get<EvaluationApiService>())
    }

    factory {
        // A factory gives each injection a new StateSaver.
        ViewState.StateSaver()
    }
}
