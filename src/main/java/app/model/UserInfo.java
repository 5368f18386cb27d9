/*
 * A plain holder for a bucket id, a name and a video count, all stored as strings.
 */
package app.model;

public class UserInfo {
    public String bucketId;
    public String name;
    public String videoCount;
}
