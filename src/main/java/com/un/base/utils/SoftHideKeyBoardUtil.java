/*
 * Keeps an activity's layout above the soft keyboard by resizing the first child of the window's
 * content frame. The constructor registers a global layout listener. The first callback records
 * the child's natural height, and every callback then measures the visible window frame. When that
 * height differs from the last one seen, a drop of more than a quarter of the root view's height
 * counts as the keyboard being open, and the child is shrunk to the visible height; otherwise its
 * natural height is restored.
 */
package com.un.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/*
 * @Description:辅助解决软键盘与底部输入框冲突问题
 */
public class SoftHideKeyBoardUtil {

    public View contentView;//内容布局view,即activity布局
    public int contentHeight;//contentView布局的高
    public boolean firstLayout = true;//首次加载
    public FrameLayout.LayoutParams contentLayoutParams;
    public int lastDisplayHeight;
    public int statusBarHeight;

    /**
     * Must run after setContentView, because the constructor reads child 0 of the content frame;
     * the new instance stays reachable through the listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    public SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (firstLayout) {
                            contentHeight = contentView.getHeight();
                            firstLayout = false;
                        }
                        resizeContentView();
                    }
                });
        // The cast requires the child's parent to be a FrameLayout, since this code resizes the
        // child through its layout params.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final void resizeContentView() {
        int height = getVisibleHeight();
        if (height != lastDisplayHeight) {//显示区域改变
            //主要通过显示区域判断是否有软键盘
            int contentViewHeight = contentView.getRootView().getHeight();
            int heightDif = contentViewHeight - height;
            // Example: a 1920 px root with a 1100 px visible frame gives a difference of 820,
            // which is above 1920 / 4 = 480, so the child height becomes 1100 plus
            // statusBarHeight.
            if (heightDif > (contentViewHeight / 4)) {//软键盘弹出
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上加上状态栏高度
                    contentLayoutParams.height = contentViewHeight - heightDif + statusBarHeight;
                } else {
                    contentLayoutParams.height = contentViewHeight - heightDif;
                }
            } else {//软键盘隐藏
                contentLayoutParams.height = contentHeight;
            }
            contentView.requestLayout();//setContentView是将布局的view加入到R.id.content(android.R.id.content)下的view树
            // lastDisplayHeight starts at 0, so the first callback always applies a height.
            lastDisplayHeight = height;
        }
    }

    //计算contentView的显示区域
    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);//获取contentView的显示区域
        return r.bottom - r.top;
    }


}
