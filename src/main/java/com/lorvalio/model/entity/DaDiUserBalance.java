package com.lorvalio.model.entity;

import java.io.Serializable;

/**
 * 钱包余额 (URL_GET_WALLET_BALANCE) 列表项
 */
public class DaDiUserBalance implements Serializable {
}
