/*
 * Flattens the server's parameter groups into CarParamsKeyModel rows. Each field of each group
 * becomes one row, with the group's name copied into it, and rows keep the input order, group by
 * group. For example, groups with 3 and 2 fields give 5 rows, the first three carrying the first
 * group's name.
 */
package com.lorvalix.app.common.model;

import com.ralvadex.netlib.model.NewCarItemInfo;
import com.ralvadex.netlib.model.NewCarParamsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's parameter groups into the rows of the parameter-key table: one row per field,
 * carrying its group's name.
 */
public class CarParamsKeyModelAdpter {

    public static List<CarParamsKeyModel> coverToCarParamsKeyModels(List<NewCarParamsInfo> groups) {
        List<CarParamsKeyModel> models = new ArrayList<CarParamsKeyModel>();
        // Null input yields an empty list, so callers never receive null.
        if (groups == null) {
            return models;
        }
        for (NewCarParamsInfo group : groups) {
            // A group whose field list is null adds no rows, and the loop moves on to the next
            // group.
            if (group.getFields() == null) {
                continue;
            }
            for (NewCarItemInfo field : group.getFields()) {
                CarParamsKeyModel model = new CarParamsKeyModel();
                model.setName(group.getName());
                model.setKey(field.getKey());
                model.setTitle(field.getTitle());
                model.setUnits(field.getUnits());
                models.add(model);
            }
        }
        return models;
    }
}
