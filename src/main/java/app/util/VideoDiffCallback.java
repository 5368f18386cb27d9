/*
 * Gives n.Callback the sizes of two folder lists and compares their entries by position, which
 * drives the item diff. Both lists are read by index and never changed.
 */
package app.util;

import b.r.d.n;

import app.model.UserInfo;

import java.util.List;

/**
 * Compares two folder lists: the same bucket id is the same item, and the same name and count
 * are the same contents.
 */
public class VideoDiffCallback extends n.Callback {
    public final List<UserInfo> oldList;
    public final List<UserInfo> newList;

    public VideoDiffCallback(List<UserInfo> oldList, List<UserInfo> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // String.valueOf on the old side means an old null bucket id throws no exception; the new
        // value is passed to equals as it is.
        return String.valueOf(oldList.get(oldItemPosition).bucketId).equals(newList.get(newItemPosition).bucketId);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserInfo oldItem = oldList.get(oldItemPosition);
        UserInfo newItem = newList.get(newItemPosition);
        // videoCount holds the count as text, so two folders with the same name and the same
        // count, for example "3", count as unchanged.
        return String.valueOf(oldItem.name).equals(newItem.name)
                && String.valueOf(oldItem.videoCount).equals(newItem.videoCount);
    }
}
