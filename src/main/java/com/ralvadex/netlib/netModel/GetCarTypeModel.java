/*
 * Builds CarTypeModel objects from a raw answer map, copying each row under CarTypeList into a new
 * model through String.valueOf and stamping all of them with one request time. A null map throws
 * NetException; a missing list leaves the result empty.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.NumberUtil;
import com.ralvadex.netlib.model.CarTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The car types (models) of a series, read from an answer's "CarTypeList" (CarTypeId, CarTypeName,
 * SerialId, YearType, ReferencePrice, ReferenceTaxaPrice, SaleState).
 */
public class GetCarTypeModel {
    private static final String CARTYPELIST = "CarTypeList";
    private static final String CARTYPEID = "CarTypeId";
    private static final String CARTYPENAME = "CarTypeName";
    private static final String SERIALID = "SerialId";
    private static final String YEARTYPE = "YearType";
    private static final String REFERENCEPRICE = "ReferencePrice";
    private static final String REFERENCETAXAPRICE = "ReferenceTaxaPrice";
    private static final String SALESTATE = "SaleState";

    private final List<CarTypeModel> lists = new ArrayList<CarTypeModel>();

    @SuppressWarnings("unchecked")
    public GetCarTypeModel(Map<String, Object> resultMap) throws NetException {
        if (resultMap == null) {
            throw new NetException(33, "resultMap is null!");
        }
        // Unchecked cast: a value under CarTypeList that is not a collection throws
        // ClassCastException here, and a row that is not a map throws in the loop.
        Collection<Map<String, Object>> types = (Collection<Map<String, Object>>) resultMap.get(CARTYPELIST);
        if (types == null) {
            return;
        }
        // Read once before the loop, so every model of this answer carries the same request time.
        long now = System.currentTimeMillis();
        for (Map<String, Object> item : types) {
            CarTypeModel model = new CarTypeModel();
            // String.valueOf turns a missing key into the text "null" and a number such as 1024.0
            // into "1024.0", and that text goes to NumberUtil.parseInt with 0 as its second
            // argument.
            model.setCarTypeId(NumberUtil.parseInt(String.valueOf(item.get(CARTYPEID)), 0));
            model.setCarTypeName(String.valueOf(item.get(CARTYPENAME)));
            model.setCarSerialsId(NumberUtil.parseInt(String.valueOf(item.get(SERIALID)), 0));
            model.setYearType(String.valueOf(item.get(YEARTYPE)));
            model.setReferencePrice(String.valueOf(item.get(REFERENCEPRICE)));
            model.setCarReferPrice(String.valueOf(item.get(REFERENCEPRICE)));
            model.setReferenceTaxaPrice(String.valueOf(item.get(REFERENCETAXAPRICE)));
            model.setCarReferTaxaPrice(String.valueOf(item.get(REFERENCETAXAPRICE)));
            model.setCarSalestate(String.valueOf(item.get(SALESTATE)));
            model.setRequestTime(now);
            lists.add(model);
        }
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up here too.
     */
    public Collection<CarTypeModel> getLists() {
        return lists;
    }
}
