/*
 * Declares loading, error and toast callbacks for a view.
 */
package com.zenrevex.b.base;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError();

    void showToast(String msg);
}
