package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Applies the discount card to an order (answer: latestprice). Its callers here only handle the answer; nothing starts this request in the built screens. */
public abstract class UseDiscountCardEngine extends BaseEngine {
}
