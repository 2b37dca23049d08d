/*
 * Response for recommended apps that keeps its own Status, Message, ID and Method strings and a
 * Data list of RecommendAppModel entries.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.RecommendAppModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

/**
 * @description 推荐app接口model
 */

public class GetRecommendAppModel extends BaseBean {
    private List<RecommendAppModel> Data;
    private String ID;
    private String Message;
    private String Method;
    private String Status;

    public List<RecommendAppModel> getData() {
        return Data;
    }

    public String getID() {
        return ID;
    }

    public String getMessage() {
        return Message;
    }

    public String getMethod() {
        return Method;
    }

    /**
     * Overrides the BaseBean accessor to read this class's own Status field, so callers that hold
     * the object as a BaseBean get this value and not what BaseBean's version returns.
     */
    @Override
    public String getStatus() {
        return Status;
    }

    public void setData(List<RecommendAppModel> data) {
        Data = data;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMethod(String method) {
        Method = method;
    }

    /**
     * Writes only this class's Status field, which keeps it paired with getStatus above.
     */
    @Override
    public void setStatus(String status) {
        Status = status;
    }
}
