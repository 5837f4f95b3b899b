/*
 * Carries the data for one order as a Serializable value object, including order number, fees,
 * times, people, pictures and a nested list of line items. Nearly every accessor stores or returns
 * its field unchanged. The one exception is orderDetail: it is stored as a raw JSON string and
 * turned into a list of CheckListItem by getOrderDetail on every read. Money, counts and times are
 * all kept as strings, so no arithmetic or formatting happens here.
 */
package com.zenrevex.b.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Implements Serializable so a whole order can be written out with standard Java serialization;
 * CheckListItem also implements it so that the nested items can be serialized too.
 */
public class CommonOrderBean implements Serializable {
    /**
     * These three strings have no defaults; until a setter or a mapper assigns them they read as
     * null.
     */
    String orderNo;
    String outFee;
    String name;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    String message;

    public String getTyreSandard() {
        return tyreSandard;
    }

    public void setTyreSandard(String tyreSandard) {
        this.tyreSandard = tyreSandard;
    }

    String tyreSandard;

    public String getCpush() {
        return cpush;
    }

    public void setCpush(String cpush) {
        this.cpush = cpush;
    }

    String cpush;


    public String getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(String serviceStar) {
        this.serviceStar = serviceStar;
    }

    String serviceStar;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public String getOutFee() {
        return outFee;
    }

    public void setOutFee(String outFee) {
        this.outFee = outFee;
    }


    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    String voice;

    public String getTyreCount() {
        return tyreCount;
    }

    public void setTyreCount(String tyreCount) {
        this.tyreCount = tyreCount;
    }

    /**
     * A string rather than a number, so callers must parse it themselves and handle null or
     * non-numeric text.
     */
    String tyreCount;

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    String completeTime;

    public String getMalfunctionDescribe() {
        return malfunctionDescribe;
    }

    public void setMalfunctionDescribe(String malfunctionDescribe) {
        this.malfunctionDescribe = malfunctionDescribe;
    }

    String malfunctionDescribe;

    public List<String> getFaultPicture() {
        return faultPicture;
    }

    public void setFaultPicture(List<String> faultPicture) {
        this.faultPicture = faultPicture;
    }

    /**
     * The getter returns this same list object, not a copy, so changes a caller makes to it are
     * visible through this bean.
     */
    List<String> faultPicture;

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    String creatTime;

    /**
     * Parses orderDetail anew on each call and never caches the result, so each call returns a new
     * list and editing that list does not change the stored string.
     */
    public List<CommonOrderBean.CheckListItem> getOrderDetail() {
        Gson gson = new Gson();
        // TextUtils.isEmpty is true for both null and "", so in either case parsing is skipped and
        // the method returns null rather than an empty list.
        if (!TextUtils.isEmpty(orderDetail)) {
            // The anonymous TypeToken subclass keeps the full generic type List<CheckListItem>,
            // which type erasure would otherwise lose; without it Gson could not know the element
            // type.
            Type optionType = new TypeToken<List<CheckListItem>>() {
            }.getType();
            // Removes every run of two backslashes before parsing, while single backslashes are
            // kept; for example the text a\\b becomes ab. Text that is still not valid JSON makes
            // Gson throw JsonSyntaxException, and this method does not catch it.
            return gson.fromJson(orderDetail.replace("\\\\", ""), optionType);
        }
        return null;
    }

    /**
     * Stores the raw string unchanged; getOrderDetail parses it again on every read, and there is
     * no setter that takes a parsed list.
     */
    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    String orderDetail;

    public String getRescueSite() {
        return rescueSite;
    }

    public void setRescueSite(String rescueSite) {
        this.rescueSite = rescueSite;
    }

    String rescueSite;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOrderTotalType() {
        return orderTotalType;
    }

    public void setOrderTotalType(String orderTotalType) {
        this.orderTotalType = orderTotalType;
    }

    /**
     * One line item parsed from orderDetail. It is a non-static inner class, so direct Java
     * construction needs an enclosing CommonOrderBean.
     */
    public class CheckListItem implements Serializable {
        String projectId;
        String project;
        /**
         * totalPrice, price and count are separate strings, and no code here checks that
         * totalPrice equals price times count.
         */
        String totalPrice;

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        String price;
        String count;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }
    }

    String total;
    String orderTotalType;
    /**
     * An int, so an order whose status was never set reads as 0.
     */
    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    String headPic;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    String cardNumber;
    String reciver;

    public String getReciver() {
        return reciver;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }

    /**
     * Like the other list fields, it is returned and stored by reference, without copying.
     */
    public List<String> getPosition() {
        return position;
    }

    public void setPosition(List<String> position) {
        this.position = position;
    }

    List<String> position;

    public List<String> getRescueProject() {
        return rescueProject;
    }

    public void setRescueProject(List<String> rescueProject) {
        this.rescueProject = rescueProject;
    }

    List<String> rescueProject;

    public String getUserBNickName() {
        return userBNickName;
    }

    public void setUserBNickName(String userBNickName) {
        this.userBNickName = userBNickName;
    }

    String userBNickName;

    public String getUserBMObile() {
        return userBMObile;
    }

    public void setUserBMObile(String userBMObile) {
        this.userBMObile = userBMObile;
    }

    String userBMObile;

    String userBCardNumber;

    public String getUserBCardNumber() {
        return userBCardNumber;
    }

    public void setUserBCardNumber(String userBCardNumber) {
        this.userBCardNumber = userBCardNumber;
    }

    public int getIsBcAppraise() {
        return isBcAppraise;
    }

    public void setIsBcAppraise(int isBcAppraise) {
        this.isBcAppraise = isBcAppraise;
    }

    /**
     * A plain int with no range check; unset it reads as 0.
     */
    int isBcAppraise;

}
