/*
 * Shows the user details screen. onCreate sets the layout, fills the ListView with a one-row
 * adapter, and wires the password button so that each press builds and shows a fresh dialog
 * through BuildDialog. That dialog's cancel button closes only the dialog instance it was built
 * into.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.br.evnovia.scotmob.adapter.UserDetailsListViewAdapter;
import com.br.evnovia.scotmob.model.Installer;
import com.jalravia.tecnica.its_android.R;

import java.util.ArrayList;

public class UserDataDetailsActivity extends Activity{

    private ListView oListViewDetailsUserData = null;
    private Button btnUpdPass = null;
    private Button btnUpdCancel = null;
    private LayoutInflater oLayoutInflaterDialogoUpdateUserPass = null;
    private Dialog oUserPassUpdDialog = null;
    private View oViewUserPassUpd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_data_layout);
        // Must run after setContentView, since it looks up the ListView in that layout.
        GetUserDataDatailsListView();

        btnUpdPass = (Button) findViewById(R.id.btnUpdUserPass);
        btnUpdPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Dialog is created on every press, so each one is inflated, titled and
                // shown from scratch.
                oUserPassUpdDialog = new Dialog(UserDataDetailsActivity.this);
                BuildDialog(oLayoutInflaterDialogoUpdateUserPass, oUserPassUpdDialog, oViewUserPassUpd);

            }
        });

    }

    protected void GetUserDataDatailsListView(){
        UserDetailsListViewAdapter oUserDetailsListViewAdapter;
        ArrayList<Installer> arrayListInstaller = new ArrayList<>();
        // The list holds exactly one element, null, so the ListView gets a single row; what that
        // row displays is left to the adapter.
        arrayListInstaller.add(null);
        oListViewDetailsUserData = (ListView) findViewById(R.id.list_view_user_datails);
        oUserDetailsListViewAdapter = new UserDetailsListViewAdapter(this, R.layout.activity_user_data_details_activity_layout, arrayListInstaller, null);
        oListViewDetailsUserData.setAdapter(oUserDetailsListViewAdapter);
    }

    public void BuildDialog(LayoutInflater oLayoutInflaterDialogoUpdateUserPass, Dialog oUserPassUpdDialog, View oViewUserPassUpd) {
        // The view is inflated without a parent, using the activity's own inflater, and becomes
        // the dialog's whole content.
        oViewUserPassUpd = getLayoutInflater().inflate(R.layout.activity_upd_user_pass_layout, null);
        oUserPassUpdDialog.setTitle("Alterar Senha");
        oUserPassUpdDialog.setContentView(oViewUserPassUpd);
        oUserPassUpdDialog.show();

        // The button is looked up in the dialog, not in the activity layout, so this lookup works
        // only after setContentView has been called on the dialog.
        btnUpdCancel = (Button) oUserPassUpdDialog.findViewById(R.id.btnCancelPassUpd);
        btnUpdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener closes the same dialog instance that this call built and showed.
                oUserPassUpdDialog.cancel();
            }
        });

    }

}
