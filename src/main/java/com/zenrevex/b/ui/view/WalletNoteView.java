/*
 * Receives the wallet note as one plain string.
 */
package com.zenrevex.b.ui.view;

import com.zenrevex.b.base.BaseView;

public interface WalletNoteView extends BaseView {
    void getWalletNote(String walletNote);

}
