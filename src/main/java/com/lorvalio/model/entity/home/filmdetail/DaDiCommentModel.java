/*
 * Read-only comment or reply record. It holds the author name and two avatar fields, the reply
 * chain (replier, replied-to name, reply text), the counts, and the viewer's like and report
 * state. It has no setters, so every value comes from outside the class. Being Serializable lets
 * the whole object travel in a Bundle.
 */
package com.lorvalio.model.entity.home.filmdetail;

import java.io.Serializable;

/**
 * 评论 / 回复; 经 Bundle 传到评论详情页 (commentModel)
 */
public class DaDiCommentModel implements Serializable {
    private long id;
    private String content;//评论内容
    /**
     * Kept as raw text, so any date arithmetic needs parsing with the same yyyy-MM-dd HH:mm:ss
     * pattern first.
     */
    private String createTime;//发布时间 yyyy-MM-dd HH:mm:ss
    private String name;//评论人
    private String nickName;
    private String photo;//评论人头像
    private String headImage;
    private String replyName;//回复人
    private String relpyedName;//被回复人
    private String replyContent;//回复内容
    /**
     * Primitive int, so a missing count reads as 0 rather than null.
     */
    private int replyNum;//回复数
    private int totalLike;//点赞数
    /**
     * Primitive booleans, so a missing flag reads as false: not liked, not reported.
     */
    private boolean like;//是否已点赞
    private boolean reportStatus;//是否已举报

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getRelpyedName() {
        return relpyedName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isReportStatus() {
        return reportStatus;
    }
}
