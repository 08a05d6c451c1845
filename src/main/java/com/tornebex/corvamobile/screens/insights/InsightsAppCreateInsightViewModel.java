/*
 * Holds the state of the create-insight form and drives both submitting the insight and uploading
 * one attachment. The fragment's setters store type, subtype, date, message and asset id.
 * attachTrigger chooses a uri and starts an InsightAppFileUploader, whose state changes toggle
 * isAddButtonEnabled and, on completion, record the uploaded entry id. addTrigger packs everything
 * into an InsightAppEvent, posts it through dataApiService and signals insightCreated when the
 * server stores it. onActivityAttachTrigger must run before any upload or add call, since both
 * read mainViewModel and the uploader needs context; starting a new upload or detaching cancels
 * the previous uploader.
 */
package com.tornebex.corvamobile.screens.insights;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tornebex.corvamobile.models.SingleLiveEvent;
import com.tornebex.corvamobile.models.UserInfo;
import com.tornebex.corvamobile.models.insights.InsightAppEvent;
import com.tornebex.corvamobile.models.insights.InsightAppEventData;
import com.tornebex.corvamobile.models.insights.InsightAppFileUploader;
import com.tornebex.corvamobile.models.insights.InsightAppFileUploaderState;
import com.tornebex.corvamobile.models.insights.InsightAppType;
import com.tornebex.corvamobile.network.ApiManager;
import com.tornebex.corvamobile.network.TornebexApiException;
import com.tornebex.corvamobile.network.DataApiService;
import com.tornebex.corvamobile.network.ResponseCallback;
import com.tornebex.corvamobile.network.ResponseWrapper;
import com.tornebex.corvamobile.screens.main.MainViewModel;
import com.tornebex.corvamobile.screens.startup.LoginRepository;
import com.tornebex.corvamobile.util.FileUtils;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Call;

public class InsightsAppCreateInsightViewModel extends ViewModel {
    public final SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy HH:mm");
    public SingleLiveEvent<Boolean> isAddButtonEnabled = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> insightCreated = new SingleLiveEvent<>();
    public SingleLiveEvent<InsightAppFileUploader> uploader = new SingleLiveEvent<>();
    /**
     * Neither uri is assigned in this class; attachTrigger reads them in place of the uri it is
     * given for the camera photo and video request codes.
     */
    public Uri uriToCreatePhotoFromCamera;
    public Uri uriToFilmVideo;
    @Inject
    DataApiService dataApiService;
    @Inject
    LoginRepository loginRepository;
    @Inject
    ApiManager apiManager;
    /**
     * Stays 0 until setAssetId is called; the same value goes to the uploader and to the event.
     */
    private int assetId = 0;
    /**
     * Add works even if the user never picks a type: the first entry of getAllTypes is sent with
     * no subtype, since only setEventType fills eventSubtype.
     */
    private InsightAppType eventType = InsightAppType.getAllTypes()[0];
    private InsightAppType eventSubtype = null;
    private Date date = new Date();
    private String message = "";
    /**
     * Null means nothing to attach; it is set on UPLOAD_FINISHED and cleared by cancelUpload.
     */
    private String attachmentEntryId;
    /**
     * Add is disabled while an upload is preparing or running, so an event can't be sent before
     * its entry id exists; finish, cancel or failure enables it again, and any other state leaves
     * it unchanged.
     */
    private InsightAppFileUploader.OnStateChangedListener uploadStateListener = new InsightAppFileUploader.OnStateChangedListener() {
        @Override
        public void onStateChanged(InsightAppFileUploaderState state) {
            switch (state) {
                case PREPARING:
                case STARTED: {
                    isAddButtonEnabled.setValue(false);
                } break;
                case UPLOAD_FINISHED: {
                    attachmentEntryId = state.getUploadedEntryId();
                    isAddButtonEnabled.setValue(true);
                }
                // falls through
                case CANCELLED:
                case FAILED: {
                    isAddButtonEnabled.setValue(true);
                } break;
            }
        }
    };
    private Context context;
    MainViewModel mainViewModel;

    @Inject
    public InsightsAppCreateInsightViewModel() {
    }

    /**
     * The listener is removed before cancelling, so the cancel's own state change never reaches
     * this model, and Add is enabled again here instead. The entry id is cleared so a dropped
     * upload is never attached.
     */
    private void cancelUpload() {
        if (uploader.getValue() != null) {
            uploader.getValue().removeOnStateChangedListener(uploadStateListener);
            uploader.getValue().cancel();
            isAddButtonEnabled.setValue(true);
        }
        attachmentEntryId = null;
    }

