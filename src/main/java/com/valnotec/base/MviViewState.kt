/*
 * Contract for a screen state that carries a loading flag and a mutable set of pending errors.
 */
package com.valnotec.base

interface MviViewState {
    val mviError: MutableSet<MviError>
    val isLoading: Boolean
    fun apply(): MviViewState
    fun putError(error: MviError): Set<MviError>
    fun removeError(error: MviError): Set<MviError>
}
