/*
 * Converts stored car and question records into the network-library model objects. Two methods
 * read an Android Cursor into a SellCarModel. The rest copy values by key from the table items
 * (CarItem, CarDetailItem, AnswerItem, MyQuestItem) into CarModel, CarDetailModel and
 * AnswerModelTc. Every converter builds a fresh model and returns it even for null or unusable
 * input, so callers get an empty model rather than null. Only the network-row converter needs a
 * Context, because getValue turns display strings into indexes of string-array resources. No state
 * is kept between calls.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.ralvadex.netlib.model.AnswerModelTc;
import com.ralvadex.netlib.model.CarDetailModel;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.R;
import com.lorvalix.app.db.table.AnswerItem;
import com.lorvalix.app.db.table.CarDetailItem;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.db.table.MyQuestItem;

public class ModelChangeUtil {
    private ModelChangeUtil() {
    }

    /**
     * Returns the single instance held by ModelChangeUtilHolder, which the JVM loads, and so
     * builds the instance, only on the first call. Every converter is static, so the instance
     * carries no state.
     */
    public static ModelChangeUtil getModelChangeUtilInstance() {
        return ModelChangeUtilHolder.instance;
    }

    private static class ModelChangeUtilHolder {
        public static final ModelChangeUtil instance = new ModelChangeUtil();
    }

    /**
     * 将数据库中的游标转换为 SellCarModel
     * 游标为空或已关闭时返回未填充数据的 SellCarModel
     */
    public static SellCarModel getSellCarModel(Cursor mCursor) {
        SellCarModel sellCarModel = new SellCarModel();
        // Reads only the row the cursor already points at and never moves it, so the caller must
        // position the cursor first, for example with moveToFirst or inside a row loop.
        if (mCursor != null && !mCursor.isClosed()) {
            // An exception from any column read is caught and printed. Fields set before the
            // failing read stay filled and the rest keep the model's defaults, so a partly filled
            // model can be returned.
            try {
                // This local table names the id column ucar_id, while the row read by
                // getSellCarNetModel names it ucarid.
                sellCarModel.setUcarid(mCursor.getInt(mCursor.getColumnIndex("ucar_id")));
                sellCarModel.setOpenStatus(mCursor.getInt(mCursor.getColumnIndex("open_status")));
                sellCarModel.setCar_open_time(mCursor.getString(mCursor.getColumnIndex("open_time")));
                sellCarModel.setCar_id(mCursor.getInt(mCursor.getColumnIndex("car_id")));
                sellCarModel.setCar_4s(mCursor.getInt(mCursor.getColumnIndex("car_4s")));
                sellCarModel.setCar_color(mCursor.getInt(mCursor.getColumnIndex("car_color")));
                sellCarModel.setCar_insure_due_time(mCursor.getString(mCursor.getColumnIndex("car_insure_due_time")));
                sellCarModel.setCar_intro(mCursor.getString(mCursor.getColumnIndex("car_intro")));
                sellCarModel.setCar_mileage(mCursor.getString(mCursor.getColumnIndex("car_mileage")));
                sellCarModel.setCar_name(mCursor.getString(mCursor.getColumnIndex("car_name")));
                sellCarModel.setVisRecord(mCursor.getString(mCursor.getColumnIndex("visrecord")));
                // All six photo columns are read first, and each is applied below only if it is
                // non-empty.
                String photo1 = mCursor.getString(mCursor.getColumnIndex("car_photo_01"));
                String photo2 = mCursor.getString(mCursor.getColumnIndex("car_photo_02"));
                String photo3 = mCursor.getString(mCursor.getColumnIndex("car_photo_03"));
                String photo4 = mCursor.getString(mCursor.getColumnIndex("car_photo_04"));
                String photo5 = mCursor.getString(mCursor.getColumnIndex("car_photo_05"));
                String photo6 = mCursor.getString(mCursor.getColumnIndex("car_photo_06"));

                // picture_count is taken as stored and is not recomputed from how many photo
                // columns hold a value.
                int picture_count = mCursor.getInt(mCursor.getColumnIndex("picture_count"));
                sellCarModel.setPicture_count(picture_count);

                // A photo setter runs only when Util.isNull rejects the value, so empty columns
                // leave the model's photo fields at their defaults instead of overwriting them.
                if (!com.ralvadex.commonlib.util.Util.isNull(photo1))
                    sellCarModel.setCar_photo_01(photo1);

                if (!com.ralvadex.commonlib.util.Util.isNull(photo2))
                    sellCarModel.setCar_photo_02(photo2);

                if (!com.ralvadex.commonlib.util.Util.isNull(photo3))
                    sellCarModel.setCar_photo_03(photo3);

                if (!com.ralvadex.commonlib.util.Util.isNull(photo4))
                    sellCarModel.setCar_photo_04(photo4);
                if (!com.ralvadex.commonlib.util.Util.isNull(photo5))
                    sellCarModel.setCar_photo_05(photo5);
                if (!com.ralvadex.commonlib.util.Util.isNull(photo6))
                    sellCarModel.setCar_photo_06(photo6);

                sellCarModel.setCar_price(mCursor.getString(mCursor.getColumnIndex("car_price")));

                sellCarModel.setCar_year_due_time(mCursor.getString(mCursor.getColumnIndex("car_year_due_time")));

                int sex = mCursor.getInt(mCursor.getColumnIndex("car_user_sex"));
                // A stored sex of 0 becomes 1, so the model never gets 0: for example, 0 gives 1
                // and 2 stays 2.
                if (sex == 0) {
                    sex = 1;
                }

                sellCarModel.setCar_user_sex(sex);

                // The isinctransfer column is already an int flag here, unlike the text column
                // that getSellCarNetModel has to map.
                sellCarModel.setCar_isinct(mCursor.getInt(mCursor.getColumnIndex("isinctransfer")));

                sellCarModel.setCity_id(mCursor.getInt(mCursor.getColumnIndex("city_id")));

                sellCarModel.setCar_user_phone(mCursor.getString(mCursor.getColumnIndex("car_user_phone")));

                sellCarModel.setCar_user_name(mCursor.getString(mCursor.getColumnIndex("car_user_name")));

                sellCarModel.setCar_use(mCursor.getInt(mCursor.getColumnIndex("car_use")));

                sellCarModel.setCar_reg_address(mCursor.getString(mCursor.getColumnIndex("car_reg_address")));

                sellCarModel.setCar_reg(mCursor.getString(mCursor.getColumnIndex("car_reg")));


            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        return sellCarModel;
    }

    /**
     * 将游标首行的车源数据转换为 SellCarModel
     */
    public static SellCarModel getSellCarNetModel(Cursor mCursor, Context context) {
        SellCarModel sellCarModel = new SellCarModel();
        if (mCursor != null && !mCursor.isClosed()) {
            // Only the first row is read. On an empty cursor moveToFirst returns false and the
            // unfilled model is returned. Unlike getSellCarModel, these column reads have no try
            // around them, so a read failure reaches the caller.
            if (mCursor.moveToFirst()) {

                int car_id = mCursor.getInt(mCursor.getColumnIndex("car_id"));
                int sex = mCursor.getInt(mCursor.getColumnIndex("sex"));
                String isinct = mCursor.getString(mCursor.getColumnIndex("isinctransferpirce"));
                // maintain_record, color and car_type hold display text here and are turned into
                // array indexes below.
                String car_4s = mCursor.getString(mCursor.getColumnIndex("maintain_record"));
                String car_color = mCursor.getString(mCursor.getColumnIndex("color"));
                String car_use = mCursor.getString(mCursor.getColumnIndex("car_type"));
                sellCarModel.setCar_insure_due_time(mCursor.getString(mCursor.getColumnIndex("insurance_expire_date")));
                String stateDescription = mCursor.getString(mCursor.getColumnIndex("state_description"));
                String brandName = mCursor.getString(mCursor.getColumnIndex("brand_name"));
                String carName = mCursor.getString(mCursor.getColumnIndex("car_name"));

                sellCarModel.setUcarid(mCursor.getInt(mCursor.getColumnIndex("ucarid")));
                sellCarModel.setCar_id(car_id);

                // Same rule as in getSellCarModel: a stored 0 is stored in the model as 1.
                if (sex == 0) {
                    sex = 1;
                }

                // The flag becomes 1 only when the column text equals that literal exactly. Any
                // other text, or null, leaves 0.
                int isinct_int = 0;
                if ("含过户费".equals(isinct)) {
                    isinct_int = 1;//1 含过户费
                }
                sellCarModel.setCar_user_sex(sex);
                sellCarModel.setCar_isinct(isinct_int);
                // car_4s is matched with flg true, so each entry of R.array.car_4s loses its last
                // two characters before the comparison, while color and use compare whole entries.
                // A value that matches no entry gives index 0.
                sellCarModel.setCar_4s(ModelChangeUtil.getValue(R.array.car_4s, car_4s, true, context));
                sellCarModel.setCar_color(ModelChangeUtil.getValue(R.array.car_color, car_color, false, context));
                sellCarModel.setCar_use(ModelChangeUtil.getValue(R.array.car_use, car_use, false, context));

                // state_description holds Base64 text. It is decoded and turned into a String with
                // the platform default charset. car_intro is set only when the result differs from
                // the R.string.is_null resource. A decode failure is caught and leaves car_intro
                // unset.
                try {
                    byte[] resultByte = Base64.decode(stateDescription, Base64.DEFAULT);
                    String string = new String(resultByte);
                    if (!context.getString(R.string.is_null).equals(string)) {
                        sellCarModel.setCar_intro(new String(resultByte));
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                sellCarModel.setCar_mileage(mCursor.getString(mCursor.getColumnIndex("driving_mileage")));

                // The brand name and car name are joined with no separator.
                sellCarModel.setCar_name(brandName + carName);
                // imgs_path is a pipe-separated list, and the pipe is escaped because split takes
                // a regular expression. picture_count is the number of pieces, but only the first
                // six are put into photo fields. For example, "a|b|c" gives a count of 3 and
                // photos 01 to 03, and eight paths give a count of 8 with photos 01 to 06. split
                // drops trailing empty pieces, so "a|b|" counts 2.
                String imgePaths = mCursor.getString(mCursor.getColumnIndex("imgs_path"));
                if (!com.ralvadex.commonlib.util.Util.isNull(imgePaths)) {
                    String[] imagePathList = imgePaths.split("\\|");
                    sellCarModel.setPicture_count(imagePathList.length);
                    for (int i = 0; i < imagePathList.length; i++) {
                        if (i == 0) {
                            sellCarModel.setCar_photo_01(imagePathList[i]);
                        } else if (i == 1) {
                            sellCarModel.setCar_photo_02(imagePathList[i]);
                        } else if (i == 2) {
                            sellCarModel.setCar_photo_03(imagePathList[i]);
                        } else if (i == 3) {
                            sellCarModel.setCar_photo_04(imagePathList[i]);
                        } else if (i == 4) {
                            sellCarModel.setCar_photo_05(imagePathList[i]);
                        } else if (i == 5) {
                            sellCarModel.setCar_photo_06(imagePathList[i]);
                        }
                    }
                }

                // display_price fills car_price, and examine_expire_date fills the yearly due
                // time.
                sellCarModel.setCar_price(mCursor.getString(mCursor.getColumnIndex("display_price")));

                sellCarModel.setCar_year_due_time(mCursor.getString(mCursor.getColumnIndex("examine_expire_date")));

                sellCarModel.setCar_user_phone(mCursor.getString(mCursor.getColumnIndex("link_tel")));

                sellCarModel.setCar_user_name(mCursor.getString(mCursor.getColumnIndex("link_man")));

                // The car's location city id fills city_id, and city_name fills car_reg_address.
                sellCarModel.setCity_id(mCursor.getInt(mCursor.getColumnIndex("ucar_location_city_id")));

                sellCarModel.setCar_reg_address(mCursor.getString(mCursor.getColumnIndex("city_name")));

                // on_the_car_year fills car_reg.
                sellCarModel.setCar_reg(mCursor.getString(mCursor.getColumnIndex("on_the_car_year")));

            }
        }

        return sellCarModel;
    }


    /**
     * 返回 value 在字符串数组中的下标，找不到时返回 0
     *
     * @param id      数组的id
     * @param value   数据库传来的value
     * @param flg     是否去掉数组字符串末尾两个字符后再比较
     * @param context
     * @return
     */
    private static int getValue(int id, String value, boolean flg, Context context) {
        // result starts at 0. A value that is not found, or a null value (equalsIgnoreCase returns
        // false for null), therefore gives 0, which is the same index as a match on the first
        // entry.
        int result = 0;
        String[] arrays = context.getResources().getStringArray(id);
        for (int i = 0; i < arrays.length; i++) {
            String array = arrays[i];
            if (flg) {
                array = arrays[i].substring(0, arrays[i].length() - 2);//去掉末尾两个字符
            }
            // The comparison ignores case and stops at the first match, so duplicate entries
            // resolve to the lowest index. For example, entries {"Red", "Blue"} with value "blue"
            // give 1.
            if (array.equalsIgnoreCase(value)) {
                result = i;
                break;
            }
        }
        return result;
    }


    /**
     * Copies a car list row from CarItem into CarModel by key, and a null item gives an empty
     * model. Keys are passed as written, so picturecount and brandname have no underscore while
     * car_id and city_id do.
     */
    public static CarModel getCarModel(CarItem carItem) {
        CarModel model = new CarModel();
        if (carItem != null) {
            model.setUcarid(carItem.getInt("ucarid"));
            model.setSaleStatus(carItem.getInt("sale_status"));
            model.setCarId(carItem.getInt("car_id"));
            model.setUserId(carItem.getInt("user_id"));
            model.setCityId(carItem.getInt("city_id"));
            model.setCarSource1l(carItem.getInt("car_source1l"));
            model.setPictureCount(carItem.getInt("picturecount"));
            model.setSpid(carItem.getInt("spid"));
            model.setSerialid(carItem.getInt("serialid"));

            model.setUpdateTime(carItem.getString("update_time"));
            model.setPurchaseMoney(carItem.getString("purchase_money"));
            model.setOnTheCarYear(carItem.getString("on_the_car_year"));
            model.setCarName(carItem.getString("car_name"));
            model.setFavTime(carItem.getString("fav_time"));
            model.setImageUrl(carItem.getString("image_url"));
            model.setCityName(carItem.getString("city_name"));
            model.setMileage(carItem.getString("mileage"));
            model.setAuthenticated(carItem.getString("authenticated"));
            model.setBrandName(carItem.getString("brandname"));
            model.setCarPublishTime(carItem.getString("car_publish_time"));

            model.setVendorprice(carItem.getString("vendorprice"));
            model.setDealerprice(carItem.getString("dealerprice"));
            model.setMaxPrice(carItem.getString("maxprice"));
            model.setMinPrice(carItem.getString("minprice"));
            model.setIsZhiBao(carItem.getString("iszhibao"));
        }
        return model;
    }

    /**
     * Copies a CarDetailItem into CarDetailModel by key, and a null item gives an empty model.
     * Four is_ flags are read with getBoolean, IsDealerAuthorized and falseinfomationcount are
     * read as ints, and keys such as Identification keep their mixed case.
     */
    public static CarDetailModel getCarDetailModel(CarDetailItem carDetailItem) {
        CarDetailModel model = new CarDetailModel();
        if (carDetailItem != null) {
            model.setId(carDetailItem.getInt("_id"));
            model.setUcarId(carDetailItem.getInt("ucarid"));
            model.setUserId(carDetailItem.getInt("user_id"));
            model.setProvinceId(carDetailItem.getInt("province_id"));
            model.setCarTypeId(carDetailItem.getInt("car_type_id"));
            model.setLicenseLocationCityId(carDetailItem.getInt("license_location_city_id"));
            model.setUcarLocationCityId(carDetailItem.getInt("ucar_location_city_id"));
            model.setUcarStatus(carDetailItem.getInt("ucar_status"));
            model.setPictureCount(carDetailItem.getInt("picture_count"));
            model.setMainBrandId(carDetailItem.getInt("main_brand_id"));
            model.setBrandId(carDetailItem.getInt("brand_id"));
            model.setCarId(carDetailItem.getInt("car_id"));
            model.setVideoId(carDetailItem.getInt("video_id"));
            model.setSex(carDetailItem.getInt("sex"));
            model.setSaleWithLicense(carDetailItem.getBoolean("is_sale_with_license"));
            model.setAppraised(carDetailItem.getBoolean("is_appraised"));
            model.setVideoCar(carDetailItem.getBoolean("is_video_car"));
            model.setFavourite(carDetailItem.getBoolean("is_favourite"));
            model.setMaintainRecord(carDetailItem.getString("maintain_record"));
            model.setImageSrc(carDetailItem.getString("image_src"));
            model.setUcarSerialNumber(carDetailItem.getString("ucar_serial_number"));
            model.setColor(carDetailItem.getString("color"));
            model.setProvinceName(carDetailItem.getString("province_name"));
            model.setCityName(carDetailItem.getString("city_name"));
            model.setDrivingMileage(carDetailItem.getString("driving_mileage"));
            model.setCarType(carDetailItem.getString("car_type"));
            model.setCarSetting(carDetailItem.getString("car_setting"));
            model.setGearBoxType(carDetailItem.getString("gear_box_type"));
            model.setExhaustValue(carDetailItem.getString("exhaust_value"));
            model.setCarName(carDetailItem.getString("car_name"));
            model.setCarPublishTime(carDetailItem.getString("car_publish_time"));
            model.setOnTheCarYear(carDetailItem.getString("on_the_car_year"));
            model.setDisplayPrice(carDetailItem.getString("display_price"));
            model.setNewCarPrice(carDetailItem.getString("new_car_price"));
            model.setEvaPrice(carDetailItem.getString("eva_price"));
            model.setVendorName(carDetailItem.getString("vendor_name"));
            model.setVendorAddress(carDetailItem.getString("vendor_address"));
            model.setMapInfo(carDetailItem.getString("map_info"));
            model.setLinkMan(carDetailItem.getString("link_man"));
            model.setLtDays(carDetailItem.getString("lt_days"));
            model.setImgsPath(carDetailItem.getString("imgs_path"));
            model.setBrandName(carDetailItem.getString("brand_name"));
            model.setCarSource(carDetailItem.getString("car_source"));
            model.setIsAuthenticated(carDetailItem.getString("is_authenticated"));
            model.setExamineExpireDate(carDetailItem.getString("examine_expire_date"));
            model.setInsuranceExpireDate(carDetailItem.getString("insurance_expire_date"));
            model.setCarSourceStatus(carDetailItem.getString("car_source_status"));
            model.setStateDescription(carDetailItem.getString("state_description"));
            model.setBuyCarDate(carDetailItem.getString("buy_car_date"));
            model.setCheckTime(carDetailItem.getString("check_time"));
            model.setLinkTel(carDetailItem.getString("link_tel"));
            model.setCreateTime(carDetailItem.getString("create_time"));
            model.setStatusModifyTime(carDetailItem.getString("status_modify_time"));
            model.setUserType(carDetailItem.getString("user_type"));
            model.setMainBrandName(carDetailItem.getString("main_brand_name"));
            model.setExhaust(carDetailItem.getString("exhaust"));
            model.setCarEndTime(carDetailItem.getString("car_end_time"));
            model.setCarSource1l(carDetailItem.getString("car_source1l"));
            model.setCarSource2l(carDetailItem.getString("car_source2l"));
            model.setCompleteRate(carDetailItem.getString("complete_rate"));
            model.setLinkTelType(carDetailItem.getString("link_tel_type"));
            model.setVendorType(carDetailItem.getString("vendor_type"));
            model.setVideoUnique(carDetailItem.getString("video_unique"));
            model.setNewCarPic(carDetailItem.getString("new_car_pic"));
            model.setIsIncTransferPirce(carDetailItem.getString("isinctransferpirce"));
            model.setSpName(carDetailItem.getString("spname"));
            model.setIdentification(carDetailItem.getString("Identification"));

            model.setBigImagesUrl(carDetailItem.getString("bigimagesurl"));

            model.setIsDealerAuthorized(carDetailItem.getInt("IsDealerAuthorized"));

            model.setFalseInfomationCount(carDetailItem.getInt("falseinfomationcount"));

            model.setMarketTime(carDetailItem.getString("markettime"));
            model.setProduceStatus(carDetailItem.getString("producestatus"));


        }
        return model;
    }

    /**
     * The status key fills answertype here. This overload also copies channel_Id, replybody,
     * lastmodifytime and catespell.
     */
    public static AnswerModelTc getAnswerModel(AnswerItem answerItem) {
        AnswerModelTc model = new AnswerModelTc();
        if (answerItem != null) {
            model.setQoid(answerItem.getInt("qoid"));
            model.setReplycount(answerItem.getInt("replycount"));
            model.setIssolve(answerItem.getInt("issolve"));
            model.setChannelId(answerItem.getInt("channel_Id"));
            model.setTitle(answerItem.getString("title"));
            model.setLastreplytime(answerItem.getString("lastreplytime"));
            model.setCreatetime(answerItem.getString("createtime"));
            model.setLastmodifytime(answerItem.getString("lastmodifytime"));
            model.setBody(answerItem.getString("body"));
            model.setReplybody(answerItem.getString("replybody"));
            model.setBrandname(answerItem.getString("brandname"));
            model.setCategories(answerItem.getString("categories"));
            model.setCatespell(answerItem.getString("catespell"));
            model.setAnswertype(answerItem.getInt("status"));
        }
        return model;
    }

    /**
     * Overload for the user's own questions. The type key fills answertype, and brandspell is
     * copied. Channel id, reply body, last modify time and catespell are not set, so they keep the
     * model's defaults.
     */
    public static AnswerModelTc getAnswerModel(MyQuestItem myQuestItem) {
        AnswerModelTc model = new AnswerModelTc();
        if (myQuestItem != null) {
            model.setQoid(myQuestItem.getInt("qoid"));
            model.setReplycount(myQuestItem.getInt("replycount"));
            model.setIssolve(myQuestItem.getInt("issolve"));
            model.setTitle(myQuestItem.getString("title"));
            model.setLastreplytime(myQuestItem.getString("lastreplytime"));
            model.setCreatetime(myQuestItem.getString("createtime"));
            model.setBody(myQuestItem.getString("body"));
            model.setBrandname(myQuestItem.getString("brandname"));
            model.setBrandspell(myQuestItem.getString("brandspell"));
            model.setCategories(myQuestItem.getString("categories"));
            model.setAnswertype(myQuestItem.getInt("type"));
        }
        return model;
    }


}
