/*
 * Holds a contiguous index range as first and count; the last index and the membership test are
 * derived from these two values.
 */
package com.bl.telnoren.adapter;

/**
 * A run of wheel item indexes, from first to first + count - 1.
 */
public final class IndexSet {
    private int first;
    private int count;

    public IndexSet(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return first + count - 1;
    }

    public int getCount() {
        return count;
    }

    public boolean contains(int index) {
        // With first 3 and count 4, getLast is 6 and contains is true for 3..6; with count 0,
        // getLast is first - 1, so nothing is contained.
        return index >= first && index <= getLast();
    }
}
