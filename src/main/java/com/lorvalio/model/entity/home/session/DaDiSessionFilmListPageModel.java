/*
 * Pairs a session list with a promotion flag, like the matching fields of DaDiSessionDateModel but
 * without the date fields. Unlike the other models here, it does not implement Serializable.
 */
package com.lorvalio.model.entity.home.session;

import java.util.List;

public class DaDiSessionFilmListPageModel {

    private boolean hasPromotion;
    private List<DaDiSessionFilmListModel> plist;

    public boolean isHasPromotion() {
        return hasPromotion;
    }

    public void setHasPromotion(boolean hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    public List<DaDiSessionFilmListModel> getPlist() {
        return plist;
    }

    public void setPlist(List<DaDiSessionFilmListModel> plist) {
        this.plist = plist;
    }
}
