/*
 * Holds leader and ordinary salesman lists from a response and merges them into one display list,
 * with leaders first. joinCarDetailData caps the ordinary entries at three when isShowMore is
 * true, while joinListData keeps them all. Both methods set isLeader on the leader objects
 * themselves, so the flag stays on the model's own items.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesmanModel extends BaseBean {

    public List<SalesmanItem> leaders;
    public List<SalesmanItem> persons;
    public int hasWorkOrder;

    /**
     * Builds a placeholder item flagged as a divider, with every text field left null.
     */
    public static SalesmanItem obtainDividerItem(){
        SalesmanItem item = new SalesmanItem();
        item.isDivider = true;
        return item;
    }

    /**
     * 详情页拼接数据
     */
    public List<SalesmanItem> joinCarDetailData() {
        List<SalesmanItem> datas = new ArrayList<>();
        if (leaders != null && !leaders.isEmpty()) {
            for (SalesmanItem leader : leaders) {
                leader.isLeader = true;
                datas.add(leader);
            }
        }
        // Example: with five persons the result is the leaders followed by persons 0 to 2.
        // isShowMore already guards against a null list here.
        if (isShowMore()) {
            datas.addAll(persons.subList(0, 3));
        } else if (persons != null && !persons.isEmpty()) {
            datas.addAll(persons);
        }
        return datas;
    }

    public List<SalesmanItem> joinListData(){
        List<SalesmanItem> datas = new ArrayList<>();
        if (leaders != null && !leaders.isEmpty()) {
            for (SalesmanItem leader : leaders) {
                leader.isLeader = true;
                datas.add(leader);
            }
        }
        if (persons != null && !persons.isEmpty()) {
            datas.addAll(persons);
        }
        return datas;
    }

    /**
     * True only when there are more than three persons, so exactly three persons are all shown.
     */
    public boolean isShowMore() {
        return persons != null && persons.size() > 3;
    }


    public static class SalesmanItem implements Serializable {
        public String saleId;
        public String saleLevel;
        public String isServe;
        public String saleName;
        public String saleIcon;
        public String saleLabel;
        public String lastPraise;
        public String praiseCount;
        public boolean isLeader = false;
        public boolean isDivider = false;
    }

}
