/*
 * Wraps one BPersonalInfoItem in the field reslut on top of BaseBean; the item groups six text and
 * number values. Callers get the item through getReslut and then read its accessors. Nothing here
 * checks or converts any value: amounts, counts and levels stay strings exactly as set, while
 * onlineTotal and isOut are plain numbers.
 */
package com.zenrevex.b.bean;

public class BPersonalInfoBean extends BaseBean {
    /**
     * The one item this bean carries; it stays null until setReslut is called, so callers must
     * check it before reading the item's fields.
     */
    BPersonalInfoBean.BPersonalInfoItem reslut;

    /**
     * A non-static inner class, so Java code that builds one directly needs an enclosing
     * BPersonalInfoBean instance, as in outer.new BPersonalInfoItem().
     */
    public class BPersonalInfoItem {
        String carType;

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        String nickname;
        /**
         * Kept as text, so the getter returns exactly what was set and any sum or format step
         * happens in the caller.
         */
        String amountTotal;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(String amountTotal) {
            this.amountTotal = amountTotal;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        String starLevel;
        /**
         * A long rather than a string like its neighbours, so it reads as 0 when never set instead
         * of null.
         */
        long onlineTotal;

        public long getOnlineTotal() {
            return onlineTotal;
        }

        public void setOnlineTotal(long onlineTotal) {
            this.onlineTotal = onlineTotal;
        }

        public String getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(String orderTotal) {
            this.orderTotal = orderTotal;
        }

        String orderTotal;
        /**
         * A plain int with no range check; when never set it reads as 0.
         */
        int isOut;

        public int getIsOut() {
            return isOut;
        }

        public void setIsOut(int isOut) {
            this.isOut = isOut;
        }
    }

    public BPersonalInfoItem getReslut() {
        return reslut;
    }

    public void setReslut(BPersonalInfoItem reslut) {
        this.reslut = reslut;
    }
}
