/*
 * Serializable holder for three settings: a list of strings, a face-capture tip and a flag, each
 * with a plain getter and setter that do no checks. When unset, the list and tip read null and the
 * flag reads false.
 */
package com.lorvalio.model;

import java.io.Serializable;
import java.util.List;

public class DaDiSpecialConfig implements Serializable {
    private List<String> cinema3DGlassesSoldChecks;
    private String faceCaptureTip;
    private boolean isShowContellation;

    public List<String> getCinema3DGlassesSoldChecks() {
        return cinema3DGlassesSoldChecks;
    }

    public void setCinema3DGlassesSoldChecks(List<String> cinema3DGlassesSoldChecks) {
        this.cinema3DGlassesSoldChecks = cinema3DGlassesSoldChecks;
    }

    public String getFaceCaptureTip() {
        return faceCaptureTip;
    }

    public void setFaceCaptureTip(String faceCaptureTip) {
        this.faceCaptureTip = faceCaptureTip;
    }

    public boolean isShowContellation() {
        return isShowContellation;
    }

    public void setShowContellation(boolean showContellation) {
        isShowContellation = showContellation;
    }
}
