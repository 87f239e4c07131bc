/*
 * Base activity that styles the status bar on creation and gives every screen a shared loading
 * dialog and a toast dialog. The loading dialog is built on the first showLoading call and then
 * kept in a field. Later calls only change its message, and cancelLoading only hides it. Toast
 * calls reassign their own field on each call and ignore null or blank text. Most entry points
 * catch exceptions and print the stack trace instead of failing.
 */
package com.valnotec.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lorvalio.R
import com.lorvalio.utils.StatusBarUtilNew
import com.lorvalio.view.RoundProgressDialog
import com.lorvalio.view.RoundToastDialog

open class ExBaseActivity : FragmentActivity {
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which has already set the layout passed to the constructor;
        // subclasses can override changeStatusBarColor to restyle or skip this step.
        changeStatusBarColor()
    }
    
    /**
     * Kept for the activity's lifetime and reused by every showLoading overload.
     */
    private var mRoundProgressDialog: RoundProgressDialog? = null
    private var mRoundToastDialog: RoundToastDialog? = null

    open fun changeStatusBarColor() {
        StatusBarUtilNew.setStatusBarMode(
            this,
            true,
            R.color.statusBarColor
        )
    }

    fun cancelLoading() {
        // Does nothing when no dialog exists yet or it is already hidden; the instance stays for
        // reuse.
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
                // Created non-cancellable with no listener, and these settings stay even if a
                // later call uses the cancellable overload.
                mRoundProgressDialog = RoundProgressDialog.getInstance(
                    this,
                    msg,
                    false,
                    null
                )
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
            // False before the first showLoading call, while the field is still null.
            mRoundProgressDialog?.isShowing ?: false
        } catch (e: Exception) {
            false
        }

    }

    fun showLoading(msg: String, cancelListener: DialogInterface.OnCancelListener?) {
        // The cancellable flag and this listener apply only if this call creates the dialog;
        // otherwise only the message changes. Unlike the one-argument overload, exceptions here
        // reach the caller.
        if (mRoundProgressDialog == null) {
            mRoundProgressDialog = RoundProgressDialog.getInstance(
                this,
                msg,
                true,
                cancelListener
            )
        } else {
            mRoundProgressDialog!!.setMessage(msg)
        }
        if (mRoundProgressDialog != null && !mRoundProgressDialog!!.isShowing)
            mRoundProgressDialog?.show()
    }

    fun showToast(id: Int) {
        try {
            // An unknown resource id makes getString throw, which is caught and printed.
            showToast(getString(id))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToast(msg: String?) {
        try {
            // Null, empty or whitespace-only text, for example "  ", shows nothing.
            if (msg.isNullOrBlank()) {
                return
            }
            mRoundToastDialog = RoundToastDialog.getInstance(this, msg, false, null)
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
            mRoundToastDialog = RoundToastDialog.getInstance(this, msg, true, cancelListener)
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
            mRoundToastDialog = RoundToastDialog.getInstance(this, msg, true, cancelListener)
            if (mRoundToastDialog != null && !mRoundToastDialog!!.isShowing)
                mRoundToastDialog?.showHome()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
