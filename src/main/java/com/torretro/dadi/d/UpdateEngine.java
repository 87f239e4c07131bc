/*
 * Posts app/update with the current version from DateFormatUtil under clientversion; the answer
 * reaches onHandleComplete.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.util.DateFormatUtil;
import com.torretro.dadi.core.BaseEngine;

/** Checks for a newer app version (answer: url, iscompatible, clientversion, changelog). */
public abstract class UpdateEngine extends BaseEngine {
    public void execute() {
        request("app/update", "clientversion", DateFormatUtil.getCurrentVersion());
    }
}
