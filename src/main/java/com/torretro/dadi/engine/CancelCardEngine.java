package com.torretro.dadi.engine;

import com.torretro.dadi.core.BaseEngine;

/** Releases a member card held for an order (answer: status). Its callers here only handle the answer; nothing starts this request in the built screens. */
public abstract class CancelCardEngine extends BaseEngine {
}
