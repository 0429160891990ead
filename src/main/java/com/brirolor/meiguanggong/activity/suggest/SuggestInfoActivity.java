/*
 * Shows one complaint record, taken from the launching Intent, as read-only detail, and lets the
 * user rate it when its status is 1. onCreate reads the bean, then init sets up the top bar, binds
 * the views and copies the bean into them. The rate button opens a dialog, and the rating chosen
 * there is sent through DataManager.onScort. A successful rating sets the bean's status to 2, and
 * finish hands the id and status back to the caller under result code 1002.
 */
package com.brirolor.meiguanggong.activity.suggest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.adapter.SuggestPictureAdapter;
import com.brirolor.meiguanggong.bean.SuggestBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.utils.DataUtils;

public class SuggestInfoActivity extends BaseActivity
{

	private TextView time,house,phone,feedback;
	private EditText title,content;
	private GridView imageGV;
	private RatingBar scort;
	private LinearLayout feedbackLayout,scortLayout;
	private Button commit;
	private SuggestBean sugg;
	
	/**
	 * Uses request code 1001. SuggestListActivity checks for both 1001 and 1002 before refreshing
	 * the row, so the two codes must change together.
	 */
	public static void startActivity(Activity context, SuggestBean sugg)
	{
		Intent intent = new Intent(context, SuggestInfoActivity.class);
		intent.putExtra("SuggestBean", sugg);
		context.startActivityForResult(intent, 1001);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_suggest_info);
		
		// The bean must be present, because every later method reads sugg without a null check.
		sugg = (SuggestBean) getIntent().getSerializableExtra("SuggestBean");
		
		// init binds the views before initData, so this order must stay; reversed, the view fields
		// would still be null when initData uses them.
		init();
	}

	private void init()
	{
		initTopBar();
		initView();
		initData();
	}

	private void initData()
	{
		time.setText(DataUtils.getYMDHMS(sugg.getTime()));
		house.setText(sugg.getHouse());
		phone.setText(sugg.getPhone());
		title.setText(sugg.getTitle());
		// Title and content are EditTexts, but they are disabled so they only display the stored
		// text.
		title.setEnabled(false);
		content.setText(sugg.getContent());
		content.setEnabled(false);
		imageGV.setAdapter(new SuggestPictureAdapter(sugg.getImages(), true));
		
		// Only status 1 shows the commit button, while statuses 0 and 2 hide it. Any other value
		// keeps the visibility set in the layout.
		if (sugg.getStatus() == 0)
		{
			commit.setVisibility(View.INVISIBLE);
		}
		else if (sugg.getStatus() == 1)
		{
			commit.setVisibility(View.VISIBLE);
		}
		else if (sugg.getStatus() == 2)
		{
			commit.setVisibility(View.INVISIBLE);
		}
		
		// Status 1 and higher also shows the reply text, the stored score and the reply time, with
		// "物业回复" placed before the time.
		if (sugg.getStatus() >= 1)
		{
			feedbackLayout.setVisibility(View.VISIBLE);
			scortLayout.setVisibility(View.VISIBLE);
			
			scort.setRating(sugg.getScore());
			feedback.setText(sugg.getReceiveMsg());
			
			TextView timeF = (TextView) findViewById(R.id.timeF);
			timeF.setText("物业回复  " + DataUtils.getYMDHMS(sugg.getReceiveTime()));
		}
	}

	private void initView()
	{
		time = (TextView) findViewById(R.id.time);
		house = (TextView) findViewById(R.id.house);
		phone = (TextView) findViewById(R.id.phone);
		title = (EditText) findViewById(R.id.title);
		content = (EditText) findViewById(R.id.content);
		imageGV = (GridView) findViewById(R.id.imageGV);
		feedback = (TextView) findViewById(R.id.feedback);
		scort = (RatingBar) findViewById(R.id.scort);
		commit = (Button) findViewById(R.id.commit);
		feedbackLayout = (LinearLayout) findViewById(R.id.feedbackLayout);
		scortLayout = (LinearLayout) findViewById(R.id.scortLayout);
		
		commit.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				onScort();
			}
		});
	}

	/**
	 * Builds a new dialog on each tap. Its own RatingBar, also named scort, hides the field, so
	 * the value read later comes from the dialog and not from the page.
	 */
	private void onScort()
	{
		final Dialog dialog = new Dialog(this, R.style.AlertDialogIOSStyle);
		dialog.setContentView(R.layout.dialog_sugg_scort);
		
		TextView company = (TextView) dialog.findViewById(R.id.company);
		final Button evaluate  = (Button) dialog.findViewById(R.id.evaluate);
		final RatingBar scort = (RatingBar) dialog.findViewById(R.id.scort);
		
		company.setText(sugg.getCommunity());
		evaluate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onEvaluate(scort.getRating());
				// The dialog closes at once, and the request result arrives later through the
				// listener.
				dialog.dismiss();
			}
		});
		
		dialog.show();
	}
	
	/**评价投诉*/
	private void onEvaluate(final float rating)
	{
		showLoading();
		
		DataManager.getInstance().onScort(sugg.getId(), rating, new OnLoadDataListener<String>()
		{

			@Override
			public void onLoadRusultSuccess(int listSize, String msg)
			{
				closeLoading();
				
				// On success the dialog's value is copied to the page's RatingBar; for example, a
				// rating of 4.0 appears there. The button is then hidden and status becomes 2, so
				// a later finish reports 2.
				scort.setRating(rating);
				commit.setVisibility(View.INVISIBLE);
				sugg.setStatus(2);
			}

			@Override
			public void onLoadRusultFailed(int errorCode, String msg)
			{
				closeLoading();
				// On failure the status is not changed and the button stays visible, so the user
				// can try again.
				MyToast.showText(MGGApplication.getInstance(), msg, R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
			}

			@Override
			public void onHasNext(boolean isHasNextPage)
			{}
		});
	}

	private void initTopBar()
	{
		ImageButton imageButton = (ImageButton) findViewById(R.id.button1);
		imageButton.setVisibility(View.VISIBLE);

		TextView textView = (TextView) findViewById(R.id.titlebar);
		textView.setText(getString(R.string.str_my_str6));

		imageButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
	}
	
	/**
	 * Any close that goes through finish, including the top bar button, sets this result. The list
	 * therefore learns the current status even when nothing was rated.
	 */
	@Override
	public void finish()
	{
		Intent intent = new Intent();
		intent.putExtra("id", sugg.getId());
		intent.putExtra("status", sugg.getStatus());
		
		setResult(1002, intent);
		super.finish();
	}

}
