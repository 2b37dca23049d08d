/*
 * Builds a loan result from a response map, reading three keys and keeping their values as text.
 */
package com.ralvadex.netlib.model;

import com.ralvadex.commonlib.net.helper.NetException;

import java.util.Map;

public class LoanModel {

    // 初始值为结果Map中的键名，构造后存放对应的值
    private String orderid = "orderId";
    private String loan = "loan";
    private String b2cprice = "b2cprice";

    /**
     * Reads all three keys before any setter runs, because the fields hold the key names until
     * then. A null map throws NetException code 33, a missing or null entry becomes "", and a
     * non-String value fails the cast with ClassCastException. Example: {orderId="A1"} gives
     * orderid "A1", loan "" and b2cprice "".
     */
    public LoanModel(Map<String, Object> resultMap) throws NetException {

        if (resultMap == null) {
            throw new NetException(33, "resultMap is null!");
        }
        String orderId = resultMap.get(orderid) != null ? (String) resultMap
                .get(orderid) : "";
        String loan_data = resultMap.get(loan) != null ? (String) resultMap
                .get(loan) : "";
        String b2c_price = resultMap.get(b2cprice) != null ? (String) resultMap
                .get(b2cprice) : "";

        setOrderid(orderId);
        setLoan(loan_data);
        setB2cprice(b2c_price);
    }


    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getB2cprice() {
        return b2cprice;
    }

    public void setB2cprice(String b2cprice) {
        this.b2cprice = b2cprice;
    }

}
