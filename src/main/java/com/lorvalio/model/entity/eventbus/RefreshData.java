/*
 * Immutable holder for one refresh flag: the field is final, set once in the constructor, and has
 * no setter.
 */
package com.lorvalio.model.entity.eventbus;

public class RefreshData {
    private final boolean isRefreshData;

    public RefreshData(boolean isRefreshData) {
        this.isRefreshData = isRefreshData;
    }

    public boolean isRefreshData() {
        return isRefreshData;
    }
}
