package com.brirolor.lib;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.ViewGroup;

import com.lanlevio.api.CallType;
import com.lanlevio.api.UCSCall;
import com.lanlevio.api.UCSCameraType;
import com.lanlevio.api.UCSFrameType;
import com.lanlevio.api.UCSMessage;
import com.lanlevio.api.UCSService;

import java.util.ArrayList;

/**
 * 云对讲平台: the intercom calls, the door units' states and the unlock command, over the UCS
 * SDK that CocService runs. Results come back as CocAction broadcasts.
 */
public class CocPlatform {
	/** IM解锁命令 sent to a door unit. */
	private static final String TCUNLOCK = "tc_unlock_";

	private static Context context;
	private static boolean preview = CocService.YZX_OPEN_PREVIEW;

	public static boolean isConnected() {
		return UCSService.isConnected();
	}

	/**
	 * Shows the call in the two views; callOut dials the door unit client (monitoring), else the
	 * incoming call waits for answer.
	 */
	public static void videoCall(Context ctx, ViewGroup remote, ViewGroup local, boolean callOut, String client) {
		context = ctx.getApplicationContext();
		UCSCall.initCameraConfig(context, remote, local);
		if (callOut) {
			UCSCall.dial(CallType.VIDEO, client, "");
		} else {
			UCSCall.startRinging(context, true);
		}
	}

	/** An incoming voice call: rings with the speaker as given. */
	public static void audioCall(Context ctx, boolean speakerOn) {
		context = ctx.getApplicationContext();
		UCSCall.startRinging(context, false);
		setSpeaker(speakerOn);
	}

	/** Answers the incoming call; a monitoring call (monitor) is answered by the door unit. */
	public static void answer(boolean monitor, String client) {
		if (!monitor) {
			UCSCall.answer("");
		}
	}

	public static void onAnswer() {
		UCSCall.stopCallRinging();
	}

	public static void hangup() {
		UCSCall.hangUp("");
	}

	public static void onAtyDestory() {
		UCSCall.stopCallRinging();
	}

	/** Shows the video again: 1 both cameras, else the door unit's only. */
	public static void refreshVideo(int which) {
		preview = which == 1;
		UCSCall.refreshCamera(which == 1 ? UCSCameraType.ALL : UCSCameraType.REMOTECAMERA, UCSFrameType.ORIGINAL);
	}

	public static boolean isPreview(Context ctx) {
		return preview;
	}

	public static void setSpeaker(boolean on) {
		if (context != null) {
			UCSCall.setSpeakerphone(context, on);
		}
	}

	public static boolean isSpeakerOn() {
		AudioManager audio = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		return audio != null && audio.isSpeakerphoneOn();
	}

	/** Asks the door units' online states; CocService answers ACTION_USER_STATE (or its timeout). */
	public static void queryDMState(Context ctx, ArrayList<String> clients) {
		ctx.sendBroadcast(new Intent(CocAction.ACTION_GET_USER_STATE).setPackage(ctx.getPackageName()));
		UCSService.queryUserState(clients);
	}

	/** Sends the unlock command to the door unit; its result comes as ACTION_IM_RECEIVE. */
	public static void unlock(String client) {
		UCSMessage.sendUcsMessage(client, TCUNLOCK + System.currentTimeMillis());
	}
}
