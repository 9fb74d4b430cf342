/*
 * Keeps static tables of progress and completion callbacks so they can be found later, either by a
 * numeric id or by a key built from a username, app key and type. register files an id under the
 * key and fills that id's three callback slots. The single-id getters read one slot. The plural
 * getters walk every id stored under a key and gather the non-null entries of one slot. unregister
 * drops the key along with the callback arrays of all its ids.
 */
package cn.zensaro.biz.callbacks;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.zensaro.common.log.Logger;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.api.BasicCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CallbackRegistry {

    // Encoded string table, decoded once when the class loads.
    private static final String[] STRINGS = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    private static final String TAG = STRINGS[1];

    /**
     * Maps each built key to the set of ids registered under it; being a set, a repeated id is
     * stored only once per key.
     */
    private static Map<String, Set<Integer>> idsByKey = new HashMap<String, Set<Integer>>();
    // Per id: [0] progress callback, [1] second progress callback, [2] completion callback.
    private static SparseArray<Object[]> callbacksById = new SparseArray<Object[]>();

    /**
     * Each character is XORed with a value picked by its position modulo 5, and the result is
     * interned; running the output through again restores the input, since XOR undoes itself.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ keyAt(i));
        }
        return new String(chars).intern();
    }

    /**
     * The five values repeat as the index grows, so index 6 gets the same value as index 1.
     */
    private static int keyAt(int index) {
        switch (index % 5) {
            case 0:
                return 92;
            case 1:
                return 126;
            case 2:
                return 15;
            case 3:
                return 2;
            default:
                return 63;
        }
    }

    public static ProgressUpdateCallback getProgressCallback(int id) {
        Object[] callbacks = callbacksById.get(id);
        // instanceof is also false for a null slot, so an id registered without a first progress
        // callback yields null here.
        if (callbacks != null && (callbacks[0] instanceof ProgressUpdateCallback)) {
            Logger.debug(TAG, STRINGS[10] + id + STRINGS[0] + callbacks[0].toString());
            return (ProgressUpdateCallback) callbacks[0];
        }
        return null;
    }

    public static Collection<ProgressUpdateCallback> getProgressCallbacks(String username, String appKey, int type) {
        String key = buildKey(username, appKey, type);
        Set<Integer> ids = idsByKey.get(key);
        // Null comes back, not an empty collection, when the key has no ids; when ids exist but
        // none has this slot filled, the result is an empty list instead.
        if (ids == null || ids.isEmpty()) {
            return null;
        }

        Collection<ProgressUpdateCallback> result = new ArrayList<ProgressUpdateCallback>();
        for (Integer id : ids) {
            ProgressUpdateCallback callback = getProgressCallback(id);
            if (callback != null) {
                result.add(callback);
            }
        }
        return result;
    }

    public static void register(final String username, final String appKey, final int type, int id,
                                ProgressUpdateCallback progressUpdateCallback,
                                ProgressUpdateCallback secondProgressUpdateCallback, BasicCallback completedCallback) {
        Logger.debug(TAG, STRINGS[7] + username
                + STRINGS[5] + type
                + STRINGS[6] + id
                + STRINGS[0]
                + progressUpdateCallback + secondProgressUpdateCallback + completedCallback);
        String key = buildKey(username, appKey, type);

        // An existing set is reused and put again under the same key, which leaves the map
        // unchanged apart from the added id.
        Set<Integer> ids = idsByKey.get(key);
        if (ids == null) {
            ids = new HashSet<Integer>();
        }
        ids.add(id);
        idsByKey.put(key, ids);

        Object[] callbacks = callbacksById.get(id);
        if (callbacks == null) {
            callbacks = new Object[3];
        }
        // Only non-null arguments overwrite slots, so repeated registration merges: registering id
        // 7 with (p, null, c) and then with (null, q, null) leaves the array as [p, q, c].
        if (progressUpdateCallback != null) {
            callbacks[0] = progressUpdateCallback;
        }
        if (secondProgressUpdateCallback != null) {
            callbacks[1] = secondProgressUpdateCallback;
        }
        if (completedCallback != null) {
            callbacks[2] = completedCallback;
        }
        callbacksById.put(id, callbacks);
    }

    public static ProgressUpdateCallback getSecondProgressCallback(int id) {
        Object[] callbacks = callbacksById.get(id);
        // Same slot rule as getProgressCallback, reading slot 1 and without logging.
        if (callbacks != null && (callbacks[1] instanceof ProgressUpdateCallback)) {
            return (ProgressUpdateCallback) callbacks[1];
        }
        return null;
    }

    public static Collection<ProgressUpdateCallback> getSecondProgressCallbacks(String username, String appKey, int type) {
        String key = buildKey(username, appKey, type);
        Set<Integer> ids = idsByKey.get(key);
        if (ids == null || ids.isEmpty()) {
            return null;
        }

        Collection<ProgressUpdateCallback> result = new ArrayList<ProgressUpdateCallback>();
        for (Integer id : ids) {
            ProgressUpdateCallback callback = getSecondProgressCallback(id);
            if (callback != null) {
                result.add(callback);
            }
        }
        return result;
    }

    public static BasicCallback getBasicCallback(int id) {
        Object[] callbacks = callbacksById.get(id);
        // Reads slot 2, which register fills only from the completion argument.
        if (callbacks != null && (callbacks[2] instanceof BasicCallback)) {
            Logger.debug(TAG, STRINGS[2] + id + STRINGS[0] + callbacks[2].toString());
            return (BasicCallback) callbacks[2];
        }
        return null;
    }

    public static Collection<BasicCallback> getBasicCallbacks(String username, String appKey, int type) {
        String key = buildKey(username, appKey, type);
        Set<Integer> ids = idsByKey.get(key);
        if (ids == null || ids.isEmpty()) {
            return null;
        }

        Collection<BasicCallback> result = new ArrayList<BasicCallback>();
        for (Integer id : ids) {
            BasicCallback callback = getBasicCallback(id);
            if (callback != null) {
                result.add(callback);
            }
        }
        return result;
    }

    public static void unregister(String username, String appKey, int type) {
        Logger.debug(TAG, STRINGS[9] + username
                + STRINGS[5] + type);

        String key = buildKey(username, appKey, type);
        Set<Integer> ids = idsByKey.get(key);
        // The key is removed before the check, so an absent or empty set still clears the entry
        // and only adds a warning.
        idsByKey.remove(key);
        if (ids == null || ids.isEmpty()) {
            Logger.warn(TAG, STRINGS[8]);
            return;
        }

        // The array is dropped by id alone, so any other key whose set lists the same id keeps
        // that id, and its plural getters then skip it because the per-id lookup returns null.
        for (Integer id : ids) {
            callbacksById.remove(id);
        }
    }

    private static String buildKey(String username, String appKey, int type) {
        // A null appKey or a null or empty username yields a null key; HashMap accepts null as a
        // key, so all such calls share one entry in idsByKey.
        if (appKey == null || TextUtils.isEmpty(username)) {
            Logger.debug(TAG, STRINGS[4] + appKey
                    + STRINGS[3] + username
                    + STRINGS[5] + type);
            return null;
        }
        // The three parts are joined into one string, with type written in decimal.
        return username + "" + appKey + "" + type;
    }
}
