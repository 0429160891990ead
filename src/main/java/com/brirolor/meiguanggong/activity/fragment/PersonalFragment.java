/*
 * Shows the personal-center screen: a header with avatar, nickname, mobile and sex icon, plus rows
 * that open other screens. Views are bound once the activity is created. The header is refreshed
 * from the UserInfo singleton on every resume, so it shows current data after login or profile
 * changes made elsewhere. Settings, help and share work for anyone. Every other row first checks
 * for a logged-in user and opens the login screen when there is none.
 */
package com.brirolor.meiguanggong.activity.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.mycenter.CallPropertyActivity;
import com.brirolor.meiguanggong.activity.mycenter.HouseActivity;
import com.brirolor.meiguanggong.activity.mycenter.SettingActivity;
import com.brirolor.meiguanggong.activity.mycenter.UseHelpActivity;
import com.brirolor.meiguanggong.activity.mycenter.UserInfoActivity;
import com.brirolor.meiguanggong.activity.normal.LoginActivity;
import com.brirolor.meiguanggong.activity.order.OrderActivity;
import com.brirolor.meiguanggong.activity.suggest.SuggestActivity;
import com.brirolor.meiguanggong.activity.usermanager.FamilyActivity;
import com.brirolor.meiguanggong.activity.wallet.WalletActivity;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.myview.CircleImageView;
import com.brirolor.meiguanggong.utils.AsyncImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class PersonalFragment extends Fragment implements View.OnClickListener {
    private LinearLayout userInfoLayout;
    private TextView loginTx;
    private LinearLayout myInfoLayout;
    private ImageView sexImg;
    private TextView nicknameTX;
    private TextView account;
    private TextView community;
    private TextView family;
    private TextView cardVoucher;
    private TextView order;
    private TextView callwy;
    private TextView suggest;
    private TextView helper;
    private TextView share;
    private TextView setting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.old_fragment_personal, container, false);
    }

    /**
     * Binding happens here, not in onCreate, because initTopBar and initView read from getView(),
     * which is only set once onCreateView has returned.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        initTopBar();
        initView();
    }

    /**
     * A user counts as logged in only when the stored id is positive; 0 or a negative id means
     * logged out.
     */
    private boolean isLogin() {
        return UserInfo.getInstance().getUserId() > 0;
    }

    /**
     * Binds each row and registers this fragment as click listener on the tappable ones. loginTx,
     * userInfoLayout, sexImg, nicknameTX and account are kept only for setUserInfo.
     */
    private void initView() {
        userInfoLayout = (LinearLayout) getView().findViewById(R.id.userInfoLayout);
        loginTx = (TextView) getView().findViewById(R.id.loginTx);
        myInfoLayout = (LinearLayout) getView().findViewById(R.id.myInfoLayout);
        sexImg = (ImageView) getView().findViewById(R.id.sexImg);
        nicknameTX = (TextView) getView().findViewById(R.id.nicknameTX);
        account = (TextView) getView().findViewById(R.id.account);
        community = (TextView) getView().findViewById(R.id.community);
        family = (TextView) getView().findViewById(R.id.family);
        cardVoucher = (TextView) getView().findViewById(R.id.cardVoucher);
        order = (TextView) getView().findViewById(R.id.order);
        callwy = (TextView) getView().findViewById(R.id.callwy);
        suggest = (TextView) getView().findViewById(R.id.suggest);
        helper = (TextView) getView().findViewById(R.id.helper);
        share = (TextView) getView().findViewById(R.id.share);
        setting = (TextView) getView().findViewById(R.id.setting);

        myInfoLayout.setOnClickListener(this);
        community.setOnClickListener(this);
        family.setOnClickListener(this);
        cardVoucher.setOnClickListener(this);
        order.setOnClickListener(this);
        callwy.setOnClickListener(this);
        suggest.setOnClickListener(this);
        helper.setOnClickListener(this);
        share.setOnClickListener(this);
        setting.setOnClickListener(this);
    }

    private void initTopBar() {
        TextView titlebar = (TextView) getView().findViewById(R.id.titlebar);
        titlebar.setText(getString(R.string.str_main_str3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Settings, share and help are handled before the login check, so they stay reachable when
        // logged out.
        if (v.getId() == R.id.setting) {
            SettingActivity.startActivity(getActivity());
        } else if (v.getId() == R.id.share) {
            onShare();
        } else if (v.getId() == R.id.helper) {
            UseHelpActivity.startActivity(getActivity());
        } else {
            // Any other registered row opens the login screen while logged out, whichever row was
            // tapped.
            if (!isLogin()) {
                LoginActivity.starActivity(getActivity());
            } else {
                // Ids not listed here fall through with no action.
                switch (v.getId()) {
                    case R.id.community:
                        HouseActivity.startActivity(getActivity());
                        break;
                    case R.id.suggest:
                        SuggestActivity.startActivity(getActivity());
                        break;
                    case R.id.myInfoLayout:
                        UserInfoActivity.startActivity(getActivity());
                        break;
                    case R.id.family:
                        FamilyActivity.startActivity(getActivity());
                        break;
                    case R.id.cardVoucher:
                        WalletActivity.startActivity(getActivity());
                        break;
                    case R.id.order:
                        OrderActivity.startActivity(getActivity());
                        break;
                    case R.id.callwy:
                        CallPropertyActivity.startActivity(getActivity());
                        break;
                }
            }
        }
    }

    private void onShare() {
        // Limits the share panel to these four targets.
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        // The shared image is the launcher icon, decoded from resources on every share.
        UMImage image = new UMImage(getActivity(), BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        // Builds the share request with a fixed title, promotional text, download link and image,
        // and opens the panel listing the targets above.
        new ShareAction(getActivity())
                .setDisplayList(displaylist)
                .withTitle("美关公-智慧云社区")
                .withText("挣金币，交物业费！邀请您一起使用美关公智慧云社区App。美关公利用互联网、云计算技术，使用手机代替室内分机打开单元门。让社区中的单元门口机、手机利用宽带网络连接互联网，通过美关公云数据服务平台进行视音频通讯，实现基于互联网云服务的远程可视对讲、远程开锁、门口机远程配置管理等功能。")
                .withTargetUrl("http://www.app-download.example/download")
                .withMedia(image)
                .open();
    }

    @Override
    public void onResume() {
        // Refreshing here keeps the header current after login, logout or profile edits done in
        // other activities.
        super.onResume();
        setUserInfo();
    }

    /**
     * Fills the header when logged in. When logged out the header is cleared and the login
     * prompt is shown.
     */
    private void setUserInfo() {
        if (isLogin()) {
            loginTx.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.VISIBLE);
            UserInfo userInfo = UserInfo.getInstance();
            // Sex code 0 hides the icon, 1 shows the male icon, and any other value shows the
            // other icon.
            if (userInfo.getSex() == 0) sexImg.setVisibility(View.INVISIBLE);
            else
                sexImg.setImageResource(userInfo.getSex() == 1 ? R.drawable.ico_man :
                        R.drawable.ico_weman);
            nicknameTX.setText(userInfo.getNickname());
            account.setText(userInfo.getMobile());
            // The avatar view is looked up on each refresh rather than kept in a field; the
            // launcher icon is the default while the image loads.
            CircleImageView headImg = (CircleImageView)
                    getView().findViewById(R.id.headImg);
            AsyncImageLoader.loadImage(userInfo.getAvatar(), R.drawable.ic_launcher, headImg);
        } else {
            loginTx.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.GONE);
            nicknameTX.setText("");
            account.setText("");
            CircleImageView headImg = (CircleImageView)
                    getView().findViewById(R.id.headImg);
            // When logged out, the avatar is set straight to the launcher icon, with no load.
            headImg.setImageResource(R.drawable.ic_launcher);
        }
    }
}
