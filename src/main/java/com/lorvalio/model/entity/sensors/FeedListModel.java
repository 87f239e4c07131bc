/*
 * Tracking record for a feed item that adds a content id, name and type to the shared SensorModel
 * fields. Both constructors first run SensorModel() implicitly, so the city and cinema fields are
 * filled before the content fields.
 */
package com.lorvalio.model.entity.sensors;

import java.io.Serializable;

public class FeedListModel extends SensorModel implements Serializable {

    public String content_id;
    public String content_name; //title
    public String content_type; //1——audio,—2—video,—3—info，—4-activity，—5- comment


    public FeedListModel() {
    }


    public FeedListModel(String content_id, String content_name, String content_type) {
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_type = content_type;
    }
}
