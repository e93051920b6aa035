/*
 * Shows the user menu with two image buttons. One opens the user's service-order list as the root
 * of a new task, handing it the stored user's credentials and ids as extras. The other opens the
 * user details screen on top of this menu.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.model.User;
import com.jalravia.tecnica.its_android.R;

public class UserMenuActivity extends Activity {

    ImageButton btnImgUserOs = null;
    ImageButton btnImgUserData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_menu_layout);
        btnImgUserOs = (ImageButton) findViewById(R.id.btnImgUserOs);
        btnImgUserData = (ImageButton) findViewById(R.id.btnImgUserData);

        btnImgUserOs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentOrdemServico = new Intent(UserMenuActivity.this, OsUserListActivity.class);
                // The list reads the stored user under the keys the main menu passes.
                User user = UserModelDAO.getUserModel(UserMenuActivity.this);
                // The user is read from storage on every press, and the four extras are taken from
                // it directly, so a stored user must already exist when this menu is used.
                intentOrdemServico.putExtra("login", user.getLogin());
                intentOrdemServico.putExtra("pass", user.getPassword());
                intentOrdemServico.putExtra("userid", user.getId());
                intentOrdemServico.putExtra("roleid", user.getIdRole());
                // CLEAR_TASK together with NEW_TASK clears the current task and makes the list its
                // root, so pressing back from the list does not return to this menu.
                intentOrdemServico.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentOrdemServico.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentOrdemServico);

            }
        });

        btnImgUserData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without flags, so it stacks on top of the menu and back returns here.
                Intent intentUserData = new Intent(UserMenuActivity.this, UserDataDetailsActivity.class);
                startActivity(intentUserData);

            }
        });
    }


}
