/*
 * Page address sent back from a web view for a refresh: a base path plus query parameters as a
 * string map. The map is null, not empty, when absent.
 */
package com.lorvalio.model.entity.webviewpath;

import java.io.Serializable;
import java.util.Map;

/**
 * 网页返回的刷新地址: baseUrl 为 H5 路径, query 为参数
 */
public class WebResultModel implements Serializable {
    private String baseUrl;
    private Map<String,String> query;

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<String,String> getQuery() {
        return query;
    }
}
