package com.lorvalio.model.entity.param;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

/**
 * 举报评论的请求参数
 */
public class ReportParam extends HttpParam implements Serializable {
}
