/*
 * Lists the stages of an upload for InsightAppFileUploader. LOADING and UPLOAD_FINISHED carry a
 * value, which their factory methods set.
 */
package com.tornebex.corvamobile.models.insights;

public enum InsightAppFileUploaderState {
    PREPARING,
    STARTED,
    LOADING,
    UPLOAD_FINISHED,
    FAILED,
    CANCELLED;

    /**
     * Each constant is a single shared instance, so a later loading() call changes the fraction
     * seen through any earlier LOADING reference.
     */
    private Object value;

    /**
     * Valid only for LOADING after loading() has run. Called on another state, the cast meets null
     * or a String and throws.
     */
    public double getFraction() {
        return (Double) value;
    }

    /**
     * Holds the created entry's id only for UPLOAD_FINISHED.
     */
    public String getUploadedEntryId() {
        return (String) value;
    }

    public static InsightAppFileUploaderState preparing() {
        return InsightAppFileUploaderState.PREPARING;
    }

    public static InsightAppFileUploaderState started() {
        return InsightAppFileUploaderState.STARTED;
    }

    public static InsightAppFileUploaderState loading(double fraction) {
        InsightAppFileUploaderState state = InsightAppFileUploaderState.LOADING;
        state.value = fraction;
        return state;
    }

    public static InsightAppFileUploaderState uploadFinished(String createdEntryId) {
        InsightAppFileUploaderState state = InsightAppFileUploaderState.UPLOAD_FINISHED;
        state.value = createdEntryId;
        return state;
    }

    public static InsightAppFileUploaderState failed() {
        return InsightAppFileUploaderState.FAILED;
    }

    public static InsightAppFileUploaderState cancelled() {
        return InsightAppFileUploaderState.CANCELLED;
    }
}
