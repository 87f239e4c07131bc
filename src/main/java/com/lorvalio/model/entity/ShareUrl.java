package com.lorvalio.model.entity;

import java.io.Serializable;

/**
 * 资讯分享图片 (URL_SHARE_PIC) 的返回
 */
public class ShareUrl implements Serializable {
}
