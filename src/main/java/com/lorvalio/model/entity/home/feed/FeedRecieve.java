/*
 * One page of feed results: this page's records and the total page count, which tells whether
 * later pages exist.
 */
package com.lorvalio.model.entity.home.feed;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯分页结果
 */
public class FeedRecieve implements Serializable {
    /**
     * Null, not empty, when the data carried no list.
     */
    private List<Feed> records;
    private int pages;//总页数

    public List<Feed> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }
}
