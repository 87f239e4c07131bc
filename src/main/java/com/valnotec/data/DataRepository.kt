/*
 * Runs suspending API calls on the IO dispatcher and folds each outcome into an Either. A success
 * code gives a Right holding the response data, while a service error code or a thrown exception
 * gives a logged MviError on the Left. Certain service codes also log the user out through
 * LoginManager before the error is returned.
 */
package com.valnotec.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lorvalio.app.LoginManager
import com.valnotec.base.MviError
import com.valnotec.core.App
import com.valnotec.core.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * data repository.
 *
 */
open class DataRepository {

    /**
     * execute the api call in coroutines on the IO dispatcher.
     *
     * @return [Either]
     */
    suspend fun <D> execute(api: suspend () -> HttpResponse<D>): Either<MviError, D> {
        return withContext(Dispatchers.IO) {
            try {
                val httpResponse = api()
                val error = onServiceError(httpResponse)
                if (error != null) {
                    error.log()?.let {
                        return@withContext it.left()
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (httpResponse.data as D).right()
            } catch (throwable: Exception) {
                // Exceptions thrown by api() land here, where they are classified, logged and
                // wrapped as a Left.
                onHttpError(throwable).log().left()
            }
        }
    }

    private fun onHttpError(throwable: Throwable): MviError {
        return runCatching {
            // If the connectivity check itself throws, runCatching turns that failure into an
            // appException error.
            if (App.isNetworkAvailable()) {
                MviError.serverError(cause = throwable)
            } else {
                MviError.noNetwork(cause = throwable)
            }
        }.getOrElse { MviError.appException(cause = it) }
    }

    private fun <D> onServiceError(response: HttpResponse<D>): MviError? {
        return runCatching {
            // Because runCatching is inline, the returns inside it leave onServiceError directly,
            // and getOrElse only runs if evaluating the response throws. For example, code
            // "1060001" logs the user out and yields a token-expired serverError.
            when(response.code){
                "9000","200","1020001"->{
                    return null
                }
                "1040001"->{
                    return MviError.serverError(response.code,"没有权限")
                }
                "1060000"->{
                    loginOut()
                    return MviError.serverError(response.code,"您还没有登录，请登录")
                }
                "1060001"->{
                    loginOut()
                    return MviError.serverError(response.code,"token已过期，请重新登录")
                }
                "1060003"->{
                    loginOut()
                    return MviError.serverError(response.code,"token已过期，请重新登录")
                }
                else -> {
                    return MviError.serverError(response.code,response.msg.toString())
                }
            }
        }.getOrElse { MviError.appException(cause = it) }
    }

    private fun loginOut() {
        run {
            // Checks the login state first, so loginOut is only called for a user who is logged
            // in.
            if (LoginManager.getInstance().isLogin()) {
                LoginManager.getInstance().loginOut()
            }
        }
    }
}
