/*
 * Converts a state to a Bundle and back; restore may return null.
 */
package com.valnotec.base

import android.os.Bundle

interface MviViewStateSaver<S : MviViewState> {

    fun S.toBundle(): Bundle

    fun restore(bundleState: Bundle?): S?
}
