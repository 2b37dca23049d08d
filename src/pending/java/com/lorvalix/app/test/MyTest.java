/*
 * An instrumented test case whose network tests first initialise CydeRixNetAPI and ContextUtils,
 * then call one API method each. Most tests check no result, so they pass unless a call throws.
 * testGetCity writes provinces and then their cities as <item> lines into 1.txt at the external
 * storage root. testGetHotCarList reopens that same file without append, which empties it. Two
 * package-private helpers write a byte array or copy a database file to external storage.
 */
package com.lorvalix.app.test;

import android.os.Environment;
import android.test.AndroidTestCase;
import android.util.Log;

import com.ralvadex.commonlib.util.ContextUtils;
import com.ralvadex.netlib.CydeRixNetAPI;
import com.ralvadex.netlib.model.CityModel;
import com.ralvadex.netlib.model.ProvinceModel;
import com.ralvadex.netlib.netModel.GetCityModel;
import com.ralvadex.netlib.netModel.GetProvinceModel;
import com.ralvadex.netlib.netModel.GetSellCarModel;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.sell.dao.SellCarDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyTest
        extends AndroidTestCase {

    public void testImage(){
        Pattern p = Pattern.compile("[u4e00-u9fa5A-Za-z]+");
        Matcher m = p.matcher("陈");
        // Only logs whether the single character matched, so the test passes either way.
        Log.e("CCTEST","测试" + m.matches());
    }
    public void testMode(){
        GetSellCarModel model = new GetSellCarModel(getContext());
        // Runs one query with argument 0 and checks nothing about the result.
        SellCarDao.getInstance(mContext)._doQuerySellCar(0);
    }

    void savefile(byte[] data){

        try {
            File file = new File(Environment.getExternalStorageDirectory().getPath()+"/"+"IMG_1314520416.jpg");
            // createNewFile returns false when the file already exists. The stream opened next
            // overwrites it either way.
            file.createNewFile();
            FileOutputStream fout=new FileOutputStream(file);
            fout.write(data);
            fout.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    void testCopyDB(){
        try {
            File sd = Environment.getExternalStorageDirectory();

            // The copy only happens when external storage is writable and the source file exists.
            // Otherwise, or on any exception, it quietly does nothing.
            if (sd.canWrite()) {
                String currentDBPath = "/data/"+getContext().getPackageName()+"/databases/yourdatabasename"; // 数据库路径
                String backupDBPath = "hans_target.db"; // 数据库名称
                File currentDB = new File(currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    // FileOutputStream has already emptied the backup file, and transferFrom then
                    // writes src.size() bytes into it from position 0.
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
            }
        } catch (Exception e) {

        }

    }

    public void testGetPro() throws Throwable
    {
        // Both initialisers run before any CydeRixNetAPI.getInstance() call; every network test
        // repeats this pair.
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
        CydeRixNetAPI.getInstance().getDealerList();
    }

    public void testGetCity() throws Throwable
    {
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());

        GetProvinceModel model= CydeRixNetAPI.getInstance().getProv();
        List<ProvinceModel> lists =model.getLists();

        // Opening with append false empties 1.txt before writing. Each record ends with "\n\r".
        FileWriter fw = new FileWriter(Environment.getExternalStorageDirectory()+"/"+"1.txt",false);
        int prvid ;
        String prvName;
        // First pass writes one "<item>provinceId|provinceName</item>" line per province.
        for (int i = 0; i < lists.size(); i++) {
            prvid = lists.get(i).getPvcId();
            prvName = lists.get(i).getPvcName();
            fw.write("<item>"+prvid+"|"+prvName+"</item>");
            fw.write("\n\r");
        }
        fw.write("\n\r");
        fw.write("\n\r");
        // Second pass makes one getCity request per province, one after another, and writes a
        // "provinceId|cityId|cityName" line for each city. An exception from any request ends the
        // test there.
        for (int i = 0; i < lists.size(); i++) {
            prvid = lists.get(i).getPvcId();
            GetCityModel cityModel= CydeRixNetAPI.getInstance().getCity(prvid);
            List<CityModel> cityList =cityModel.getLists();
            for (int j = 0; j < cityList.size(); j++) {
                fw.write("<item>"+prvid+"|"+cityList.get(j).getCityId()+"|"+cityList.get(j).getCityName()+"</item>");
                fw.write("\n\r");
            }
        }
        fw.flush();
        fw.close();
    }

    public void testGetHotCarList() throws Throwable
    {
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
        // Opening without append and closing straight away leaves 1.txt empty.
        FileWriter fw = new FileWriter(Environment.getExternalStorageDirectory()+"/"+"1.txt",false);
        fw.flush();
        fw.close();
    }
	
	public void testGetCarDetail() throws Throwable
	{
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
        // Calls getAppraisers and checks nothing about what it returns.
        CydeRixNetAPI.getInstance().getAppraisers();
	}
	public void testSearchCar() throws Throwable
	{
		
	}
	
	public void testGetMainBrand() throws Throwable
	{
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
        CydeRixNetAPI.getInstance().getBannerAd();
	}
	
	public void testGetBrand() throws Throwable
	{
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
        CydeRixNetAPI.getInstance().getMainBrandList();
	}
	
	public void testGetDetail() throws Throwable
	{
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        // Only initialises. This test and the other init-only ones pass as long as neither
        // initialiser throws.
        ContextUtils.initApplication(getContext());
	}
	
	public void testGetPbish() throws Throwable
	{
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
	}
	
	public void testUpdateSellCar() throws Throwable
	{
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
        // Passes two fixed numbers straight to updateSellCar and does not check the result.
        CydeRixNetAPI.getInstance().updateSellCar(2373003 ,3);
	}
	
	public void testGetNewCarParamsGroup() throws Throwable
	{
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
        CydeRixNetAPI.getInstance().getNewCarParamsGroup();
	}
	
	public void testUpdateSoft() throws Throwable
	{
        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
	}
	
	public void testGetNewsInfo() throws Exception
	{

        CydeRixNetAPI.init(CyderixApplicationLike.getCyderixInstance());
        ContextUtils.initApplication(getContext());
	}

}
