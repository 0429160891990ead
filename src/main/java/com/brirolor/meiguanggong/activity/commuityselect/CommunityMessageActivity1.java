/*
 * Lets the user pick one housing unit inside a community through four cascading wheel pickers (qi
 * → dong → danyuan → room), then registers that unit. initData loads the first level. Each later
 * row click fetches the next level using the id chosen one level up, so the rows must be used in
 * that order. Each level keeps a display-name array for its picker and a name-to-id map, and the
 * picker callbacks write the chosen ids back into fields. Save calls addHouse with the room id
 * only after a room has been picked, then opens HouseActivity.
 */
package com.brirolor.meiguanggong.activity.commuityselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.mycenter.HouseActivity;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.CommityMessageBean;
import com.brirolor.meiguanggong.bean.CommityMessageRoomBean;
import com.brirolor.meiguanggong.bean.CommunityBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CommunityMessageActivity1 extends BaseActivity implements View.OnClickListener {
	private CommunityBean bean;
	private TextView commityName;
	private TextView commityQi;
	private int commityId;
	private ArrayList<CommityMessageBean> messageBeans1 = new ArrayList<>();
	private ArrayList<CommityMessageBean> messageBeans2 = new ArrayList<>();
	private ArrayList<CommityMessageBean> messageBeans3 = new ArrayList<>();
	private ArrayList<CommityMessageRoomBean> messageBeans4 = new ArrayList<>();
	private TextView commityDong;
	private DialogNPV2 mDialogNPV;
	private DialogNPV2 mDialogNPV2;
	private DialogNPV3 mDialogNPV3;
	private DialogNPV2 mDialogNPV4;
	private TextView commityDanyuan;
	private TextView commityRoom;
	private String[] qiNames;
	private String[] dongNames;
	private String[] dangYuanNames;
	private String[] roomNos;
	/**
	 * Name-to-id lookups filled by each fetch. They are keyed by display name, so two entries with
	 * the same name keep only the last id, and entries from earlier fetches are not removed.
	 */
	private Map<String, String> mapQi = new HashMap<>();
	private Map<String, String> mapDong = new HashMap<>();
	private Map<String, String> mapDangYuan = new HashMap<>();
	/**
	 * Maps a room number to {room id, user name}; the room picker reads both back when a room is
	 * chosen.
	 */
	private Map<String, String[]> mapRoom = new HashMap<>();
	private static final String TAG = "CommunityMessageActivity";
	private Button save;
	private LinearLayout commityQiLi;
	private LinearLayout commityDongLi;
	private LinearLayout commityDanyunLi;
	private LinearLayout commityRoomLi;
	/**
	 * Ids of the current qi, dong and danyuan choices. Each is set by its picker and sent with the
	 * next level's request, and stays null until that level has been picked.
	 */
	private String tcIdQi;
	private String tcIdDong;
	private String tcIdDangYuan;
	String houseId;
	/**
	 * idRoom and name are set together by the room picker and cleared by every higher-level
	 * picker; save checks name, then sends idRoom.
	 */
	private String idRoom;
	String name;// 用户名称
	String roomNo;// 房间号
	String s;
	String s1;
	String s3;

	/**
	 * onCreate reads the bean back under the same "CommunityBean" key and dereferences it at once,
	 * so the activity must be started with this extra.
	 */
	public static void startActivity(Activity activity, CommunityBean bean) {
		Intent mIntent = new Intent(activity, CommunityMessageActivity1.class);
		mIntent.putExtra("CommunityBean", bean);
		activity.startActivity(mIntent);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_communty_message);
		Intent intent = getIntent();
		// Must run before init(), because ininView shows bean.getName() and initData sends
		// commityId.
		bean = (CommunityBean) intent.getSerializableExtra("CommunityBean");
		commityId = bean.getId();
		init();

	}

	private void init() {
		initTopBar();
		ininView();
		initData();
	}

	private void initTopBar() {
		ImageButton buttonLeft = (ImageButton) findViewById(R.id.button1);
		buttonLeft.setVisibility(View.VISIBLE);
		TextView title = (TextView) findViewById(R.id.titlebar);
		title.setText("小区信息");
		buttonLeft.setImageResource(R.drawable.ico_back);
		buttonLeft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	private void ininView() {
		commityName = (TextView) findViewById(R.id.commity_name);
		commityName.setText(bean.getName());
		commityQi = (TextView) findViewById(R.id.community_qi);
		commityDong = (TextView) findViewById(R.id.community_dong);
		commityDanyuan = (TextView) findViewById(R.id.community_danyuan);
		commityRoom = (TextView) findViewById(R.id.community_room);
		commityQiLi = (LinearLayout) findViewById(R.id.Community_qi);
		commityDongLi = (LinearLayout) findViewById(R.id.Community_dong);
		commityDanyunLi = (LinearLayout) findViewById(R.id.Community_danyuan);
		commityRoomLi = (LinearLayout) findViewById(R.id.Community_room);
		save = (Button) findViewById(R.id.save_message);
		commityQiLi.setOnClickListener(this);
		commityDongLi.setOnClickListener(this);
		commityDanyunLi.setOnClickListener(this);
		commityRoomLi.setOnClickListener(this);
		save.setOnClickListener(this);
	}

	/**
	 * 第一次请求数据 查到小区的区域
	 */
	public void initData() {
		showLoading();
		// qiNames stays null until this request succeeds; on failure only the loading indicator is
		// closed.
		DataManager.getInstance().getCommunityQi(commityId, new OnLoadDataListener<ArrayList<CommityMessageBean>>() {

			@Override
			public void onHasNext(boolean hasNext) {

			}

			@Override
			public void onLoadRusultSuccess(int pagecount, ArrayList<CommityMessageBean> result) {
				// 获取第二次请求的id
				qiNames = new String[result.size()];
				int size = result.size();
				for (int i = 0; i < size; i++) {
					// This local name and tcID shadow the fields of the same name. Only the room
					// picker callback fills the name field.
					String name = result.get(i).getName();
					String tcID = result.get(i).getTcId();
					qiNames[i] = name;
					mapQi.put(name, tcID);
				}

				closeLoading();

			}

			@Override
			public void onLoadRusultFailed(int code, String url) {
				closeLoading();
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Community_qi:
			// Unlike the other rows, this opens the picker straight from qiNames loaded in
			// initData, with no fetch and no empty-list check.
			showNPVDialog(qiNames);
			break;
		case R.id.Community_dong:
			showLoading();
			// The dong list depends on both the community id and tcIdQi from the qi picker.
			DataManager.getInstance().getCommunityDong(commityId, tcIdQi,
					new OnLoadDataListener<ArrayList<CommityMessageBean>>() {

						@Override
						public void onHasNext(boolean hasNext) {
						}

						@Override
						public void onLoadRusultSuccess(int pagecount, ArrayList<CommityMessageBean> result) {
							dongNames = new String[result.size()];
							int size = result.size();
							for (int i = 0; i < size; i++) {
								String name = result.get(i).getName();
								String tcID = result.get(i).getTcId();
								dongNames[i] = name;
								mapDong.put(name, tcID);
							}
							// An empty result shows a toast instead of a picker, so the dialog is
							// never built with zero values.
							if (dongNames.length > 0) {
								showNPVDialog2(dongNames);
							} else {
								Toast.makeText(CommunityMessageActivity1.this, "该期下未找到楼栋！", Toast.LENGTH_SHORT).show();
							}
							closeLoading();
						}

						@Override
						public void onLoadRusultFailed(int code, String url) {
							closeLoading();
						}
					});
			break;
		case R.id.Community_danyuan:
			showLoading();
			DataManager.getInstance().getCommunityDanyuan(tcIdDong,
					new OnLoadDataListener<ArrayList<CommityMessageBean>>() {

						@Override
						public void onHasNext(boolean hasNext) {

						}

						@Override
						public void onLoadRusultSuccess(int pagecount, ArrayList<CommityMessageBean> result) {
							dangYuanNames = new String[result.size()];
							int size = result.size();
							for (int i = 0; i < size; i++) {

								String name = result.get(i).getName();
								// Unit ids come from getId() rather than getTcId(), turned into a
								// String by concatenation (e.g. id 12 becomes "12"), so
								// mapDangYuan holds the same value type as the other maps.
								String tcID = "" + result.get(i).getId();
								dangYuanNames[i] = name;
								mapDangYuan.put(name, tcID);
							}
							if (dangYuanNames.length > 0) {
								showNPVDialog3(dangYuanNames);
							} else {
								Toast.makeText(CommunityMessageActivity1.this, "该栋下未找到单元！", Toast.LENGTH_SHORT).show();
							}
							closeLoading();
						}

						@Override
						public void onLoadRusultFailed(int code, String url) {
							closeLoading();
						}
					});

			break;
		case R.id.Community_room:
			showLoading();
			DataManager.getInstance().getCommunityRoom(tcIdDangYuan,
					new OnLoadDataListener<ArrayList<CommityMessageRoomBean>>() {

						@Override
						public void onHasNext(boolean hasNext) {
						}

						@Override
						public void onLoadRusultSuccess(int pagecount, ArrayList<CommityMessageRoomBean> result) {
							roomNos = new String[result.size()];
							int size = result.size();
							for (int i = 0; i < size; i++) {
								String roomNo = result.get(i).getRoomNo();
								String name = result.get(i).getName();
								String id = result.get(i).getId();
								roomNos[i] = roomNo;
								String[] info = { id, name };
								// The user name is stored alongside the id so that save can tell a
								// room was actually picked.
								mapRoom.put(roomNo, info);
							}
							if (roomNos.length > 0) {
								showNPVDialog4(roomNos);
							} else {
								Toast.makeText(CommunityMessageActivity1.this, "未找到数据", Toast.LENGTH_SHORT).show();
							}
							closeLoading();
						}

						@Override
						public void onLoadRusultFailed(int code, String url) {
							closeLoading();
						}
					});

			break;
		case R.id.save_message:
			// name is non-empty only after a room was picked with no higher level changed since;
			// otherwise the user is asked to choose again.
			if (StringUtils.isNotEmpty(name)) {
				DataManager.getInstance().addHouse(idRoom, new OnLoadDataListener<String>() {

					@Override
					public void onHasNext(boolean hasNext) {

					}

					@Override
					public void onLoadRusultSuccess(int pagecount, String result) {
						// On success the house list opens and this activity finishes, so Back does
						// not return to the selection screen.
						closeLoading();
						Intent intent = new Intent(CommunityMessageActivity1.this, HouseActivity.class);
						startActivity(intent);
						finish();
					}

					@Override
					public void onLoadRusultFailed(int code, String url) {
						// On failure the second callback argument is shown as the toast text.
						MyToast.showText(MGGApplication.getInstance(), url,
								R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
						closeLoading();
					}
				});
			} else {
				Toast.makeText(this, "无法找到房号,请重新输入小区！", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a fresh picker on every call. The callback runs when the dialog's confirm button is
	 * pressed and reads the choice from that same dialog instance.
	 */
	private void showNPVDialog(String[] str) {
		mDialogNPV = new DialogNPV2(CommunityMessageActivity1.this, R.style.dialog, str, new PriorityListener() {

			@Override
			public void refreshPriorityUI() {
				CommunityMessageActivity1.this.commityQi.setText(mDialogNPV.getCurrentContent());
				tcIdQi = mapQi.get(mDialogNPV.getCurrentContent());
				// A new qi invalidates any room picked earlier, so clearing name and idRoom makes
				// save refuse until a room is chosen again. The dong and danyuan ids are kept.
				name = null;
				idRoom = null;
			}
		});

		// The dialog was just constructed and not yet shown, so isShowing() is false and the else
		// branch shows it; it can be closed with Back or by touching outside.
		if (mDialogNPV.isShowing() == true) {
			mDialogNPV.dismiss();
		} else {
			mDialogNPV.setCancelable(true);
			mDialogNPV.setCanceledOnTouchOutside(true);
			mDialogNPV.show();
		}

	}

	private void showNPVDialog2(String[] str) {
		mDialogNPV2 = new DialogNPV2(CommunityMessageActivity1.this, R.style.dialog, str,
				new PriorityListener() {

					@Override
					public void refreshPriorityUI() {
						CommunityMessageActivity1.this.commityDong.setText(mDialogNPV2.getCurrentContent());
						tcIdDong = mapDong.get(mDialogNPV2.getCurrentContent());
						name = null;
						idRoom = null;

					}
				});

		if (mDialogNPV2.isShowing() == true) {
			mDialogNPV2.dismiss();
		} else {
			mDialogNPV2.setCancelable(true);
			mDialogNPV2.setCanceledOnTouchOutside(true);
			mDialogNPV2.show();
		}

	}

	private void showNPVDialog3(String[] dangYuanNames) {
		// The unit level uses DialogNPV3 instead of DialogNPV2; the two classes behave the same.
		mDialogNPV3 = new DialogNPV3(CommunityMessageActivity1.this, R.style.dialog, dangYuanNames, new PriorityListener() {

			@Override
			public void refreshPriorityUI() {
				CommunityMessageActivity1.this.commityDanyuan.setText(mDialogNPV3.getCurrentContent());
				tcIdDangYuan = mapDangYuan.get(mDialogNPV3.getCurrentContent());
				name = null;
				idRoom = null;
			}

		});
		if (mDialogNPV3.isShowing() == true) {
			mDialogNPV3.dismiss();
		} else {
			mDialogNPV3.setCancelable(true);
			mDialogNPV3.setCanceledOnTouchOutside(true);
			mDialogNPV3.show();
		}
	}

	private void showNPVDialog4(String[] roomNos) {
		mDialogNPV4 = new DialogNPV2(CommunityMessageActivity1.this, R.style.dialog, roomNos,
				new PriorityListener() {

					@Override
					public void refreshPriorityUI() {
						CommunityMessageActivity1.this.commityRoom.setText(mDialogNPV4.getCurrentContent());
						roomNo = mDialogNPV4.getCurrentContent();
						// 房间信息：{id, 用户名称}
						String[] info = mapRoom.get(roomNo);
						idRoom = info[0];
						name = info[1];
					}
				});

		if (mDialogNPV4.isShowing() == true) {
			mDialogNPV4.dismiss();
		} else {
			mDialogNPV4.setCancelable(true);
			mDialogNPV4.setCanceledOnTouchOutside(true);
			mDialogNPV4.show();
		}
	}
}
