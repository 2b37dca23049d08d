/*
 * Carries a status code and message together with a comment record kept in an embedded
 * SellCarDraronoDealerCommentModel. The comment accessors on this class hold no state of their
 * own; each forwards to that embedded object, so a value set through either route is seen by both.
 */
package com.ralvadex.netlib.model;

public class CommitCommentResultModel {

    /**
     * 返回状态码
     **/
    private int status;

    /**
     * 评论数据，含评论ID
     **/
    private SellCarDraronoDealerCommentModel sellCarDraronoDealerCommentModel = new SellCarDraronoDealerCommentModel();

    /**
     * Returns the live embedded object, not a copy. It is created with this result and has no
     * setter, so it is never null and the forwarding accessors need no null check.
     */
    public SellCarDraronoDealerCommentModel getSellCarDraronoDealerCommentModel() {
        return sellCarDraronoDealerCommentModel;
    }

    /**
     * 返回信息
     **/
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCommentID() {
        return sellCarDraronoDealerCommentModel.getCommentID();
    }

    public void setCommentID(String commentID) {
        sellCarDraronoDealerCommentModel.setCommentID(commentID);
    }

    public int getUserID() {
        return sellCarDraronoDealerCommentModel.getUserID();
    }

    public void setUserID(int userID) {
        sellCarDraronoDealerCommentModel.setUserID(userID);
    }

    public String getUserName() {
        return sellCarDraronoDealerCommentModel.getUserName();
    }

    public void setUserName(String userName) {
       sellCarDraronoDealerCommentModel.setUserName(userName);
    }

    public String getContent() {
        return sellCarDraronoDealerCommentModel.getContent();
    }

    public void setContent(String content) {
       sellCarDraronoDealerCommentModel.setContent(content);
    }

    /**
     * The property name differs from the embedded one: DealerId here maps to DealerID there, and
     * CreatTime below maps to CreateTime.
     */
    public int getDealerId() {
        return sellCarDraronoDealerCommentModel.getDealerID();
    }

    public void setDealerId(int dealerId) {
       sellCarDraronoDealerCommentModel.setDealerID(dealerId);
    }

    public float getScore() {
        return sellCarDraronoDealerCommentModel.getScore();
    }

    public void setScore(float score) {
       sellCarDraronoDealerCommentModel.setScore(score);
    }

    public String getCreatTime() {
        return sellCarDraronoDealerCommentModel.getCreateTime();
    }

    public void setCreatTime(String creatTime) {
       sellCarDraronoDealerCommentModel.setCreateTime(creatTime);
    }
}
