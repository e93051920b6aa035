/*
 * Shows the notification texts saved under the "notification_list" key of the "MyPrefs"
 * preferences in a plain list. A back button leaves the screen. Tapping the empty-list image opens
 * a confirmation dialog, and confirming deletes the stored set and reloads the list, which is then
 * empty. The list order is whatever order the stored set iterates in, not the order the
 * notifications were saved.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalravia.tecnica.its_android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class NotificationResult extends AppCompatActivity {

    ListView lvNotifications;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_result);
        lvNotifications = findViewById(R.id.lvNotifications);
        // The click lambdas below use this field as their context for reading preferences and
        // building the adapter.
        context = this;
        SharedPreferences preferences = getSharedPreferences("MyPrefs",
                Context.MODE_PRIVATE);
        // When the key is absent, the empty default set is used, so the list shows nothing instead
        // of failing on null.
        Set<String> readStringSet = preferences.getStringSet("notification_list",
                new HashSet<String>());
        // The set is copied into an ArrayList because ArrayAdapter needs an indexed List.
        ArrayList<String> notifications = new ArrayList<String>( readStringSet );
        lvNotifications.setAdapter(
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, notifications));
        Button btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            this.onBackPressed();
        });

        ImageView imgEmptyNotification = findViewById(R.id.imgEmptyNotification);
        imgEmptyNotification.setOnClickListener(v -> {
            LayoutInflater layoutInflater = getLayoutInflater();
            View confirm_layout = layoutInflater.inflate(R.layout.confirm_alert_layout, null);
            Dialog dialogConfirm = new Dialog(NotificationResult.this);
            // Touching outside the dialog does not close it; only the two buttons close it.
            dialogConfirm.setCanceledOnTouchOutside(false);
            TextView txtv = confirm_layout.findViewById(R.id.txtTitle);
            txtv.setText(R.string.confirma);
            dialogConfirm.setContentView(confirm_layout);
            Button yesBtn = confirm_layout.findViewById( R.id.btnConfirmOK);
            Button noBtn = confirm_layout.findViewById( R.id.btnConfirmNO);
            TextView txtAlertTitle = confirm_layout.findViewById( R.id.txtAlertTitle );
            txtAlertTitle.setText(R.string.msg_confirmar_limpar_lista);
            yesBtn.setOnClickListener(v1 -> {

                SharedPreferences customPreferences = context
                        .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = customPreferences.edit();
                editor.remove("notification_list");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the read just below already sees the key as removed.
                editor.apply();
                // With the key gone, this read returns the empty default set, so the list is
                // redrawn empty rather than just hidden.
                Set<String> readStringSet1 = customPreferences.getStringSet("notification_list",
                        new HashSet<String>());
                ArrayList<String> notifications1 = new ArrayList<String>( readStringSet1 );
                lvNotifications.setAdapter(
                        new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, notifications1));
                dialogConfirm.cancel();
            });
            noBtn.setOnClickListener(v12 -> {
                dialogConfirm.cancel();
            });
            dialogConfirm.show();
        });


    }

    @Override
    public void onBackPressed() {
        // The adapter is detached before the usual back handling finishes the activity.
        lvNotifications.setAdapter(null);
        super.onBackPressed();
    }
}
