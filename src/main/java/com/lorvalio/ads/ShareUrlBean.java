package com.lorvalio.ads;

import java.io.Serializable;

/**
 * 分享图片接口 (SHAREIMAGE) 的返回
 */
public class ShareUrlBean implements Serializable {
}
