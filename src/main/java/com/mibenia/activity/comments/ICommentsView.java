/*
 * Callback the presenter uses to hand a loaded comment list to the screen.
 */
package com.mibenia.activity.comments;

import com.veldazo.library.base.IBaseView;

import java.util.List;

public interface ICommentsView extends IBaseView {
    void getCommentsList(List<CommentsBean> commentsBeanList);
}
