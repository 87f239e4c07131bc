/*
 * Top of the schedule tree: the list of films, each a DaDiSessionFilmModel with its dates and
 * sessions. The list is null until setFilmList is called.
 */
package com.lorvalio.model.entity.home.session;

import java.io.Serializable;
import java.util.List;

public class DaDiSessionModel implements Serializable {

    private List<DaDiSessionFilmModel> filmList;

    public List<DaDiSessionFilmModel> getFilmList() {
        return filmList;
    }

    public void setFilmList(List<DaDiSessionFilmModel> filmList) {
        this.filmList = filmList;
    }

}
