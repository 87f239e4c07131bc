/*
 * Callback pair for a session list: one reports a tapped position, the other starts buying a
 * ticket for a given session.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;

/**
 * @Description: 点击无列表场次影票 响应时间和购票的接口
 */
public interface IClickNoPaiQi {
    void clickNoPQ(int position);
    void clickBuyTicket(DaDiSessionFilmListModel sessionModelPQ);
}
