/*
 * Wraps the list of DaDiSessionDateModel entries, one per show date. The list is null until
 * setShowList is called.
 */
package com.lorvalio.model.entity.home.session;

import java.io.Serializable;
import java.util.List;

public class DaDiSessionDatePageModel implements Serializable {
    private List<DaDiSessionDateModel> showList;

    public List<DaDiSessionDateModel> getShowList() {
        return showList;
    }

    public void setShowList(List<DaDiSessionDateModel> showList) {
        this.showList = showList;
    }
}
