/*
 * A fixed-capacity FIFO over a LinkedList: offer evicts the head once the limit is reached, so the
 * queue keeps the most recent additions in insertion order.
 */
package com.dalvotor.lib.res.utils.click;

import java.util.ArrayList;
import java.util.LinkedList;

public class LimitQueue<E> {
    public final LinkedList<E> items;
    public int limit;

    public LimitQueue(int limit) {
        this.items = new LinkedList<E>();
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimitedSize(int limit) {
        this.limit = limit;
    }

    /**
     * Only one head element is dropped per call, so lowering the limit below the current size
     * leaves the size unchanged instead of trimming it; e.g. limit 20 with 20 items removes the
     * oldest and stays at 20.
     */
    public void offer(E e) {
        if (items.size() >= limit) {
            items.poll();
        }
        items.offer(e);
    }

    public int size() {
        return items.size();
    }

    public E get(int index) {
        return items.get(index);
    }

    /**
     * Both ends throw NoSuchElementException when the queue is empty, as LinkedList does.
     */
    public E getFirst() {
        return items.getFirst();
    }

    public E getLast() {
        return items.getLast();
    }

    /**
     * Returns a new list in head-to-tail order, letting callers iterate while offer changes the
     * queue; each LinkedList.get(i) walks the list, so the copy costs O(n²).
     */
    public ArrayList<E> getArrayList() {
        ArrayList<E> list = new ArrayList<>();
        for (int i=0; i<items.size();++i)  {
            list.add(items.get(i));
        }
        return list;
    }

    /**
     * Every element is followed by a space, including the last.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); ++i) {
            builder.append(items.get(i));
            builder.append(" ");
        }
        return builder.toString();
    }
}
