/*
 * Turns a collection of answer maps into a list of UserAnswerModel objects. The constructor fills
 * the list once, and getModel reads it. converToGroupModel copies each map field by field and
 * Base64-decodes the Body text. getQuestinDetailsLsit keeps the non-best answers in iteration
 * order and puts the best answer last.
 */
package com.ralvadex.netlib.netModel;

import android.util.Base64;

import com.ralvadex.netlib.model.UserAnswerModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class QuestionDeatilsModel {
	//回答id
	private static String  AoId = "AoId";
	//问Id
	private static String  QoId = "QoId";
	//回答的Body
	private static String  Body = "Body";
	//回答时间
	private static String  CreateTime = "CreateTime";
	private static String  FightCount = "FightCount";
	//是否最佳回答
	private static String  IsBest = "IsBest";
	private static String  HoldCount = "HoldCount";
	//名字
	private static String  Name = "Name";
	//用户id
	private static String  UserId = "UserId";
	//用户类型
	private static String  UserType = "UserType";
	
	
	private ArrayList<UserAnswerModel> answerList = new ArrayList<UserAnswerModel>();
	
	public QuestionDeatilsModel(Collection<Map<String, Object>> value)
	{
		getQuestinDetailsLsit(value);
	}
	
	 /**
	  * Every key must be present, because a missing one makes toString throw NullPointerException.
	  * Body is decoded with flag 0, which is Base64.DEFAULT. The decoded bytes become text through
	  * the platform default charset.
	  */
	 public static void  converToGroupModel(Map<String, Object> obj,UserAnswerModel model)
	    {	
			 
			 model.setAoid(obj.get(AoId).toString());
			 model.setQoid(obj.get(QoId).toString());
			 model.setBody(new String(Base64.decode(obj.get(Body).toString(),0)));
			 model.setCreateTime(obj.get(CreateTime).toString());
			 model.setFightCount(obj.get(FightCount).toString());
			 model.setIsBest(obj.get(IsBest).toString());
			 model.setHoldCount(obj.get(HoldCount).toString());
			 model.setName(obj.get(Name).toString()); 
			 model.setUserId(obj.get(UserId).toString()); 
			 model.setUserType(obj.get(UserType).toString());
	    }
	 public void getQuestinDetailsLsit(Collection<Map<String, Object>> value )
	    {    
			// 最佳回答放到列表最后
			UserAnswerModel model = null;
			Iterator<Map<String, Object>> it = value.iterator();
			while(it.hasNext())
			{
				UserAnswerModel item =new UserAnswerModel();
				converToGroupModel(it.next(),item);
				// If several maps are marked "1", each one overwrites model, so only the last of
				// them reaches the list. For example, A(0), B(1), C(0) yields A, C, B.
				if(item.getIsBest().equals("1"))
				{
					model = item;
				}
				else
				{
					answerList.add(item);
				}
				
			}
			if(model != null)
			{
				answerList.add(model);
			}
	    } 
	 
	 
	 /**
	  * Returns the internal list itself, so a caller's changes to it show up in this object.
	  */
	 public ArrayList<UserAnswerModel> getModel()
	 {
		 return answerList;
	 }
	
}
