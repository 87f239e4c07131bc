/*
 * Defines the app's error type for MVI state: a string code plus a message and an optional cause.
 * Factory functions build errors for app, network, server and custom failures. The log and toast
 * calls report the error and return the same instance, so they can be chained.
 */
package com.valnotec.base

import com.lorvalio.R
import com.lorvalio.utils.ToastUtil
import com.valnotec.core.App
import com.valnotec.utils.KotlinUtils.safe
import timber.log.Timber

open class MviError(
    val code: String,
    override val message: String?,
    override val cause: Throwable? = null
) : Error(message, cause) {
    /**
     * Taken from the runtime class, so subclasses log under their own name.
     */
    private val TAG: String = this::class.java.simpleName

    companion object {
        private const val ERROR_APP_EXCEPTION = "-100"
        private const val ERROR_NO_NETWORK = "-101"
        private const val ERROR_SERVER_ERROR = "-102"

        fun appException(message: String? = null, cause: Throwable? = null): MviError {
            // The lambda supplies the localized resource text that safe can use in place of
            // message.
            return MviError(ERROR_APP_EXCEPTION, message.safe { with(App) { R.string.str_app_exception.getStringByResId() } }, cause)
        }

        fun noNetwork(message: String? = null, cause: Throwable? = null): MviError {
            return MviError(ERROR_NO_NETWORK, message.safe { with(App) { R.string.str_no_network.getStringByResId() } }, cause)
        }

        /**
         * Callers may replace the default code with any string.
         */
        fun serverError(code: String = ERROR_SERVER_ERROR, message: String? = null, cause: Throwable? = null): MviError {
            return MviError(
                code,
                message.safe { with(App) { R.string.str_server_failed.getStringByResId() } },
                cause
            )
        }

        private const val ERROR_CUSTOM_ERROR = "-103"
        fun customError(message: String, cause: Throwable? = null): MviError {
            return MviError(ERROR_CUSTOM_ERROR, message, cause)
        }
    }

    fun toast(): MviError {
        ToastUtil.showToast(this.message)
        return this
    }

    fun log(): MviError {
        Timber.tag(this.TAG).e("code:${this.code}->message:${this.message}")
        this.cause?.printStackTrace()
        return this
    }

}
