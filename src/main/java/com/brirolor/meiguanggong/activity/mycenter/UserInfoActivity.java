/*
 * Shows the signed-in user's profile from the UserInfo singleton and lets the user edit it.
 * Nickname and display name are saved when Enter is pressed, sex is saved through a two-item list
 * dialog, and the video switch is saved on each toggle. Each of these goes through a DataManager
 * call whose success callback writes the new values back into UserInfo. The avatar passes through
 * a chain of activity results: camera or album, then the system crop screen, then a 250x250 bitmap
 * that is shown, written to a fixed temp file and uploaded. Logout asks for confirmation, finishes
 * the other activities and opens the login screen.
 */
package com.brirolor.meiguanggong.activity.mycenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kyleduo.switchbutton.SwitchButton;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.activity.normal.LoginActivity;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.ActivityManager;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.ListDialog;
import com.brirolor.meiguanggong.dialog.ListDialogOfMessageMenuInfo;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.dialog.OnListDialogItemClickListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.myview.CircleImageView;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.AsyncImageLoader;
import com.brirolor.meiguanggong.utils.BitmapUtils;
import com.brirolor.meiguanggong.utils.DoInBackground;
import com.brirolor.meiguanggong.utils.FileUtils;
import com.brirolor.meiguanggong.utils.MGGConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class UserInfoActivity extends BaseActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Last cropped avatar bitmap, set in getCutImage before it is saved and uploaded.
	 */
	private Bitmap photo;
	private EditText nickname,tccName;
	private TextView phone,sex;
	private SwitchButton video;
	private CircleImageView headico_civ;

	/**
	 * These three codes tell apart the startActivityForResult calls in onActivityResult, so they
	 * must stay distinct.
	 */
	private final int START_ALBUM_REQUESTCODE = 1;// 选择相册请求码
	private final int CAMERA_WITH_DATA = 2;// 选择相机请求码
	private final int CROP_RESULT_CODE = 3;// 裁剪图片
	
	/**
	 * Static launcher, so callers need not build the intent themselves.
	 */
	public static void startActivity(Activity act) {
		Intent intent = new Intent(act, UserInfoActivity.class);
		act.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userinfo);
		// setContentView must run first because each init step uses findViewById. initView must
		// run before initData, which writes into the fields initView fills.
		initTopBar();
		initView();
		initData();
	}

	private void initView() {
		Button logout=(Button) findViewById(R.id.logout);
		phone=(TextView) findViewById(R.id.phone);
		video=(SwitchButton) findViewById(R.id.video);
		headico_civ=(CircleImageView) findViewById(R.id.headico_civ);
		nickname=(EditText) findViewById(R.id.nickname);
		sex =(TextView) findViewById(R.id.sex);
		tccName=(EditText) findViewById(R.id.showName);
		LinearLayout changePWD=(LinearLayout) findViewById(R.id.changePWD);
		LinearLayout sexLayout=(LinearLayout) findViewById(R.id.sexLayout);
		LinearLayout headlayout=(LinearLayout) findViewById(R.id.headlayout);
		logout.setOnClickListener(this);
		changePWD.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		headlayout.setOnClickListener(this);
		// On Enter key-down this hides the keyboard and saves. Only the nickname comes from the
		// view; display name and sex come from UserInfo, so an unsaved edit in the other field is
		// not sent. Returning true consumes the key so it goes no further.
		nickname.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER&& event.getAction() == KeyEvent.ACTION_DOWN) {
					KeyBoard((EditText) v, "close");
					UserInfo userInfo=UserInfo.getInstance();
					onSave(nickname.getText().toString(), userInfo.getTccName(), userInfo.getSex());
					return true;
				}
				return false;
			}
		});
		// Mirror of the nickname handler: the display name comes from the view, and nickname and
		// sex come from UserInfo.
		tccName.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER&& event.getAction() == KeyEvent.ACTION_DOWN) {
					KeyBoard((EditText) v, "close");
					UserInfo userInfo=UserInfo.getInstance();
					onSave(userInfo.getNickname(), tccName.getText().toString(), userInfo.getSex());
					return true;
				}
				return false;
			}
		});
	}
	
	private void initData(){
		UserInfo userInfo=UserInfo.getInstance();
		// With no UserInfo, every view keeps its layout default and the switch gets no listener.
		if(userInfo!=null){
			AsyncImageLoader.loadImage(userInfo.getAvatar(), R.drawable.ic_launcher, headico_civ);
			// A null nickname falls back to the real name; an empty nickname is shown as it is.
			if(userInfo.getNickname()==null){
				nickname.setText(userInfo.getRealName());
			}else{
				nickname.setText(userInfo.getNickname());
			}
			phone.setText(userInfo.getMobile());
			// Sex code 0 leaves the label at its layout text, 1 shows 男, and any other non-zero
			// value shows 女.
			if(userInfo.getSex()!=0){
				sex.setText(userInfo.getSex()==1?"男":"女");
			}
			tccName.setText(userInfo.getTccName()==null?userInfo.getRealName():userInfo.getTccName());
			// The listener is attached only after setChecked, so loading the stored value does not
			// send a save request.
			video.setChecked(userInfo.getVedioReq()==1);
			video.setOnCheckedChangeListener(this);
			// Puts the cursor at the end of the loaded nickname.
			nickname.setSelection(nickname.getText().length());
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// button1 is the top-bar back button registered in initTopBar.
		case R.id.button1:
			finish();
			break;
			case R.id.headlayout:
				selectHeadIcoDilog();
				break;
			case R.id.sexLayout:
				selectSex();
				break;
			case R.id.changePWD:
				Intent intent=new Intent(this,ChangePWDActivity.class);
				startActivity(intent);
				break;
			case R.id.logout:
				onLogout();			
				break;
		default:
			break;
		}
	}

	/**
	 * Dialog item codes 0 and 1 index the list and map to stored sex 1 and 2, matching initData's
	 * decoding. For example, tapping 女 gives code 1, then gender 2, which is saved with the
	 * unchanged nickname and display name.
	 */
	private void selectSex() {
		final ArrayList<ListDialogOfMessageMenuInfo> list = new ArrayList<ListDialogOfMessageMenuInfo>();
		list.add(new ListDialogOfMessageMenuInfo(0, "男"));
		list.add(new ListDialogOfMessageMenuInfo(1, "女"));

		OnListDialogItemClickListener listener = new OnListDialogItemClickListener() {

			@Override
			public void onItemClicked(int code) {
				// The label changes at once, while UserInfo changes only in onSave's success
				// callback.
				TextView sex=(TextView) findViewById(R.id.sex);
				sex.setText(list.get(code).getItemName());
				if(code==0){
				gender = 1;
				}else{
					gender=2;
				}
				UserInfo userInfo=UserInfo.getInstance();
				onSave(userInfo.getNickname(), userInfo.getTccName(), gender);
			}
			
		};
		ListDialog listDialog = new ListDialog(this, listener);
		listDialog.setItems(list);
		listDialog.show();
	}

	
	/**
	 * The dialog is built with a null listener and given one afterwards. Position 0 opens the
	 * camera, but only when FileUtils reports storage present; position 1 opens the album. This
	 * follows the item order in getChooseHeadImg.
	 */
	private void selectHeadIcoDilog() {
		ListDialog listDialog = new ListDialog(this, null);
		OnListDialogItemClickListener listener = new OnListDialogItemClickListener() {

			@Override
			public void onItemClicked(int position) {
				switch (position) {
				case 0:
					if(FileUtils.isExistsStorage()){
						startCapture();
					}else{
						MyToast.showText(MGGApplication.getInstance(), "内存卡不存在", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
					}
					break;
				case 1:
					startAlbum();
					break;
				default:
					break;
				}
			}
		};
		listDialog.setItems(getChooseHeadImg());
		listDialog.setOnListDialogItemClickListener(listener);
		listDialog.show();
	}

	/**
	 * Item ids 0 and 1 are the positions that the switch in selectHeadIcoDilog relies on.
	 */
	private ArrayList<ListDialogOfMessageMenuInfo> getChooseHeadImg() {
		ArrayList<ListDialogOfMessageMenuInfo> list = new ArrayList<ListDialogOfMessageMenuInfo>();
		list.add(new ListDialogOfMessageMenuInfo(0, "拍照"));
		list.add(new ListDialogOfMessageMenuInfo(1, "相册"));
		return list;
	}

	/**
	 * Starts the gallery picker through a DoInBackground runnable; the result arrives as
	 * START_ALBUM_REQUESTCODE. Any exception when launching shows a toast instead.
	 */
	private void startAlbum() {
		DoInBackground.getInstance().doRunnable(new Runnable() {
			
			@Override
			public void run() {
				try {
					Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
					startActivityForResult(photoPickerIntent, START_ALBUM_REQUESTCODE);
				} catch (Exception e) {
					MyToast.showText(MGGApplication.getInstance(), "相册不可用", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Launches the camera after 200 ms on a Handler bound to the calling thread. EXTRA_OUTPUT
	 * makes the camera write to ACCOUNT_HEAD_IMAGE_TEMP, which is why onActivityResult reads that
	 * file and not the returned intent.
	 */
	private void startCapture() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				String filePath = MGGConstants.ACCOUNT_HEAD_IMAGE_TEMP;
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				Uri uri = Uri.fromFile(new File(filePath));
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				startActivityForResult(intent, CAMERA_WITH_DATA);
			}
		}, 200);
	}

	/**
	 * All three fields are always sent together, so callers pass the unchanged ones from UserInfo.
	 * UserInfo is updated only on success, with the values captured here. A failure shows the
	 * server message and leaves UserInfo as it was.
	 */
	private void onSave(final String nickNameStr,final String tccNameStr,final int sex) {
		DataManager.getInstance().setUserInfo(nickNameStr, tccNameStr, sex, new OnLoadDataListener<String>() {
			
			@Override
			public void onLoadRusultSuccess(int result, String data) {
				MyToast.showText(MGGApplication.getInstance(), data, R.drawable.ico_toast_ok, Toast.LENGTH_SHORT);
				UserInfo userInfo=UserInfo.getInstance();
				userInfo.setNickname(nickNameStr);
				userInfo.setTccName(tccNameStr);
				userInfo.setSex(sex);
			}
			
			@Override
			public void onLoadRusultFailed(int result, String msg) {
				MyToast.showText(MGGApplication.getInstance(), msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}

			@Override
			public void onHasNext(boolean hashNext) {
				
			}
		});
	}
	/**
	 * Last sex chosen in the dialog, 1 or 2; it stays 0 until the first choice.
	 */
	private int gender=0;
	
	/**
	 * Reads the switch at call time: checked sends 1, unchecked sends 0. On failure the switch
	 * keeps its new position while UserInfo keeps the old value.
	 */
	private void setIsVideoCall() {
		boolean isVideo=video.isChecked();
		final int videoValue=isVideo?1:0;
		DataManager.getInstance().setVideoOrVoice(videoValue, new OnLoadDataListener<String>() {
			
			@Override
			public void onLoadRusultSuccess(int result, String data) {
				MyToast.showText(MGGApplication.getInstance(), data, R.drawable.ico_toast_ok, Toast.LENGTH_SHORT);
				UserInfo userInfo=UserInfo.getInstance();
				userInfo.setVedioReq(videoValue);
			}
			
			@Override
			public void onLoadRusultFailed(int result, String msg) {
				MyToast.showText(MGGApplication.getInstance(), msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}

			@Override
			public void onHasNext(boolean hashNext) {
			}
		});
	}

	/**
	 * On confirm the order is: finish the other activities, start login, log out of the TCC SDK,
	 * then finish this one. Cancel does nothing.
	 */
	private void onLogout(){
		IOSDialog dialog=new IOSDialog(this, new OnDialogListener() {
			
			@Override
			public void onOK() {
				ActivityManager.getScreenManager().finishAllActivityExceptOne(
						UserInfoActivity.class);
				LoginActivity.starActivity(UserInfoActivity.this, true);
				TCCSDKManager.getInstance().logOut();
				finish();
			}
			
			@Override
			public void onCancle() {
				
			}
		});
		dialog.setTitle(getString(R.string.str_menu_logout)+"?").setButton("取消", "确定").show();
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Every change of the switch after initData attached the listener sends a request.
		setIsVideoCall();
	}
	
	/**
	 * button1 routes to onClick's finish case. textbt is hidden and, although registered, has no
	 * case in onClick, so it falls to default.
	 */
	private void initTopBar() {
		ImageButton button1 = (ImageButton) findViewById(R.id.button1);
		ImageButton button2 = (ImageButton) findViewById(R.id.button2);
		button1.setVisibility(View.VISIBLE);
		TextView textbt = (TextView) findViewById(R.id.textbt);
		textbt.setVisibility(View.INVISIBLE);
		textbt.setOnClickListener(this);
		TextView titlebar = (TextView) findViewById(R.id.titlebar);
		titlebar.setText(getString(R.string.str_userinfo));
		button1.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK, such as a cancel, are ignored, so backing out at any step
		// ends the avatar chain.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case START_ALBUM_REQUESTCODE:
				// The album returns the picked image's content URI in the result data.
				cutImage(data.getData());
				break;
			case CAMERA_WITH_DATA:
				// For the camera the image lives in the temp file set as EXTRA_OUTPUT.
				String path = MGGConstants.ACCOUNT_HEAD_IMAGE_TEMP;
				cutImage(Uri.fromFile(new File(path)));
				break;
			case CROP_RESULT_CODE:
				getCutImage(data);
				break;
			}
		}
	}

	/**
	 * Asks the system crop activity for a 1:1 crop scaled to 250x250 JPEG. Because return-data is
	 * true, the bitmap comes back in the result extras under "data", which getCutImage reads.
	 */
	private void cutImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, CROP_RESULT_CODE);
	}

	private void getCutImage(Intent data) {
		// The view shows the new avatar at once, before the upload result is known.
		photo = (Bitmap) data.getParcelableExtra("data");
		headico_civ.setImageBitmap(photo);
		saveImage(photo);
	}

	/**
	 * Overwrites the same temp path the camera used. The save comes before upLoadImage, which
	 * reads the file back from that path.
	 */
	private void saveImage(Bitmap photo) {
		String filePath = MGGConstants.ACCOUNT_HEAD_IMAGE_TEMP;
		BitmapUtils.deleteAndSaveBitmap(filePath, photo);
		upLoadImage();
	}

	/**
	 * Runs after 300 ms on a new Timer. The status "open" shows the keyboard with SHOW_FORCED; any
	 * other string hides it.
	 */
	public void KeyBoard(final EditText txtSearchKey,final String status) {
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				InputMethodManager m = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (status.equals("open")) {
					m.showSoftInput(txtSearchKey,InputMethodManager.SHOW_FORCED);
				} else {
					m.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
				}
			}
		}, 300);
	}
	
	/**
	 * Success shows a fixed message and does not change UserInfo. Failure shows the server's
	 * message.
	 */
	private void upLoadImage(){
		OnLoadDataListener<String> dataListener=new OnLoadDataListener<String>() {
			
			@Override
			public void onLoadRusultSuccess(int result, String data) {
				MyToast.showText(MGGApplication.getInstance(), "头像修改成功", R.drawable.ico_toast_ok, Toast.LENGTH_SHORT);
			}
			
			@Override
			public void onLoadRusultFailed(int result, String msg) {
				MyToast.showText(MGGApplication.getInstance(), msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}

			@Override
			public void onHasNext(boolean hashNext) {
				
			}
		};
		File uploadFile=new File(MGGConstants.ACCOUNT_HEAD_IMAGE_TEMP);
		DataManager.getInstance().uploadHeadIco(dataListener, uploadFile);
	}
	
}
