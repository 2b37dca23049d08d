/*
 * Builds a dealer list from a response map. The constructor walks each map in the "Result"
 * collection, copies its fields into a SellCarDraronoDealerModel and appends it, and
 * getSellCarDraronoDealerList returns the list. Ids, type, worth and counts go through
 * StringUtil.toInt with 0 as the default. The two scores are parsed as floats with their own
 * fallback to 0, and every other field is stored as String.valueOf text, which is "null" for an
 * absent key.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.model.SellCarDraronoDealerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/*
 * 依车于经销商列表
 */
public class GetSellCarDraronoDealerListModel{
	/**
	 * Allocated first in the constructor, so it is never null after a successful construction;
	 * entries keep the order of the "Result" collection.
	 */
	private List<SellCarDraronoDealerModel> list;

	private static final String DATA = "Result";//根节点

	/**
	 * Key texts as they appear in each dealer map. Some constant names differ from their key:
	 * TEL400 reads "Telephone", TAOCHESCORE reads "CyderixScore", and EPDEALERID feeds setYiPaiId.
	 */
	private static final String DEALERID = "DVAID";
	private static final String FULLNAME = "FullName";
	private static final String SHORTNAME = "ShortName";
	private static final String PROVINCEID = "ProvinceID";
	private static final String PROVINCENAME = "ProvinceName";
	private static final String CITYID = "CityID";
	private static final String CITYNAME = "CityName";
	private static final String LOGOIMAGE = "LogoImage";
	private static final String TYPE = "Type";
	private static final String BRAND = "Brand";
	private static final String INTRODUCTION = "Introduction";
	private static final String ADDRESS = "Address";
	private static final String TEL400 = "Telephone";
	private static final String BAIDUMAP = "BaiduMap";
	private static final String TOTALSCORE = "TotalScore";
	private static final String TAOCHESCORE = "CyderixScore";
	private static final String WORTH = "Worth";
	private static final String SALECOUNT = "SaleCount";
	private static final String INSALECOUNT = "InSaleCount";
	private static final String OUTSALECOUNT = "OutSaleCount";
	private static final String COMMENTCOUNT = "CommentCount";
	private static final String EPDEALERID = "EPDealerId";

	public GetSellCarDraronoDealerListModel(Map<String, Object> resultMap) throws NetException {
		list = new ArrayList<SellCarDraronoDealerModel>();//初始化

		if (resultMap == null) {
			// A null map throws NetException with code 33, so the list allocated above is never
			// handed out in that case.
			throw new NetException(33, "resultMap is null!");
		}

		if (resultMap != null) {
			Collection<Map> datas = (Collection<Map>) resultMap.get(DATA);
			for (Map map : datas) {
				SellCarDraronoDealerModel model = new SellCarDraronoDealerModel();

				model.setDealerId(StringUtil.toInt(String.valueOf(map.get(DEALERID)), 0));
				model.setFullName(String.valueOf(map.get(FULLNAME)));
				model.setShortName(String.valueOf(map.get(SHORTNAME)));
				model.setProvinceId(StringUtil.toInt(String.valueOf(map.get(PROVINCEID)), 0));
				model.setProvinceName(String.valueOf(map.get(PROVINCENAME)));
				model.setCityId(StringUtil.toInt(String.valueOf(map.get(CITYID)), 0));
				model.setCityName(String.valueOf(map.get(CITYNAME)));
				model.setLogoImage(String.valueOf(map.get(LOGOIMAGE)));
				model.setType(StringUtil.toInt(String.valueOf(map.get(TYPE)), 0));
				model.setBrand(String.valueOf(map.get(BRAND)));
				model.setIntroduction(String.valueOf(map.get(INTRODUCTION)));
				model.setAddress(String.valueOf(map.get(ADDRESS)));
				model.setTel400(String.valueOf(map.get(TEL400)));
				model.setBaiduMap(String.valueOf(map.get(BAIDUMAP)));
				// TotalScore: blank text gives 0, and unparsable text (including "null" for a
				// missing key) is caught and gives 0. Text "4.8" gives 4.8f.
				String totalScore = String.valueOf(map.get(TOTALSCORE));
				if(StringUtil.isEmpty(totalScore)){
					model.setTotalScore(0);
				}else{
					try{
						model.setTotalScore(Float.parseFloat(totalScore));
					}catch(Exception e){
						model.setTotalScore(0);
					}
				}
				// Same fallback rule for the CyderixScore key, handled in its own try block so a
				// bad value here leaves TotalScore as already set.
				String cyderixScore = String.valueOf(map.get(TAOCHESCORE));
				if(StringUtil.isEmpty(cyderixScore)){
					model.setCyderixScore(0);
				}else{
					try{
						model.setCyderixScore(Float.parseFloat(cyderixScore));
					}catch(Exception e){
						model.setCyderixScore(0);
					}
				}
				// Worth, the three sale counts, the comment count and the EPDealerId value each
				// get 0 passed to StringUtil.toInt as the default.
				model.setWorth(StringUtil.toInt(String.valueOf(map.get(WORTH)), 0));
				model.setSaleCount(StringUtil.toInt(String.valueOf(map.get(SALECOUNT)), 0));
				model.setInSaleCount(StringUtil.toInt(String.valueOf(map.get(INSALECOUNT)), 0));
				model.setOutSaleCount(StringUtil.toInt(String.valueOf(map.get(OUTSALECOUNT)), 0));
				model.setCommentCount(StringUtil.toInt(String.valueOf(map.get(COMMENTCOUNT)), 0));
				model.setYiPaiId(StringUtil.toInt(String.valueOf(map.get(EPDEALERID)), 0));
				list.add(model);
			}
		}
	}

	/**
	 * 获取经销商列表
	 */
	public List<SellCarDraronoDealerModel> getSellCarDraronoDealerList() {
		return list;
	}
}
