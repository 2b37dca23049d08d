/*
 * Wraps a server response whose Data holds car groups, each tied to one mobile, and flattens them
 * into a single list of SellCarModel. After the groups are set, initSellCarlistData must run
 * before getList returns anything other than null. Each run rebuilds that list from scratch by
 * calling converToCarModel for every car in every group, in order. The conversion copies strings
 * straight across and parses numeric strings to ints.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.ralvadex.commonlib.util.NumberUtil;

public class SellMyCarItemModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so each instance carries a hidden reference to its
     * enclosing SellMyCarItemModel, and Java serialization of a Data also writes that reference.
     */
    public class Data implements Serializable {

        /**
         * Public, starts at -1, and nothing in Data changes it.
         */
        public int mAuthflg = -1;
        private String appuk;
        private String appkey;
        private List<SellCarListModel> mycarlist;

        /**
         * The flattened output, read through getList. It is null until initSellCarlistData runs,
         * and each run replaces it with a new list.
         */
        private List<SellCarModel> sellCarModel;

        /**
         * Copies one server car into acarmodel, tagging it with the group's mobile. Sex and loan
         * fall back to 0 on bad input, like the other int fields.
         */
        public void converToCarModel(String amobile, SyncCarRecouseModel asynmodel,
                                     SellCarModel acarmodel) {
            acarmodel.setCar_name(asynmodel.getCarName());
            acarmodel.setSeriesName(asynmodel.getSeriesName());
            acarmodel.setCar_reg(asynmodel.getBuyCarDate());
            // String.valueOf turns whatever getUcarID returns into text before parsing, so
            // non-string server values go through the same parse with 0 as the fallback; status,
            // series id and picture count below are handled the same way.
            acarmodel.setUcarid(
                    NumberUtil.parseInt(String.valueOf(asynmodel.getUcarID()), 0));
            acarmodel.setCar_price(asynmodel.getDisPlayPrice());
            acarmodel.setCar_reg_address(asynmodel.getCityName());
            acarmodel.setOpenStatus(
                    NumberUtil.parseInt(String.valueOf(asynmodel.getUcarStatus()), 0));
            acarmodel.setCar_id(NumberUtil.parseInt(asynmodel.getCarID(), 0));
            acarmodel.setCity_id(NumberUtil.parseInt(asynmodel.getCityID(), 0));
            // The series id, not a brand id, ends up in brandId.
            acarmodel.setBrandId(
                    NumberUtil.parseInt(String.valueOf(asynmodel.getSeriesId()), 0));
            // The same mobile is stamped on every car of the group being converted.
            acarmodel.setCar_user_phone(amobile);
            acarmodel.setVisRecord(asynmodel.getVisRecord());
            acarmodel.setCar_color_str(asynmodel.getCarColor());
            acarmodel.setCar_user_sex(NumberUtil.parseInt(asynmodel.getSex(), 0));
            acarmodel.setLoanApplyStatus(NumberUtil.parseInt(asynmodel.getLoan(), 0));
            acarmodel.setCar_year_due_time(asynmodel.getExamineExpireDate());
            acarmodel.setCar_insure_due_time(asynmodel.getInsuranceExpireDate());
            acarmodel.setCar_isinct(
                    NumberUtil.parseInt(asynmodel.getIsIncTransfer(), 0));
            acarmodel.setCar_user_name(asynmodel.getLinkMan());
            acarmodel.setCar_intro(asynmodel.getCarOwnerDistribution());
            acarmodel.setCar_use(NumberUtil.parseInt(asynmodel.getCarType(), 0));
            acarmodel.setCar_open_time(asynmodel.getCarPublishTime());
            acarmodel.setCar_mileage(asynmodel.getDrivingMileage());
            // If getImageURL returns null, the null check below skips the photo step, so this text
            // and its split are not used.
            String imgurl = String.valueOf(asynmodel.getImageURL());
            // The pipe is escaped because split takes a regex: "a.jpg|b.jpg" gives two entries,
            // while an unescaped "|" would be an empty alternation and split between every
            // character.
            String[] imagurls = imgurl.split("\\|");  //防止 "|"没有被识别
            // The server count set here is overwritten below by the split length when an image
            // URL is present.
            acarmodel.setPicture_count(
                    NumberUtil.parseInt(String.valueOf(asynmodel.getPictureCount()), 0));
            // For a non-null URL, the first segment becomes photo 01 and the segment count becomes
            // picture_count: "x|y|z" gives "x" and 3. An empty string splits into one empty
            // segment, which gives an empty photo 01 and a count of 1.
            if (asynmodel.getImageURL() != null && imagurls != null && imagurls.length > 0) {
                acarmodel.setCar_photo_01(imagurls[0]);
                acarmodel.setPicture_count(imagurls.length);
            }
            acarmodel.setStatusModifyTime(asynmodel.getStatusModifyTime());
        }

        /**
         * Rebuilds sellCarModel in group order, then car order within each group. A null mycarlist
         * yields an empty list rather than null.
         */
        public void initSellCarlistData() {
            sellCarModel = new ArrayList<SellCarModel>();
            if (mycarlist != null) {
                for (int i = 0; i < mycarlist.size(); i++) {
                    SellCarListModel tempelecarmodel = mycarlist.get(i);
                    List<SyncCarRecouseModel> templistsyncmodel = tempelecarmodel.getCarList();
                    // Calls size() on each group's car list, so every group passed in must have a
                    // non-null list.
                    for (int j = 0; j < templistsyncmodel.size(); j++) {
                        SellCarModel sellcarmodel = new SellCarModel();
                        converToCarModel(tempelecarmodel.getMobile(), templistsyncmodel.get(j),
                                sellcarmodel);
                        sellCarModel.add(sellcarmodel);
                    }
                }
            }
        }

        public String getAppKey() {
            return appkey;
        }

        public String getAppuk() {
            return appuk;
        }

        public List<SellCarModel> getList() {
            return sellCarModel;
        }

        public List<SellCarListModel> getSellCarList() {
            return mycarlist;
        }

        public void setAppuk(String str) {
            appuk = str;
        }

        public void setSellCarList(List<SellCarListModel> list) {
            mycarlist = list;
        }
    }
}
