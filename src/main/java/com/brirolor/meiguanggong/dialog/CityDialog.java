/*
 * Shows an AlertDialog built from dialog_city with three text fields. On OK it packs the trimmed
 * entries into an SFOrderBean for the registered listener; Cancel only closes the dialog.
 */
package com.brirolor.meiguanggong.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.SFOrderBean;

/**
 * Asks for the province, city and county of an address; OK hands them to the listener when the
 * province is given.
 */
public class CityDialog extends DialogFragment {
	private onChouseCityListener listener;

	public void setOnChouseCityListener(onChouseCityListener listener) {
		this.listener = listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// final so that the OK handler, which runs later, reads the fields from this same inflated
		// view.
		final View view = View.inflate(getActivity(), R.layout.dialog_city, null);
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.str_city_dialog_title)
				.setView(view)
				.setNegativeButton(R.string.str_cancel, null)
				.setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SFOrderBean bean = new SFOrderBean();
						bean.setProvinceName(text(view, R.id.province));
						bean.setCityName(text(view, R.id.city));
						bean.setCountyName(text(view, R.id.county));
						// A province that is empty after trimming stops the callback, while empty
						// city or county values pass through as empty strings; with no listener
						// set the entries are dropped.
						if (listener != null && bean.getProvinceName().length() > 0) {
							listener.setOrderCity(bean);
						}
					}
				}).create();
	}

	private static String text(View view, int id) {
		// Each id must name an EditText inside the inflated layout, or the cast throws.
		return ((EditText) view.findViewById(id)).getText().toString().trim();
	}
}
