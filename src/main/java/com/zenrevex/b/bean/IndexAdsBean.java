/*
 * Response whose adsList holds entries that each carry only an image URL.
 */
package com.zenrevex.b.bean;

import java.util.List;

public class IndexAdsBean extends BaseBean {
    List<IndexAdsItem> adsList;

    public List<IndexAdsItem> getAdsList() {
        return adsList;
    }

    public static class IndexAdsItem {
        String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
