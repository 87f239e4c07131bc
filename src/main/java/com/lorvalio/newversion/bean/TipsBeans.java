/*
 * Holds one tip as an Integer image value and a text string, each with a plain accessor pair. Both
 * fields start null.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

public class TipsBeans implements Serializable {
    private Integer TipsimageUrl;

    public Integer getTipsimageUrl() {
        return TipsimageUrl;
    }

    public void setTipsimageUrl(Integer tipsimageUrl) {
        TipsimageUrl = tipsimageUrl;
    }

    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }

    private String tipsText;
}
