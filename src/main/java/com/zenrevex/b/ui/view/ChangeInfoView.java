/*
 * Single callback fired after a nickname update succeeds.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;

public interface ChangeInfoView extends BaseView {
    void updateNicknameSuccess();
}
