package com.ralvadex.netlib.netModel;

import com.google.gson.Gson;
import com.ralvadex.netlib.model.QuestionTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The question categories (GetQuestionTypeList). The answer's data is the list of rows; each row becomes a QuestionTypeModel.
 */
public class GetQuestionTypeListModel {
    private List<QuestionTypeModel> list = new ArrayList<QuestionTypeModel>();

    public GetQuestionTypeListModel(Collection<Map<String, Object>> data) {
        Gson gson = new Gson();
        if (data != null) {
            for (Map<String, Object> row : data) {
                list.add(gson.fromJson(gson.toJson(row), QuestionTypeModel.class));
            }
        }
    }

    public List<QuestionTypeModel> getList() {
        return list;
    }
}
