/*
 * Holds one static list of strings shared by every caller in the process.
 */
package app.network;

import java.util.ArrayList;

public class PendingQueue {
    public static ArrayList<String> items = new ArrayList<>();
}
