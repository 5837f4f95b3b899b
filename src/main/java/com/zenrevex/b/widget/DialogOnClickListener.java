/*
 * Callback contract for a dialog with left, right and cancel buttons; each method receives the
 * dialog and the clicked view.
 */
package com.zenrevex.b.widget;

import android.app.Dialog;
import android.view.View;

public interface DialogOnClickListener
{
    void clickLeftButton(Dialog dialog, View view);

    void clickRightButton(Dialog dialog, View view);

    void clickCancelButton(Dialog dialog, View view);
}
