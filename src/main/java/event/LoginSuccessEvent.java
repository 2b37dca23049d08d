package event;

/**
 * Posted on the EventBus when a login page finishes logging in; url is the page to show next (the
 * redirect the login was opened with), or empty to reload the current one.
 */
public class LoginSuccessEvent {
    private final String url;

    public LoginSuccessEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
