/*
 * Inflates the backup-battery dialog and fills its two text views from the fragment arguments
 * through formatted string resources. Pressing OK is the only way out that the code sets up, and
 * it closes the dialog. Missing arguments show as 0 % and 0 V.
 */
package com.br.evnovia.tecnica.its_android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalravia.tecnica.its_android.R;

/**
 * Shows the backup battery reading of the RF test. BlankFragment opens it with the arguments
 * "percentage" (int, %) and "voltage" (float, V).
 */
public class ShowBackupBattery extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_backup_battery, container, false);

        // Zero is shown when no arguments were set, and a Bundle without these keys gives 0 as
        // well.
        int percentage = 0;
        float voltage = 0f;
        Bundle args = getArguments();
        if (args != null) {
            percentage = args.getInt("percentage");
            voltage = args.getFloat("voltage");
        }

        ((TextView) view.findViewById(R.id.txt_backup_battery_percentage))
                .setText(getString(R.string.its_backup_battery_percentage, percentage));
        ((TextView) view.findViewById(R.id.txt_backup_battery_voltage))
                .setText(getString(R.string.its_backup_battery_voltage, voltage));

        Button btnOk = view.findViewById(R.id.btn_backup_battery_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; nothing is passed back to BlankFragment.
                dismiss();
            }
        });
        return view;
    }
}
