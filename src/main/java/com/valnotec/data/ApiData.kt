/*
 * Starts Koin with the application context and both modules, handing the base URL to dataModule so
 * the shared Retrofit instance targets it.
 */
package com.valnotec.data

import android.app.Application
import com.valnotec.evaluation.evaluationModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber

object ApiData {

    @JvmStatic
    fun init(app: Application,baseUrl:String){
        // Call this only once per process, because startKoin fails if Koin has already been
        // started.
        startKoin {
            androidContext(app)
            androidLogger(Level.NONE)
            modules(
                dataModule(baseUrl),
                evaluationModule,
            )
            Timber.tag("ApiData").e("initBaseUrl:$baseUrl")
        }
    }
}
