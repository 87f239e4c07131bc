// Stand-in for Umeng U-Share (com.umeng.socialize share-core, served by no registry here):
// the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

/**
 * Only the two WeChat targets exist here, while U-Share's enum also has QQ, QZONE, SINA and many
 * other platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
