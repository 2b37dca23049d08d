package com.ralvadex.netlib.netModel;

import com.google.gson.Gson;
import com.ralvadex.netlib.model.AppraiserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The appraiser list (GetAppraiserList). The answer's data is the list of rows; each row becomes a AppraiserModel.
 */
public class GetAppraisersModel {
    private List<AppraiserModel> list = new ArrayList<AppraiserModel>();

    public GetAppraisersModel(Collection<Map<String, Object>> data) {
        Gson gson = new Gson();
        if (data != null) {
            for (Map<String, Object> row : data) {
                list.add(gson.fromJson(gson.toJson(row), AppraiserModel.class));
            }
        }
    }

    public List<AppraiserModel> getList() {
        return list;
    }
}
