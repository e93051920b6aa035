package com.br.evnovia.scotmob.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsChecker {
	  private final Activity mActivity;
	  
	  public PermissionsChecker(Activity activity) {
	    mActivity = activity;
	  }
	 
	  // Retorna verdadeiro se pelo menos uma permissão está faltando.
	  public boolean lacksPermissions(String... permissions) {
	    // With no arguments nothing is checked and the result is false.
	    for (String permission : permissions) {
	      if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
	        return true;
	      }
	    }
	    return false;
	  }

	  /**
		 * Get denied permissions
		 */
		public List<String> getDeniedPermissions(String... permissions) {
			// Keeps the argument order, duplicates included. The list is empty when everything is
			// granted.
			List<String> deniedPermissions = new ArrayList<String>();
			for (String permission : permissions) {
				if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
					deniedPermissions.add(permission);
				}
			}
			return deniedPermissions;
		}
	  
	  // 	Detecta se essa permissão foi negada permanentemente. Retorna falso se o usuario
	  //	selecionou "não pergunte novamente" ao negar a permissão.
	  public boolean shouldShowRequestPermissionRationale(String permission) {
	    // This is also false before the permission was ever requested, so false alone does not
	    // mean "don't ask again".
	    return ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission);
	  }
}
