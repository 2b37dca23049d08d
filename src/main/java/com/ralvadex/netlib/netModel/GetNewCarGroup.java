package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.NewCarParamsInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of GetNewCarParams: the parameter groups (lists; with carId and configs, the groups
 * filled with that car's values: listOver) and the car's displacement (letSize). Passed between
 * screens as the "group" extra.
 */
public class GetNewCarGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<NewCarParamsInfo> lists;
    private List<NewCarParamsInfo> listOver;
    private String letSize;

    public List<NewCarParamsInfo> getLists() {
        return lists;
    }

    public List<NewCarParamsInfo> getListOver() {
        return listOver;
    }

    public String getmLetSize() {
        return letSize;
    }
}
