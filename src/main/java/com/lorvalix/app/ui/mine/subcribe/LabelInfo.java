/*
 * One selectable label row, used by both label adapters. id, content and isSelect drive selection,
 * the image ids choose icons, and authType records the toggle row's state. The integer constants
 * are label ids. getItemType returns mItemType so that multi-type adapters can pick a layout.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.os.Parcel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LabelInfo implements Serializable, MultiItemEntity {
   public static ChangeQuickRedirect changeQuickRedirect;
   public int id; // 标签ID, -1:表示收起和更多
   public String content; // 标签内容
   /**
    * Cleared by the adapters' reset, set by deleteOneLabel, and read by convert to choose the
    * row's colors.
    */
   public boolean isSelect;
   public int selectImageId; // 选中图片
   public int unSelectImageId;//未选中图片
   public int circleImageId; // 圆形图片
   public int authType; // 0: 更多车型 1： 收起
   public int checked;
   public List<LabelInfo> items;
   public String selectType;
   public Map<String, String> labelFieldMap;
   public boolean isDismiss;
   public int mItemType;
   public String labelText;
   public String labelPic;
   public String itemId;
   public String groupId;
   public String showType;
   public static final int QUASI_NEW_CAR = 1; // 准新车
   public static final int NEW_UP_CAR = 2; // 新上车
   public static final int ONE_YEAR_GUARANTEE = 3; // 一年保
   public static final int PARALLEL_IMPORT_CAR = 4; // 平行进口车
   public static final int NEW_ENERGY_CAR = 5; // 新能源车
   public static final int LOCAL_IMMIGRATION = 6; // 本地迁入
   public static final int VIDEO_CAR = 7; // 视频实拍
   public static final int VR_CAR = 8; // vr带看
   public static final int STORE_REAL_CAR = 9; // 门店实车
   public static final int CONSIGNMENT_CAR = 10;//寄售好车
   public static final int OTHER_ID = 11;//其他

   public LabelInfo() {
   }

   public LabelInfo(String content, boolean isSelect) {
      this.content = content;
      this.isSelect = isSelect;
   }

   public LabelInfo(int id, String content, boolean isSelect) {
      this.id = id;
      this.content = content;
      this.isSelect = isSelect;
   }

   public LabelInfo(int id,int authType, String content, boolean isSelect) {
      this.id = id;
      this.content = content;
      this.isSelect = isSelect;
      this.authType=authType;
   }

   /**
    * Reads content, isSelect as a byte, id, then the three image ids and authType, in that fixed
    * order; the Parcel must have been written in the same order. All other fields keep their
    * defaults.
    */
   public LabelInfo(Parcel in) {
      content = in.readString();
      isSelect = in.readByte() != 0;
      id = in.readInt();
      selectImageId = in.readInt();
      unSelectImageId = in.readInt();
      circleImageId = in.readInt();
      authType = in.readInt();
   }

   @Override
   public int getItemType() {
      return mItemType;
   }
}
