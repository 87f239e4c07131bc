package com.lorvalio.model.entity.action;

import java.io.Serializable;

/**
 * 活动详情
 */
public class ActionDetailModel implements Serializable {
}
