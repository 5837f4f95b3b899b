package com.zenrevex.b.bean;

import java.io.Serializable;
import java.util.List;

public class WalletMyBankListBean extends BaseBean {
    List<MyBankBean> backCardList;

    public List<MyBankBean> getBackCardList() {
        return backCardList;
    }

    public void setBackCardList(List<MyBankBean> backCardList) {
        this.backCardList = backCardList;
    }

    public static class MyBankBean implements Serializable {
        String bid;
        String name;
        String cardNumber;
        String logo;
        String isDefault;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
