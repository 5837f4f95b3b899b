/*
 * Declares fetching the point-use rule and a recommend URL.
 */
package com.zenrevex.b.presenter;

public interface RuleIntroPresenter {
    void getPointUseRule();

    void getRecommendUrl(String client, String token);
}
