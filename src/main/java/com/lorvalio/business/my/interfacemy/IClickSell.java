/*
 * Callback set for a goods list: a tapped GoodsBean, two change notifications and an ImageView
 * animation request.
 */
package com.lorvalio.business.my.interfacemy;

import android.widget.ImageView;

import com.lorvalio.newversion.bean.GoodsBean;

public interface IClickSell {

    void clickSellItem(GoodsBean data);

    void notifyChange();

    void notifyChangeMoreSell();

    void doAnimation(ImageView otherView );

}
