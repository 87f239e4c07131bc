/*
 * Immutable event carrying a want-to-see state and the posting page's position; only the position
 * has a getter.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 想看状态变化; position 为发出通知的页面 (0 = 首页, 1 = 即将上映)
 */
public class WantBus {
    private final boolean want;
    private final int position;

    public WantBus(boolean want, int position) {
        this.want = want;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
