/*
 * Builds a feed-item tracking record for a share action: it fills the three content fields
 * inherited from FeedListModel and fixes operation_type to the share label.
 */
package com.lorvalio.model.entity.sensors;

import java.io.Serializable;

public class FeedDetailModel extends FeedListModel implements Serializable {

    public String operation_type;  //分享

    public FeedDetailModel(String content_id, String content_name, String content_type) {
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_type = content_type;
        this.operation_type = "分享";
    }
}
