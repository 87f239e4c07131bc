/*
 * Serializable wrapper around one list of package detail entries, exposed through a plain getter
 * and setter. The list is stored rather than copied and is null until set.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;
import java.util.List;

public class PackagetEmpVoListBean implements Serializable {

    private List<GoodsPackageDetailBean> merchandisePackageEmpVOList;

    public List<GoodsPackageDetailBean> getMerchandisePackageEmpVOList() {
        return merchandisePackageEmpVOList;
    }

    public void setMerchandisePackageEmpVOList(List<GoodsPackageDetailBean> merchandisePackageEmpVOList) {
        this.merchandisePackageEmpVOList = merchandisePackageEmpVOList;
    }
}
