package com.lorvalio.model.entity;

import java.io.Serializable;

/**
 * 版本升级类型 (URL_GET_UPGRADETYPE) 的返回
 */
public class DaDiAppVersion implements Serializable {
}
