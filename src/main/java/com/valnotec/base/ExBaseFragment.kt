/*
 * Base fragment for view-binding screens built on the MVI fragment base. It holds the binding only
 * while the view exists and offers the same loading and toast dialogs as the activity base.
 * Subclasses supply bindingInflater, which onCreateView calls and onDestroyView clears. The
 * loading dialog is created on first use and kept across view recreation, so it keeps the context
 * it was first built with.
 */
package com.valnotec.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lorvalio.view.RoundProgressDialog
import com.lorvalio.view.RoundToastDialog

abstract class ExBaseFragment<T : ViewBinding> : AbsMviFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: T? = null

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Bundle?) -> T

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, for example
     * from a callback that finishes late.
     */
    protected val binding get() = _binding!!

    private var mRoundProgressDialog: RoundProgressDialog? = null
    private var mRoundToastDialog: RoundToastDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The subclass lambda receives the container and saved state; the root of its result
        // becomes this fragment's view.
        _binding = bindingInflater.invoke(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment stops holding the view tree once the view is gone;
        // the dialog fields are not reset here.
        _binding = null
    }

    fun cancelLoading() {
        if (mRoundProgressDialog?.isShowing == true) {
            mRoundProgressDialog?.cancel()
        }
    }

    fun showLoading() {
        showLoading("")
    }

    fun showLoading(msg: String) {
        try {
            if (mRoundProgressDialog == null) {
                // Uses the fragment's current context, which is null when the fragment is not
                // attached. The dialog is created non-cancellable, and that setting persists for
                // later calls.
                mRoundProgressDialog = RoundProgressDialog.getInstance(context, msg, false, null)
            } else {
                mRoundProgressDialog!!.setMessage(msg)
            }
            if (mRoundProgressDialog != null && !mRoundProgressDialog!!.isShowing)
                mRoundProgressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun isLoading(): Boolean {
        return try {
            // False until a dialog has been created.
            mRoundProgressDialog?.isShowing ?: false
        } catch (e: Exception) {
            false
        }

    }

    fun showLoading(msg: String, cancelListener: DialogInterface.OnCancelListener?) {
        // The cancellable flag and listener apply only when this call creates the dialog;
        // otherwise only the message changes. Exceptions here are not caught.
        if (mRoundProgressDialog == null) {
            mRoundProgressDialog = RoundProgressDialog.getInstance(context, msg, true, cancelListener)
        } else {
            mRoundProgressDialog!!.setMessage(msg)
        }
        if (mRoundProgressDialog != null && !mRoundProgressDialog!!.isShowing)
            mRoundProgressDialog?.show()
    }

    fun showToast(id: Int) {
        try {
            // getString throws if the fragment is not attached or the id is unknown; both cases
            // are caught and printed.
            showToast(getString(id))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToast(msg: String?) {
        try {
            // Blank or null text shows nothing.
            if (msg.isNullOrBlank()) {
                return
            }
            mRoundToastDialog = RoundToastDialog.getInstance(context, msg, false, null)
            if (mRoundToastDialog != null && !mRoundToastDialog!!.isShowing)
                mRoundToastDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showToast(msg: String?, cancelListener: DialogInterface.OnCancelListener?) {
        try {
            if (msg.isNullOrBlank()) {
                return
            }
            mRoundToastDialog = RoundToastDialog.getInstance(context, msg, true, cancelListener)
            if (mRoundToastDialog != null && !mRoundToastDialog!!.isShowing)
                mRoundToastDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun showToastHome(msg: String?, cancelListener: DialogInterface.OnCancelListener?) {
        try {
            if (msg.isNullOrBlank()) {
                return
            }
            mRoundToastDialog = RoundToastDialog.getInstance(context, msg, true, cancelListener)
            if (mRoundToastDialog != null && !mRoundToastDialog!!.isShowing)
                mRoundToastDialog?.showHome()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
