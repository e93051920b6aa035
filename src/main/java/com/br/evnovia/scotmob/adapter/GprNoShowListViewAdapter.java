/*
 * Shows each GprVo as a row with its id and description, inflating gpr_items_layout when no
 * recycled view is given; the resource id passed to the constructor reaches only the superclass.
 */
package com.br.evnovia.scotmob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.br.evnovia.scotmob.model.GprVo;
import com.jalravia.tecnica.its_android.R;

import java.util.ArrayList;

public class GprNoShowListViewAdapter extends ArrayAdapter<GprVo> {

	private ArrayList<GprVo> gprVoArrayList;

	public GprNoShowListViewAdapter(Context context, int textViewResourceId,
			ArrayList<GprVo> objects) {
		super(context, textViewResourceId, objects);
		this.gprVoArrayList = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(
					R.layout.gpr_items_layout, parent, false);
		}
		// Items come from the superclass by position; a null item returns the view without setting
		// any text.
		GprVo gprVo = getItem(position);
		if (gprVo != null) {
			TextView txtIdGprNoShow = view
					.findViewById(R.id.txtIdGprNoShow);
			TextView txtGprNoShowDesc = view
					.findViewById(R.id.txtGprNoShowDesc);

			// String.valueOf turns the id into text so setText receives a string rather than a
			// number it could treat as a string resource id.
			txtIdGprNoShow.setText(String.valueOf(gprVo.getId()));

			txtGprNoShowDesc.setText(gprVo.getGprDescription());

		}

		return view;
	}

}
