/*
 * Shows queued dialogs one at a time. showDialog adds a dialog to a bounded queue and tries to
 * show the head. The dismiss listener it attaches removes the finished dialog and shows the next
 * one. currentDialog marks the head that is already on screen, so a head is never shown twice.
 */
package com.brirolor.meiguanggong.util;

import androidx.fragment.app.FragmentManager;

import com.brirolor.meiguanggong.pages.main2.SwipeSwitchRoomDialog;
import com.un.base.config.UserConfigKt;
import com.un.mvvm.route.DialogInterface;
import com.un.mvvm.ui.BaseDialogFragment;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import org.jetbrains.annotations.NotNull;

/**
 * 对话框显示队列管理，队列中的对话框依次显示
 */
public class DialogShowUtil {
    public static final DialogShowUtil INSTANCE = new DialogShowUtil();

    public static DialogShowUtil getInstance() {
        return INSTANCE;
    }

    public BaseDialogFragment currentDialog;

    /**
     * Holds up to 10 dialogs; when full, offer returns false and the new dialog is not queued or
     * shown.
     */
    public final Queue<BaseDialogFragment> dialogQueue = new ArrayBlockingQueue<>(10);

    public final void showNextDialog(FragmentManager manager) {
        BaseDialogFragment baseDialogFragment = dialogQueue.peek();
        // Stops when the head is already showing; also stops on an empty queue, because peek's
        // null then equals the null currentDialog.
        if (baseDialogFragment == currentDialog) return;
        currentDialog = baseDialogFragment;
        baseDialogFragment.show(manager, baseDialogFragment.getClass().getSimpleName());
    }

    public void clearStatus(){
        currentDialog = null;
        dialogQueue.clear();
    }

    public void showDialog(BaseDialogFragment dialog, FragmentManager fragmentManager) {
        // Each queued dialog gets this listener, and its dismissal is what moves the queue
        // forward.
        dialog.setEventListener(new DialogInterface.EventListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                // Removes the finished dialog before clearing currentDialog, so the next
                // showNextDialog peeks the following dialog.
                dialogQueue.remove(currentDialog);
                if (currentDialog instanceof SwipeSwitchRoomDialog){
                    UserConfigKt.getUserConfig().setSwipeSwitchRoomHint(false);
                }
                currentDialog = null;
                showNextDialog(fragmentManager);
            }

            @Override
            public void onData(@NotNull String data) {

            }
        });
        // Queues the dialog first, so it is shown only if nothing else is showing.
        dialogQueue.offer(dialog);
        showNextDialog(fragmentManager);
    }

}
