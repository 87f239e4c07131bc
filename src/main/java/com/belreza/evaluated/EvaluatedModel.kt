/*
 * Holds one review: its id, author, film, overall level and time are required, while category
 * scores, text, labels, images and the film side's reply may be null.
 */
package com.belreza.evaluated

/**
 * The like and report counters are var, so they can change in place, and all fields, these
 * included, take part in the generated equals and hashCode.
 */
data class EvaluatedModel(
    /**
     * 评价唯一值
     */
    val id: String,
    /**
     * 用户头像
     */
    val userHeadImg: String,

    /**
     * 用户昵称
     */
    val userNickName: String,

    /**
     * 电影名称
     */
    val filmName: String,

    /**
     * 综合评分
     */
    val level: Int,

    /**
     * 评价时间
     */
    val createTime: String,

    /**
     * 分类评分
     */
    val categoryTypeList: List<AppraiseDetailCategoryTypeVO>?,

    /**
     * 评价内容
     */
    val content: String?,

    /**
     * 评价标签
     */
    val labelList: List<String>?,

    /**
     * 评价图片
     */
    val imgUrlList: List<String>?,

    /**
     * 电影方签名
     */
    val replySignName: String?,

    /**
     * 电影方回复
     */
    val reply: String?,

    /**
     * 是否点赞
     */
    var likeFlag: Int,

    /**
     * 点赞数
     */
    var likeNum: Int,

    /**
     * 是否举报
     */
    var accusationNum: Int
) {

    /**
     * One category score, and the item type that EvaluatedLevelAdapter binds.
     */
    data class AppraiseDetailCategoryTypeVO(
        /**
         * 分类评分id
         */
        val typeId: Int,

        /**
         * 分类评分名称
         */
        val name: String,

        /**
         * 分类评分星数
         */
        val level: Int
    )

}
