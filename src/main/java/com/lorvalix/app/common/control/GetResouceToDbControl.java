/*
 * Reads car reference data bundled in the app's assets instead of fetching it from the network:
 * the brand list, the series for a master id, the car types for a series, and the series
 * introductions. Each method builds an asset path from a fixed folder plus the id and reads the
 * whole file into a string. It then hands that string to a parser: HTTPUtility's map parser
 * feeding the matching net model, or SerialIntroParser for introductions. Every method is static
 * and holds no state.
 */
package com.lorvalix.app.common.control;

import android.content.Context;

import com.ralvadex.commonlib.net.helper.HTTPUtility;
import com.ralvadex.netlib.netModel.GetCarTypeModel;
import com.ralvadex.netlib.netModel.GetMainBrandModel;
import com.ralvadex.netlib.netModel.GetSerialsModel;
import com.lorvalix.app.common.model.SerialIntro;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.Map;

/**
 * 从本地资源文件读取车型相关数据<p>
 */
public class GetResouceToDbControl
{
    
    /**
     * 
     * 从客户端获得车型介绍，读取失败时返回null<p>
     *
     * @param context
     * @param masterid
     * @return
     */
    public static ArrayList<SerialIntro> getSerialIntro(Context context, String masterid)
    {
        // The asset path is the folder name plus the raw id, so masterid "9" reads
        // "serialintro/9".
        String filePath = "serialintro/" + masterid;
        SerialIntroParser serialIntroParser = new SerialIntroParser();
        ArrayList<SerialIntro> serialIntrolist = null;
        try
        {
            serialIntrolist =
                serialIntroParser.parse2Object(Util.convertStreamToString(context.getResources()
                    .getAssets().open(filePath)));
        }
        catch (Exception e)
        {
            // Any failure, such as a missing asset or malformed JSON, is printed and swallowed, so
            // the caller receives null.
            e.printStackTrace();
        }
        
        return serialIntrolist;
    }
    
    /**
     * 
     * 从客户端获得车系信息<p>
     *
     * @param context
     * @param masterid
     * @return
     * @throws Exception
     */
    public static GetSerialsModel getSerialInfo(Context context, int masterid) throws Exception
    {
        // Unlike getSerialIntro, a missing asset or a parse error here is thrown to the caller.
        String filePath = "serials/" + masterid;
        
        String response = Util.convertStreamToString(context.getResources().getAssets().open(filePath));
        Map<String, Object> root = null;
        
        // The whole file is turned into a map first, and the model then reads its fields from that
        // map.
        root = HTTPUtility.parseResponseToMap(response);
        GetSerialsModel model = new GetSerialsModel(root);
        return model;
    }
    
    /**
     * 
     * 从客户端获得车型信息<p>
     *
     * @param context
     * @param serialsId
     * @return
     * @throws Exception
     */
    public static GetCarTypeModel getCarTypeInfo(Context context, int serialsId) throws Exception
    {
        // Keyed by series id, so serialsId 120 reads "cartype/120".
        String filePath = "cartype/" + serialsId;
        
        String response = Util.convertStreamToString(context.getResources().getAssets().open(filePath));
        Map<String, Object> root = null;
        
        root = HTTPUtility.parseResponseToMap(response);
        GetCarTypeModel model = new GetCarTypeModel(root);
        return model;
    }
    
    /**
     * 
     * 从客户端获得车品牌信息<p>
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static GetMainBrandModel getBrandInfo(Context context) throws Exception
    {
        // One fixed asset holds every brand, so this method takes no id.
        String filePath = "brand";
        
        String response = Util.convertStreamToString(context.getResources().getAssets().open(filePath));
        Map<String, Object> root = null;
        
        root = HTTPUtility.parseResponseToMap(response);
        GetMainBrandModel model = new GetMainBrandModel(root, 0);
        return model;
    }
}