    private void uploadTrigger(Uri targetUri) {
        if (targetUri == null) {
            return;
        }
        // Without user info the pick is dropped; the uri is not kept for a later attempt.
        UserInfo userInfo = mainViewModel.userInfo.getValue();
        if (userInfo == null) {
            return;
        }
        // The previous uploader is cancelled and unhooked first, so a late finish from it can't
        // overwrite attachmentEntryId for the new file.
        cancelUpload();
        // A user with no company id uploads under company 1.
        int companyId = userInfo.company_id != null ? userInfo.company_id : 1;
        InsightAppFileUploader uploader = new InsightAppFileUploader(context, apiManager, dataApiService, loginRepository, assetId, companyId, targetUri);
        uploader.addOnStateChangedListener(uploadStateListener);
        // Publishing the uploader lets the fragment observe it; cancelUpload and
        // retryUploadTrigger also read it from here.
        this.uploader.setValue(uploader);
    }

    public void onActivityAttachTrigger(FragmentActivity activity, Context context) {
        // Scoping the provider to the activity returns the MainViewModel shared with the activity,
        // which is where user info is read from.
        this.mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        this.context = context;
    }

    public void onDetachTrigger() {
        cancelUpload();
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public InsightAppType getEventType() {
        return eventType;
    }

    public void setEventType(InsightAppType eventType) {
        this.eventType = eventType;
        // Picking a type with subtypes preselects its first subtype; picking one without sets
        // null, so an earlier type's subtype never carries over.
        if(eventType.getHaveSubtypes()) {
            this.eventSubtype = eventType.getSubtypes()[0];
        } else {
            this.eventSubtype = null;
        }
    }

    public void setEventSubtype(InsightAppType eventSubtype) {
        this.eventSubtype = eventSubtype;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void addTrigger() {
        UserInfo userInfo = mainViewModel.userInfo.getValue();
        if (userInfo == null) {
            return;
        }

        // An empty array, not null, is sent when no upload has finished.
        String attachmentEntryIds[] = {};
        if (attachmentEntryId != null) {
            attachmentEntryIds = new String[] {attachmentEntryId};
        }
        // The subtype fills one of two slots depending on the type; for any type other than
        // ACTIVITY or FIELD_SAMPLE both slots are null, even if eventSubtype is set.
        InsightAppEventData data = new InsightAppEventData(date,
                                                           eventType,
                                                           userInfo,
                                                           message,
                                                           eventType == InsightAppType.ACTIVITY ? eventSubtype : null,
                                                           eventType == InsightAppType.FIELD_SAMPLE ? eventSubtype : null,
                                                           attachmentEntryIds);


        InsightAppEvent event = new InsightAppEvent(userInfo, assetId, data);
        // Disabled before enqueueing so a second tap can't post a duplicate; only onFailure
        // re-enables it, so a successful post leaves Add off.
        isAddButtonEnabled.setValue(false);
        dataApiService.createInsightEvent(event).enqueue(new ResponseCallback<JsonObject>(loginRepository) {
            @Override
            public void onResponse(Call<JsonObject> call, ResponseWrapper<JsonObject> responseWrapper) {
                // ResponseCallback also lands here after onFailure: only a stored insight closes.
                if (responseWrapper.getApiException() != null) {
                    return;
                }
                insightCreated.setValue(null);
            }

            @Override
            public void onFailure(Call<JsonObject> call, TornebexApiException exception) {
                // Re-enabling Add lets the user resend the same form after a failed post.
                isAddButtonEnabled.setValue(true);
            }

        });
    }

    // Request code 222 uploads the camera photo, 223 the filmed video, anything else the given uri
    public void attachTrigger(Uri uri, int requestCode) {
        switch (requestCode) {
            case FileUtils.REQUEST_CAMERA_PHOTO: {
                uploadTrigger(uriToCreatePhotoFromCamera);
            } break;
            case FileUtils.REQUEST_CAMERA_VIDEO: {
                uploadTrigger(uriToFilmVideo);
            } break;
            default: {
                uploadTrigger(uri);
            }
        }
    }

    public void cancelUploadTrigger() {
        cancelUpload();
    }

    public void retryUploadTrigger() {
        // Does nothing before the first upload has started.
        if (uploader.getValue() != null) {
            uploader.getValue().retry();
        }
    }
}
