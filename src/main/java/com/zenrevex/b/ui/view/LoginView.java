/*
 * Login view contract that adds nothing beyond BaseView.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;

public interface LoginView extends BaseView {
}
