/*
 * Forwards a click to its NoShowActivity, passing along a dialog, two strings, three longs and two
 * doubles that were captured when the listener was built. Every click reuses the same captured
 * values, so the listener belongs to one dialog and one set of figures.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Dialog;
import android.view.View;

public final class NoShowActivityClickListener implements View.OnClickListener {
    public final NoShowActivity activity;
    public final String stringValue;
    public final String stringValue1;
    public final Dialog dialog;
    public final long longValue;
    public final long longValue1;
    public final double doubleValue;
    public final double doubleValue1;
    public final long longValue2;

    /**
     * The constructor takes the dialog second, ahead of the strings. Callers must follow this
     * parameter order, not the order the fields are declared in.
     */
    public NoShowActivityClickListener(NoShowActivity activity, Dialog dialog, String stringValue, String stringValue1, long longValue, long longValue1, double doubleValue, double doubleValue1, long longValue2) {

        this.activity = activity;
        this.dialog = dialog;
        this.stringValue = stringValue;
        this.stringValue1 = stringValue1;
        this.longValue = longValue;
        this.longValue1 = longValue1;
        this.doubleValue = doubleValue;
        this.doubleValue1 = doubleValue1;
        this.longValue2 = longValue2;
    }

    @Override
    public final void onClick(View view) {
        // The activity gets the captured values in constructor order, with the clicked view
        // appended last.
        this.activity._lambda$buildSimpleDialogNoShow$32$com_br_evnovia_scotmob_viewcontroller_NoShowActivity(this.dialog, this.stringValue, this.stringValue1, this.longValue, this.longValue1, this.doubleValue, this.doubleValue1, this.longValue2, view);
    }
}
