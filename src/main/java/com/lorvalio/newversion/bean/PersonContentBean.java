/*
 * Holds the personal centre content list. Each entry carries a numeric content type and rich text,
 * and operateImgList carries one operating image slot's type name. The list is not keyed, so
 * callers find the entry they need by comparing contentType.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心内容
 */
public class PersonContentBean implements Serializable {
    private List<PersonalCenterList> personalCenterList;

    public List<PersonalCenterList> getPersonalCenterList() {
        return personalCenterList;
    }

    /**
     * 个人中心内容项; contentType 5 为帮助内容 (富文本)
     */
    public static class PersonalCenterList implements Serializable {
        private int contentType;
        private String rtfContent;

        public int getContentType() {
            return contentType;
        }

        public String getRtfContent() {
            return rtfContent;
        }
    }

    /**
     * 运营位图片
     */
    public static class operateImgList implements Serializable {
        private String useTypeName;

        public String getUseTypeName() {
            return useTypeName;
        }
    }
}
