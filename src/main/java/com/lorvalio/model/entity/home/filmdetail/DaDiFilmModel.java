package com.lorvalio.model.entity.home.filmdetail;

import java.io.Serializable;

/**
 * 影片详情; 只用来判断影片是否存在
 */
public class DaDiFilmModel implements Serializable {
}
