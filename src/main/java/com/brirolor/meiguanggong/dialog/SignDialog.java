package com.brirolor.meiguanggong.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.brirolor.meiguanggong.R;

/**
 * Tells the user the day's sign-in reward: the coins given under the argument "coin".
 */
public class SignDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		int coin = getArguments() == null ? 0 : getArguments().getInt("coin");
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.str_sign_success)
				.setMessage(getString(R.string.str_sign_coin, coin))
				.setPositiveButton(R.string.str_ok, null)
				.create();
	}
}
