/*
 * Holds a member's coin and sign-in data: coin counts, a sign-in count and status, a flag for
 * showing the coin system, and a shopping mall URL.
 */
package com.ralvadex.netlib.model;

/**
 * 会员信息
 */
public class MemberInfoModel {

    /**
     * ChargedCoinNumber : 0
     * IsShowCoinSystem : 0
     * SignInNumber : 0
     * SignInStatus : 0
     * UserCoinNumber : 0
     */

    private int ChargedCoinNumber;
    /**
     * IsShowCoinSystem and SignInStatus are ints, so a value never set reads 0, which is also what
     * every field shows in the sample.
     */
    private int IsShowCoinSystem;
    /**
     * Not in the sample and the only String field, so it stays null while the int fields read 0.
     */
    private String ShoppingMallUrl;
    private int SignInNumber;
    private int SignInStatus;
    private int UserCoinNumber;

    public int getChargedCoinNumber() {
        return ChargedCoinNumber;
    }

    public int getIsShowCoinSystem() {
        return IsShowCoinSystem;
    }

    public String getShoppingMallUrl() {
        return ShoppingMallUrl;
    }

    public int getSignInNumber() {
        return SignInNumber;
    }

    public int getSignInStatus() {
        return SignInStatus;
    }

    public int getUserCoinNumber() {
        return UserCoinNumber;
    }

    public void setChargedCoinNumber(int ChargedCoinNumber) {
        this.ChargedCoinNumber = ChargedCoinNumber;
    }

    public void setIsShowCoinSystem(int IsShowCoinSystem) {
        this.IsShowCoinSystem = IsShowCoinSystem;
    }

    public void setShoppingMallUrl(String ShoppingMallUrl) {
        this.ShoppingMallUrl = ShoppingMallUrl;
    }

    public void setSignInNumber(int SignInNumber) {
        this.SignInNumber = SignInNumber;
    }

    public void setSignInStatus(int SignInStatus) {
        this.SignInStatus = SignInStatus;
    }

    public void setUserCoinNumber(int UserCoinNumber) {
        this.UserCoinNumber = UserCoinNumber;
    }
}
