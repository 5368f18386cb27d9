/*
 * A record of one item's path, duration, name, date, size and id, all strings, made Serializable
 * for Java serialization.
 */
package app.model;

import java.io.Serializable;

public class UserProfile implements Serializable {
    public String path;
    public String duration;
    public String name;
    public String date;
    public String size;
    public String id;

}
