/*
 * Runs the install guidance step for a download. It looks up the ad model for the DownloadInfo and
 * may first show an install dialog through TTDelegateActivity. It may then show a guide through
 * GuidePresenter. Every branch ends by calling the caller's callback, either directly or from the
 * completion callback handed to the dialog or the guide, so the install waits while either one is
 * on screen.
 */
package com.ss.android.downloadlib.handler;

import androidx.annotation.NonNull;

import com.ss.android.ad.api.model.AdInfo;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.tracking.DownloadModelStore;
import com.ss.android.downloadlib.guide.install.GuideCallback;
import com.ss.android.downloadlib.policy.AdValidator;
import com.ss.android.downloadlib.policy.DelegatePolicy;
import com.ss.android.downloadlib.policy.GuidePresenter;
import com.ss.android.socialbase.appdownloader.install.InstallCallback;
import com.ss.android.socialbase.appdownloader.install.InstallHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class InstallGuideHandler implements InstallHandler {

    /**
     * Static hop used by the dialog's completion callback to resume with the guide step on the
     * same handler instance.
     */
    public static void continueInstall(InstallGuideHandler installGuideHandler, final DownloadInfo info, final GuideCallback callback) {
        installGuideHandler.installOrGuide(info, callback);
    }

    public final void installOrGuide(final DownloadInfo info, @NonNull final GuideCallback callback) {
        AdInfo model = DownloadModelStore.getInstance().getModelByInfo(info);
        boolean isValid = AdValidator.isValid(model);
        boolean hasGuide = AdValidator.hasGuide(model);
        // Both checks must pass; otherwise the guide is skipped and the callback fires at once.
        if (isValid && hasGuide) {
            GuidePresenter.show(model, new GuideCallback() {
                @Override
                public void onComplete() {
                    callback.onComplete();
                }
            });
        } else {
            callback.onComplete();
        }
    }

    @Override
    public void handle(final DownloadInfo info, final InstallCallback callback) {
        installWithGuide(info, new GuideCallback() {
            @Override
            public void onComplete() {
                callback.proceed();
            }
        });
    }

    public void installWithGuide(final DownloadInfo info, @NonNull final GuideCallback callback) {
        AdInfo model = DownloadModelStore.getInstance().getModelByInfo(info);
        // A null model skips the dialog but still goes through installOrGuide, which then decides
        // on the guide alone.
        if (model != null && DelegatePolicy.shouldShow(model)) {
            TTDelegateActivity.showInstallDialog(model, new GuideCallback() {
                @Override
                public void onComplete() {
                    continueInstall(InstallGuideHandler.this, info, callback);
                }
            });
        } else {
            installOrGuide(info, callback);
        }
    }
}
