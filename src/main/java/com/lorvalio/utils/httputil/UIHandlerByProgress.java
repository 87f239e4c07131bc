/*
 * Success and error callbacks for an APIResult, plus onProgress reporting current progress against
 * a total.
 */
package com.lorvalio.utils.httputil;

public interface UIHandlerByProgress<T> {
    void onSuccess(APIResult<T> data)throws Exception;

    void onError(APIResult<T> error);

    void onProgress(int currentProgress, int totalProgress);


}
