/*
 * One selectable report reason with its chosen state. Both are read-only here, and choosed is
 * false when not set.
 */
package com.lorvalio.model.entity.home.filmdetail;

import java.io.Serializable;

/**
 * 举报原因选项
 */
public class DaDiReportModel implements Serializable {
    private String report;//举报原因
    private boolean choosed;//是否选中

    public String getReport() {
        return report;
    }

    public boolean isChoosed() {
        return choosed;
    }
}
