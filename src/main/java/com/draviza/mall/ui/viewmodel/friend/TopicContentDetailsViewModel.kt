/*
 * Wraps the topic-details screen's network calls: each method passes an httpUtil request to the
 * base class's launch along with the LiveData the screen observes for its result. Loading calls
 * pass no third argument, while liking, commenting and deleting pass true.
 */
package com.draviza.mall.ui.viewmodel.friend

import androidx.lifecycle.MutableLiveData
import com.draviza.mall.base.viewmodel.BaseViewModel
import com.draviza.mall.bean.friend.CommentBean
import com.draviza.mall.bean.friend.FriendCircleDataBean
import com.draviza.mall.databinding.ActivityTopicContentDetailsBinding

class TopicContentDetailsViewModel : BaseViewModel<ActivityTopicContentDetailsBinding>() {
    val detailsData: MutableLiveData<FriendCircleDataBean> = MutableLiveData()
    val likeData: MutableLiveData<Any> = MutableLiveData()
    val commentList: MutableLiveData<CommentBean> = MutableLiveData()
    val commentSubmitData: MutableLiveData<Any> = MutableLiveData()
    val listLikeData: MutableLiveData<Any> = MutableLiveData()
    val deleteData: MutableLiveData<Any> = MutableLiveData()
    var likePosition: Int = 0
    var nickName: String = ""
    var userId = 0
    var topicId = 0

    /**
     * Stores the row position before the request so the listLikeData observer can tell which
     * comment the result belongs to.
     */
    fun likeComment(position: Int, commentId: Int, status: Int) {
        likePosition = position
        launch({ httpUtil.editCommentLike(commentId, status) }, listLikeData, true)
    }

    fun loadCommentList(topic_id: Int) {
        // The page number is the inherited page field, so set it before calling; "ACY" matches
        // submitComment's default topic_type.
        launch({ httpUtil.getCommentList(topic_id, "ACY", 0, page) }, commentList)
    }

    fun loadDetails(dynamic: Int) {
        launch({ httpUtil.getDynamicDetails(dynamic) }, detailsData)
    }

    fun submitComment(
        topic_id: String,
        parent_id: Int,
        target_id: Int,
        reply_user_id: Int,
        comment: String,
        topic_type: String = "ACY",
    ) {
        // topic_type goes to sendComment ahead of comment, unlike this method's own parameter
        // order.
        launch(
            { httpUtil.sendComment(topic_id, parent_id, target_id, reply_user_id, topic_type, comment) },
            commentSubmitData,
            true
        )
    }

    fun deleteDynamic(dynamicId: Int) {
        launch({ httpUtil.deleteDynamic(dynamicId) }, deleteData, true)
    }

    fun likeDynamic(id : Int?, status: Int) {
        launch({ httpUtil.dynamicLike(id, status) }, likeData, true)
    }
}
