// Stand-in for Umeng U-Share (com.umeng.socialize share-core, served by no registry here):
// keeps the app id and secret given for each platform.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<String, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String secret) {
        KEYS.put("WEIXIN", new String[]{appId, secret});
    }

    public static void setQQZone(String appId, String key) {
        KEYS.put("QQ", new String[]{appId, key});
    }
}
