/*
 * Plain generic holder for one response, filled through setters and read through getters, with no
 * logic of its own.
 */
package com.lorvalio.utils.httputil;

/**
 * One parsed response: the envelope's code and message, the payload read per DataType, the list
 * total and the raw body.
 */
public class APIResult<T> {
    private String code;
    private String msg;
    private String responseMsg;
    /**
     * Typed payload; T is chosen by the caller, and the field is null until set.
     */
    private T data;
    /**
     * Stays 0 unless setTotal is called, so a response that carries no total reads as 0.
     */
    private int total;
    private String jsonResponse;
    /**
     * An exception kept alongside the result; getE returns null unless setE was called.
     */
    private Exception e;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getJsonResponse() {
        return jsonResponse;
    }

    public void setJsonResponse(String jsonResponse) {
        this.jsonResponse = jsonResponse;
    }

    public Exception getE() {
        return e;
    }

    public void setE(Exception e) {
        this.e = e;
    }
}
