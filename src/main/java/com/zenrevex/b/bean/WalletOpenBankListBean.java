/*
 * Response whose map field is a List of entries, each with did, name and logo strings.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class WalletOpenBankListBean extends BaseBean {
    List<OpenBankItemBean> map;

    public List<OpenBankItemBean> getMap() {
        return map;
    }

    public static class OpenBankItemBean {
        String did;
        String name;
        String logo;

        public String getDid() {
            return did;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
