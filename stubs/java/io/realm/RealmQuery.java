/*
 * Stand-in for the Realm Java SDK (io.realm): a query over the objects of one class in the
 * in-memory store of Realm.java. equalTo compares a field's value, numbers by their value.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final Class<E> mClass;
    private final List<Field> mFields = new ArrayList<>();
    private final List<Object> mValues = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        mFields.add(Realm.field(mClass, fieldName));
        mValues.add(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        synchronized (Realm.class) {
            for (Object object : Realm.table(mClass)) {
                if (matches(object)) {
                    matches.add((E) object);
                }
            }
        }
        // Returns a fixed snapshot, unlike Realm, whose findAll results are live and follow later
        // changes to the store.
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(Object object) {
        for (int i = 0; i < mFields.size(); i++) {
            Object stored = Realm.read(mFields.get(i), object);
            Object wanted = mValues.get(i);
            if (stored instanceof Number && wanted instanceof Number) {
                if (((Number) stored).longValue() != ((Number) wanted).longValue()) {
                    return false;
                }
            } else if (!Objects.equals(stored, wanted)) {
                return false;
            }
        }
        return true;
    }
}
