/*
 * Turns wallet JSON text into grouped bean lists for display, plus a helper that loads a raw
 * resource file as text. The two parsers share one shape: they read a named object whose keys are
 * time tags, take the "list" array under each tag, copy selected string fields into one bean per
 * array item, and wrap each tag's beans in a group bean. Groups come out in the order the object's
 * key set gives them.
 */
package com.zenrevex.b.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenrevex.b.bean.WalletIncomeBean;
import com.zenrevex.b.bean.WalletIncomeGroupBean;
import com.zenrevex.b.bean.WalletWithdrawBean;
import com.zenrevex.b.bean.WalletWithdrawGroupBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class JsonParserUtil {

    /**
     * Sizes the buffer from available() and fills it with one read call, then decodes the bytes as
     * GBK; if opening or reading throws, the trace is printed and the initial empty string is
     * returned.
     */
    public static String getStringByJson(Context context, int fileId){

        String charSet = "GBK";
        String json = "";
        // The try-with-resources form closes the stream on both the normal and the exception path.
        try (InputStream is = context.getResources().openRawResource(fileId)) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            json = new String(buffer, charSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds withdraw groups from the "withdrawOrderList" object; a null or empty input string, or
     * a missing "withdrawOrderList" key, yields an empty list rather than null.
     */
    public static List<WalletWithdrawGroupBean> parseWalletWithDrawJsonOfCaoDan(String jsonStr){
        List<WalletWithdrawGroupBean> groupListBean = new ArrayList<>();
        if(!TextUtils.isEmpty(jsonStr)){
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            JSONObject dataObject = jsonObject.getJSONObject("withdrawOrderList");

            if(dataObject!=null){
                Set<String> timeTags =  dataObject.keySet();
                // Copying the key set into a list lets index j be used both to fetch the group
                // object and to set its time tag.
                List<String> mData = new ArrayList<>(timeTags);

                for(int j=0;j<mData.size();j++){
                    WalletWithdrawGroupBean groupBean = new WalletWithdrawGroupBean();
                    List<WalletWithdrawBean> withdrawBeanList = new ArrayList<>();

                    JSONObject object = dataObject.getJSONObject(mData.get(j));
                    // Each group value must be an object that holds a "list" array, since its size
                    // is read with no null check.
                    JSONArray array = object.getJSONArray("list");
                    for(int i=0;i<array.size();i++){
                        WalletWithdrawBean withdrawBean = new WalletWithdrawBean();
                        JSONObject item = array.getJSONObject(i);
                        withdrawBean.setWithdrawAmount(item.getString("withdrawAmount"));
                        withdrawBean.setApplyTime(item.getString("applyTime"));
                        withdrawBean.setAccount(item.getString("account"));
                        withdrawBean.setBankCardName(item.getString("bankCardName"));
                        withdrawBean.setStatus(item.getString("status"));
                        withdrawBean.setLogo(item.getString("logo"));
                        withdrawBean.setWithdrawOrderNo(item.getString("withdrawOrderNo"));
                        withdrawBeanList.add(withdrawBean);
                    }

                    // The key itself becomes the group's time tag; for example, a key "2023-05"
                    // with two items gives one group holding two withdraw beans.
                    groupBean.setTimeTag(mData.get(j));
                    groupBean.setWithdrawBeanList(withdrawBeanList);
                    groupListBean.add(groupBean);
                }
            }
        }
        return groupListBean;
    }

    /**
     * Unlike the withdraw parser, this does not test for an empty string first; it falls back to
     * an empty list only when parsing yields null or "walletRecordList" is absent.
     */
    public static List<WalletIncomeGroupBean> parseWalletIncomeJson(String jsonStr){
        List<WalletIncomeGroupBean> groupListBean = new ArrayList<>();
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        JSONObject dataObject = jsonObject == null ? null : jsonObject.getJSONObject("walletRecordList");//内容为空时没有分组

        if(dataObject!=null){
            Set<String> timeTags =  dataObject.keySet();
            List<String> mData = new ArrayList<>(timeTags);


            for(int j=0;j<mData.size();j++){
                WalletIncomeGroupBean groupBean = new WalletIncomeGroupBean();
                List<WalletIncomeBean> incomeBeanList = new ArrayList<>();

                JSONObject object = dataObject.getJSONObject(mData.get(j));
                JSONArray array = object.getJSONArray("list");
                // Only amount, createTime, orderNo and the "categroyInfo" field, spelled as the
                // key is, are copied; other item fields are dropped.
                for(int i=0;i<array.size();i++){
                    WalletIncomeBean incomeBean = new WalletIncomeBean();
                    JSONObject item = array.getJSONObject(i);
                    incomeBean.setAmount(item.getString("amount"));
                    incomeBean.setCreateTime(item.getString("createTime"));
                    incomeBean.setOrderNo(item.getString("orderNo"));
                    incomeBean.setCategroyInfo(item.getString("categroyInfo"));
                    incomeBeanList.add(incomeBean);
                }

                groupBean.setTimeTag(mData.get(j));
                groupBean.setIncomeBeanList(incomeBeanList);
                groupListBean.add(groupBean);
            }
        }
        return groupListBean;
    }
}
