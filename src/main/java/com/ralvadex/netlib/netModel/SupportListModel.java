/*
 * Response bean whose data field lists Data entries, each carrying Code, Text, Url, Corner and
 * Image strings under capitalized field names. The CODE_ constants are fixed code strings declared
 * alongside them.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SupportListModel extends BaseBean {
    public static final String CODE_DKGC = "DKGC";
    public static final String CODE_BNMC = "BNMC";
    public static final String CODE_TJYL = "TJYL";
    public static final String CODE_CDJSQ = "CDJSQ";
    public static final String CODE_QRBZ = "QRBZ";
    public static final String CODE_GCZN = "GCZN";
    public static final String CODE_YJFK = "YJFK";
    public static final String CODE_CGSCC = "CGSCC";
    public static final String CODE_CLGJ = "CLGJ";
    public static final String CODE_CYDB = "CYDB";
    public List<Data> data;

    /**
     * Declares an explicit serialVersionUID, so field changes keep the same stream version unless
     * that number is changed.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        public String Code;
        public String Text;
        public String Url;
        public String Corner;
        public String Image;
    }
}
