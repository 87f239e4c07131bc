// Stand-in for RxImagePicker's ui.ActivityPickerViewController (JitPack only): carries the open
// picker's configuration to its activity and the activity's picks back to the subscriber.
package com.qingmei2.rximagepicker.ui

import android.net.Uri
import com.qingmei2.rximagepicker.entity.Result
import io.reactivex.ObservableEmitter

object ActivityPickerViewController {
    private var emitter: ObservableEmitter<Result>? = null

    /** The configuration of the picker being shown, if it was opened with one. */
    var configuration: ICustomPickerConfiguration? = null
        private set

    internal fun attach(emitter: ObservableEmitter<Result>, configuration: ICustomPickerConfiguration?) {
        this.emitter = emitter
        this.configuration = configuration
    }

    fun emitSelectUri(uri: Uri) {
        emitter?.takeUnless { it.isDisposed }?.onNext(Result(uri))
    }

    /** Completes the current pick (also when nothing was chosen) and forgets it. */
    fun endResultEmitAndReset() {
        emitter?.takeUnless { it.isDisposed }?.onComplete()
        emitter = null
        configuration = null
    }
}
