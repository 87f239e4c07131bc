/*
 * Callback pair that receives an APIResult on success or on error; onSuccess may throw.
 */
package com.lorvalio.utils.httputil;

public interface UIHandler<T> {
    void onSuccess(APIResult<T> data) throws Exception;

    void onError(APIResult<T> error);
}
