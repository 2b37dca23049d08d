/*
 * Wraps a list of subscription entries in a BaseBean response; each entry holds series, price,
 * age, mileage and attribute filters plus a city, and can turn its envir code into another index.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * [我的订阅]
 */
public class SubscribeListModel extends BaseBean{
    private static final long serialVersionUID = 1L;
    public List<Data> data;
    public static class Data implements Serializable{
        private static final long serialVersionUID = 1L;
        /**
         * Ids and the attribute codes start at -1, while the range bounds and pid, cid and
         * regionId start at 0.
         */
        public int subscribeId = -1;
        public int brandId = -1;
        public String CsName;
        public String serialsId;
        public int lp = 0;
        public int hp = 0;
        public int lage = 0;
        public int hage = 0;
        public int lmili = 0;
        public int hmili = 0;
        public int exhaust = -1;
        public int gbx = -1;
        public int intakeMode = -1;
        /**
         * Starts at -1, which falls to the default branch of getEmissionsPosNew and yields -1.
         */
        public int envir = -1;
        public int pid = 0;
        public int cid = 0; 
        /**
         * Starts as a preset non-empty label, so reading it gives a value rather than null until a
         * caller replaces it.
         */
        public String cityName = "全国";
        public String subscribeTime;
        public int regionId=0;

        /**
         * Remaps envir in reversed blocks: 1 to 4 become 3 down to 0, 5 to 8 become 7 down to 4,
         * and 9 becomes 8; for example envir 1 gives 3 and envir 6 gives 6. Any other value,
         * including 0 and the -1 default, gives -1.
         */
        public int getEmissionsPosNew()
        {
            int emissions;
            switch (envir)
            {
                case 1:
                    emissions = 3;
                    break;
                case 2:
                    emissions = 2;
                    break;
                case 3:
                    emissions = 1;
                    break;
                case 4:
                    emissions = 0;
                    break;
                case 5:
                    emissions = 7;
                    break;
                case 6:
                    emissions = 6;
                    break;
                case 7:
                    emissions = 5;
                    break;
                case 8:
                    emissions = 4;
                    break;
                case 9:
                    emissions = 8;
                    break;
                default:
                    emissions = -1;
                    break;
            }
            return emissions;
        }
    }
}
