/*
 * Posts device/register with a cinema id; the device id comes from ClientUtil's imei field.
 */
package com.torretro.dadi.d;

import com.torretro.dadi.core.BaseEngine;

/** Registers this device with a cinema. */
public abstract class DeviceInfoEngine extends BaseEngine {
    public void execute(String cinemaId) {
        request("device/register", "cinemaid", cinemaId);
    }
}
