/*
 * Holds the address of the uploaded avatar from the upload result; it is null if none came back.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 头像上传结果
 */
public class DaDiAvatarModel implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
