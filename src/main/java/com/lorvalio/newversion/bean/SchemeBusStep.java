/*
 * Copies a BusStep's parts into a new step and adds four independent boolean flags, which callers
 * set to mark what kind of leg the step is.
 */
package com.lorvalio.newversion.bean;

import com.amap.api.services.route.BusStep;

/**
 * 公交路线方案中的一步, 在高德 BusStep 上标出这一步的类型 (步行、公交、铁路、打车)
 */
public class SchemeBusStep extends BusStep {
    private boolean isWalk;
    private boolean isBus;
    private boolean isRailway;
    private boolean isTaxi;

    /**
     * The four setter calls pass the step's own objects, so Java resolves them to BusStep's
     * setters, not to the boolean ones declared here. All four flags stay false until they are
     * set, and a null step gives an empty step.
     */
    public SchemeBusStep(BusStep step) {
        if (step != null) {
            setWalk(step.getWalk());
            setBusLines(step.getBusLines());
            setRailway(step.getRailway());
            setTaxi(step.getTaxi());
        }
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public void setBus(boolean bus) {
        isBus = bus;
    }

    public void setRailway(boolean railway) {
        isRailway = railway;
    }

    public void setTaxi(boolean taxi) {
        isTaxi = taxi;
    }

    public boolean isWalk() {
        return isWalk;
    }

    public boolean isBus() {
        return isBus;
    }

    public boolean isRailway() {
        return isRailway;
    }

    public boolean isTaxi() {
        return isTaxi;
    }
}
