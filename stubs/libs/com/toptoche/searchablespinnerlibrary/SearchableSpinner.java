// Stand-in for toptoche SearchableSpinner (no registry here serves it): a plain Spinner with the
// constructors that code and XML layouts use; the app only calls Spinner members on it
// (setAdapter, setOnItemSelectedListener, setSelection), so it lists without a search box.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
