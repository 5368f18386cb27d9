package app.model;

import java.io.Serializable;

public class UserProfile implements Serializable {
    public String summary;
    public String owner;
    public String status;
    public String category;
    public String note;
    public String id;

}
