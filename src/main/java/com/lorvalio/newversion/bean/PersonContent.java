/*
 * Request parameters on HttpParam holding a list of business type ids and a list of personal
 * names. Both are public fields that are also reachable through accessors.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.utils.httputil.HttpParam;

import java.util.List;

public class PersonContent extends HttpParam{

    public List<Integer> operateUseTypeIdList;// 业务类型Id，腰旗=2 ,布幅=3,首映礼=4

    /**
     * Independent of operateUseTypeIdList. Nothing here pairs a name with a type id by index.
     */
    public List<String> personalNameList;

    public List<Integer> getOperateUseTypeIdList() {
        return operateUseTypeIdList;
    }

    public void setOperateUseTypeIdList(List<Integer> operateUseTypeIdList) {
        this.operateUseTypeIdList = operateUseTypeIdList;
    }

    public List<String> getPersonalNameList() {
        return personalNameList;
    }

    public void setPersonalNameList(List<String> personalNameList) {
        this.personalNameList = personalNameList;
    }
}
