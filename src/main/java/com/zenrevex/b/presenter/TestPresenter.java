/*
 * Declares a single paged test query with sort, key and time.
 */
package com.zenrevex.b.presenter;

public interface TestPresenter {
    void test(String sort, String key, String time, int page, int pagesize);
}
