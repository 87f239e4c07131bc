/*
 * Callback whose one method hands its implementer the session film model that was chosen for
 * ticket buying.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;

public interface IClickSession {
    /**
     * 点击购票
     */
    void clickBuyTicket(DaDiSessionFilmListModel sessionFilmListModel);
}
