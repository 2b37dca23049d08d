/*
 * Result of submitting a help-buy order. Data carries a Clues string, a list of chat users and a
 * separate current user. CurrentUser uses the same EntityImUserInfo type as the list elements, and
 * both nested types are Serializable inner classes.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 提交代买订单model
 */
public class GetSubmitHelpBuyOrderModel extends BaseBean
{
    private Data data;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    /**
     * One chat user with portrait, id, name and type, all kept as strings. UserType is stored as
     * received and not interpreted here.
     */
    public class EntityImUserInfo implements Serializable
    {

        private String Portrait;

        private String UserId;

        private String UserName;

        private String UserType;

        public String getPortrait()
        {
            return Portrait;
        }

        public String getUserId()
        {
            return UserId;
        }

        public String getUserName()
        {
            return UserName;
        }

        public String getUserType()
        {
            return UserType;
        }

        public void setPortrait(String portrait)
        {
            Portrait = portrait;
        }

        public void setUserId(String userId)
        {
            UserId = userId;
        }

        public void setUserName(String userName)
        {
            UserName = userName;
        }

        public void setUserType(String userType)
        {
            UserType = userType;
        }

    }
    /**
     * Serializable. Its EntityImUserInfo values are Serializable too, so the list and the current
     * user can go through the same serialization.
     */
    public class Data implements Serializable
    {

        private String Clues;

        private List<EntityImUserInfo> ImUserList;

        /**
         * The current user, stored apart from ImUserList; the code does not require it to be one
         * of the list entries.
         */
        private EntityImUserInfo CurrentUser;

        public String getClues()
        {
            return Clues;
        }

        public List<EntityImUserInfo> getImUserList()
        {
            return ImUserList;
        }

        public EntityImUserInfo getCurrentUser()
        {
            return CurrentUser;
        }

        public void setClues(String clues)
        {
            Clues = clues;
        }

        public void setImUserList(List<EntityImUserInfo> imUserList)
        {
            ImUserList = imUserList;
        }

        public void setCurrentUser(EntityImUserInfo currentUser)
        {
            CurrentUser = currentUser;
        }

    }


}
