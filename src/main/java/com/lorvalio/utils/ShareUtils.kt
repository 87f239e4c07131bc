/*
 * Shows a bottom popup of share choices and carries out the chosen one: a web card sent to WeChat
 * friends or Moments through the Umeng share SDK, or the link copied to the clipboard. One click
 * listener maps the tapped view to a numeric type and calls share with two callbacks, one closing
 * the popup and one reporting success to the caller. On Android 6.0 and later, both WeChat buttons
 * first check the storage write permission and open PermissionsActivity instead of sharing when it
 * is missing. buildShareLink adds the share code to the link on both paths.
 */
package com.lorvalio.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.lorvalio.R
import com.lorvalio.app.AppConfig
import com.lorvalio.business.PermissionsActivity
import com.lorvalio.view.MPopWindow
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareUtils {

    // 申请权限的请求码
    @JvmField
    val REQUEST_PERMISSION = 169

    /**
     * The one permission both checked before a WeChat share and requested when missing.
     */
    private const val permissions = "android.permission.WRITE_EXTERNAL_STORAGE"

    /**
     * @param shareName     分享的名称
     * @param cinemaName    影院名称
     * @param shareCode     分享码
     * @param shareLink     分享链接
     * @param shareImg      分享图标
     */
    @JvmStatic
    fun showShareDialog(
        activity: Activity,
        cinemaName: String,
        shareName: String,
        shareCode: String,
        shareLink: String,
        shareImg: String,
        onShareSuccess: () -> Unit
    ) {
        val mPopMenu = MPopWindow()
        // One listener serves every button; type stays null for any view not matched below, such
        // as llLocalPic, and share then only closes the popup.
        val onClickListener: View.OnClickListener = View.OnClickListener { view ->
            var type: Int? = null
            when (view.id) {
                R.id.llWX -> { //好友
                    //检查权限
                    if (checkPermissions(view.context)) {
                        // checkPermissions returns true when the permission is missing, so this
                        // branch asks for it and drops the share; the user must tap again after
                        // granting.
                        startPermissionsActivity(view.context)
                        mPopMenu.cancel()
                        return@OnClickListener
                    }
                    type = 1
                }
                R.id.llWXLine -> { //朋友圈
                    //检查权限
                    if (checkPermissions(view.context)) {
                        startPermissionsActivity(view.context)
                        mPopMenu.cancel()
                        return@OnClickListener
                    }
                    type = 2
                }
                R.id.llweb -> { //复制链接
                    type = 4
                }
                R.id.tvCancelShare -> {//取消分享
                    mPopMenu.cancel()
                    return@OnClickListener
                }
            }

            // The first callback closes the popup and the second forwards success to the caller;
            // share decides their order by type.
            share(activity, type, cinemaName, shareName, shareCode, shareLink, shareImg, {
                mPopMenu.cancel()
            }, {
                onShareSuccess()
            })
        }
        val conentView: View = View.inflate(activity, R.layout.popup_share_web, null)
        conentView.findViewById<View>(R.id.llWX).setOnClickListener(onClickListener)
        conentView.findViewById<View>(R.id.llWXLine).setOnClickListener(onClickListener)
        conentView.findViewById<View>(R.id.llLocalPic).setOnClickListener(onClickListener)
        conentView.findViewById<View>(R.id.llweb).setOnClickListener(onClickListener)
        conentView.findViewById<View>(R.id.tvCancelShare).setOnClickListener(onClickListener)
        // llLocalPic keeps its listener but is hidden, so it cannot be tapped.
        conentView.findViewById<View>(R.id.llLocalPic).visibility = View.GONE
        //delete 本地保存
        mPopMenu.showPopupWindowAnimationFronBottom(activity, conentView, R.id.vb, R.id.ll)
    }

    /**
     * 分享链接
     */
    private fun share(activity: Activity, type: Int?, cinemaName: String, shareName: String, shareCode: String,
                      shareLink: String, shareDictUrl: String, onShare: () -> Unit, onShareSuccess: () -> Unit) {
        try {
            // Only type 4 does anything here; every other value, null included, falls to the
            // trailing onShare, which just closes the popup.
            if (type != 1 && type != 2) {
                if (type == 4) { //复制到剪贴板
                    val clipboardManager: ClipboardManager = activity.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, buildShareLink(shareLink, shareCode)))
                    ToastUtil.showToast("链接已复制成功！")
                    onShareSuccess()
                    onShare()
                    return
                }
            } else {//转发
                val image = if (TextUtils.isEmpty(shareDictUrl)) {
                    //使用默认的icon图片吧
                    UMImage(activity, R.mipmap.ic_sell_default)
                } else {
                    UMImage(activity, shareDictUrl)
                }
                val web = UMWeb(buildShareLink(shareLink, shareCode))
                // Friend shares (1) use cinemaName as the title and Moments (2) use shareName,
                // which is also the description in both.
                web.title = if (type == 1) cinemaName else shareName
                web.setThumb(image)
                web.description = shareName
                ShareAction(activity).setPlatform(if (type == 1) SHARE_MEDIA.WEIXIN else SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(
                    object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {
                        // The caller's success callback runs when the SDK starts the share, so a
                        // later cancel or error still counts as success to the caller.
                        onShareSuccess()
                    }

                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtil.showToast("分享成功")
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        ToastUtil.showToast("分享失败")
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {
                        ToastUtil.showToast("分享取消了")
                    }
                }).share()
                // The popup closes right after share() is called, without waiting for the
                // listener.
                onShare()
                return
            }
            onShare()
        } catch (e: Exception) {
            // Exceptions are printed and swallowed; onShare is then skipped, so this call leaves
            // the popup open.
            e.printStackTrace()
        }
    }

    private fun buildShareLink(shareLink: String, shareCode: String): String {
        // The code is appended only when the link lacks the text shareCode, always with '&':
        // page?id=1 with code AB gives page?id=1&shareCode=AB, while page?shareCode=AB returns
        // unchanged.
        return if (!shareLink.contains("shareCode")) "$shareLink&shareCode=$shareCode" else shareLink
    }

    private fun startPermissionsActivity(context: Context) {
        // Only an Activity can start PermissionsActivity for a result; for any other context
        // nothing opens, yet the caller still cancels the popup and drops the share.
        if (context is Activity) {
            PermissionsActivity.startActivityForResult(context, REQUEST_PERMISSION, "是否允许" + AppConfig.getInstance().appName + "访问手机文件？", permissions)
        }
    }

    /**
     * 检查权限
     */
    private fun checkPermissions(context: Context): Boolean {
        // Before Android 6.0 this returns false, since permissions are granted at install, so the
        // share buttons share directly there.
        var isX = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android6.0权限处理
            val mPermissionsChecker = PermissionsChecker(context)
            //判断权限是否缺失
            isX = mPermissionsChecker.lacksPermissions(permissions)
        }
        return isX
    }

}
