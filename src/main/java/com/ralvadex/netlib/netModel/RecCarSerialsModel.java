/*
 * Carries a list of car serial models alongside the inherited index field.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.CarSerialModel;

import java.util.List;

public class RecCarSerialsModel extends RecInfoModel {
    public List<CarSerialModel> carSerials;

}
