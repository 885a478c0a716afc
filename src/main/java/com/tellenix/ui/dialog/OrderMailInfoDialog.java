/*
 * Edits the mailing name, phone number and address of an order. newInstance stores a mail doorbell
 * in the arguments, onCreateView reads it and binds the views, and onViewCreated copies its values
 * into the fields. On submit the input is validated, written back into the same doorbell and
 * handed to the host activity.
 */
package com.tellenix.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.R;
import com.tellenix.bean.doorbell.OrderMailFgtDoorBell;
import com.tellenix.mvp.presenter.activity.OrderActivity;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtil;

public class OrderMailInfoDialog extends BaseDialogFragment {
	@Bind(R.id.et_name) EditText mEtName;
	@Bind(R.id.et_number) EditText mEtNumber;
	@Bind(R.id.et_address) EditText mEtAddress;
	@Bind(R.id.btn_submit) Button mBtnSubmit;
	/**
	 * Set from the arguments in onCreateView; onViewCreated and submitInfo both rely on it.
	 */
	private OrderMailFgtDoorBell mailBell;

	public static OrderMailInfoDialog newInstance(OrderMailFgtDoorBell bell) {
		Bundle arg = new Bundle();
		// Keyed by the doorbell's simple class name, the same key onCreateView reads.
		arg.putSerializable(OrderMailFgtDoorBell.class.getSimpleName(), bell);
		OrderMailInfoDialog fragment = new OrderMailInfoDialog();
		fragment.setArguments(arg);
		return fragment;
	}

	/**
	 * Checks run in the order name, number, address. The first failing check shows its toast and
	 * stops, leaving the doorbell unchanged. A name needs at least 2 characters and an address at
	 * least 5, so "ab" passes as a name and "Road" fails as an address.
	 */
	public void submitInfo() {
		String name = mEtName.getText().toString();
		String number = mEtNumber.getText().toString();
		String address = mEtAddress.getText().toString();
		if (TextUtils.isEmpty(name) || name.length() < 2) {
			ToastUtil.show((CharSequence) getString(R.string.empty_name), Toast.LENGTH_SHORT);
			return;
		}
		if (TextUtils.isEmpty(number) || !CollectionUtils.isPhoneNumber(number)) {
			ToastUtil.show((CharSequence) getString(R.string.check_phone_number), Toast.LENGTH_SHORT);
			return;
		}
		if (TextUtils.isEmpty(address) || address.length() < 5) {
			ToastUtil.show((CharSequence) getString(R.string.empty_adress), Toast.LENGTH_SHORT);
			return;
		}
		// Fields are written only after all three checks pass. The host activity is then cast to
		// OrderActivity, so any other host throws ClassCastException.
		mailBell.setMailUserName(name);
		mailBell.setMailPhoneNum(number);
		mailBell.setMailAddress(address);
		((OrderActivity) getActivity()).onMailInfoChanged(mailBell);
		dismiss();
	}

	@OnClick(R.id.btn_submit) public void onClick(View view) {
		switch (view.getId()){
			case R.id.btn_submit:
				submitInfo();
				break;
		}

	}

	@Override @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Both features are requested before the dialog content is set, which happens after this
		// method returns.
		getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle bundle = getArguments();
		mailBell = (OrderMailFgtDoorBell) bundle.getSerializable(OrderMailFgtDoorBell.class.getSimpleName());
		View view = inflater.inflate(R.layout.order_mail_info_dialog, null);
		ButterKnife.bind(this, view);

		return view;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();

		ButterKnife.unbind(this);
	}

	@Override public void onStart() {
		super.onStart();
		DisplayMetrics dm = new DisplayMetrics();
		// Width follows the display width; height is left as the window already has it.
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		getDialog().getWindow()
				.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Runs after onCreateView, so the bound fields and the doorbell are both available.
		mEtName.setText(mailBell.getMailUserName());
		mEtNumber.setText(mailBell.getMailPhoneNum());
		mEtAddress.setText(mailBell.getMailAddress());
	}



}
