/*
 * Carries the five parts of a feedback message as plain fields with no Gson keys. The getters read
 * them back.
 */
package garbedor.golfapp.api.beans;

/**
 * A feedback message, sent as form fields by CMSService.uploadFeedback.
 */
public class SubmitFeedbackBean {

    public String email;
    public String message;
    public String club;
    public String name;
    public String subject;

    /**
     * Each getter returns its field unchanged, including null.
     */
    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }

    public String getClub() {
        return club;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
