/*
 * Carries three independent membership booleans in a serializable bean; each one stays false until
 * its setter is called.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

public class DaDiMember implements Serializable {
    /**
     * The accessors are isMember and setMember, so bean tools name this property member rather
     * than isMember.
     */
    private boolean isMember;
    private boolean isUPlusMember;

    private boolean isStoredMember;

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public boolean isUPlusMember() {
        return isUPlusMember;
    }

    public void setUPlusMember(boolean UPlusMember) {
        isUPlusMember = UPlusMember;
    }

    public boolean isStoredMember() {
        return isStoredMember;
    }

    public void setStoredMember(boolean storedMember) {
        isStoredMember = storedMember;
    }
}
