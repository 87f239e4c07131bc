/*
 * Holds the user-facing message read from a JSON msg, with a getter only.
 */
package com.lorvalio.model.entity;

import java.io.Serializable;

/**
 * 后台 msg 为 JSON 时的内容, message 为给用户看的提示
 */
public class TSPResult implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }
}
