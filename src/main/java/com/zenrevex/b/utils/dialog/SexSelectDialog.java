/*
 * Bottom-sheet style dialog offering male, female and cancel buttons. The constructor sets the
 * layout, then stretches the window to full width and pins it to the bottom of the screen before
 * wiring the buttons. Choosing a sex passes that button's displayed text to the matching listener
 * method and then cancels the dialog. The cancel button only cancels.
 */
package com.zenrevex.b.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.zenrevex.b.R;

public class SexSelectDialog extends Dialog {

    public SexSelectDialog(Context context, final SexClickListener mSexClickListener) {
        super(context,R.style.Theme_dialog);
        setContentView(R.layout.layout_sex_select);

        // The window attributes are changed after setContentView so the themed dialog spans the
        // full width and sits at the bottom edge.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        Button btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v-> SexSelectDialog.this.cancel());

        final Button btn_male = findViewById(R.id.btn_male);
        btn_male.setOnClickListener(v-> {
            // The value reported is the button's label text, so it follows whatever string the
            // layout shows.
            mSexClickListener.onMaleClick(btn_male.getText().toString());
            // The dialog is cancelled only after the listener returns.
            SexSelectDialog.this.cancel();
        });

        final Button btn_female = findViewById(R.id.btn_female);
        btn_female.setOnClickListener(v-> {
            mSexClickListener.onFemaleClick(btn_female.getText().toString());
            SexSelectDialog.this.cancel();
        });
    }

    public interface SexClickListener{
        void onMaleClick(String maleStr);

        void onFemaleClick(String femaleStr);
    }
}
