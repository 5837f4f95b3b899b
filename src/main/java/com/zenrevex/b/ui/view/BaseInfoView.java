/*
 * Profile-edit callbacks that add sex, head image and stop-work success to the user-info view.
 */
package com.zenrevex.b.ui.view;

public interface BaseInfoView extends UserInfoView {
    void updateSexSuccess();

    void updateHeadImgSuccess();

    void stopWorkSuccess();
}
