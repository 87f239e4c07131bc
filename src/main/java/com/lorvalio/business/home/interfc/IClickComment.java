/*
 * Comment-row callbacks for opening, liking and reporting a comment; HDCommentActivity implements
 * them and registers itself with CommentAdapter.
 */
package com.lorvalio.business.home.interfc;

import com.lorvalio.model.entity.home.filmdetail.DaDiCommentModel;

public interface IClickComment {

    void clickComment(DaDiCommentModel commentModel);

    void clickLike(int position, DaDiCommentModel commentModel);

    void clickReport(int position, DaDiCommentModel commentModel);
}
