// Stand-in for Umeng U-Share (com.umeng.socialize share-core, served by no registry here):
// global switches.
package com.umeng.socialize;

public class Config {
    /** Whether a missing client app should send the user to the app store; kept, nothing is installed. */
    public static boolean isJumptoAppStore;
}
