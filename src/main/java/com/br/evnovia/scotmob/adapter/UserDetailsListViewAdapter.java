/*
 * Displays installers in a ListView, one row per list entry, with name, login, IMEI, SIM card and
 * picture. getView uses the view-holder pattern: a newly inflated row has its views looked up once
 * and stored as the row's tag. A recycled row gets them back from that tag before being filled.
 * The inflater is fetched from the context's system service in the constructor and reused for
 * every row.
 */
package com.br.evnovia.scotmob.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.br.evnovia.scotmob.model.Installer;
import com.jalravia.tecnica.its_android.R;

import java.util.ArrayList;

/**
 * Shows installers. getCount and getItemId read the same list handed to the superclass, so item
 * ids come from Installer.getId (the position for a null row).
 */
public class UserDetailsListViewAdapter extends ArrayAdapter<Installer> {
	
	/** Classe static para a otimização na utilização da tela */
	static class UserViewHolder {

		TextView tvName 	 = null;
		TextView tvLogin     = null;
		TextView tvPass      = null;
		TextView tvImei      = null;
		TextView tvSimCard   = null;		
		ImageView imgViewUser = null;
	}	
	
	ArrayList<Installer> ArrayListInstaller = null;
	
	private Context context 		 	= null;
	
	private LayoutInflater lInflater 	= null;
	private int resource;
	private Bitmap bmUserImage;	
	
	/**
	 * Constructor
	 */	
	public UserDetailsListViewAdapter(Context context, int resource,
									  ArrayList<Installer> objects, Bitmap bmUserImage) {
		super(context, resource, objects);
		
		this.context  	  = context;
		// The LAYOUT_INFLATER_SERVICE inflater is looked up once here rather than on each getView
		// call.
		this.lInflater 	  = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.ArrayListInstaller = objects;
		this.resource     = resource;
		this.bmUserImage  = null;
	}

	@Override
	public View getView(int position, View convertView,	ViewGroup parent) {
		
		View view = null;
		UserDetailsListViewAdapter.UserViewHolder holder = new UserDetailsListViewAdapter.UserViewHolder();		

		Installer dataUser = ArrayListInstaller.get(position);
		if ( convertView == null ) {

			view = lInflater.inflate(this.resource, parent, false);

			holder.tvName    = (TextView) view.findViewById(R.id.txtUserName);
			holder.tvLogin   = (TextView) view.findViewById(R.id.txtLogin);
			holder.tvImei    = (TextView) view.findViewById(R.id.txtImei);
			holder.tvSimCard = (TextView) view.findViewById(R.id.txtSimCard);
			
			holder.imgViewUser = (ImageView) view.findViewById(R.id.imgUser);
			
			view.setTag(holder);
		}
		else {
			view = convertView;
			// The holder set as tag on inflation is read back, so a convertView must come from
			// this adapter; a view without that tag yields a null holder.
			holder = (UserDetailsListViewAdapter.UserViewHolder) view.getTag();
		}
		
		// A null row (UserDataDetailsActivity hands one) keeps the layout's own texts.
		if (dataUser == null) return view;
		// getName and getLogin are dereferenced and trimmed, so both must be non-null; IMEI and
		// SIM card go through string concatenation, where a null prints as "null".
		holder.tvName.setText(dataUser.getName().toString().trim());
		holder.tvLogin.setText("LOGIN: "+  dataUser.getLogin().toString().trim());
		holder.tvImei.setText(String.valueOf("IMEI: "+dataUser.getImei()));
		holder.tvSimCard.setText("SIMCARD: " + String.valueOf(dataUser.getSimcard()));
		
		// The picture comes from each installer's getUserImage, so every row can show its own
		// image.
		holder.imgViewUser.setImageBitmap(dataUser.getUserImage());
		
		return view;
	}


	@Override
	public int getCount() {

		return ArrayListInstaller.size();
	}

	@Override
	public long getItemId(int position) {

		return ArrayListInstaller.get(position) == null ? position : ArrayListInstaller.get(position).getId();
	}


}
