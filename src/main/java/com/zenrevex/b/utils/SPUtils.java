/*
 * Wraps one private SharedPreferences file named userinfo that holds the logged-in user's profile,
 * token, role, login flag and a chosen bank card. A lazily created shared instance keeps one
 * Editor for its whole life. Each setter puts one value and commits synchronously, so the value is
 * on disk when the setter returns. saveLoginInfo chains several setters after a login, and clear
 * wipes the whole file, card keys included.
 */
package com.zenrevex.b.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrevex.b.bean.LoginBean;
import com.zenrevex.b.bean.WalletMyBankListBean;

public class SPUtils {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private static SPUtils instance;

    public SPUtils(Context context){
        preferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    /**
     * Only the Context from the first call is used; later calls return the existing instance and
     * ignore their argument.
     */
    public static SPUtils getInstance(Context context){
        if(instance==null){
            instance = new SPUtils(context);
        }
        return instance;
    }

    public void setToken(String token){
        editor.putString("token",token);
        editor.commit();
    }
    public String getToken(){
        // Returns an empty string when no token is stored, so callers test for emptiness rather
        // than null.
        return preferences.getString("token","");
    }

    /**
     * 设置app用户的昵称
     */
    public void setNickName(String nickName){
        editor.putString("nickname",nickName);
        editor.commit();
    }
    /**
     * 获取app用户的昵称
     */
    public String getNickName(){
        // Unlike the other string getters, this defaults to null, so callers must handle a missing
        // nickname.
        return preferences.getString("nickname",null);
    }
    /**
     * 设置app用户的userName,用于登录
     */
    public void setUserName(String userName){
        editor.putString("username",userName);
        editor.commit();
    }
    /**
     * 获取app用户的userName
     */
    public String getUserName(){
        return preferences.getString("username","");
    }

    /**
     * 设置app用户的积分
     */
    public void setIntegral(String integral){
        editor.putString("integral",integral);
        editor.commit();
    }
    /**
     * 获取app用户的积分
     */
    public String getIntegral(){
        // Points are kept as a String and read back as "0" when never set.
        return preferences.getString("integral","0");
    }

    /**
     * 设置app用户的手机号
     */
    public void setMobile(String mobile){
        editor.putString("mobile",mobile);
        editor.commit();
    }

    public String getMobile(){
        return preferences.getString("mobile","");
    }

    public void setRole(int role){
        editor.putInt("role",role);
        editor.commit();
    }

    public int getRole(){
        // Returns 0 when no role has been stored.
        return preferences.getInt("role",0);
    }
    /**
     * 获取用户登录状态，默认返回未登录状态
     * @return
     */
    public boolean getLogStatus(){
        return preferences.getBoolean("log_status",false);
    }
    /**
     * 设置用户登录状态
     */
    public void setLogStatus(boolean log_status){
        editor.putBoolean("log_status",log_status);
        editor.commit();
    }

    /**
     * 保存登录用户信息
     */
    public void saveLoginInfo(LoginBean.LoginItem loginItem){
        // Every setter commits on its own, so a login causes six separate writes; each one lands
        // before the next starts.
        setUserName(loginItem.getUsername());
        setNickName(loginItem.getNickname());
        setMobile(loginItem.getMobile());
        setToken(loginItem.getToken());
        setLogStatus(true);
        setRole(loginItem.getRole());
    }

    /**
     * 清空SP
     */
    public void clear(){
        editor.remove("uid");
        // clear() removes every key in the file on commit, including the login flag and the card
        // entries.
        editor.clear();
        editor.commit();
    }

    /**
     * 保存所选银行
     * @param myBankBean
     */
    public void saveDefaultCard(WalletMyBankListBean.MyBankBean myBankBean){
        // The four card fields are put first and then committed once, so they are written
        // together.
        editor.putString("card_name",myBankBean.getName());
        editor.putString("card_number",myBankBean.getCardNumber());
        editor.putString("card_pic",myBankBean.getLogo());
        editor.putString("card_bid",myBankBean.getBid());
        editor.commit();
    }

    public String getCardBid(){
        return preferences.getString("card_bid","");
    }

    public String getCardName(){
        return preferences.getString("card_name","");
    }

    public String getCardNumber(){
        return preferences.getString("card_number","");
    }

    public String getCardPic(){
        return preferences.getString("card_pic","");
    }

}
