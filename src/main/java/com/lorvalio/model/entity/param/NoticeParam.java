/*
 * Request bean that extends `HttpParam` and holds the screen and film codes used to look up a
 * notice; both are nullable Strings with plain accessors.
 */
package com.lorvalio.model.entity.param;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;

public class NoticeParam extends HttpParam implements Serializable {
    private String screenCode;
    private String filmCode;

    public String getFilmCode() {
        return filmCode;
    }

    public void setFilmCode(String filmCode) {
        this.filmCode = filmCode;
    }

    public String getScreenCode() {
        return screenCode;
    }

    public void setScreenCode(String screenCode) {
        this.screenCode = screenCode;
    }
}
