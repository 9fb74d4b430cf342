package cn.zensaro.common.queue;

import java.util.LinkedList;

/** Plain stand-in for an IM-SDK internal that cn/zensaro calls (over the in-process JMessage stand-in, ImServer): a first-in first-out queue of messages waiting to be handled; size is kept as a field. */
public class MessageQueue {
    public volatile int size;
    private final LinkedList<Object> items = new LinkedList<Object>();

    public synchronized void add(Object item) {
        items.addLast(item);
        size = items.size();
    }

    /** The oldest item, or null. */
    public synchronized Object poll() {
        Object item = items.pollFirst();
        size = items.size();
        return item;
    }

    public synchronized boolean hasPending() {
        return !items.isEmpty();
    }

    public synchronized void clear() {
        items.clear();
        size = 0;
    }
}
