/*
 * Stand-in for the Realm Java SDK (io.realm), whose native database cannot load on the JVM: an
 * in-memory object store with the part of Realm's API that RealmHelper calls. Objects are kept per
 * class, in insertion order, for the life of the process (Realm.init starts it empty). As in Realm,
 * storing an object also stores the RealmModel objects and lists that its fields hold, and a class
 * with a @PrimaryKey field keeps one object per key.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    private static Map<Class<?>, List<Object>> sTables;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        sTables = new HashMap<>();
    }

    public static Realm getDefaultInstance() {
        if (sTables == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call returns a new instance, unlike Realm, which hands back a cached,
        // reference-counted instance per thread.
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            // Runs the block under a class-wide lock with no rollback if it throws, unlike Realm,
            // which cancels the write transaction.
            transaction.execute(this);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        synchronized (Realm.class) {
            List<Object> table = table(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = read(key, object);
                table.removeIf(stored -> Objects.equals(read(key, stored), id));
            }
            // Stores the object itself, with no check for an open transaction, whereas Realm
            // copies its values and throws outside a write transaction.
            table.add(object);
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                if (value instanceof RealmModel) {
                    insertOrUpdate((RealmModel) value);
                } else if (value instanceof RealmList) {
                    for (Object element : (RealmList<?>) value) {
                        if (element instanceof RealmModel) {
                            insertOrUpdate((RealmModel) element);
                        }
                    }
                }
            }
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (Realm.class) {
            table(clazz).clear();
        }
    }

    /**
     * Detached copies: changing a copy's fields leaves the stored object as it is.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            try {
                E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
                for (Field field : fields(object.getClass())) {
                    // Copies field values shallowly, so nested objects and lists stay shared,
                    // unlike Realm's deep copy.
                    field.set(copy, read(field, object));
                }
                copies.add(copy);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return copies;
    }

    public void close() {
    }

    static synchronized List<Object> table(Class<?> clazz) {
        return sTables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }
}
