// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), which no
// registry here serves: one in-memory recorder of custom keys and recorded exceptions, nothing is
// sent anywhere. getCustomKeys/getRecordedExceptions let a run or a test read what was recorded.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, Object> customKeys = new LinkedHashMap<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    /**
     * This works without FirebaseApp set up, where the real getInstance throws.
     */
    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) exceptions.add(throwable);
    }

    public void setCustomKey(String key, String value) { put(key, value); }
    public void setCustomKey(String key, boolean value) { put(key, value); }
    public void setCustomKey(String key, int value) { put(key, value); }
    public void setCustomKey(String key, long value) { put(key, value); }
    public void setCustomKey(String key, float value) { put(key, value); }
    public void setCustomKey(String key, double value) { put(key, value); }

    private synchronized void put(String key, Object value) {
        // Keys are kept without limit here, while Crashlytics keeps at most 64.
        customKeys.put(key, value);
    }

    public synchronized Map<String, Object> getCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }
}
