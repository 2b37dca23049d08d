package com.ralvadex.netlib.netModel;

import com.google.gson.Gson;
import com.ralvadex.netlib.model.MyQuestionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A page of my questions or answers (GetMyQuestList, GetMyAnswerList). The answer's data is the list of rows; each row becomes a MyQuestionModel.
 */
public class GetMyQuestListModel {
    private List<MyQuestionModel> list = new ArrayList<MyQuestionModel>();

    public GetMyQuestListModel(Collection<Map<String, Object>> data) {
        Gson gson = new Gson();
        if (data != null) {
            for (Map<String, Object> row : data) {
                list.add(gson.fromJson(gson.toJson(row), MyQuestionModel.class));
            }
        }
    }

    public List<MyQuestionModel> getList() {
        return list;
    }
}
