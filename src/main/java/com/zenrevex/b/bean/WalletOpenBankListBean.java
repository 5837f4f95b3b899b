package com.zenrevex.b.bean;

import java.util.List;

public class WalletOpenBankListBean extends BaseBean {
    List<OpenBankItemBean> map;

    public List<OpenBankItemBean> getMap() {
        return map;
    }

    public void setMap(List<OpenBankItemBean> map) {
        this.map = map;
    }

    public static class OpenBankItemBean {
        String did;
        String name;
        String logo;

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
