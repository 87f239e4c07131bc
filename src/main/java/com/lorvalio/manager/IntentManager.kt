/*
 * Opens the evaluation screens from a BaseActivity by putting the given ids into a Bundle and
 * starting the intent from each target's makeIntent. The already-evaluated screen opens at once.
 * The evaluation screen first waits on a banned-flag request sent through the shared APIRequest,
 * which either blocks with a toast or runs the navigation.
 */
package com.lorvalio.manager

import android.os.Bundle
import com.lorvalio.base.BaseActivity
import com.lorvalio.utils.httputil.APIRequest
import com.lorvalio.utils.httputil.APIResult
import com.lorvalio.utils.httputil.UIHandler
import com.valnotec.evaluation.EvaluationActivity
import com.belreza.evaluated.EvaluatedActivity

/**
 * 跳转意图
 * */
object IntentManager {

    private val apiRequest = APIRequest()

    //跳转到已评价
    fun toEvaluatedActivity(activity: BaseActivity, appraiseId: String?) {
        val bundle = Bundle()
        bundle.putString("appraiseId", appraiseId)
        activity.startActivity(EvaluatedActivity.makeIntent(activity, bundle))
    }

    //跳转到评价
    fun toEvaluationActivity(activity: BaseActivity, orderMasterId: String?, orderMaterNo: String?) {
        bannedFlag(activity) {
            val bundle = Bundle()
            bundle.putString("orderMasterId", orderMasterId)
            bundle.putString("orderMaterNo", orderMaterNo)
            activity.startActivity(EvaluationActivity.makeIntent(activity, bundle))
        }
    }

    //data为1表示用户被禁言
    private fun bannedFlag(activity: BaseActivity, callback: () -> Unit) {
        // If the activity is finishing, this returns before loading is shown, so neither the toast
        // nor the callback runs.
        if (activity.isFinishing) return
        activity.showLoading()
        apiRequest.bannedFlag(object : UIHandler<Int> {
            override fun onSuccess(rs: APIResult<Int>?) {
                // Only data equal to 1 blocks; a null result or null data takes the else branch
                // and navigation goes ahead.
                if (rs?.data == 1) {
                    // The reply arrives later, so each branch checks isFinishing again before
                    // touching the UI.
                    if (activity.isFinishing) return
                    activity.cancelLoading()
                    activity.showToast("用户被禁言，不可评价。")
                } else {
                    if (activity.isFinishing) return
                    activity.cancelLoading()
                    callback.invoke()
                }
            }

            override fun onError(rs: APIResult<Int>?) {
                if (activity.isFinishing) return
                activity.cancelLoading()
                activity.showToast(rs?.msg)
            }
        }, HashMap<String, String>())
    }
}
