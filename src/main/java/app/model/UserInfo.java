package app.model;

public class UserInfo {
    public String title;
    public String body;
    public String callToAction;
}
