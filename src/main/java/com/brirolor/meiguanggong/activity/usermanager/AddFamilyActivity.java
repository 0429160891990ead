/*
 * Shows a form for adding a new family member or editing an existing one, then sends it through
 * DataManager and returns RESULT_OK on success. A FamilyBean passed in the launch Intent selects
 * edit mode: it fills the form, changes the title, shows a delete button and stops the phone field
 * from opening its dialog. Each field is edited through a dialog, a relation list, a house picker
 * or an inline date picker. The two date labels are rebuilt from the pickers, and onSave copies
 * the labels, house id and relation code into a fresh bean.
 */
package com.brirolor.meiguanggong.activity.usermanager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.mycenter.HouseActivity;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.FamilyBean;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dialog.ListDialog;
import com.brirolor.meiguanggong.dialog.ListDialogOfMessageMenuInfo;
import com.brirolor.meiguanggong.dialog.MyDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.dialog.OnListDialogItemClickListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyDatePicker;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.DataUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class AddFamilyActivity extends BaseActivity implements View.OnClickListener,
		DatePicker.OnDateChangedListener {
	private TextView name;
	private TextView phone;
	private TextView group;
	private TextView beizhu, house;
	private TextView stime;
	private TextView etime;

	private MyDatePicker datePickerstart;
	private MyDatePicker datePickerend;

	private Button save;
	private MyDialog dialogNa;
	private MyDialog dialogbz;// 备注输入框
	private MyDialog dialogphone;// 手机号输入
	/**
	 * Display labels for the relation list. The index order must match the codes used in initView
	 * and setGroup: 0 family, 1 relative, 2 friend, 3 tenement.
	 */
	private String[] guanxiArr = new String[] { "家人", "亲戚", "朋友", "租客" };
	/**
	 * Taken when the activity is constructed; both pickers start on this day in add mode.
	 */
	private Calendar date = Calendar.getInstance();
	/**
	 * Comes from the edited bean or from HouseActivity's result, and stays 0 if neither supplies
	 * one; onSave sends it as it is.
	 */
	private int houseId;
	private String houseName;

	/**
	 * A null bean opens add mode. Request code 1001 is the one FamilyActivity checks before it
	 * reloads its list.
	 */
	public static void startActivity(Activity context, FamilyBean secondary) {
		Intent intent = new Intent(context, AddFamilyActivity.class);
		intent.putExtra("FamilyBean", secondary);
		context.startActivityForResult(intent, 1001);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setseconduser);
		// Must be read before initTopBar and initView, because both branch on whether it is null.
		secondary = (FamilyBean) getIntent().getSerializableExtra("FamilyBean");
		initTopBar();
		initView();
	}

	private void initView() {
		name = (TextView) findViewById(R.id.name);
		name.setOnClickListener(this);
		phone = (TextView) findViewById(R.id.phone);
		phone.setOnClickListener(this);
		group = (TextView) findViewById(R.id.group);
		group.setOnClickListener(this);
		beizhu = (TextView) findViewById(R.id.beizhu);
		beizhu.setOnClickListener(this);
		house = (TextView) findViewById(R.id.houseTx);
		house.setOnClickListener(this);

		stime = (TextView) findViewById(R.id.stime);
		stime.setOnClickListener(this);
		etime = (TextView) findViewById(R.id.etime);
		etime.setOnClickListener(this);
		datePickerstart = (MyDatePicker) findViewById(R.id.datePickerstart);
		datePickerend = (MyDatePicker) findViewById(R.id.datePickerend);
		datePickerstart.init(date.get(Calendar.YEAR),
				date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), this);
		datePickerend.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
				date.get(Calendar.DAY_OF_MONTH), this);
		if (secondary != null) {
			// Called after setOnClickListener, which had made the view clickable, so in edit mode
			// taps no longer open the phone dialog.
			phone.setClickable(false);
			name.setText(secondary.getFamilyName());
			phone.setText(secondary.getFamilyPhone());

			// If the stored code matches none of the four, the label falls back to the first
			// entry, but groupSelest still takes the raw code and onSave sends it back unchanged.
			String relation = guanxiArr[0];
			if (secondary.getFamilyRelation().equals("family")) {
				relation = guanxiArr[0];
			} else if (secondary.getFamilyRelation().equals("friend")) {
				relation = guanxiArr[2];
			} else if (secondary.getFamilyRelation().equals("relative")) {
				relation = guanxiArr[1];
			} else if (secondary.getFamilyRelation().equals("tenement")) {
				relation = guanxiArr[3];
			}
			groupSelest = secondary.getFamilyRelation();
			group.setText(relation);
			beizhu.setText(secondary.getRemark());
			// These labels are replaced below by text rebuilt from the pickers, so only the picker
			// values survive.
			stime.setText(secondary.getFamilyAuthStartDate());
			etime.setText(secondary.getFamilyAuthEndDate());
			// Expects at least eight characters: year in 0-4, a 1-based month in 4-6 and the day
			// in 6-8. The month drops by one because the picker is 0-based, so "07" becomes index
			// 6. A shorter string throws StringIndexOutOfBoundsException.
			if (secondary.getFamilyAuthStartDate() != null) {
				String date = secondary.getFamilyAuthStartDate();
				datePickerstart.init(Integer.valueOf(date.substring(0, 4)),
						Integer.valueOf(date.substring(4, 6)) - 1,
						Integer.valueOf(date.substring(6, 8)), this);
			}
			if (secondary.getFamilyAuthEndDate() != null) {
				String date = secondary.getFamilyAuthEndDate();
				// The end label adds one year to the picker, so the picker holds the stored year - 1.
				datePickerend.init(Integer.valueOf(date.substring(0, 4)) - 1,
						Integer.valueOf(date.substring(4, 6)) - 1,
						Integer.valueOf(date.substring(6, 8)), this);
			}
			this.houseId = secondary.getHouseId();
			house.setText(secondary.getHouseName());
		} else {
			datePickerstart.init(date.get(Calendar.YEAR),
					date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
					this);
			datePickerend.init(date.get(Calendar.YEAR),
					date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
					this);

		}
		// Uses the same year-month-day form as onDateChanged and adds 1 to the 0-based month, so
		// month index 0 shows as 1.
		stime.setText(datePickerstart.getYear() + "-"
				+ (datePickerstart.getMonth() + 1) + "-"
				+ datePickerstart.getDayOfMonth());
		// The label shows the picker year plus one: a picker year Y shows as Y+1.
		etime.setText((datePickerend.getYear() + 1) + "-"
				+ (datePickerend.getMonth() + 1) + "-"
				+ datePickerend.getDayOfMonth());
		save = (Button) findViewById(R.id.save);
		save.setOnClickListener(this);
	}

	/**
	 * Null in add mode. It is set once in onCreate and read by initTopBar, the dialogs, delete and
	 * save.
	 */
	private FamilyBean secondary;

	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		TextView titleBar = (TextView) findViewById(R.id.titlebar);
		
		// Only edit mode gets the delete text button, so onDelete can always use secondary.
		if (secondary == null) {
			titleBar.setText(getString(R.string.str_cy1));
		} else {
			titleBar.setText(getString(R.string.str_cy0));
			TextView textbt = (TextView) findViewById(R.id.textbt);
			textbt.setOnClickListener(this);
			textbt.setVisibility(View.VISIBLE);
			textbt.setText("删除");
		}
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		button1.setVisibility(View.VISIBLE);
	}

	/**
	 * The relation code that onSave sends. It starts as "family" and changes through setGroup or
	 * the edited bean.
	 */
	private String groupSelest = "family";

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.save:
			onSave();
			break;
		case R.id.phone:
			setPhone();
			break;
		case R.id.name:
			setName();
			break;
		case R.id.group:
			setGroup();
			break;
		case R.id.beizhu:
			setBeiZhu();
			break;
		case R.id.houseTx:
			setSelectHouse();
			break;
		case R.id.stime:
			onStime();
			break;
		case R.id.etime:
			onEtime();
			break;
		case R.id.textbt:
			onDelete();
			break;
		}
	}

	private void setSelectHouse() {
		// The chosen house comes back through onActivityResult with request code 1001 and result
		// code 1002.
		HouseActivity.startActivity(this, 1001);
	}

	private void setName() {
		dialogNa = new MyDialog(this, new OnDialogListener() {
			@Override
			public void onOK() {
				// Input that is blank after trimming is refused and the dialog stays open.
				// Otherwise the untrimmed text is stored.
				if (dialogNa.getInputText().trim().length() > 0) {
					name.setText(dialogNa.getInputText());
					dialogNa.dismiss();
				} else {
					MyToast.showText(MGGApplication.getInstance(), "输入不能为空",
							R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void onCancle() {
			}
		});
		// Pre-fills the dialog with the name from the passed bean, not with the current label
		// text.
		if (secondary != null) {
			dialogNa.setEditText(secondary.getFamilyName());
		}
		dialogNa.isEdit().setTitle("姓名").setButton("取消", "保存").show();
	}

	private void onDelete() {
		// The positive button, labelled to delete the member, calls deleteData. The other button
		// only closes the dialog.
		new MyDialog(this, new OnDialogListener() {
			@Override
			public void onCancle() {
			}

			@Override
			public void onOK() {
				deleteData();
			}
		}).setButton("修改信息", "删除成员").setTitle("提示")
				.setText("确定删除家庭成员" + secondary.getFamilyName() + "?").show();
	}

	private void deleteData() {
		if (secondary != null) {
			showLoading();
			DataManager.getInstance().deleteUserSecondarys(secondary,
					new OnLoadDataListener<String>() {

						@Override
						public void onHasNext(boolean hasNext) {
						}

						@Override
						public void onLoadRusultSuccess(int result, String data) {
							MyToast.showText(MGGApplication.getInstance(), data);
							closeLoading();
							// RESULT_OK tells FamilyActivity to clear and reload its list.
							setResult(Activity.RESULT_OK, getIntent());
							finish();
						}

						@Override
						public void onLoadRusultFailed(int result, String msg) {
							MyToast.showText(MGGApplication.getInstance(), msg);
							closeLoading();
						}
					});
		}
	}

	/** 保存按钮监听 */
	private void onSave() {
		addUserSec();
	}

	private void addUserSec() {
		// Builds a new bean rather than changing the passed one. Only the id is carried over in
		// edit mode, and every other field is read from the screen.
		FamilyBean secondary = new FamilyBean();
		UserInfo userInfo = UserInfo.getInstance();
		if (this.secondary != null) {
			secondary.setId(this.secondary.getId());
		}
		secondary.setUserId(userInfo.getUserId());
		secondary.setFamilyName(name.getText().toString());
		secondary.setFamilyPhone(phone.getText().toString());
		secondary.setHouseId(houseId);

		String time1 = stime.getText().toString().trim();
		String time2 = etime.getText().toString().trim();
		// The label text, in year-month-day form, goes through DataUtils.getData before it is
		// stored in the bean.
		secondary.setFamilyAuthStartDate(DataUtils.getData(time1));
		secondary.setFamilyAuthEndDate(DataUtils.getData(time2));
		secondary.setFamilyRelation(groupSelest);
		secondary.setRemark(beizhu.getText().toString());
		// The only validation is a phone length of at least 11 characters. It runs after the bean
		// is built and before loading is shown, so a rejected save sends no request.
		if (secondary.getFamilyPhone() == null
				|| secondary.getFamilyPhone().length() < 11) {
			MyToast.showText(MGGApplication.getInstance(), "手机号码格式不正确");
			return;
		}
		showLoading();
		DataManager.getInstance().addUserSecondarys(secondary,
				new OnLoadDataListener<String>() {

					@Override
					public void onHasNext(boolean hasNext) {
					}

					@Override
					public void onLoadRusultSuccess(int result, String data) {
						closeLoading();
						MyToast.showText(MGGApplication.getInstance(), data,
								R.drawable.ico_toast_ok, Toast.LENGTH_SHORT);
						setResult(RESULT_OK);
						finish();
					}

					@Override
					public void onLoadRusultFailed(int result, String msg) {
						closeLoading();
						MyToast.showText(MGGApplication.getInstance(), msg,
								R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);

					}
				});
	}

	/** 结束时间按钮监听 */
	private void onEtime() {
		// Tapping the end label toggles its picker between visible and gone.
		if (datePickerend.getVisibility() == View.VISIBLE) {
			datePickerend.setVisibility(View.GONE);
		} else {
			datePickerend.setVisibility(View.VISIBLE);
		}
	}

	/** 开始时间按钮监听 */
	private void onStime() {
		if (datePickerstart.getVisibility() == View.VISIBLE) {
			datePickerstart.setVisibility(View.GONE);
		} else {
			datePickerstart.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 开始时间与结束时间选择
	 */
	@TargetApi(11)
	@Override
	public void onDateChanged(DatePicker datePicker, int year, int month,
			int dayOfMonth) {
		// A change to the start date also moves the end picker's minimum to that day at 00:00:30.
		// The millisecond field keeps the current clock's value because Calendar.set does not
		// clear it.
		if (datePicker == datePickerstart) {// 开始时间变更时，结束时间的最小日期随之变更
			stime.setText(datePickerstart.getYear() + "-"
					+ (datePickerstart.getMonth() + 1) + "-"
					+ datePickerstart.getDayOfMonth());
			Calendar calendar = Calendar.getInstance();
			calendar.set(datePickerstart.getYear(),
					datePickerstart.getMonth(),
					datePickerstart.getDayOfMonth(), 0, 0, 30);
			Log.d("onDateChanged", datePickerend.getMinDate()
					+ "---------" + calendar.getTimeInMillis());
			datePickerend.setMinDate(calendar.getTimeInMillis());
		} else {
			// The end label again shows the picker year plus one, as in initView.
			etime.setText((datePickerend.getYear() + 1) + "-"
					+ (datePickerend.getMonth() + 1) + "-"
					+ datePickerend.getDayOfMonth());
		}
	}

	/** 手机号输入 */
	private void setPhone() {
		dialogphone = new MyDialog(this, new OnDialogListener() {
			@Override
			public void onOK() {
				if (dialogphone.getInputText().trim().length() > 0) {
					phone.setText(dialogphone.getInputText());
					dialogphone.dismiss();
				} else {
					MyToast.showText(MGGApplication.getInstance(), "输入不能为空",
							R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void onCancle() {
			}
		});
		// Unlike the name and remark dialogs, this one is not pre-filled from the bean.
		dialogphone.isEdit().setPhone().setTitle("手机号").setButton("取消", "保存")
				.show();
	}

	private void setBeiZhu() {
		dialogbz = new MyDialog(this, new OnDialogListener() {
			@Override
			public void onOK() {
				if (dialogbz.getInputText().trim().length() > 0) {
					beizhu.setText(dialogbz.getInputText());
					dialogbz.dismiss();
				} else {
					MyToast.showText(MGGApplication.getInstance(), "输入不能为空",
							R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void onCancle() {
			}
		});
		if (secondary != null) {
			dialogbz.setEditText(secondary.getRemark());
		}
		dialogbz.isEdit().setTitle("备注").setButton("取消", "保存").show();

	}

	/** 选择关系 */
	private void setGroup() {
		// Created with a null listener. The real listener is attached after the items are set.
		ListDialog listDialog = new ListDialog(this,
				(OnListDialogItemClickListener) null);
		OnListDialogItemClickListener onListDialogItemClickListener = new OnListDialogItemClickListener() {
			@Override
			public void onItemClicked(int position) {
				// Keeps the visible label and the relation code in step. Positions outside 0-3
				// change nothing.
				switch (position) {
				case 0:
					group.setText(guanxiArr[0]);
					groupSelest = "family";
					break;
				case 1:
					group.setText(guanxiArr[1]);
					groupSelest = "relative";
					break;
				case 2:
					group.setText(guanxiArr[2]);
					groupSelest = "friend";
					break;
				case 3:
					group.setText(guanxiArr[3]);
					groupSelest = "tenement";
					break;
				}
			}
		};
		listDialog.setItems(getChooseHeadImg());
		listDialog.setOnListDialogItemClickListener(onListDialogItemClickListener);
		listDialog.show();
	}

	/**
	 * Makes one item per relation label, with the array index as its id, so click positions match
	 * the switch in setGroup.
	 */
	private ArrayList<ListDialogOfMessageMenuInfo> getChooseHeadImg() {
		ArrayList<ListDialogOfMessageMenuInfo> imgs = new ArrayList<ListDialogOfMessageMenuInfo>();
		for (int i = 0; i < guanxiArr.length; i++) {
			imgs.add(new ListDialogOfMessageMenuInfo(i, guanxiArr[i]));
		}
		return imgs;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1002 is accepted. A missing houseId extra gives 0, and the label joins
		// community and house names with no separator.
		if (requestCode == 1001 && resultCode == 1002 && data != null) {
			houseId = data.getIntExtra("houseId", 0);
			houseName = data.getStringExtra("houseName");
			String communityName = data.getStringExtra("communityName");
			house.setText(communityName + houseName);
		}
	}

}
